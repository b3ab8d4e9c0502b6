// Stand-in for Android-PickerView's BasePickerView (not served by Maven Central): a dimmed
// full-screen layer over the activity with the picker at the bottom, or a Dialog when isDialog().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import unnamed.PickerConfig;

public class BasePickerView {
    protected PickerConfig mPickerOptions;
    protected ViewGroup contentContainer;
    protected View clickView;
    private final Context context;
    private FrameLayout rootView;
    private Dialog mDialog;
    private Animation inAnim;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.setBackgroundColor(isDialog() ? Color.TRANSPARENT : 0x60000000);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected void initAnim() {
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(300);
    }

    protected void initEvents() {
    }

    /** The Dialog is made on the first show(); setOutSideCancelable covers taps outside the picker. */
    protected void setDialogOutSideCancelable() {
    }

    /** A tap outside the picker closes it when cancelable. */
    protected BasePickerView setOutSideCancelable(boolean isCancelable) {
        rootView.setOnClickListener(isCancelable ? v -> dismiss() : null);
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isDialog() {
        return false;
    }

    public void show() {
        if (rootView.getParent() != null && (mDialog == null || mDialog.isShowing())) return;
        if (isDialog()) {
            if (mDialog == null) {
                mDialog = new Dialog(context);
                mDialog.setContentView(rootView);
            }
            mDialog.show();
        } else {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView()
                    .findViewById(android.R.id.content)).addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        contentContainer.startAnimation(inAnim);
    }

    /**
     * The layer is removed at once, with no exit animation; the picker library first plays its
     * slide-out animation when animation is enabled, and removes the layer only after that.
     */
    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
