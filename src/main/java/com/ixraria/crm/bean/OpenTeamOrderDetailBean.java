/*
 * Holds the details of one team course order as plain public fields with a getter and a setter for
 * each, plus a nested FinanceOrderBean for finance figures. The class has no logic: each getter
 * returns its field and each setter overwrites it, so values pass through unchanged and
 * unvalidated. Review results are kept in four parallel groups (exception, after-sale, inspection,
 * finance). Each group pairs an int state with a separate message, user name, date and remark.
 * Image attachments are lists of OpenCustomerOrderDetailBean.PaymentUrlBean, except paymentImages,
 * which is a list of strings. Nothing links related fields, so callers must set each one
 * themselves.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * Every field is public, so code can read or write it directly without the accessors. The implicit
 * no-argument constructor leaves object fields null and numeric fields at 0 or 0.0 until something
 * assigns them.
 */
public class OpenTeamOrderDetailBean {

    /**
     * This starts the exception-check group: exceptionCheckState, exceptionCheckStateMsg,
     * exceptionCheckUserName, exceptionCheckDate and this remark. The after-sale, inspection and
     * finance groups repeat the same five-field shape under their own prefixes.
     */
    public String exceptionCheckRemark;
    public String exceptionCheckStateMsg;
    /**
     * An int state reads as 0 both when it was explicitly set to 0 and when it was never set, so 0
     * cannot be used to tell "missing" from a real state.
     */
    public int afterSaleCheckState;
    public String inspectionCheckRemark;
    /**
     * Dates are held as plain strings and are never parsed or checked here, so the format is
     * whatever was stored. Ordering or comparing them is up to the caller.
     */
    public String inspectionCheckDate;
    public String financeCheckUserName;
    /**
     * Stays null until setFinanceOrder or a direct assignment fills it, so read it only after a
     * null check.
     */
    public FinanceOrderBean financeOrder;
    public String afterSaleCheckStateMsg;
    /**
     * FinanceOrderBean has its own classType, orderType, orderNumber and userNumber fields.
     * Nothing copies values between the outer and nested objects, so the two can differ.
     */
    public String classType;
    public int groupCourseOrderId;
    public String exceptionCheckDate;
    public int orderType;
    public int exceptionCheckState;
    public String closeCourseRemark;
    public String afterSaleCheckRemark;
    /**
     * Declared as an int here but as a String in OrderBean, so moving a value between the two
     * beans needs an explicit conversion.
     */
    public int recordType;
    public String inspectionCheckUserName;
    public String orderNumber;
    /**
     * This int heads the cancellation group: sco_cancellationDate, sco_cancellationUser and
     * sco_cancellationRemark hold its details. The underscore names carry over into the accessor
     * names, such as getSco_cancellation.
     */
    public int sco_cancellation;
    public String afterSaleCheckDate;
    public String exceptionCheckUserName;
    public String expireDate;
    public String closeCourseTime;
    public String financeCheckStateMsg;
    public String sco_cancellationDate;
    public int inspectionCheckState;
    public String inspectionCheckStateMsg;
    public int courseState;
    public int formalOrder;
    /**
     * A String rather than a boolean, so any test on it must compare the text with equals, and a
     * null value has to be handled first.
     */
    public String haveOnlineClass;
    public String financeCheckDate;
    public String financeCheckRemark;
    public String courseOrderTypeName;
    public String afterSaleCheckUserName;
    public String sco_cancellationUser;
    public int financeCheckState;
    public String createDate;
    public String sco_cancellationRemark;
    public String saleRemark;
    /**
     * This list and the inspection, customer-service and financial image lists share the
     * PaymentUrlBean element type. Each one is null until set.
     */
    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> remarkImageList;
    /**
     * A list of subject names here, whereas OrderAuditionBean.DatasBean.subjects keeps subjects in
     * a single String.
     */
    public List<String> subjects;
    public List<OpenCustomerOrderDetailBean.ExamSeasonBean> examSeason;
    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> inspectionImages;
    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> customerServiceImages;
    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> financialImages;
    /**
     * paymentMethod and paymentType are two independent strings, and neither is checked against
     * the other.
     */
    public String paymentMethod;
    public String paymentType;
    public String userNumber;
    public String receiptRemark;

