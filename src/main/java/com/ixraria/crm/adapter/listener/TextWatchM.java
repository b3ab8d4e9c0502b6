package com.ixraria.crm.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * @desc TextWatchListener
 */
public interface TextWatchM extends TextWatcher {
    /**
     * Gives the three TextWatcher callbacks empty defaults, so implementers write only the ones they need.
     */
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    default void afterTextChanged(Editable s) {}
}
