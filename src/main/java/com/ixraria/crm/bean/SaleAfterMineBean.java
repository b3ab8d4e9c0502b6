/*
 * Holds one page of after-sale issues for a list: four paging counters and a list of row beans.
 * The counters are stored as given and are not derived from datas, so nothing ties datas.size() to
 * pageSize or totalRow. Each row pairs numeric codes with message strings, and the getters and
 * setters only copy values in and out without checks.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class SaleAfterMineBean {

    public int currentPage;
    public int totalRow;
    public int pageSize;
    public int totalPage;
    public List<DatasBean> datas;

    /**
     * Reads 0 when unset; this class does not fix whether pages count from 0 or 1, so check the
     * source of the data before computing the next page.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the stored list, which is null when unset, so check it before iterating.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Stored, not computed: setting totalRow to 45 and pageSize to 20 leaves totalPage at whatever
     * was set, not 3.
     */
    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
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

    /**
     * One row of the list; each numeric code sits beside a message string (questionType with
     * questionTypeMsg, processingState with processingStateMsg, checkState with checkStateMsg),
     * and the bean never derives one from the other, so setting only the code leaves the message
     * null.
     */
    public static class DatasBean {
        /**
         * id
         */
        public int id;

        /**
         * 学校名称
         */
        public String schoolName;
        /**
         * 问题类型
         */
        public int questionType;
        /**
         * Text for questionType, filled independently of the int code.
         */
        public String questionTypeMsg;
        /**
         * 联系信息
         */
        public String contact;

        /**
         * 沟通信息创建时间
         */
        public String createDate;
        /**
         * 上次回访时间
         */
        public String backTime;
        /**
         * 上次编辑时间
         */
        public String lastModifyDate;
        /**
         * 是否显示编辑跟进人按钮 true展示 false不展示
         */
        public boolean orCanEditFollowPeople;
        /**
         * 跟进人
         */
        public String followUser;
        /**
         * 处理状态
         */
        public int processingState;
        /**
         * Text for processingState; stays null if only the int code is set.
         */
        public String processingStateMsg;
        /**
         * 审核状态
         * -1 未提交审核
         * 0待审核
         * 1 审核通过
         * 2 审核不通过
         */
        public int checkState = -1;
        /**
         * Text for checkState; setting checkState alone leaves this null.
         */
        public String checkStateMsg;
        /**
         * 沟通责任人
         */
        public String thoseResponsible;
        /**
         * 系统创建人
         */
        public String userTrueName;
        /**
         * 优先级
         */
        public int priority;
        /**
         * A second contact string kept apart from contact; nothing here derives one from the
         * other.
         */
        public String hideContact;
        /**
         * A long kept apart from the createDate text; it reads 0 when unset and is not kept in
         * step with createDate.
         */
        public long create_date;

        public String getBackTime() {
            return backTime;
        }

        /**
         * A row built without calling setCheckState reads -1 because of the field initializer,
         * which by the field comment means not yet submitted; without it the default 0 would read
         * as pending review.
         */
        public int getCheckState() {
            return checkState;
        }

        public String getCheckStateMsg() {
            return checkStateMsg;
        }

        public String getContact() {
            return contact;
        }

        public String getCreateDate() {
            return createDate;
        }

        public long getCreate_date() {
            return create_date;
        }

        public String getFollowUser() {
            return followUser;
        }

        public String getHideContact() {
            return hideContact;
        }

        public int getId() {
            return id;
        }

        public String getLastModifyDate() {
            return lastModifyDate;
        }

        public int getPriority() {
            return priority;
        }

        public int getProcessingState() {
            return processingState;
        }

        public String getProcessingStateMsg() {
            return processingStateMsg;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getQuestionTypeMsg() {
            return questionTypeMsg;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getThoseResponsible() {
            return thoseResponsible;
        }

        public String getUserTrueName() {
            return userTrueName;
        }

        /**
         * Defaults to false, so the edit button stays hidden unless the data sets it true.
         */
        public boolean isOrCanEditFollowPeople() {
            return orCanEditFollowPeople;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }

        /**
         * Accepts any int; nothing restricts the value to the -1 to 2 codes listed on the field.
         */
        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public void setCheckStateMsg(String checkStateMsg) {
            this.checkStateMsg = checkStateMsg;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public void setFollowUser(String followUser) {
            this.followUser = followUser;
        }

        public void setHideContact(String hideContact) {
            this.hideContact = hideContact;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastModifyDate(String lastModifyDate) {
            this.lastModifyDate = lastModifyDate;
        }

        public void setOrCanEditFollowPeople(boolean orCanEditFollowPeople) {
            this.orCanEditFollowPeople = orCanEditFollowPeople;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setProcessingState(int processingState) {
            this.processingState = processingState;
        }

        public void setProcessingStateMsg(String processingStateMsg) {
            this.processingStateMsg = processingStateMsg;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public void setQuestionTypeMsg(String questionTypeMsg) {
            this.questionTypeMsg = questionTypeMsg;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setThoseResponsible(String thoseResponsible) {
            this.thoseResponsible = thoseResponsible;
        }

        public void setUserTrueName(String userTrueName) {
            this.userTrueName = userTrueName;
        }
    }
}
