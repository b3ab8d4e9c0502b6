package com.ixraria.crm.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * @desc TextWatchListener
 */
public interface TextWatchM extends TextWatcher {
    /**
     * Redeclares the three TextWatcher callbacks unchanged, so implementers still write all three.
     */
    @Override
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    void afterTextChanged(Editable s);
}
