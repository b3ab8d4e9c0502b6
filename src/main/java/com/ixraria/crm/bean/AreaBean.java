package com.ixraria.crm.bean;

import java.util.List;

public class AreaBean {
    /**
     * id : 10
     * name : 省1
     * children : [{"id":20,"name":"市1"}]
     */

    public int id;
    public String name;
    public List<ChildrenBean> children;

    /**
     * ChildrenBean has no children field, so nesting stops at two levels.
     */
    public static class ChildrenBean {
        /**
         * id : 20
         * name : 市1
         */

        public int id;
        public String name;
    }
}
