// Stand-in for Qiniu's Android SDK (com.qiniu.android.storage.UploadOptions): the app always
// passes null, so no option is kept.
package com.qiniu.android.storage;

public final class UploadOptions {
}
