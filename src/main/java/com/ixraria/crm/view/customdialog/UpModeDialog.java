/*
 * Lets the user choose automatic or manual upload in a centered dialog and reports the choice
 * through ISureListener when they confirm. The Builder inflates the layout in view(), which must
 * be called first. It tracks the choice in upMode as either row is tapped and swaps the two chosen
 * and unchosen icons. setSaveUpMode preloads an earlier choice, setSureCancelListener wires the
 * confirm and cancel buttons, and build creates the dialog that those buttons later dismiss.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraria.crm.R;
import com.ixraria.crm.util.Util;

/**
 * 类的说明：上传制式选择框
 */
public class UpModeDialog extends Dialog {

    public Context context;
    public boolean touchOutToCancel;//触摸外部是否取消，默认否
    public View view;
    public UpModeDialog(Builder builder, int style) {
        super(builder.context, style);
        this.context = builder.context;
        this.touchOutToCancel = builder.touchOutToCancel;
        this.view = builder.view;
    }

    public UpModeDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.touchOutToCancel = builder.touchOutToCancel;
        this.view = builder.view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
     * 上传制式确认的接口回调
     */
    public interface ISureListener{
        /**
         * isUp is true when the automatic row was chosen and false for manual.
         */
        void setUpModeSure(boolean isUp);
    }

    public static class Builder implements View.OnClickListener{
        public View view;
        public Context context;
        public LinearLayout automatic_layout, manual_layout;
        public UpModeDialog dialog;
        public TextView cancel_text, sure_text;
        public int resStyle = R.style.CustomDialog;
        public boolean touchOutToCancel;
        public boolean upMode = false;//是否是自动上传，默认否
        public ImageView automatic_img, manual_img;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 初始化view
         * @return
         */
        public Builder view(){
            view = LayoutInflater.from(context).inflate(R.layout.up_mode_dialog_layout, null);
            automatic_layout = view.findViewById(R.id.automatic_layout);
            manual_layout = view.findViewById(R.id.manual_layout);
            automatic_img = view.findViewById(R.id.automatic_img);
            manual_img = view.findViewById(R.id.manual_img);
            cancel_text = view.findViewById(R.id.cancel_text);
            sure_text = view.findViewById(R.id.sure_text);
            return this;
        }

        public Builder touchOutToCancel(boolean cancel){
            touchOutToCancel = cancel;
            return this;
        }

        /**
         * Only the two choice rows get listeners here; the buttons are wired in
         * setSureCancelListener.
         */
        public Builder setClickListener(){
            automatic_layout.setOnClickListener(this);
            manual_layout.setOnClickListener(this);
            return this;
        }

        @Override
        public void onClick(View v) {
            // Each branch sets both icons, so only one shows as chosen, and upMode records that
            // same choice for confirm to report.
            switch (v.getId()){
                case R.id.automatic_layout:
                    automatic_img.setImageResource(R.drawable.choosed_cicle_icon);
                    manual_img.setImageResource(R.drawable.no_choose_cicle_icon);
                    upMode = true;
                    break;
                case R.id.manual_layout:
                    automatic_img.setImageResource(R.drawable.no_choose_cicle_icon);
                    manual_img.setImageResource(R.drawable.choosed_cicle_icon);
                    upMode = false;
                    break;
            }
        }

        /**
         * Matches upMode and both icons to an earlier choice; for example, true shows automatic as
         * chosen. Call it after view().
         */
        public Builder setSaveUpMode(boolean upMoed){
            this.upMode = upMoed;
            automatic_img.setImageResource(upMoed ? R.drawable.choosed_cicle_icon : R.drawable.no_choose_cicle_icon);
            manual_img.setImageResource(upMoed ? R.drawable.no_choose_cicle_icon : R.drawable.choosed_cicle_icon);
            return this;
        }

        public Builder setSureCancelListener(final ISureListener sureListener){
            // With a null listener neither button gets a handler, so taps on confirm and cancel do
            // nothing.
            if (sureListener != null){
                //确定
                sure_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dialog is read at tap time, so this method may run before build as long
                        // as build runs before the user taps.
                        dialog.dismiss();
                        // Reports upMode as it is at the moment of confirm, including a value
                        // preloaded by setSaveUpMode that the user did not change.
                        sureListener.setUpModeSure(upMode);
                    }
                });
                //取消
                cancel_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            return this;
        }

        public UpModeDialog build(){
            // Uses resStyle, and the stored dialog is the one the button handlers dismiss.
            dialog = new UpModeDialog(this, resStyle);
            return dialog;
        }
    }
}
