/*
 * Connects DatumActivity's fields to views found under a root view. Clicks on back_layout,
 * layout_center and iv_action go to onViewClicked through debouncing listeners. Those three views
 * are also kept in fields so that unbind can detach their listeners. unbind nulls every bound
 * field and can succeed only once.
 */
package com.ixraria.crm.ui.activity.datum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DatumActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    public DatumActivity target;

    /**
     * With the next two fields, this holds the views given click listeners, assigned below as
     * back_layout, layout_center and iv_action in that order, so unbind can remove the listeners.
     */
    public View view7f090078;

    public View view7f0902cc;

    public View view7f090281;

    public DatumActivity_ViewBinding(DatumActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DatumActivity_ViewBinding(final DatumActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is not in the layout; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        view7f090078 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // titleText and titleImageView are bound as fields only, with no listener.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleImageView = Utils.findRequiredViewAsType(source, R.id.title_image_view, "field 'titleImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_center, "field 'layoutCenter' and method 'onViewClicked'");
        target.layoutCenter = Utils.castView(view, R.id.layout_center, "field 'layoutCenter'", RelativeLayout.class);
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onViewClicked'");
        target.ivAction = Utils.castView(view, R.id.iv_action, "field 'ivAction'", ImageView.class);
        view7f090281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DatumActivity target = this.target;
        // A second call finds target null and throws IllegalStateException instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backLayout = null;
        target.titleText = null;
        target.titleImageView = null;
        target.layoutCenter = null;
        target.ivAction = null;
        target.tablayout = null;
        target.viewpager = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f090281.setOnClickListener(null);
        view7f090281 = null;
    }
}
