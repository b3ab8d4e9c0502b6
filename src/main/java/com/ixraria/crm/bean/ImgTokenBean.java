/*
 * Holds a single image upload token string, with a plain getter and setter and no validation.
 */
package com.ixraria.crm.bean;

/**
 * 图片上传token
 */

public class ImgTokenBean {
    public String imageUploadToken;

    public String getImageUploadToken() {
        return imageUploadToken;
    }

    public void setImageUploadToken(String imageUploadToken) {
        this.imageUploadToken = imageUploadToken;
    }
}
