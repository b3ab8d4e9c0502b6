/*
 * Models one page of role results: paging counters plus a list of DatasBean rows, each optionally
 * holding a JobBean. The row and job classes implement Serializable while the outer page class
 * does not, so rows can be serialized on their own but the page as a whole cannot go through Java
 * serialization.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

public class RoleBean {

    public int currentPage;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * Null until set; the setter stores the given list reference without copying it.
     */
    public List<DatasBean> datas;

    public int getCurrentPage() {
        return currentPage;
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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field changes it and makes earlier serialized rows fail to load.
     */
    public static class DatasBean implements Serializable {

        public int type;
        public int id;
        public String name;
        /**
         * Serializing a row walks into job, which is why JobBean must also implement Serializable;
         * without that, a non-null job raises NotSerializableException.
         */
        public JobBean job;
        /**
         * isDefault, opend and isEdit are ints, not booleans, so callers compare them against
         * numeric values, and an unset field reads 0.
         */
        public int isDefault;
        public String tempCreateDate;
        public String tempLastModifyTime;
        public int opend;
        public int isEdit;

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public JobBean getJob() {
            return job;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getTempCreateDate() {
            return tempCreateDate;
        }

        public String getTempLastModifyTime() {
            return tempLastModifyTime;
        }

        public int getOpend() {
            return opend;
        }

        public int getIsEdit() {
            return isEdit;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setJob(JobBean job) {
            this.job = job;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setTempCreateDate(String tempCreateDate) {
            this.tempCreateDate = tempCreateDate;
        }

        public void setTempLastModifyTime(String tempLastModifyTime) {
            this.tempLastModifyTime = tempLastModifyTime;
        }

        public void setOpend(int opend) {
            this.opend = opend;
        }

        public void setIsEdit(int isEdit) {
            this.isEdit = isEdit;
        }

        /**
         * Carries only a name; an absent job leaves the row's job field null rather than holding
         * an empty JobBean.
         */
        public static class JobBean implements Serializable {

            public String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
