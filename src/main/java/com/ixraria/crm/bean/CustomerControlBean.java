/*
 * Holds one customer's detail fields, all public, with getters and setters for most of them.
 * Unlike the row in ControlNoTrackBean, both phone fields are Strings here, and the whole bean,
 * not just a nested type, implements Serializable.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;

public class CustomerControlBean implements Serializable {
    /**
     * birthday has a getter but no setter, and examSeasonName has a setter but no getter, so the
     * missing side of each is reached through the public field.
     */
    public String birthday;
    public String company;
    public String createDate;
    public String examSeasonName;
    public String expireDate;
    public String hidePhone;
    public String name;
    public String phone;
    public String idCard;
    public String wechat;
    public int isShowEducationImage;
    /**
     * Read through isHaveWechatImg(); with no setter, it changes only through the public field and
     * otherwise stays false.
     */
    public boolean haveWechatImg;
    /**
     * Starts as false; there is no setter, so callers turn editing on by writing the public field
     * and read it back through isEdit(), a method that shares the field's name, which Java allows.
     */
    public boolean isEdit=false;; //是否可编辑
    public String intentionName;

    public String getIntentionName() {
        return intentionName;
    }

    public void setIntentionName(String intentionName) {
        this.intentionName = intentionName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Declared after its accessors, which Java permits; like every int field here it is 0 until
     * set.
     */
    public int id;

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isHaveWechatImg() {
        return haveWechatImg;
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

    public int getIsShowEducationImage() {
        return isShowEducationImage;
    }

    public void setIsShowEducationImage(int isShowEducationImage) {
        this.isShowEducationImage = isShowEducationImage;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExamSeasonName(String examSeasonName) {
        this.examSeasonName = examSeasonName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(String hidePhone) {
        this.hidePhone = hidePhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
