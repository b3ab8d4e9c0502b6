/*
 * Holds one order-detail record as plain mutable state. Every field is public, and each getter and
 * setter pair reads or writes that same field, so code that uses the fields directly and code that
 * uses the accessors see the same values. Nested static types model the repeated parts: single
 * image links, subject selections, and a five-level exam tree that runs from season down to
 * section. No method checks, converts or derives a value except getIsOnlinePay, which turns the
 * stored int into a Boolean. Fields that are never set keep Java defaults: 0 for numbers and null
 * for strings and lists.
 */
package com.ixraria.crm.bean;

import java.util.List;

/**
 * 商品订单详情
 */
public class OpenCustomerOrderDetailBean {

    /**
     * Remark for the sco_cancellation group, which also has the flag, the user and the date
     * declared further down. Each of the four is set on its own, so nothing here ties a remark to
     * a nonzero flag or to a filled-in date.
     */
    public String sco_cancellationRemark;
    public String saleName;
    /**
     * Phone numbers are kept as long, so only the numeric value is stored. A leading zero or a '+'
     * prefix can't be kept, and an unset number reads as 0 rather than null. An 11-digit number is
     * far below Long.MAX_VALUE, so it fits without overflow.
     */
    public long salePhone;
    public long userPhone;
    public String haveOnlineClass;
    public int historyPayment;
    public int courseState;
    /**
     * Numeric check state, with its readable text in checkStateMsg. The two are written by
     * separate setters and nothing keeps them in step, so code that changes one must also set the
     * other. The same pairing of code and message holds for the exception, after-sale, inspection
     * and finance check states.
     */
    public int checkState;
    /**
     * Exception-check group: user name, message, date and remark here, while its numeric state,
     * exceptionCheckState, is declared much further down. All of them are set independently.
     */
    public String exceptionCheckUserName;
    public String exceptionCheckStateMsg;
    /**
     * Dates throughout this class are plain strings, and no parsing or format check happens here.
     * Any ordering or comparison on them is a text comparison unless the caller parses them first.
     */
    public String exceptionCheckDate;
    public String exceptionCheckRemark;
    /**
     * After-sale check group: a numeric state, then the message, user name, date and remark. Only
     * the state's accessors sit near the top of the class; the other four are grouped near the
     * end.
     */
    public int afterSaleCheckState;
    public String afterSaleCheckStateMsg;
    public String afterSaleCheckUserName;
    public String afterSaleCheckDate;
    public String afterSaleCheckRemark;
    public int isSentTopic;
    public int childId;
    public String courseOrderTypeName;
    public String checkStateMsg;
    public String courseOrderNumber;
    public String contractId;
    public String financeOrderExpiryTimeRecord;
    public String financeCheckDate;
    public String finance_money_date;
    public String receiptRemark;
    public int transferIntroduction;
    public String schoolName;
    public String userName;
    public String weChat;
    public String company;
    public String majorName;
    /**
     * Kept as a String, so any letters and leading zeros stay intact, unlike the long phone
     * fields.
     */
    public String idCard;
    public int courseOrderType;
    public String classType;
    public String createDate;
    /**
     * This field and the other amount fields are doubles, so binary rounding applies. For example,
     * 0.1 + 0.2 gives 0.30000000000000004, so equality tests and displayed sums need rounding or a
     * tolerance. Nothing in this class relates payMoney, couponMoney, unreceivedMoney and
     * totalMoney to each other.
     */
    public double payMoney;
    /**
     * Stored apart from unreceivedMoney below. No code here keeps the two in agreement.
     */
    public double sco_unreceivedMoney;
    public String financeCheckRemark;
    public String paymentMethod;
    public String paymentAccount;
    public String receiptUrl;
    public double unreceivedMoney;
    public double totalMoney;
    /**
     * The accessors use the same spelling as this field (getEducationSystme and
     * setEducationSystme), so renaming the field means renaming both accessors too.
     */
    public String educationSystme;
    public String educationDivisionName;
    public double couponMoney;
    public String education;
    public String educationSchool;
    public String educationMajor;
    public String educationTypeName;
    public int deal;
    public int inspectionCheckState;
    public String inspectionCheckUserName;
    public String inspectionCheckStateMsg;
    public String inspectionCheckDate;
    public String inspectionCheckRemark;
    public String saleRemark;
    /**
     * Stored as an int, but getIsOnlinePay reads it back as a Boolean, while setIsOnlinePay still
     * takes an int.
     */
    public int isOnlinePay;
    public String financeCheckUserName;
    public String educationLevelName;
    public String expireDate;
    public int financeId;
    public int financeCheckState;
    public String financeCheckStateMsg;
    public String otherService;
    public int exceptionCheckState;
    /**
     * One of three separate subject shapes: plain strings here, nested id/name lists in
     * subjectArray, and intention groups in pcSubjects. Setting one does not fill the others.
     */
    public List<String> subjects;
    public List<SubjectArrayBean> subjectArray;
    public List<PcSubjectsBean> pcSubjects;
    public List<ExamSeasonBean> examSeason;
    public List<EducationImageListBean> educationImageList;
    /**
     * Five lists share PaymentUrlBean as their element type, and each element carries one pie_url
     * string. The lists are independent, so an image added to one shows up in no other.
     */
    public List<PaymentUrlBean> paymentUrl;
    public List<PaymentUrlBean> financialImages;
    public List<PaymentUrlBean> customerServiceImages;
    public List<PaymentUrlBean> inspectionImages;
    public List<PaymentUrlBean> remarkImageList;
    /**
     * Cancellation flags are ints, not booleans, so any value can be stored. The sfo group has a
     * user and a date but, unlike the sco group, no remark field.
     */
    public int sco_cancellation;
    public int sfo_cancellation;
    public String sfo_cancellationUser;
    public String sfo_cancellationDate;
    public String sco_cancellationUser;
    public String sco_cancellationDate;
    public String closeCourseTime;
    public String closeCourseRemark;

