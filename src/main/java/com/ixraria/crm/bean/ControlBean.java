/*
 * Holds one page of customer rows with paging counters; totalRow, pageSize, currentPage and
 * totalPage are kept as supplied, and nothing derives one from another. Each DatasBean row carries
 * the customer's phone numbers, identity, contact and study details, display indicators and
 * intention ids, and owns a nested ChangePhoneBean. The row and its nested object implement
 * Serializable, so a row can go through Java serialization as a unit, while ControlBean itself
 * does not. Gson's SerializedName maps the nested JSON key phone onto the field phoneX.
 */
package com.ixraria.crm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, unlike its rows, so a whole page cannot be written with
 * ObjectOutputStream; only single DatasBean entries can.
 */
public class ControlBean {

    public int totalRow;
    public int pageSize;
    public int currentPage;
    public int totalPage;
    /**
     * Starts null and no empty list is substituted, so callers must check for null before
     * iterating.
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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Declares no serialVersionUID, so the runtime computes one from the class shape; adding or
     * removing members makes rows serialized earlier fail to read back with InvalidClassException.
     */
    public static class DatasBean implements Serializable {

        public int id;
        /**
         * The three phone numbers are longs, so a missing value reads as 0 and a number written
         * with leading zeros, such as 0571, is held as 571.
         */
        public long phone;
        public long userPhone;
        public long hidePhone;
        public String expireDate;
        public String intentionName;
        public String name;
        public String idCard;
        public String company;
        public String wechat;
        public String studyTime;
        public String createDate;
        /**
         * These indicators are ints rather than booleans; their allowed values are not fixed here,
         * and an absent value reads as 0.
         */
        public int isRed;
        public int isGrey;
        public int connect;
        public int showPlaceOrder;
        public int isShowEducationImage;
        public String examSeasonName;
        public String todayBirthday;
        /**
         * Created eagerly, so a row built through its constructor has a non-null changePhone until
         * a setter or deserializer assigns null or another object.
         */
        public ChangePhoneBean changePhone = new ChangePhoneBean();
        /**
         * Starts null, and its elements are Integer, so entries may themselves be null and
         * unboxing one to int throws NullPointerException; for the row to serialize, the List
         * implementation stored here must also be Serializable, because the declared List type
         * does not require it.
         */
        public List<Integer> intentionId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public long getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(long userPhone) {
            this.userPhone = userPhone;
        }

        public long getHidePhone() {
            return hidePhone;
        }

        public void setHidePhone(long hidePhone) {
            this.hidePhone = hidePhone;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getIntentionName() {
            return intentionName;
        }

        public void setIntentionName(String intentionName) {
            this.intentionName = intentionName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getIsRed() {
            return isRed;
        }

        public void setIsRed(int isRed) {
            this.isRed = isRed;
        }

        public int getIsGrey() {
            return isGrey;
        }

        public void setIsGrey(int isGrey) {
            this.isGrey = isGrey;
        }

        public int getConnect() {
            return connect;
        }

        public void setConnect(int connect) {
            this.connect = connect;
        }

        public int getShowPlaceOrder() {
            return showPlaceOrder;
        }

        public void setShowPlaceOrder(int showPlaceOrder) {
            this.showPlaceOrder = showPlaceOrder;
        }

        public int getIsShowEducationImage() {
            return isShowEducationImage;
        }

        public void setIsShowEducationImage(int isShowEducationImage) {
            this.isShowEducationImage = isShowEducationImage;
        }

        public String getExamSeasonName() {
            return examSeasonName;
        }

        public void setExamSeasonName(String examSeasonName) {
            this.examSeasonName = examSeasonName;
        }

        public String getTodayBirthday() {
            return todayBirthday;
        }

        public void setTodayBirthday(String todayBirthday) {
            this.todayBirthday = todayBirthday;
        }

        /**
         * Returns the nested object itself, so changes made through it alter this row.
         */
        public ChangePhoneBean getChangePhone() {
            return changePhone;
        }

        public void setChangePhone(ChangePhoneBean changePhone) {
            this.changePhone = changePhone;
        }

        public List<Integer> getIntentionId() {
            return intentionId;
        }

        public void setIntentionId(List<Integer> intentionId) {
            this.intentionId = intentionId;
        }


        /**
         * Has to stay Serializable because DatasBean holds it in a field; otherwise serializing a
         * row throws NotSerializableException.
         */
        public static class ChangePhoneBean implements Serializable {
            /**
             * An int, so an absent value reads as 0.
             */
            public int isNew;
            /**
             * Gson reads and writes this field under the JSON key phone, while the Java name
             * phoneX keeps it apart in code from DatasBean.phone; as a String, unlike the outer
             * long, it keeps leading zeros and can be null.
             */
            @SerializedName("phone")
            public String phoneX;

            public int getIsNew() {
                return isNew;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            /**
             * The accessors use the Java name phoneX, not the JSON key phone.
             */
            public String getPhoneX() {
                return phoneX;
            }

            public void setPhoneX(String phoneX) {
                this.phoneX = phoneX;
            }

        }
    }
}
