/*
 * Concrete generated binding for the add education service screen. Static tables describe where
 * each view and each included layout sits in a 46-slot array that mapBindings fills from the
 * inflated tree; the constructor casts those slots into the parent's fields and keeps the three
 * unnamed LinearLayouts locally. Rebinding is coordinated through mDirtyFlags: invalidateAll marks
 * this binding and both included bindings, and change notifications from the included bindings set
 * their own bits. executeBindings clears the flags and then runs each included binding, because
 * this layout binds no values itself.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixraria.crm.R;

public class ActivityAddEducationServiceBindingImpl extends ActivityAddEducationServiceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 slots: 0 to 2 for the unnamed LinearLayouts, 3 and 4 for the two includes, and 5 to
        // 45 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The view in slot 1 contains an include of include_order_custom, whose binding is stored
        // in slot 3 and becomes the custom field.
        sIncludes.setIncludes(1, 
            new String[] {"include_order_custom"},
            new int[] {3},
            new int[] {R.layout.include_order_custom});
        // Likewise, the view in slot 2 holds the layout_pay_type include; its binding goes to slot
        // 4 and becomes conType.
        sIncludes.setIncludes(2, 
            new String[] {"layout_pay_type"},
            new int[] {4},
            new int[] {R.layout.layout_pay_type});
        // Ids only, numbered from 5 so they cannot collide with the root, the two include parents
        // or the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_pay_xianshang, 5);
        sViewsWithIds.put(R.id.tv_tip_money_receive, 6);
        sViewsWithIds.put(R.id.money_edit, 7);
        sViewsWithIds.put(R.id.lin_money_end, 8);
        sViewsWithIds.put(R.id.tv_money_end, 9);
        sViewsWithIds.put(R.id.lin_receipt_number, 10);
        sViewsWithIds.put(R.id.tv_receipt_account_tip, 11);
        sViewsWithIds.put(R.id.tv_receipt_number, 12);
        sViewsWithIds.put(R.id.lin_pay_img, 13);
        sViewsWithIds.put(R.id.tv_pay_img_ex, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.lin_expire_time, 16);
        sViewsWithIds.put(R.id.order_date_text, 17);
        sViewsWithIds.put(R.id.lin_exam_city, 18);
        sViewsWithIds.put(R.id.tv_exam_city, 19);
        sViewsWithIds.put(R.id.tv_remark, 20);
        sViewsWithIds.put(R.id.iv_remark_submit, 21);
        sViewsWithIds.put(R.id.tv_remark_receipt, 22);
        sViewsWithIds.put(R.id.iv_quick, 23);
        sViewsWithIds.put(R.id.rg_train, 24);
        sViewsWithIds.put(R.id.rb_test, 25);
        sViewsWithIds.put(R.id.rb_train, 26);
        sViewsWithIds.put(R.id.rb_education, 27);
        sViewsWithIds.put(R.id.rb_service, 28);
        sViewsWithIds.put(R.id.lin_education_group, 29);
        sViewsWithIds.put(R.id.tv_education_type, 30);
        sViewsWithIds.put(R.id.tv_job, 31);
        sViewsWithIds.put(R.id.tv_education, 32);
        sViewsWithIds.put(R.id.tv_education_subject, 33);
        sViewsWithIds.put(R.id.tv_school, 34);
        sViewsWithIds.put(R.id.tv_education_year, 35);
        sViewsWithIds.put(R.id.lin_service, 36);
        sViewsWithIds.put(R.id.con_type_service, 37);
        sViewsWithIds.put(R.id.tv_service, 38);
        sViewsWithIds.put(R.id.rg_other, 39);
        sViewsWithIds.put(R.id.rb_other_true, 40);
        sViewsWithIds.put(R.id.rb_other_false, 41);
        sViewsWithIds.put(R.id.lin_other, 42);
        sViewsWithIds.put(R.id.frameLayout, 43);
        sViewsWithIds.put(R.id.tv_reset, 44);
        sViewsWithIds.put(R.id.tv_submit, 45);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 to mboundView2 have no ids; slot 0 is the root and slots 1 and 2 are the
     * containers of the includes, found by mapBindings through their tags.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivityAddEducationServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 matches the IncludedLayouts size and lies one past the highest id slot, 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public ActivityAddEducationServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the included bindings custom and conType, numbered 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[5]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[4]
            , (com.ixraria.crm.view.CustomRadioGoup) bindings[37]
            , (com.ixraria.crm.databinding.IncludeOrderCustomBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags mapBindings read; the root is then tagged with this binding so a
        // later bind() on it finds this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty; it calls into custom and conType, which super has already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit of its own, outside the two per-include bits in the flag mapping,
                // and only invalidateAll sets it.
                mDirtyFlags = 0x4L;
        }
        // Propagates the invalidation so the included bindings also rebind, not only this one.
        custom.invalidateAll();
        conType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (custom.hasPendingBindings()) {
            return true;
        }
        if (conType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to both included bindings so they follow the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        custom.setLifecycleOwner(lifecycleOwner);
        conType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field index: 0 is custom and 1 is conType; any other index reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustom((com.ixraria.crm.databinding.IncludeOrderCustomBinding) object, fieldId);
            case 1 :
                return onChangeConType((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustom(com.ixraria.crm.databinding.IncludeOrderCustomBinding CustomBinding, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, with flags at 0, a notification
        // with fieldId 0 sets 0x1, so hasPendingBindings returns true; any other fieldId returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConType(com.ixraria.crm.databinding.LayoutPayTypeBinding ConTypeBinding, int fieldId) {
        // Same as onChangeCustom but sets 0x2; both bits may be set together, for example 0x1 |
        // 0x2 = 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run; no expressions depend on them, so no bits
            // are tested.
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the included layouts, custom first and then conType.
        executeBindingsOn(custom);
        executeBindingsOn(conType);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): custom
        flag 1 (0x2L): conType
    flag mapping end*/
}
