/*
 * Shows an image in a titleless dialog aligned to the right, with a transparent background and a
 * 0.4 dim. The image is loaded from the given URL through GlideUtil. A CountDownTimer is created
 * in the constructor and started by show(); when it finishes it cancels the dialog if the dialog
 * is still showing. The overridden cancel() stops that timer first, so each close path also stops
 * the countdown. The btn_close handler either delegates to actionListener or closes the dialog
 * itself.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;
import com.ixraria.crm.util.GlideUtil;

import java.util.Objects;

import com.blankj.utilcode.util.LogUtils;
import com.annimon.stream.Optional;

public class CustomDialogScreen extends Dialog {
    @BindView(R.id.iv_img)
    public ImageView ivImg;

    public View.OnClickListener actionListener;
    /**
     * Stays null until the end of the constructor; show() requires it to exist.
     */
    public CountDownTimer timer;


    public CustomDialogScreen(Context context, String imgUrl) {
        super(context);
        //设置加载布局
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_screen);
        // The window is right-aligned, and the transparent background leaves only the layout's own
        // drawing visible.
        getWindow().setGravity(Gravity.RIGHT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ButterKnife.bind(this);
        //设置背景
        Objects.requireNonNull(this.getWindow()).setDimAmount(0.4f);
        // Loading starts in the constructor, so the image may already be arriving before show() is
        // called.
        GlideUtil.loadObject(context, imgUrl, ivImg, null);
        // closes the dialog by itself after 7 seconds
        timer = new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                // The isShowing check skips cancel() when the dialog was already closed some other
                // way.
                if (isShowing()) {
                    CustomDialogScreen.this.cancel();
                }
            }
        };
    }
    @Override
    public void cancel() {
        // The null check lets cancel() work even when no timer exists; stopping the timer prevents
        // a later onFinish from cancelling again.
        Optional.ofNullable(timer).ifPresent(CountDownTimer::cancel);
        super.cancel();
    }

    @OnClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_close) {
            // When a listener is set, it alone handles the click and the dialog is not closed
            // here; it still closes when the 7000 ms timer finishes.
            Optional.ofNullable(actionListener).ifPresentOrElse(listener-> {
                listener.onClick(view);
            }, () -> {
                try {
                    // Without a listener, the close button cancels the dialog, and any exception
                    // from that is caught and logged.
                    cancel();
                } catch (Exception e) {
                    LogUtils.d("");
                }
            });
        }
    }

    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void show() {
        super.show();
        // Starting the timer after super.show() makes the countdown measure time on screen;
        // calling show() again restarts it from 7000 ms.
        timer.start();
    }
}
