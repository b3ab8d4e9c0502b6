/*
 * Describes one page of results: currentPage, pageSize, totalPage and totalRow are page counters,
 * and datas carries the rows as DatasBean objects, each holding a nested ChangePhoneBean. The
 * counters are stored independently and no method derives one from another, so they agree only if
 * whoever fills the bean makes them agree. DatasBean and ChangePhoneBean are Serializable but the
 * outer page object is not, so single rows can be serialized on their own while the page as a
 * whole cannot.
 */
package com.ixraria.crm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntentionBean {

    public int currentPage;
    public int pageSize;
    public int totalPage;
    /**
     * totalRow and totalPage are whatever was set; for example, totalRow 45 with pageSize 20
     * leaves totalPage at its default 0 unless it is set separately.
     */
    public int totalRow;
    /**
     * May be null if never set; getDatas and setDatas pass the same list reference through, so
     * edits made to the returned list change this bean.
     */
    public List<DatasBean> datas;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Every field is a primitive, a String or a ChangePhoneBean, which is itself Serializable, so
     * Java serialization of a row succeeds without custom handling.
     */
    public static class DatasBean  implements Serializable {

        public int todayBirthday;
        public String intentionId;
        public int id;
        public String name;
        /**
         * Held as a long, unlike hidePhone and the phoneX of changePhone, which are Strings, so a
         * leading zero or any non-digit character cannot be represented here.
         */
        public long phone;
        public String hidePhone;
        public String company;
        public int isShowEducationImage;
        public int showPlaceOrder;
        public String createDate;
        public int slideDay;
        public int absoluteDay;
        public String trackProgress;
        public String intentionName;
        public int wechatImage;
        public int connect;
        public String wechat;
        public String trueWeChat;
        public String idCard;
        /**
         * Initialised to an empty phone and isNew 0 so that a newly constructed row has a non-null
         * changePhone; setChangePhone can still replace it with null.
         */
        public ChangePhoneBean changePhone = new ChangePhoneBean("",0);

        public int getAbsoluteDay() {
            return absoluteDay;
        }

        public ChangePhoneBean getChangePhone() {
            return changePhone;
        }

        public String getCompany() {
            return company;
        }

        public int getConnect() {
            return connect;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getHidePhone() {
            return hidePhone;
        }

        public int getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIntentionId() {
            return intentionId;
        }

        public String getIntentionName() {
            return intentionName;
        }

        public int getIsShowEducationImage() {
            return isShowEducationImage;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the primitive, so an unset phone reads as 0 rather than null.
         */
        public long getPhone() {
            return phone;
        }

        public int getShowPlaceOrder() {
            return showPlaceOrder;
        }

        public int getSlideDay() {
            return slideDay;
        }

        public int getTodayBirthday() {
            return todayBirthday;
        }

        public String getTrackProgress() {
            return trackProgress;
        }

        public String getTrueWeChat() {
            return trueWeChat;
        }

        public String getWechat() {
            return wechat;
        }

        public int getWechatImage() {
            return wechatImage;
        }

        public void setAbsoluteDay(int absoluteDay) {
            this.absoluteDay = absoluteDay;
        }

        public void setChangePhone(ChangePhoneBean changePhone) {
            this.changePhone = changePhone;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setConnect(int connect) {
            this.connect = connect;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setHidePhone(String hidePhone) {
            this.hidePhone = hidePhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIntentionId(String intentionId) {
            this.intentionId = intentionId;
        }

        public void setIntentionName(String intentionName) {
            this.intentionName = intentionName;
        }

        public void setIsShowEducationImage(int isShowEducationImage) {
            this.isShowEducationImage = isShowEducationImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public void setShowPlaceOrder(int showPlaceOrder) {
            this.showPlaceOrder = showPlaceOrder;
        }

        public void setSlideDay(int slideDay) {
            this.slideDay = slideDay;
        }

        public void setTodayBirthday(int todayBirthday) {
            this.todayBirthday = todayBirthday;
        }

        public void setTrackProgress(String trackProgress) {
            this.trackProgress = trackProgress;
        }

        public void setTrueWeChat(String trueWeChat) {
            this.trueWeChat = trueWeChat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setWechatImage(int wechatImage) {
            this.wechatImage = wechatImage;
        }

        /**
         * Has only the two-argument constructor, so code that builds one directly must supply both
         * values, as the default for changePhone does.
         */
        public static class ChangePhoneBean implements Serializable {

            /**
             * Gson reads and writes this field under the JSON key phone, so renaming phoneX in
             * Java does not change the key in the JSON.
             */
            @SerializedName("phone")
            public String phoneX;
            public int isNew;

            public ChangePhoneBean(String phoneX, int isNew) {
                this.phoneX = phoneX;
                this.isNew = isNew;
            }

            public int getIsNew() {
                return isNew;
            }

            public String getPhoneX() {
                return phoneX;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            public void setPhoneX(String phoneX) {
                this.phoneX = phoneX;
            }
        }
    }
}
