/*
 * Models one page of contract rows: four int paging counters plus a list of DatasBean entries.
 * Each entry holds contract and customer details as strings, three int state codes, and a list
 * whose element type is left open. Getters and setters only store and return values. No state code
 * is interpreted and no counter is checked against the list size.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class ContractAuditBean {

    /**
     * Stored counters only: currentPage may exceed totalPage, or totalRow may differ from
     * datas.size(), and nothing here reconciles them.
     */
    public int totalRow;
    public int pageSize;
    public int totalPage;
    public int currentPage;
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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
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

    public static class DatasBean {

        public String createUserName;
        public String createDate;
        public String contractNumber;
        /**
         * Phone is a string here, so leading zeros and separators survive as given.
         */
        public String customerPhone;
        public String contractName;
        /**
         * Three separate int states are kept per row and none is derived from another, so a caller
         * wanting an overall status must combine them itself.
         */
        public int contractState;
        public int inspectionCheckState;
        public int id;
        public String schoolName;
        public String customerName;
        public int headmasterCheckState;
        /**
         * With a wildcard element type, code can read elements only as Object and can add nothing
         * but null; callers must cast to whatever the data holds.
         */
        public List<?> courseOrderList;

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public int getContractState() {
            return contractState;
        }

        public void setContractState(int contractState) {
            this.contractState = contractState;
        }

        public int getInspectionCheckState() {
            return inspectionCheckState;
        }

        public void setInspectionCheckState(int inspectionCheckState) {
            this.inspectionCheckState = inspectionCheckState;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public int getHeadmasterCheckState() {
            return headmasterCheckState;
        }

        public void setHeadmasterCheckState(int headmasterCheckState) {
            this.headmasterCheckState = headmasterCheckState;
        }

        public List<?> getCourseOrderList() {
            return courseOrderList;
        }

        /**
         * Accepts a list of any element type and keeps that same list object.
         */
        public void setCourseOrderList(List<?> courseOrderList) {
            this.courseOrderList = courseOrderList;
        }
    }
}
