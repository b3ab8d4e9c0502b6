/*
 * Typed view holder for the activity_mine_to_do layout. It exposes two lists, the refresh
 * container and one text view as final fields. The static factories inflate or bind
 * R.layout.activity_mine_to_do through ViewDataBinding, which returns the concrete subclass; that
 * subclass supplies the views. The short overloads pass DataBindingUtil.getDefaultComponent() on
 * behalf of the caller.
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

public abstract class ActivityMineToDoBinding extends ViewDataBinding {
	/**
	 * recyclerNotice and recyclerTodo are separate lists, so each needs its own adapter and layout
	 * manager.
	 */
	public final RecyclerView recyclerNotice;
	public final RecyclerView recyclerTodo;
	/**
	 * A SmartRefreshLayout from the refresh library, which the subclass fills from the root slot.
	 */
	public final SmartRefreshLayout refreshLayout;
	public final TextView tvRead;

	/**
	 * Views arrive in alphabetical field order and are already cast by the subclass.
	 */
	public ActivityMineToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
	    RecyclerView recyclerNotice, RecyclerView recyclerTodo, SmartRefreshLayout refreshLayout,
	    TextView tvRead) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerNotice = recyclerNotice;
		this.recyclerTodo = recyclerTodo;
		this.refreshLayout = refreshLayout;
		this.tvRead = tvRead;
	}

	/**
	 * attachToRoot decides whether the tree is added to root or root is used only for layout
	 * params.
	 */
	public static ActivityMineToDoBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a detached tree with no parent.
	 */
	public static ActivityMineToDoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds a view already inflated from activity_mine_to_do.
	 */
	public static ActivityMineToDoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMineToDoBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot, Object component) {
		// The cast assumes inflateInternal builds the binding for R.layout.activity_mine_to_do.
		return (ActivityMineToDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_to_do, root, attachToRoot, component);
	}

	@Deprecated
	public static ActivityMineToDoBinding inflate(LayoutInflater inflater,
	    Object component) {
		return (ActivityMineToDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_to_do, null, false, component);
	}

	@Deprecated
	public static ActivityMineToDoBinding bind(View view, Object component) {
		// Delegates to the inherited static bind, which takes the component first.
		return (ActivityMineToDoBinding)bind(component, view, R.layout.activity_mine_to_do);
	}
}
