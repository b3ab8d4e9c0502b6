/*
 * Holds the detail of one order as a mutable data object: customer and sales contacts, payment
 * amounts and proofs, four review stages, course-closing data and the season and subject lists
 * used for picking. It contains no logic beyond plain storage, with one exception: getIsOnlinePay
 * turns the stored int flag into a Boolean. Each field is public and also has a getter and setter,
 * so callers may read or write either way with the same effect. Nothing is validated or derived
 * between fields, so the values only agree with each other if whoever fills the bean makes them
 * agree.
 */
package com.ixraria.crm.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no constructor, so a new instance starts with every int and double at 0 and every String,
 * nested bean and list at null until set. Code that reads the bean must allow for those defaults.
 */
public class OpenOrderDetailBean {
    /**
     * An int defaults to 0, so an unset record type cannot be told apart from a real value of 0.
     */
    public int recordType;//订单记录类型

    public int orderType;//订单类型

    /**
     * The customer and team detail beans are separate references, and nothing here enforces which
     * one is filled in. Each stays null until assigned, so check it for null before reading its
     * members.
     */
    public OpenCustomerOrderDetailBean openCustomerOrderDetailBean;

    public OpenTeamOrderDetailBean openTeamOrderDetailBean;

    /**
     * The int id defaults to 0 when no value has been assigned.
     */
    public int id;//订单ID主键
    public String userName;//客户姓名
    public String weChat;//微信
    public String saleName;//站内销售人员
    public String saleRemark;//站内销售人员备注
    public String salePhone;//站内销售人员电话
    public String manageName;//经理姓名
    public String managePhone;//经理电话
    public String company;//公司单位
    public String createTime;//发起时间
    public String userPhone;//客户电话
    public String orderNum;//订单编号

    /**
     * These three amounts are independent doubles that are never added or compared here. Binary
     * floating point can show rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so
     * compare money values with a tolerance or convert them before comparing.
     */
    public double payMoney;//到账金额，实收金额
    public double recevieMoney;//实际到账金额
    public double unRecevieMoney;//未到账金额

    /**
     * The payment method and both proof fields are plain strings with no format check, and each
     * may be null.
     */
    public String paymentMethod;//收款方式
    public String paymentUrl;//到账凭证
    public String receiptUrl;//落收据

    /**
     * Stored as an int flag with a plain getter and setter, and given no Boolean conversion,
     * unlike isOnlinePay.
     */
    public int isAudition;

    public String faceTeach;
    /**
     * Only the exact value 1 counts as online in getIsOnlinePay, so 0, 2 or -1 are all read as
     * offline. The setter stores the int as given, and the raw number can only be read back
     * through this public field.
     */
    public int isOnlinePay;//1:线上打款 其他:线下打款

    /**
     * All date and time fields in this class are kept as unparsed strings, so any format checks or
     * comparisons must happen in the code that reads them.
     */
    public String expireDate;//结束时间
    public String finance_money_date;
    public String inspectionCheckRemark;
    public String financeCheckRemark;
    public String afterSaleCheckRemark;
    public String exceptionCheckRemark;

    /**
     * The after-sale, inspection, finance and exception review stages each use the same five
     * fields: remark, date, user name, state message and int state. When adding a stage or a
     * field, keep all four groups parallel so that code handling them in the same way stays
     * consistent.
     */
    public String afterSaleCheckDate;

    public String inspectionCheckDate;

    public String financeCheckDate ;

    public String exceptionCheckDate;

    /**
     * The int state and its message string are stored separately, and nothing here keeps them in
     * step, so setting one does not update the other.
     */
    public String inspectionCheckUserName ;
    public String inspectionCheckStateMsg;
    public int inspectionCheckState ;

    public String financeCheckUserName ;
    public String financeCheckStateMsg;
    public int financeCheckState ;
    /**
     * The close-course remark, time and operator are three independent fields, and setting one
     * does not fill the others.
     */
    public String closeCourseRemark;//终止课程备注

    public String afterSaleCheckUserName;
    public String afterSaleCheckStateMsg;
    public String closeCourseTime;//终止课程时间
    public String closeCourseUserName;//终止课程操作人
    public int afterSaleCheckState ;

    public String exceptionCheckUserName;
    public String exceptionCheckStateMsg;
    public int exceptionCheckState ;
    /**
     * The course state, homework flag and close tag are ints with no range check, and each reads 0
     * until set.
     */
    public int courseState;
    public int isSentTopic;//课后作业
    public int closeTag;
    /**
     * Stored as an int, so the setter accepts any number, including negative values.
     */
    public int teamNum;//是否组队
    public int orderTimeoutOrNot;//订单是否超时标识
    /**
     * Each entry pairs a list of BottomDialogDataBean with a single BottomDialogDataBean through
     * DataTree. Both this list and subjectList stay null rather than empty until a setter or a
     * direct assignment fills them.
     */
    public List<DataTree<ArrayList<BottomDialogDataBean>,BottomDialogDataBean>> seasonList;//学期
    public List<BottomDialogDataBean> subjectList;//科目

