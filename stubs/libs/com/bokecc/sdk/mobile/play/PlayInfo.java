// Stand-in for the CC video SDK (com.bokecc.sdk.mobile.play.PlayInfo): what the player plays.
package com.bokecc.sdk.mobile.play;

public class PlayInfo {
    private final String videoId;

    public PlayInfo(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
