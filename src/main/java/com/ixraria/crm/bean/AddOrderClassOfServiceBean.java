/*
 * Holds only a public int id and a String name, with no accessors.
 */
package com.ixraria.crm.bean;

public class AddOrderClassOfServiceBean {
    public int id;
    public String name;
}
