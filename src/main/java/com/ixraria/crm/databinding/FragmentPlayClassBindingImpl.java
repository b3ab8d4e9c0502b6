/*
 * Connects a fragment layout's views and its one included pay-type layout to a binding object. The
 * static tables tell mapBindings which array slot each view id and the include should fill. The
 * constructor casts those slots into the superclass fields. It then schedules a first rebind.
 * After that, the pay-type child reports changes through onFieldChange, which sets a dirty bit,
 * and executeBindings clears the bits and runs the child's pending bindings. All reads and writes
 * of mDirtyFlags happen under the lock on this object.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPlayClassBindingImpl extends FragmentPlayClassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 equals the count passed to mapBindings, so slots 0 to 23 are valid.
        // setIncludes records that the view in slot 1 hosts one layout_pay_type include, whose
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pay_type"},
            new int[] {2},
            new int[] {com.ixraria.crm.R.layout.layout_pay_type});
        // Maps each view id to its slot, starting at 3 because slots 0 to 2 hold the root, the
        // include host and the include binding. For example, money_edit goes to 10, so the
        // constructor casts bindings[10] to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixraria.crm.R.id.name_text, 3);
        sViewsWithIds.put(com.ixraria.crm.R.id.phone_text, 4);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_we_chat, 5);
        sViewsWithIds.put(com.ixraria.crm.R.id.et_id_card, 6);
        sViewsWithIds.put(com.ixraria.crm.R.id.iv_check_id, 7);
        sViewsWithIds.put(com.ixraria.crm.R.id.et_unit, 8);
        sViewsWithIds.put(com.ixraria.crm.R.id.choose_pay_xianshang, 9);
        sViewsWithIds.put(com.ixraria.crm.R.id.money_edit, 10);
        sViewsWithIds.put(com.ixraria.crm.R.id.layout_wk, 11);
        sViewsWithIds.put(com.ixraria.crm.R.id.unreceive_money_text, 12);
        sViewsWithIds.put(com.ixraria.crm.R.id.lin_receipt_number, 13);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_receipt_account_tip, 14);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_receipt_number, 15);
        sViewsWithIds.put(com.ixraria.crm.R.id.lin_pay_img, 16);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_pay_img_ex, 17);
        sViewsWithIds.put(com.ixraria.crm.R.id.recycler_view, 18);
        sViewsWithIds.put(com.ixraria.crm.R.id.remark_edit, 19);
        sViewsWithIds.put(com.ixraria.crm.R.id.iv_remark_submit, 20);
        sViewsWithIds.put(com.ixraria.crm.R.id.tp_remark_receipt, 21);
        sViewsWithIds.put(com.ixraria.crm.R.id.reset_input_text, 22);
        sViewsWithIds.put(com.ixraria.crm.R.id.submit_text, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The container in slot 1, which holds the layout_pay_type include.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentPlayClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentPlayClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the included conType binding, which onFieldChange
        // sees as local field id 0.
        super(bindingComponent, root, 1
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[9]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings uses view tags to find bound views; once the view is stored, its tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so that later lookups on that view return it.
        setRootTag(root);
        // Called last, so that conType, which the superclass constructor assigns, exists when
        // invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping labels null, used here as the full-rebind mark.
                // It is assigned rather than ORed, so any partial bits are replaced.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so the include does a full rebind as well.
        conType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit only in the child while this binding's own flags are zero.
        if (conType.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include, so the include's observers follow the same
        // lifecycle.
        this.conType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is conType, the only field counted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConType((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConType(com.ixraria.crm.databinding.LayoutPayTypeBinding ConType, int fieldId) {
        // Only fieldId 0 marks a change. For example, onFieldChange(0, conType, 0) ORs in 0x1 and
        // returns true, while fieldId 3 returns false and sets nothing.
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
            // The flags are cleared before the child runs, so a change raised during the child's
            // binding sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its only work is to run the pending bindings
        // of the included layout.
        executeBindingsOn(conType);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conType
        flag 1 (0x2L): null
    flag mapping end*/
}
