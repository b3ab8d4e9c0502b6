/*
 * Fills IncludeOrderCustomBinding from an include_order_custom view tree that has no nested
 * includes and no bound expressions. mapBindings places each id-bearing view in a fixed slot, and
 * the constructor casts those slots into the superclass fields. It then clears the root's tag and
 * schedules a rebind. Because nothing is observed, a bindings pass only resets mDirtyFlags.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class IncludeOrderCustomBindingImpl extends IncludeOrderCustomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes, so mapBindings gets a null include table.
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 12. For example, et_id_card is put at
        // 10, and bindings[10] is passed as etIdCard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixraria.crm.R.id.lin_protocol, 1);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_protocol, 2);
        sViewsWithIds.put(com.ixraria.crm.R.id.lin_protocol_take, 3);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_protocol_take, 4);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_protocol_see, 5);
        sViewsWithIds.put(com.ixraria.crm.R.id.phone_text, 6);
        sViewsWithIds.put(com.ixraria.crm.R.id.customer_name_edit, 7);
        sViewsWithIds.put(com.ixraria.crm.R.id.customer_wechat_edit, 8);
        sViewsWithIds.put(com.ixraria.crm.R.id.tv_wechat_enable, 9);
        sViewsWithIds.put(com.ixraria.crm.R.id.et_id_card, 10);
        sViewsWithIds.put(com.ixraria.crm.R.id.iv_check_id, 11);
        sViewsWithIds.put(com.ixraria.crm.R.id.et_unit, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IncludeOrderCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public IncludeOrderCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means there are no observed fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1, labelled null in the mapping, is the only flag and marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is all a pass does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
