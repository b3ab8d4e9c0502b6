/*
 * Holds one page of edit-history entries plus the paging counters that came with it. The four
 * counters are stored as given and never derived from each other or from the list, so totalPage is
 * not recomputed here from totalRow and pageSize. Each DatasBean records one change: the before
 * and after values, who made it, when, and a remark, all as strings.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class ContractRecord {

    public int totalRow;
    public int pageSize;
    public int currentPage;
    public int totalPage;
    /**
     * Starts null and no empty list is substituted, so readers must check for null before
     * iterating.
     */
    public List<DatasBean> datas;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so entries can be created without an outer ContractRecord; the before
     * and after values are plain strings with no record of what type the changed item had.
     */
    public static class DatasBean {

        public String editRemark;
        public String editAfterValue;
        public String editBeforeValue;
        public String editUserName;
        public String editTime;

        public String getEditRemark() {
            return editRemark;
        }

        public void setEditRemark(String editRemark) {
            this.editRemark = editRemark;
        }

        public String getEditAfterValue() {
            return editAfterValue;
        }

        public void setEditAfterValue(String editAfterValue) {
            this.editAfterValue = editAfterValue;
        }

        public String getEditBeforeValue() {
            return editBeforeValue;
        }

        public void setEditBeforeValue(String editBeforeValue) {
            this.editBeforeValue = editBeforeValue;
        }

        public String getEditUserName() {
            return editUserName;
        }

        public void setEditUserName(String editUserName) {
            this.editUserName = editUserName;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }
    }
}
