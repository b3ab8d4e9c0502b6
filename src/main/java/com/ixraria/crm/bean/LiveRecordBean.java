/*
 * Models one page of results: four page counters plus a datas list of DatasBean rows, each a flat
 * set of public fields with plain getters and setters. The counters are stored as given and are
 * never cross-checked. Only the row type is Serializable. Its fields are all primitives or
 * Strings, so a row serializes without extra handling, while the page object itself cannot be
 * serialized.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

public class LiveRecordBean {

    public int currentPage;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * Null until set; the getter returns this same list, not a copy, so changes made to it show up
     * in the bean.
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

    public static class DatasBean implements Serializable {

        public String subjectName;
        public String seasonName;
        public int roomId;
        /**
         * An int rather than a boolean, so its getter uses the get prefix and callers compare
         * numbers; the class does not limit it to any set of values.
         */
        public int isEnd;
        public String roomName;
        public int userNum;
        /**
         * A true boolean, so its accessor follows the JavaBeans is prefix and reads as
         * isShowAttendance rather than getShowAttendance.
         */
        public boolean showAttendance;
        public String intentionName;
        public int nature;
        /**
         * startDate and endDate are plain Strings; nothing parses them or checks their order, so
         * an endDate earlier than startDate is stored as is.
         */
        public String startDate;
        public String endDate;
        /**
         * Set independently of userNum; the class does not derive either count from the other.
         */
        public int countNum;

        public int getCountNum() {
            return countNum;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getIntentionName() {
            return intentionName;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public int getNature() {
            return nature;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getSeasonName() {
            return seasonName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public int getUserNum() {
            return userNum;
        }

        public boolean isShowAttendance() {
            return showAttendance;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setIntentionName(String intentionName) {
            this.intentionName = intentionName;
        }

        public void setIsEnd(int isEnd) {
            this.isEnd = isEnd;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setSeasonName(String seasonName) {
            this.seasonName = seasonName;
        }

        public void setShowAttendance(boolean showAttendance) {
            this.showAttendance = showAttendance;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }
    }
}
