/*
 * Holds the same 27 string contract fields as ContractCustom (party A, customer, terms, amounts,
 * training and education values), declared in a different order and without the int id. Each field
 * is public with a plain getter and setter, and the names match ContractCustom exactly, so values
 * can be copied between the two beans field by field. Nothing is validated, parsed or defaulted,
 * and every field starts as null.
 */
package com.ixraria.crm.bean;

/**
 * With no id field, an instance cannot say by itself which stored contract it describes; whatever
 * code holds it has to keep that link.
 */
public class ContractInfo {

    /**
     * The declaration order differs from ContractCustom; this has no effect on the accessors, and
     * code that lists fields by reflection gets an order the Java runtime does not guarantee
     * anyway.
     */
    public String education_school_name;
    public String customer_id_card;
    public String contract_type;
    public String breach_of_contract;
    public String customer_phone;
    public String train_exam_season;
    /**
     * Spelled other_convertions, matching ContractCustom exactly, which name-based copying between
     * the two beans depends on.
     */
    public String other_convertions;
    public String customer_work_units;
    public String train_number;
    public String education_level;
    public String partyA;
    public String contract_name;
    public String intention;
    public String train_subject;
    public String education_major;
    /**
     * service_amount, all_money and breach_of_contract are text, so a value such as 1000.00 stays
     * exactly as written and any sum needs parsing by the caller.
     */
    public String service_amount;
    public String all_money;
    /**
     * Delivery time is text; no date type or format is enforced.
     */
    public String service_date_of_delivery;
    public String partyA_address;
    public String customer_name;
    public String order_type;
    public String partyA_contact;
    /**
     * A String here as in ContractCustom, while ContractTemplateBean.id is an int, so matching a
     * template needs a conversion in one direction or the other.
     */
    public String template_id;
    public String education_division;
    public String train_class;
    public String partyA_phone;
    /**
     * Spelled education_systme as in ContractCustom, while ContractTemplateBean uses
     * educationSystme, so values move between the template and this bean only through explicit
     * assignment and not by matching names.
     */
    public String education_systme;

    /**
     * Getters and setters return and store the fields unchanged; a null that is set stays null.
     */
    public String getEducation_school_name() {
        return education_school_name;
    }

    public void setEducation_school_name(String education_school_name) {
        this.education_school_name = education_school_name;
    }

    public String getCustomer_id_card() {
        return customer_id_card;
    }

    public void setCustomer_id_card(String customer_id_card) {
        this.customer_id_card = customer_id_card;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getBreach_of_contract() {
        return breach_of_contract;
    }

    public void setBreach_of_contract(String breach_of_contract) {
        this.breach_of_contract = breach_of_contract;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getTrain_exam_season() {
        return train_exam_season;
    }

    public void setTrain_exam_season(String train_exam_season) {
        this.train_exam_season = train_exam_season;
    }

    public String getOther_convertions() {
        return other_convertions;
    }

    public void setOther_convertions(String other_convertions) {
        this.other_convertions = other_convertions;
    }

    public String getCustomer_work_units() {
        return customer_work_units;
    }

    public void setCustomer_work_units(String customer_work_units) {
        this.customer_work_units = customer_work_units;
    }

    public String getTrain_number() {
        return train_number;
    }

    public void setTrain_number(String train_number) {
        this.train_number = train_number;
    }

    public String getEducation_level() {
        return education_level;
    }

    public void setEducation_level(String education_level) {
        this.education_level = education_level;
    }

    public String getPartyA() {
        return partyA;
    }

    public void setPartyA(String partyA) {
        this.partyA = partyA;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getTrain_subject() {
        return train_subject;
    }

    public void setTrain_subject(String train_subject) {
        this.train_subject = train_subject;
    }

    public String getEducation_major() {
        return education_major;
    }

    public void setEducation_major(String education_major) {
        this.education_major = education_major;
    }

    public String getService_amount() {
        return service_amount;
    }

    public void setService_amount(String service_amount) {
        this.service_amount = service_amount;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getService_date_of_delivery() {
        return service_date_of_delivery;
    }

    public void setService_date_of_delivery(String service_date_of_delivery) {
        this.service_date_of_delivery = service_date_of_delivery;
    }

    public String getPartyA_address() {
        return partyA_address;
    }

    public void setPartyA_address(String partyA_address) {
        this.partyA_address = partyA_address;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPartyA_contact() {
        return partyA_contact;
    }

    public void setPartyA_contact(String partyA_contact) {
        this.partyA_contact = partyA_contact;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getEducation_division() {
        return education_division;
    }

    public void setEducation_division(String education_division) {
        this.education_division = education_division;
    }

    public String getTrain_class() {
        return train_class;
    }

    public void setTrain_class(String train_class) {
        this.train_class = train_class;
    }

    public String getPartyA_phone() {
        return partyA_phone;
    }

    public void setPartyA_phone(String partyA_phone) {
        this.partyA_phone = partyA_phone;
    }

    public String getEducation_systme() {
        return education_systme;
    }

    public void setEducation_systme(String education_systme) {
        this.education_systme = education_systme;
    }
}
