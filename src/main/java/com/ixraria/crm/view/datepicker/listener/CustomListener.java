package com.ixraria.crm.view.datepicker.listener;

import android.view.View;

/**
 * Gets the inflated custom layout, to wire its own buttons (e.g. confirm calls returnData).
 */
public interface CustomListener {
    void customLayout(View v);
}
