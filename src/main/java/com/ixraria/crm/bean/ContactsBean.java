/*
 * Plain holder with a getter and setter per field; nothing checks or normalizes the name or
 * number.
 */
package com.ixraria.crm.bean;

/**
 * One phone-book contact: display name and number.
 */
public class ContactsBean {

    public String name;
    /**
     * Kept as a String, so a leading zero or a '+' survives.
     */
    public String phone;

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
}
