/*
 * Typed view holder for the activity_notice_detail layout, exposing five text views as final
 * fields. The static factories inflate or bind R.layout.activity_notice_detail through
 * ViewDataBinding, and the short overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
	public final TextView tvContent;
	/**
	 * tvContentHint and tvContent are separate views, so text set on one does not show in the
	 * other.
	 */
	public final TextView tvContentHint;
	public final TextView tvPerson;
	public final TextView tvSubject;
	public final TextView tvTime;

	/**
	 * Views arrive in alphabetical field order and are already cast to TextView.
	 */
	public ActivityNoticeDetailBinding(Object _bindingComponent, View _root,
	    int _localFieldCount, TextView tvContent, TextView tvContentHint, TextView tvPerson,
	    TextView tvSubject, TextView tvTime) {
		// The base class stores the component, root and observed-field count before the fields are
		// assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.tvContent = tvContent;
		this.tvContentHint = tvContentHint;
		this.tvPerson = tvPerson;
		this.tvSubject = tvSubject;
		this.tvTime = tvTime;
	}

	/**
	 * With attachToRoot false, root only provides layout params.
	 */
	public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, returning a detached tree.
	 */
	public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view already inflated from activity_notice_detail.
	 */
	public static ActivityNoticeDetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot, Object component) {
		// The cast depends on inflateInternal returning the binding for
		// R.layout.activity_notice_detail.
		return (ActivityNoticeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
	}

	@Deprecated
	public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater,
	    Object component) {
		// Same as the four-argument form, with a null parent and no attaching.
		return (ActivityNoticeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
	}

	@Deprecated
	public static ActivityNoticeDetailBinding bind(View view, Object component) {
		// Calls the inherited static bind, whose argument order puts the component first.
		return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
	}
}
