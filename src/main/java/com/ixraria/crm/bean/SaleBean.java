package com.ixraria.crm.bean;

import java.io.Serializable;

/**
 * A salesperson who can take over customers or follow an after-sale case. check is the row's
 * local selection in the picker.
 */
public class SaleBean implements Serializable {
    public int id;
    public String trueName;
    public boolean check;

    public int getId() {
        return id;
    }

    public String getTrueName() {
        return trueName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
