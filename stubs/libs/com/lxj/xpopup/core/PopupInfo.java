// Stand-in for XPopup 2.x's PopupInfo (not served by Maven Central): the settings a Builder hands
// to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean isRequestFocus = true;
    public View atView;
    public XPopupCallback xPopupCallback;
}
