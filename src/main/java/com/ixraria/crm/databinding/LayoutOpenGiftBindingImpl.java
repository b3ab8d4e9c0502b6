/*
 * Locates the twenty-one views of layout_open_gift in a slot array, with the root LinearLayout in
 * slot 0 and the twenty ids of sViewsWithIds in slots 1 to 20, then hands each slot to the
 * matching parent-constructor parameter. No variables or observed fields exist, so after
 * construction the only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class LayoutOpenGiftBindingImpl extends LayoutOpenGiftBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order here, not field order, decides which array entry each field reads:
        // lin_course_tip is slot 1 and reaches linCourseTip, the tenth view argument.
        sViewsWithIds.put(R.id.lin_course_tip, 1);
        sViewsWithIds.put(R.id.resources_type_view, 2);
        sViewsWithIds.put(R.id.lin_course_type, 3);
        sViewsWithIds.put(R.id.rg_course, 4);
        sViewsWithIds.put(R.id.rb_course_online, 5);
        sViewsWithIds.put(R.id.rb_course_and, 6);
        sViewsWithIds.put(R.id.rb_course_face, 7);
        sViewsWithIds.put(R.id.choose_project_text, 8);
        sViewsWithIds.put(R.id.lin_project_type, 9);
        sViewsWithIds.put(R.id.tv_tip_project_type, 10);
        sViewsWithIds.put(R.id.tv_project_type, 11);
        sViewsWithIds.put(R.id.choose_subject_text, 12);
        sViewsWithIds.put(R.id.open_class_layout, 13);
        sViewsWithIds.put(R.id.choose_season_text, 14);
        sViewsWithIds.put(R.id.choose_class_type_text, 15);
        sViewsWithIds.put(R.id.choose_class_text, 16);
        sViewsWithIds.put(R.id.choose_stage_text, 17);
        sViewsWithIds.put(R.id.give_topic_view, 18);
        sViewsWithIds.put(R.id.do_exam_layout, 19);
        sViewsWithIds.put(R.id.do_exam_view, 20);
    }

    public LayoutOpenGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots are the root at 0 plus the twenty mapped ids at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutOpenGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to its field's type, so a view of another type at a slot would
        // make construction throw ClassCastException. For example, bindings[16] is
        // choose_class_text and becomes chooseClassText, and bindings[0] is the root and becomes
        // linOpen.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[20]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // linOpen is the root, so clearing its tag removes the marker mapBindings used to find it;
        // setRootTag then stores this binding on the root.
        this.linOpen.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true right after
        // construction.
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
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered; the super call passed a local field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; nothing is written to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
