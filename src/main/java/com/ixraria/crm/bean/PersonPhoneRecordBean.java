/*
 * One bean shape serves two lists, follow-ups and calls, so on any given row the fields of the
 * other kind stay null. Every time and length is kept as the string received with no parsing, so
 * sorting or arithmetic on them needs the caller to convert first. Each field has a setter as well
 * as a getter, so rows can also be built or edited in code.
 */
package com.ixraria.crm.bean;

/**
 * One row of a customer's follow-up or call records. Follow-ups fill tackTime, tackProgress and
 * remark; calls fill callTime, endTime and callLength.
 */
public class PersonPhoneRecordBean {
    public int id;
    public String time;
    public String name;
    public String phone;
    public String operator;
    public String tackTime;
    public String tackProgress;
    public String remark;
    public String callTime;
    public String endTime;
    /**
     * A string, not a number, so whatever unit or format the server uses reaches the screen
     * unchanged.
     */
    public String callLength;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getTackTime() {
        return tackTime;
    }

    public void setTackTime(String tackTime) {
        this.tackTime = tackTime;
    }

    public String getTackProgress() {
        return tackProgress;
    }

    public void setTackProgress(String tackProgress) {
        this.tackProgress = tackProgress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCallLength() {
        return callLength;
    }

    public void setCallLength(String callLength) {
        this.callLength = callLength;
    }
}
