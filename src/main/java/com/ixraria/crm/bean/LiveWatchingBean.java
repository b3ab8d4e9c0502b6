/*
 * Describes one page of viewer rows: page counters, a page-level status and userNum, and a datas
 * list of DatasBean rows. Each row holds a user name, phone and other string fields, int flags, a
 * Long time and enter or leave times kept as text. Every value is set and read directly with no
 * derivation, so counts such as userNum and totalRow are independent of the size of datas. Neither
 * class is Serializable or Parcelable.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class LiveWatchingBean {

    public int totalPage;
    public int currentPage;
    public int totalRow;
    public int pageSize;
    /**
     * This status belongs to the page and is separate from the status field each row carries;
     * setting one does not change the other.
     */
    public int status;
    public int userNum;
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    public List<DatasBean> datas;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getPageSize() {
        return pageSize;
    }


    public int getStatus() {
        return status;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public int getUserNum() {
        return userNum;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public static class DatasBean {

        /**
         * Stored as text; this class does not compare it with any time or treat it as a date.
         */
        public String expireDate;
        public String userName;
        public int status;
        public String remark;
        /**
         * lastLeaveTime and lastEnterTime are Strings kept as given; nothing here parses them or
         * checks that leave comes after enter.
         */
        public String lastLeaveTime;
        /**
         * A boxed Long, so it can be null when never set; unboxing a null result of getTime into a
         * long throws NullPointerException.
         */
        public Long time;
        /**
         * isEnter, isThirty and isLook are ints, not booleans, so callers compare numeric values;
         * no range is enforced.
         */
        public int isEnter;
        public int isThirty;
        public String userPhone;
        public int isLook;
        public String userWechat;
        public String lastEnterTime;

        public String getExpireDate() {
            return expireDate;
        }

        public int getIsEnter() {
            return isEnter;
        }

        public int getIsLook() {
            return isLook;
        }

        public int getIsThirty() {
            return isThirty;
        }

        public String getLastEnterTime() {
            return lastEnterTime;
        }

        public String getLastLeaveTime() {
            return lastLeaveTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public Long getTime() {
            return time;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserWechat() {
            return userWechat;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setIsEnter(int isEnter) {
            this.isEnter = isEnter;
        }

        public void setIsLook(int isLook) {
            this.isLook = isLook;
        }

        public void setIsThirty(int isThirty) {
            this.isThirty = isThirty;
        }

        public void setLastEnterTime(String lastEnterTime) {
            this.lastEnterTime = lastEnterTime;
        }

        public void setLastLeaveTime(String lastLeaveTime) {
            this.lastLeaveTime = lastLeaveTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserWechat(String userWechat) {
            this.userWechat = userWechat;
        }
    }
}
