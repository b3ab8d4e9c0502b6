/*
 * A remark entry dialog with a title, a tip, left and right buttons and a tags view. Its remark
 * length is capped at maxlimit and shown as a live counter. Callers reach the views through
 * getters and supply rightListener or leftListener. Each button runs its listener if one is set
 * and then cancels the dialog.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;
import com.ixraria.crm.adapter.listener.TextWatchM;

import java.util.Objects;

/**
 * 自定义对话框：
 */
public class CustomDialogOrderRemark extends Dialog {
    public CustomDialogOrderRemark(Context context, int maxlimit) {
        super(context);
        // 隐去标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custome_dialog_order_remark);
        ButterKnife.bind(this);

        Objects.requireNonNull(getWindow()).setDimAmount(0.2f); // 背景亮度

        // LengthFilter refuses input beyond maxlimit characters, so with maxlimit 0 no text can be
        // entered.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxlimit)};
        etRemark.setFilters(filters);
        // The counter uses the trimmed length. With maxlimit 50 and the text "  ab ", it shows
        // 2/50 after the prefix, even though all 5 characters count toward the cap.
        tvTipInput.setText("已输入" + etRemark.getText().toString().trim().length() + "/" + maxlimit);
        etRemark.addTextChangedListener(new TextWatchM() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvTipInput.setText("已输入" + etRemark.getText().toString().trim().length() + "/" + maxlimit);
            }
        });

    }

    public int TYPE_TAG = 989;
    public TextView getEtRemark() {
        return etRemark;
    }

    public TextView getBtnTags() {
        return btnCloseClassTags;
    }

    public TextView getTv_tip() {
        return tv_tip;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
    public TextView getTvLeft() {
        return tvLeft;
    }
    public TextView getTvRight() {
        return tvRight;
    }

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_remark)
    public TextView etRemark;
    @BindView(R.id.tv_tip_input)
    public TextView tvTipInput;
    @BindView(R.id.btn_close_class_tags)
    public TextView btnCloseClassTags;


    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Both branches cancel after the listener, so the listener runs while the dialog and its
        // views are still up.
        switch (view.getId()) {
            case R.id.tv_right:
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
                cancel();
                break;
            case R.id.tv_left:
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
                cancel();
                break;
            default:
                break;
        }
    }


    /**
     * Optional. When it is null, the right button just closes the dialog.
     */
    public View.OnClickListener rightListener;

    /**
     * No setter is provided, so it is assigned directly. When it is null, the left button just
     * closes the dialog.
     */
    public View.OnClickListener leftListener;

    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

}
