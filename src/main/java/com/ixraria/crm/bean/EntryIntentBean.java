/*
 * Plain holder for a name, a phone and three ids, with public fields and matching getters and
 * setters. intentionId is a String while the other two ids are ints, so it is stored as whatever
 * text is set, with no numeric check.
 */
package com.ixraria.crm.bean;

/**物资回收录入意向实体类
 */

public class EntryIntentBean {

    public int dateSourceId;
    public int highSeasId;
    public String intentionId;
    public String name;
    public String phone;

    public int getDateSourceId() {
        return dateSourceId;
    }

    public void setDateSourceId(int dateSourceId) {
        this.dateSourceId = dateSourceId;
    }

    public int getHighSeasId() {
        return highSeasId;
    }

    public void setHighSeasId(int highSeasId) {
        this.highSeasId = highSeasId;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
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
}
