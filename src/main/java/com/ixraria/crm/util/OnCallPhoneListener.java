/*
 * Callback interface that hands a mobile number string to its implementer.
 */
package com.ixraria.crm.util;

public interface OnCallPhoneListener {
    void onCallPhone(String mobile);
}
