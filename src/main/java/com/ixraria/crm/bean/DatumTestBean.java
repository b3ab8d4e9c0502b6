/*
 * Holds one page of file entries as public fields with no logic: four int paging counters and a
 * list of Serializable entries, each with an id, name, URL, double size and int progress.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description 测试号资料包
 */

public class DatumTestBean {

    public int currentPage;
    public int totalPage;
    public int pageSize;
    public int totalRow;
    public List<DatasBean> datas;

    public static class DatasBean implements Serializable {

        public int id;
        public String name;
        public String fileUrl;
        public double fileSize;
        public int progress;
    }
}
