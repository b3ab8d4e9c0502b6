/*
 * Concrete binding for open_class_layout. A static table gives each named view a slot in a
 * 24-entry array, with slot 0 holding the root LinearLayout. mapBindings fills the array from the
 * view tree, and the second constructor casts each slot into the superclass fields. The layout has
 * no variables or observed fields, so the only state is mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings under the lock on this.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

import androidx.databinding.DataBindingComponent;

public class OpenClassLayoutBindingImpl extends OpenClassLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is the root; the highest slot is 23, which is why
        // mapBindings below is given 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resources_type_view, 1);
        sViewsWithIds.put(R.id.rg_course, 2);
        sViewsWithIds.put(R.id.rb_course_online, 3);
        sViewsWithIds.put(R.id.rb_course_and, 4);
        sViewsWithIds.put(R.id.rb_course_face, 5);
        sViewsWithIds.put(R.id.choose_project_text, 6);
        sViewsWithIds.put(R.id.lin_project_type, 7);
        sViewsWithIds.put(R.id.tv_tip_project_type, 8);
        sViewsWithIds.put(R.id.tv_project_type, 9);
        sViewsWithIds.put(R.id.choose_subject_text, 10);
        sViewsWithIds.put(R.id.open_class_layout, 11);
        sViewsWithIds.put(R.id.tv_tip_season, 12);
        sViewsWithIds.put(R.id.choose_season_text, 13);
        sViewsWithIds.put(R.id.choose_class_type_text, 14);
        sViewsWithIds.put(R.id.choose_class_text, 15);
        sViewsWithIds.put(R.id.choose_stage_text, 16);
        sViewsWithIds.put(R.id.give_topic_view, 17);
        sViewsWithIds.put(R.id.do_exam_layout, 18);
        sViewsWithIds.put(R.id.do_exam_view, 19);
        sViewsWithIds.put(R.id.open_class_date_text, 20);
        sViewsWithIds.put(R.id.lin_expire_order, 21);
        sViewsWithIds.put(R.id.tv_date_order, 22);
        sViewsWithIds.put(R.id.tv_tip_expire_order, 23);
    }

    /**
     * Starts at -1, with all bits set, so a pending rebind is reported before invalidateAll first
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public OpenClassLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must cover the highest slot in sViewsWithIds plus one, or the last mapped view
        // would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public OpenClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds. For example, chooseClassText is registered at 15, so
        // bindings[15] becomes the first view argument, and linOpen takes bindings[0], the root.
        // Each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[18]
            , (ChooseYesNoView) bindings[19]
            , (ChooseYesNoView) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[11]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            , (ChooseYesNoView) bindings[1]
            , (RadioGroup) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
        );
        // Clears the root's tag so setRootTag can store this binding on the root view for later
        // lookup from the view.
        this.linOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; setting it under the lock keeps it consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything, since this binding
        // declares no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flags and writes nothing to the views, leaving all view
            // content to the callers.
            mDirtyFlags = 0;
        }
    }
}
