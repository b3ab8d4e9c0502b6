/*
 * Gathers filter and paging values for a query in one mutable object: ids, status codes, text
 * filters, urls and flags. Callers set only the fields they need; unset ints read 0 and Strings
 * read null. isForder and CoMoneyDate are boxed, so null can stand for unset instead of false or
 * 0.
 */
package com.ixraria.crm.bean;

public class SearchConditionBean {
    public String remark;
    public int departmentId;//部门id
    public int userId;//用户id
    public int status;//状态
    public int page;//页码
    public String name;//客户姓名
    public String phone;//客户手机号
    public String orderNumber;//订单号
    public String subbmitRemarkImg;//变动明细
    public String visitUrl;//报名链接
    public String authorityUrl;//权限接口
    /**
     * An unset value reads 0, the same as the listed pending value, so an untouched bean cannot be
     * told apart from one asking for pending records.
     */
    public int checkState;//审核状态，0待审核，1审核通过，2审核不通过
    /**
     * getForder and setForder drop the is prefix; assigning getForder() to a primitive boolean
     * throws NullPointerException when the value is null.
     */
    public Boolean isForder;//是否放入公海
    /**
     * Unboxing a null Long throws NullPointerException, so check for null before reading it as a
     * number.
     */
    public Long CoMoneyDate;//领取时间

    public int schoolId;//学校

    /**
     * These accessors sit above the examSeasonId field, which Java allows; the value reads 0 when
     * unset.
     */
    public int getExamSeasonId() {
        return examSeasonId;
    }

    public void setExamSeasonId(int examSeasonId) {
        this.examSeasonId = examSeasonId;
    }

    public int examSeasonId;//报名届数

    public int subjectId;//报名科目

    /**
     * A primitive, so it reads false when never set.
     */
    public boolean byUser;//根据登录人查询到校时间和流失时间


    public String getAuthorityUrl() {
        return authorityUrl;
    }

    public int getCheckState() {
        return checkState;
    }

    public Long getCoMoneyDate() {
        return CoMoneyDate;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public Boolean getForder() {
        return isForder;
    }

    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getPage() {
        return page;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public String getSubbmitRemarkImg() {
        return subbmitRemarkImg;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getUserId() {
        return userId;
    }

    public String getVisitUrl() {
        return visitUrl;
    }


    public boolean isByUser() {
        return byUser;
    }

    public void setAuthorityUrl(String authorityUrl) {
        this.authorityUrl = authorityUrl;
    }

    public void setByUser(boolean byUser) {
        this.byUser = byUser;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setCoMoneyDate(Long coMoneyDate) {
        // The parameter differs from the field only in case, so the assignment needs no this
        // prefix.
        CoMoneyDate = coMoneyDate;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setForder(Boolean forder) {
        isForder = forder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubbmitRemarkImg(String subbmitRemarkImg) {
        this.subbmitRemarkImg = subbmitRemarkImg;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
}
