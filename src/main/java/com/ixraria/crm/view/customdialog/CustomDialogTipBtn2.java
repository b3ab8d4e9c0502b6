/*
 * Builds a titleless confirm dialog with a title, a content container, and sure and cancel
 * buttons, dimmed at 0.4. The constructor requests no title, sets the layout and binds the views.
 * Each button runs its optional listener and then cancels the dialog: actionListener for sure_text
 * and noListener for cancel_text. Callers can restyle the buttons through the getters.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;

import java.util.Objects;

public class CustomDialogTipBtn2 extends Dialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.sure_text)
    public TextView sureText;
    @BindView(R.id.cancel_text)
    public TextView cancelText;
    @BindView(R.id.content)
    public LinearLayout content;

    /**
     * Runs for sure_text; when null, that button only closes the dialog.
     */
    public View.OnClickListener actionListener;
    /**
     * Runs for cancel_text; when null, that button only closes the dialog.
     */
    public View.OnClickListener noListener;


    public CustomDialogTipBtn2(Context context) {
        super(context);
        //设置加载布局
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip_btn2);
        ButterKnife.bind(this);
        //设置背景
        Objects.requireNonNull(this.getWindow()).setDimAmount(0.4f);
    }

    public TextView getCancelText() {
        return cancelText;
    }

    public TextView getSureText() {
        return sureText;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_text:
                if (actionListener != null) {
                    actionListener.onClick(view);
                }
                // Called after the listener, so the dialog always closes whatever the listener
                // does.
                cancel();
                break;
            case R.id.cancel_text:
                if (noListener != null) {
                    noListener.onClick(view);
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

    public void setNoListener(View.OnClickListener noListener) {
        this.noListener = noListener;
    }

    /**
     * Replaces only the field reference and does not touch the layout; later setTvTitle(String)
     * calls write to the new view.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    /**
     * Needs the title view bound, as it is after construction.
     */
    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }
}
