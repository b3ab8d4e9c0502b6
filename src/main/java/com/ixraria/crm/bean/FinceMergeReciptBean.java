/*
 * Groups a list of FinacePostBean.DatasBean rows with two strings and a total; totalMoney is
 * stored as set, not summed from map, and map has a getter but no setter.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class FinceMergeReciptBean {
    public List<FinacePostBean.DatasBean> map;
    public String up;
    public String down;
    public double totalMoney;

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public List<FinacePostBean.DatasBean> getMap() {
        return map;
    }
}
