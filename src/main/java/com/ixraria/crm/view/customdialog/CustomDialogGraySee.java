/*
 * Shows a tip dialog with no title, a 0.3 dim and a transparent window background, and the
 * constructor puts the given text in it. The dialog closes itself about three seconds after show.
 * show starts the countdown and cancel stops it before closing.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixraria.crm.R;

import com.annimon.stream.Optional;

/**
 * 自定义对话框：
 */
public class CustomDialogGraySee extends Dialog {

    public CustomDialogGraySee(Context context, String strTip) {
        super(context);
        // 隐去标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip);
        // Binding must come after setContentView so the views exist, and textView is used a few
        // lines below.
        ButterKnife.bind(this);

        Optional.of(getWindow())
                .ifPresent(window -> {
                    window.setDimAmount(0.3f); // 背景亮度
                    window.setBackgroundDrawableResource(android.R.color.transparent);// 背景透明颜色
                });
        textView.setText(strTip);
        // Counts 3000 ms with 1000 ms ticks, and only onFinish acts, cancelling the dialog if it
        // is still showing.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (isShowing()) {
                    CustomDialogGraySee.this.cancel();
                }
            }
        };
    }

    /**
     * Stopping the timer first keeps onFinish from firing after the dialog has already been closed
     * by hand.
     */
    @Override
    public void cancel() {
        timer.cancel();
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
        timer.start();
    }

    @BindView(R.id.text_view)
    public TextView textView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    public TextView getTextView() {
        return textView;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }


    public CountDownTimer timer;

}
