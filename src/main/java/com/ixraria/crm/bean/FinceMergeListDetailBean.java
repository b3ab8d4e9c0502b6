/*
 * Describes one entry of a merged finance list and can be carried in an Android Parcel.
 * writeToParcel writes eleven fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order; type is the only field left out. The no-arg
 * constructor and the setters let code fill an object field by field instead.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FinceMergeListDetailBean implements Parcelable{
    public int course_id;
    /**
     * CREATOR is static, so its position among the instance fields has no effect; newArray returns
     * an array whose slots are all null.
     */
    public static final Parcelable.Creator<FinceMergeListDetailBean> CREATOR = new Creator<FinceMergeListDetailBean>() {
        @Override
        public FinceMergeListDetailBean[] newArray(int size) {
            return new FinceMergeListDetailBean[size];
        }

        @Override
        public FinceMergeListDetailBean createFromParcel(Parcel in) {
            return new FinceMergeListDetailBean(in);
        }
    };
    public int s_id;
    public String type;
    public String check_date;
    public String order_number;
    public String apply_user;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs an explicit parse by
     * the caller.
     */
    public String order_money;// 应付款
    public String pass_state;// 开票状态
    public int create_user;
    public String invoice;
    public String s_name;
    public String order_type;
    // type 不参与序列化
    public FinceMergeListDetailBean(Parcel parcel){
        // Reads in the same order writeToParcel writes. Because type is not in the stream, a
        // rebuilt object always has type null, even when the sender had set it.
        course_id=parcel.readInt();
        s_id=parcel.readInt();
        check_date=parcel.readString();
        order_number=parcel.readString();
        apply_user=parcel.readString();
        order_money=parcel.readString();
        pass_state=parcel.readString();
        create_user=parcel.readInt();
        invoice=parcel.readString();
        s_name=parcel.readString();
        order_type=parcel.readString();
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg constructor.
     */
    public FinceMergeListDetailBean() {

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApply_user() {
        return apply_user;
    }

    public void setApply_user(String apply_user) {
        this.apply_user = apply_user;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCheck_date() {
        return check_date;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getPass_state() {
        return pass_state;
    }

    public void setPass_state(String pass_state) {
        this.pass_state = pass_state;
    }

    public int getCreate_user() {
        return create_user;
    }

    public void setCreate_user(int create_user) {
        this.create_user = create_user;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The int flag argument is ignored. The two ints course_id and s_id lead the stream, then
        // strings with create_user as the one int among them, matching the constructor slot for
        // slot; a field added here must be read at the same position there.
        parcel.writeInt(course_id);
        parcel.writeInt(s_id);
        parcel.writeString(check_date);
        parcel.writeString(order_number);
        parcel.writeString(apply_user);
        parcel.writeString(order_money);
        parcel.writeString(pass_state);
        parcel.writeInt(create_user);
        parcel.writeString(invoice);
        parcel.writeString(s_name);
        parcel.writeString(order_type);
    }
}
