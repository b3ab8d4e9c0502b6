/*
 * Implements the binding for the add-course-for-education layout. It resolves 15 layout positions
 * into views once at construction, passes them to the base type, and watches a single included
 * education binding as local field 0. Bit 0x2 marks a full refresh and bit 0x1 marks a change
 * reported by the include. No expressions are bound here, so executing bindings clears the flags
 * and lets the include run its own pass.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAddCourseForEduBindingImpl extends FragmentAddCourseForEduBinding {

    /**
     * Slot 1 is the container of the layout_education include, whose binding lands at slot 2. 15
     * is the total slot count and must match the count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 3 to 14, and the constructor casts each one to the type of its base-class
     * parameter.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_education"}, new int[]{2}, new int[]{R.layout.layout_education});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.phone_text, 4);
        sViewsWithIds.put(R.id.tv_we_chat, 5);
        sViewsWithIds.put(R.id.et_id_card, 6);
        sViewsWithIds.put(R.id.et_unit, 7);
        sViewsWithIds.put(R.id.lin_expire_time, 8);
        sViewsWithIds.put(R.id.order_date_text, 9);
        sViewsWithIds.put(R.id.remark_edit, 10);
        sViewsWithIds.put(R.id.tp_remark_receipt, 11);
        sViewsWithIds.put(R.id.iv_quick, 12);
        sViewsWithIds.put(R.id.reset_input_text, 13);
        sViewsWithIds.put(R.id.submit_text, 14);
    }
    /**
     * Slots 0 and 1 hold views found by tag rather than id: the root and the include's container.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public FragmentAddCourseForEduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentAddCourseForEduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the edu include, as id 0.
        super(bindingComponent, root, 1
            , (com.ixraria.crm.databinding.LayoutEducationBinding) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so that a lookup from the root finds it.
        setRootTag(root);
        // Starts with a full refresh scheduled, which replaces the all-ones initial flags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own refresh bit; 0x1 is left to onChangeEdu.
                mDirtyFlags = 0x2L;
        }
        edu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding or the include is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (edu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        edu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeEdu((com.ixraria.crm.databinding.LayoutEducationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdu(com.ixraria.crm.databinding.LayoutEducationBinding EduBinding, int fieldId) {
        // For example, fieldId 0 on a clean binding turns mDirtyFlags from 0 into 0x1; any other
        // fieldId leaves it unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a change raised during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(edu);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edu
        flag 1 (0x2L): null
    flag mapping end*/
}
