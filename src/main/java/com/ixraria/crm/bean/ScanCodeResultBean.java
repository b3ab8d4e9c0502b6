package com.ixraria.crm.bean;

/**
 * Reply of a customer-order action (close course, change phone). Only its status is read, so no
 * fields are mapped.
 */
public class ScanCodeResultBean {
}
