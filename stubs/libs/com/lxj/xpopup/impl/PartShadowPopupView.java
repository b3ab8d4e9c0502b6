// Stand-in for XPopup 2.x's PartShadowPopupView (not served by Maven Central): the layout drops
// down under the atView, and only the screen below the atView is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addImplView(View view) {
        int top = 0;
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            top = at[1] + popupInfo.atView.getHeight();
        }
        FrameLayout shade = new FrameLayout(getContext());
        if (popupInfo.hasShadowBg) shade.setBackgroundColor(0x9f000000);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.topMargin = top;
        addView(shade, lp);
        shade.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, view.getLayoutParams().height, Gravity.TOP));
    }
}
