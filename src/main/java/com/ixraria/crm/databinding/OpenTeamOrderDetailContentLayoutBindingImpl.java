/*
 * Binds a layout's views to typed references. It registers 71 view ids with slot numbers, has
 * mapBindings find those views plus the root, and passes them, cast to their widget types, to the
 * parent constructor. The one piece of state is mDirtyFlags, read and written only under the lock
 * on this object. Its field initializer sets every bit once super(...) returns, the constructor's
 * invalidateAll then narrows it to bit 0 and requests a rebind, and executeBindings clears it to
 * zero without writing any value into a view.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class OpenTeamOrderDetailContentLayoutBindingImpl extends OpenTeamOrderDetailContentLayoutBinding {
  /**
   * A null value tells mapBindings that there are no included-layout bindings to resolve, so only
   * the id table below is used.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. The slots run from 1 to 71, because slot 0
   * is kept for the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.order_num_text, 2);
    sViewsWithIds.put(R.id.create_time_text, 3);
    sViewsWithIds.put(R.id.expire_text, 4);
    sViewsWithIds.put(R.id.tv_cancel_state, 5);
    sViewsWithIds.put(R.id.tv_cancel_person, 6);
    sViewsWithIds.put(R.id.tv_cancel_time, 7);
    sViewsWithIds.put(R.id.tv_cancel_remark, 8);
    sViewsWithIds.put(R.id.tv_manager_name, 9);
    sViewsWithIds.put(R.id.tv_manager_phone, 10);
    sViewsWithIds.put(R.id.company_name_text, 11);
    sViewsWithIds.put(R.id.team_num_text, 12);
    sViewsWithIds.put(R.id.look_team_num_text, 13);
    sViewsWithIds.put(R.id.record_type_text, 14);
    sViewsWithIds.put(R.id.tv_course_type, 15);
    sViewsWithIds.put(R.id.tv_service, 16);
    sViewsWithIds.put(R.id.tv_pay_type, 17);
    sViewsWithIds.put(R.id.money_text, 18);
    sViewsWithIds.put(R.id.receive_money_text, 19);
    sViewsWithIds.put(R.id.unreceive_money_text, 20);
    sViewsWithIds.put(R.id.tv_payment_account, 21);
    sViewsWithIds.put(R.id.lin_pay_img, 22);
    sViewsWithIds.put(R.id.recycler_pay, 23);
    sViewsWithIds.put(R.id.lin_receipt, 24);
    sViewsWithIds.put(R.id.iv_order_receipt_see, 25);
    sViewsWithIds.put(R.id.sale_remark_text, 26);
    sViewsWithIds.put(R.id.recycler_sale, 27);
    sViewsWithIds.put(R.id.tv_type_class, 28);
    sViewsWithIds.put(R.id.give_topic_text, 29);
    sViewsWithIds.put(R.id.lin_course_state, 30);
    sViewsWithIds.put(R.id.course_status_text, 31);
    sViewsWithIds.put(R.id.lin_project, 32);
    sViewsWithIds.put(R.id.tv_subject, 33);
    // Slots 34 and 39 are keyed by plain numeric ids instead of R.id constants, and mapBindings
    // matches them against view ids in the same way as the rest.
    sViewsWithIds.put(2131297458, 34);
    sViewsWithIds.put(R.id.teacher_name_text, 35);
    sViewsWithIds.put(R.id.teacher_phone_text, 36);
    sViewsWithIds.put(R.id.lin_education, 37);
    sViewsWithIds.put(R.id.tv_education, 38);
    sViewsWithIds.put(2131298041, 39);
    sViewsWithIds.put(R.id.tv_major, 40);
    sViewsWithIds.put(R.id.tv_year, 41);
    sViewsWithIds.put(R.id.tv_class_type, 42);
    sViewsWithIds.put(R.id.finance_status_text, 43);
    sViewsWithIds.put(R.id.finance_name_text, 44);
    sViewsWithIds.put(R.id.finance_time_text, 45);
    sViewsWithIds.put(R.id.finance_remark_text, 46);
    sViewsWithIds.put(R.id.recycler_finance, 47);
    sViewsWithIds.put(R.id.lin_service_state, 48);
    sViewsWithIds.put(R.id.service_status_text, 49);
    sViewsWithIds.put(R.id.service_name_text, 50);
    sViewsWithIds.put(R.id.service_time_text, 51);
    sViewsWithIds.put(R.id.lin_service_remark, 52);
    sViewsWithIds.put(R.id.service_remark_text, 53);
    sViewsWithIds.put(R.id.recycler_service, 54);
    sViewsWithIds.put(R.id.lin_inspection_status, 55);
    sViewsWithIds.put(R.id.inspection_status_text, 56);
    sViewsWithIds.put(R.id.inspection_name_text, 57);
    sViewsWithIds.put(R.id.inspection_time_text, 58);
    sViewsWithIds.put(R.id.lin_inspection_remark, 59);
    sViewsWithIds.put(R.id.inspection_remark_text, 60);
    sViewsWithIds.put(R.id.recycler_inspect, 61);
    sViewsWithIds.put(R.id.lin_inspection_close, 62);
    sViewsWithIds.put(R.id.tv_inspection_close, 63);
    sViewsWithIds.put(R.id.tv_inspection_close_time, 64);
    sViewsWithIds.put(R.id.lin_inspection_close_remark, 65);
    sViewsWithIds.put(R.id.tv_inspection_close_tip, 66);
    sViewsWithIds.put(R.id.tv_inspection_close_remark, 67);
    sViewsWithIds.put(R.id.tv_state, 68);
    sViewsWithIds.put(R.id.pass_refuse_layout, 69);
    sViewsWithIds.put(R.id.refuse_text, 70);
    sViewsWithIds.put(R.id.pass_text, 71);
  }
  // views
  public final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings walks the view tree under root and fills an Object[72], which is 71 id slots plus
   * slot 0 for the root. A listed id that is not found in the tree leaves its slot null, and that
   * null is passed on to the parent.
   */
  public OpenTeamOrderDetailContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent constructor's parameter order, not slot order. Each cast must
   * match the real view class. For example, slot 11 holds the view with id company_name_text and
   * is cast to TextView, so changing that view's class in the layout throws ClassCastException
   * here.
   */
  public OpenTeamOrderDetailContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which agrees with onFieldChange never
    // reporting a change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[58]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[62]
        , (android.widget.LinearLayout) bindings[65]
        , (android.widget.LinearLayout) bindings[59]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[69]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[61]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[54]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[20]
        );
    // Slot 0 is always the root view found by mapBindings, and it is cast to the layout's root
    // class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the root's tag first, and then setRootTag stores this binding on the root, so a later
    // binding lookup from that view returns this instance.
    setRootTag(root);
    // Replaces the all-ones value left by the field initializer with bit 0 and schedules a rebind,
    // so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag any method here sets. Any nonzero value counts as pending work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction, or from any later invalidateAll, until executeBindings has
    // cleared the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind, since no observable field was registered.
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
