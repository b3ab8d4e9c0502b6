/*
 * Parses a push message's extra JSON into one flat object whose field names match the JSON keys.
 * Only the fields of the message's kind are filled, and the rest keep Java defaults, so an absent
 * pushMessageType reads as 0 and matches none of the five screen codes. The order fields also have
 * setters, while the message, contract and live-room fields are read-only through getters.
 */
package com.ixraria.crm.receiver;

/**
 * The extras of a push message (JSON under "cn.jpush.android.EXTRA"). pushMessageType picks the
 * screen: 1 order, 2 customer, 3 contract, 4 after-sale case, 5 live room. data is a JSON text
 * with more fields; date is in milliseconds.
 */
public class OrderPojo {

    public int pushMessageType;
    public int pushMessageId;
    /**
     * A nested JSON text, not an object. Nothing here parses it, so a caller that needs its fields
     * must decode it a second time.
     */
    public String data;
    /**
     * A long, because millisecond counts since the epoch run into the trillions, far beyond int's
     * limit of 2,147,483,647.
     */
    public long date;
    public int orderId;
    public String orderNumber;
    public int orderType;
    public int courseOrderType;
    public int checkType;
    public int orderCheckState;
    public int contractId;
    public int contractState;
    public int roomId;
    public String roomName;
    /**
     * Kept as the received text; no time parsing happens here.
     */
    public String tempBroadcastBeginTime;
    public String tempBroadcastEndTime;

    public int getPushMessageType() {
        return pushMessageType;
    }

    public int getPushMessageId() {
        return pushMessageId;
    }

    public String getData() {
        return data;
    }

    public long getDate() {
        return date;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getCourseOrderType() {
        return courseOrderType;
    }

    public void setCourseOrderType(int courseOrderType) {
        this.courseOrderType = courseOrderType;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getOrderCheckState() {
        return orderCheckState;
    }

    public void setOrderCheckState(int orderCheckState) {
        this.orderCheckState = orderCheckState;
    }

    public int getContractId() {
        return contractId;
    }

    public int getContractState() {
        return contractState;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTempBroadcastBeginTime() {
        return tempBroadcastBeginTime;
    }

    public String getTempBroadcastEndTime() {
        return tempBroadcastEndTime;
    }
}
