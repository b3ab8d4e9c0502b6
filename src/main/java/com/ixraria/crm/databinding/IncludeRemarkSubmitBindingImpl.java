/*
 * Finds the three views of this layout, a LinearLayout root with a TextInputEditText and an
 * ImageView, and hands the two children to the parent class's fields. No variables or observables
 * are bound, so the dirty flag only records whether a rebind pass is still due, and
 * executeBindings has nothing to write to the views.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class IncludeRemarkSubmitBindingImpl extends IncludeRemarkSubmitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
     * root, so these ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.remark_edit, 1);
        sViewsWithIds.put(R.id.iv_remark_submit, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public IncludeRemarkSubmitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 3 covers the root in slot 0 plus the two mapped ids in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeRemarkSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field starts with all 64 bits set, and the constructor's invalidateAll lowers it to 0x1;
     * either value is nonzero, so the answer stays true until executeBindings zeroes it.
     */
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
