/*
 * Dialog that shows a QR code and its text for a given string and copies the string to the
 * clipboard when the button is tapped. Touching outside the dialog or releasing the back key
 * dismisses it and finishes the host activity, so the context passed in must be an Activity. Its
 * views come from ButterKnife through QRcodeDialog_ViewBinding.
 */
package com.ixraria.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixraria.crm.R;

import com.blankj.utilcode.util.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

@SuppressWarnings("ALL")
public class QRcodeDialog extends Dialog {

    @BindView(R.id.tv_code)
    public SDAdaptiveTextView tv_code;
    @BindView(R.id.btn_code)
    public TextView btn_code;
    @BindView(R.id.img_code)
    public ImageView img_code;
    public Activity activity;                   //上下文。

    public QRcodeDialog(Context context, final String content) {
        super(context);
        activity = (Activity) context;

        // NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
        // WATCH_OUTSIDE_TOUCH makes the dialog receive those touches as ACTION_OUTSIDE, which
        // onTouchEvent handles.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature has to be requested before this call sets the content.
        setContentView(R.layout.dialog_qrcode);
        ButterKnife.bind(this);
        // An empty string leaves the image and text blank, but the copy button still copies it.
        if (!content.isEmpty()) {
            Bitmap qrCode = CodeUtils.createImage(content, 200, 200, null);
            img_code.setImageBitmap(qrCode);
            // Posting defers setting the text to a later pass of the UI thread, after the view is
            // attached.
            tv_code.post(new Runnable() {
                @Override
                public void run() {
                    tv_code.setAdaptiveText(content);
                }
            });
        }

        btn_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipdata = ClipData.newPlainText("二维码地址", content);
                mClipboardManager.setPrimaryClip(mClipdata);
                ToastUtils.showShort("复制成功");
            }
        });
    }

    private boolean isCosumenBackKey() {
        dismiss();
        activity.finish();
        return true;

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return isCosumenBackKey();
        }
        // Other keys are reported as unhandled.
        return false;
    }

    /**
     * 点击dialog其他区域隐藏
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            dismiss();
            activity.finish();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
