/*
 * Holds one app update descriptor: a version string, a download url, a version log and two boolean
 * flags. It has plain getters and setters and is Serializable, so it can be passed whole, for
 * example as a Bundle extra.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    public String versionNum;
    public String url;
    public boolean isForceUpdate;
    public boolean isUpdate;
    public String versionLog;

    public String getUrl() {
        return url;
    }

    public String getVersionLog() {
        return versionLog;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * The boolean setters drop the "is" prefix (setForceUpdate, setUpdate) while the getters keep
     * it, and both flags default to false.
     */
    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionLog(String versionLog) {
        this.versionLog = versionLog;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
