/*
 * Completes ActivityBaseBinding by resolving the layout's views into a three-slot array and
 * tracking one dirty flag. The one-argument constructor asks mapBindings for that array, with the
 * root in slot 0, title_layout in slot 1 and content_layout in slot 2. It then hands the array to
 * the second constructor, which routes each slot to its field. Nothing is bound beyond the views,
 * so executeBindings just clears the flag that invalidateAll set.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 must exceed every slot number in sViewsWithIds, whose highest entry is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because the parent constructor takes contentLayout ahead of
        // titleLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root LinearLayout, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets all 64 bits, and this call narrows the flag to 0x1. Both
        // values are nonzero, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this binding's lock so the three methods agree when
        // called from different threads.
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
        // Any variableId is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
