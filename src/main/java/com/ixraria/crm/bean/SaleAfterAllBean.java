/*
 * Models one page of after-sale records: paging counters plus a list of DatasBean rows. Each row
 * pairs numeric codes with display strings (checkState with checkStateMsg, processingState with
 * processingStateMsg, questionType with questionTypeMsg) and holds contact text, people and date
 * strings. The class only stores what it is given; it derives no value and keeps no pair in step.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class SaleAfterAllBean {

    public int currentPage;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * Null until set; getDatas returns the stored reference, so changes made to that list show
     * through this bean.
     */
    public List<DatasBean> datas;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A row with no supertype; the audit page bean declares its own row class with many of the
     * same field names, so the two must be changed separately.
     */
    public static class DatasBean {

        public String createDate;
        /**
         * checkState and checkStateMsg are set independently, so updating the code without the
         * message leaves them describing different states.
         */
        public int checkState;
        public String userTrueName;
        public String followUser;
        /**
         * The same holds for processingState and processingStateMsg: an unset int reads 0 while an
         * unset message reads null.
         */
        public int processingState;
        public String schoolName;
        public String checkStateMsg;
        /**
         * contact and hideContact are two separate strings; nothing here derives one from the
         * other, so setting one leaves the other unchanged.
         */
        public String contact;
        public String questionTypeMsg;
        public String hideContact;
        /**
         * createDate, lastModifyDate and backTime stay as raw strings with no parsing or ordering
         * check.
         */
        public String lastModifyDate;
        public String thoseResponsible;
        /**
         * id is an int defaulting to 0, so a row never given an id cannot be told apart from one
         * whose id is 0.
         */
        public int id;
        /**
         * questionType and questionTypeMsg follow the same rule as the other code and message
         * pairs.
         */
        public int questionType;
        public String backTime;
        public String processingStateMsg;

        public String getCreateDate() {
            return createDate;
        }

        public int getCheckState() {
            return checkState;
        }

        public String getUserTrueName() {
            return userTrueName;
        }

        public String getFollowUser() {
            return followUser;
        }

        public int getProcessingState() {
            return processingState;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getCheckStateMsg() {
            return checkStateMsg;
        }

        public String getContact() {
            return contact;
        }

        public String getQuestionTypeMsg() {
            return questionTypeMsg;
        }

        public String getHideContact() {
            return hideContact;
        }

        public String getLastModifyDate() {
            return lastModifyDate;
        }

        public String getThoseResponsible() {
            return thoseResponsible;
        }

        public int getId() {
            return id;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getBackTime() {
            return backTime;
        }

        public String getProcessingStateMsg() {
            return processingStateMsg;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public void setUserTrueName(String userTrueName) {
            this.userTrueName = userTrueName;
        }

        public void setFollowUser(String followUser) {
            this.followUser = followUser;
        }

        public void setProcessingState(int processingState) {
            this.processingState = processingState;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setCheckStateMsg(String checkStateMsg) {
            this.checkStateMsg = checkStateMsg;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setQuestionTypeMsg(String questionTypeMsg) {
            this.questionTypeMsg = questionTypeMsg;
        }

        public void setHideContact(String hideContact) {
            this.hideContact = hideContact;
        }

        public void setLastModifyDate(String lastModifyDate) {
            this.lastModifyDate = lastModifyDate;
        }

        public void setThoseResponsible(String thoseResponsible) {
            this.thoseResponsible = thoseResponsible;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }

        public void setProcessingStateMsg(String processingStateMsg) {
            this.processingStateMsg = processingStateMsg;
        }
    }
}
