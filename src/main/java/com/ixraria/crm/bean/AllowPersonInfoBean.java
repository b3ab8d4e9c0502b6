/*
 * Groups a question record's string fields (type, description, contact, creator, dates,
 * responsible party, processing state) with an int ID and two nested lists. Each
 * FollowUpPeopleListBean entry names one follow-up person and carries its own list of SaleBean
 * objects, and each QuestionImageListBean entry wraps one image string. Every value is a public
 * field with a plain getter and setter. Dates and the processing state stay strings, and both
 * lists stay null until set.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class AllowPersonInfoBean {

    public String questionType;
    public String contact;
    public String questionDescribe;
    public String frCreateUser;
    /**
     * Dates here are plain strings, so any ordering by them is textual unless the caller parses
     * them first.
     */
    public String frCreateDate;
    public String thoseResponsible;
    public String sName;
    /**
     * The all-capital name survives JavaBeans decapitalising, so the property read through getID
     * is ID, not id.
     */
    public int ID;
    public String createDate;
    public String userTrueName;
    public String processingState;
    public List<FollowUpPeopleListBean> followUpPeopleList;
    public List<QuestionImageListBean> questionImageList;

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getQuestionDescribe() {
        return questionDescribe;
    }

    public void setQuestionDescribe(String questionDescribe) {
        this.questionDescribe = questionDescribe;
    }

    public String getFrCreateUser() {
        return frCreateUser;
    }

    public void setFrCreateUser(String frCreateUser) {
        this.frCreateUser = frCreateUser;
    }

    public String getFrCreateDate() {
        return frCreateDate;
    }

    public void setFrCreateDate(String frCreateDate) {
        this.frCreateDate = frCreateDate;
    }

    public String getThoseResponsible() {
        return thoseResponsible;
    }

    public void setThoseResponsible(String thoseResponsible) {
        this.thoseResponsible = thoseResponsible;
    }

    /**
     * Because the first two letters of SName are capitals, JavaBeans keeps the property name
     * SName, which differs from the field name sName; field-based and property-based mappers
     * therefore see different keys.
     */
    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUserTrueName() {
        return userTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        this.userTrueName = userTrueName;
    }

    public String getProcessingState() {
        return processingState;
    }

    public void setProcessingState(String processingState) {
        this.processingState = processingState;
    }

    public List<FollowUpPeopleListBean> getFollowUpPeopleList() {
        return followUpPeopleList;
    }

    public void setFollowUpPeopleList(List<FollowUpPeopleListBean> followUpPeopleList) {
        this.followUpPeopleList = followUpPeopleList;
    }

    public List<QuestionImageListBean> getQuestionImageList() {
        return questionImageList;
    }

    public void setQuestionImageList(List<QuestionImageListBean> questionImageList) {
        this.questionImageList = questionImageList;
    }

    /**
     * Static nested class, so entries can be built without an outer instance; getSId maps to the
     * property SId by the same capital-letter rule as getSName.
     */
    public static class FollowUpPeopleListBean {

        public int followUpPeopleId;
        public String followUpPeopleTrueName;
        public int sId;
        public String sName;
        /**
         * Each follow-up entry has its own list, null unless set, so code walking the outer list
         * must check every entry's list before iterating it.
         */
        public List<SaleBean> saleBeans;

        public int getFollowUpPeopleId() {
            return followUpPeopleId;
        }

        public void setFollowUpPeopleId(int followUpPeopleId) {
            this.followUpPeopleId = followUpPeopleId;
        }

        public String getFollowUpPeopleTrueName() {
            return followUpPeopleTrueName;
        }

        public void setFollowUpPeopleTrueName(String followUpPeopleTrueName) {
            this.followUpPeopleTrueName = followUpPeopleTrueName;
        }

        public int getSId() {
            return sId;
        }

        public void setSId(int sId) {
            this.sId = sId;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public List<SaleBean> getSaleBeans() {
            return saleBeans;
        }

        public void setSaleBeans(List<SaleBean> saleBeans) {
            this.saleBeans = saleBeans;
        }

    }

    /**
     * Each entry wraps just one string; the class stores it as given and does not load or check
     * anything it refers to.
     */
    public static class QuestionImageListBean {
        /**
         * questionImage : 456465465
         */

        public String questionImage;

        public String getQuestionImage() {
            return questionImage;
        }

        public void setQuestionImage(String questionImage) {
            this.questionImage = questionImage;
        }
    }
}
