// Stand-in for XPopup 2.x's XPopupCallback (not served by Maven Central).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
