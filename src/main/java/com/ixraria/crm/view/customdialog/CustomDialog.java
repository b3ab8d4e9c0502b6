/*
 * Confirmation dialog built in steps. Builder.view() inflates the fixed layout and keeps its four
 * text views, and setText and setClickListener fill them. build() wraps the inflated view in a
 * CustomDialog, which onCreate sets as content and sizes to the screen width minus 100 dp, at
 * wrap-content height.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixraria.crm.R;
import com.ixraria.crm.util.Util;

/**
 * 类的说明：确认框，一段内容、可选的小字提示和左右两个按钮
 */
public class CustomDialog extends Dialog {

    public Context context;
    public boolean touchOutToCancel;//触摸外部是否取消，默认否
    public View view;

    public CustomDialog(Builder builder, int style) {
        super(builder.context, style);
        this.context = builder.context;
        this.touchOutToCancel = builder.touchOutToCancel;
        this.view = builder.view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is the view the Builder inflated and filled, not a layout id.
        setContentView(view);
        setCanceledOnTouchOutside(touchOutToCancel);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = Util.getScreenWidth(context) - Util.dip2px(context, 100.0f);//使用自适应方案，不使用绝对像素
        window.setAttributes(lp);
    }

    /**
     * 左右按钮的接口回调，点击后对话框先关闭
     */
    public interface IClickListener {
        void left();

        void right();
    }

    /**
     * Call view() first, since setText and setClickListener use its views, then call build().
     */
    public static class Builder {
        public View view;
        public Context context;
        public CustomDialog dialog;
        public TextView content_text, tip_text, left_text, right_text;
        public int resStyle = R.style.CustomDialog;
        public boolean touchOutToCancel;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 初始化view
         */
        public Builder view() {
            // Inflated without a parent; the dialog window becomes its parent in onCreate.
            view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);
            content_text = view.findViewById(R.id.content_text);
            tip_text = view.findViewById(R.id.tip_text);
            left_text = view.findViewById(R.id.left_text);
            right_text = view.findViewById(R.id.right_text);
            return this;
        }

        public Builder touchOutToCancel(boolean cancel) {
            touchOutToCancel = cancel;
            return this;
        }

        /**
         * content 内容，left/right 按钮文字，tip 内容下的小字提示，空则不显示
         */
        public Builder setText(String content, String left, String right, String tip) {
            content_text.setText(content);
            left_text.setText(left);
            right_text.setText(right);
            tip_text.setText(tip);
            // GONE rather than INVISIBLE, so a hidden tip takes no space in the layout.
            tip_text.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setClickListener(final IClickListener clickListener) {
            left_text.setOnClickListener(v -> {
                // dialog is read when the click happens, not here, so setClickListener may come
                // before build(); the buttons can only be clicked once the built dialog is shown.
                dialog.dismiss();
                // With a null clickListener the buttons still close the dialog.
                if (clickListener != null) clickListener.left();
            });
            right_text.setOnClickListener(v -> {
                dialog.dismiss();
                if (clickListener != null) clickListener.right();
            });
            return this;
        }

        public CustomDialog build() {
            // The dialog is kept so the button listeners can dismiss it; calling build() again
            // replaces it.
            dialog = new CustomDialog(this, resStyle);
            return dialog;
        }
    }
}
