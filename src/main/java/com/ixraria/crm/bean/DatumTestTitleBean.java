/*
 * Holds one page of file entries as plain public fields: four int paging counters and a list of
 * entries. Unlike DatumTestBean, fileSize here is an int and the entry type is not Serializable.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class DatumTestTitleBean {

    public int currentPage;
    public int totalPage;
    public int pageSize;
    public int totalRow;
    public List<DatasBean> datas;

    public static class DatasBean {

        public int id;
        public String name;
        public String fileUrl;
        public String category;
        public int fileSize;
        public int opend;
        public int isTop;
        public String tempCreateDate;
        public int vedioPermission;
        public int downloadNum;
    }
}
