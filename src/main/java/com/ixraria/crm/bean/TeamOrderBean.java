/*
 * Holds one page of group course orders: paging counters plus a list of DatasBean rows. Each row
 * carries an order id and number, school and company names, an amount, a state code, dates and a
 * user count. All fields are public and are also exposed through getters and setters that only
 * read or assign, so the only ordering that matters is setting a value before reading it.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class TeamOrderBean {

    public int totalRow;
    /**
     * Kept as set. With totalRow 45 and pageSize 20, a caller must set 3 itself, because nothing
     * here divides.
     */
    public int totalPage;
    public int pageSize;
    public int currentPage;
    /**
     * Null until assigned, and the getter hands back this same list reference.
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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A static nested order row that can be created without a TeamOrderBean instance. It is
     * separate from the same-named types in the other beans.
     */
    public static class DatasBean {

        public String schoolName;
        public int groupCourseOrderId;
        public int orderType;
        /**
         * createDate and expireDate are Strings that are never parsed, so no order between them is
         * checked here.
         */
        public String createDate;
        public String createUser;
        public String groupCourseOrderNumber;
        public String companyName;
        /**
         * Amount held as a double, with no rounding applied.
         */
        public double payMoney;
        /**
         * An int code for the order's state; any int is accepted.
         */
        public int orderLatestState;
        public String expireDate;
        /**
         * Count kept as given; this class does not tie it to any list of customers.
         */
        public int userNumber;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getGroupCourseOrderId() {
            return groupCourseOrderId;
        }

        public void setGroupCourseOrderId(int groupCourseOrderId) {
            this.groupCourseOrderId = groupCourseOrderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getGroupCourseOrderNumber() {
            return groupCourseOrderNumber;
        }

        public void setGroupCourseOrderNumber(String groupCourseOrderNumber) {
            this.groupCourseOrderNumber = groupCourseOrderNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getOrderLatestState() {
            return orderLatestState;
        }

        public void setOrderLatestState(int orderLatestState) {
            this.orderLatestState = orderLatestState;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public int getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(int userNumber) {
            this.userNumber = userNumber;
        }
    }
}
