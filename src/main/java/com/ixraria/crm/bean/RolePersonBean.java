/*
 * Models one page of people holding a role: paging counters, a role name and a school name shared
 * by the whole page, and a list of DatasBean rows with per-person text fields. All values are
 * plain strings or ints with no checks.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class RolePersonBean {

    public int currentPage;
    public int pageSize;
    /**
     * roleName and schoolName belong to the page, not to each row; rows carry their own sName
     * string, and nothing keeps the two in agreement.
     */
    public String roleName;
    public String schoolName;
    public int totalPage;
    public int totalRow;
    public List<DatasBean> datas;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        public String trueName;
        public String phone;
        public String dName;
        /**
         * lastLoginTime is kept as raw text, with no parsing.
         */
        public String lastLoginTime;
        public String sName;

        /**
         * getSName and getDName follow the field names sName and dName, but JavaBeans
         * introspection reads these accessors as properties SName and DName, since a name whose
         * first two letters are capitals keeps its case; tools that bind by property name will not
         * find sName.
         */
        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDName() {
            return dName;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setDName(String dName) {
            this.dName = dName;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }
    }
}
