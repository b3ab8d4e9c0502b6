/*
 * Binds a FinancePostActivity's views by id onto its public fields and routes clicks on the action
 * view to its no-argument onViewClicked through a debouncing listener. The constructor does every
 * lookup, and each lookup is required, so a layout missing one of these ids fails right there.
 * unbind clears the fields and the listener, and it may only run once.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FinancePostActivity_ViewBinding implements Unbinder {
    public FinancePostActivity target;

    /**
     * Kept apart from target.action so unbind can still detach the listener after the target's
     * field is nulled.
     */
    public View viewAction;

    public FinancePostActivity_ViewBinding(FinancePostActivity target) {
        // Searches the whole window's decor view, so this only works after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    public FinancePostActivity_ViewBinding(final FinancePostActivity target, View source) {
        this.target = target;

        View view;
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // Looked up as a plain View and then cast, so the listener goes on the same instance that
        // is stored in target.action and viewAction.
        view = Utils.findRequiredView(source, R.id.action, "field 'action' and method 'onViewClicked'");
        target.action = Utils.castView(view, R.id.action, "field 'action'", TextView.class);
        viewAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    }

    @Override
    public void unbind() {
        FinancePostActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backLayout = null;
        target.titleText = null;
        target.action = null;
        target.tablayout = null;
        target.viewpager = null;
        target.iv1 = null;
        target.iv2 = null;

        // Removing the listener drops the anonymous class's reference to the activity that it
        // captured in the constructor.
        viewAction.setOnClickListener(null);
        viewAction = null;
    }
}
