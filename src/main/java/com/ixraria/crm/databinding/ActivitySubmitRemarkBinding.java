/*
 * Declares typed references to the four views of the submit-remark layout, plus static factories
 * that inflate that layout or bind an existing view tree. Each overload without a component
 * forwards to the matching deprecated overload with DataBindingUtil's default component. That
 * overload passes the fixed activity_submit_remark resource to the ViewDataBinding helpers and
 * casts the result to this type. The constructor sets the view fields once, and they stay final.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubmitRemarkBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvContent;

    @NonNull
    public final TextView tvSubmit;

    /**
     * A subclass passes views already resolved from the layout by position, so argument order must
     * match the field order. _localFieldCount tells ViewDataBinding how many observable sources to
     * track.
     */
    public ActivitySubmitRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , com.google.android.material.textfield.TextInputEditText tvContent
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.textInputLayout = textInputLayout;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivitySubmitRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitRemarkBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Both this overload and the three-argument form use this layout id, so every inflate path
        // yields the same view tree.
        return (ActivitySubmitRemarkBinding)ViewDataBinding.inflateInternal(inflater, com.ixraria.crm.R.layout.activity_submit_remark, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySubmitRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root supplies layout params for the inflated tree, and attachToParent decides whether
        // the tree is added to root.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivitySubmitRemarkBinding)ViewDataBinding.inflateInternal(inflater, com.ixraria.crm.R.layout.activity_submit_remark, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivitySubmitRemarkBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated instead of inflating a new one. The default
        // component is supplied, as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitRemarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind receives the layout id, so the view is treated as the root of
        // activity_submit_remark.
        return (ActivitySubmitRemarkBinding)bind(bindingComponent, view, com.ixraria.crm.R.layout.activity_submit_remark);
    }
}
