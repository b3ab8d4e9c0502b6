/*
 * Builds and shows a centered dialog for writing a text message to one recipient and sending it to
 * the server. Call the Builder's view() first, because setInfo, setClickListener and build all use
 * the views it inflates. Then call build() to create the dialog, which takes the builder's view,
 * context and outside-touch flag and sets its own size and position in onCreate. The builder stays
 * the click and text listener after build. It keeps the dialog and closes it on cancel or after a
 * successful send.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ixraria.crm.R;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的说明：编写短信的弹框
 */
public class SendMsgDialog extends Dialog {

    public Context context;
    public boolean touchOutToCancel;//触摸外部是否取消，默认否
    public View view;
    /**
     * Takes the style from the builder's resStyle; build uses this constructor.
     */
    public SendMsgDialog(Builder builder, int style) {
        super(builder.context, style);
        this.context = builder.context;
        this.touchOutToCancel = builder.touchOutToCancel;
        this.view = builder.view;
    }

    /**
     * Uses the default theme; build does not call this constructor.
     */
    public SendMsgDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.touchOutToCancel = builder.touchOutToCancel;
        this.view = builder.view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view is the layout the builder inflated, so it must be non-null by the time the dialog
        // is first shown.
        setContentView(view);
        setCanceledOnTouchOutside(touchOutToCancel);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width minus a fixed 126 pixels that are not scaled for density; for
        // example, a screen 1080 pixels wide gives 954.
        lp.width = Util.getScreenWidth(context) - 126;
        window.setAttributes(lp);
    }


    public static class Builder implements View.OnClickListener, TextWatchM{
        public View view;
        public Context context;
        /**
         * Recipient's user id, set by setInfo and sent as userId.
         */
        public int id;
        public TextView name_text, phone_text, cancel_text, sure_text, content_length_text;
        public EditText msg_content_text;
        public SendMsgDialog dialog;
        public int resStyle = R.style.CustomDialog;
        public boolean touchOutToCancel;
        /**
         * Loading indicator, created on the first send and reused for later ones.
         */
        public Dialog loadDialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 初始化view
         * @return
         */
        public Builder view(){
            // Inflated without a parent so the dialog can use it as its content later.
            view = LayoutInflater.from(context).inflate(R.layout.send_birthday_msg_dialog_layout, null);
            msg_content_text = view.findViewById(R.id.msg_content_text);
            name_text = view.findViewById(R.id.name_text);
            phone_text = view.findViewById(R.id.phone_text);
            cancel_text = view.findViewById(R.id.cancel_text);
            sure_text = view.findViewById(R.id.sure_text);
            content_length_text = view.findViewById(R.id.content_length_text);
            return this;
        }

        /**
         * Must follow view(), because it writes to the inflated TextViews.
         */
        public Builder setInfo(String name, String phone, int id){
            name_text.setText("收信人：" + name);
            phone_text.setText("收信号码：" + phone);
            this.id = id;
            return this;
        }

        public Builder touchOutToCancel(boolean cancel){
            touchOutToCancel = cancel;
            return this;
        }

        public Builder setClickListener(){

            cancel_text.setOnClickListener(this);
            sure_text.setOnClickListener(this);

            // Shows the starting count, so an empty box reads 0/50; after this, the watcher keeps
            // the count current.
            content_length_text.setText(msg_content_text.getText().toString().length() + "/50");
            msg_content_text.addTextChangedListener(this);
            return this;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.cancel_text:
                    // dialog stays null until build runs, so a tap before then does nothing.
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    break;
                case R.id.sure_text:
                    sendMsg();
                    break;
            }
        }

        /**
         *  发送信息
         */
        private void sendMsg() {
            try {
                if (loadDialog == null){
                    loadDialog = new LoadDialog().loadDialog(context, "发送中");
                }
                loadDialog.show();
                JSONObject jsonObject = new JSONObject();
                // The request body carries userId and the message text exactly as typed.
                jsonObject.put("userId", id);
                jsonObject.put("msg", msg_content_text.getText().toString());

                // getDataNotSame receives two endpoint paths and the body, and the result comes
                // back through the callback below.
                new MyHttpUtil().getDataNotSame(context,
                        "/telemarketing/user/list",
                        "/telemarketing/user/send_sms_to_birthday_user", jsonObject, new OnHttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // On success the user sees a toast, the loader closes and the
                                // compose dialog is dismissed.
                                Util.t(context, "发送成功", CodeUtil.TOAST_SUCCESS);
                                Util.closeDialog(loadDialog);
                                if (dialog != null){
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                // On failure only the loader closes, and the compose dialog stays
                                // open with its text so the user can press send again.
                                Util.t(context, msg, CodeUtil.TOAST_ERROR);
                                Util.closeDialog(loadDialog);
                            }
                        });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the characters of the whole current text; for example, typing hello shows
            // 5/50. The 50 is only shown as text.
            content_length_text.setText(s.toString().length()+"/50");
        }


        public SendMsgDialog build(){
            // Stores the dialog so onClick and the send callback can dismiss it.
            dialog = new SendMsgDialog(this, resStyle);
            return dialog;
        }
    }
}
