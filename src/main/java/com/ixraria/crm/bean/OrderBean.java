/*
 * Holds the summary of one order for listing: customer contact data, course and finance states,
 * and several money amounts. Everything is public fields with plain getters and setters. Some
 * field declarations come after their accessors, which Java allows because field order does not
 * matter to methods.
 */
package com.ixraria.crm.bean;

public class OrderBean {
    /**
     * userId and id are separate ints, and nothing here relates one to the other.
     */
    public int userId;
    public String name;
    public String company;
    public String school;
    public String phone;
    public String wechat;
    public String className;
    /**
     * An int with no check on its value; the accepted values are not defined in this class.
     */
    public int formalOrder;//正式单还是公共单
    public int id;
    /**
     * money, payMoney and unreviceMoney are three separate doubles. None of them is calculated
     * from the others here.
     */
    public double money;//缴费
    public String orderTime;
    public int orderType;
    /**
     * 今日生日
     */
    public int todayBirthday;

    /**
     * 课程状态
     */
    public int courseState;
    /**
     * 课程状态信息
     */
    public String statusMsg;
    /**
     * 失效时间
     */

    public String expireDate;
    /**
     * 订单编号
     */
    public String orderNum;
    /**
     * 科目名称
     */
    public String subjectNames;
    /**
     * 试听信息
     */
    public String audition;

    /**
     * 付款金额
     */
    public double payMoney;

    /**
     * 财务
     */
    public int courseOrderId;
    /**
     * 财务状态
     */
    public int financeState;
    /**
     * Kept separately from financeState, so updating one does not change the other. The same
     * applies to serviceState and serviceStateMsg, and to inspectionState and inspectionStateMsg.
     */
    public String financeStateMsg;

    //退款
    public int closeTag;//退款标识
    /**
     * A separate field from closeTag, and setting the tag does not clear or fill this remark.
     */
    public String closeCourseRemark;//退款原因

    //客服信息
    public int serviceState;//客服状态
    public String serviceStateMsg;


    /**
     * 实际人数
     */
    public int teamNum;


    /**
     * 检查
     */
    public int inspectionState;
    public String inspectionStateMsg;
    /**
     * A String here, while OpenTeamOrderDetailBean declares recordType as an int.
     */
    public String recordType;

    /**
     * 待收金额
     */
    public double unreviceMoney;

    /**
     * A String here, while OpenTeamOrderDetailBean uses the int isSentTopic.
     */
    public String sentTopic;

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getAudition() {
        return audition;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getSubjectNames() {
        return subjectNames;
    }

    public void setSubjectNames(String subjectNames) {
        this.subjectNames = subjectNames;
    }

    public int getCourseState() {
        return courseState;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    /**
     * Returns the stored text only. It is not computed from courseState or from the separate
     * status field.
     */
    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getWechat() {
        return wechat;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getTodayBirthday() {
        return todayBirthday;
    }

    public void setTodayBirthday(int todayBirthday) {
        this.todayBirthday = todayBirthday;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns whatever string was stored in hidePhone. It does not build a masked form from phone,
     * so both fields must be filled separately.
     */
    public String getHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(String hidePhone) {
        this.hidePhone = hidePhone;
    }

    public String getHideWeChat() {
        return hideWeChat;
    }

    public void setHideWeChat(String hideWeChat) {
        this.hideWeChat = hideWeChat;
    }

    /**
     * 隐藏手机号码
     */
    public String hidePhone;
    /**
     * 隐藏微信号码
     */
    public String hideWeChat;

    public int getFormalOrder() {
        return formalOrder;
    }

    public void setFormalOrder(int formalOrder) {
        this.formalOrder = formalOrder;
    }

    /**
     * stageName and status are declared further down, after their accessors. Java resolves field
     * references in methods regardless of declaration order.
     */
    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * These two fields default to null and 0 until set.
     */
    public String stageName;
    public int status;

    public int getCourseOrderId() {
        return courseOrderId;
    }

    public void setCourseOrderId(int courseOrderId) {
        this.courseOrderId = courseOrderId;
    }

    public int getFinanceState() {
        return financeState;
    }

    public void setFinanceState(int financeState) {
        this.financeState = financeState;
    }

    public String getFinanceStateMsg() {
        return financeStateMsg;
    }

    public void setFinanceStateMsg(String financeStateMsg) {
        this.financeStateMsg = financeStateMsg;
    }

    public int getCloseTag() {
        return closeTag;
    }

    public void setCloseTag(int closeTag) {
        this.closeTag = closeTag;
    }

    public String getCloseCourseRemark() {
        return closeCourseRemark;
    }

    public void setCloseCourseRemark(String closeCourseRemark) {
        this.closeCourseRemark = closeCourseRemark;
    }

    public int getServiceState() {
        return serviceState;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public String getServiceStateMsg() {
        return serviceStateMsg;
    }

    public void setServiceStateMsg(String serviceStateMsg) {
        this.serviceStateMsg = serviceStateMsg;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public int getInspectionState() {
        return inspectionState;
    }

    public void setInspectionState(int inspectionState) {
        this.inspectionState = inspectionState;
    }

    public String getInspectionStateMsg() {
        return inspectionStateMsg;
    }

    public void setInspectionStateMsg(String inspectionStateMsg) {
        this.inspectionStateMsg = inspectionStateMsg;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Returns the stored amount as is. The field keeps the spelling unreviceMoney, so accessors
     * and any field-name mapping must use that exact name.
     */
    public double getUnreviceMoney() {
        return unreviceMoney;
    }

    public void setUnreviceMoney(double unreviceMoney) {
        this.unreviceMoney = unreviceMoney;
    }

    public String getSentTopic() {
        return sentTopic;
    }

    public void setSentTopic(String sentTopic) {
        this.sentTopic = sentTopic;
    }
}
