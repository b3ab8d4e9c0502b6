/*
 * Declares the view fields of the intent_customer_fragment_content_layout layout and the static
 * factories that produce a concrete binding for it. Those fields are two EditTexts, a
 * RecyclerView, a SmartRefreshLayout and an ImageView. Each factory reaches ViewDataBinding's
 * inflateInternal or bind with the same layout resource, so the object returned is a concrete
 * subclass that has already filled these fields from the inflated views. Callers read the views
 * through the final fields once inflate or bind returns.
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

public abstract class IntentCustomerFragmentContentLayoutBinding extends ViewDataBinding {

    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView searchImg;

    public IntentCustomerFragmentContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameEdit
        , EditText phoneEdit
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ImageView searchImg
    ) {
        // _localFieldCount tells the base class how many observable fields to track;
        // IntentCustomerFragmentContentLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchImg = searchImg;
    }
    public static IntentCustomerFragmentContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static IntentCustomerFragmentContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated root view is added to root; the binding is
        // returned in either case.
        return ViewDataBinding.<IntentCustomerFragmentContentLayoutBinding>inflateInternal(inflater, R.layout.intent_customer_fragment_content_layout, root, attachToRoot, component);
    }
    public static IntentCustomerFragmentContentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntentCustomerFragmentContentLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // caller must supply layout params when adding getRoot() to a container.
        return ViewDataBinding.<IntentCustomerFragmentContentLayoutBinding>inflateInternal(inflater, R.layout.intent_customer_fragment_content_layout, null, false, component);
    }
    public static IntentCustomerFragmentContentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntentCustomerFragmentContentLayoutBinding bind(View view, Object component) {
        // The view must be the root of a tree already inflated from this layout; the cast expects
        // the lookup for this layout id to return this type.
        return (IntentCustomerFragmentContentLayoutBinding)bind(component, view, R.layout.intent_customer_fragment_content_layout);
    }
}
