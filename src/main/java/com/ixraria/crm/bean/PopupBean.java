/*
 * Describes a selectable item that can hold further items of its own type in list, forming a tree
 * of any depth; isClick carries a per-item flag that setClick changes.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class PopupBean {

    public int id;
    public String name;
    public String shortName;
    public boolean isClick;
    /**
     * Null until set, so a leaf item simply has no list; the setter stores the given reference
     * without copying it.
     */
    public List<PopupBean> list;

    public int getId() {
        return id;
    }

    public List<PopupBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<PopupBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
