/*
 * Describes a contract template: its int id, name and remark, the education and training values it
 * presets, and a list of party A options. The fields use camelCase, unlike the snake_case contract
 * beans, so values reach ContractCustom or ContractInfo only through explicit assignment. The
 * nested PartyAListBean has public fields only and no accessors.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class ContractTemplateBean {

    public String remark;
    /**
     * An int here, while the contract beans store template_id as a String.
     */
    public int id;
    public String educationLevel;
    public String educationSchoolName;
    public String educationDivision;
    public String educationMajor;
    public String educationSystme;
    public String trainSubject;
    public String name;
    public String trainExamSeason;
    public String trainClass;
    /**
     * Starts null; each entry pairs a party A name with its address, and nothing limits the list
     * to one entry or removes duplicates.
     */
    public List<PartyAListBean> partyAList;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getEducationSchoolName() {
        return educationSchoolName;
    }

    public void setEducationSchoolName(String educationSchoolName) {
        this.educationSchoolName = educationSchoolName;
    }

    public String getEducationDivision() {
        return educationDivision;
    }

    public void setEducationDivision(String educationDivision) {
        this.educationDivision = educationDivision;
    }

    public String getEducationMajor() {
        return educationMajor;
    }

    public void setEducationMajor(String educationMajor) {
        this.educationMajor = educationMajor;
    }

    public String getEducationSystme() {
        return educationSystme;
    }

    public void setEducationSystme(String educationSystme) {
        this.educationSystme = educationSystme;
    }

    public String getTrainSubject() {
        return trainSubject;
    }

    public void setTrainSubject(String trainSubject) {
        this.trainSubject = trainSubject;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrainExamSeason() {
        return trainExamSeason;
    }

    public void setTrainExamSeason(String trainExamSeason) {
        this.trainExamSeason = trainExamSeason;
    }

    public String getTrainClass() {
        return trainClass;
    }

    public void setTrainClass(String trainClass) {
        this.trainClass = trainClass;
    }

    public List<PartyAListBean> getPartyAList() {
        return partyAList;
    }

    public void setPartyAList(List<PartyAListBean> partyAList) {
        this.partyAList = partyAList;
    }

    /**
     * Static and without accessors, so code reads address and partyA directly; tools that discover
     * properties only through getters and setters will find none here.
     */
    public static class PartyAListBean {

        public String address;
        public String partyA;
    }
}
