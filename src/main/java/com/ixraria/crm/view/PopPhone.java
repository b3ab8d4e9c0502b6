/*
 * Popup shown above an anchor that displays one phone number in its title view.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixraria.crm.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 显示电话号码的弹窗
 */
public class PopPhone extends BasePopupWindow {
    public TextView tvPhone;

    public PopPhone(Context context, String phone) {
        super(context);
        setBackground(0);
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP);
        // tvPhone is only assigned in onCreateContentView, so this line depends on the base
        // constructor having already called it.
        tvPhone.setText(phone);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_phone);
        tvPhone = view.findViewById(R.id.tv_title);
        return view;
    }
}
