/*
 * Builds a titleless dialog with amount and remark inputs, a close icon and a submit button. The
 * constructor requests no title, sets the layout, binds the views and dims the background. The
 * close icon only cancels the dialog. Submit first runs the optional actionListener, which can
 * read etMoney and etRemark through their getters, and then cancels. conTypeCheck is exposed so
 * callers can work with that container.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;

import java.util.Objects;

public class CustomDialogPayBack extends Dialog {
    /**
     * These fields are filled by CustomDialogPayBack_ViewBinding and stay null until
     * ButterKnife.bind runs.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.con_type_check)
    public ConstraintLayout conTypeCheck;

    /**
     * Called only for submit; when null, submit just closes the dialog.
     */
    public View.OnClickListener actionListener;


    public CustomDialogPayBack(Context context) {
        super(context);
        //设置加载布局
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FEATURE_NO_TITLE has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        setContentView(R.layout.dialog_order_pay_back);
        ButterKnife.bind(this);
        //设置背景
        Objects.requireNonNull(this.getWindow()).setDimAmount(0.2f);
    }

    public ConstraintLayout getConTypeCheck() {
        return conTypeCheck;
    }

    public EditText getEtMoney() {
        return etMoney;
    }

    public EditText getEtRemark() {
        return etRemark;
    }

    @OnClick({R.id.iv_close, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // 取消弹框
                cancel();
                break;
            case R.id.tv_submit:
                if (actionListener != null) {
                    // Runs while the inputs still hold the user's values, before cancel()
                    // dismisses the dialog.
                    actionListener.onClick(view);
                }
                cancel();
                break;
            default:
                break;
        }
    }

    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }
}
