/*
 * Holds a paged file list together with a list of child categories, each an id and a name, plus
 * this node's own id and name and an isCheck flag that starts false. All members are public fields
 * with no accessors or logic.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class DatumTitleBean {

    public int currentPage;
    public int totalPage;
    public int pageSize;
    public int totalRow;
    public List<DatasBean> datas;
    public List<ChildVedioClassifyListBean> childVedioClassifyList;
    public boolean isCheck=false;  //第二级菜单选中
    public int id;
    public String name;

    public static class DatasBean {

        public String name;
        public String fileUrl;
        public int fileSize;

    }

    public static class ChildVedioClassifyListBean {

        public String name;
        public int id;

    }
}
