/*
 * Fills LayoutEducationBinding's fields from a seven-slot view array in which the root
 * LinearLayout sits in slot 0 and serves as linEducationGroup. As the layout has no variables, the
 * dirty-flag methods only track whether a rebind pass is pending.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class LayoutEducationBindingImpl extends LayoutEducationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are positions in the bindings array, not field order: tvEducationType, the
        // fourth view in the super call, reads slot 1.
        sViewsWithIds.put(R.id.tv_education_type, 1);
        sViewsWithIds.put(R.id.tv_job, 2);
        sViewsWithIds.put(R.id.tv_education, 3);
        sViewsWithIds.put(R.id.tv_education_subject, 4);
        sViewsWithIds.put(R.id.tv_school, 5);
        sViewsWithIds.put(R.id.tv_education_year, 6);
    }

    public LayoutEducationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots is the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        // Because the root is also a named field, its tag is cleared through linEducationGroup
        // instead of a separate mboundView0 field.
        this.linEducationGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so hasPendingBindings stays
        // true until that pass runs.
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
