/*
 * Concrete binding for the track recovery content layout that updates no views. The constructor
 * maps the inflated views into an array by id, hands them to the base class and marks the binding
 * dirty. Its only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class TrackRecoveryFragmentContentLayoutBindingImpl extends TrackRecoveryFragmentContentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Non-zero means a rebind is pending. After construction it is read and written only under the
     * instance lock.
     */
    public long mDirtyFlags;

    // view id -> index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.phone_edit, 1);
        sViewsWithIds.put(R.id.name_edit, 2);
        sViewsWithIds.put(R.id.search_img, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public TrackRecoveryFragmentContentLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: index 0 holds the root view and indexes 1 to 4 follow sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public TrackRecoveryFragmentContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the index map. bindings[2] is name_edit and bindings[1] is phone_edit,
        // matching the base constructor's nameEdit-then-phoneEdit order, and bindings[0] is the
        // SmartRefreshLayout root.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Starts at -1 so a rebind is pending from construction. invalidateAll then sets it to 1
        // and requests a rebind, and executeBindings brings it to 0.
        mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
