/*
 * Shows an empty dialog with no title and no dimming that dismisses itself about one second after
 * show. One shared instance is kept per context. getInstance reuses the stored dialog while the
 * same context is passed, and builds a new one when the context differs. The replacement is made
 * under a class lock and checked again inside it.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Window;

public class CustomDialogNull extends Dialog {

    public static CustomDialogNull alertDialog;

    private Context ownerContext;

    /**
     * Calls with the same context return the same instance. A call with a different context
     * replaces the instance with a new one bound to that context.
     */
    public static CustomDialogNull getInstance(Context context) {
        // The context is compared by reference. This outer check skips the lock when the stored
        // instance already matches.
        if(alertDialog == null || alertDialog.ownerContext != context){
            synchronized (CustomDialogNull.class){
                if(alertDialog == null || alertDialog.ownerContext != context){
                    alertDialog = new CustomDialogNull(context);
                    // Recorded here because the constructor does not store the context itself.
                    alertDialog.ownerContext = context;
                }
            }
        }
        return alertDialog;
    }

    public CustomDialogNull(Context context) {
        super(context);
        // 隐去标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setDimAmount(0.0f); // 背景亮度

        // Counts 1000 ms with a 1000 ms interval, so onFinish runs once after about a second.
        timer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (isShowing()) {
                    // This dismiss also stops the timer, which has already finished at this point.
                    dismiss();
                }
            }
        };
    }

    @Override
    public void cancel() {
        timer.cancel();
        super.cancel();
    }

    @Override
    public void dismiss() {
        // Any exception from stopping the timer or from dismissing is caught and dropped, so
        // callers never see one from dismiss.
        try {
            timer.cancel();
            super.dismiss();
        }catch (Exception e){

        }

    }

    @Override
    public void show() {
        super.show();
        timer.start();
    }

    public CountDownTimer timer;
}
