/*
 * Holds the detail of an exception order as plain data that Gson reads from JSON, matching each
 * field to the key of the same name except for one renamed key. Every getter and setter passes a
 * value straight through, except getIsOnlinePay, which turns its int flag into a boolean. Nested
 * records hang off the outer bean: a ClassifyBean in classify, PaymentUrlBean lists in paymentUrl
 * and remarkImages, an EducationImageListBean list in educationImageList, and a FinanceOrderBean
 * in financeOrder. No field is checked or derived from another, so callers must handle absent
 * strings, lists and nested beans themselves.
 */
package com.ixraria.crm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @desc 异常订单详情
 */
public class OrderExceptionDetailBean {
    /**
     * classify : {"createUser":3957,"deleted":0,"id":3959,"modifyTime":1512114819000,"name":"C2工程管理","opend":1}
     * classTypeIds : 3956
     * examSeasonNames : 9/12月
     * isSentTopic : 1
     * orderType : 0
     * sectionIds : 3952
     * examProvince : 6
     * recordType : 1
     * intentionIds : 3
     * paymentMethod : 1
     * classIds : 3958
     * "isAudition": 0,
     "topicIntentionIds": "",
     "topicSubjectIds": "",
     "isHistoryBalancePayment": 1,
     "expireDate": "",
     */
    public int isAudition;                       //0:无试听体验；1：单次试听体验班；2：整期体验班
    public String topicIntentionIds;             //提点专业ids
    public String topicSubjectIds;               //提点课程ids
    public int isHistoryBalancePayment;          //是否使用历史余额支付，1：是；0：否
    /**
     * Kept as raw text, so no date parsing or validation happens here and callers get exactly what
     * the JSON held.
     */
    public String expireDate;                    //到期时间
    /**
     * Starts as a ClassifyBean of zeros and an empty name, so when the JSON has no classify key
     * getClassify returns this placeholder rather than null; an explicit null in the JSON still
     * replaces it with null.
     */
    public ClassifyBean classify = new ClassifyBean(0,0,0,0,"",0);
    public String classTypeIds;
    public String examSeasonNames;
    public String saleRemark;
    public int isSentTopic;
    /**
     * A String here while FinanceOrderBean.orderType is an int, so comparing the two needs a
     * conversion, for example the text "0" against the number 0.
     */
    public String orderType;
    public int courseOrderId;
    public int courseOrderType;
    public String sectionIds;
    public int examProvince;
    public int isOnlinePay;  // 1 在线支付 0 线下支付
    public String suffix;
    public String intentionIds;
    public String paymentMethod;
    public String classIds;
    public String intentionNames;
    public String examSeasonIds;
    public int id;
    public String subjectIds;
    /**
     * Spelled educationSystme to match its JSON key, since Gson maps fields by name; correcting
     * the spelling would stop the value from being read. FinanceOrderBean has a field with the
     * same spelling.
     */
    public String educationSystme;
    public int recordType;
    public String examProvinceName; //考试省份
    public String classNames; //班级名称
    public String subjectNames; //课程名称
    public String sectionNames; //面授方式名称
    public int exceptionState; // 订单/协议状态  0初始化  （财务提交状态）1待审核  2通过 3驳回
    public String orderNumber;
    public String contractName;
    /**
     * An id held as a String, unlike courseOrderId and id, which are ints.
     */
    public String contractId;
    public String contractUrl;
    public String paymentAccount;
    public String receiptRemark;
    public String receiptUrl;
    public int editFlag; // 是否可编辑 0 财务不可编辑 1（财务提交状态）可编辑
    /**
     * Has no initializer, unlike classify, so it stays null when the key is missing; each
     * PaymentUrlBean element wraps one pie_url string.
     */
    public List<PaymentUrlBean> paymentUrl;
    public FinanceOrderBean financeOrder;
    /**
     * Reuses PaymentUrlBean as its element type, so each remark image is also just a pie_url
     * string.
     */
    public List<PaymentUrlBean> remarkImages;
    /**
     * Null when the JSON has no educationImageList key, as the field has no initializer.
     */
    public List<EducationImageListBean> educationImageList;

    /**
     * Stores the raw int unchanged; only the getter reduces it to a boolean.
     */
    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    /**
     * Returns true only for exactly 1. A value of 1 gives true, while 0, 2 or -1 all give false,
     * so any code other than 1 reads as not online.
     */
    public boolean getIsOnlinePay() {
        return isOnlinePay ==1;
    }

    public String getExamProvinceName() {
        return examProvinceName;
    }

    public void setExamProvinceName(String examProvinceName) {
        this.examProvinceName = examProvinceName;
    }

