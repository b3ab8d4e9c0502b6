// Stand-in for XPopup 2.x's CenterPopupView (not served by Maven Central): the layout centred
// over a dimmed screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addImplView(View view) {
        if (popupInfo.hasShadowBg) setBackgroundColor(0x9f000000);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(view.getLayoutParams());
        lp.gravity = Gravity.CENTER;
        addView(view, lp);
    }
}
