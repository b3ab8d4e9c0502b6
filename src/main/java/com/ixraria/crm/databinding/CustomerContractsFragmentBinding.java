/*
 * Holds typed references to the views of the customer contracts fragment layout and provides the
 * static entry points that create a binding for it. The inflate overloads inflate
 * R.layout.customer_contracts_fragment through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a root that has already been inflated. The forms that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views that a concrete
 * subclass has already looked up.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class CustomerContractsFragmentBinding extends ViewDataBinding{
    /**
     * These fields are final and assigned once in the constructor, so callers can keep the
     * references for as long as the binding lives.
     */
    @NonNull
    public final EditText etKey;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it. The subclass shown passes 0, and the views must arrive in exactly this parameter order.
     */
    public CustomerContractsFragmentBinding(Object bindingComponent, View root, int localFieldCount, EditText etKey
            , ImageView ivSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.etKey = etKey;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component. With attachToRoot true the inflated view is added to
     * root; with false, root only supplies layout params.
     */
    @NonNull
    public static CustomerContractsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomerContractsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id into or beside root, as attachToRoot says. It
        // returns the binding that the library builds for that layout, typed as this class.
        return ViewDataBinding.<CustomerContractsFragmentBinding>inflateInternal(inflater, R.layout.customer_contracts_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomerContractsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomerContractsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the inflated view is neither attached nor given parent layout params,
        // so the caller has to add it to a container.
        return ViewDataBinding.<CustomerContractsFragmentBinding>inflateInternal(inflater, R.layout.customer_contracts_fragment, null, false, bindingComponent);
    }
    /**
     * view must be the root of customer_contracts_fragment. DataBindingUtil.getDefaultComponent() is passed as the component.
     */
    public static CustomerContractsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomerContractsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's bind builds a binding for an existing root of this layout id, and the
        // cast gives back the same type that inflate returns.
        return (CustomerContractsFragmentBinding)bind(bindingComponent, view, R.layout.customer_contracts_fragment);
    }
}
