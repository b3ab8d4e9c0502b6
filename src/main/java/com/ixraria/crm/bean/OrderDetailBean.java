/*
 * Holds one order's detail record as public fields with matching getters and setters that read and
 * write those same fields without validation or conversion. The nested PaymentInfosBean groups a
 * payment method with its image list, and paymentInfos keeps a list of these. The same class also
 * serves as a simple row item through name, itemType and contentType, which the constructors fill.
 * Every setter stores the value or reference it is given, so lists and nested beans stay shared
 * with the caller. No method reads one field to derive another, and no call order is needed.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * All fields are public, so code can assign them directly without the setters, and nothing keeps
 * the two ways in step beyond both touching the same field.
 */
public class OrderDetailBean {

    public String addCourseOrderType;
    public int checkState;
    public String checkStateMsg;
    public int courseOrderId;
    public String courseOrderNumber;
    public int courseOrderType;
    public String createDate;
    public String educationMajor;
    public String educationSchool;
    public String educationSystme;
    public String expireDate;
    public int finance;
    public int groupCourseOrderState;
    public int groupFinanceOrderId;
    public String historyPayment;
    public int id;
    public String intentionNames;
    /**
     * The boolean fields named with an is prefix get accessors that drop it for the setter, for
     * example isFaceTeach() and setFaceTeach(boolean) both act on this field.
     */
    public boolean isFaceTeach;
    public boolean isHistory;
    public String isOpenCourse;
    public String manageUserName;
    /**
     * Held as a long, unlike phone and salePhone, which are Strings, so callers that show it as
     * text must convert it themselves.
     */
    public long manageUserPhone;
    /**
     * The amounts money, receivedMoney and unreceivedMoney are independent doubles: setting one
     * never updates another, so any relation between them must be kept by whoever fills the bean.
     */
    public double money;
    public boolean orFlag;
    public int orderChange;
    public String orderNum;
    public String orderType;
    public String otherProject;
    public String otherService;
    public String phone;
    public double receivedMoney;
    public String remark;
    public String remart;
    public String saleName;
    public String salePhone;
    public int sco_cancellation;
    public boolean isSearchCustomer;
    public boolean showContinueBtn;
    /**
     * Stays null unless assigned, so readers must check before using it.
     */
    public OrderTeamDetailBean teamDetailBean;
    public int teamNum;
    public double unreceivedMoney;
    public String userCompany;
    public String userIdCard;
    public String userName;
    public String userNumber;
    public String userWeChatImage;
    public String wechat;
    public int whetherPayment;
    /**
     * Stays null until set or assigned; an empty list and a null list are different states here.
     */
    public List<PaymentInfosBean> paymentInfos;

    /**
     * Used when the bean stands for a row item rather than an order; an order built with the
     * no-argument constructor keeps name null and both types 0.
     */
    public String name;
    public int itemType;
    public int contentType;

    /**
     * Leaves every field at its Java default: null for objects, 0 for numbers and false for
     * booleans.
     */
    public OrderDetailBean() {
    }

    /**
     * Delegates to the three-argument constructor with the class constants, so new
     * OrderDetailBean("x") yields name "x", itemType 11 and contentType 3.
     */
    public OrderDetailBean(String name) {
        this(name,ITEM_TYPE_LINE,CONTENT_TYPE_MORE);
    }

    /**
     * Stores the three values as given; itemType and contentType are not checked against the class
     * constants, so any int is kept.
     */
    public OrderDetailBean(String name,int itemType,int contentType) {
        this.name = name;
        this.itemType = itemType;
        this.contentType = contentType;
    }


    /**重新定义的类型*/
    public static final int ITEM_TYPE_LINE=11;

    /**多种类型的String*/
    public static final int CONTENT_TYPE_MORE=3;

    /**
     * Static nested class, so it holds no reference to an outer OrderDetailBean and can be created
     * on its own.
     */
    public static class PaymentInfosBean {

        public String paymentMethod;
        /**
         * Stays null until set; each entry is a plain String and is not checked.
         */
        public List<String> paymentImage;

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public List<String> getPaymentImage() {
            return paymentImage;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through this bean.
         */
        public void setPaymentImage(List<String> paymentImage) {
            this.paymentImage = paymentImage;
        }
    }

    public String getAddCourseOrderType() {
        return addCourseOrderType;
    }

