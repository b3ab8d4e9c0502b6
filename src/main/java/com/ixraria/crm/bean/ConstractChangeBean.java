/*
 * Pairs an int id with a contract name string; the underscore field name carries into the
 * accessors getContract_name and setContract_name.
 */
package com.ixraria.crm.bean;

public class ConstractChangeBean {

    public String contract_name;
    public int id;

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