    public String getAfterSaleCheckDate() {
        return afterSaleCheckDate;
    }

    public void setAfterSaleCheckDate(String afterSaleCheckDate) {
        this.afterSaleCheckDate = afterSaleCheckDate;
    }

    public String getInspectionCheckDate() {
        return inspectionCheckDate;
    }

    public void setInspectionCheckDate(String inspectionCheckDate) {
        this.inspectionCheckDate = inspectionCheckDate;
    }

    public String getFinanceCheckDate() {
        return financeCheckDate;
    }

    public void setFinanceCheckDate(String financeCheckDate) {
        this.financeCheckDate = financeCheckDate;
    }

    public String getExceptionCheckDate() {
        return exceptionCheckDate;
    }

    public void setExceptionCheckDate(String exceptionCheckDate) {
        this.exceptionCheckDate = exceptionCheckDate;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getInspectionCheckRemark() {
        return inspectionCheckRemark;
    }

    public void setInspectionCheckRemark(String inspectionCheckRemark) {
        this.inspectionCheckRemark = inspectionCheckRemark;
    }

    public String getFinanceCheckRemark() {
        return financeCheckRemark;
    }

    public void setFinanceCheckRemark(String financeCheckRemark) {
        this.financeCheckRemark = financeCheckRemark;
    }

    public String getAfterSaleCheckRemark() {
        return afterSaleCheckRemark;
    }

    public void setAfterSaleCheckRemark(String afterSaleCheckRemark) {
        this.afterSaleCheckRemark = afterSaleCheckRemark;
    }

    public String getExceptionCheckRemark() {
        return exceptionCheckRemark;
    }

    public void setExceptionCheckRemark(String exceptionCheckRemark) {
        this.exceptionCheckRemark = exceptionCheckRemark;
    }

    public String getAfterSaleCheckUserName() {
        return afterSaleCheckUserName;
    }

    public void setAfterSaleCheckUserName(String afterSaleCheckUserName) {
        this.afterSaleCheckUserName = afterSaleCheckUserName;
    }

    public String getCloseCourseRemark() {
        return closeCourseRemark;
    }

    public void setCloseCourseRemark(String closeCourseRemark) {
        this.closeCourseRemark = closeCourseRemark;
    }

    public String getCloseCourseTime() {
        return closeCourseTime;
    }

    public void setCloseCourseTime(String closeCourseTime) {
        this.closeCourseTime = closeCourseTime;
    }

    public String getCloseCourseUserName() {
        return closeCourseUserName;
    }

    public void setCloseCourseUserName(String closeCourseUserName) {
        this.closeCourseUserName = closeCourseUserName;
    }

    public int getCloseTag() {
        return closeTag;
    }

    public void setCloseTag(int closeTag) {
        this.closeTag = closeTag;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this bean's own season list.
     */
    public List<DataTree<ArrayList<BottomDialogDataBean>, BottomDialogDataBean>> getSeasonList() {
        return seasonList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this bean.
     */
    public void setSeasonList(List<DataTree<ArrayList<BottomDialogDataBean>, BottomDialogDataBean>> seasonList) {
        this.seasonList = seasonList;
    }

    /**
     * Like the season list, returns the list held by this bean, which is null if it was never set.
     */
    public List<BottomDialogDataBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<BottomDialogDataBean> subjectList) {
        this.subjectList = subjectList;
    }

    public String getInspectionCheckUserName() {
        return inspectionCheckUserName;
    }

    public void setInspectionCheckUserName(String inspectionCheckUserName) {
        this.inspectionCheckUserName = inspectionCheckUserName;
    }

    public String getInspectionCheckStateMsg() {
        return inspectionCheckStateMsg;
    }

    public void setInspectionCheckStateMsg(String inspectionCheckStateMsg) {
        this.inspectionCheckStateMsg = inspectionCheckStateMsg;
    }

    public int getInspectionCheckState() {
        return inspectionCheckState;
    }

    public void setInspectionCheckState(int inspectionCheckState) {
        this.inspectionCheckState = inspectionCheckState;
    }

    public String getFinanceCheckUserName() {
        return financeCheckUserName;
    }

    public void setFinanceCheckUserName(String financeCheckUserName) {
        this.financeCheckUserName = financeCheckUserName;
    }

    public String getFinanceCheckStateMsg() {
        return financeCheckStateMsg;
    }

    public void setFinanceCheckStateMsg(String financeCheckStateMsg) {
        this.financeCheckStateMsg = financeCheckStateMsg;
    }

    public int getFinanceCheckState() {
        return financeCheckState;
    }

    public void setFinanceCheckState(int financeCheckState) {
        this.financeCheckState = financeCheckState;
    }

    public String getAfterSaleCheckStateMsg() {
        return afterSaleCheckStateMsg;
    }

    public void setAfterSaleCheckStateMsg(String afterSaleCheckStateMsg) {
        this.afterSaleCheckStateMsg = afterSaleCheckStateMsg;
    }

    public int getAfterSaleCheckState() {
        return afterSaleCheckState;
    }

    public void setAfterSaleCheckState(int afterSaleCheckState) {
        this.afterSaleCheckState = afterSaleCheckState;
    }

    public String getExceptionCheckUserName() {
        return exceptionCheckUserName;
    }

    public void setExceptionCheckUserName(String exceptionCheckUserName) {
        this.exceptionCheckUserName = exceptionCheckUserName;
    }

    public String getExceptionCheckStateMsg() {
        return exceptionCheckStateMsg;
    }

    public void setExceptionCheckStateMsg(String exceptionCheckStateMsg) {
        this.exceptionCheckStateMsg = exceptionCheckStateMsg;
    }

    public int getExceptionCheckState() {
        return exceptionCheckState;
    }

    public void setExceptionCheckState(int exceptionCheckState) {
        this.exceptionCheckState = exceptionCheckState;
    }

    public int getCourseState() {
        return courseState;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public int getIsSentTopic() {
        return isSentTopic;
    }

    public void setIsSentTopic(int isSentTopic) {
        this.isSentTopic = isSentTopic;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public int getOrderTimeoutOrNot() {
        return orderTimeoutOrNot;
    }

    public void setOrderTimeoutOrNot(int orderTimeoutOrNot) {
        this.orderTimeoutOrNot = orderTimeoutOrNot;
    }

    /**
     * Returns a boxed Boolean built from the int flag. A stored value of 1 gives true, while any
     * other value, including the default 0, gives false, so the result is never null.
     */
    public Boolean getIsOnlinePay() {
        if(isOnlinePay==1){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Takes an int rather than a Boolean, so the getter and setter use different types for this
     * property.
     */
    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    /**
     * Keeps the underscore in its name to match the field finance_money_date, so the field name
     * and the accessor names line up.
     */
    public String getFinance_money_date() {
        return finance_money_date;
    }

    public void setFinance_money_date(String finance_money_date) {
        this.finance_money_date = finance_money_date;
    }

    public String getFaceTeach() {
        return faceTeach;
    }

    public void setFaceTeach(String faceTeach) {
        this.faceTeach = faceTeach;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getSaleRemark() {
        return saleRemark;
    }

    public void setSaleRemark(String saleRemark) {
        this.saleRemark = saleRemark;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public String getManagePhone() {
        return managePhone;
    }

    public void setManagePhone(String managePhone) {
        this.managePhone = managePhone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns the stored double directly, with no rounding and no link to the received or
     * unreceived amounts.
     */
    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getRecevieMoney() {
        return recevieMoney;
    }

    public void setRecevieMoney(double recevieMoney) {
        this.recevieMoney = recevieMoney;
    }

    /**
     * Not calculated from payMoney and recevieMoney, so it holds only what was set or assigned.
     */
    public double getUnRecevieMoney() {
        return unRecevieMoney;
    }

    public void setUnRecevieMoney(double unRecevieMoney) {
        this.unRecevieMoney = unRecevieMoney;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    /**
     * Returns the nested customer bean, which may be null. Check it before calling its members to
     * avoid a NullPointerException.
     */
    public OpenCustomerOrderDetailBean getOpenCustomerOrderDetailBean() {
        return openCustomerOrderDetailBean;
    }

    public void setOpenCustomerOrderDetailBean(OpenCustomerOrderDetailBean openCustomerOrderDetailBean) {
        this.openCustomerOrderDetailBean = openCustomerOrderDetailBean;
    }

    /**
     * Returns the nested team bean under the same null rule as the customer bean, and it can be
     * set independently of both the customer bean and teamNum.
     */
    public OpenTeamOrderDetailBean getOpenTeamOrderDetailBean() {
        return openTeamOrderDetailBean;
    }

    /**
     * Replaces the team bean reference without touching openCustomerOrderDetailBean, so both
     * nested beans can be set or null at the same time.
     */
    public void setOpenTeamOrderDetailBean(OpenTeamOrderDetailBean openTeamOrderDetailBean) {
        this.openTeamOrderDetailBean = openTeamOrderDetailBean;
    }
}
