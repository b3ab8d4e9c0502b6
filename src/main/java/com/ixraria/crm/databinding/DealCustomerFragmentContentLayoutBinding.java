/*
 * Holds typed references to the ten views of the deal customer content layout: two edit fields, a
 * search image, five TextViews, a RecyclerView and the SmartRefreshLayout. The same static inflate
 * and bind entry points as the other bindings create or attach it for
 * R.layout.deal_customer_fragment_content_layout. The forms that take no component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and passes them to
 * the constructor, which only stores them.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class DealCustomerFragmentContentLayoutBinding extends ViewDataBinding{
    /**
     * Each reference is final and set once in the constructor, so it stays valid for as long as
     * the binding lives.
     */
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvSeason;
    @NonNull
    public final TextView tvSeeLive;
    @NonNull
    public final TextView tvSubject;
    /**
     * Views are taken in field-name order, from nameEdit through tvSubject, not in the order they
     * appear in the layout. A subclass that passes two views of the same type in swapped order
     * still compiles but binds the wrong widgets. localFieldCount goes to ViewDataBinding to size
     * its tracking of observed fields.
     */
    public DealCustomerFragmentContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText nameEdit
            , EditText phoneEdit, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
            , ImageView searchImg, TextView tvNumber, TextView tvProject, TextView tvSeason
            , TextView tvSeeLive, TextView tvSubject) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchImg = searchImg;
        this.tvNumber = tvNumber;
        this.tvProject = tvProject;
        this.tvSeason = tvSeason;
        this.tvSeeLive = tvSeeLive;
        this.tvSubject = tvSubject;
    }
    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. attachToRoot true adds the inflated root to root; false uses
     * root only for layout params.
     */
    @NonNull
    public static DealCustomerFragmentContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DealCustomerFragmentContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding the library creates for
        // it, cast to this type. Whether the view joins root depends on attachToRoot.
        return ViewDataBinding.<DealCustomerFragmentContentLayoutBinding>inflateInternal(inflater, R.layout.deal_customer_fragment_content_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DealCustomerFragmentContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DealCustomerFragmentContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view unattached and without parent
        // layout params.
        return ViewDataBinding.<DealCustomerFragmentContentLayoutBinding>inflateInternal(inflater, R.layout.deal_customer_fragment_content_layout, null, false, bindingComponent);
    }
    public static DealCustomerFragmentContentLayoutBinding bind(@NonNull View view) {
        // view has to be the root of deal_customer_fragment_content_layout, and the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DealCustomerFragmentContentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's bind builds the binding for this existing root and layout id, and the
        // cast returns it as this type.
        return (DealCustomerFragmentContentLayoutBinding)bind(bindingComponent, view, R.layout.deal_customer_fragment_content_layout);
    }
}
