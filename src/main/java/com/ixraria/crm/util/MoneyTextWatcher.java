/*
 * Cuts a typed money amount down to at most two digits after the first decimal point each time the
 * text changes.
 */
package com.ixraria.crm.util;

import android.text.Editable;
import android.text.TextWatcher;

public class MoneyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString().trim();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
            return;
        }
        if (temp.length() - posDot - 1 > 2) {
            // Only the character right after the second decimal is removed. For example, in
            // "1.234" the dot is at 1 and three digits follow, so index 4 is deleted, giving
            // "1.23". Editing the Editable fires this callback again, so extra digits are removed
            // one per pass.
            s.delete(posDot + 3, posDot + 4);
        }
    }
}
