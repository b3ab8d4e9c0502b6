/*
 * Fills LayoutPayTypeBinding's seven fields from a view array in which slot 0 is the
 * ConstraintLayout root and slots 1 to 6 are rb_type_1 to rb_type_6 in matching order. No
 * variables or observables are bound, so the binding's only state is the dirty flag.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class LayoutPayTypeBindingImpl extends LayoutPayTypeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rb_type_1, 1);
        sViewsWithIds.put(R.id.rb_type_2, 2);
        sViewsWithIds.put(R.id.rb_type_3, 3);
        sViewsWithIds.put(R.id.rb_type_4, 4);
        sViewsWithIds.put(R.id.rb_type_5, 5);
        sViewsWithIds.put(R.id.rb_type_6, 6);
    }

    public LayoutPayTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots are the root plus six CheckBoxes; slot n for n from 1 to 6 becomes rbType n, so
        // bindings[4] is rb_type_4 and becomes rbType4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            );
        // The root is conTypeCheck, so its tag is cleared through that field before setRootTag
        // records this binding on it.
        this.conTypeCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing the all-ones value the field starts with; both values are
     * nonzero, so hasPendingBindings answers true until executeBindings runs.
     */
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
        // Any variable id is accepted and nothing is stored, as the class has no variable fields.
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
