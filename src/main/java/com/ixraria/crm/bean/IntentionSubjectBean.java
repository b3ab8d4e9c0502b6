/*
 * A two-level read-only tree. Fields default to 0 and null until filled, so childs may be null and
 * callers check it before iterating.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * An intention (project) with its subjects as childs.
 */
public class IntentionSubjectBean {
    public int id;
    public String name;
    public List<ChildsBean> childs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    /**
     * A subject: id and name only.
     */
    public static class ChildsBean {
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
