/*
 * Concrete binding for activity_gift_order. On construction, ViewDataBinding.mapBindings walks the
 * inflated tree and fills a 49-slot array using two static tables; the constructor casts each slot
 * into the fields the abstract parent declares, and invalidateAll schedules the first bind. The
 * layout has no expressions or variables of its own, so binding work is a dirty-flag word plus
 * forwarding of invalidation, pending checks, lifecycle owner and execution to the three included
 * bindings, in the order includePay, custom, include. Slot numbers are shared by the tables, the
 * constructor casts, onFieldChange and the flag mapping, so changing one means changing the
 * others.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import com.ixraria.crm.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class ActivityGiftOrderBindingImpl extends ActivityGiftOrderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 49 binding slots, 0 to 48. Each setIncludes call names the slot of the view
        // that hosts the include, then the included layout name, the slot for its binding and its
        // layout id. For example, include_order_custom sits in the LinearLayout at slot 1 and its
        // binding lands in slot 5, which the constructor casts to custom.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"include_order_custom"},
            new int[] {5},
            new int[] {com.ixraria.crm.R.layout.include_order_custom});
        sIncludes.setIncludes(2, 
            new String[] {"layout_pay_type"},
            new int[] {4},
            new int[] {com.ixraria.crm.R.layout.layout_pay_type});
        sIncludes.setIncludes(3, 
            new String[] {"layout_open_gift"},
            new int[] {6},
            new int[] {com.ixraria.crm.R.layout.layout_open_gift});
        // Maps each remaining view id to its slot, 7 through 48. Slots 0 to 3 are the container
        // views kept below and 4 to 6 are the included bindings, so no number may repeat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_train, 7);
        sViewsWithIds.put(R.id.rb_train, 8);
        sViewsWithIds.put(R.id.rb_education, 9);
        sViewsWithIds.put(R.id.rb_service, 10);
        sViewsWithIds.put(R.id.rb_null, 11);
        sViewsWithIds.put(R.id.receipt_money_edit, 12);
        sViewsWithIds.put(R.id.choose_pay_xianshang, 13);
        sViewsWithIds.put(R.id.tv_receive_money_enable, 14);
        sViewsWithIds.put(R.id.tv_arrears_money_enable, 15);
        sViewsWithIds.put(R.id.lin_receipt_number, 16);
        sViewsWithIds.put(R.id.tv_receipt_account_tip, 17);
        sViewsWithIds.put(R.id.tv_receipt_number, 18);
        sViewsWithIds.put(R.id.lin_pay_img, 19);
        sViewsWithIds.put(R.id.tv_pay_img_ex, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.remark_edit, 22);
        sViewsWithIds.put(R.id.iv_remark_submit, 23);
        sViewsWithIds.put(R.id.tp_remark_receipt, 24);
        sViewsWithIds.put(R.id.iv_quick, 25);
        sViewsWithIds.put(R.id.rg_introduce, 26);
        sViewsWithIds.put(R.id.rb_introduce_true, 27);
        sViewsWithIds.put(R.id.rb_introduce_false, 28);
        sViewsWithIds.put(R.id.lin_season_select, 29);
        sViewsWithIds.put(R.id.tv_season_select, 30);
        sViewsWithIds.put(R.id.lin_service_group, 31);
        sViewsWithIds.put(R.id.lin_service, 32);
        sViewsWithIds.put(R.id.con_type_service, 33);
        sViewsWithIds.put(R.id.tv_service, 34);
        sViewsWithIds.put(R.id.lin_train_group, 35);
        sViewsWithIds.put(R.id.lin_img_edu, 36);
        sViewsWithIds.put(R.id.recyclerView_education, 37);
        sViewsWithIds.put(R.id.lin_education_group, 38);
        sViewsWithIds.put(R.id.tv_education_type, 39);
        sViewsWithIds.put(R.id.tv_job, 40);
        sViewsWithIds.put(R.id.tv_education, 41);
        sViewsWithIds.put(R.id.tv_education_subject, 42);
        sViewsWithIds.put(R.id.tv_school, 43);
        sViewsWithIds.put(R.id.tv_education_year, 44);
        sViewsWithIds.put(R.id.tv_tip_course_date, 45);
        sViewsWithIds.put(R.id.open_class_date_text, 46);
        sViewsWithIds.put(R.id.reset_input_text, 47);
        sViewsWithIds.put(R.id.submit_text, 48);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 1 to 3 are the LinearLayouts hosting the three includes (1: include_order_custom, 2:
     * layout_pay_type, 3: layout_open_gift), kept as fields so their tags can be cleared.
     */
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.LinearLayout mboundView3;

    public ActivityGiftOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves all 49 slots from the inflated root before the array is handed to
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public ActivityGiftOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching localFieldId cases 0 to 2 in
        // onFieldChange. Each cast takes the slot for the parent parameter in that position; for
        // example, the first, choosePayXianshang, comes from slot 13, the slot mapped for
        // R.id.choose_pay_xianshang.
        super(bindingComponent, root, 3
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[13]
            , (com.ixraria.crm.view.CustomRadioGoup) bindings[33]
            , (com.ixraria.crm.databinding.IncludeOrderCustomBinding) bindings[5]
            , (com.ixraria.crm.databinding.LayoutOpenGiftBinding) bindings[6]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, returning the tag to normal
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later. This call
        // and invalidateAll come after every field is set, because invalidateAll dereferences the
        // included bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, the flag for this binding itself (mapped as null below),
                // replacing any earlier bits rather than OR-ing them. Included bindings keep their
                // own dirty state, which is why each is invalidated separately before
                // requestRebind schedules a pass.
                mDirtyFlags = 0x8L;
        }
        includePay.invalidateAll();
        custom.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or any included binding
        // has pending bindings, checked as includePay, custom, include. The lock is released
        // before the includes are queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePay.hasPendingBindings()) {
            return true;
        }
        if (custom.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variable fields to store, so the id and value are ignored and every call
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so they observe against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePay.setLifecycleOwner(lifecycleOwner);
        custom.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 correspond to include, includePay and custom, and to flag
        // bits 0x1, 0x2 and 0x4. Any other id returns false, so no rebind follows. For example, a
        // change on includePay with fieldId 0 sets 0x2 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ixraria.crm.databinding.LayoutOpenGiftBinding) object, fieldId);
            case 1 :
                return onChangeIncludePay((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
            case 2 :
                return onChangeCustom((com.ixraria.crm.databinding.IncludeOrderCustomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ixraria.crm.databinding.LayoutOpenGiftBinding Include, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id leaves the flags untouched
        // and returns false. The two handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePay(com.ixraria.crm.databinding.LayoutPayTypeBinding IncludePay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustom(com.ixraria.crm.databinding.IncludeOrderCustomBinding Custom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag first, then runs the included bindings' pending work. This binding
            // writes nothing to its own views.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includePay);
        androidx.databinding.ViewDataBinding.executeBindingsOn(custom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includePay
        flag 2 (0x4L): custom
        flag 3 (0x8L): null
    flag mapping end*/
}