    public String getClassNames() {
        return classNames;
    }

    public void setClassNames(String classNames) {
        this.classNames = classNames;
    }

    public String getSubjectNames() {
        return subjectNames;
    }

    public void setSubjectNames(String subjectNames) {
        this.subjectNames = subjectNames;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public String getTopicIntentionIds() {
        return topicIntentionIds;
    }

    public void setTopicIntentionIds(String topicIntentionIds) {
        this.topicIntentionIds = topicIntentionIds;
    }

    public String getTopicSubjectIds() {
        return topicSubjectIds;
    }

    public void setTopicSubjectIds(String topicSubjectIds) {
        this.topicSubjectIds = topicSubjectIds;
    }

    public int getIsHistoryBalancePayment() {
        return isHistoryBalancePayment;
    }

    public void setIsHistoryBalancePayment(int isHistoryBalancePayment) {
        this.isHistoryBalancePayment = isHistoryBalancePayment;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Returns null when the list was never set, so callers should check before iterating.
     */
    public List<EducationImageListBean> getEducationImageList() {
        return educationImageList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getEducationImageList.
     */
    public void setEducationImageList(List<EducationImageListBean> educationImageList) {
        this.educationImageList = educationImageList;
    }

    public int getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(int editFlag) {
        this.editFlag = editFlag;
    }

    public int getExceptionState() {
        return exceptionState;
    }

    public void setExceptionState(int exceptionState) {
        this.exceptionState = exceptionState;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getReceiptRemark() {
        return receiptRemark;
    }

    public void setReceiptRemark(String receiptRemark) {
        this.receiptRemark = receiptRemark;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    public String getSectionNames() {
        return sectionNames;
    }

    public void setSectionNames(String sectionNames) {
        this.sectionNames = sectionNames;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean's state.
     */
    public List<PaymentUrlBean> getRemarkImages() {
        return remarkImages;
    }

    public void setRemarkImages(List<PaymentUrlBean> remarkImages) {
        this.remarkImages = remarkImages;
    }

    public String getClassTypeIds() {
        return classTypeIds;
    }

    public void setClassTypeIds(String classTypeIds) {
        this.classTypeIds = classTypeIds;
    }

    public ClassifyBean getClassify() {
        return classify;
    }

    /**
     * Replaces the placeholder outright; passing null makes getClassify return null afterwards.
     */
    public void setClassify(ClassifyBean classify) {
        this.classify = classify;
    }

    public String getExamSeasonNames() {
        return examSeasonNames;
    }

    public void setExamSeasonNames(String examSeasonNames) {
        this.examSeasonNames = examSeasonNames;
    }

    public String getSaleRemark() {
        return saleRemark;
    }

    public void setSaleRemark(String saleRemark) {
        this.saleRemark = saleRemark;
    }

    public int getIsSentTopic() {
        return isSentTopic;
    }

    public void setIsSentTopic(int isSentTopic) {
        this.isSentTopic = isSentTopic;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getCourseOrderId() {
        return courseOrderId;
    }

    public void setCourseOrderId(int courseOrderId) {
        this.courseOrderId = courseOrderId;
    }

    public int getCourseOrderType() {
        return courseOrderType;
    }

    public void setCourseOrderType(int courseOrderType) {
        this.courseOrderType = courseOrderType;
    }

    public String getSectionIds() {
        return sectionIds;
    }

    public void setSectionIds(String sectionIds) {
        this.sectionIds = sectionIds;
    }

    public int getExamProvince() {
        return examProvince;
    }

    public void setExamProvince(int examProvince) {
        this.examProvince = examProvince;
    }

    public String getIntentionIds() {
        return intentionIds;
    }

    public void setIntentionIds(String intentionIds) {
        this.intentionIds = intentionIds;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getClassIds() {
        return classIds;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public String getIntentionNames() {
        return intentionNames;
    }

    public void setIntentionNames(String intentionNames) {
        this.intentionNames = intentionNames;
    }

    public String getExamSeasonIds() {
        return examSeasonIds;
    }

    public void setExamSeasonIds(String examSeasonIds) {
        this.examSeasonIds = examSeasonIds;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectIds() {
        return subjectIds;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }

    public String getEducationSystme() {
        return educationSystme;
    }

    public void setEducationSystme(String educationSystme) {
        this.educationSystme = educationSystme;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    /**
     * Returns the stored list rather than a copy, so edits made by the caller change this bean.
     */
    public List<PaymentUrlBean> getPaymentUrl() {
        return paymentUrl;
    }

    /**
     * Keeps the given reference, so later changes to that list show through getPaymentUrl.
     */
    public void setPaymentUrl(List<PaymentUrlBean> paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
    /**
     * Null when the JSON has no financeOrder key, since the field has no initializer.
     */
    public FinanceOrderBean getFinanceOrder() {
        return financeOrder;
    }

    public void setFinanceOrder(FinanceOrderBean financeOrder) {
        this.financeOrder = financeOrder;
    }

    /**
     * Record read from the classify key; the outer bean's field initializer also uses its only
     * constructor to build the placeholder of zeros and an empty name.
     */
    public static class ClassifyBean {
        /**
         * createUser : 3957
         * deleted : 0
         * id : 3959
         * modifyTime : 1512114819000
         * name : C2工程管理
         * opend : 1
         */

        public int createUser;
        public int deleted;
        /**
         * Maps the JSON key id onto the Java field idX, so the field can be renamed freely but the
         * annotation value must stay id.
         */
        @SerializedName("id")
        public int idX;
        /**
         * A long because values such as the sample 1512114819000 exceed int's maximum of
         * 2147483647.
         */
        public long modifyTime;
        public String name;
        public int opend;

        /**
         * Because this is the sole constructor, no no-arg ClassifyBean exists and new
         * ClassifyBean() does not compile; each argument is copied as given with no checks.
         */
        public ClassifyBean(int createUser, int deleted, int idX, long modifyTime, String name, int opend) {
            this.createUser = createUser;
            this.deleted = deleted;
            this.idX = idX;
            this.modifyTime = modifyTime;
            this.name = name;
            this.opend = opend;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        /**
         * Named after the Java field idX, not the JSON key id.
         */
        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOpend() {
            return opend;
        }

        public void setOpend(int opend) {
            this.opend = opend;
        }
    }

    /**
     * Element of educationImageList: one educationImage string per entry, read from a JSON key of
     * the same name.
     */
    public static class EducationImageListBean {
        public String educationImage;

        public String getEducationImage() {
            return educationImage;
        }

        public void setEducationImage(String educationImage) {
            this.educationImage = educationImage;
        }
    }


    /**
     * Element type for both paymentUrl and remarkImages; pie_url has no SerializedName annotation,
     * so the JSON key must be exactly pie_url.
     */
    public static class PaymentUrlBean {
        public String pie_url;

        public String getPie_url() {
            return pie_url;
        }

        public void setPie_url(String pie_url) {
            this.pie_url = pie_url;
        }
    }

    /**
     * Order record read from the financeOrder key. It carries its own id, orderNumber,
     * intentionIds and intentionNames beside the outer bean's fields of the same names, and
     * nothing copies values between the two.
     */
    public static class FinanceOrderBean {
        public int classType;// 班别:0 网络 1 面授
        public String company;// 公司
        /**
         * A long, unlike the int ids elsewhere in this class.
         */
        public long couponId;// 优惠券
        public int education;// 学历
        public String educationDivision;// 学历面授地区ID
        public String educationDivisionName;// 学历面授地区名称
        public String educationLevel;// 学历层次
        public String educationLevelName;// 学历层次名称
        public String educationMajor;// 学历专业
        public String educationSchool;// 毕业院校
        /**
         * Uses the same spelling as the outer bean's field, which Gson needs in order to match the
         * key.
         */
        public String educationSystme;// 层次 学制 层次8-0自学3-6导学3-8导面
        public String educationType;// 学历类型
        public String educationTypeName;// 学历类型名称
        public String expiryTime;// 学历有效期
        public int financeOrderId;// 修改财务订单Id
        /**
         * Its codes differ from the outer exceptionState. Here 2 means rejected, while there 2
         * means passed and 3 means rejected.
         */
        public int financeOrderState;// 修改订单状态 0未审核 1审核 2驳回
        /**
         * As a primitive int it can never hold null; when the JSON gives no value it stays 0, so
         * callers see 0 for a new order.
         */
        public int id;// 修改订单Id 新增为null
        public String idCard;// 用户身份证
        public String intentionIds;// 意向ids
        public String intentionNames;// 意向名称
        public int isFaceTeaching;// 是否面授
        public int isOpenCourse;// 是否开教
        public String orderNumber;// 订单编根
        /**
         * An int here, unlike the outer bean's String orderType, so the same code arrives as a
         * number here and as text there.
         */
        public int orderType;// 订单类型 : 0新单/先收款 1补单 2新单/先开课
        public String otherService;// 其它服务
        /**
         * Amounts are doubles, and receivedMoney2 and unreceivedMoney2 are separate fields that
         * are not computed from this pair.
         */
        public double receivedMoney;// 已收金额
        public double receivedMoney2;// 修改已收金额
        /**
         * Held as text even though its codes are numbers, so compare it against "1", not 1.
         */
        public String technicalTitle;// 技术职称 1:初级 2：中级 3：高级 4：高级职称
        public int transferIntroduction;// 是否转入介绍
        public double unreceivedMoney; // 未收金额
        public double unreceivedMoney2;// 修改未收款
        public int userId;// 用户id
        public String userName;// 用户名
        /**
         * A long because values above 2147483647 don't fit in an int; as a number it keeps no
         * formatting such as spaces or a leading plus sign.
         */
        public long userPhone;// 手机号
        public int userState;// 当前状态 0正常 1 离校
        public String weChat;// 微信号
        public String weChatImage;// 微信图示


        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public long getCouponId() {
            return couponId;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getEducationDivision() {
            return educationDivision;
        }

        public void setEducationDivision(String educationDivision) {
            this.educationDivision = educationDivision;
        }

        public String getEducationDivisionName() {
            return educationDivisionName;
        }

        public void setEducationDivisionName(String educationDivisionName) {
            this.educationDivisionName = educationDivisionName;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public void setEducationLevel(String educationLevel) {
            this.educationLevel = educationLevel;
        }

        public String getEducationLevelName() {
            return educationLevelName;
        }

        public void setEducationLevelName(String educationLevelName) {
            this.educationLevelName = educationLevelName;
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

        public String getEducationType() {
            return educationType;
        }

        public void setEducationType(String educationType) {
            this.educationType = educationType;
        }

        public String getEducationTypeName() {
            return educationTypeName;
        }

        public void setEducationTypeName(String educationTypeName) {
            this.educationTypeName = educationTypeName;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public int getFinanceOrderId() {
            return financeOrderId;
        }

        public void setFinanceOrderId(int financeOrderId) {
            this.financeOrderId = financeOrderId;
        }

        public int getFinanceOrderState() {
            return financeOrderState;
        }

        public void setFinanceOrderState(int financeOrderState) {
            this.financeOrderState = financeOrderState;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIntentionIds() {
            return intentionIds;
        }

        public void setIntentionIds(String intentionIds) {
            this.intentionIds = intentionIds;
        }

        public String getIntentionNames() {
            return intentionNames;
        }

        public void setIntentionNames(String intentionNames) {
            this.intentionNames = intentionNames;
        }

        public int getIsFaceTeaching() {
            return isFaceTeaching;
        }

        public void setIsFaceTeaching(int isFaceTeaching) {
            this.isFaceTeaching = isFaceTeaching;
        }

        public int getIsOpenCourse() {
            return isOpenCourse;
        }

        public void setIsOpenCourse(int isOpenCourse) {
            this.isOpenCourse = isOpenCourse;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        /**
         * Returns the int code, while the outer bean's getOrderType returns a String.
         */
        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getOtherService() {
            return otherService;
        }

        public void setOtherService(String otherService) {
            this.otherService = otherService;
        }

        public double getReceivedMoney() {
            return receivedMoney;
        }

        public void setReceivedMoney(double receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public double getReceivedMoney2() {
            return receivedMoney2;
        }

        public void setReceivedMoney2(double receivedMoney2) {
            this.receivedMoney2 = receivedMoney2;
        }

        public String getTechnicalTitle() {
            return technicalTitle;
        }

        public void setTechnicalTitle(String technicalTitle) {
            this.technicalTitle = technicalTitle;
        }

        public int getTransferIntroduction() {
            return transferIntroduction;
        }

        public void setTransferIntroduction(int transferIntroduction) {
            this.transferIntroduction = transferIntroduction;
        }

        public double getUnreceivedMoney() {
            return unreceivedMoney;
        }

        public void setUnreceivedMoney(double unreceivedMoney) {
            this.unreceivedMoney = unreceivedMoney;
        }

        /**
         * Returns only the stored revised figure; no sum or difference with unreceivedMoney is
         * worked out here.
         */
        public double getUnreceivedMoney2() {
            return unreceivedMoney2;
        }

        public void setUnreceivedMoney2(double unreceivedMoney2) {
            this.unreceivedMoney2 = unreceivedMoney2;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getUserPhone() {
            return userPhone;
        }

        /**
         * Takes a long, so a phone number held as text must be parsed before it is passed in.
         */
        public void setUserPhone(long userPhone) {
            this.userPhone = userPhone;
        }

        public int getUserState() {
            return userState;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public String getWeChatImage() {
            return weChatImage;
        }

        public void setWeChatImage(String weChatImage) {
            this.weChatImage = weChatImage;
        }


    }
}
