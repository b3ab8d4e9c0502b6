/*
 * Concrete binding for activity_mine_to_do. mapBindings fills four slots, and the constructor
 * casts them into the parent's fields, with the root going into refreshLayout. The layout has no
 * variables or observed fields, so binding state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings under the instance lock.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMineToDoBindingImpl extends ActivityMineToDoBinding {

	public static final IncludedLayouts sIncludes;
	/**
	 * Only three ids are mapped, to slots 1 to 3; the root takes slot 0 without an entry.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycler_todo, 1);
		sViewsWithIds.put(R.id.tv_read, 2);
		sViewsWithIds.put(R.id.recycler_notice, 3);
	}
	/**
	 * All bits set at start, so bindings are pending until the first executeBindings.
	 */
	public long mDirtyFlags = -1L;

	public ActivityMineToDoBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 4 slots: the root plus three mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public ActivityMineToDoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, is cast to SmartRefreshLayout, so the refresh container and the layout
		// root are the same view.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
			, (android.widget.TextView) bindings[2]
			);
		// refreshLayout is the root; clearing its mapping tag frees the tag for other code.
		this.refreshLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty bit and schedules the first rebind.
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
		boolean variableSet = true;
		// Returns true for every id without storing anything, because there are no variables.
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Only clears the dirty bit; there are no values to bind.
			mDirtyFlags = 0;
		}
	}
}
