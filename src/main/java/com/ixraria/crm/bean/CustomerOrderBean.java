/*
 * Holds one page of orders: the same four int paging counters as the other page beans and a list
 * of DatasBean order rows. The outer page is a plain holder, while each row implements Android's
 * Parcelable, so a single order can be put into an Intent or Bundle and rebuilt on the other side.
 * writeToParcel and the Parcel constructor must agree field for field in order and type, since a
 * Parcel stores values without names and is read back purely by position.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerOrderBean {

    public int currentPage;
    public int totalPage;
    public int pageSize;
    public int totalRow;
    /**
     * Null until set; getDatas returns this same list, not a copy.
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
     * Fields and accessors are interleaved in the source; their order in the class has no effect
     * on the parcel, whose layout is set only by writeToParcel and the Parcel constructor.
     */
    public static class DatasBean implements Parcelable {

        public int orderType;  //0:客户 1:资料费订单
        /**
         * A double, so amounts are binary floating point and a sum of several payMoney values may
         * show small rounding remainders.
         */
        public double payMoney;
        public String orderCheckRecord;

        public String courseCreateDate;

        public long userPhone;

        public int getChildOrderType() {
            return childOrderType;
        }

        public void setChildOrderType(int childOrderType) {
            this.childOrderType = childOrderType;
        }

        public String courseOrderNumber;

        public int getCourseCancellation() {
            return courseCancellation;
        }

        public void setCourseCancellation(int courseCancellation) {
            this.courseCancellation = courseCancellation;
        }

        public String expireDate;
        public int isShowEducationImage;

        public int getFirstCourse() {
            return firstCourse;
        }

        public void setFirstCourse(int firstCourse) {
            this.firstCourse = firstCourse;
        }

        public String userName;
        public int courseId;
        public int userId;
        public int financeId;

        public int getFinanceId() {
            return financeId;
        }

        public void setFinanceId(int financeId) {
            this.financeId = financeId;
        }

        public int courseCancellation;
        public String hidePhone;

        public int firstCourse;

        public int childOrderType;

        public int deal;

        public int getDeal() {
            return deal;
        }

        public void setDeal(int deal) {
            this.deal = deal;
        }

        public String dealRemark;
        public String paymentAddress; //第三方订单二维码

        public String getPaymentAddress() {
            return paymentAddress;
        }

        public void setPaymentAddress(String paymentAddress) {
            this.paymentAddress = paymentAddress;
        }

        public String getDealRemark() {
            return dealRemark;
        }

        public void setDealRemark(String dealRemark) {
            this.dealRemark = dealRemark;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public String getOrderCheckRecord() {
            return orderCheckRecord;
        }

        public void setOrderCheckRecord(String orderCheckRecord) {
            this.orderCheckRecord = orderCheckRecord;
        }

        public String getCourseCreateDate() {
            return courseCreateDate;
        }

        public void setCourseCreateDate(String courseCreateDate) {
            this.courseCreateDate = courseCreateDate;
        }

        public long getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(long userPhone) {
            this.userPhone = userPhone;
        }

        public String getCourseOrderNumber() {
            return courseOrderNumber;
        }

        public void setCourseOrderNumber(String courseOrderNumber) {
            this.courseOrderNumber = courseOrderNumber;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public int getIsShowEducationImage() {
            return isShowEducationImage;
        }

        public void setIsShowEducationImage(int isShowEducationImage) {
            this.isShowEducationImage = isShowEducationImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getHidePhone() {
            return hidePhone;
        }

        public void setHidePhone(String hidePhone) {
            this.hidePhone = hidePhone;
        }


        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one is spelled out to keep new DatasBean() available for code that builds rows
         * field by field.
         */
        public DatasBean() {
        }


        /**
         * Returns 0 to report that the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes each value in a fixed sequence that the Parcel constructor reads back one for
            // one; flags is not used. Example: orderType goes first as an int and payMoney second
            // as a double, so reading a double first would take the int's bytes and every later
            // value would shift and come back wrong.
            dest.writeInt(this.orderType);
            dest.writeDouble(this.payMoney);
            dest.writeString(this.orderCheckRecord);
            dest.writeString(this.courseCreateDate);
            dest.writeLong(this.userPhone);
            dest.writeString(this.courseOrderNumber);
            dest.writeString(this.expireDate);
            dest.writeInt(this.isShowEducationImage);
            dest.writeString(this.userName);
            dest.writeInt(this.courseId);
            dest.writeInt(this.userId);
            dest.writeInt(this.courseCancellation);
            dest.writeString(this.hidePhone);
            dest.writeInt(this.firstCourse);
            dest.writeInt(this.childOrderType);
            dest.writeInt(this.deal);
            dest.writeString(this.dealRemark);
            dest.writeString(this.paymentAddress);
        }

        /**
         * Rebuilds a row by reading values in exactly the order writeToParcel wrote them; a field
         * added to one method must be added at the same position, with the matching read or write
         * type, in the other.
         */
        public DatasBean(Parcel in) {
            this.orderType = in.readInt();
            this.payMoney = in.readDouble();
            this.orderCheckRecord = in.readString();
            this.courseCreateDate = in.readString();
            this.userPhone = in.readLong();
            this.courseOrderNumber = in.readString();
            this.expireDate = in.readString();
            this.isShowEducationImage = in.readInt();
            this.userName = in.readString();
            this.courseId = in.readInt();
            this.userId = in.readInt();
            this.courseCancellation = in.readInt();
            // hidePhone is a String while userPhone is a long, so they go through readString and
            // readLong here and writeString and writeLong above; the pair must stay matched.
            this.hidePhone = in.readString();
            this.firstCourse = in.readInt();
            this.childOrderType = in.readInt();
            this.deal = in.readInt();
            this.dealRemark = in.readString();
            this.paymentAddress = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild rows from a Parcel;
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * the given size whose slots are all null.
         */
        public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };
    }
}