    public void setAddCourseOrderType(String addCourseOrderType) {
        this.addCourseOrderType = addCourseOrderType;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getCheckStateMsg() {
        return checkStateMsg;
    }

    public void setCheckStateMsg(String checkStateMsg) {
        this.checkStateMsg = checkStateMsg;
    }

    public int getCourseOrderId() {
        return courseOrderId;
    }

    public void setCourseOrderId(int courseOrderId) {
        this.courseOrderId = courseOrderId;
    }

    public String getCourseOrderNumber() {
        return courseOrderNumber;
    }

    public void setCourseOrderNumber(String courseOrderNumber) {
        this.courseOrderNumber = courseOrderNumber;
    }

    public int getCourseOrderType() {
        return courseOrderType;
    }

    public void setCourseOrderType(int courseOrderType) {
        this.courseOrderType = courseOrderType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEducationMajor() {
        return educationMajor;
    }

    public void setEducationMajor(String educationMajor) {
        this.educationMajor = educationMajor;
    }

    public String getEducationSchool() {
        return educationSchool;
    }

    public void setEducationSchool(String educationSchool) {
        this.educationSchool = educationSchool;
    }

    public String getEducationSystme() {
        return educationSystme;
    }

    public void setEducationSystme(String educationSystme) {
        this.educationSystme = educationSystme;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getFinance() {
        return finance;
    }

    public void setFinance(int finance) {
        this.finance = finance;
    }

    public int getGroupCourseOrderState() {
        return groupCourseOrderState;
    }

    public void setGroupCourseOrderState(int groupCourseOrderState) {
        this.groupCourseOrderState = groupCourseOrderState;
    }

    public int getGroupFinanceOrderId() {
        return groupFinanceOrderId;
    }

    public void setGroupFinanceOrderId(int groupFinanceOrderId) {
        this.groupFinanceOrderId = groupFinanceOrderId;
    }

    public String getHistoryPayment() {
        return historyPayment;
    }

    public void setHistoryPayment(String historyPayment) {
        this.historyPayment = historyPayment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntentionNames() {
        return intentionNames;
    }

    public void setIntentionNames(String intentionNames) {
        this.intentionNames = intentionNames;
    }

    public boolean isFaceTeach() {
        return isFaceTeach;
    }

    /**
     * Writes the field isFaceTeach; the parameter name differs from the field, so no this
     * qualifier is needed.
     */
    public void setFaceTeach(boolean faceTeach) {
        isFaceTeach = faceTeach;
    }

    public boolean isHistory() {
        return isHistory;
    }

    /**
     * Writes the field isHistory, pairing with isHistory() above.
     */
    public void setHistory(boolean history) {
        isHistory = history;
    }

    public String getIsOpenCourse() {
        return isOpenCourse;
    }

    public void setIsOpenCourse(String isOpenCourse) {
        this.isOpenCourse = isOpenCourse;
    }

    public String getManageUserName() {
        return manageUserName;
    }

    public void setManageUserName(String manageUserName) {
        this.manageUserName = manageUserName;
    }

    public long getManageUserPhone() {
        return manageUserPhone;
    }

    public void setManageUserPhone(long manageUserPhone) {
        this.manageUserPhone = manageUserPhone;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isOrFlag() {
        return orFlag;
    }

    public void setOrFlag(boolean orFlag) {
        this.orFlag = orFlag;
    }

    public int getOrderChange() {
        return orderChange;
    }

    public void setOrderChange(int orderChange) {
        this.orderChange = orderChange;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOtherProject() {
        return otherProject;
    }

    public void setOtherProject(String otherProject) {
        this.otherProject = otherProject;
    }

    public String getOtherService() {
        return otherService;
    }

    public void setOtherService(String otherService) {
        this.otherService = otherService;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getReceivedMoney() {
        return receivedMoney;
    }

    public void setReceivedMoney(double receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemart() {
        return remart;
    }

    public void setRemart(String remart) {
        this.remart = remart;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    /**
     * The accessor names keep the field name as it stands, underscore included.
     */
    public int getSco_cancellation() {
        return sco_cancellation;
    }

    public void setSco_cancellation(int sco_cancellation) {
        this.sco_cancellation = sco_cancellation;
    }

    public boolean isSearchCustomer() {
        return isSearchCustomer;
    }

    /**
     * Writes the field isSearchCustomer, pairing with isSearchCustomer() above.
     */
    public void setSearchCustomer(boolean searchCustomer) {
        isSearchCustomer = searchCustomer;
    }

    public boolean isShowContinueBtn() {
        return showContinueBtn;
    }

    public void setShowContinueBtn(boolean showContinueBtn) {
        this.showContinueBtn = showContinueBtn;
    }

    public OrderTeamDetailBean getTeamDetailBean() {
        return teamDetailBean;
    }

    /**
     * Stores the given reference, so the nested bean is shared with the caller and may be null.
     */
    public void setTeamDetailBean(OrderTeamDetailBean teamDetailBean) {
        this.teamDetailBean = teamDetailBean;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    /**
     * Returns the stored value only; it is not computed from money and receivedMoney.
     */
    public double getUnreceivedMoney() {
        return unreceivedMoney;
    }

    public void setUnreceivedMoney(double unreceivedMoney) {
        this.unreceivedMoney = unreceivedMoney;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserWeChatImage() {
        return userWeChatImage;
    }

    public void setUserWeChatImage(String userWeChatImage) {
        this.userWeChatImage = userWeChatImage;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getWhetherPayment() {
        return whetherPayment;
    }

    public void setWhetherPayment(int whetherPayment) {
        this.whetherPayment = whetherPayment;
    }

    public List<PaymentInfosBean> getPaymentInfos() {
        return paymentInfos;
    }

    /**
     * Keeps the caller's list reference; passing null clears the list.
     */
    public void setPaymentInfos(List<PaymentInfosBean> paymentInfos) {
        this.paymentInfos = paymentInfos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 for beans built with the no-argument constructor unless set later, and 11 for
     * beans built with the one-argument constructor.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
