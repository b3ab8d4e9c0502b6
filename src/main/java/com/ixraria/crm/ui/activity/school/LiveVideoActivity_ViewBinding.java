/*
 * Wires six views of a LiveVideoActivity layout to one click handler, onViewClicked. None of the
 * views is stored in an activity field, so the handler tells them apart by the view passed in.
 * Each view is held in a field of this binding only so unbind can clear its listener. Calling
 * unbind twice throws IllegalStateException.
 */
package com.ixraria.crm.ui.activity.school;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveVideoActivity_ViewBinding implements Unbinder {
    public LiveVideoActivity target;

    public View view7f0904ca;
    public View view7f090119;
    public View view7f0902be;
    public View view7f090291;
    public View view7f090677;
    public View view7f0900a9;

    public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
        // Views are found under the decor view, so the activity's content must already be set for
        // these lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required, so a layout without any of the six ids makes construction
        // throw. Adding or removing one of these views means changing this constructor and unbind
        // together.
        view = Utils.findRequiredView(source, R.id.rel_top, "method 'onViewClicked'");
        view7f0904ca = view;
        // DebouncingOnClickListener calls doClick, which passes the clicked view on, so
        // onViewClicked must switch on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ck_flower, "method 'onViewClicked'");
        view7f090119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_switch, "method 'onViewClicked'");
        view7f0902be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_double, "method 'onViewClicked'");
        view7f090291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_tip, "method 'onViewClicked'");
        view7f090677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_feed_book, "method 'onViewClicked'");
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LiveVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used before any listener is detached.
        this.target = null;


        // Only listeners are detached here, since no activity fields were assigned in the
        // constructor.
        view7f0904ca.setOnClickListener(null);
        view7f0904ca = null;
        view7f090119.setOnClickListener(null);
        view7f090119 = null;
        view7f0902be.setOnClickListener(null);
        view7f0902be = null;
        view7f090291.setOnClickListener(null);
        view7f090291 = null;
        view7f090677.setOnClickListener(null);
        view7f090677 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
    }
}
