/*
 * Holds everything shown for one after-sale communication issue as plain data: the issue with its
 * images and follow-up people, the follow-up records, the submitted review records, and flags
 * telling which actions the current user may take. Nested static classes model each part, and the
 * outer class only points at them, so nothing here computes, validates or links values. Every
 * field is public and also reached through a getter and setter, so both routes read and write the
 * same value. Lists and nested beans stay null until set, and getters return the stored list
 * itself, so changes made to a returned list show up in the bean.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * The four top-level parts are set independently; nothing here checks that the records and flags
 * belong to the same issue as afterSaleDetail, so a caller filling this by hand must keep them
 * together.
 */
public class SaleAfterInfoBean {
    /**
     * 跟进记录(转让-系统转让、退回-退回申请中，可以拥有跟进记录)
     */
    public List<FollowUpRecordsListBean> followUpRecordsList;
    /**
     * 提交审核记录
     */
    public List<CheckRecordListBean> checkRecordList;
    /**
     * 沟通问题信息
     */
    public AfterSaleDetailBean afterSaleDetail;

    /**
     * 当前用户可操作功能(按钮的展示)
     */
    public OrCanBean orCan;

    /**
     * Returns null until setAfterSaleDetail or a direct field write has run, so callers reading ID
     * or the nested lists through it need a null check first.
     */
    public AfterSaleDetailBean getAfterSaleDetail() {
        return afterSaleDetail;
    }

    /**
     * Hands back the stored list object, not a copy; adding or removing items through the result
     * changes this bean, and the result is null when nothing was set.
     */
    public List<CheckRecordListBean> getCheckRecordList() {
        return checkRecordList;
    }

    /**
     * The same sharing rule as getCheckRecordList holds: the list is returned as stored and may be
     * null.
     */
    public List<FollowUpRecordsListBean> getFollowUpRecordsList() {
        return followUpRecordsList;
    }

    /**
     * A null result means no flags were supplied at all, which differs from a present OrCanBean
     * whose flags all read false.
     */
    public OrCanBean getOrCan() {
        return orCan;
    }

