/*
 * Supplies the concrete binding for add_order_content_layout. A static table maps each view id and
 * each included layout to a slot in a 69-entry array, and the constructor fills that array with
 * mapBindings, then hands the slots to the parent constructor in field order. Slots 0 to 3 are the
 * root NestedScrollView and three LinearLayouts that host included layouts, slots 4 to 7 are the
 * four included bindings, and slots 8 to 68 are the views with ids. A 64-bit dirty mask records
 * what needs rebinding: bits 0 to 3 follow the included bindings and bit 4 is set by
 * invalidateAll. Changes reported by the included bindings set their bits through onFieldChange,
 * and executeBindings clears the mask and runs each included binding's pending bindings.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class AddOrderContentLayoutBindingImpl extends AddOrderContentLayoutBinding  {

    /**
     * Tells mapBindings which layouts are included inside which slot, so it can create a binding
     * for each include and store it in the named slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 69 to cover slots 0 to 68; this must match the count passed to mapBindings in the
        // constructor, or higher slots would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // Within the view at slot 1, the include named open_class_layout is bound into slot 7
        // using that layout's resource id; the three arrays are parallel, with entry i of each
        // describing the same include.
        sIncludes.setIncludes(1, 
            new String[] {"open_class_layout"},
            new int[] {7},
            new int[] {R.layout.open_class_layout});
        // Slot 2 hosts two includes, matched by array position: include_order_custom goes to slot
        // 4 and include_remark_submit to slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"include_order_custom", "include_remark_submit"},
            new int[] {4, 6},
            new int[] {R.layout.include_order_custom, R.layout.include_remark_submit});
        sIncludes.setIncludes(3, 
            new String[] {"layout_pay_type"},
            new int[] {5},
            new int[] {R.layout.layout_pay_type});
        // Maps each view resource id to the slot its view is stored in. The slots run from 8 to 68
        // with no gaps, and the constructor reads each slot back by its number, so renumbering an
        // entry here means changing the matching bindings[...] cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_pay_before, 8);
        sViewsWithIds.put(R.id.choose_pay_xianshang, 9);
        sViewsWithIds.put(R.id.receipt_money_edit, 10);
        sViewsWithIds.put(R.id.lin_coupon_money, 11);
        sViewsWithIds.put(R.id.btn_coupon, 12);
        sViewsWithIds.put(R.id.lin_unreceive_money, 13);
        sViewsWithIds.put(R.id.et_money_end, 14);
        sViewsWithIds.put(R.id.tv_arrears_money_enable, 15);
        sViewsWithIds.put(R.id.lin_receipt_number, 16);
        sViewsWithIds.put(R.id.tv_receipt_account_tip, 17);
        sViewsWithIds.put(R.id.tv_receipt_number, 18);
        sViewsWithIds.put(R.id.rg_history, 19);
        sViewsWithIds.put(R.id.rb_h_true, 20);
        sViewsWithIds.put(R.id.rb_h_false, 21);
        sViewsWithIds.put(R.id.lin_pay_img, 22);
        sViewsWithIds.put(R.id.tv_pay_img_ex, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.tp_remark_receipt, 25);
        sViewsWithIds.put(R.id.iv_quick, 26);
        sViewsWithIds.put(R.id.rg_introduce, 27);
        sViewsWithIds.put(R.id.rb_introduce_true, 28);
        sViewsWithIds.put(R.id.rb_introduce_false, 29);
        sViewsWithIds.put(R.id.rg_train, 30);
        sViewsWithIds.put(R.id.rb_train, 31);
        sViewsWithIds.put(R.id.rb_education, 32);
        sViewsWithIds.put(R.id.rb_service, 33);
        sViewsWithIds.put(R.id.rb_null, 34);
        sViewsWithIds.put(R.id.lin_season_select, 35);
        sViewsWithIds.put(R.id.tv_season_select, 36);
        sViewsWithIds.put(R.id.lin_time_order, 37);
        sViewsWithIds.put(R.id.order_date_text, 38);
        sViewsWithIds.put(R.id.lin_exam_city, 39);
        sViewsWithIds.put(R.id.tv_exam_city, 40);
        sViewsWithIds.put(R.id.lin_service_group, 41);
        sViewsWithIds.put(R.id.lin_service, 42);
        sViewsWithIds.put(R.id.con_type_service, 43);
        sViewsWithIds.put(R.id.tv_service, 44);
        sViewsWithIds.put(R.id.lin_train_group, 45);
        sViewsWithIds.put(R.id.lin_project, 46);
        sViewsWithIds.put(R.id.tv_project, 47);
        sViewsWithIds.put(R.id.lin_project_type, 48);
        sViewsWithIds.put(R.id.tv_tip_project_type, 49);
        sViewsWithIds.put(R.id.tv_project_type, 50);
        sViewsWithIds.put(R.id.lin_class, 51);
        sViewsWithIds.put(R.id.choose_class_enable, 52);
        sViewsWithIds.put(R.id.lin_img_edu, 53);
        sViewsWithIds.put(R.id.recyclerView_education, 54);
        sViewsWithIds.put(R.id.lin_education_group, 55);
        sViewsWithIds.put(R.id.tv_education_type, 56);
        sViewsWithIds.put(R.id.tv_school, 57);
        sViewsWithIds.put(R.id.tv_education, 58);
        sViewsWithIds.put(R.id.tv_education_subject, 59);
        sViewsWithIds.put(R.id.tv_job, 60);
        sViewsWithIds.put(R.id.tv_education_year, 61);
        sViewsWithIds.put(R.id.rg_other, 62);
        sViewsWithIds.put(R.id.rb_other_true, 63);
        sViewsWithIds.put(R.id.rb_other_false, 64);
        sViewsWithIds.put(R.id.lin_other, 65);
        sViewsWithIds.put(R.id.frameLayout, 66);
        sViewsWithIds.put(R.id.reset_input_text, 67);
        sViewsWithIds.put(R.id.submit_text, 68);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These bound views have no id, so the parent class has no field for them; they are kept here
     * and their tags are cleared in the constructor.
     */
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root and fills a 69-slot array, placing views found
     * through sViewsWithIds and sIncludes into their slots; the three-argument constructor then
     * reads that array.
     */
    public AddOrderContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    public AddOrderContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one observed field per included binding, matching the
        // four cases in onFieldChange. Each cast reads a fixed slot; for example, bindings[12] is
        // btn_coupon and becomes btnCoupon. The argument order follows the parent constructor's
        // parameters, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[52]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[8]
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[9]
            , (com.ixraria.crm.view.CustomRadioGoup) bindings[43]
            , (com.ixraria.crm.databinding.IncludeOrderCustomBinding) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[66]
            , (com.ixraria.crm.databinding.OpenClassLayoutBinding) bindings[7]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[5]
            , (com.ixraria.crm.databinding.IncludeRemarkSubmitBinding) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[62]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.TextView) bindings[68]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[60]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // found and stored; the other three bound views get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding on that root
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 4, invalidates the included bindings and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10l;
        }
        custom.invalidateAll();
        includePay.invalidateAll();
        includeRemark.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (custom.hasPendingBindings()) {
            return true;
        }
        if (includePay.hasPendingBindings()) {
            return true;
        }
        if (includeRemark.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        custom.setLifecycleOwner(lifecycleOwner);
        includePay.setLifecycleOwner(lifecycleOwner);
        includeRemark.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustom((com.ixraria.crm.databinding.IncludeOrderCustomBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRemark((com.ixraria.crm.databinding.IncludeRemarkSubmitBinding) object, fieldId);
            case 2 :
                return onChangeInclude((com.ixraria.crm.databinding.OpenClassLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludePay((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only when fieldId is 0. For example, a change to custom with fieldId 0 ORs
     * 0x1 into the mask and returns true, while fieldId 3 returns false and leaves the mask
     * unchanged.
     */
    private boolean onChangeCustom(com.ixraria.crm.databinding.IncludeOrderCustomBinding Custom, int fieldId) {
        if (fieldId == 0) {
            // Locks on this because invalidateAll, hasPendingBindings and executeBindings read or
            // reset the same mask under the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeCustom, but for bit 1 (0x2).
     */
    private boolean onChangeIncludeRemark(com.ixraria.crm.databinding.IncludeRemarkSubmitBinding IncludeRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeCustom, but for bit 2 (0x4).
     */
    private boolean onChangeInclude(com.ixraria.crm.databinding.OpenClassLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeCustom, but for bit 3 (0x8).
     */
    private boolean onChangeIncludePay(com.ixraria.crm.databinding.LayoutPayTypeBinding IncludePay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(custom);
        executeBindingsOn(includePay);
        executeBindingsOn(includeRemark);
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): custom
        flag 1 (0x2l): includeRemark
        flag 2 (0x4l): include
        flag 3 (0x8l): includePay
        flag 4 (0x10l): null
    flag mapping end*/
}
