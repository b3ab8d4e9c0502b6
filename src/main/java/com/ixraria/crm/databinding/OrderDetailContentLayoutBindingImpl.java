/*
 * Binds the views of order_detail_content_layout to the typed fields of its parent class. It
 * registers 50 view ids with slots 1 to 50 and lets mapBindings fill a 51-slot array whose slot 0
 * holds the root. It then passes each slot, cast to its widget type, in the parent's parameter
 * order. State is a single dirty-flag long guarded by the object's lock: construction leaves bit 0
 * set and requests a rebind, and executeBindings clears it without writing any view value.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class OrderDetailContentLayoutBindingImpl extends OrderDetailContentLayoutBinding {
  /**
   * A null value means mapBindings has no included-layout bindings to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot number, and slot 0 is left for the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is keyed by a plain numeric id and reaches the parent as recyclerView. Slots 36 and
    // 37, also numeric, become tvName and tvPhone.
    sViewsWithIds.put(2131297458, 1);
    sViewsWithIds.put(R.id.layout_finance_tip, 2);
    sViewsWithIds.put(R.id.tv_finance_tip, 3);
    sViewsWithIds.put(R.id.tv_change_finance_tip, 4);
    sViewsWithIds.put(R.id.finance_layout, 5);
    sViewsWithIds.put(R.id.tv_order_number, 6);
    sViewsWithIds.put(R.id.tv_time_create, 7);
    sViewsWithIds.put(R.id.tv_time_expire, 8);
    sViewsWithIds.put(R.id.tv_money_total, 9);
    sViewsWithIds.put(R.id.tv_money_receive, 10);
    sViewsWithIds.put(R.id.tv_money_coupon, 11);
    sViewsWithIds.put(R.id.tv_money_unreceive, 12);
    sViewsWithIds.put(R.id.tv_history_un_receive, 13);
    sViewsWithIds.put(R.id.tv_type, 14);
    sViewsWithIds.put(R.id.tv_exam, 15);
    sViewsWithIds.put(R.id.lin_contract_file, 16);
    sViewsWithIds.put(R.id.tv_contract_see, 17);
    sViewsWithIds.put(R.id.iv_cancellation, 18);
    sViewsWithIds.put(R.id.lin_type_info, 19);
    sViewsWithIds.put(R.id.tv_info_type, 20);
    sViewsWithIds.put(R.id.view_split_type, 21);
    sViewsWithIds.put(R.id.tv_project, 22);
    sViewsWithIds.put(R.id.tv_is_open, 23);
    sViewsWithIds.put(R.id.face_teach_text, 24);
    sViewsWithIds.put(R.id.tv_choose_season, 25);
    sViewsWithIds.put(R.id.tv_has_other, 26);
    sViewsWithIds.put(R.id.tv_year, 27);
    sViewsWithIds.put(R.id.tv_education_type, 28);
    sViewsWithIds.put(R.id.tv_education_school, 29);
    sViewsWithIds.put(R.id.tv_education_level, 30);
    sViewsWithIds.put(R.id.tv_education_subject, 31);
    sViewsWithIds.put(R.id.tv_education_major, 32);
    sViewsWithIds.put(R.id.tv_service, 33);
    sViewsWithIds.put(R.id.lin_customer, 34);
    sViewsWithIds.put(R.id.view_split_cutomer, 35);
    sViewsWithIds.put(2131297928, 36);
    sViewsWithIds.put(2131297984, 37);
    sViewsWithIds.put(R.id.wechat_text, 38);
    sViewsWithIds.put(R.id.tv_id_card, 39);
    sViewsWithIds.put(R.id.tv_unit, 40);
    sViewsWithIds.put(R.id.tv_introduce, 41);
    sViewsWithIds.put(R.id.lin_info, 42);
    sViewsWithIds.put(R.id.view_split_sale, 43);
    sViewsWithIds.put(R.id.tv_name_sale, 44);
    sViewsWithIds.put(R.id.tv_phone_sale, 45);
    sViewsWithIds.put(R.id.tv_remark, 46);
    sViewsWithIds.put(R.id.rec_sale, 47);
    sViewsWithIds.put(R.id.lin_other, 48);
    sViewsWithIds.put(R.id.recyclerView_other, 49);
    sViewsWithIds.put(R.id.tv_order_action, 50);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderDetailContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size is 51, which is the 50 id slots plus slot 0 for the root. A listed id missing
    // from the tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are passed in the parent's field order. For example, bindings[24], the face_teach_text
   * view, comes first as faceTeachText, and bindings[1] is the eleventh argument, recyclerView. A
   * view whose class no longer matches its cast throws ClassCastException here.
   */
  public OrderDetailContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[49]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[27]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[38]
        );
    // The cast assumes the layout's root is a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's tag is cleared, this binding is stored on the root so that lookups from
    // that view find it.
    setRootTag(root);
    // Moves mDirtyFlags from all bits set by its initializer to bit 0 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still pending. This stays true from construction
        // until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and stores nothing, since the class keeps no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered, no field change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
