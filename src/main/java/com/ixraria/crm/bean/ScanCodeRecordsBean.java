package com.ixraria.crm.bean;

import java.util.List;

/**
 * One page of a class's sign-in records, totalRow in all. state: 1 signed in, 2 course without
 * face-to-face lessons, 3 course expired, 4 course not opened; errorReason says why a sign-in
 * failed.
 */
public class ScanCodeRecordsBean {
    public int totalRow;
    public List<DatasBean> datas;

    public int getTotalRow() {
        return totalRow;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        public int id;
        public String userName;
        public String phone;
        public String signDate;
        public String teacherName;
        public String sectionName;
        public String errorReason;
        public int state;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getErrorReason() {
            return errorReason;
        }

        public int getState() {
            return state;
        }
    }
}
