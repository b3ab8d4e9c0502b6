/*
 * Concrete binding for activity_live_watching. mapBindings walks the tree into seven slots
 * numbered by sViewsWithIds, and the constructor casts six of them into the parent's fields. It
 * keeps the root CoordinatorLayout in its own field. No variables or observed fields exist, so
 * binding state is one dirty bit: invalidateAll sets it, executeBindings clears it, and both use
 * the instance lock.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class ActivityLiveWatchingBindingImpl extends ActivityLiveWatchingBinding {

	public static final IncludedLayouts sIncludes;
	/**
	 * Maps id to slot; slot 0 is the root. Example: R.id.refreshLayout maps to 5, so bindings[5]
	 * becomes refreshLayout.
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
	 * All bits set, so bindings count as pending until the first executeBindings clears them.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * The root view in slot 0; the parent class has no field for it, so it is reachable only here.
	 */
	public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

	public ActivityLiveWatchingBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 7 slots are root slot 0 plus the six ids in the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public ActivityLiveWatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the slot table in reverse: slot 6 to recyclerView, and so on down to slot 1
		// to tvTipTime.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		// Clears the tag used to find the root as slot 0, leaving the view's tag for other code.
		this.mboundView0.setTag(null);
		// Lets DataBindingUtil.getBinding on the root return this object.
		setRootTag(root);
		// Flags the binding dirty and asks for the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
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
		// Accepts any variableId without storing it, because the layout declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field count is 0, so no observable change leads to a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clears the dirty bit only; there are no bound values to apply.
			mDirtyFlags = 0;
		}
	}
}
