/*
 * Holds one page of order records: currentPage, pageSize, totalPage and totalRow describe the
 * paging, and datas carries the rows as DatasBean items. Each getter and setter reads or writes
 * its public field directly, with no validation. None of the paging counts is derived from another
 * or from the size of datas, so a page with pageSize 20 may carry fewer rows, and totalPage is
 * never recomputed from totalRow.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class OrderExceptionBean {

    public int currentPage;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * Stays null until set or assigned; the setter keeps the caller's list reference rather than
     * copying it.
     */
    public List<DatasBean> datas;


    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested class for one record row; it holds no reference to the enclosing page bean.
     */
    public static class DatasBean {

        public int checkState;
        public String checkStateMsg;
        public String classNames;
        public String createDate;
        /**
         * Held alongside userPhone; nothing here derives one from the other, so both must be
         * filled separately.
         */
        public String hidePhone;
        public int id;
        public String orderNumber;
        /**
         * Stored as a double exactly as given; no rounding happens here.
         */
        public double payMoney;
        public int recordType;
        public String sectionNames;
        public String subjectNames;
        public int userId;
        public String userName;
        /**
         * Held as a long, unlike the String hidePhone, so showing it as text needs an explicit
         * conversion.
         */
        public long userPhone;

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

        public String getClassNames() {
            return classNames;
        }

        public void setClassNames(String classNames) {
            this.classNames = classNames;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getHidePhone() {
            return hidePhone;
        }

        public void setHidePhone(String hidePhone) {
            this.hidePhone = hidePhone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public String getSectionNames() {
            return sectionNames;
        }

        public void setSectionNames(String sectionNames) {
            this.sectionNames = sectionNames;
        }

        public String getSubjectNames() {
            return subjectNames;
        }

        public void setSubjectNames(String subjectNames) {
            this.subjectNames = subjectNames;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(long userPhone) {
            this.userPhone = userPhone;
        }
    }
}
