/*
 * Holds one row of data as a mutable value object: seventeen public fields of int or String type,
 * each with a matching getter and setter that read or write the field directly. Because the fields
 * are also public, code may use either route, and both touch the same state. The class implements
 * Serializable. Every field is a primitive or a String, so an instance can go through Java
 * serialization with no extra handling.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;

public class HighSeaTableLayoutBean implements Serializable
{
    public int altogetherNaughty;
    public String company;
    /**
     * Kept as text exactly as supplied; nothing in this class parses or checks the date format.
     */
    public String createDate;
    public String email;
    public String extensionSource;
    public int extractTotal;
    public int highSeasId;
    public int id;
    public int intentId;
    public String intentName;
    /**
     * key and value are independent fields; the class does not tie one to the other or require
     * that both are set.
     */
    public String key;
    public String name;
    public int naughty;
    /**
     * Stored as a String, so leading zeros and symbols such as a plus sign survive unchanged.
     */
    public String phone;
    public int type;
    public int userNoTracked;
    public String value;


    public int getAltogetherNaughty() {
        return altogetherNaughty;
    }

    public String getCompany() {
        return company;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getExtensionSource() {
        return extensionSource;
    }

    public int getExtractTotal() {
        return extractTotal;
    }

    public int getHighSeasId() {
        return highSeasId;
    }

    public int getId() {
        return id;
    }

    public int getIntentId() {
        return intentId;
    }

    public String getIntentName() {
        return intentName;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getNaughty() {
        return naughty;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public int getUserNoTracked() {
        return userNoTracked;
    }

    public String getValue() {
        return value;
    }

    /**
     * None of the setters validate: null Strings, empty Strings and negative or zero ints are all
     * stored as given, so any range check must happen in the caller.
     */
    public void setAltogetherNaughty(int altogetherNaughty) {
        this.altogetherNaughty = altogetherNaughty;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtensionSource(String extensionSource) {
        this.extensionSource = extensionSource;
    }

    public void setExtractTotal(int extractTotal) {
        this.extractTotal = extractTotal;
    }

    public void setHighSeasId(int highSeasId) {
        this.highSeasId = highSeasId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntentId(int intentId) {
        this.intentId = intentId;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNaughty(int naughty) {
        this.naughty = naughty;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserNoTracked(int userNoTracked) {
        this.userNoTracked = userNoTracked;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
