package com.ixraria.crm.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One live-room chat line. itemType is 0 for another viewer's message, 1 for this viewer's own
 * and 2 for a flower. time is shown as "day time", split at the space.
 */
public class ChatEntity implements MultiItemEntity {

    public String userId;
    public String userName;
    public String userAvatar;
    public String msg;
    public String time;
    public boolean isPrivate;
    public boolean isPublisher;
    public int itemType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setPublisher(boolean isPublisher) {
        this.isPublisher = isPublisher;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
