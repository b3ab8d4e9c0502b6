/*
 * Concrete binding for activity_lived, built the same way as ActivityLiveWatchingBindingImpl. Ids
 * map to slots 1 to 6, and the root CoordinatorLayout sits in slot 0 and is held in mboundView0.
 * The constructor casts the slots into the parent's fields, tags the root, and schedules a first
 * rebind. No variables or observed fields exist, so a single locked dirty bit is the whole binding
 * state.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class ActivityLivedBindingImpl extends ActivityLivedBinding {

	public static final IncludedLayouts sIncludes;
	/**
	 * Slot 0 is reserved for the root; for example, R.id.tv_time maps to 3 and becomes tvTime.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_tip_time, 1);
		sViewsWithIds.put(R.id.tv_tip_count, 2);
		sViewsWithIds.put(R.id.tv_time, 3);
		sViewsWithIds.put(R.id.tv_count, 4);
		sViewsWithIds.put(R.id.refreshLayout, 5);
		sViewsWithIds.put(R.id.recyclerView, 6);
	}
	/**
	 * Starting at -1 makes hasPendingBindings true until executeBindings has run once.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Root view from slot 0; the parent class exposes no field for it.
	 */
	public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

	public ActivityLivedBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 7 slots: the root plus six mapped ids; this count must change together with the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public ActivityLivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		// Clears the tag used to find the root, freeing the view's tag for other code.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the dirty bit and schedules executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// The rebind runs later, not inside this call.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any variable id, storing nothing, since none are declared.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Resetting the flag is all the rebind does here.
			mDirtyFlags = 0;
		}
	}
}
