/*
 * Binds one detail screen's layout to typed view references. A static table gives each view id a
 * slot in an array. The public constructor has mapBindings fill those slots from the inflated root
 * and delegates to the array constructor, which passes the slots to the superclass constructor and
 * then marks the binding dirty and requests a rebind. The layout declares no variables and no
 * observed fields, so there are no expressions to evaluate. The dirty-flag methods only record and
 * clear a single pending bit, and executeBindings has nothing to write into the views.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class OpenOrderDetailContentLayoutBindingImpl extends OpenOrderDetailContentLayoutBinding  {

    /**
     * Stays null because the layout includes no other bound layouts; mapBindings receives it as
     * its includes argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that needs a reference to its slot in the bindings array. Slot 0 is kept
     * for the root, so the slots here run from 1 to 92 and the array has 93 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. Each slot number must stay below the size 93 passed to
        // mapBindings and be used only once, since the array constructor reads every view back by
        // its fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_number_course, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_time_create, 4);
        sViewsWithIds.put(R.id.tv_time_update_finance, 5);
        sViewsWithIds.put(R.id.tv_time_expire, 6);
        sViewsWithIds.put(R.id.tv_cancel_state, 7);
        sViewsWithIds.put(R.id.tv_cancel_person, 8);
        sViewsWithIds.put(R.id.tv_cancel_time, 9);
        sViewsWithIds.put(R.id.tv_cancel_remark, 10);
        sViewsWithIds.put(R.id.lin_contract_see, 11);
        sViewsWithIds.put(R.id.tv_contract_see, 12);
        sViewsWithIds.put(R.id.tv_order_type, 13);
        sViewsWithIds.put(R.id.tv_class_type, 14);
        sViewsWithIds.put(R.id.tv_service, 15);
        sViewsWithIds.put(R.id.tv_pay_type, 16);
        sViewsWithIds.put(R.id.tv_money_total, 17);
        sViewsWithIds.put(R.id.tv_money_receipt, 18);
        sViewsWithIds.put(R.id.tv_money_coupon, 19);
        sViewsWithIds.put(R.id.tv_money_unreceive, 20);
        sViewsWithIds.put(R.id.tv_is_history_money, 21);
        sViewsWithIds.put(R.id.tv_payment_account, 22);
        sViewsWithIds.put(R.id.lin_pay_img, 23);
        sViewsWithIds.put(R.id.recycler_pay, 24);
        sViewsWithIds.put(R.id.lin_order_receipt, 25);
        sViewsWithIds.put(R.id.iv_order_receipt_see, 26);
        sViewsWithIds.put(R.id.tv_give_topic, 27);
        sViewsWithIds.put(R.id.tv_course_status, 28);
        sViewsWithIds.put(R.id.tv_name_sale, 29);
        sViewsWithIds.put(R.id.tv_phone_sale, 30);
        sViewsWithIds.put(R.id.sale_remark_text, 31);
        sViewsWithIds.put(R.id.recycler_sale, 32);
        sViewsWithIds.put(R.id.lin_project, 33);
        sViewsWithIds.put(R.id.tv_subject, 34);
        sViewsWithIds.put(2131297458, 35);
        sViewsWithIds.put(R.id.tv_name, 36);
        sViewsWithIds.put(R.id.tv_phone, 37);
        sViewsWithIds.put(R.id.tv_we_chat, 38);
        sViewsWithIds.put(R.id.tv_id_card, 39);
        sViewsWithIds.put(R.id.tv_company, 40);
        sViewsWithIds.put(R.id.lin_edu_img, 41);
        sViewsWithIds.put(R.id.recycler_education, 42);
        sViewsWithIds.put(R.id.lin_open_course, 43);
        sViewsWithIds.put(R.id.record_type_text, 44);
        sViewsWithIds.put(R.id.audition_text, 45);
        sViewsWithIds.put(R.id.lin_education, 46);
        sViewsWithIds.put(R.id.tv_education_type, 47);
        sViewsWithIds.put(2131298041, 48);
        sViewsWithIds.put(R.id.tv_education_level, 49);
        sViewsWithIds.put(R.id.tv_education_subject, 50);
        sViewsWithIds.put(R.id.tv_education_major, 51);
        sViewsWithIds.put(R.id.tv_year, 52);
        sViewsWithIds.put(R.id.tv_have_online, 53);
        sViewsWithIds.put(R.id.teacher_name_text, 54);
        sViewsWithIds.put(R.id.teacher_phone_text, 55);
        sViewsWithIds.put(R.id.tv_person_submit, 56);
        sViewsWithIds.put(R.id.tv_time_submit, 57);
        sViewsWithIds.put(R.id.finance_status_text, 58);
        sViewsWithIds.put(R.id.finance_name_text, 59);
        sViewsWithIds.put(R.id.finance_time_text, 60);
        sViewsWithIds.put(R.id.tv_finance_remark_tip, 61);
        sViewsWithIds.put(R.id.finance_remark_text, 62);
        sViewsWithIds.put(R.id.code_time_ly, 63);
        sViewsWithIds.put(R.id.code_time_tip, 64);
        sViewsWithIds.put(R.id.code_time, 65);
        sViewsWithIds.put(R.id.recycler_finance, 66);
        sViewsWithIds.put(R.id.lin_service_state, 67);
        sViewsWithIds.put(R.id.service_status_text, 68);
        sViewsWithIds.put(R.id.service_name_text, 69);
        sViewsWithIds.put(R.id.lin_service_remark, 70);
        sViewsWithIds.put(R.id.tv_service_remark_tip, 71);
        sViewsWithIds.put(R.id.service_remark_text, 72);
        sViewsWithIds.put(R.id.recycler_service, 73);
        sViewsWithIds.put(R.id.service_time_text, 74);
        sViewsWithIds.put(R.id.lin_inspection_status, 75);
        sViewsWithIds.put(R.id.inspection_status_text, 76);
        sViewsWithIds.put(R.id.inspection_name_text, 77);
        sViewsWithIds.put(R.id.inspection_time_text, 78);
        sViewsWithIds.put(R.id.lin_inspection_remark, 79);
        sViewsWithIds.put(R.id.tv_inspection_remark_tip, 80);
        sViewsWithIds.put(R.id.inspection_remark_text, 81);
        sViewsWithIds.put(R.id.recycler_inspect, 82);
        sViewsWithIds.put(R.id.lin_inspection_close, 83);
        sViewsWithIds.put(R.id.tv_inspection_close, 84);
        sViewsWithIds.put(R.id.layout_close_class, 85);
        sViewsWithIds.put(R.id.tv_close_class_people, 86);
        sViewsWithIds.put(R.id.tv_close_class_time, 87);
        sViewsWithIds.put(R.id.tv_close_class_tag, 88);
        sViewsWithIds.put(R.id.tv_close_class_remark, 89);
        sViewsWithIds.put(R.id.pass_refuse_layout, 90);
        sViewsWithIds.put(R.id.refuse_text, 91);
        sViewsWithIds.put(R.id.pass_text, 92);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for an existing view tree. mapBindings walks root, puts the root view into slot
     * 0 and each view listed in sViewsWithIds into its slot, and the array goes to the other
     * constructor. The 93 must equal the highest slot plus one.
     */
    public OpenOrderDetailContentLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    public OpenOrderDetailContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in the layout is observed, then the
        // views in the superclass's parameter order, which is not slot order: slot 45 comes first
        // and slot 1 near the end. Most arguments are TextView, so a swapped pair still compiles
        // but leaves a field pointing at the wrong view. Each cast must also match the view's type
        // in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds, so this class keeps its
        // own reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that marked it for mapBindings; the mapping is already done
        // at this point.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can later be found from the view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules a rebind that reads this
        // object.
        invalidateAll();
    }

    /**
     * Replaces the field's all-ones start value with bit 0 alone. Any non-zero value counts as
     * pending, so this is enough to force the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings, since mDirtyFlags is changed only
     * by those two methods and its initializer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the arguments are ignored and nothing is stored; the
     * result is true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no rebind is requested. With a local field count of 0
     * there are no observed fields that could report one.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, this only clears the dirty bits under the lock, so
     * hasPendingBindings turns false and the views keep whatever the layout gave them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
