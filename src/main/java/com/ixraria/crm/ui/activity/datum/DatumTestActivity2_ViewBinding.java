/*
 * Connects DatumTestActivity2's fields to views under a root view. Only back_layout and
 * layout_center get debouncing click listeners that call onViewClicked, and these two views are
 * kept so unbind can detach the listeners. unbind nulls every bound field and throws if it is
 * called a second time.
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

public class DatumTestActivity2_ViewBinding implements Unbinder {
    public DatumTestActivity2 target;

    /**
     * Holds back_layout, and the next field holds layout_center, as assigned below, so unbind can
     * clear their listeners.
     */
    public View view7f090078;

    public View view7f0902cc;

    public DatumTestActivity2_ViewBinding(DatumTestActivity2 target) {
        // Uses the window's decor view as the search root, which needs the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public DatumTestActivity2_ViewBinding(final DatumTestActivity2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        view7f090078 = view;
        // Repeated clicks in quick succession are ignored before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // ivAction is bound without a listener, matching the @OnClick list, which leaves it out.
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DatumTestActivity2 target = this.target;
        // A null target means unbind already ran, so a second call throws.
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

        // Only the two views that were given listeners are cleared here.
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
    }
}
