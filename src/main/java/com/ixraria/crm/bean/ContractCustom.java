/*
 * Holds one contract's form values as a mutable bean: party A details, the customer's identity and
 * contact details, contract terms and amounts, and training and education choices. Every field is
 * public and also has a plain getter and setter that read or write it without checks, so code may
 * use either route and both see the same value. Apart from the int id, every value is a String, so
 * amounts, dates and periods arrive and leave as text, and nothing here parses, validates or
 * formats them.
 */
package com.ixraria.crm.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String null and id at 0
 * until a setter, a direct field write or a reflective mapper fills them.
 */
public class ContractCustom {
    //客户信息
    public String contract_name;
    /**
     * The only numeric field; as a primitive it can never be null, so an id that was never set
     * reads as 0 and looks the same as a real id of 0.
     */
    public int id;
    /**
     * Stored as text even though this class's own id is an int, so comparing it with a numeric id
     * needs a conversion such as Integer.parseInt, which throws NumberFormatException on null or
     * non-digit text.
     */
    public String template_id;
    /**
     * The four partyA fields describe the first party as separate strings; nothing here keeps them
     * consistent with each other or with a template's party list.
     */
    public String partyA;
    public String partyA_address;
    public String partyA_contact;
    public String partyA_phone;
    public String customer_name;   //客户姓名
    public String customer_phone;  //学生手机号
    /**
     * Kept as text, so leading zeros and letters survive; no length or format check is made.
     */
    public String customer_id_card;    //身份证号
    public String customer_work_units; //工作单位
    public String contract_type;//合同主体
    /**
     * Penalty, period and total-money values are free text, so a caller doing arithmetic must
     * parse them and decide what null or an empty string means.
     */
    public String breach_of_contract;//违约金
    public String service_date_of_delivery;//服务交付时间
    public String service_amount;//服务期限
    /**
     * Spelled other_convertions, and the getter and setter follow that spelling, so any name-based
     * mapping must use the name exactly as written.
     */
    public String other_convertions;//其他约定
    public String order_type;//订单类型
    public String all_money;//总金额
    public String intention;//意向
    public String train_exam_season;//考试期数
    public String train_class;//班级
    public String train_subject;//科目
    public String train_number;//试报名号
    //教育局信息
    public String education_school_name;//学校
    public String education_major;//专业
    public String education_level;//层次
    public String education_division;
    /**
     * Spelled education_systme; the same exact-name rule as other_convertions applies.
     */
    public String education_systme;//教育类型



    /**
     * Accessors do not follow field order; each one simply returns or replaces its field with no
     * null or blank handling, so calling a setter with null clears the value.
     */
    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    /**
     * Returns the primitive id, 0 when it was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCustomer_id_card() {
        return customer_id_card;
    }

    public void setCustomer_id_card(String customer_id_card) {
        this.customer_id_card = customer_id_card;
    }

    public String getCustomer_work_units() {
        return customer_work_units;
    }

    public void setCustomer_work_units(String customer_work_units) {
        this.customer_work_units = customer_work_units;
    }

    public String getEducation_school_name() {
        return education_school_name;
    }

    public void setEducation_school_name(String education_school_name) {
        this.education_school_name = education_school_name;
    }

    public String getEducation_major() {
        return education_major;
    }

    public void setEducation_major(String education_major) {
        this.education_major = education_major;
    }

    public String getEducation_level() {
        return education_level;
    }

    public void setEducation_level(String education_level) {
        this.education_level = education_level;
    }

    public String getEducation_division() {
        return education_division;
    }

    public void setEducation_division(String education_division) {
        this.education_division = education_division;
    }

    public String getEducation_systme() {
        return education_systme;
    }

    public void setEducation_systme(String education_systme) {
        this.education_systme = education_systme;
    }

    public String getPartyA() {
        return partyA;
    }

    public void setPartyA(String partyA) {
        this.partyA = partyA;
    }

    public String getPartyA_address() {
        return partyA_address;
    }

    public void setPartyA_address(String partyA_address) {
        this.partyA_address = partyA_address;
    }

    public String getPartyA_contact() {
        return partyA_contact;
    }

    public void setPartyA_contact(String partyA_contact) {
        this.partyA_contact = partyA_contact;
    }

    public String getPartyA_phone() {
        return partyA_phone;
    }

    public void setPartyA_phone(String partyA_phone) {
        this.partyA_phone = partyA_phone;
    }

    public String getTrain_exam_season() {
        return train_exam_season;
    }

    public void setTrain_exam_season(String train_exam_season) {
        this.train_exam_season = train_exam_season;
    }

    public String getTrain_class() {
        return train_class;
    }

    public void setTrain_class(String train_class) {
        this.train_class = train_class;
    }

    public String getTrain_subject() {
        return train_subject;
    }

    public void setTrain_subject(String train_subject) {
        this.train_subject = train_subject;
    }

    public String getTrain_number() {
        return train_number;
    }

    public void setTrain_number(String train_number) {
        this.train_number = train_number;
    }

    public String getBreach_of_contract() {
        return breach_of_contract;
    }

    public void setBreach_of_contract(String breach_of_contract) {
        this.breach_of_contract = breach_of_contract;
    }

    public String getService_date_of_delivery() {
        return service_date_of_delivery;
    }

    public void setService_date_of_delivery(String service_date_of_delivery) {
        this.service_date_of_delivery = service_date_of_delivery;
    }

    public String getService_amount() {
        return service_amount;
    }

    public void setService_amount(String service_amount) {
        this.service_amount = service_amount;
    }

    public String getOther_convertions() {
        return other_convertions;
    }

    public void setOther_convertions(String other_convertions) {
        this.other_convertions = other_convertions;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}
