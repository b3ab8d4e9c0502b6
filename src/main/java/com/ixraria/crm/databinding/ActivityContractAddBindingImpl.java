/*
 * Completes ActivityContractAddBinding by resolving the layout's views into an 85-entry array and
 * passing 84 of them to the parent constructor. It keeps the root NestedScrollView itself. A
 * static table maps each view ID to an array slot; mapBindings fills the slots, and the
 * three-argument constructor casts each one to the widget class its parameter expects. Nothing is
 * bound beyond the views, so the only state is a dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class ActivityContractAddBindingImpl extends ActivityContractAddBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, which the constructor reads into mboundView0; the IDs
        // below take slots 1 through 84, each used once.
        sViewsWithIds = new SparseIntArray();
        // For example, rg_contract_type takes slot 1 and is cast to RadioGroup for rgContractType,
        // while rb_contract_normal in slot 3 becomes rbContractNormal.
        sViewsWithIds.put(R.id.rg_contract_type, 1);
        sViewsWithIds.put(R.id.tv_tip_type, 2);
        sViewsWithIds.put(R.id.rb_contract_normal, 3);
        sViewsWithIds.put(R.id.rb_contract_change, 4);
        sViewsWithIds.put(R.id.lin_contract_change, 5);
        sViewsWithIds.put(R.id.tv_tip_contract, 6);
        sViewsWithIds.put(R.id.tv_contract_change, 7);
        sViewsWithIds.put(R.id.rg_train, 8);
        sViewsWithIds.put(R.id.tv_tip_service, 9);
        sViewsWithIds.put(R.id.rb_train, 10);
        sViewsWithIds.put(R.id.rb_education, 11);
        sViewsWithIds.put(R.id.rb_service, 12);
        sViewsWithIds.put(R.id.rb_null, 13);
        sViewsWithIds.put(R.id.lin_project, 14);
        sViewsWithIds.put(R.id.tv_tip_project, 15);
        sViewsWithIds.put(R.id.tv_project, 16);
        sViewsWithIds.put(R.id.lin_education, 17);
        sViewsWithIds.put(R.id.tv_tip_education, 18);
        sViewsWithIds.put(R.id.tv_education_type, 19);
        sViewsWithIds.put(R.id.lin_service, 20);
        sViewsWithIds.put(R.id.tv_tip_service_type, 21);
        sViewsWithIds.put(R.id.tv_service, 22);
        sViewsWithIds.put(R.id.lin_contract_template, 23);
        sViewsWithIds.put(R.id.tv_tip_contract_template, 24);
        sViewsWithIds.put(R.id.tv_contract_template, 25);
        sViewsWithIds.put(R.id.lin_name_contract, 26);
        // et_name_contract in slot 27 reaches the parent as its eighth EditText argument, because
        // that group is sorted by name.
        sViewsWithIds.put(R.id.et_name_contract, 27);
        sViewsWithIds.put(R.id.lin_first, 28);
        sViewsWithIds.put(R.id.tv_first, 29);
        sViewsWithIds.put(R.id.lin_name_first, 30);
        sViewsWithIds.put(R.id.et_name_first, 31);
        sViewsWithIds.put(R.id.et_phone_first, 32);
        sViewsWithIds.put(R.id.lin_first_address, 33);
        sViewsWithIds.put(R.id.et_address_first, 34);
        sViewsWithIds.put(R.id.et_phone_custom, 35);
        sViewsWithIds.put(R.id.et_name_custom, 36);
        sViewsWithIds.put(R.id.lin_address_custom, 37);
        sViewsWithIds.put(R.id.et_tv_address_custom, 38);
        // Slots 39 and 40 hold et_id_card and iv_check_id, which the parent stores as etIdCard and
        // ivCheckId.
        sViewsWithIds.put(R.id.et_id_card, 39);
        sViewsWithIds.put(R.id.iv_check_id, 40);
        sViewsWithIds.put(R.id.lin_unit, 41);
        sViewsWithIds.put(R.id.tv_unit_address, 42);
        sViewsWithIds.put(R.id.et_unit, 43);
        sViewsWithIds.put(R.id.lin_train_subject, 44);
        sViewsWithIds.put(R.id.tv_tip_subject, 45);
        sViewsWithIds.put(R.id.tv_subject, 46);
        sViewsWithIds.put(R.id.lin_train_season, 47);
        sViewsWithIds.put(R.id.tv_tip_season, 48);
        sViewsWithIds.put(R.id.tv_season, 49);
        sViewsWithIds.put(R.id.lin_train_stage, 50);
        sViewsWithIds.put(R.id.tv_tip_class, 51);
        sViewsWithIds.put(R.id.tv_class, 52);
        sViewsWithIds.put(R.id.lin_education_school, 53);
        sViewsWithIds.put(R.id.tv_tip_school, 54);
        sViewsWithIds.put(R.id.et_school, 55);
        sViewsWithIds.put(R.id.lin_education_level, 56);
        sViewsWithIds.put(R.id.tv_tip_leavel, 57);
        sViewsWithIds.put(R.id.tv_education_level, 58);
        sViewsWithIds.put(R.id.lin_education_subject, 59);
        sViewsWithIds.put(R.id.tv_tip_subject_education, 60);
        sViewsWithIds.put(R.id.tv_education_subject, 61);
        sViewsWithIds.put(R.id.lin_education_major, 62);
        sViewsWithIds.put(R.id.tv_tip_major, 63);
        sViewsWithIds.put(R.id.et_major, 64);
        sViewsWithIds.put(R.id.lin_education_year, 65);
        sViewsWithIds.put(R.id.tv_tip_year, 66);
        sViewsWithIds.put(R.id.tv_education_year, 67);
        sViewsWithIds.put(R.id.lin_money_total, 68);
        sViewsWithIds.put(R.id.tv_tip_total, 69);
        sViewsWithIds.put(R.id.et_money_total, 70);
        sViewsWithIds.put(R.id.lin_money_back, 71);
        sViewsWithIds.put(R.id.tv_tip_money_back, 72);
        sViewsWithIds.put(R.id.et_money_back, 73);
        sViewsWithIds.put(R.id.lin_days, 74);
        sViewsWithIds.put(R.id.tv_tip_days, 75);
        sViewsWithIds.put(R.id.et_days, 76);
        sViewsWithIds.put(R.id.lin_money_break, 77);
        sViewsWithIds.put(R.id.et_money_break, 78);
        sViewsWithIds.put(R.id.lin_train_person, 79);
        sViewsWithIds.put(R.id.et_train_person, 80);
        sViewsWithIds.put(R.id.lin_remark, 81);
        sViewsWithIds.put(R.id.et_remark, 82);
        sViewsWithIds.put(R.id.iv_quick, 83);
        // Slot 84 is the highest number here, which is why 85 entries are requested below.
        sViewsWithIds.put(R.id.tv_review, 84);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityContractAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 85 must exceed every slot number in sViewsWithIds; a new ID with a higher slot
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    public ActivityContractAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the views in the parent's parameter order rather than slot
        // order. The first argument is slot 34, et_address_first, and the last is slot 42,
        // tv_unit_address. Each cast throws ClassCastException if the view under that ID is a
        // different widget class.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[70]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[82]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[80]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 is the root, a NestedScrollView, held here because the parent class has no field
        // for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets all 64 bits, and this call narrows the flag to 0x1. Both
        // values are nonzero, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under this binding's lock, so invalidateAll, hasPendingBindings and
        // executeBindings agree when called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether 0x1 from invalidateAll or all ones from
            // the initializer; executeBindings is the method here that resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId is reported as set, but the value is not stored, because the class has no
        // field to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count is 0, so every change
        // is reported as not affecting the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
