package com.ixraria.crm.bean;

/**
 * A row of the live-room attendance reply. The reply is not read, so no fields are mapped.
 */
public class ContractSignBean {
}
