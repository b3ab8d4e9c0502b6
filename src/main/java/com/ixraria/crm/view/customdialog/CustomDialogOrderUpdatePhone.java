/*
 * Builds a two-button dialog with a title and a phone text field. The constructor sets the layout,
 * binds the views, then lowers the dim behind the window. Callers read etPhone and install
 * optional left and right listeners through the setters. A click on either button is routed
 * through onViewClicked, which first runs the matching listener and then cancels the dialog.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;

import java.util.Objects;

public class CustomDialogOrderUpdatePhone extends Dialog {
    /**
     * These fields are filled by CustomDialogOrderUpdatePhone_ViewBinding and stay null until
     * ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_phone)
    public TextView etPhone;

    /**
     * Both listeners are optional; when a listener is null, a click on its button only closes the
     * dialog.
     */
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;


    public CustomDialogOrderUpdatePhone(Context context) {
        super(context);
        //设置加载布局
        setContentView(R.layout.custome_dialog_order_update_phone);
        // Must come after setContentView, because binding searches the already inflated layout and
        // throws if a required view is missing.
        ButterKnife.bind(this);
        //设置背景
        Objects.requireNonNull(this.getWindow()).setDimAmount(0.2f);
    }

    public TextView getEtPhone() {
        return etPhone;
    }

    public View.OnClickListener getLeftListener() {
        return leftListener;
    }

    public View.OnClickListener getRightListener() {
        return rightListener;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * The annotation names no ids; the generated binding wires tv_left and tv_right to this method
     * explicitly.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // 取消弹框
                if (leftListener != null) {
                    // The listener runs before cancel(), so it can still read etPhone while the
                    // dialog is showing.
                    leftListener.onClick(view);
                }
                cancel();
                break;
            case R.id.tv_right:
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
                cancel();
                break;
            // Views other than the two buttons are ignored, and the dialog stays open.
            default:
                break;
        }
    }

    public void setLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

}
