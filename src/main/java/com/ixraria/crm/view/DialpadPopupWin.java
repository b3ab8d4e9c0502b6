package com.ixraria.crm.view;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width popup for the dial pad. The caller sets the content view and shows it at the bottom
 * of the window; a tap outside or back closes it.
 */
public class DialpadPopupWin extends PopupWindow {

    public DialpadPopupWin() {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
