/*
 * Finds all 35 named views of the detail layout in one pass over the inflated tree. It casts them
 * to their types and passes them up to the abstract binding. mapBindings fills a 36-slot array
 * from the id table, and the second constructor reorders those slots into the parent's
 * alphabetical parameter order. After the root is tagged, invalidateAll schedules the first
 * executeBindings; with no expressions to evaluate, that call only clears the single dirty flag.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_record, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.lin_bottom, 4);
        sViewsWithIds.put(R.id.con_check, 5);
        sViewsWithIds.put(R.id.tv_person, 6);
        sViewsWithIds.put(R.id.tv_time_create, 7);
        sViewsWithIds.put(R.id.tv_tip_school, 8);
        sViewsWithIds.put(R.id.tv_check_school, 9);
        sViewsWithIds.put(R.id.tv_person_school, 10);
        sViewsWithIds.put(R.id.tv_time_school, 11);
        sViewsWithIds.put(R.id.tv_remark_school, 12);
        sViewsWithIds.put(R.id.tv_tip_inspect, 13);
        sViewsWithIds.put(R.id.tv_check_inspect, 14);
        sViewsWithIds.put(R.id.tv_person_inspect, 15);
        sViewsWithIds.put(R.id.tv_time_inspect, 16);
        sViewsWithIds.put(R.id.tv_remark_inspect, 17);
        sViewsWithIds.put(R.id.tv_time_sign, 18);
        sViewsWithIds.put(R.id.tv_time_cancel, 19);
        sViewsWithIds.put(R.id.con_submit, 20);
        sViewsWithIds.put(R.id.tv_tip, 21);
        sViewsWithIds.put(R.id.et_remark, 22);
        sViewsWithIds.put(R.id.tv_tip_input, 23);
        sViewsWithIds.put(R.id.tv_tip_red, 24);
        sViewsWithIds.put(R.id.tv_submit, 25);
        sViewsWithIds.put(R.id.con_audit, 26);
        sViewsWithIds.put(R.id.rg_audit, 27);
        sViewsWithIds.put(R.id.tv_tip_audit, 28);
        sViewsWithIds.put(R.id.rb_yes, 29);
        sViewsWithIds.put(R.id.rb_no, 30);
        sViewsWithIds.put(R.id.tv_tip_audit_remark, 31);
        sViewsWithIds.put(R.id.et_remark_audit, 32);
        sViewsWithIds.put(R.id.tv_tip_input_audit, 33);
        sViewsWithIds.put(R.id.tv_audit, 34);
        sViewsWithIds.put(R.id.tv_edit, 35);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array by looking up each view's
        // id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The first argument, conAudit, is bindings[26]
        // because R.id.con_audit was put at 26, while the last, webView, comes from bindings[3]
        // because R.id.webView sits at 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[3]
            );
        // Slot 0 is the layout's root; the cast expects a ConstraintLayout and fails at run time
        // if the root element is a different type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Moves the dirty flags from the initializer's all-ones value to 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set, because one flag stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a concurrent write is not half-seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so running bindings only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count passed up is 0), so no field
        // change triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
