/*
 * Typed view holder for the activity_lived layout. It has the same six fields and types as
 * ActivityLiveWatchingBinding but is tied to R.layout.activity_lived. The static factories inflate
 * or bind that layout through ViewDataBinding, which returns the concrete subclass; that subclass
 * passes the found views into the constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityLivedBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final SmartRefreshLayout refreshLayout;
	public final TextView tvCount;
	public final TextView tvTime;
	public final TextView tvTipCount;
	public final TextView tvTipTime;

	/**
	 * Takes the views in alphabetical field order, already cast to these types by the subclass.
	 */
	public ActivityLivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
	    RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCount,
	    TextView tvTime, TextView tvTipCount, TextView tvTipTime) {
		// The base class records the component, root and number of observed fields before the
		// fields are set.
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.tvCount = tvCount;
		this.tvTime = tvTime;
		this.tvTipCount = tvTipCount;
		this.tvTipTime = tvTipTime;
	}

	/**
	 * With attachToRoot false, root only supplies layout params and the tree stays detached.
	 */
	public static ActivityLivedBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the layout root's params are not resolved against a container.
	 */
	public static ActivityLivedBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps an existing view from activity_lived instead of inflating.
	 */
	public static ActivityLivedBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLivedBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot, Object component) {
		// Relies on inflateInternal returning the binding registered for R.layout.activity_lived,
		// so the cast holds.
		return (ActivityLivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lived, root, attachToRoot, component);
	}

	@Deprecated
	public static ActivityLivedBinding inflate(LayoutInflater inflater,
	    Object component) {
		return (ActivityLivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lived, null, false, component);
	}

	@Deprecated
	public static ActivityLivedBinding bind(View view, Object component) {
		// Calls the inherited static bind, with the component as its first argument.
		return (ActivityLivedBinding)bind(component, view, R.layout.activity_lived);
	}
}
