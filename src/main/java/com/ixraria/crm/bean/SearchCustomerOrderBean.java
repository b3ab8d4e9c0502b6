/*
 * Holds one page of customer order search results: four paging counters plus a list of per-order
 * DatasBean rows. Every field is public and also has a getter and setter that only read or assign,
 * so values can be changed either way with no checks, conversion or derived values. Ints start at
 * 0 and references at null until something sets them, and nothing here computes or cross-checks
 * the paging counters against each other or against the list.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every counter at
 * 0 and datas null.
 */
public class SearchCustomerOrderBean {

    /**
     * Stored as supplied; nothing ties it to datas.size().
     */
    public int totalRow;
    /**
     * Not derived from totalRow and pageSize. With totalRow 45 and pageSize 20, totalPage stays 0
     * until something sets it to 3.
     */
    public int totalPage;
    public int pageSize;
    /**
     * No range check, so a value below 1 or above totalPage is stored as given.
     */
    public int currentPage;
    /**
     * Null until setDatas or a direct field write, so code that iterates it must handle null.
     */
    public List<DatasBean> datas;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by this
     * bean.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the reference passed in without copying, so later changes to that list show up here;
     * null is accepted.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One order row. As a static nested class it can be created without a SearchCustomerOrderBean
     * instance. It is a different type from the DatasBean classes nested in the team beans,
     * although the simple name is the same.
     */
    public static class DatasBean {

        public String schoolName;
        public String orderNumber;
        public String contact;
        public String userName;
        public String userPhone;
        public String userWeChat;
        /**
         * Amount held as a double; no rounding or currency handling is applied here.
         */
        public double payMoney;
        /**
         * An int code rather than a boolean; no allowed values are enforced.
         */
        public int isAudition;
        public String intentionName;
        public int orderType;
        public int courseOrderId;
        /**
         * checkState and checkStateMsg are set independently, and this class keeps no mapping
         * between the code and the message.
         */
        public int checkState;
        public String checkStateMsg;
        /**
         * The inspection, finance and after-sale stages each have their own state, date and remark
         * fields. All are stored as given, with no order between the stages enforced.
         */
        public int inspectionCheckState;
        public String inspectionCheckRemark;
        /**
         * The check dates are ints, while createDate and expireDate are Strings, so the two kinds
         * cannot be compared without conversion.
         */
        public int inspectionCheckDate;
        public int financeCheckState;
        public int financeCheckDate;
        public int financeId;
        public String financeCheckRemark;
        public int afterSaleCheckState;
        public int afterSaleCheckDate;
        public String afterSaleCheckRemark;
        /**
         * Kept as text; nothing here parses it or checks it against expireDate.
         */
        public String createDate;
        public String expireDate;
        public String saleTrueName;
        /**
         * A numeric type, unlike userPhone, which is a String; a long keeps only the numeric
         * value, not any text formatting.
         */
        public long salePhone;
        public int recordType;
        /**
         * hidePhone and hideWeChat are separate from userPhone and userWeChat; no method here
         * derives one from the other.
         */
        public String hidePhone;
        public String hideWeChat;
        public int courseState;
        public String closeCourseRemark;
        public int formalOrder;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserWeChat() {
            return userWeChat;
        }

        public void setUserWeChat(String userWeChat) {
            this.userWeChat = userWeChat;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        /**
         * Returns 0 when the field was never set, the int default, which cannot be told apart from
         * an explicit 0.
         */
        public int getIsAudition() {
            return isAudition;
        }

        public void setIsAudition(int isAudition) {
            this.isAudition = isAudition;
        }

        public String getIntentionName() {
            return intentionName;
        }

        public void setIntentionName(String intentionName) {
            this.intentionName = intentionName;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getCourseOrderId() {
            return courseOrderId;
        }

        public void setCourseOrderId(int courseOrderId) {
            this.courseOrderId = courseOrderId;
        }

        public int getCheckState() {
            return checkState;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public String getCheckStateMsg() {
            return checkStateMsg;
        }

        public void setCheckStateMsg(String checkStateMsg) {
            this.checkStateMsg = checkStateMsg;
        }

        public int getInspectionCheckState() {
            return inspectionCheckState;
        }

        public void setInspectionCheckState(int inspectionCheckState) {
            this.inspectionCheckState = inspectionCheckState;
        }

        public String getInspectionCheckRemark() {
            return inspectionCheckRemark;
        }

        public void setInspectionCheckRemark(String inspectionCheckRemark) {
            this.inspectionCheckRemark = inspectionCheckRemark;
        }

        public int getInspectionCheckDate() {
            return inspectionCheckDate;
        }

        public void setInspectionCheckDate(int inspectionCheckDate) {
            this.inspectionCheckDate = inspectionCheckDate;
        }

        public int getFinanceCheckState() {
            return financeCheckState;
        }

        public void setFinanceCheckState(int financeCheckState) {
            this.financeCheckState = financeCheckState;
        }

        public int getFinanceCheckDate() {
            return financeCheckDate;
        }

        public void setFinanceCheckDate(int financeCheckDate) {
            this.financeCheckDate = financeCheckDate;
        }

        public int getFinanceId() {
            return financeId;
        }

        public void setFinanceId(int financeId) {
            this.financeId = financeId;
        }

        public String getFinanceCheckRemark() {
            return financeCheckRemark;
        }

        public void setFinanceCheckRemark(String financeCheckRemark) {
            this.financeCheckRemark = financeCheckRemark;
        }

        public int getAfterSaleCheckState() {
            return afterSaleCheckState;
        }

        public void setAfterSaleCheckState(int afterSaleCheckState) {
            this.afterSaleCheckState = afterSaleCheckState;
        }

        public int getAfterSaleCheckDate() {
            return afterSaleCheckDate;
        }

        public void setAfterSaleCheckDate(int afterSaleCheckDate) {
            this.afterSaleCheckDate = afterSaleCheckDate;
        }

        public String getAfterSaleCheckRemark() {
            return afterSaleCheckRemark;
        }

        public void setAfterSaleCheckRemark(String afterSaleCheckRemark) {
            this.afterSaleCheckRemark = afterSaleCheckRemark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getSaleTrueName() {
            return saleTrueName;
        }

        public void setSaleTrueName(String saleTrueName) {
            this.saleTrueName = saleTrueName;
        }

        /**
         * Returns 0 when never set, because long fields default to zero.
         */
        public long getSalePhone() {
            return salePhone;
        }

        public void setSalePhone(long salePhone) {
            this.salePhone = salePhone;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public String getHidePhone() {
            return hidePhone;
        }

        public void setHidePhone(String hidePhone) {
            this.hidePhone = hidePhone;
        }

        public String getHideWeChat() {
            return hideWeChat;
        }

        public void setHideWeChat(String hideWeChat) {
            this.hideWeChat = hideWeChat;
        }

        public int getCourseState() {
            return courseState;
        }

        public void setCourseState(int courseState) {
            this.courseState = courseState;
        }

        public String getCloseCourseRemark() {
            return closeCourseRemark;
        }

        public void setCloseCourseRemark(String closeCourseRemark) {
            this.closeCourseRemark = closeCourseRemark;
        }

        public int getFormalOrder() {
            return formalOrder;
        }

        public void setFormalOrder(int formalOrder) {
            this.formalOrder = formalOrder;
        }
    }
}
