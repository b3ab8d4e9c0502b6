// Stand-in for Qiniu's Android SDK (com.qiniu.android.http.ResponseInfo): the HTTP status of an
// upload and the error text, if any. statusCode -1 means no reply came (network error).
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
