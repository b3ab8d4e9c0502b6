/*
 * Concrete receipt binding. A static id table assigns each named view a slot in a 51-entry array,
 * with slot 0 holding the root. mapBindings walks the view tree and fills that array, and the
 * second constructor casts each slot and passes it to the superclass in field order. The layout
 * defines no variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets
 * it, executeBindings clears it, and both read and write it while holding the lock on this.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class LayoutReciptBindingImpl extends LayoutReciptBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root view, which is why the table starts at 1; the highest
        // slot is 50, so 50 ids plus the root give the array size of 51 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.tv_page, 3);
        sViewsWithIds.put(R.id.r_tv_time, 4);
        sViewsWithIds.put(R.id.r_tv_year, 5);
        sViewsWithIds.put(R.id.r_tv_year_tip, 6);
        sViewsWithIds.put(R.id.r_tv_month, 7);
        sViewsWithIds.put(R.id.r_tv_month_tip, 8);
        sViewsWithIds.put(R.id.r_tv_day, 9);
        sViewsWithIds.put(R.id.tv_day_tip, 10);
        sViewsWithIds.put(R.id.r_tv_number, 11);
        sViewsWithIds.put(R.id.r_tv_name_tip, 12);
        sViewsWithIds.put(R.id.view_split_tv_name_tip, 13);
        sViewsWithIds.put(R.id.r_tv_name, 14);
        sViewsWithIds.put(R.id.view_split_tv_name, 15);
        sViewsWithIds.put(R.id.r_tv_company, 16);
        sViewsWithIds.put(R.id.lin_customer_number, 17);
        sViewsWithIds.put(R.id.r_tv_phone, 18);
        sViewsWithIds.put(R.id.r_tv_id_card, 19);
        sViewsWithIds.put(R.id.r_lin_project, 20);
        sViewsWithIds.put(R.id.lin_type_train, 21);
        sViewsWithIds.put(R.id.r_tv_project, 22);
        sViewsWithIds.put(R.id.r_tv_subject, 23);
        sViewsWithIds.put(R.id.r_tv_class, 24);
        sViewsWithIds.put(R.id.r_tv_face, 25);
        sViewsWithIds.put(R.id.lin_type_education, 26);
        sViewsWithIds.put(R.id.r_tv_school, 27);
        sViewsWithIds.put(R.id.r_tv_education, 28);
        sViewsWithIds.put(R.id.r_tv_job, 29);
        sViewsWithIds.put(R.id.lin_type_service, 30);
        sViewsWithIds.put(R.id.r_tv_service, 31);
        sViewsWithIds.put(R.id.r_tv_pay, 32);
        sViewsWithIds.put(R.id.tv_price_tip, 33);
        sViewsWithIds.put(R.id.tv_price_big_tip, 34);
        sViewsWithIds.put(R.id.tv_price_chinese, 35);
        sViewsWithIds.put(R.id.r_tv_money8, 36);
        sViewsWithIds.put(R.id.r_tv_money7, 37);
        sViewsWithIds.put(R.id.r_tv_money6, 38);
        sViewsWithIds.put(R.id.r_tv_money5, 39);
        sViewsWithIds.put(R.id.r_tv_money4, 40);
        sViewsWithIds.put(R.id.r_tv_money3, 41);
        sViewsWithIds.put(R.id.r_tv_money2, 42);
        sViewsWithIds.put(R.id.r_tv_money1, 43);
        sViewsWithIds.put(R.id.r_tv_remark, 44);
        sViewsWithIds.put(R.id.r_tv_pay_method, 45);
        sViewsWithIds.put(R.id.r_tv_course_person, 46);
        sViewsWithIds.put(R.id.r_tv_ticket_person, 47);
        sViewsWithIds.put(R.id.r_tv_check_man, 48);
        sViewsWithIds.put(R.id.imageView2, 49);
        sViewsWithIds.put(R.id.r_iv_state, 50);
    }

    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs; afterwards only bit 0x1 is ever set.
     */
    public long mDirtyFlags = -1;

    public LayoutReciptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 51 passed here must be at least the highest slot in sViewsWithIds plus one, or
        // mapping the last ids would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    public LayoutReciptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. Slot numbers come from sViewsWithIds: imageView2 is put at 49, so bindings[49] is
        // the first view argument. The money fields run backwards, with rTvMoney1 taken from slot
        // 43 and rTvMoney8 from slot 36.
        super(bindingComponent, root, 0
            , (ImageView) bindings[49]
            , (ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[20]
            , (TextView) bindings[48]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[46]
            , (TextView) bindings[9]
            , (TextView) bindings[28]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[32]
            , (TextView) bindings[45]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[44]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[23]
            , (TextView) bindings[47]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[33]
            , (View) bindings[15]
            , (View) bindings[13]
        );
        // Clears the root layout's tag before setRootTag stores this binding on the root view, so
        // the view can later be resolved back to this binding.
        this.layoutReceipt.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Updates the flags under the same lock that hasPendingBindings and executeBindings use,
        // so a concurrent rebind does not observe a half-finished state.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything and reports success, because there is
        // no variable field for it to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observed fields nothing is ever registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so text that callers set on the views
            // survives every rebind.
            mDirtyFlags = 0;
        }
    }
}
