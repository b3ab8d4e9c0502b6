/*
 * A read-only view of one team order's finance record, held in financeOrder. Every field has a
 * getter and none has a setter, so it is filled by a parser or by writing the fields directly.
 */
package com.ixraria.crm.bean;

/**
 * The finance order of a team order detail. orderType: 1 course, 2 education, 3 other service,
 * 4 tail payment. Money is in yuan; historyPayment 1 marks a tail payment from the past.
 */
public class OrderTeamDetailBean {
    /**
     * Null until filled, so callers check it before reading.
     */
    public FinanceOrderBean financeOrder;

    public FinanceOrderBean getFinanceOrder() {
        return financeOrder;
    }

    public static class FinanceOrderBean {
        public int groupFinanceOrderId;
        public String orderNumber;
        public int orderType;
        public String saleName;
        /**
         * The sale phone is a long, so it loses any leading zero, while manageUserPhone is text
         * and keeps it.
         */
        public long salePhone;
        public String manageUserName;
        public String manageUserPhone;
        public String companyName;
        public int userNumber;
        public String intentionNames;
        /**
         * Held as text here, while the unpaid-order row holds classType as an int.
         */
        public String classType;
        public int isOpenCourse;
        public int educationSystme;
        public String otherService;
        /**
         * Both amounts are doubles, so decimals such as 0.1 are not stored exactly.
         */
        public double receivedMoney;
        public double unreceivedMoney;
        /**
         * Both dates are text and are not parsed here.
         */
        public String createDate;
        public String expireDate;
        public String remark;
        /**
         * An int flag; any value other than 1 leaves the payment unmarked.
         */
        public int historyPayment;
        public int sfo_cancellation;

        public int getGroupFinanceOrderId() {
            return groupFinanceOrderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getSaleName() {
            return saleName;
        }

        public long getSalePhone() {
            return salePhone;
        }

        public String getManageUserName() {
            return manageUserName;
        }

        public String getManageUserPhone() {
            return manageUserPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getUserNumber() {
            return userNumber;
        }

        public String getIntentionNames() {
            return intentionNames;
        }

        public String getClassType() {
            return classType;
        }

        public int getIsOpenCourse() {
            return isOpenCourse;
        }

        public int getEducationSystme() {
            return educationSystme;
        }

        public String getOtherService() {
            return otherService;
        }

        public double getReceivedMoney() {
            return receivedMoney;
        }

        public double getUnreceivedMoney() {
            return unreceivedMoney;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getRemark() {
            return remark;
        }

        public int getHistoryPayment() {
            return historyPayment;
        }

        public int getSfo_cancellation() {
            return sfo_cancellation;
        }
    }
}
