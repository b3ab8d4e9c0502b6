/*
 * Holds an order's number, name and date plus a list of change entries, each pairing a message
 * with its old message, remark, date and an untyped URL list.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * 订单变更记录返回数据
 */
public class OrderChangeRecordsBean {

    public String orderNum;
    public String trueName;
    public String createDate;
    public List<DetailsBean> details;

    public static class DetailsBean {

        public String trueName;
        public String msg;
        public String oldMessage;
        public String remark;
        public String createDate;
        public List<?> urlList;
    }
}
