package com.ixraria.crm.view.datepicker.listener;

import android.view.View;

/**
 * Gets the chosen date as "yyyy-MM-dd" when the picker returns its data.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(String date, View v);
}
