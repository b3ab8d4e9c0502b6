/*
 * Holds one page of records: four int paging counters and a list of DatasBean rows, each row a
 * flat set of customer fields. Every field is public and also has a plain getter and setter, so
 * callers may use either; no accessor checks or converts its value. Only the nested row type
 * implements Serializable, so a single row can be written with Java serialization while the page
 * wrapper cannot.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

public class ControlNoTrackBean {

    /**
     * All four paging counters start at 0 until set, so a freshly built page reports zero pages
     * and zero rows; nothing here keeps them consistent with each other or with the size of datas.
     */
    public int currentPage;
    public int totalPage;
    public int pageSize;
    public int totalRow;
    /**
     * Null until set; getDatas hands back this same list reference, so adding or removing rows
     * through it changes this page's contents.
     */
    public List<DatasBean> datas;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A row can be serialized on its own; every field type here is a primitive or a String, so
     * default Java serialization covers the whole row without extra code.
     */
    public static class DatasBean implements Serializable{

        public int id;
        public String name;
        /**
         * Both phone values are held as long rather than String, so they carry digits only and any
         * text formatting is lost; CustomerControlBean holds its phone fields as String, so moving
         * a value between the two needs a conversion.
         */
        public long hidePhone;
        public long phone;
        public String idCard;
        public String company;
        public String wechat;
        public int surplusTrackDay;
        /**
         * Dates are kept as whatever String they were set with; nothing here parses or validates
         * them, so comparing two of them means parsing them first.
         */
        public String createDate;
        public String examSeasonName;
        public String intentionName;
        public String studyTime;
        public String expireDate;
        public String trackProgress;
        /**
         * isShowEducationImage and wechatImage are ints, not booleans, so any int can be stored;
         * this class gives no meaning to particular values.
         */
        public int isShowEducationImage;
        public String todayBirthday;
        public int wechatImage;
        /**
         * slideDay and absoluteDay, like surplusTrackDay, are plain ints with no range check, so
         * any value, negative included, is stored as given.
         */
        public int slideDay;
        public int absoluteDay;
        public long userPhone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getHidePhone() {
            return hidePhone;
        }

        public void setHidePhone(long hidePhone) {
            this.hidePhone = hidePhone;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public int getSurplusTrackDay() {
            return surplusTrackDay;
        }

        public void setSurplusTrackDay(int surplusTrackDay) {
            this.surplusTrackDay = surplusTrackDay;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getExamSeasonName() {
            return examSeasonName;
        }

        public void setExamSeasonName(String examSeasonName) {
            this.examSeasonName = examSeasonName;
        }

        public String getIntentionName() {
            return intentionName;
        }

        public void setIntentionName(String intentionName) {
            this.intentionName = intentionName;
        }

        public String getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getTrackProgress() {
            return trackProgress;
        }

        public void setTrackProgress(String trackProgress) {
            this.trackProgress = trackProgress;
        }

        public int getIsShowEducationImage() {
            return isShowEducationImage;
        }

        public void setIsShowEducationImage(int isShowEducationImage) {
            this.isShowEducationImage = isShowEducationImage;
        }

        public String getTodayBirthday() {
            return todayBirthday;
        }

        public void setTodayBirthday(String todayBirthday) {
            this.todayBirthday = todayBirthday;
        }

        public int getWechatImage() {
            return wechatImage;
        }

        public void setWechatImage(int wechatImage) {
            this.wechatImage = wechatImage;
        }

        public int getSlideDay() {
            return slideDay;
        }

        public void setSlideDay(int slideDay) {
            this.slideDay = slideDay;
        }

        public int getAbsoluteDay() {
            return absoluteDay;
        }

        public void setAbsoluteDay(int absoluteDay) {
            this.absoluteDay = absoluteDay;
        }

        public long getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(long userPhone) {
            this.userPhone = userPhone;
        }
    }
}
