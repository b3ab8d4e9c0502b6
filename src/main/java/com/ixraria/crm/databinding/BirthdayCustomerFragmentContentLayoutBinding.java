/*
 * Holds typed references to five views of birthday_customer_fragment_content_layout: two
 * EditTexts, a RecyclerView, a SmartRefreshLayout and an ImageView. The constructor stores each
 * view once in a final field. The bind and inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding.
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

public abstract class BirthdayCustomerFragmentContentLayoutBinding extends ViewDataBinding {
    public final EditText nameEdit;

    public final EditText phoneEdit;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView searchImg;

    /**
     * The parameters follow alphabetical field order. nameEdit and phoneEdit are both EditText, so
     * swapping those two arguments would compile and bind each field to the other view.
     */
    public BirthdayCustomerFragmentContentLayoutBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, EditText nameEdit, EditText phoneEdit,
                                                           RecyclerView recyclerView,
                                                           SmartRefreshLayout refreshLayout, ImageView searchImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchImg = searchImg;
    }

    /**
     * The view must be the root of an inflated birthday_customer_fragment_content_layout. The
     * value from DataBindingUtil.getDefaultComponent() is passed as the component.
     */
    public static BirthdayCustomerFragmentContentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayCustomerFragmentContentLayoutBinding bind(View view,
                                                                    Object component) {
        // The cast holds because the layout id passed here is the one this binding type is paired
        // with.
        return (BirthdayCustomerFragmentContentLayoutBinding)bind(component, view, R.layout.birthday_customer_fragment_content_layout);
    }

    public static BirthdayCustomerFragmentContentLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BirthdayCustomerFragmentContentLayoutBinding inflate(
            LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and the
        // caller must add it to the view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayCustomerFragmentContentLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot true the inflated view is also added to root; either way, the binding
        // for the inflated layout is returned.
        return (BirthdayCustomerFragmentContentLayoutBinding)inflateInternal(inflater, R.layout.birthday_customer_fragment_content_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static BirthdayCustomerFragmentContentLayoutBinding inflate(
            LayoutInflater inflater, Object component) {
        return (BirthdayCustomerFragmentContentLayoutBinding)inflateInternal(inflater, R.layout.birthday_customer_fragment_content_layout, (ViewGroup)null, false, component);
    }
}
