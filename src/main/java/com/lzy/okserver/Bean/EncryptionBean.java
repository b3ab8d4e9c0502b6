/*
 * Serializable holder for a random number, the aesRandom string, course info, a user id, an offset
 * and a video flag, with plain getters and setters.
 */
package com.lzy.okserver.Bean;

import java.io.Serializable;

public class EncryptionBean implements Serializable {
    /**
     * random and userId are boxed Integers, so they can be null. offset and isVideo are primitives
     * that default to 0 and false.
     */
    public Integer random;
    public String aesRandom;
    public String courseiInfo;
    public Integer userId;
    public int offset;
    public boolean isVideo;

    public String getAesRandom() {
        return aesRandom;
    }

    public String getCourseiInfo() {
        return courseiInfo;
    }

    public int getOffset() {
        return offset;
    }

    public Integer getRandom() {
        return random;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAesRandom(String aesRandom) {
        this.aesRandom = aesRandom;
    }

    public void setCourseiInfo(String courseiInfo) {
        this.courseiInfo = courseiInfo;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRandom(Integer random) {
        this.random = random;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Setter for isVideo under bean naming, paired with the isVideo getter.
     */
    public void setVideo(boolean video) {
        isVideo = video;
    }
}
