/*
 * Carries a customer's extended profile between the form screens and the server. The class and
 * both nested types implement Serializable, so the whole object can be written by Java
 * serialization as long as its lists are serializable too. Each image is held twice: an int id
 * used for uploading and a String link used for display. Education images are kept both as the
 * educationImageList entries and as the joined string, and nothing here keeps the two in step.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A customer's extended information. sex: 0 unknown, 1 male, 2 female; marriage: 0 unknown,
 * 1 married, 2 divorced, 3 single. The *Id fields are uploaded image ids, the *Url fields their
 * links. educationImgUrls is the comma-joined list sent back on save.
 */
public class ExpandInfoBean implements Serializable {
    public String name;
    public String phone;
    /**
     * An id held as text, unlike the int image ids below.
     */
    public String intentId;
    public String intentName;
    /**
     * An int, so a sex that was never set reads as 0, the unknown code.
     */
    public int sex;
    public String nativePlace;
    /**
     * Kept as text; nothing here parses or checks the date.
     */
    public String birthday;
    /**
     * Like sex, this defaults to 0 (unknown) when nothing sets it.
     */
    public int marriage;
    public String officePhone;
    public String email;
    public String company;
    public String homeAddress;
    /**
     * Held as a String so letters and leading zeros survive.
     */
    public String idCard;
    public String emergencyContact;
    public String qq;
    public String wechat;
    /**
     * Each image id is an int, so an image that was never uploaded reads as 0.
     */
    public int wechatImageId;
    public String wechatImageUrl;
    public int inchPhotoId;
    public String inchPhotoUrl;
    public int idCardPhotoId;
    public String idCardPhotoUrl;
    public String idCardNumAddUrl;
    /**
     * Built by the caller from the image links; a setter replaces the whole string at once.
     */
    public String educationImgUrls;
    /**
     * Has a setter but no getter, so it is read through the public field.
     */
    public boolean haveWeChatImg;
    /**
     * May be null until filled, so callers check it before iterating.
     */
    public List<EducationImageListBean> educationImageList;
    public ExpandInfoCustomerBean expandInfoCustomerBean;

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

    public String getIntentId() {
        return intentId;
    }

    public void setIntentId(String intentId) {
        this.intentId = intentId;
    }

    public String getIntentName() {
        return intentName;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getWechatImageId() {
        return wechatImageId;
    }

    public void setWechatImageId(int wechatImageId) {
        this.wechatImageId = wechatImageId;
    }

    public String getWechatImageUrl() {
        return wechatImageUrl;
    }

    public void setWechatImageUrl(String wechatImageUrl) {
        this.wechatImageUrl = wechatImageUrl;
    }

    public int getInchPhotoId() {
        return inchPhotoId;
    }

    public void setInchPhotoId(int inchPhotoId) {
        this.inchPhotoId = inchPhotoId;
    }

    public String getInchPhotoUrl() {
        return inchPhotoUrl;
    }

    public void setInchPhotoUrl(String inchPhotoUrl) {
        this.inchPhotoUrl = inchPhotoUrl;
    }

    public int getIdCardPhotoId() {
        return idCardPhotoId;
    }

    public void setIdCardPhotoId(int idCardPhotoId) {
        this.idCardPhotoId = idCardPhotoId;
    }

    public String getIdCardPhotoUrl() {
        return idCardPhotoUrl;
    }

    public void setIdCardPhotoUrl(String idCardPhotoUrl) {
        this.idCardPhotoUrl = idCardPhotoUrl;
    }

    public String getIdCardNumAddUrl() {
        return idCardNumAddUrl;
    }

    public void setIdCardNumAddUrl(String idCardNumAddUrl) {
        this.idCardNumAddUrl = idCardNumAddUrl;
    }

    public String getEducationImgUrls() {
        return educationImgUrls;
    }

    public void setEducationImgUrls(String educationImgUrls) {
        this.educationImgUrls = educationImgUrls;
    }

    public void setHaveWeChatImg(boolean haveWeChatImg) {
        this.haveWeChatImg = haveWeChatImg;
    }

    public List<EducationImageListBean> getEducationImageList() {
        return educationImageList;
    }

    public void setEducationImageList(List<EducationImageListBean> educationImageList) {
        this.educationImageList = educationImageList;
    }

    public ExpandInfoCustomerBean getExpandInfoCustomerBean() {
        return expandInfoCustomerBean;
    }

    public void setExpandInfoCustomerBean(ExpandInfoCustomerBean expandInfoCustomerBean) {
        this.expandInfoCustomerBean = expandInfoCustomerBean;
    }

    public static class EducationImageListBean implements Serializable {
        /**
         * A single link per entry.
         */
        public String educationImage;

        public String getEducationImage() {
            return educationImage;
        }
    }

    /**
     * The same reply read by Gson; authIdCard tells that the identity card has been verified.
     */
    public static class ExpandInfoCustomerBean implements Serializable {
        /**
         * A boolean, so it reads as false unless it is set.
         */
        public boolean authIdCard;

        public boolean isAuthIdCard() {
            return authIdCard;
        }
    }
}
