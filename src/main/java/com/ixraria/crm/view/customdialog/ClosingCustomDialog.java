/*
 * Dialog with a caller's layout that can close itself after a delay. Builder gathers the layout,
 * style, outside-touch cancel, height and the IViewAttr callback. onCreate sets the content, sizes
 * the window and then hands the dialog to IViewAttr. showDialog shows it and, when asked,
 * schedules the dismissal on a main-thread handler.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ixraria.crm.R;
import com.ixraria.crm.util.Util;

/**
 * 类的说明：自定义布局的提示框，可在显示一会儿后自动关闭
 */
public class ClosingCustomDialog extends Dialog {
    /**
     * How long an auto-closing dialog stays, in ms.
     */
    public static final long CLOSING_DELAY = 2000;

    public Context context;
    public int layoutId;
    public boolean touchOutToCancel;
    public int heightDp;
    public IViewAttr viewAttr;
    public Handler handler = new Handler(Looper.getMainLooper());

    public ClosingCustomDialog(Builder builder) {
        // The style becomes the dialog's theme; the other values are copied for onCreate, which
        // runs when the dialog is first shown.
        super(builder.context, builder.resStyle);
        this.context = builder.context;
        this.layoutId = builder.layoutId;
        this.touchOutToCancel = builder.touchOutToCancel;
        this.heightDp = builder.heightDp;
        this.viewAttr = builder.viewAttr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setCanceledOnTouchOutside(touchOutToCancel);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // A height of 0 or less, the Builder's default, leaves the window at wrap content.
        lp.height = heightDp > 0 ? Util.dip2px(context, heightDp) : WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus 100 dp, leaving 50 dp on each side once centred.
        lp.width = Util.getScreenWidth(context) - Util.dip2px(context, 100.0f);
        window.setAttributes(lp);
        // The layout's views exist only now, so the caller fills them in here.
        if (viewAttr != null) viewAttr.setAttr(this);
    }

    /**
     * Shows the dialog. With closing true it closes itself after CLOSING_DELAY, and then calls
     * listener if one is given.
     */
    public void showDialog(IClosingListener listener, boolean closing) {
        show();
        if (closing) {
            // The isShowing check skips dismiss when the dialog was already closed, but the
            // listener is still called once the delay has run out.
            handler.postDelayed(() -> {
                if (isShowing()) dismiss();
                if (listener != null) listener.closed();
            }, CLOSING_DELAY);
        }
    }

    /**
     * 设置布局中控件的内容
     */
    public interface IViewAttr {
        void setAttr(ClosingCustomDialog customDialog);
    }

    /**
     * 自动关闭后的回调
     */
    public interface IClosingListener {
        void closed();
    }

    public static class Builder {
        public Context context;
        public int layoutId;
        /**
         * Used when style() is not called.
         */
        public int resStyle = R.style.CustomDialog;
        public boolean touchOutToCancel;
        /**
         * 0 means wrap content; a positive value is in dp.
         */
        public int heightDp;
        public IViewAttr viewAttr;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder touchOutToCancel(boolean cancel) {
            touchOutToCancel = cancel;
            return this;
        }

        public Builder heightDp(int heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public Builder setViewAttr(IViewAttr viewAttr) {
            this.viewAttr = viewAttr;
            return this;
        }

        public ClosingCustomDialog build() {
            return new ClosingCustomDialog(this);
        }
    }
}