    /**
     * Declared apart from the other fields, with accessors placed right after. Both default to 0
     * until set.
     */
    public int recordType;
    public int isAudition;

    /**
     * Returns the raw int with no Boolean conversion, unlike getIsOnlinePay.
     */
    public int getIsAudition() {
        return isAudition;
    }

    /**
     * The parameter name differs from the field, so the plain assignment needs no this qualifier.
     */
    public void setIsAudition(int audition) {
        isAudition = audition;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }


    /**
     * Wraps one list of SubjectListBeanX, which makes subjectArray a list of lists. Its elements
     * carry only an id and a name, unlike SubjectListBean in the exam tree, which also has
     * sectionList. The two are separate types and can't be swapped for each other.
     */
    public static class SubjectArrayBean {

        public List<SubjectListBeanX> subjectList;

        public List<SubjectListBeanX> getSubjectList() {
            return subjectList;
        }

        public void setSubjectList(List<SubjectListBeanX> subjectList) {
            this.subjectList = subjectList;
        }

        public static class SubjectListBeanX {

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * One intention string together with its child names as strings. childs stays null until it is
     * set.
     */
    public static class PcSubjectsBean {
        public String intention;
        public List<String> childs;

        public String getIntention() {
            return intention;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public List<String> getChilds() {
            return childs;
        }

        public void setChilds(List<String> childs) {
            this.childs = childs;
        }
    }

    /**
     * Element type for every image or link list in the outer bean, holding one string. The
     * underscore in the field name carries into the accessor names getPie_url and setPie_url.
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
     * Top level of the exam tree: season, then classes, then intentionList, then subjectList, then
     * sectionList. Each level has an id and a name. Any list along the way may be null, so a walk
     * down to the sections has to check at every level.
     */
    public static class ExamSeasonBean {
        public int id;
        public String name;
        public List<ClassesBean> classes;
        /**
         * Declared with a wildcard, so its elements can only be read as Object, and nothing but
         * null can be added through this reference. It is separate from the typed sectionList
         * deeper in the tree.
         */
        public List<?> sections;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        public List<?> getSections() {
            return sections;
        }

        public void setSections(List<?> sections) {
            this.sections = sections;
        }

        /**
         * Second level of the exam tree, holding the intention groups for one class.
         */
        public static class ClassesBean {
            public int id;
            public String name;
            public List<IntentionListBean> intentionList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<IntentionListBean> getIntentionList() {
                return intentionList;
            }

            public void setIntentionList(List<IntentionListBean> intentionList) {
                this.intentionList = intentionList;
            }

            /**
             * Third level, holding the subjects for one intention.
             */
            public static class IntentionListBean {
                public int id;
                public String name;
                public List<SubjectListBean> subjectList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<SubjectListBean> getSubjectList() {
                    return subjectList;
                }

                public void setSubjectList(List<SubjectListBean> subjectList) {
                    this.subjectList = subjectList;
                }

                /**
                 * Same id and name as SubjectListBeanX, but it adds a sectionList, so the two are
                 * separate types.
                 */
                public static class SubjectListBean {
                    public int id;
                    public String name;
                    public List<SectionListBean> sectionList;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public List<SectionListBean> getSectionList() {
                        return sectionList;
                    }

