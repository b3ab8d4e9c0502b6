/*
 * Holds the detail of one finance record as plain public fields, each with a getter and a setter
 * that return or store the value as given. Nothing here validates, converts or relates values; for
 * example, unreceived_money is never derived from pay_money. Unlike FinacePostBean.DatasBean,
 * order_type is an int and create_date is a long, and this class does not implement Parcelable.
 */
package com.ixraria.crm.bean;

public class FinancePostDetailBean {

    /**
     * An int here, while DatasBean keeps order_type as a String; code copying between the two
     * beans has to convert explicitly.
     */
    public int order_type;
    public String sc_name;
    public String type;
    public String company;
    public String payment_method;
    public String course_user;
    public String order_number;
    /**
     * As a long, the number cannot keep leading zeros, and 0 looks the same as a value that was
     * never set.
     */
    public long phone;
    public String project;
    /**
     * Amounts are doubles, so decimal values are inexact; summing pay_money and unreceived_money
     * can yield tails like 0.30000000000000004 unless rounded.
     */
    public double pay_money;
    public String u_name;
    public String finance_user;
    public double unreceived_money;
    public String s_name;
    public String id_card;
    public String remark;
    public String intention_name;
    public String subject_name;
    /**
     * create_date is a long, not the String used in DatasBean; this class fixes no unit for it,
     * and setCreate_date stores whatever long is passed.
     */
    public long create_date;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getCourse_user() {
        return course_user;
    }

    public void setCourse_user(String course_user) {
        this.course_user = course_user;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getFinance_user() {
        return finance_user;
    }

    public void setFinance_user(String finance_user) {
        this.finance_user = finance_user;
    }

    public double getUnreceived_money() {
        return unreceived_money;
    }

    public void setUnreceived_money(double unreceived_money) {
        this.unreceived_money = unreceived_money;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntention_name() {
        return intention_name;
    }

    public void setIntention_name(String intention_name) {
        this.intention_name = intention_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }
}
