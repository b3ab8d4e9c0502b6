/*
 * Typed view holder for the activity_live_watching layout. It holds a list, its pull-to-refresh
 * container and four text views as final fields. The static factories inflate or bind
 * R.layout.activity_live_watching through ViewDataBinding, which builds the concrete subclass;
 * that subclass fills the fields through the constructor. The overloads without a component use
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

public abstract class ActivityLiveWatchingBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	/**
	 * A SmartRefreshLayout from the refresh library; the recyclerView field is a separate view.
	 */
	public final SmartRefreshLayout refreshLayout;
	public final TextView tvCount;
	public final TextView tvTime;
	public final TextView tvTipCount;
	public final TextView tvTipTime;

	/**
	 * Views arrive in alphabetical field order, already cast by the subclass; _localFieldCount is
	 * the number of observable fields the base class tracks.
	 */
	public ActivityLiveWatchingBinding(Object _bindingComponent, View _root,
	    int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
	    TextView tvCount, TextView tvTime, TextView tvTipCount, TextView tvTipTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.tvCount = tvCount;
		this.tvTime = tvTime;
		this.tvTipCount = tvTipCount;
		this.tvTipTime = tvTipTime;
	}

	/**
	 * attachToRoot true adds the tree to root; false uses root only for layout params.
	 */
	public static ActivityLiveWatchingBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a detached tree with no parent for layout params.
	 */
	public static ActivityLiveWatchingBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds a view already inflated from activity_live_watching.
	 */
	public static ActivityLiveWatchingBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLiveWatchingBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot, Object component) {
		// The cast relies on inflateInternal returning the binding tied to
		// R.layout.activity_live_watching.
		return (ActivityLiveWatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_watching, root, attachToRoot, component);
	}

	@Deprecated
	public static ActivityLiveWatchingBinding inflate(LayoutInflater inflater,
	    Object component) {
		return (ActivityLiveWatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_watching, null, false, component);
	}

	@Deprecated
	public static ActivityLiveWatchingBinding bind(View view, Object component) {
		// Delegates to the inherited static bind, which takes the component as its first argument.
		return (ActivityLiveWatchingBinding)bind(component, view, R.layout.activity_live_watching);
	}
}
