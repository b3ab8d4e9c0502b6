/*
 * Binds ReceiveCustomerFragment's annotated fields to views in its inflated layout and routes
 * clicks on five of those views to onViewClicked. unbind undoes all of this. The constructor needs
 * the layout already inflated, because every lookup is required and fails if an id is missing or
 * has the wrong view type. unbind may be called only once; after it the fragment's view fields are
 * null and the clickable views no longer hold listeners.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceiveCustomerFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks that the bindings were already released.
     */
    public ReceiveCustomerFragment target;
    /**
     * This and the next four fields keep the clickable views so that unbind can detach their
     * listeners.
     */
    public View tvTimeView;
    public View tvStateView;
    public View ivSearchView;
    public View tvSchoolView;
    public View ivSearchSchoolView;

    public ReceiveCustomerFragment_ViewBinding(ReceiveCustomerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name in its message when the id is absent
        // or the view is not an EditText.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // passing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and the refresh layout are bound as fields only and get no click handler.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
        target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
        tvSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_school, "field 'ivSearchSchool' and method 'onViewClicked'");
        target.ivSearchSchool = Utils.castView(view, R.id.iv_search_school, "field 'ivSearchSchool'", ImageView.class);
        ivSearchSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conSearch = Utils.findRequiredViewAsType(source, R.id.con_search, "field 'conSearch'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ReceiveCustomerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later call hits the guard above.
            this.target = null;
            target.tvName = null;
            target.tvPhone = null;
            target.tvTime = null;
            target.tvState = null;
            target.ivSearch = null;
            target.recyclerView = null;
            target.refreshLayout = null;
            target.tvSchool = null;
            target.ivSearchSchool = null;
            target.conSearch = null;
            // Detaching each listener stops the views from keeping the fragment reachable through
            // the anonymous click handlers.
            this.tvTimeView.setOnClickListener(null);
            this.tvTimeView = null;
            this.tvStateView.setOnClickListener(null);
            this.tvStateView = null;
            this.ivSearchView.setOnClickListener(null);
            this.ivSearchView = null;
            this.tvSchoolView.setOnClickListener(null);
            this.tvSchoolView = null;
            this.ivSearchSchoolView.setOnClickListener(null);
            this.ivSearchSchoolView = null;
        }
    }
}
