package com.ixraria.crm.bean;

import java.util.List;

/**
 * One page of contracts as listed on the manage and view screens. contractState picks the row's
 * actions; idCardNumAddUrl is the link the customer scans to sign.
 */
public class ContractManageBean {

    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        public int id;
        public String contractName;
        public String customerName;
        public String customerPhone;
        public int contractState;
        public String idCardNumAddUrl;

        public int getId() {
            return id;
        }

        public String getContractName() {
            return contractName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public int getContractState() {
            return contractState;
        }

        public String getIdCardNumAddUrl() {
            return idCardNumAddUrl;
        }
    }
}
