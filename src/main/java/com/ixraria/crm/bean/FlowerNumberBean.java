/*
 * Carries one integer count in a public field without accessors.
 */
package com.ixraria.crm.bean;

public class FlowerNumberBean {
    public int flower;
}
