/*
 * Binds the add-course fragment layout. A static table maps layout positions to views, and the
 * constructor resolves all 35 positions in one pass and hands them to the base class. Three
 * included layouts (custom, conType, open) are tracked as child bindings. No variable feeds this
 * binding, so its dirty flags only record a full refresh or a change reported by a child.
 * Invalidation, pending-binding checks, lifecycle owner and execution are each forwarded to all
 * three children so that the parent and its includes refresh together.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAddCourseBindingImpl extends FragmentAddCourseBinding {

    /**
     * Describes the three include tags: the container at slot 1 holds open_class_layout bound at
     * slot 6, slot 2 holds include_order_custom at slot 4, and slot 3 holds layout_pay_type at
     * slot 5. The size 35 must equal the count passed to mapBindings and must cover every slot
     * index up to 34.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 7 through 34 of the bindings array. The constructor casts each
     * slot to a concrete type, so renumbering a slot here without changing the matching cast gives
     * a ClassCastException or the wrong view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, new String[]{"open_class_layout"}, new int[]{6}, new int[]{R.layout.open_class_layout});
        sIncludes.setIncludes(2, new String[]{"include_order_custom"}, new int[]{4}, new int[]{R.layout.include_order_custom});
        sIncludes.setIncludes(3, new String[]{"layout_pay_type"}, new int[]{5}, new int[]{R.layout.layout_pay_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_pay_xianshang, 7);
        sViewsWithIds.put(R.id.lin_money_end, 8);
        sViewsWithIds.put(R.id.tv_money_received, 9);
        sViewsWithIds.put(R.id.tv_tip_money_receive, 10);
        sViewsWithIds.put(R.id.tv_money_end, 11);
        sViewsWithIds.put(R.id.lin_receipt_number, 12);
        sViewsWithIds.put(R.id.tv_receipt_account_tip, 13);
        sViewsWithIds.put(R.id.tv_receipt_number, 14);
        sViewsWithIds.put(R.id.lin_expire_time, 15);
        sViewsWithIds.put(R.id.order_date_text, 16);
        sViewsWithIds.put(R.id.lin_exam_city, 17);
        sViewsWithIds.put(R.id.tv_exam_city, 18);
        sViewsWithIds.put(R.id.lin_img_edu, 19);
        sViewsWithIds.put(R.id.recyclerView_education, 20);
        sViewsWithIds.put(R.id.lin_pay_img, 21);
        sViewsWithIds.put(R.id.tv_pay_img_ex, 22);
        sViewsWithIds.put(R.id.recyclerView_result, 23);
        sViewsWithIds.put(R.id.remark_edit, 24);
        sViewsWithIds.put(R.id.iv_remark_submit, 25);
        sViewsWithIds.put(R.id.tp_remark_receipt, 26);
        sViewsWithIds.put(R.id.iv_quick, 27);
        sViewsWithIds.put(R.id.rg_other, 28);
        sViewsWithIds.put(R.id.rb_other_true, 29);
        sViewsWithIds.put(R.id.rb_other_false, 30);
        sViewsWithIds.put(R.id.lin_other, 31);
        sViewsWithIds.put(R.id.frameLayout, 32);
        sViewsWithIds.put(R.id.reset_input_text, 33);
        sViewsWithIds.put(R.id.submit_text, 34);
    }
    /**
     * Slots 0 to 2 are views without ids, found by their binding tags: slot 0 is the root, and
     * slots 1 and 2 are the containers of the open and custom includes.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;

    /**
     * Resolves every tagged or id-bearing view under root into a 35-element array, then delegates
     * to the array constructor.
     */
    public FragmentAddCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentAddCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, one per included binding, matching ids 0 to
        // 2 in onFieldChange. Arguments are positional, so each slot cast must line up with the
        // base constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.ixraria.crm.view.ChooseYesNoView) bindings[7]
            , (com.ixraria.crm.databinding.LayoutPayTypeBinding) bindings[5]
            , (com.ixraria.crm.databinding.IncludeOrderCustomBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ixraria.crm.databinding.OpenClassLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so they are not treated as
        // binding targets again.
        this.linPayType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so that looking up the binding from the root
        // returns this instance.
        setRootTag(root);
        // Schedules the first binding pass; this replaces the all-ones initial value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set; the children are refreshed through their own invalidateAll
                // rather than through flags 0 to 2.
                mDirtyFlags = 0x8L;
        }
        custom.invalidateAll();
        conType.invalidateAll();
        open.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit or any include does; the
            // checks stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so that their observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        custom.setLifecycleOwner(lifecycleOwner);
        conType.setLifecycleOwner(lifecycleOwner);
        open.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 custom, 1 conType, 2 open. Any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustom((com.ixraria.crm.databinding.IncludeOrderCustomBinding) object, fieldId);
            case 1 :
                return onChangeConType((com.ixraria.crm.databinding.LayoutPayTypeBinding) object, fieldId);
            case 2 :
                return onChangeOpen((com.ixraria.crm.databinding.OpenClassLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustom(com.ixraria.crm.databinding.IncludeOrderCustomBinding CustomBinding, int fieldId) {
        // Only fieldId 0 counts as a change. For example, with mDirtyFlags at 0 this makes it 0x1,
        // so hasPendingBindings returns true until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConType(com.ixraria.crm.databinding.LayoutPayTypeBinding ConTypeBinding, int fieldId) {
        // Same rule as onChangeCustom, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpen(com.ixraria.crm.databinding.OpenClassLayoutBinding OpenBinding, int fieldId) {
        // Same rule, with bit 0x4.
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
            // Flags are cleared under the lock before the pass starts, so a change that arrives
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No views here take expressions, so the pass only lets each include run its own pending
        // bindings.
        executeBindingsOn(custom);
        executeBindingsOn(conType);
        executeBindingsOn(open);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): custom
        flag 1 (0x2L): conType
        flag 2 (0x4L): open
        flag 3 (0x8L): null
    flag mapping end*/
}
