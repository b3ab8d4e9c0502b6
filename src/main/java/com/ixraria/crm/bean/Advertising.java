/*
 * Stores four image URL strings, a plain and a night variant for each of two pairs, as public
 * fields with matching getters and setters; nothing chooses between day and night values.
 */
package com.ixraria.crm.bean;

public class Advertising {
    public String xImageUrl;
    public String xImageUrlNight;
    public String imageUrl;
    public String imageUrlNight;

    /**
     * The capital X in the accessor name makes JavaBeans keep the property name as XImageUrl.
     */
    public String getXImageUrl() {
        return xImageUrl;
    }

    public void setXImageUrl(String xImageUrl) {
        this.xImageUrl = xImageUrl;
    }

    public String getXImageUrlNight() {
        return xImageUrlNight;
    }

    public void setXImageUrlNight(String xImageUrlNight) {
        this.xImageUrlNight = xImageUrlNight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrlNight() {
        return imageUrlNight;
    }

    public void setImageUrlNight(String imageUrlNight) {
        this.imageUrlNight = imageUrlNight;
    }
}
