/*
 * Fills the FragmentUpgradeBinding fields from an inflated fragment_upgrade view tree that has
 * three nested includes: include_order_custom, layout_pay_type and open_class_layout_upgrade. The
 * static tables give mapBindings the slot for every view id and include. The constructor casts
 * those slots into the superclass. Each include is one observed local field with its own dirty
 * bit. Every invalidation, pending check, lifecycle owner and bindings pass is forwarded to all
 * three children, in the order custom, conType, open.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentUpgradeBindingImpl extends FragmentUpgradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the count passed to mapBindings, so slots 0 to 22 are valid. Slots 0
        // to 3 are layouts and slots 4 to 6 are include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The container in slot 1 hosts open_class_layout_upgrade, whose binding goes to slot 6
        // and becomes the open field.
        sIncludes.setIncludes(1, 
            new String[] {"open_class_layout_upgrade"},
            new int[] {6},
            new int[] {com.ixraria.crm.R.layout.open_class_layout_upgrade});
        // The container in slot 2 hosts include_order_custom, whose binding goes to slot 4 and
        // becomes the custom field.
        sIncludes.setIncludes(2, 
            new String[] {"include_order_custom"},
            new int[] {4},
            new int[] {com.ixraria.crm.R.layout.include_order_custom});
        // The container in slot 3 hosts layout_pay_type, whose binding goes to slot 5 and becomes
        // the conType field.
        sIncludes.setIncludes(3, 
            new String[] {"layout_pay_type"},
            new int[] {5},
            new int[] {com.ixraria.crm.R.layout.layout_pay_type});
        // The id slots start at 7, after the includes. For example, money_edit is put at 8, and
        // bindings[8] is passed as the moneyEdit argument of FragmentUpgradeBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixraria.crm.R.id.choose_pay_xianshang, 7);
        sViewsWithIds.put(com.ixraria.crm.R.id.money_edit, 8);
        sViewsWithIds.put(com.ixraria.crm.R.id.lin_unreceive_money, 9);
        sViewsWithIds.put(com.ixraria.crm.R.id.et_money_end, 10);
        sViewsWithIds.put(com.ixraria.crm.R.id.lin_receipt_number, 11);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_receipt_account_tip, 12);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_receipt_number, 13);
        sViewsWithIds.put(com.ixraria.crm.R.id.lin_pay_img, 14);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_pay_img_ex, 15);
        sViewsWithIds.put(com.ixraria.crm.R.id.recycler_view, 16);
        sViewsWithIds.put(com.ixraria.crm.R.id.remark_edit, 17);
        sViewsWithIds.put(com.ixraria.crm.R.id.iv_remark_submit, 18);
        sViewsWithIds.put(com.ixraria.crm.R.id.tp_remark_receipt, 19);
        sViewsWithIds.put(com.ixraria.crm.R.id.iv_quick, 20);
        sViewsWithIds.put(com.ixraria.crm.R.id.reset_input_text, 21);
        sViewsWithIds.put(com.ixraria.crm.R.id.submit_text, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the three include hosts from slots 1 to 3.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public FragmentUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root, fills 23 slots, and inflates nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives custom, conType and open the local ids 0, 1 and 2 used
        // by onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[7]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[5]
            , (com.ixraria.crm.databinding.IncludeOrderCustomBinding) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.ixraria.crm.databinding.OpenClassLayoutUpgradeBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has located each container, its lookup tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to root for later lookups on that view.
        setRootTag(root);
        // Runs after super has assigned custom, conType and open, which invalidateAll
        // dereferences.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind bit. Assigning it drops any partial child bits.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated, so a full rebind reaches every included layout.
        custom.invalidateAll();
        conType.invalidateAll();
        open.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by every write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order, and the first one with pending work ends the
        // check with true.
        if (custom.hasPendingBindings()) {
            return true;
        }
        if (conType.hasPendingBindings()) {
            return true;
        }
        if (open.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.custom.setLifecycleOwner(lifecycleOwner);
        this.conType.setLifecycleOwner(lifecycleOwner);
        this.open.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the child: 0 is custom, 1 is conType and 2 is open. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustom((com.ixraria.crm.databinding.IncludeOrderCustomBinding) object, fieldId);
            case 1 :
                return onChangeConType((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
            case 2 :
                return onChangeOpen((com.ixraria.crm.databinding.OpenClassLayoutUpgradeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustom(com.ixraria.crm.databinding.IncludeOrderCustomBinding Custom, int fieldId) {
        // For example, a change with fieldId 0 from custom ORs in 0x1, giving 0x1 if nothing else
        // is dirty. A later change from open adds 0x4, giving 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConType(com.ixraria.crm.databinding.LayoutPayTypeBinding ConType, int fieldId) {
        // Only fieldId 0 marks conType dirty, by setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpen(com.ixraria.crm.databinding.OpenClassLayoutUpgradeBinding Open, int fieldId) {
        // Only fieldId 0 marks open dirty, by setting bit 0x4.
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
            // The flags are cleared before the children run, so a change that arrives during their
            // binding leaves a new bit set.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; it runs each included layout's pending
        // bindings in the order custom, conType, open.
        executeBindingsOn(custom);
        executeBindingsOn(conType);
        executeBindingsOn(open);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): custom
        flag 1 (0x2L): conType
        flag 2 (0x4L): open
        flag 3 (0x8L): null
    flag mapping end*/
}
