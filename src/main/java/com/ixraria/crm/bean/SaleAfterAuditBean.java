/*
 * Models one page of after-sale audit records: paging counters and a list of DatasBean rows. A row
 * carries the same code and message pairs as the after-sale list row and adds a submitter name and
 * date, plus an afterSaleId alongside its own id. Like the other beans, it holds public fields
 * mirrored by accessors and performs no checks or conversions.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class SaleAfterAuditBean {

    public int currentPage;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * Null until set; the list is shared by reference with whoever passed it to setDatas.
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
     * Separate from SaleAfterAllBean.DatasBean despite many matching names, so code handling both
     * must map fields one by one; this row has subbmitName and subbmitDate but no lastModifyDate
     * or backTime.
     */
    public static class DatasBean {

        public String createDate;
        /**
         * checkState, processingState and questionType each sit beside a message string that is
         * stored independently, so updating one side leaves the other as it was.
         */
        public int checkState;
        public String userTrueName;
        public String followUser;
        public int processingState;
        public String schoolName;
        public String checkStateMsg;
        public String contact;
        public String questionTypeMsg;
        /**
         * hideContact is its own string, not computed from contact.
         */
        public String hideContact;
        /**
         * subbmitName and subbmitDate keep this spelling in both field and accessor names;
         * renaming one side alone breaks the getter and setter pairing.
         */
        public String subbmitName;
        /**
         * afterSaleId and id are two separate ints; both default to 0, and nothing here links
         * them.
         */
        public int afterSaleId;
        public int questionType;
        public String processingStateMsg;
        /**
         * subbmitDate and createDate are raw strings with no parsing.
         */
        public String subbmitDate;
        public String thoseResponsible;
        public int id;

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

        public String getSubbmitName() {
            return subbmitName;
        }

        public int getAfterSaleId() {
            return afterSaleId;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getProcessingStateMsg() {
            return processingStateMsg;
        }

        public String getSubbmitDate() {
            return subbmitDate;
        }

        public int getId() {
            return id;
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

        public void setSubbmitName(String subbmitName) {
            this.subbmitName = subbmitName;
        }

        public void setAfterSaleId(int afterSaleId) {
            this.afterSaleId = afterSaleId;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public void setProcessingStateMsg(String processingStateMsg) {
            this.processingStateMsg = processingStateMsg;
        }

        public void setSubbmitDate(String subbmitDate) {
            this.subbmitDate = subbmitDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The accessors for thoseResponsible sit after the others, which has no effect; like the
         * rest, they read and write the public field directly.
         */
        public String getThoseResponsible() {
            return thoseResponsible;
        }

        public void setThoseResponsible(String thoseResponsible) {
            this.thoseResponsible = thoseResponsible;
        }
    }
}