    /**
     * Held as an int here, while OrderBean keeps the similar sentTopic value as a String.
     */
    public int isSentTopic;

    //付款截图
    public List<String> paymentImages;

    public String paymentAccount;//支付账号

    //收款金额
    public double payMoney;

    /**
     * Each getter returns its field as stored. For list fields, the caller gets the same list
     * object, so adding or removing elements through it changes this bean.
     */
    public String getAfterSaleCheckDate() {
        return afterSaleCheckDate;
    }

    public String getAfterSaleCheckRemark() {
        return afterSaleCheckRemark;
    }

    public int getAfterSaleCheckState() {
        return afterSaleCheckState;
    }

    public String getAfterSaleCheckStateMsg() {
        return afterSaleCheckStateMsg;
    }

    public String getAfterSaleCheckUserName() {
        return afterSaleCheckUserName;
    }

    public String getClassType() {
        return classType;
    }

    public String getCloseCourseRemark() {
        return closeCourseRemark;
    }

    public String getCloseCourseTime() {
        return closeCourseTime;
    }

    public String getCourseOrderTypeName() {
        return courseOrderTypeName;
    }

    public int getCourseState() {
        return courseState;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns null rather than an empty list when no customer-service images were set, so callers
     * that iterate must guard against null.
     */
    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> getCustomerServiceImages() {
        return customerServiceImages;
    }

    public List<OpenCustomerOrderDetailBean.ExamSeasonBean> getExamSeason() {
        return examSeason;
    }

    public String getExceptionCheckDate() {
        return exceptionCheckDate;
    }

    public String getExceptionCheckRemark() {
        return exceptionCheckRemark;
    }

    public int getExceptionCheckState() {
        return exceptionCheckState;
    }

    public String getExceptionCheckStateMsg() {
        return exceptionCheckStateMsg;
    }

    public String getExceptionCheckUserName() {
        return exceptionCheckUserName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFinanceCheckDate() {
        return financeCheckDate;
    }

    public String getFinanceCheckRemark() {
        return financeCheckRemark;
    }

    public int getFinanceCheckState() {
        return financeCheckState;
    }

    public String getFinanceCheckStateMsg() {
        return financeCheckStateMsg;
    }

    public String getFinanceCheckUserName() {
        return financeCheckUserName;
    }

    /**
     * Returns the nested object as stored, so changes made through the returned reference show up
     * on this bean.
     */
    public FinanceOrderBean getFinanceOrder() {
        return financeOrder;
    }

    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> getFinancialImages() {
        return financialImages;
    }

    public int getFormalOrder() {
        return formalOrder;
    }

    public int getGroupCourseOrderId() {
        return groupCourseOrderId;
    }

    public String getHaveOnlineClass() {
        return haveOnlineClass;
    }

    public String getInspectionCheckDate() {
        return inspectionCheckDate;
    }

    public String getInspectionCheckRemark() {
        return inspectionCheckRemark;
    }

    public int getInspectionCheckState() {
        return inspectionCheckState;
    }

    public String getInspectionCheckStateMsg() {
        return inspectionCheckStateMsg;
    }

    public String getInspectionCheckUserName() {
        return inspectionCheckUserName;
    }

    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> getInspectionImages() {
        return inspectionImages;
    }

    public int getIsSentTopic() {
        return isSentTopic;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getReceiptRemark() {
        return receiptRemark;
    }

    public int getRecordType() {
        return recordType;
    }

    public List<OpenCustomerOrderDetailBean.PaymentUrlBean> getRemarkImageList() {
        return remarkImageList;
    }

    public String getSaleRemark() {
        return saleRemark;
    }

    public int getSco_cancellation() {
        return sco_cancellation;
    }

    public String getSco_cancellationDate() {
        return sco_cancellationDate;
    }

    public String getSco_cancellationRemark() {
        return sco_cancellationRemark;
    }

    public String getSco_cancellationUser() {
        return sco_cancellationUser;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public List<String> getPaymentImages() {
        return paymentImages;
    }

    /**
     * payMoney is independent of financeOrder.receivedMoney and financeOrder.unreceivedMoney. None
     * of these amounts is computed from the others in this class.
     */
    public double getPayMoney() {
        return payMoney;
    }

    /**
     * Setters assign without validation and accept null. List setters keep the caller's list
     * object rather than a copy, so later changes to that list also appear here.
     */
    public void setAfterSaleCheckDate(String afterSaleCheckDate) {
        this.afterSaleCheckDate = afterSaleCheckDate;
    }

    public void setAfterSaleCheckRemark(String afterSaleCheckRemark) {
        this.afterSaleCheckRemark = afterSaleCheckRemark;
    }

    public void setAfterSaleCheckState(int afterSaleCheckState) {
        this.afterSaleCheckState = afterSaleCheckState;
    }

    public void setAfterSaleCheckStateMsg(String afterSaleCheckStateMsg) {
        this.afterSaleCheckStateMsg = afterSaleCheckStateMsg;
    }

    public void setAfterSaleCheckUserName(String afterSaleCheckUserName) {
        this.afterSaleCheckUserName = afterSaleCheckUserName;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setCloseCourseRemark(String closeCourseRemark) {
        this.closeCourseRemark = closeCourseRemark;
    }

    public void setCloseCourseTime(String closeCourseTime) {
        this.closeCourseTime = closeCourseTime;
    }

    public void setCourseOrderTypeName(String courseOrderTypeName) {
        this.courseOrderTypeName = courseOrderTypeName;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomerServiceImages(List<OpenCustomerOrderDetailBean.PaymentUrlBean> customerServiceImages) {
        this.customerServiceImages = customerServiceImages;
    }

    public void setExamSeason(List<OpenCustomerOrderDetailBean.ExamSeasonBean> examSeason) {
        this.examSeason = examSeason;
    }

    public void setExceptionCheckDate(String exceptionCheckDate) {
        this.exceptionCheckDate = exceptionCheckDate;
    }

    public void setExceptionCheckRemark(String exceptionCheckRemark) {
        this.exceptionCheckRemark = exceptionCheckRemark;
    }

    public void setExceptionCheckState(int exceptionCheckState) {
        this.exceptionCheckState = exceptionCheckState;
    }

    public void setExceptionCheckStateMsg(String exceptionCheckStateMsg) {
        this.exceptionCheckStateMsg = exceptionCheckStateMsg;
    }

    public void setExceptionCheckUserName(String exceptionCheckUserName) {
        this.exceptionCheckUserName = exceptionCheckUserName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFinanceCheckDate(String financeCheckDate) {
        this.financeCheckDate = financeCheckDate;
    }

    public void setFinanceCheckRemark(String financeCheckRemark) {
        this.financeCheckRemark = financeCheckRemark;
    }

    /**
     * Only the numeric state changes. financeCheckStateMsg keeps its old text unless
     * setFinanceCheckStateMsg is also called, so set both to keep them consistent.
     */
    public void setFinanceCheckState(int financeCheckState) {
        this.financeCheckState = financeCheckState;
    }

    public void setFinanceCheckStateMsg(String financeCheckStateMsg) {
        this.financeCheckStateMsg = financeCheckStateMsg;
    }

    public void setFinanceCheckUserName(String financeCheckUserName) {
        this.financeCheckUserName = financeCheckUserName;
    }

    public void setFinanceOrder(FinanceOrderBean financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setFinancialImages(List<OpenCustomerOrderDetailBean.PaymentUrlBean> financialImages) {
        this.financialImages = financialImages;
    }

    public void setFormalOrder(int formalOrder) {
        this.formalOrder = formalOrder;
    }

    public void setGroupCourseOrderId(int groupCourseOrderId) {
        this.groupCourseOrderId = groupCourseOrderId;
    }

    public void setHaveOnlineClass(String haveOnlineClass) {
        this.haveOnlineClass = haveOnlineClass;
    }

    public void setInspectionCheckDate(String inspectionCheckDate) {
        this.inspectionCheckDate = inspectionCheckDate;
    }

    public void setInspectionCheckRemark(String inspectionCheckRemark) {
        this.inspectionCheckRemark = inspectionCheckRemark;
    }

    public void setInspectionCheckState(int inspectionCheckState) {
        this.inspectionCheckState = inspectionCheckState;
    }

    public void setInspectionCheckStateMsg(String inspectionCheckStateMsg) {
        this.inspectionCheckStateMsg = inspectionCheckStateMsg;
    }

    public void setInspectionCheckUserName(String inspectionCheckUserName) {
        this.inspectionCheckUserName = inspectionCheckUserName;
    }

    /**
     * Stores the given list reference itself, so the caller and this bean share one list
     * afterwards.
     */
    public void setInspectionImages(List<OpenCustomerOrderDetailBean.PaymentUrlBean> inspectionImages) {
        this.inspectionImages = inspectionImages;
    }

    public void setIsSentTopic(int isSentTopic) {
        this.isSentTopic = isSentTopic;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setReceiptRemark(String receiptRemark) {
        this.receiptRemark = receiptRemark;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRemarkImageList(List<OpenCustomerOrderDetailBean.PaymentUrlBean> remarkImageList) {
        this.remarkImageList = remarkImageList;
    }

    public void setSaleRemark(String saleRemark) {
        this.saleRemark = saleRemark;
    }

    /**
     * Updates only the flag. The matching date, user and remark fields keep their previous values
     * until they are set separately.
     */
    public void setSco_cancellation(int sco_cancellation) {
        this.sco_cancellation = sco_cancellation;
    }

    public void setSco_cancellationDate(String sco_cancellationDate) {
        this.sco_cancellationDate = sco_cancellationDate;
    }

    public void setSco_cancellationRemark(String sco_cancellationRemark) {
        this.sco_cancellationRemark = sco_cancellationRemark;
    }

    public void setSco_cancellationUser(String sco_cancellationUser) {
        this.sco_cancellationUser = sco_cancellationUser;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public void setPaymentImages(List<String> paymentImages) {
        this.paymentImages = paymentImages;
    }

    /**
     * Stores the amount as a double exactly as given. Sign and range are not checked, so negative
     * or zero values are accepted.
     */
    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * A static nested class, so it can be created and filled without an outer
     * OpenTeamOrderDetailBean instance. Like the outer class, it only stores values through public
     * fields and plain accessors.
     */
    public static class FinanceOrderBean {

        public String userNumber;
        public int orderType;
        /**
         * Stored on its own next to receivedMoney. The class does not add the two or derive either
         * one from payMoney.
         */
        public double unreceivedMoney;//待收金额
        public String companyName;
        public String classType;
        public String orderNumber;
        public int id;
        /**
         * manageUserPhone and salePhone are longs, so they hold digits only, without any
         * formatting characters such as spaces or a leading plus sign.
         */
        public long manageUserPhone;
        public String educationMajor;
        public double receivedMoney;//已收金额
        public String manageUserName;
        public String educationSchool;
        public String saleName;
        public String education;
        /**
         * The field and its accessors use the spelling educationSystme, and any code reading them
         * must use that exact name.
         */
        public String educationSystme;
        public String otherService;
        public long salePhone;

        public String getClassType() {
            return classType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEducation() {
            return education;
        }

        public String getEducationMajor() {
            return educationMajor;
        }

        public String getEducationSchool() {
            return educationSchool;
        }

        public String getEducationSystme() {
            return educationSystme;
        }

        public int getId() {
            return id;
        }

        public String getManageUserName() {
            return manageUserName;
        }

        public long getManageUserPhone() {
            return manageUserPhone;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOtherService() {
            return otherService;
        }

        /**
         * Returns the stored value only, with no total or balance worked out from unreceivedMoney.
         */
        public double getReceivedMoney() {
            return receivedMoney;
        }

        public String getSaleName() {
            return saleName;
        }

        public long getSalePhone() {
            return salePhone;
        }

        public double getUnreceivedMoney() {
            return unreceivedMoney;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEducationMajor(String educationMajor) {
            this.educationMajor = educationMajor;
        }

        public void setEducationSchool(String educationSchool) {
            this.educationSchool = educationSchool;
        }

        public void setEducationSystme(String educationSystme) {
            this.educationSystme = educationSystme;
        }

        /**
         * The id is a plain int with no uniqueness or range check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setManageUserName(String manageUserName) {
            this.manageUserName = manageUserName;
        }

        public void setManageUserPhone(long manageUserPhone) {
            this.manageUserPhone = manageUserPhone;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOtherService(String otherService) {
            this.otherService = otherService;
        }

        public void setReceivedMoney(double receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }

        public void setSalePhone(long salePhone) {
            this.salePhone = salePhone;
        }

        public void setUnreceivedMoney(double unreceivedMoney) {
            this.unreceivedMoney = unreceivedMoney;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }
    }
}
