/*
 * Holds one order's detail in three public parts: a finance order record, an integer add-course
 * flag and a list of course order entries. The finance record nests two lists of its own,
 * sent-course entries and earlier-salesperson entries, so the whole is a tree of plain holders
 * with no logic beyond field access. Every field is public and also has a getter and a setter that
 * read or write that same field, so both routes see one value and nothing is checked on the way.
 * Field names double as Gson JSON keys, except where SerializedName states the key outright.
 */
package com.ixraria.crm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The add-course flag here is a separate field from the one of the same name inside
 * FinanceOrderBean, and nothing in this file keeps the two in step.
 */
public class OrderCustomerDetailBean {

    /**
     * Stays null when the payload lacks this key, so callers must check it before reaching into
     * the record's fields.
     */
    public FinanceOrderBean financeOrder;
    /**
     * Primitive, so an absent key leaves 0, which cannot be told apart from an explicit 0 in the
     * payload.
     */
    public int addCourseOrderFlag;
    /**
     * Null, not an empty list, when the key is absent from the payload.
     */
    public List<CourseOrderListBean> courseOrderList;

    public int getAddCourseOrderFlag() {
        return addCourseOrderFlag;
    }

    public List<CourseOrderListBean> getCourseOrderList() {
        return courseOrderList;
    }

    /**
     * Returns the stored record itself, so changes made through the result alter this holder.
     */
    public FinanceOrderBean getFinanceOrder() {
        return financeOrder;
    }

    public void setAddCourseOrderFlag(int addCourseOrderFlag) {
        this.addCourseOrderFlag = addCourseOrderFlag;
    }

    /**
     * Keeps the given list object rather than a copy, so later changes to that list show here;
     * null is accepted and is returned by later reads.
     */
    public void setCourseOrderList(List<CourseOrderListBean> courseOrderList) {
        this.courseOrderList = courseOrderList;
    }

    public void setFinanceOrder(FinanceOrderBean financeOrder) {
        this.financeOrder = financeOrder;
    }

    /**
     * One flat record of an order with customer, salesperson, schooling, money and cancellation
     * values plus two nested lists. Gson fills and writes it through its fields, so its getters
     * and setters play no part in parsing, and renaming a field changes the JSON key it maps to.
     */
    public static class FinanceOrderBean {

        public int id;
        public int saleId;
        public String saleName;
        /**
         * Held as a long, so an absent key reads as 0 and any display of it as text must be built
         * by the caller.
         */
        public long salePhone;
        /**
         * Integer companion of the cancellation date and user strings below; those strings stay
         * null when omitted, whatever this value is.
         */
        public int sfo_cancellation;
        public String sfo_cancellationDate;
        public String sfo_cancellationUser;
        public int isOpenCourse;
        public int openCourseOrderType;
        public int fileType;
        /**
         * An absent key leaves false; its accessor uses the is-prefix form, isOrFlag.
         */
        public boolean orFlag;
        /**
         * Unlike the other strings this one starts empty rather than null, so a new instance, or
         * one parsed from JSON that omits the key, reads as empty; a JSON null still overwrites it
         * with null.
         */
        public String chooseExamSeason = "";
        public String contractUrl;
        public String userName;
        /**
         * Same rule as salePhone: a long that reads 0 when the key is absent.
         */
        public long userPhone;
        public String userIdCard;
        public String userWeChat;
        public String userWeChatImage;
        public String educationSystme;
        public String educationTypeName;
        public String expireDate;
        public String examProvinceName;
        public String educationLevelName;
        public String educationDivisionName;
        public String existOtherProject;
        public String otherService;
        public String educationSchool;
        public String educationMajor;
        public String type;
        public String intentionNames;
        public String classType;
        /**
         * Each absent amount reads 0.0; received, unreceived and total are stored independently
         * and no code here checks that they add up.
         */
        public double receivedMoney;
        public double unreceivedMoney;
        public double totalMoney;
        public String createDate;
        /**
         * This record's own add-course flag, set and read apart from the top-level field of the
         * same name.
         */
        public int addCourseOrderFlag;
        public String addCourseOrderType;
        public String remark;
        /**
         * Reads 0.0 when the payload omits it, the same as an explicit zero coupon.
         */
        public double financeCouponMoney;
        public String orderNumber;
        public String orderTypeName;
        public int orderType;
        public int historyPayment;
        public int isFaceTeaching;
        public int transferIntroduction;
        public String userCompany;
        public int whetherPayment;

