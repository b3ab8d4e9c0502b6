/*
 * Models one page of a paged list: four int counters describing the page and a list of DatasBean
 * rows. Each row is a flat set of public fields with getters and setters, mostly strings and int
 * flags. Only the row type implements Serializable, so single rows can go through Java
 * serialization while the page wrapper cannot. No method computes or checks anything.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

public class BirthdayBean {

    /**
     * The four counters are independent: totalRow 45 with pageSize 20 would need totalPage 3, but
     * nothing here derives or checks that, so each keeps what was set, 0 by default.
     */
    public int totalRow;
    public int pageSize;
    public int totalPage;
    public int currentPage;
    /**
     * Null until set, so callers must tell a missing list apart from an empty one.
     */
    public List<DatasBean> datas;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
     * removing or retyping a field makes rows serialized before the change fail to read back with
     * InvalidClassException.
     */
    public static class DatasBean implements Serializable{

        public int id;
        public int isShowEducationImage;
        public String company;
        public String name;
        /**
         * Stored as a long, so a leading zero or a plus sign cannot be kept and an unset phone
         * reads 0; hidePhone below is a separate string, not derived from this value.
         */
        public long phone;
        public int absoluteDay;
        /**
         * An int rather than a boolean; like the other int flags in this row, it stores whatever
         * number is set with no meaning given here.
         */
        public int todayBirthday;
        public String trueWeChat;
        public String trackProgress;
        public int showPlaceOrder;
        public String idCard;
        public String intentionName;
        public String createDate;
        public int slideDay;
        /**
         * A string while id above is an int, so the two cannot be compared without converting one.
         */
        public String intentionId;
        public int wechatImage;
        public String hidePhone;
        public String wechat;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsShowEducationImage() {
            return isShowEducationImage;
        }

        public void setIsShowEducationImage(int isShowEducationImage) {
            this.isShowEducationImage = isShowEducationImage;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public int getAbsoluteDay() {
            return absoluteDay;
        }

        public void setAbsoluteDay(int absoluteDay) {
            this.absoluteDay = absoluteDay;
        }

        public int getTodayBirthday() {
            return todayBirthday;
        }

        public void setTodayBirthday(int todayBirthday) {
            this.todayBirthday = todayBirthday;
        }

        public String getTrueWeChat() {
            return trueWeChat;
        }

        public void setTrueWeChat(String trueWeChat) {
            this.trueWeChat = trueWeChat;
        }

        public String getTrackProgress() {
            return trackProgress;
        }

        public void setTrackProgress(String trackProgress) {
            this.trackProgress = trackProgress;
        }

        public int getShowPlaceOrder() {
            return showPlaceOrder;
        }

        public void setShowPlaceOrder(int showPlaceOrder) {
            this.showPlaceOrder = showPlaceOrder;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIntentionName() {
            return intentionName;
        }

        public void setIntentionName(String intentionName) {
            this.intentionName = intentionName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getSlideDay() {
            return slideDay;
        }

        public void setSlideDay(int slideDay) {
            this.slideDay = slideDay;
        }

        public String getIntentionId() {
            return intentionId;
        }

        public void setIntentionId(String intentionId) {
            this.intentionId = intentionId;
        }

        public int getWechatImage() {
            return wechatImage;
        }

        public void setWechatImage(int wechatImage) {
            this.wechatImage = wechatImage;
        }

        public String getHidePhone() {
            return hidePhone;
        }

        public void setHidePhone(String hidePhone) {
            this.hidePhone = hidePhone;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
