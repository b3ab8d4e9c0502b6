/*
 * Holds one row of an order list as plain fields read from JSON, with getters and setters that
 * pass values straight through and no checks or derived values.
 */
package com.ixraria.crm.bean;

public class OrderListBean {
    /**
     * creatDate : 2018-11-16 11:07
     * expireDate : 2018-11-16 11:07
     * formalOrder : 0
     * id : 999915
     * intentionNames : 1（Business Law）
     * orderNumber : ZC1811161107571427
     * receivedMoney : 20.0
     * recordType : 0
     * unreceivedMoney : 3380.0
     */

    public String creatDate;
    /**
     * Dates stay as text, so any parsing or comparison is left to callers.
     */
    public String expireDate;
    /**
     * A String flag, so compare it as text such as "0", not as the number 0.
     */
    public String formalOrder;
    public int id;
    public String intentionNames;
    public String orderNumber;
    /**
     * Received and unreceived money are separate doubles, and neither is computed from the other.
     */
    public double receivedMoney;
    /**
     * A String here while OrderExceptionDetailBean.recordType is an int, so a code of 0 arrives as
     * "0".
     */
    public String recordType;
    public double unreceivedMoney;


    public String getCreatDate() {
        return creatDate;
    }

    public void setCreatDate(String creatDate) {
        this.creatDate = creatDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getFormalOrder() {
        return formalOrder;
    }

    public void setFormalOrder(String formalOrder) {
        this.formalOrder = formalOrder;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntentionNames() {
        return intentionNames;
    }

    public void setIntentionNames(String intentionNames) {
        this.intentionNames = intentionNames;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getReceivedMoney() {
        return receivedMoney;
    }

    public void setReceivedMoney(double receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public double getUnreceivedMoney() {
        return unreceivedMoney;
    }

    public void setUnreceivedMoney(double unreceivedMoney) {
        this.unreceivedMoney = unreceivedMoney;
    }
}