    public void setAfterSaleDetail(AfterSaleDetailBean afterSaleDetail) {
        this.afterSaleDetail = afterSaleDetail;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list are visible
     * through this bean.
     */
    public void setCheckRecordList(List<CheckRecordListBean> checkRecordList) {
        this.checkRecordList = checkRecordList;
    }

    public void setFollowUpRecordsList(List<FollowUpRecordsListBean> followUpRecordsList) {
        this.followUpRecordsList = followUpRecordsList;
    }

    public void setOrCan(OrCanBean orCan) {
        this.orCan = orCan;
    }

    /**
     * 沟通问题信息
     */
    public static class AfterSaleDetailBean {
        /**
         * 沟通信息id
         */
        public int ID;

        /**
         * 沟通类型id
         */
        public String questionType;
        /**
         * 学校名称
         */
        public String sName;
        /**
         * 沟通责任人
         */
        public String thoseResponsible;
        /**
         * 系统创建人
         */
        public String userTrueName;
        /**
         * 沟通问题联系人信息(手机号或者微信号)
         */
        public String contact;
        /**
         * 沟通问题描述
         */
        public String questionDescribe;
        /**
         * 处理状态
         */
        public String processingState;
        /**
         * 沟通问题创建时间
         */
        public String createDate;

        /**
         * 沟通问题相关图片（沟通问题创建时上传的图片）
         */
        public List<QuestionImageListBean> questionImageList;
        /**
         * 跟进人信息
         */
        public List<FollowUpPeopleListBean> followUpPeopleList;
        /**
         * 跟进记录创建人
         */
        public String frCreateUser;
        /**
         * 跟进记录创建时间
         */
        public String frCreateDate;

        /**
         * Returns the contact text exactly as stored; by the field comment it may be a phone
         * number or a messaging account, and nothing here tells which or checks its format.
         */
        public String getContact() {
            return contact;
        }

        /**
         * Dates are kept as text with no parsing, so any ordering or comparison must be done by
         * the caller on the string form.
         */
        public String getCreateDate() {
            return createDate;
        }

        /**
         * Returns the live list of follow-up people, or null if unset; each entry carries its own
         * id, name and user type.
         */
        public List<FollowUpPeopleListBean> getFollowUpPeopleList() {
            return followUpPeopleList;
        }

        /**
         * frCreateDate and frCreateUser repeat the names of fields in FollowUpRecordsListBean but
         * are separate fields, so setting one does not update the other.
         */
        public String getFrCreateDate() {
            return frCreateDate;
        }

        public String getFrCreateUser() {
            return frCreateUser;
        }

        /**
         * The id is a primitive int, so an unset id reads 0 rather than null, and callers cannot
         * tell a missing id from a real 0.
         */
        public int getID() {
            return ID;
        }

        /**
         * Kept as a String here, while the list row bean keeps processingState as an int with a
         * separate message field, so values from the two beans cannot be compared directly.
         */
        public String getProcessingState() {
            return processingState;
        }

        public String getQuestionDescribe() {
            return questionDescribe;
        }

        public List<QuestionImageListBean> getQuestionImageList() {
            return questionImageList;
        }

        /**
         * Also kept as a String, whereas the list row bean stores questionType as an int, so match
         * them as text.
         */
        public String getQuestionType() {
            return questionType;
        }

        /**
         * In this class sName holds the school name, while FollowUpPeopleListBean uses the same
         * field name for a user type name.
         */
        public String getSName() {
            return sName;
        }

        public String getThoseResponsible() {
            return thoseResponsible;
        }

        public String getUserTrueName() {
            return userTrueName;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFollowUpPeopleList(List<FollowUpPeopleListBean> followUpPeopleList) {
            this.followUpPeopleList = followUpPeopleList;
        }

        public void setFrCreateDate(String frCreateDate) {
            this.frCreateDate = frCreateDate;
        }

        public void setFrCreateUser(String frCreateUser) {
            this.frCreateUser = frCreateUser;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setProcessingState(String processingState) {
            this.processingState = processingState;
        }

        public void setQuestionDescribe(String questionDescribe) {
            this.questionDescribe = questionDescribe;
        }

        /**
         * Stores the reference without copying; the list may be null or empty, and both must be
         * handled by readers.
         */
        public void setQuestionImageList(List<QuestionImageListBean> questionImageList) {
            this.questionImageList = questionImageList;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public void setThoseResponsible(String thoseResponsible) {
            this.thoseResponsible = thoseResponsible;
        }

        public void setUserTrueName(String userTrueName) {
            this.userTrueName = userTrueName;
        }

        /**
         * 沟通问题相关图片（沟通问题创建时上传的图片）
         */
        public static class QuestionImageListBean {
            /**
             * 沟通问题创建图片
             */
            public String questionImage;

            /**
             * Each entry wraps a single image string; list order is kept as set, and nothing here
             * checks that the string is non-empty.
             */
            public String getQuestionImage() {
                return questionImage;
            }

            public void setQuestionImage(String questionImage) {
                this.questionImage = questionImage;
            }
        }

        /**
         * 跟进人信息
         */
        public static class FollowUpPeopleListBean {
            /**
             * 跟进人id
             */
            public int followUpPeopleId;
            /**
             * 跟进人名称
             */
            public String followUpPeopleTrueName;
            /**
             * 跟进人用户类型
             */
            public int sId;
            /**
             * 跟进人用户类型名称
             */
            public String sName;

            /**
             * Reads 0 when never set, the same as a real id of 0.
             */
            public int getFollowUpPeopleId() {
                return followUpPeopleId;
            }

            public String getFollowUpPeopleTrueName() {
                return followUpPeopleTrueName;
            }

            /**
             * The int code and sName, its display text, are set separately and never checked
             * against each other.
             */
            public int getSId() {
                return sId;
            }

            public String getSName() {
                return sName;
            }

            public void setFollowUpPeopleId(int followUpPeopleId) {
                this.followUpPeopleId = followUpPeopleId;
            }

            public void setFollowUpPeopleTrueName(String followUpPeopleTrueName) {
                this.followUpPeopleTrueName = followUpPeopleTrueName;
            }

            public void setSId(int sId) {
                this.sId = sId;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }
        }
    }


    /**
     * 跟进记录
     */
    public static class FollowUpRecordsListBean {
        /**
         * 跟进记录id
         */
        public int fr_id;
        /**
         * 旧的跟进人
         */
        public String oldPerson;
        /**
         * 新的跟进人
         */
        public String newPerson;
        /**
         * 结果描述
         */
        public String resultsDescribe;
        /**
         * 跟进记录创建时间
         */
        public String frCreateDate;
        /**
         * 跟进记录创建人
         */
        public String frCreateUser;
        /**
         * 跟进记录的相关图片
         */
        public List<FollowUpRecordsImageListBean> followUpRecordsImageList;

        /**
         * The image list is null until set and is returned as stored, not copied.
         */
        public List<FollowUpRecordsImageListBean> getFollowUpRecordsImageList() {
            return followUpRecordsImageList;
        }

        public String getFrCreateDate() {
            return frCreateDate;
        }

        public String getFrCreateUser() {
            return frCreateUser;
        }

        /**
         * The getter keeps the underscore from the field name; the id reads 0 when unset.
         */
        public int getFr_id() {
            return fr_id;
        }

        /**
         * oldPerson and newPerson are plain strings with no link to the follow-up people list, and
         * either reads null if never set.
         */
        public String getNewPerson() {
            return newPerson;
        }

        public String getOldPerson() {
            return oldPerson;
        }

        public String getResultsDescribe() {
            return resultsDescribe;
        }

        public void setFollowUpRecordsImageList(List<FollowUpRecordsImageListBean> followUpRecordsImageList) {
            this.followUpRecordsImageList = followUpRecordsImageList;
        }

        public void setFrCreateDate(String frCreateDate) {
            this.frCreateDate = frCreateDate;
        }

        public void setFrCreateUser(String frCreateUser) {
            this.frCreateUser = frCreateUser;
        }

        public void setFr_id(int fr_id) {
            this.fr_id = fr_id;
        }

        public void setNewPerson(String newPerson) {
            this.newPerson = newPerson;
        }

        public void setOldPerson(String oldPerson) {
            this.oldPerson = oldPerson;
        }

        public void setResultsDescribe(String resultsDescribe) {
            this.resultsDescribe = resultsDescribe;
        }

        /**
         * 跟进记录的相关图片
         */
        public static class FollowUpRecordsImageListBean {
            /**
             * The only value in each image entry; it stays null until set.
             */
            public String followUpRecordsImage;

            public String getFollowUpRecordsImage() {
                return followUpRecordsImage;
            }

            public void setFollowUpRecordsImage(String followUpRecordsImage) {
                this.followUpRecordsImage = followUpRecordsImage;
            }
        }
    }

    /**
     * 当前用户可操作功能(按钮的展示)
     */
    public static class OrCanBean {
        //编辑跟进人
        public boolean orCanEditFollowPeople;
        //新建处理跟进记录
        public boolean orCanAddFollowRecords;
        //提交为审核状态
        public boolean orCanSubbmitCheck;
        //审核沟通问题
        public boolean orCanCheckThisAfterSale;

        /**
         * All four flags default to false, so any flag the data leaves out reads as not allowed
         * and its button stays hidden.
         */
        public boolean isOrCanAddFollowRecords() {
            return orCanAddFollowRecords;
        }

        public boolean isOrCanCheckThisAfterSale() {
            return orCanCheckThisAfterSale;
        }

        public boolean isOrCanEditFollowPeople() {
            return orCanEditFollowPeople;
        }

        public boolean isOrCanSubbmitCheck() {
            return orCanSubbmitCheck;
        }

        public void setOrCanAddFollowRecords(boolean orCanAddFollowRecords) {
            this.orCanAddFollowRecords = orCanAddFollowRecords;
        }

        public void setOrCanCheckThisAfterSale(boolean orCanCheckThisAfterSale) {
            this.orCanCheckThisAfterSale = orCanCheckThisAfterSale;
        }

        public void setOrCanEditFollowPeople(boolean orCanEditFollowPeople) {
            this.orCanEditFollowPeople = orCanEditFollowPeople;
        }

        public void setOrCanSubbmitCheck(boolean orCanSubbmitCheck) {
            this.orCanSubbmitCheck = orCanSubbmitCheck;
        }

    }

    /**
     * 提交审核记录
     */
    public static class CheckRecordListBean {
        /**
         * 提交审核人
         */
        public String subbmitTrueName;
        /**
         * 审核结果
         */
        public int state;
        /**
         * 提交审核备注
         */
        public String subbmitUserRemark;
        /**
         * 提交审核时间
         */
        public String subbmitTime;

        /**
         * 审核人
         */
        public String approvalTrueName;
        /**
         * 备注
         */
        public String remark;
        /**
         * 审核时间
         */
        public String approvalTime;

        /**
         * The approval fields are separate from the submit fields, so a record can hold submit
         * values while approvalTime, approvalTrueName and remark are still null.
         */
        public String getApprovalTime() {
            return approvalTime;
        }

        public String getApprovalTrueName() {
            return approvalTrueName;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The result is an int code that reads 0 when unset; this class has no mapping from it to
         * text.
         */
        public int getState() {
            return state;
        }

        public String getSubbmitTime() {
            return subbmitTime;
        }

        public String getSubbmitTrueName() {
            return subbmitTrueName;
        }

        public String getSubbmitUserRemark() {
            return subbmitUserRemark;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public void setApprovalTrueName(String approvalTrueName) {
            this.approvalTrueName = approvalTrueName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubbmitTime(String subbmitTime) {
            this.subbmitTime = subbmitTime;
        }

        public void setSubbmitTrueName(String subbmitTrueName) {
            this.subbmitTrueName = subbmitTrueName;
        }

        public void setSubbmitUserRemark(String subbmitUserRemark) {
            this.subbmitUserRemark = subbmitUserRemark;
        }
    }
}
