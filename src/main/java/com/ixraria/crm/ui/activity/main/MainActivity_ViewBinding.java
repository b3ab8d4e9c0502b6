/*
 * Binds MainActivity's image and skip views, and keeps the skip view so that unbind can detach its
 * click listener.
 */
package com.ixraria.crm.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds imageView and tvSkip. Clicks on tvSkip go through DebouncingOnClickListener to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View viewTvSkip;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // The skip view is looked up once as a plain View and then cast, because the same instance
        // is needed both for the field and for the listener.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        viewTvSkip = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on skip calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvSkip = null;

        // Removing the listener stops the view from calling into the activity after unbind; this
        // must happen before viewTvSkip is nulled.
        viewTvSkip.setOnClickListener(null);
        viewTvSkip = null;
    }
}
