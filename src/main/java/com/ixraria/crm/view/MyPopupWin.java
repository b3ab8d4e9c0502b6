package com.ixraria.crm.view;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width drop-down popup. The caller sets the content view and shows it under the title; a tap
 * outside or back closes it.
 */
public class MyPopupWin extends PopupWindow {

    public MyPopupWin() {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims nothing: the transparent background only makes outside taps close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
