package com.ixraria.crm.bean;

/**
 * Result of the identity-card check: retCode "000000" means the name, card and phone match;
 * otherwise retMsg says why not.
 */
public class CheckIdCardBean {

    public String retCode;
    public String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }
}
