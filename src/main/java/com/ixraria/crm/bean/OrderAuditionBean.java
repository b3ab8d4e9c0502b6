/*
 * Models one page of audition-order results: paging counters plus a list of row beans, each with
 * getters and setters over public fields. The Gson SerializedName annotation maps the JSON key
 * "class", which is a reserved word in Java, onto the field classX. There is no logic beyond
 * storing and returning values.
 */
package com.ixraria.crm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderAuditionBean {

    /**
     * The four paging counters are stored independently, and nothing checks them against each
     * other. For example, 45 rows at 20 per page would give 3 pages by ceiling division, but a
     * different totalPage would be kept as given.
     */
    public int currentPage;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * Null until set, so an absent row list and an empty one are different cases for callers.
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

    public static class DatasBean {

        public int sco_id;
        public String sco_order_number;
        /**
         * The JSON key "class" is reserved in Java, so Gson binds it to classX through this
         * annotation. Removing the annotation would leave classX mapped to a key of its own name
         * instead.
         */
        @SerializedName("class")
        public String classX;
        /**
         * A single String here, unlike the List of subjects in OpenTeamOrderDetailBean.
         */
        public String subjects;
        public String sco_create_date;
        public String project;
        public String sco_expire_date;
        /**
         * The phone number is text here, while FinanceOrderBean uses long for its phone fields.
         */
        public String u_phone;
        public String u_name;
        public int u_id;

        public String getClassX() {
            return classX;
        }

        public String getProject() {
            return project;
        }

        public String getSco_create_date() {
            return sco_create_date;
        }

        public String getSco_expire_date() {
            return sco_expire_date;
        }

        public int getSco_id() {
            return sco_id;
        }

        public String getSco_order_number() {
            return sco_order_number;
        }

        public String getSubjects() {
            return subjects;
        }

        public int getU_id() {
            return u_id;
        }

        public String getU_name() {
            return u_name;
        }

        public String getU_phone() {
            return u_phone;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public void setSco_create_date(String sco_create_date) {
            this.sco_create_date = sco_create_date;
        }

        public void setSco_expire_date(String sco_expire_date) {
            this.sco_expire_date = sco_expire_date;
        }

        public void setSco_id(int sco_id) {
            this.sco_id = sco_id;
        }

        public void setSco_order_number(String sco_order_number) {
            this.sco_order_number = sco_order_number;
        }

        public void setSubjects(String subjects) {
            this.subjects = subjects;
        }

        public void setU_id(int u_id) {
            this.u_id = u_id;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }
    }
}
