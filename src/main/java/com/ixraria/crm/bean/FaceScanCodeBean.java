/*
 * A page of class rows. The fields are public but only getters are offered, so rows are filled by
 * a deserializer or by writing the fields directly.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * One page of classes that take face/QR sign-in. allowScan 1 lets the teacher scan codes;
 * lookState 1 lets the sign-in records be seen.
 */
public class FaceScanCodeBean {
    /**
     * Null until filled, so callers check it before iterating.
     */
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        public int id;
        public String areaName;
        public String intentionAndSubject;
        /**
         * Both dates are kept as text; nothing here parses or orders them.
         */
        public String startDate;
        public String endDate;
        public String teacherName;
        /**
         * The two flags are ints, not booleans. An unset flag reads as 0, which differs from the
         * enabling value 1.
         */
        public int allowScan;
        public int lookState;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getIntentionAndSubject() {
            return intentionAndSubject;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getAllowScan() {
            return allowScan;
        }

        public int getLookState() {
            return lookState;
        }
    }
}
