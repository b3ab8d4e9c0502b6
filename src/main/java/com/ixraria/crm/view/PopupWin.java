/*
 * PopupWindow preset for the app's popups: full width, content height, focusable and dismissed by
 * outside touches. It also sets a colour background, the home_popup_anim animation style and an
 * elevation.
 */
package com.ixraria.crm.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixraria.crm.MyApp;
import com.ixraria.crm.R;
import com.ixraria.crm.util.ViewUtil;

/**
 * popupWindow封装
 */
public class PopupWin extends PopupWindow {
    public PopupWin() {
        super();
        setOutsideTouchable(true);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.home_popup_anim);
        // setElevation exists only from API 21, so older devices skip it. The 24 dp value is
        // converted to pixels first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(ViewUtil.dip2px(MyApp.getApplication(), 24));
        }
    }
}
