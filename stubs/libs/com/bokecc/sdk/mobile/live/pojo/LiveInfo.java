// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.pojo.LiveInfo): liveStartTime is
// "yyyy-MM-dd HH:mm:ss".
package com.bokecc.sdk.mobile.live.pojo;

public class LiveInfo {
    private final String liveStartTime;

    public LiveInfo(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }
}
