/*
 * Concrete binding for open_class_layout_upgrade. A single mapBindings pass collects the root view
 * and 22 id-tagged views into a 23-slot array, and the constructor hands those slots to the base
 * class's fields. It holds no variables and observes nothing, so mDirtyFlags is its only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. None of these
 * steps writes to a view.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

public class OpenClassLayoutUpgradeBindingImpl extends OpenClassLayoutUpgradeBinding  {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the ids start at 1. For example, R.id.rg_course
        // maps to 2, and bindings[2] becomes rgCourse.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resources_type_view, 1);
        sViewsWithIds.put(R.id.rg_course, 2);
        sViewsWithIds.put(R.id.rb_course_online, 3);
        sViewsWithIds.put(R.id.rb_course_and, 4);
        sViewsWithIds.put(R.id.rb_course_face, 5);
        sViewsWithIds.put(R.id.choose_project_text, 6);
        sViewsWithIds.put(R.id.choose_subject_text, 7);
        sViewsWithIds.put(R.id.open_class_layout, 8);
        sViewsWithIds.put(R.id.tv_tip_season, 9);
        sViewsWithIds.put(R.id.choose_season_text, 10);
        sViewsWithIds.put(R.id.choose_class_type_text, 11);
        sViewsWithIds.put(R.id.choose_class_text, 12);
        sViewsWithIds.put(R.id.choose_stage_text, 13);
        sViewsWithIds.put(R.id.give_topic_view, 14);
        sViewsWithIds.put(R.id.do_exam_layout, 15);
        sViewsWithIds.put(R.id.do_exam_view, 16);
        sViewsWithIds.put(R.id.open_class_date_text, 17);
        sViewsWithIds.put(R.id.lin_img_edu, 18);
        sViewsWithIds.put(R.id.recyclerView_education, 19);
        sViewsWithIds.put(R.id.lin_expire_order, 20);
        sViewsWithIds.put(R.id.tv_date_order, 21);
        sViewsWithIds.put(R.id.tv_tip_expire_order, 22);
    }

    public OpenClassLayoutUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots: the root plus the 22 ids above. Adding an id needs both a map entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public OpenClassLayoutUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so each cast must
        // match its slot. For example, the first argument, chooseClassText, takes bindings[12]
        // from R.id.choose_class_text. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[16]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on the root view; setRootTag then stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.linOpen.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this object.
        synchronized(this) {
                // Setting 1 replaces the all-ones starting value; any nonzero value counts as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll and the first executeBindings have run.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
