// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.pojo.ChatMessage). time is the
// number of seconds since the live started, as text.
package com.bokecc.sdk.mobile.live.pojo;

public class ChatMessage {
    private final String userId;
    private final String userName;
    private final boolean isPublic;
    private final String message;
    private final String time;
    private final String avatar;

    public ChatMessage(String userId, String userName, boolean isPublic, String message, String time, String avatar) {
        this.userId = userId;
        this.userName = userName;
        this.isPublic = isPublic;
        this.message = message;
        this.time = time;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getAvatar() {
        return avatar;
    }
}
