/*
 * Models one page of version history: paging counters plus a list of DatasBean entries, each
 * holding a version name, a creation date and an update log as strings.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class VersionItemBean {

    public int currentPage;
    /**
     * datas stays null until it is set, and nothing here checks that its size agrees with pageSize
     * or totalRow.
     */
    public List<DatasBean> datas;
    public int pageSize;
    public int totalPage;
    public int totalRow;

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

    /**
     * The nested class is static, so entries can be created without an outer page instance. Its
     * field names use underscores, so any name-based mapping has to match those exact spellings.
     */
    public static class DatasBean {
        /**
         * The date is kept as a raw string; no parsing or format is applied here.
         */
        public String create_date;

        public String update_log;

        public String version_name;

        public String getCreate_date() {
            return create_date;
        }

        public String getUpdate_log() {
            return update_log;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setUpdate_log(String update_log) {
            this.update_log = update_log;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
