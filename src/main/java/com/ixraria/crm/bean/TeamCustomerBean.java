/*
 * Holds one page of team customer rows: the same four paging counters used by the other paged
 * beans, plus a list of DatasBean entries, each carrying a groupCourseOrderId and a schoolUserId.
 * Fields are public, with getters and setters that only read or assign. Nothing is validated or
 * derived, and the list stays null until it is set.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class TeamCustomerBean {

    public int totalRow;
    public int totalPage;
    public int pageSize;
    public int currentPage;
    /**
     * Holds whatever list is assigned, by reference, with no copy; it is null until set.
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
     * A static nested row type, distinct from the other beans' DatasBean despite the same simple
     * name. id, groupCourseOrderId and schoolUserId are plain ints, and this class checks no link
     * between them.
     */
    public static class DatasBean {

        public String trueName;
        public int id;
        public int groupCourseOrderId;
        public int schoolUserId;
        public String wechat;
        /**
         * Stored as a long, so it is 0 when never set and keeps no text formatting, unlike wechat,
         * which is a String.
         */
        public long phone;
        public String remark;
        /**
         * close and closeCourse are separate int fields, each set on its own, with no allowed
         * values enforced.
         */
        public int close;
        public int closeCourse;

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGroupCourseOrderId() {
            return groupCourseOrderId;
        }

        public void setGroupCourseOrderId(int groupCourseOrderId) {
            this.groupCourseOrderId = groupCourseOrderId;
        }

        public int getSchoolUserId() {
            return schoolUserId;
        }

        public void setSchoolUserId(int schoolUserId) {
            this.schoolUserId = schoolUserId;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public int getCloseCourse() {
            return closeCourse;
        }

        public void setCloseCourse(int closeCourse) {
            this.closeCourse = closeCourse;
        }
    }
}
