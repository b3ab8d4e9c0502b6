/*
 * Carries five string values through public fields only, with no accessors.
 */
package com.ixraria.crm.bean;

public class PostFileBean {

    public String access_id;
    public String access_sign;
    public String bucket;
    public String path;
    public String timestamp;
}