        /**
         * Null when the key is absent; otherwise each element of the JSON array becomes a
         * SendCourseBean.
         */
        public List<SendCourseBean> sendCourse;
        /**
         * Null when the key is absent; otherwise each element becomes an OldSaleBean.
         */
        public List<OldSaleBean> oldSale;

        /**
         * Returns this record's flag, not the one on the enclosing holder.
         */
        public int getAddCourseOrderFlag() {
            return addCourseOrderFlag;
        }

        public String getAddCourseOrderType() {
            return addCourseOrderType;
        }

        /**
         * Returns empty, not null, when the key was absent or the setter was never called, but
         * null if null was parsed or set.
         */
        public String getChooseExamSeason() {
            return chooseExamSeason;
        }

        public String getClassType() {
            return classType;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getEducationDivisionName() {
            return educationDivisionName;
        }

        public String getEducationLevelName() {
            return educationLevelName;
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

        public String getEducationTypeName() {
            return educationTypeName;
        }

        public String getExamProvinceName() {
            return examProvinceName;
        }

        public String getExistOtherProject() {
            return existOtherProject;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getFileType() {
            return fileType;
        }

        public double getFinanceCouponMoney() {
            return financeCouponMoney;
        }

        public int getHistoryPayment() {
            return historyPayment;
        }

        public int getId() {
            return id;
        }

        public String getIntentionNames() {
            return intentionNames;
        }

        public int getIsFaceTeaching() {
            return isFaceTeaching;
        }

        public int getIsOpenCourse() {
            return isOpenCourse;
        }

        /**
         * Returns the live list, so callers who add or remove entries change this record.
         */
        public List<OldSaleBean> getOldSale() {
            return oldSale;
        }

        public int getOpenCourseOrderType() {
            return openCourseOrderType;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getOtherService() {
            return otherService;
        }

        public double getReceivedMoney() {
            return receivedMoney;
        }

        public String getRemark() {
            return remark;
        }

        public int getSaleId() {
            return saleId;
        }

        public String getSaleName() {
            return saleName;
        }

        public long getSalePhone() {
            return salePhone;
        }

        /**
         * Returns the live list; edits by the caller alter this record's entries.
         */
        public List<SendCourseBean> getSendCourse() {
            return sendCourse;
        }

        public int getSfo_cancellation() {
            return sfo_cancellation;
        }

        public String getSfo_cancellationDate() {
            return sfo_cancellationDate;
        }

        public String getSfo_cancellationUser() {
            return sfo_cancellationUser;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public int getTransferIntroduction() {
            return transferIntroduction;
        }

        public String getType() {
            return type;
        }

        public double getUnreceivedMoney() {
            return unreceivedMoney;
        }

        public String getUserCompany() {
            return userCompany;
        }

        public String getUserIdCard() {
            return userIdCard;
        }

        public String getUserName() {
            return userName;
        }

        public long getUserPhone() {
            return userPhone;
        }

        public String getUserWeChat() {
            return userWeChat;
        }

        public String getUserWeChatImage() {
            return userWeChatImage;
        }

        public int getWhetherPayment() {
            return whetherPayment;
        }

        /**
         * The is-prefix form lets bean-style tools pair this with setOrFlag as one boolean
         * property.
         */
        public boolean isOrFlag() {
            return orFlag;
        }

        public void setAddCourseOrderFlag(int addCourseOrderFlag) {
            this.addCourseOrderFlag = addCourseOrderFlag;
        }

        public void setAddCourseOrderType(String addCourseOrderType) {
            this.addCourseOrderType = addCourseOrderType;
        }

        /**
         * Passing null replaces the empty default, after which the getter returns null.
         */
        public void setChooseExamSeason(String chooseExamSeason) {
            this.chooseExamSeason = chooseExamSeason;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setEducationDivisionName(String educationDivisionName) {
            this.educationDivisionName = educationDivisionName;
        }

        public void setEducationLevelName(String educationLevelName) {
            this.educationLevelName = educationLevelName;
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

        public void setEducationTypeName(String educationTypeName) {
            this.educationTypeName = educationTypeName;
        }

        public void setExamProvinceName(String examProvinceName) {
            this.examProvinceName = examProvinceName;
        }

        public void setExistOtherProject(String existOtherProject) {
            this.existOtherProject = existOtherProject;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setFinanceCouponMoney(double financeCouponMoney) {
            this.financeCouponMoney = financeCouponMoney;
        }

        public void setHistoryPayment(int historyPayment) {
            this.historyPayment = historyPayment;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntentionNames(String intentionNames) {
            this.intentionNames = intentionNames;
        }

        public void setIsFaceTeaching(int isFaceTeaching) {
            this.isFaceTeaching = isFaceTeaching;
        }

        public void setIsOpenCourse(int isOpenCourse) {
            this.isOpenCourse = isOpenCourse;
        }

        /**
         * Stores the caller's list reference as is, null included.
         */
        public void setOldSale(List<OldSaleBean> oldSale) {
            this.oldSale = oldSale;
        }

        public void setOpenCourseOrderType(int openCourseOrderType) {
            this.openCourseOrderType = openCourseOrderType;
        }

        public void setOrFlag(boolean orFlag) {
            this.orFlag = orFlag;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public void setOtherService(String otherService) {
            this.otherService = otherService;
        }

        public void setReceivedMoney(double receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSaleId(int saleId) {
            this.saleId = saleId;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }

        /**
         * Takes the phone as a number; callers holding text must parse it first.
         */
        public void setSalePhone(long salePhone) {
            this.salePhone = salePhone;
        }

        /**
         * Stores the caller's list reference as is, null included.
         */
        public void setSendCourse(List<SendCourseBean> sendCourse) {
            this.sendCourse = sendCourse;
        }

        public void setSfo_cancellation(int sfo_cancellation) {
            this.sfo_cancellation = sfo_cancellation;
        }

        public void setSfo_cancellationDate(String sfo_cancellationDate) {
            this.sfo_cancellationDate = sfo_cancellationDate;
        }

        public void setSfo_cancellationUser(String sfo_cancellationUser) {
            this.sfo_cancellationUser = sfo_cancellationUser;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setTransferIntroduction(int transferIntroduction) {
            this.transferIntroduction = transferIntroduction;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnreceivedMoney(double unreceivedMoney) {
            this.unreceivedMoney = unreceivedMoney;
        }

        public void setUserCompany(String userCompany) {
            this.userCompany = userCompany;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(long userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserWeChat(String userWeChat) {
            this.userWeChat = userWeChat;
        }

        public void setUserWeChatImage(String userWeChatImage) {
            this.userWeChatImage = userWeChatImage;
        }

        public void setWhetherPayment(int whetherPayment) {
            this.whetherPayment = whetherPayment;
        }

        /**
         * One sent-course entry. Four of its fields end in X while SerializedName keeps their JSON
         * keys, and the X fields are distinct from the outer record's fields of similar names.
         */
        public static class SendCourseBean {
            public int recordType;
            /**
             * The word class is reserved in Java, so the field is named classX while Gson still
             * reads and writes the key class.
             */
            @SerializedName("class")
            public String classX;
            public int serviceType;
            public String examSeason;
            /**
             * Maps the JSON key educationSchool to this field; the field may be renamed without
             * changing parsing as long as the annotation stays.
             */
            @SerializedName("educationSchool")
            public String educationSchoolX;
            /**
             * Maps the JSON key educationMajor to this field, in the same way as the school field
             * above.
             */
            @SerializedName("educationMajor")
            public String educationMajorX;
            /**
             * Maps the JSON key otherService to this field, separate from the outer record's
             * otherService.
             */
            @SerializedName("otherService")
            public String otherServiceX;
            public String sendEdu;
            public String intention;

            /**
             * Returns the value carried under the JSON key class.
             */
            public String getClassX() {
                return classX;
            }

            public String getEducationMajorX() {
                return educationMajorX;
            }

            public String getEducationSchoolX() {
                return educationSchoolX;
            }

            public String getExamSeason() {
                return examSeason;
            }

            public String getIntention() {
                return intention;
            }

            public String getOtherServiceX() {
                return otherServiceX;
            }

            public int getRecordType() {
                return recordType;
            }

            public String getSendEdu() {
                return sendEdu;
            }

            public int getServiceType() {
                return serviceType;
            }

            public void setClassX(String classX) {
                this.classX = classX;
            }

            public void setEducationMajorX(String educationMajorX) {
                this.educationMajorX = educationMajorX;
            }

            public void setEducationSchoolX(String educationSchoolX) {
                this.educationSchoolX = educationSchoolX;
            }

            public void setExamSeason(String examSeason) {
                this.examSeason = examSeason;
            }

            public void setIntention(String intention) {
                this.intention = intention;
            }

            public void setOtherServiceX(String otherServiceX) {
                this.otherServiceX = otherServiceX;
            }

            public void setRecordType(int recordType) {
                this.recordType = recordType;
            }

            public void setSendEdu(String sendEdu) {
                this.sendEdu = sendEdu;
            }

            public void setServiceType(int serviceType) {
                this.serviceType = serviceType;
            }
        }

        /**
         * An earlier salesperson entry holding a name, a phone as a long and a date string, each
         * left at its default when the key is absent.
         */
        public static class OldSaleBean {
            public String saleName;
            /**
             * Reads 0 when the payload omits it, as with the record's own phone fields.
             */
            public long salePhone;
            public String createDate;

            public String getCreateDate() {
                return createDate;
            }

            public String getSaleName() {
                return saleName;
            }

            public long getSalePhone() {
                return salePhone;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setSaleName(String saleName) {
                this.saleName = saleName;
            }

            public void setSalePhone(long salePhone) {
                this.salePhone = salePhone;
            }
        }
    }

    /**
     * One course order row; its check state comes both as an integer and as a message string, and
     * nothing here derives one from the other.
     */
    public static class CourseOrderListBean {

        public int courseOrderId;
        public String courseOrderNumber;
        public int courseOrderType;
        /**
         * Primitive, so an absent key gives 0, indistinguishable from a sent 0.
         */
        public int checkState;
        /**
         * Null when omitted, even if checkState holds a value.
         */
        public String checkStateMsg;
        public String courseCreateDate;
        public String courseExpireDate;
        /**
         * Shares its name with SendCourseBean.recordType but is a separate field on a separate
         * class.
         */
        public int recordType;
        /**
         * Primitive integer that reads 0 when the key is absent.
         */
        public int history;

        public int getCheckState() {
            return checkState;
        }

        public String getCheckStateMsg() {
            return checkStateMsg;
        }

        public String getCourseCreateDate() {
            return courseCreateDate;
        }

        public String getCourseExpireDate() {
            return courseExpireDate;
        }

        public int getCourseOrderId() {
            return courseOrderId;
        }

        public String getCourseOrderNumber() {
            return courseOrderNumber;
        }

        public int getCourseOrderType() {
            return courseOrderType;
        }

        /**
         * Returns the stored integer unchanged, 0 if never set or parsed.
         */
        public int getHistory() {
            return history;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public void setCheckStateMsg(String checkStateMsg) {
            this.checkStateMsg = checkStateMsg;
        }

        public void setCourseCreateDate(String courseCreateDate) {
            this.courseCreateDate = courseCreateDate;
        }

        public void setCourseExpireDate(String courseExpireDate) {
            this.courseExpireDate = courseExpireDate;
        }

        public void setCourseOrderId(int courseOrderId) {
            this.courseOrderId = courseOrderId;
        }

        public void setCourseOrderNumber(String courseOrderNumber) {
            this.courseOrderNumber = courseOrderNumber;
        }

        public void setCourseOrderType(int courseOrderType) {
            this.courseOrderType = courseOrderType;
        }

        /**
         * Overwrites the value with no range check.
         */
        public void setHistory(int history) {
            this.history = history;
        }

        /**
         * Overwrites only this row's record type, not any sent-course entry's.
         */
        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }
    }
}
