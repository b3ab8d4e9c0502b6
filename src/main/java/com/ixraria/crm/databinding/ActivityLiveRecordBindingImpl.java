/*
 * Concrete binding for activity_live_record. mapBindings fills a 7-slot array from the root (slot
 * 0, a CoordinatorLayout) and the id table (slots 1 to 6), and the constructor casts those slots
 * into the parent's fields. With no includes, variables or expressions, binding comes down to one
 * dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class ActivityLiveRecordBindingImpl extends ActivityLiveRecordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to track.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_project, 1);
        sViewsWithIds.put(R.id.tv_subject, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.search_img, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLiveRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLiveRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
        // Nothing is stored; every id reports true.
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
            // Clearing the flag is the whole pass, since no view here has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
