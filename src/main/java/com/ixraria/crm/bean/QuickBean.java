package com.ixraria.crm.bean;

/**
 * One quick remark the user can tick; name is the remark text.
 */
public class QuickBean {
    public String name;
    public boolean select;

    public QuickBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
