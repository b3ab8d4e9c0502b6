/*
 * Holds typed references to six views of the activity_contract_manages layout: a text field and
 * icon, a RecyclerView inside a SmartRefreshLayout, and two text views. It also offers static
 * factories that inflate the layout or wrap a view already inflated from it. Each factory without
 * a component argument fills in DataBindingUtil's default component and delegates to the matching
 * deprecated overload. That overload passes R.layout.activity_contract_manages to the
 * ViewDataBinding base, which returns a concrete subclass.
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
 * Abstract, so instances come from a subclass such as ActivityContractManagesBindingImpl, whose
 * constructor has already found every view.
 */
public abstract class ActivityContractManagesBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKey;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvState;

    /**
     * Views arrive in alphabetical field order. tvAdd and tvState are both TextViews, so a
     * subclass that passed them swapped would compile yet wire each field to the other view.
     */
    public ActivityContractManagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etKey, ImageView ivSearch, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView tvAdd, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAdd = tvAdd;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityContractManagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractManagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractManagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractManagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContractManagesBinding)ViewDataBinding.<ActivityContractManagesBinding>inflateInternal(inflater, R.layout.activity_contract_manages, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractManagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
        // root view into a hierarchy.
        return (ActivityContractManagesBinding)ViewDataBinding.<ActivityContractManagesBinding>inflateInternal(inflater, R.layout.activity_contract_manages, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractManagesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root inflated from activity_contract_manages, since that layout id
        // decides how its children are looked up.
        return (ActivityContractManagesBinding)bind(component, view, R.layout.activity_contract_manages);
    }
}
