/*
 * Binds SchoolTypeActivity's three image buttons to its fields and sends their clicks, debounced,
 * to onViewClicked, which switches on the view id. Each button is also held here so unbind can
 * detach its listener. unbind nulls the fields first and throws if called a second time.
 */
package com.ixraria.crm.ui.activity.school;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SchoolTypeActivity_ViewBinding implements Unbinder {
    public SchoolTypeActivity target;

    public View view7f0900ad;
    public View view7f0900ae;
    public View view7f0900be;

    public SchoolTypeActivity_ViewBinding(SchoolTypeActivity target) {
        // Views are found under the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolTypeActivity_ViewBinding(final SchoolTypeActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing, and castView throws if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.btn_kc, "field 'btnKc' and method 'onViewClicked'");
        target.btnKc = Utils.castView(view, R.id.btn_kc, "field 'btnKc'", ImageView.class);
        view7f0900ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live, "field 'btnLive' and method 'onViewClicked'");
        target.btnLive = Utils.castView(view, R.id.btn_live, "field 'btnLive'", ImageView.class);
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zl, "field 'btnZl' and method 'onViewClicked'");
        target.btnZl = Utils.castView(view, R.id.btn_zl, "field 'btnZl'", ImageView.class);
        view7f0900be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SchoolTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call fail at the check above.
        this.target = null;

        target.btnKc = null;
        target.btnLive = null;
        target.btnZl = null;

        // Detaching the listeners drops the anonymous listeners, which hold the activity through
        // the final target parameter.
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
    }
}
