/*
 * Carries one parsed page of team-order rows. Fields are public and keyed to the JSON names, and
 * each getter returns its field unchanged, so a missing key leaves 0, null or false.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * One page of a staff member's team orders. check is the row's local selection.
 */
public class PersonCustomerGroupBean {
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        public int id;
        public String createDate;
        public String expiryTime;
        public int orderType;
        public String companyName;
        public String trueName;
        public int cancellation;
        /**
         * This value does not come from the server: Java's default makes each freshly parsed row
         * start unchecked, so reloading a page drops any earlier selection.
         */
        public boolean check;

        public int getId() {
            return id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getTrueName() {
            return trueName;
        }

        public int getCancellation() {
            return cancellation;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
