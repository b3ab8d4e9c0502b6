/*
 * Holds typed references to six views of the activity_contract_audit layout: a text field and
 * icon, two text views, a SmartRefreshLayout and a RecyclerView. It also offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil's default component and delegates to the matching
 * deprecated overload. That overload hands R.layout.activity_contract_audit to the ViewDataBinding
 * base, which returns a concrete subclass.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

/**
 * Abstract, so every instance is a subclass such as ActivityContractAuditBindingImpl, whose
 * constructor has already located each view before these final fields are set.
 */
public abstract class ActivityContractAuditBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSh;
    @NonNull
    public final EditText etKey;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvState;

    /**
     * Views arrive in alphabetical field order, not layout order; btnSh and tvState are both
     * TextViews, so a subclass passing them swapped would still compile and wire the wrong views.
     */
    public ActivityContractAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSh, EditText etKey, ImageView ivSearch, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSh = btnSh;
        this.etKey = etKey;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityContractAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityContractAuditBinding)ViewDataBinding.<ActivityContractAuditBinding>inflateInternal(inflater, R.layout.activity_contract_audit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is in no
        // hierarchy until the caller adds it, for example through setContentView.
        return (ActivityContractAuditBinding)ViewDataBinding.<ActivityContractAuditBinding>inflateInternal(inflater, R.layout.activity_contract_audit, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractAuditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_contract_audit, because this layout id
        // is what the base uses to choose how the children are looked up.
        return (ActivityContractAuditBinding)bind(component, view, R.layout.activity_contract_audit);
    }
}
