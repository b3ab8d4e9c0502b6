/*
 * Links the inflated view tree of the gift-order layout to typed fields. It has no binding
 * expressions of its own; its only work is to track and refresh two included layouts. The static
 * tables tell mapBindings where each view and include sits in a 37-slot array, and the
 * constructors pass those slots to the superclass fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both includes. A long of dirty bits,
 * guarded by synchronized(this), records whether this binding still needs a rebind, and each
 * include is asked about its own state.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentGiftOrderBindingImpl extends FragmentGiftOrderBinding {

    /**
     * Describes the two included layouts: layout_open_gift sits inside the view at slot 1 and
     * lands in slot 3, and layout_pay_type sits inside slot 2 and lands in slot 4. Only
     * mapBindings in the constructor reads this.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 36 of the bindings array, so mapBindings can place views
     * found by id rather than by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // bit 0: include, bit 1: includePay, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    static {
        // The size 37 must equal the count passed to mapBindings below and cover slots 0 through
        // 36, the highest index used being 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"layout_open_gift"},
            new int[] {3},
            new int[] {R.layout.layout_open_gift});
        sIncludes.setIncludes(2, 
            new String[] {"layout_pay_type"},
            new int[] {4},
            new int[] {R.layout.layout_pay_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_train, 5);
        sViewsWithIds.put(R.id.rb_train, 6);
        sViewsWithIds.put(R.id.rb_education, 7);
        sViewsWithIds.put(R.id.rb_service, 8);
        sViewsWithIds.put(R.id.rb_null, 9);
        sViewsWithIds.put(R.id.lin_service_group, 10);
        sViewsWithIds.put(R.id.lin_service, 11);
        sViewsWithIds.put(R.id.con_type_service, 12);
        sViewsWithIds.put(R.id.tv_service, 13);
        sViewsWithIds.put(R.id.lin_education_group, 14);
        sViewsWithIds.put(R.id.tv_education_type, 15);
        sViewsWithIds.put(R.id.tv_detail_course, 16);
        sViewsWithIds.put(R.id.tv_education, 17);
        sViewsWithIds.put(R.id.tv_education_subject, 18);
        sViewsWithIds.put(R.id.tv_detail_course_time, 19);
        sViewsWithIds.put(R.id.tv_education_year, 20);
        sViewsWithIds.put(R.id.receipt_money_edit, 21);
        sViewsWithIds.put(R.id.choose_pay_xianshang, 22);
        sViewsWithIds.put(R.id.tv_receive_money_enable, 23);
        sViewsWithIds.put(R.id.tv_arrears_money_enable, 24);
        sViewsWithIds.put(R.id.lin_receipt_number, 25);
        sViewsWithIds.put(R.id.tv_receipt_account_tip, 26);
        sViewsWithIds.put(R.id.tv_receipt_number, 27);
        sViewsWithIds.put(R.id.lin_pay_img, 28);
        sViewsWithIds.put(R.id.tv_pay_img_ex, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.tv_tip_course_date, 31);
        sViewsWithIds.put(R.id.open_class_date_text, 32);
        sViewsWithIds.put(R.id.remark_edit, 33);
        sViewsWithIds.put(R.id.iv_remark_submit_other, 34);
        sViewsWithIds.put(R.id.tp_remark_receipt, 35);
        sViewsWithIds.put(R.id.iv_quick, 36);
    }

    public FragmentGiftOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the superclass constructor's parameter order. Each slot is cast to the
     * type of the field it fills, so moving one to another position hands a view to the wrong
     * field or throws ClassCastException. The 2 is the number of local observable fields, one per
     * include, matching the two cases in onFieldChange.
     */
    public FragmentGiftOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[22]
            , (com.ixraria.crm.view.CustomRadioGoup) bindings[12]
            , (com.ixraria.crm.databinding.LayoutOpenGiftBinding) bindings[3]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (android.widget.RadioGroup) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            );
        // Slots 0 to 2 hold tagged containers. Their tags are cleared once mapping has read them,
        // and the root is then tagged with this binding so it can be found from the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Moves the flags from the -1 start value to 0x4 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with bit 2 alone; the includes are invalidated by their own
        // calls, so these bits need not record them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includePay.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, and the includes are asked only when this
        // binding is clean; flags of 0x4 return true before either include is queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includePay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: neither the id nor the value is stored, and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes, so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includePay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is include and 1 is includePay, the same split the dirty bits use; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ixraria.crm.databinding.LayoutOpenGiftBinding) object, fieldId);
            case 1 :
                return onChangeIncludePay((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ixraria.crm.databinding.LayoutOpenGiftBinding Include, int fieldId) {
        // Only field id 0 sets bit 0, so flags of 0x4 become 0x5. Other ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePay(com.ixraria.crm.databinding.LayoutPayTypeBinding IncludePay, int fieldId) {
        // The same rule applies to includePay on bit 1: flags of 0 become 0x2 after a field 0
        // change.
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
        // Flags are cleared before the includes run, so a change reported during their pass sets a
        // bit again and stays pending instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in turn; no view of this layout itself is written
        // here.
        executeBindingsOn(include);
        executeBindingsOn(includePay);
    }
}
