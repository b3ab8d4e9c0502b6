package com.ixraria.crm.bean;

/**
 * A receiving account offered when an order is paid; only its name is shown and sent.
 */
public class PaymentAccount {

    public String payment_account_name;

    public String getPayment_account_name() {
        return payment_account_name;
    }
}
