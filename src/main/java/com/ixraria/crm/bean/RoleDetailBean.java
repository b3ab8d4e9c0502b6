/*
 * Describes one role in detail: its id and name, a list of permissions, and links to a job and a
 * school, each of which is held only by id in its own small nested class.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class RoleDetailBean {

    public int id;
    public String name;
    /**
     * Each PermissionsBean carries just an id, so the list identifies permissions without names;
     * the list is null until set.
     */
    public List<PermissionsBean> permissions;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PermissionsBean> getPermissions() {
        return permissions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissions(List<PermissionsBean> permissions) {
        this.permissions = permissions;
    }

    public static class PermissionsBean {

        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * These fields sit after the nested PermissionsBean class, which Java allows; declaration
     * order has no effect on behavior here.
     */
    public JobBean job;
    public int opend;
    public SchoolBean school;

    public JobBean getJob() {
        return job;
    }

    public int getOpend() {
        return opend;
    }

    public SchoolBean getSchool() {
        return school;
    }

    public void setJob(JobBean job) {
        this.job = job;
    }

    public void setOpend(int opend) {
        this.opend = opend;
    }

    public void setSchool(SchoolBean school) {
        this.school = school;
    }

    public static class JobBean {

        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class SchoolBean {

        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
