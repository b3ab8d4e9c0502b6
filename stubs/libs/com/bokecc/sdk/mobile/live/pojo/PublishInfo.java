// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.pojo.PublishInfo): the app reads
// nothing from it.
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
