/*
 * Two-button dialog with a close icon on a fixed layout. The constructor sets the layout and binds
 * its views, so the text setters work right after construction. The listeners are stored and
 * looked up only when a click happens.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;

import java.util.Objects;

/**
 * Two-choice dialog with a close icon. Either choice closes the dialog, then runs its listener.
 */
public class CustomDialogD extends Dialog {
    @BindView(R.id.content_text)
    public TextView contentText;
    @BindView(R.id.left_text)
    public TextView leftText;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    public View.OnClickListener leftListener, rightListener;

    public CustomDialogD(Context context) {
        super(context, R.style.CustomDialog);
        //设置加载布局
        setContentView(R.layout.custom_dialog_d_layout);
        // Must follow setContentView, since the binding looks the views up in the dialog's
        // content.
        ButterKnife.bind(this);
        // Dims the screen behind the dialog by 40 percent; requireNonNull throws if the dialog has
        // no window.
        Objects.requireNonNull(this.getWindow()).setDimAmount(0.4f);
    }

    public void setTvContent(String content) {
        contentText.setText(content);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    @OnClick({R.id.left_text, R.id.right_text, R.id.iv_close})
    public void onViewClicked(View view) {
        // Dismissed before any listener runs; the close icon reaches only the default branch, so
        // it just closes the dialog.
        dismiss();
        switch (view.getId()) {
            case R.id.left_text:
                if (leftListener != null) leftListener.onClick(view);
                break;
            case R.id.right_text:
                if (rightListener != null) rightListener.onClick(view);
                break;
            default:
                break;
        }
    }
}
