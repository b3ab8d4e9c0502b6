/*
 * Holds one phone entry: a number string plus two long values, startDate and times, readable and
 * writable either through the public fields directly or through the accessors.
 */
package com.ixraria.crm.bean;

public class PhoneRecord {
    public String phone;
    public long startDate;
    public long times;

    public String getPhone() {
        return phone;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getTimes() {
        return times;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setTimes(long times) {
        this.times = times;
    }
}
