/*
 * Carries a single order remark as text in detail, with no accessors or checks.
 */
package com.ixraria.crm.bean;

public class OrderRemarkBean {

    public String detail;

}
