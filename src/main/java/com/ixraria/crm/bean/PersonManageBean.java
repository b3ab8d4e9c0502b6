/*
 * Carries one parsed page of staff rows, each with its school, department and role held as small
 * nested id-name objects. Getters return fields unchanged, and a key missing from the JSON leaves
 * the field 0 or null.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of staff. lockState 1 means the account is locked; school, department and role each
 * carry an id and a name.
 */
public class PersonManageBean {
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Serializable so a row can travel whole in an Intent or Bundle. Because it holds NamedBean
     * fields, NamedBean must stay Serializable too, or writing a row with a non-null school,
     * department or role throws NotSerializableException.
     */
    public static class DatasBean implements Serializable {
        public int id;
        public String trueName;
        public String phone;
        public int lockState;
        public NamedBean school;
        public NamedBean department;
        public NamedBean role;

        public int getId() {
            return id;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getPhone() {
            return phone;
        }

        public int getLockState() {
            return lockState;
        }

        public NamedBean getSchool() {
            return school;
        }

        public NamedBean getDepartment() {
            return department;
        }

        public NamedBean getRole() {
            return role;
        }
    }

    public static class NamedBean implements Serializable {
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