                    public void setSectionList(List<SectionListBean> sectionList) {
                        this.sectionList = sectionList;
                    }

                    /**
                     * Leaf of the exam tree, with only an id and a name and no further list.
                     */
                    public static class SectionListBean {
                        public int id;
                        public String name;

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }
            }
        }
    }

    /**
     * Element type for educationImageList, holding one string named educationImage rather than the
     * pie_url that PaymentUrlBean uses.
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
     * Returns 0 when the phone was never set, since a long can't be null.
     */
    public long getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(long salePhone) {
        this.salePhone = salePhone;
    }

    public long getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(long userPhone) {
        this.userPhone = userPhone;
    }

    public String getHaveOnlineClass() {
        return haveOnlineClass;
    }

    public void setHaveOnlineClass(String haveOnlineClass) {
        this.haveOnlineClass = haveOnlineClass;
    }

    public int getHistoryPayment() {
        return historyPayment;
    }

    public void setHistoryPayment(int historyPayment) {
        this.historyPayment = historyPayment;
    }

    public int getCourseState() {
        return courseState;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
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

    public String getExceptionCheckDate() {
        return exceptionCheckDate;
    }

    public void setExceptionCheckDate(String exceptionCheckDate) {
        this.exceptionCheckDate = exceptionCheckDate;
    }

    public String getExceptionCheckRemark() {
        return exceptionCheckRemark;
    }

    public void setExceptionCheckRemark(String exceptionCheckRemark) {
        this.exceptionCheckRemark = exceptionCheckRemark;
    }

    /**
     * Returns whatever int was stored, not a normalized 0 or 1.
     */
    public int getSco_cancellation() {
        return sco_cancellation;
    }

    public void setSco_cancellation(int sco_cancellation) {
        this.sco_cancellation = sco_cancellation;
    }

    public int getSfo_cancellation() {
        return sfo_cancellation;
    }

    public void setSfo_cancellation(int sfo_cancellation) {
        this.sfo_cancellation = sfo_cancellation;
    }


    public String getSco_cancellationRemark() {
        return sco_cancellationRemark;
    }

    public void setSco_cancellationRemark(String sco_cancellationRemark) {
        this.sco_cancellationRemark = sco_cancellationRemark;
    }

    public int getAfterSaleCheckState() {
        return afterSaleCheckState;
    }

    public void setAfterSaleCheckState(int afterSaleCheckState) {
        this.afterSaleCheckState = afterSaleCheckState;
    }

    public int getIsSentTopic() {
        return isSentTopic;
    }

    public void setIsSentTopic(int isSentTopic) {
        this.isSentTopic = isSentTopic;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public String getCourseOrderTypeName() {
        return courseOrderTypeName;
    }

    public void setCourseOrderTypeName(String courseOrderTypeName) {
        this.courseOrderTypeName = courseOrderTypeName;
    }

    public String getCheckStateMsg() {
        return checkStateMsg;
    }

    public void setCheckStateMsg(String checkStateMsg) {
        this.checkStateMsg = checkStateMsg;
    }

    public String getCourseOrderNumber() {
        return courseOrderNumber;
    }

    public void setCourseOrderNumber(String courseOrderNumber) {
        this.courseOrderNumber = courseOrderNumber;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getFinanceOrderExpiryTimeRecord() {
        return financeOrderExpiryTimeRecord;
    }

    public void setFinanceOrderExpiryTimeRecord(String financeOrderExpiryTimeRecord) {
        this.financeOrderExpiryTimeRecord = financeOrderExpiryTimeRecord;
    }

    public String getFinanceCheckDate() {
        return financeCheckDate;
    }

    public void setFinanceCheckDate(String financeCheckDate) {
        this.financeCheckDate = financeCheckDate;
    }

    public String getFinance_money_date() {
        return finance_money_date;
    }

    public void setFinance_money_date(String finance_money_date) {
        this.finance_money_date = finance_money_date;
    }

    public String getReceiptRemark() {
        return receiptRemark;
    }

    public void setReceiptRemark(String receiptRemark) {
        this.receiptRemark = receiptRemark;
    }

    public int getTransferIntroduction() {
        return transferIntroduction;
    }

    public void setTransferIntroduction(int transferIntroduction) {
        this.transferIntroduction = transferIntroduction;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * The numeric type and courseOrderTypeName are set separately, so they can disagree.
     */
    public int getCourseOrderType() {
        return courseOrderType;
    }

    public void setCourseOrderType(int courseOrderType) {
        this.courseOrderType = courseOrderType;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getFinanceCheckRemark() {
        return financeCheckRemark;
    }

    public void setFinanceCheckRemark(String financeCheckRemark) {
        this.financeCheckRemark = financeCheckRemark;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    public double getUnreceivedMoney() {
        return unreceivedMoney;
    }

    public void setUnreceivedMoney(double unreceivedMoney) {
        this.unreceivedMoney = unreceivedMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getEducationSystme() {
        return educationSystme;
    }

    public void setEducationSystme(String educationSystme) {
        this.educationSystme = educationSystme;
    }

    public String getEducationDivisionName() {
        return educationDivisionName;
    }

    public void setEducationDivisionName(String educationDivisionName) {
        this.educationDivisionName = educationDivisionName;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationTypeName() {
        return educationTypeName;
    }

    public void setEducationTypeName(String educationTypeName) {
        this.educationTypeName = educationTypeName;
    }

    public int getDeal() {
        return deal;
    }

    public void setDeal(int deal) {
        this.deal = deal;
    }

    public int getInspectionCheckState() {
        return inspectionCheckState;
    }

    public void setInspectionCheckState(int inspectionCheckState) {
        this.inspectionCheckState = inspectionCheckState;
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

    public String getInspectionCheckDate() {
        return inspectionCheckDate;
    }

    public void setInspectionCheckDate(String inspectionCheckDate) {
        this.inspectionCheckDate = inspectionCheckDate;
    }

    public String getInspectionCheckRemark() {
        return inspectionCheckRemark;
    }

    public void setInspectionCheckRemark(String inspectionCheckRemark) {
        this.inspectionCheckRemark = inspectionCheckRemark;
    }

    public String getSaleRemark() {
        return saleRemark;
    }

    public void setSaleRemark(String saleRemark) {
        this.saleRemark = saleRemark;
    }

    /**
     * Only a stored 1 yields true; 0, 2, -1 or an unset field all give false. The comparison
     * result is autoboxed into a Boolean, so the return is never null, and its type differs from
     * the int that setIsOnlinePay accepts.
     */
    public Boolean getIsOnlinePay() {
        return isOnlinePay == 1 ? true : false;
    }

    /**
     * Stores any int unchanged, with no range check. For example, after setIsOnlinePay(2),
     * getIsOnlinePay() returns false.
     */
    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public String getFinanceCheckUserName() {
        return financeCheckUserName;
    }

    public void setFinanceCheckUserName(String financeCheckUserName) {
        this.financeCheckUserName = financeCheckUserName;
    }

    public String getEducationLevelName() {
        return educationLevelName;
    }

    public void setEducationLevelName(String educationLevelName) {
        this.educationLevelName = educationLevelName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getFinanceId() {
        return financeId;
    }

    public void setFinanceId(int financeId) {
        this.financeId = financeId;
    }

    /**
     * Pairs with financeCheckStateMsg and financeCheckUserName. Each is written by its own setter.
     */
    public int getFinanceCheckState() {
        return financeCheckState;
    }

    public void setFinanceCheckState(int financeCheckState) {
        this.financeCheckState = financeCheckState;
    }

    public String getFinanceCheckStateMsg() {
        return financeCheckStateMsg;
    }

    public void setFinanceCheckStateMsg(String financeCheckStateMsg) {
        this.financeCheckStateMsg = financeCheckStateMsg;
    }

    public String getOtherService() {
        return otherService;
    }

    public void setOtherService(String otherService) {
        this.otherService = otherService;
    }

    public int getExceptionCheckState() {
        return exceptionCheckState;
    }

    public void setExceptionCheckState(int exceptionCheckState) {
        this.exceptionCheckState = exceptionCheckState;
    }

    /**
     * Like every list getter in this class, it returns the stored reference, not a copy, and the
     * matching setter keeps the caller's list. Edits made on either side show in the bean, and
     * null comes back until a list is set.
     */
    public List<String> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }

    public List<SubjectArrayBean> getSubjectArray() {
        return subjectArray;
    }

    public void setSubjectArray(List<SubjectArrayBean> subjectArray) {
        this.subjectArray = subjectArray;
    }

    public List<PcSubjectsBean> getPcSubjects() {
        return pcSubjects;
    }

    public void setPcSubjects(List<PcSubjectsBean> pcSubjects) {
        this.pcSubjects = pcSubjects;
    }

    /**
     * Entry point to the exam tree. Every nested list below it follows the same rule of returning
     * the stored reference.
     */
    public List<ExamSeasonBean> getExamSeason() {
        return examSeason;
    }

    public void setExamSeason(List<ExamSeasonBean> examSeason) {
        this.examSeason = examSeason;
    }

    public List<EducationImageListBean> getEducationImageList() {
        return educationImageList;
    }

    public void setEducationImageList(List<EducationImageListBean> educationImageList) {
        this.educationImageList = educationImageList;
    }

    public List<PaymentUrlBean> getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(List<PaymentUrlBean> paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public List<PaymentUrlBean> getFinancialImages() {
        return financialImages;
    }

    public void setFinancialImages(List<PaymentUrlBean> financialImages) {
        this.financialImages = financialImages;
    }

    public List<PaymentUrlBean> getCustomerServiceImages() {
        return customerServiceImages;
    }

    public void setCustomerServiceImages(List<PaymentUrlBean> customerServiceImages) {
        this.customerServiceImages = customerServiceImages;
    }

    public List<PaymentUrlBean> getInspectionImages() {
        return inspectionImages;
    }

    public void setInspectionImages(List<PaymentUrlBean> inspectionImages) {
        this.inspectionImages = inspectionImages;
    }

    /**
     * The sfo cancellation user and date are independent of the sfo_cancellation flag. Setting one
     * leaves the others as they were.
     */
    public String getSfo_cancellationUser() {
        return sfo_cancellationUser;
    }

    public void setSfo_cancellationUser(String sfo_cancellationUser) {
        this.sfo_cancellationUser = sfo_cancellationUser;
    }

    public String getSfo_cancellationDate() {
        return sfo_cancellationDate;
    }

    public void setSfo_cancellationDate(String sfo_cancellationDate) {
        this.sfo_cancellationDate = sfo_cancellationDate;
    }

    public String getSco_cancellationUser() {
        return sco_cancellationUser;
    }

    public void setSco_cancellationUser(String sco_cancellationUser) {
        this.sco_cancellationUser = sco_cancellationUser;
    }

    public String getSco_cancellationDate() {
        return sco_cancellationDate;
    }

    public void setSco_cancellationDate(String sco_cancellationDate) {
        this.sco_cancellationDate = sco_cancellationDate;
    }

    /**
     * Yet another PaymentUrlBean list, kept apart from paymentUrl and the image lists above.
     */
    public List<PaymentUrlBean> getRemarkImageList() {
        return remarkImageList;
    }

    public void setRemarkImageList(List<PaymentUrlBean> remarkImageList) {
        this.remarkImageList = remarkImageList;
    }

    /**
     * The after-sale setters come before their getters here. afterSaleCheckState has its own
     * accessor pair near the top of the class.
     */
    public void setAfterSaleCheckUserName(String afterSaleCheckUserName) {
        this.afterSaleCheckUserName = afterSaleCheckUserName;
    }

    public void setAfterSaleCheckStateMsg(String afterSaleCheckStateMsg) {
        this.afterSaleCheckStateMsg = afterSaleCheckStateMsg;
    }

    public void setAfterSaleCheckDate(String afterSaleCheckDate) {
        this.afterSaleCheckDate = afterSaleCheckDate;
    }

    public void setAfterSaleCheckRemark(String afterSaleCheckRemark) {
        this.afterSaleCheckRemark = afterSaleCheckRemark;
    }

    public String getAfterSaleCheckUserName() {
        return afterSaleCheckUserName;
    }

    public String getAfterSaleCheckStateMsg() {
        return afterSaleCheckStateMsg;
    }

    public String getAfterSaleCheckDate() {
        return afterSaleCheckDate;
    }

    public String getAfterSaleCheckRemark() {
        return afterSaleCheckRemark;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    /**
     * Returns the value held in sco_unreceivedMoney, which is separate from the one
     * getUnreceivedMoney returns.
     */
    public double getSco_unreceivedMoney() {
        return sco_unreceivedMoney;
    }

    public void setSco_unreceivedMoney(double sco_unreceivedMoney) {
        this.sco_unreceivedMoney = sco_unreceivedMoney;
    }

    public String getEducationSchool() {
        return educationSchool;
    }

    public void setEducationSchool(String educationSchool) {
        this.educationSchool = educationSchool;
    }

    public String getEducationMajor() {
        return educationMajor;
    }

    public void setEducationMajor(String educationMajor) {
        this.educationMajor = educationMajor;
    }

    public String getCloseCourseTime() {
        return closeCourseTime;
    }

    /**
     * Stored as given, with no format check. The course-closing remark sits in its own field, set
     * below.
     */
    public void setCloseCourseTime(String closeCourseTime) {
        this.closeCourseTime = closeCourseTime;
    }

    public String getCloseCourseRemark() {
        return closeCourseRemark;
    }

    public void setCloseCourseRemark(String closeCourseRemark) {
        this.closeCourseRemark = closeCourseRemark;
    }
}
