/*
 * Holds one education record, an id with certificate, education and major Strings and a list of
 * image entries, each wrapping one image String. Fields are public and also have plain getters and
 * setters that do no checks.
 */
package com.ixraria.crm.bean;

import java.util.List;

/***
 * 类说明： 学历信息修改的实体类
 **/


public class EducationInfoBean {

    public String certificates;
    public String education;
    public int id;
    public String major;
    /**
     * Null until set; the getter returns this same list, so callers that add images through it
     * change this record directly.
     */
    public List<EducationImageListBean> educationImageList;


    public String getCertificates() {
        return certificates;
    }

    public void setCertificates(String certificates) {
        this.certificates = certificates;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }


    public List<EducationImageListBean> getEducationImageList() {
        return educationImageList;
    }

    public void setEducationImageList(List<EducationImageListBean> educationImageList) {
        this.educationImageList = educationImageList;
    }

    public static class EducationImageListBean {

        public String educationImage;

        public String getEducationImage() {
            return educationImage;
        }

        public void setEducationImage(String educationImage) {
            this.educationImage = educationImage;
        }

    }
}
