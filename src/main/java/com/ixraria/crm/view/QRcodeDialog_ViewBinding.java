/*
 * ButterKnife binding that assigns the dialog's three required views by id and type. unbind clears
 * them once and throws on a second call.
 */
package com.ixraria.crm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class QRcodeDialog_ViewBinding implements Unbinder {
    public QRcodeDialog target;

    /**
     * Dialogs bind against the window's decor view, which holds the content added by
     * setContentView, so binding must come after that call.
     */
    public QRcodeDialog_ViewBinding(QRcodeDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    public QRcodeDialog_ViewBinding(QRcodeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", SDAdaptiveTextView.class);
        target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", TextView.class);
        target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
    }

    @Override
    public void unbind() {
        QRcodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_code = null;
        target.btn_code = null;
        target.img_code = null;
    }
}
