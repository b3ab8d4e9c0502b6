/*
 * ButterKnife binding that finds tv_tip as a TextView in the popup layout and assigns it to
 * PopTip.tvTip. unbind clears it and throws if called a second time.
 */
package com.ixraria.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class PopTip_ViewBinding implements Unbinder {
    public PopTip target;

    public PopTip_ViewBinding(PopTip target, View source) {
        this.target = target;

        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        PopTip target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
    }
}
