/*
 * Models one page of finance records: the outer class holds paging counters and a list of
 * DatasBean rows, and each row can be written to and rebuilt from an Android Parcel. writeToParcel
 * emits a row's fields in a fixed sequence, and CREATOR rebuilds the row through the Parcel
 * constructor, which must read that same sequence with matching types. Fields outside the sequence
 * come back at their Java defaults after the round trip. Every field is public and also has a
 * getter and setter, so callers may change values either way, and nothing checks them.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FinacePostBean {

    /**
     * The four paging counters are stored exactly as given; nothing here derives totalPage from
     * totalRow and pageSize or compares currentPage with totalPage, so a page of 45 rows at 20 per
     * page yields 3 only if the caller sets 3.
     */
    public int totalPage;
    public int pageSize;
    public int totalRow;
    public int currentPage;
    /**
     * Has no default list, so it stays null until assigned; setDatas stores the caller's list
     * reference, so later changes to that list show up here too.
     */
    public List<DatasBean> datas;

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
     * One finance record row. Its no-arg constructor leaves every field at the Java default except
     * pass_state, and the Parcel path fills all but four fields.
     */
    public static class DatasBean implements Parcelable {
        /**
         * Explicit empty constructor, needed because declaring the Parcel constructor removes the
         * implicit default one; used by code that builds a row field by field.
         */
        public DatasBean() {
        }
        /**
         * Parcelable needs this public static CREATOR. createFromParcel only delegates to the
         * Parcel constructor, so any change to field order has to be made there and in
         * writeToParcel together.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                // Creates no DatasBean objects; every slot of the returned array starts as null.
                return new DatasBean[size];
            }
        };

        /**
         * Selection flag; it is parceled as a single byte, 1 for true and 0 for false, as the
         * first value in the stream.
         */
        public boolean check;
        public String u_name;
        public int finance_order;
        public String id_card;
        public String order_number;
        public int finance_id;
        /**
         * Money amounts in this row are doubles, so decimal values are inexact: 0.1 + 0.2
         * evaluates to 0.30000000000000004, and sums of these fields can show such tails unless
         * rounded for display.
         */
        public double pay_money;
        public String sc_name;
        public String whether_payment;
        public String type;
        public int course_id;
        public String apply_user;
        public double unreceived_money;
        /**
         * Held as a long because any 11-digit number exceeds the int maximum of 2147483647; as a
         * number it cannot keep leading zeros or separators.
         */
        public long phone;
        public String remark;
        public String finance_user;
        public String company;
        public String order_type;
        public String create_date;
        public String is_refund;
        public String intention_name;
        public String s_name;
        public int s_id;
        public int current;
        public int total;
        public String check_date;
        public String invoice_image;
        public int print;
        public String other_service;//其他服务
        /**
         * Starts as "0" only for rows made with the no-arg constructor; the Parcel constructor
         * runs after this initializer and overwrites it with whatever string was written, which
         * may be null.
         */
        public String pass_state="0";
        public String cancellation;//作废

        public String education;
        public String education_major;
        public String education_school;
        public String payment_type;//支付方式
        public String payment_method;//缴费方式
        public String payment_account;//到款银行
        public String credentials;//收款凭据
        public String invoice;//销售发票
        public String subject_name;//项目名称（科目）
        public int create_user;//下单id

        public String educationSystme; //学制
        public String educationLevel; //层次
        public String classTypeMsg; //班型
        public int course_order_type; //课程订单类型
        public int is_face_teaching;
        /**
         * Unlike the double amounts above, this total is a String, so it is passed through as text
         * and any arithmetic on it needs an explicit parse by the caller.
         */
        public String courseTotalMoney;//课程总费用

        public double received_money;// 已收款
        /**
         * Not part of the parceled sequence, so a row rebuilt from a Parcel holds 0.0 here
         * whatever the source row held.
         */
        public double pay_real_money;// 抹零金额

        public int receiptType; //单据类型
        public String receiptUrl; //签收图片地址
        public int recordType; //客户提交记录区分

        public int sendEdu;
        public int finance_order_type;//订单类型
        /**
         * Neither orShowRefund nor orderTimeoutOrNot is written by writeToParcel, so both read
         * back as 0 on a row rebuilt from a Parcel.
         */
        public int orShowRefund;//是否显示退款
        public int orderTimeoutOrNot;//订单是否超时
        public double tailMoney;//尾款
        /**
         * couponMoney is not parceled either; after a Parcel round trip it is 0.0.
         */
        public double couponMoney;//优惠券抵扣

        /**
         * A Parcel stores values by position with no names, so this constructor must read the 55
         * values in exactly the order and types writeToParcel writes them; reading u_name before
         * finance_order, for example, would take an int slot as a string and shift every later
         * field onto the wrong data.
         */
        public DatasBean(Parcel in) {
            // Any non-zero byte reads back as true; writeToParcel only ever produces 1 or 0.
            check = in.readByte() != 0;
            receiptType = in.readInt();
            receiptUrl = in.readString();
            finance_order = in.readInt();
            u_name = in.readString();
            received_money = in.readDouble();
            education_major = in.readString();
            // finance_check_user is declared further down the class, but its position in the
            // stream is here, eighth, between education_major and education.
            finance_check_user = in.readInt();
            education = in.readString();
            credentials = in.readString();
            order_number = in.readString();
            id_card = in.readString();
            finance_id = in.readInt();
            remark = in.readString();
            pay_money = in.readDouble();
            type = in.readString();
            whether_payment = in.readString();
            finance_order_type = in.readInt();
            sc_name = in.readString();
            s_id = in.readInt();
            current = in.readInt();
            total = in.readInt();
            check_date = in.readString();
            company = in.readString();
            is_refund = in.readString();
            order_type = in.readString();
            payment_method = in.readString();
            intention_name = in.readString();
            course_id = in.readInt();
            apply_user = in.readString();
            invoice_image = in.readString();
            unreceived_money = in.readDouble();
            payment_type = in.readString();
            print = in.readInt();
            education_school = in.readString();
            payment_account = in.readString();
            cancellation = in.readString();
            // readLong must pair with the writeLong used for phone; reading it as an int would
            // consume half its bytes and misalign everything after it.
            phone = in.readLong();
            finance_user = in.readString();
            subject_name = in.readString();
            invoice = in.readString();
            create_user = in.readInt();
            other_service = in.readString();
            s_name = in.readString();
            // readString returns null if null was written, so pass_state can end up null here
            // despite its "0" initializer.
            pass_state = in.readString();
            is_face_teaching = in.readInt();
            tailMoney = in.readDouble();
            educationLevel = in.readString();
            educationSystme = in.readString();
            create_date = in.readString();
            course_order_type = in.readInt();
            sendEdu = in.readInt();
            recordType = in.readInt();
            courseTotalMoney = in.readString();
            classTypeMsg = in.readString();
        }

        // 描述内容的接口，直接返回 0 即可
        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit is
            // reported.
            return 0;
        }

        // 写入传输数据到 parcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 55 values in the order the Parcel constructor reads them; the flags argument
            // is ignored, and pay_real_money, orShowRefund, orderTimeoutOrNot and couponMoney are
            // left out. A new field has to be added at the same position here and in the
            // constructor.
            dest.writeByte((byte) (check ? 1 : 0));
            dest.writeInt(receiptType);
            dest.writeString(receiptUrl);
            dest.writeInt(finance_order);
            dest.writeString(u_name);
            dest.writeDouble(received_money);
            dest.writeString(education_major);
            // Eighth slot, matching the readInt for finance_check_user in the constructor.
            dest.writeInt(finance_check_user);
            dest.writeString(education);
            dest.writeString(credentials);
            dest.writeString(order_number);
            dest.writeString(id_card);
            dest.writeInt(finance_id);
            dest.writeString(remark);
            dest.writeDouble(pay_money);
            dest.writeString(type);
            dest.writeString(whether_payment);
            dest.writeInt(finance_order_type);
            dest.writeString(sc_name);
            dest.writeInt(s_id);
            dest.writeInt(current);
            dest.writeInt(total);
            dest.writeString(check_date);
            dest.writeString(company);
            dest.writeString(is_refund);
            dest.writeString(order_type);
            dest.writeString(payment_method);
            dest.writeString(intention_name);
            dest.writeInt(course_id);
            dest.writeString(apply_user);
            dest.writeString(invoice_image);
            dest.writeDouble(unreceived_money);
            dest.writeString(payment_type);
            dest.writeInt(print);
            dest.writeString(education_school);
            dest.writeString(payment_account);
            dest.writeString(cancellation);
            // writeLong here is paired with readLong in the constructor; the other ints in the
            // stream use writeInt, so the types must not be mixed up when fields are moved.
            dest.writeLong(phone);
            dest.writeString(finance_user);
            dest.writeString(subject_name);
            dest.writeString(invoice);
            dest.writeInt(create_user);
            dest.writeString(other_service);
            dest.writeString(s_name);
            dest.writeString(pass_state);
            dest.writeInt(is_face_teaching);
            dest.writeDouble(tailMoney);
            dest.writeString(educationLevel);
            dest.writeString(educationSystme);
            dest.writeString(create_date);
            dest.writeInt(course_order_type);
            dest.writeInt(sendEdu);
            dest.writeInt(recordType);
            dest.writeString(courseTotalMoney);
            dest.writeString(classTypeMsg);
        }

        /**
         * Static accessor returning the same CREATOR instance stored in the field.
         */
        public static Creator<DatasBean> getCREATOR() {
            return CREATOR;
        }

        /**
         * Accessors below read and write the public fields directly; setters store the argument as
         * given, with no validation, trimming or copying.
         */
        public String getClassTypeMsg() {
            return classTypeMsg;
        }

        public void setClassTypeMsg(String classTypeMsg) {
            this.classTypeMsg = classTypeMsg;
        }

        public int getIs_face_teaching() {
            return is_face_teaching;
        }

        public void setIs_face_teaching(int is_face_teaching) {
            this.is_face_teaching = is_face_teaching;
        }

        public String getCredentials() {
            return credentials;
        }

        public void setCredentials(String credentials) {
            this.credentials = credentials;
        }

        public String getInvoice() {
            return invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        public String getPayment_account() {
            return payment_account;
        }

        public void setPayment_account(String payment_account) {
            this.payment_account = payment_account;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        /**
         * tailMoney is parceled, sitting in the stream between is_face_teaching and
         * educationLevel.
         */
        public double getTailMoney() {
            return tailMoney;
        }

        public void setTailMoney(double tailMoney) {
            this.tailMoney = tailMoney;
        }

        /**
         * Returns 0.0 on any row rebuilt from a Parcel, because couponMoney is not in the parceled
         * sequence.
         */
        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getIntention_name() {
            return intention_name;
        }

        public void setIntention_name(String intention_name) {
            this.intention_name = intention_name;
        }

        public int getOrderTimeoutOrNot() {
            return orderTimeoutOrNot;
        }

        public void setOrderTimeoutOrNot(int orderTimeoutOrNot) {
            this.orderTimeoutOrNot = orderTimeoutOrNot;
        }

        public int getOrShowRefund() {
            return orShowRefund;
        }

        public void setOrShowRefund(int orShowRefund) {
            this.orShowRefund = orShowRefund;
        }

        public int getFinance_order_type() {
            return finance_order_type;
        }

        public void setFinance_order_type(int finance_order_type) {
            this.finance_order_type = finance_order_type;
        }

        public int getSendEdu() {
            return sendEdu;
        }

        public void setSendEdu(int sendEdu) {
            this.sendEdu = sendEdu;
        }

        /**
         * Like couponMoney, pay_real_money is dropped by the Parcel round trip, so this getter
         * returns 0.0 on a rebuilt row.
         */
        public double getPay_real_money() {
            return pay_real_money;
        }

        public void setPay_real_money(double pay_real_money) {
            this.pay_real_money = pay_real_money;
        }

        public double getReceived_money() {
            return received_money;
        }

        public void setReceived_money(double received_money) {
            this.received_money = received_money;
        }

        public String getCourseTotalMoney() {
            return courseTotalMoney;
        }

        public void setCourseTotalMoney(String courseTotalMoney) {
            this.courseTotalMoney = courseTotalMoney;
        }

        public String getEducationSystme() {
            return educationSystme;
        }

        public void setEducationSystme(String educationSystme) {
            this.educationSystme = educationSystme;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public void setEducationLevel(String educationLevel) {
            this.educationLevel = educationLevel;
        }

        public int getCreate_user() {
            return create_user;
        }

        public void setCreate_user(int create_user) {
            this.create_user = create_user;
        }

        public int getCourse_order_type() {
            return course_order_type;
        }

        public void setCourse_order_type(int course_order_type) {
            this.course_order_type = course_order_type;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        /**
         * Declared between accessors but treated like the other fields: it is written and read in
         * the eighth Parcel slot.
         */
        public int finance_check_user;

        public String getFinance_user() {
            return finance_user;
        }

        public void setFinance_user(String finance_user) {
            this.finance_user = finance_user;
        }

        public String getCancellation() {
            return cancellation;
        }

        public void setCancellation(String cancellation) {
            this.cancellation = cancellation;
        }

        public int getFinance_check_user() {
            return finance_check_user;
        }

        public void setFinance_check_user(int finance_check_user) {
            this.finance_check_user = finance_check_user;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getOther_service() {
            return other_service;
        }

        public void setOther_service(String other_service) {
            this.other_service = other_service;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getEducation_major() {
            return education_major;
        }

        public void setEducation_major(String education_major) {
            this.education_major = education_major;
        }

        public String getEducation_school() {
            return education_school;
        }

        public void setEducation_school(String education_school) {
            this.education_school = education_school;
        }

        public int getPrint() {
            return print;
        }

        public void setPrint(int print) {
            this.print = print;
        }

        public String getInvoice_image() {
            return invoice_image;
        }

        public void setInvoice_image(String invoice_image) {
            this.invoice_image = invoice_image;
        }

        /**
         * Uses the is-prefix because check is a boolean; the value survives parceling through the
         * byte written first in writeToParcel.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public String getWhether_payment() {
            return whether_payment;
        }

        public void setWhether_payment(String whether_payment) {
            this.whether_payment = whether_payment;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public int getFinance_order() {
            return finance_order;
        }

        public void setFinance_order(int finance_order) {
            this.finance_order = finance_order;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getFinance_id() {
            return finance_id;
        }

        public void setFinance_id(int finance_id) {
            this.finance_id = finance_id;
        }

        public double getPay_money() {
            return pay_money;
        }

        public void setPay_money(double pay_money) {
            this.pay_money = pay_money;
        }

        public String getSc_name() {
            return sc_name;
        }

        public void setSc_name(String sc_name) {
            this.sc_name = sc_name;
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

        public double getUnreceived_money() {
            return unreceived_money;
        }

        public void setUnreceived_money(double unreceived_money) {
            this.unreceived_money = unreceived_money;
        }

        public long getPhone() {
            return phone;
        }

        /**
         * Any long is accepted, including 0 and negative values; no digit count or format is
         * checked.
         */
        public void setPhone(long phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(String is_refund) {
            this.is_refund = is_refund;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getPass_state() {
            return pass_state;
        }

        /**
         * Accepts null, which replaces the "0" initializer; a null value is then parceled and read
         * back as null.
         */
        public void setPass_state(String pass_state) {
            this.pass_state = pass_state;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(int receiptType) {
            this.receiptType = receiptType;
        }

        /**
         * receiptUrl is the third value in the Parcel stream, right after receiptType; a null URL
         * round-trips as null.
         */
        public String getReceiptUrl() {
            return receiptUrl;
        }

        public void setReceiptUrl(String receiptUrl) {
            this.receiptUrl = receiptUrl;
        }

        public int getRecordType() {
            return recordType;
        }

        /**
         * recordType is parceled near the end of the stream, between sendEdu and courseTotalMoney,
         * so moving it means editing both writeToParcel and the Parcel constructor.
         */
        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }
    }
}
