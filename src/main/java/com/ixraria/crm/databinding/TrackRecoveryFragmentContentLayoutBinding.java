/*
 * Holds typed references to the views of the track_recovery_fragment_content_layout resource: two
 * text inputs, a list, a pull-to-refresh container and an image. Each is assigned once in the
 * constructor and never reassigned. Static factories either inflate that layout or bind a view
 * already inflated from it. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and defers to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts the result
 * to this type.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class TrackRecoveryFragmentContentLayoutBinding extends ViewDataBinding {

    public final EditText nameEdit;

    public final EditText phoneEdit;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView searchImg;

    /**
     * Views are taken by position: the first EditText becomes nameEdit and the second phoneEdit,
     * so a subclass must pass them in that order. obj and i go unchanged to ViewDataBinding.
     */
    public TrackRecoveryFragmentContentLayoutBinding(Object obj, View view, int i, EditText editText, EditText editText2, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, ImageView imageView) {
        super(obj, view, i);
        this.nameEdit = editText;
        this.phoneEdit = editText2;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.searchImg = imageView;
    }

    /**
     * The inflated root is attached to viewGroup only when z is true. DataBindingUtil.getDefaultComponent() goes to the overload
     * below as its last argument.
     */
    public static TrackRecoveryFragmentContentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackRecoveryFragmentContentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout id fixes which resource is inflated, and the cast assumes the binding built
        // for that id is of this type.
        return (TrackRecoveryFragmentContentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.track_recovery_fragment_content_layout, viewGroup, z, obj);
    }

    public static TrackRecoveryFragmentContentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackRecoveryFragmentContentLayoutBinding bind(View view, Object obj) {
        // Binds an existing view instead of inflating, so the view is expected to come from
        // track_recovery_fragment_content_layout.
        return (TrackRecoveryFragmentContentLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.track_recovery_fragment_content_layout);
    }

    public static TrackRecoveryFragmentContentLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackRecoveryFragmentContentLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the root comes back detached and adding it to a
        // container is left to the caller.
        return (TrackRecoveryFragmentContentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.track_recovery_fragment_content_layout, null, false, obj);
    }
}
