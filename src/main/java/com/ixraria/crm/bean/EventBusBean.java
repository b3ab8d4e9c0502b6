/*
 * Holds an id, a code, a tab int and a list of BottomDialogDataBean items, with public fields and
 * plain accessors. The class never branches on code itself; it only carries the value the sender
 * sets.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class EventBusBean {
    public int id;
    public int code; //1=添加新客户返回刷新客户列表数据，2=客户跟进记录返回刷新动态信息
    public int tab;
    public List<BottomDialogDataBean> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public List<BottomDialogDataBean> getList() {
        return list;
    }

    public void setList(List<BottomDialogDataBean> list) {
        this.list = list;
    }
}
