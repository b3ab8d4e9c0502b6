/*
 * BaseFragment that holds an OnCallPhoneListener set by callers and gives initStatusLayout an
 * empty body.
 */
package com.ixraria.crm.statuslayout;

import com.ixraria.crm.util.OnCallPhoneListener;

public class PhoneFragment extends BaseFragment{

    public OnCallPhoneListener callPhoneBackListener;

    public void setPhoneCallBack(OnCallPhoneListener callPhoneBackListener){
        this.callPhoneBackListener = callPhoneBackListener;
    }
    @Override
    public void initStatusLayout() {
    }
}
