package com.ixraria.crm.bean;

/**
 * A file to upload, or already uploaded: tag says which slot it belongs to (e.g. "pay",
 * "submit"), path is the local path or, once uploaded, the link.
 */
public class FileBean {
    public String tag;
    public String path;

    public FileBean() {
    }

    public FileBean(String tag, String path) {
        this.tag = tag;
        this.path = path;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
