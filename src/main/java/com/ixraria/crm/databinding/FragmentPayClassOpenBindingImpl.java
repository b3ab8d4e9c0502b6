/*
 * Maps the inflated fragment_pay_class_open layout into the fields declared by its superclass and
 * keeps the two included bindings, conType and open, in step with it. It evaluates no expressions
 * of its own. The static tables give mapBindings its 28 slots, and the second constructor casts
 * those slots into the superclass fields. Every lifecycle and rebind call fans out to both
 * includes. Its own dirty state lives in one long guarded by synchronized(this).
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPayClassOpenBindingImpl extends FragmentPayClassOpenBinding {

    /**
     * open_class_layout_upgrade is listed first; it lives inside slot 1 but takes slot 4.
     * layout_pay_type lives inside slot 2 and takes slot 3. The constructor's casts of bindings[3]
     * and bindings[4] depend on this.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 5 through 27 to the views found by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // bit 0: conType, bit 1: open, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    static {
        // The 28 matches the count passed to mapBindings below; slot 27 is the highest index used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"open_class_layout_upgrade"},
            new int[] {4},
            new int[] {R.layout.open_class_layout_upgrade});
        sIncludes.setIncludes(2, 
            new String[] {"layout_pay_type"},
            new int[] {3},
            new int[] {R.layout.layout_pay_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.phone_text, 6);
        sViewsWithIds.put(R.id.tv_we_chat, 7);
        sViewsWithIds.put(R.id.et_id_card, 8);
        sViewsWithIds.put(R.id.iv_check_id, 9);
        sViewsWithIds.put(R.id.et_unit, 10);
        sViewsWithIds.put(R.id.choose_pay_xianshang, 11);
        sViewsWithIds.put(R.id.money_edit, 12);
        sViewsWithIds.put(R.id.unreceive_money_text, 13);
        sViewsWithIds.put(R.id.lin_receipt_number, 14);
        sViewsWithIds.put(R.id.tv_receipt_account_tip, 15);
        sViewsWithIds.put(R.id.tv_receipt_number, 16);
        sViewsWithIds.put(R.id.lin_img_edu, 17);
        sViewsWithIds.put(R.id.recyclerView_education, 18);
        sViewsWithIds.put(R.id.lin_pay_img, 19);
        sViewsWithIds.put(R.id.tv_pay_img_ex, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.remark_edit, 22);
        sViewsWithIds.put(R.id.iv_remark_submit, 23);
        sViewsWithIds.put(R.id.tp_remark_receipt, 24);
        sViewsWithIds.put(R.id.iv_quick, 25);
        sViewsWithIds.put(R.id.reset_input_text, 26);
        sViewsWithIds.put(R.id.submit_text, 27);
    }

    public FragmentPayClassOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before any field is set, since the other constructor reads every
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the superclass parameters one for one: conType comes from bindings[3] and
     * open from bindings[4]. The count 2 gives one local field per include, the ids onFieldChange
     * switches on.
     */
    public FragmentPayClassOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[11]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.ixraria.crm.databinding.OpenClassLayoutUpgradeBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the mapping tags from the three containers, then tags the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Moves the flags from the -1 start value to 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bits set earlier are dropped in favour of the full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        conType.invalidateAll();
        open.invalidateAll();
        // The rebind is requested here, not run; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any source is dirty, checking its own flags first, then conType,
        // then open.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No variable is stored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their observers share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        conType.setLifecycleOwner(lifecycleOwner);
        open.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false and leave the flags as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeConType((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
            case 1 :
                return onChangeOpen((com.ixraria.crm.databinding.OpenClassLayoutUpgradeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConType(com.ixraria.crm.databinding.LayoutPayTypeBinding ConType, int fieldId) {
        // Field 0 of conType sets bit 0: flags of 0 become 0x1, and a second report leaves them at
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpen(com.ixraria.crm.databinding.OpenClassLayoutUpgradeBinding Open, int fieldId) {
        // Field 0 of open sets bit 1: with bit 0 already set, the flags go from 0x1 to 0x3.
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
        // The flags are cleared first, so a change during the includes' pass leaves a bit set and
        // hasPendingBindings stays true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // conType runs before open; nothing in this layout itself is written.
        executeBindingsOn(conType);
        executeBindingsOn(open);
    }
}
