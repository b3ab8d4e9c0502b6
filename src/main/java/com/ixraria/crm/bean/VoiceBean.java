/*
 * Models one page of call records: paging counters plus a list of DatasBean rows, each describing
 * a call with strings and an int id.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class VoiceBean {

    public int currentPage;
    public List<DatasBean> datas;
    public int pageSize;
    public int totalPage;
    public int totalRow;

    public static class DatasBean {

        /**
         * Durations and times are kept as strings. There are no accessors, so fields are read and
         * written directly.
         */
        public String callDuration;
        public String callEndTime;
        public String callRecordUrl;
        public String callTime;
        public String callType;
        public String cellPhone;
        public String departmentName;
        public int id;
        public String recordUrlName;
        public String systemName;
        public String userName;
        public String userPhone;
    }
}
