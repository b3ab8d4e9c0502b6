package com.ixraria.crm.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Information toasts. The caller shows the returned toast; withIcon puts an info icon before the
 * text.
 */
public class RxToast {

    public static Toast info(Context context, String message, int duration, boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        if (withIcon) {
            TextView view = new TextView(context);
            view.setText(message);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_info, 0, 0, 0);
            toast.setView(view);
        }
        return toast;
    }
}
