/*
 * Resolves Android data binding requests for this app. Given a layout resource id and its inflated
 * root view, it picks and builds the matching binding class. It also turns root-view tags back
 * into resource ids and small variable ids into names. Four static tables work together: the
 * LAYOUT_ constants number each layout 1 to 43, INTERNAL_LAYOUT_ID_LOOKUP maps R.layout ids onto
 * those numbers, the switch in getDataBinder maps each number to a required tag and a binding
 * class, and InnerLayoutIdLookup maps the same tags back to R.layout ids. The tables are filled in
 * static initializers when the class loads and are only read by the methods shown. A new layout
 * must be added to all four tables together, or lookups for it quietly give null or 0.
 */
package com.ixraria.crm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.databinding.AbnormalTeamOrderFragmentLayoutBindingImpl;
import com.ixraria.crm.databinding.ActivityAddEducationServiceBindingImpl;
import com.ixraria.crm.databinding.ActivityBaseBindingImpl;
import com.ixraria.crm.databinding.ActivityContractAddBindingImpl;
import com.ixraria.crm.databinding.ActivityContractAuditBindingImpl;
import com.ixraria.crm.databinding.ActivityContractDetailBindingImpl;
import com.ixraria.crm.databinding.ActivityContractManagesBindingImpl;
import com.ixraria.crm.databinding.ActivityGiftOrderBindingImpl;
import com.ixraria.crm.databinding.ActivityLiveRecordBindingImpl;
import com.ixraria.crm.databinding.ActivityLiveVideoBindingImpl;
import com.ixraria.crm.databinding.ActivityLiveWatchingBindingImpl;
import com.ixraria.crm.databinding.ActivityLivedBindingImpl;
import com.ixraria.crm.databinding.ActivityMineToDoBindingImpl;
import com.ixraria.crm.databinding.ActivityNoticeDetailBindingImpl;
import com.ixraria.crm.databinding.ActivitySubmitRemarkBindingImpl;
import com.ixraria.crm.databinding.ActivityUserInfoContentLayoutBindingImpl;
import com.ixraria.crm.databinding.ActivityUserTestBindingImpl;
import com.ixraria.crm.databinding.ActivityVideoBindingImpl;
import com.ixraria.crm.databinding.AddOrderContentLayoutBindingImpl;
import com.ixraria.crm.databinding.BirthdayCustomerFragmentContentLayoutBindingImpl;
import com.ixraria.crm.databinding.CustomerContractsFragmentBindingImpl;
import com.ixraria.crm.databinding.DealCustomerFragmentContentLayoutBindingImpl;
import com.ixraria.crm.databinding.FragmentAddCourseBindingImpl;
import com.ixraria.crm.databinding.FragmentAddCourseForEduBindingImpl;
import com.ixraria.crm.databinding.FragmentGiftOrderBindingImpl;
import com.ixraria.crm.databinding.FragmentPayClassOpenBindingImpl;
import com.ixraria.crm.databinding.FragmentPlayClassBindingImpl;
import com.ixraria.crm.databinding.FragmentUpgradeBindingImpl;
import com.ixraria.crm.databinding.IncludeOrderCustomBindingImpl;
import com.ixraria.crm.databinding.IncludeRemarkSubmitBindingImpl;
import com.ixraria.crm.databinding.IntentCustomerFragmentContentLayoutBindingImpl;
import com.ixraria.crm.databinding.LayoutEducationBindingImpl;
import com.ixraria.crm.databinding.LayoutOpenGiftBindingImpl;
import com.ixraria.crm.databinding.LayoutPayTypeBindingImpl;
import com.ixraria.crm.databinding.LayoutReciptBindingImpl;
import com.ixraria.crm.databinding.OpenClassLayoutBindingImpl;
import com.ixraria.crm.databinding.OpenClassLayoutUpgradeBindingImpl;
import com.ixraria.crm.databinding.OpenOrderDetailContentLayoutBindingImpl;
import com.ixraria.crm.databinding.OpenTeamOrderDetailContentLayoutBindingImpl;
import com.ixraria.crm.databinding.OrderDetailContentLayoutBindingImpl;
import com.ixraria.crm.databinding.TrackRecoveryFragmentContentLayoutBindingImpl;
import com.ixraria.crm.databinding.UpdateDialogLayoutBindingImpl;
import com.ixraria.crm.databinding.UserMenuPopupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state; every method reads only the static tables, so any number of instances
 * give the same answers for the same inputs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "layout not handled here"; a layout given the number 0 could never
   * reach its switch case.
   */
  public static final int LAYOUT_ABNORMALTEAMORDERFRAGMENTLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYADDEDUCATIONSERVICE = 2;

  public static final int LAYOUT_ACTIVITYBASE = 3;

  public static final int LAYOUT_ACTIVITYCONTRACTADD = 4;

  public static final int LAYOUT_ACTIVITYCONTRACTAUDIT = 5;

  public static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 6;

  public static final int LAYOUT_ACTIVITYCONTRACTMANAGES = 7;

  public static final int LAYOUT_ACTIVITYGIFTORDER = 8;

  public static final int LAYOUT_ACTIVITYLIVERECORD = 9;

  public static final int LAYOUT_ACTIVITYLIVEVIDEO = 10;

  public static final int LAYOUT_ACTIVITYLIVEWATCHING = 11;

  public static final int LAYOUT_ACTIVITYLIVED = 12;

  public static final int LAYOUT_ACTIVITYMINETODO = 13;

  public static final int LAYOUT_ACTIVITYNOTICEDETAIL = 14;

  public static final int LAYOUT_ACTIVITYSUBMITREMARK = 15;

  public static final int LAYOUT_ACTIVITYUSERINFOCONTENTLAYOUT = 16;

  public static final int LAYOUT_ACTIVITYUSERTEST = 17;

  public static final int LAYOUT_ACTIVITYVIDEO = 18;

  /**
   * Numbers run in the alphabetical order of the layout names with no gaps, but the switch only
   * needs them to be distinct and positive, so a new layout can take the next free value, 44.
   */
  public static final int LAYOUT_ADDORDERCONTENTLAYOUT = 19;

  public static final int LAYOUT_BIRTHDAYCUSTOMERFRAGMENTCONTENTLAYOUT = 20;

  public static final int LAYOUT_CUSTOMERCONTRACTSFRAGMENT = 21;

  public static final int LAYOUT_DEALCUSTOMERFRAGMENTCONTENTLAYOUT = 22;

  public static final int LAYOUT_FRAGMENTADDCOURSE = 23;

  public static final int LAYOUT_FRAGMENTADDCOURSEFOREDU = 24;

  public static final int LAYOUT_FRAGMENTGIFTORDER = 25;

  public static final int LAYOUT_FRAGMENTPAYCLASSOPEN = 26;

  public static final int LAYOUT_FRAGMENTPLAYCLASS = 27;

  public static final int LAYOUT_FRAGMENTUPGRADE = 28;

  public static final int LAYOUT_INCLUDEORDERCUSTOM = 29;

  public static final int LAYOUT_INCLUDEREMARKSUBMIT = 30;

  public static final int LAYOUT_INTENTCUSTOMERFRAGMENTCONTENTLAYOUT = 31;

  public static final int LAYOUT_LAYOUTEDUCATION = 32;

  public static final int LAYOUT_LAYOUTOPENGIFT = 33;

  public static final int LAYOUT_LAYOUTPAYTYPE = 34;

  public static final int LAYOUT_LAYOUTRECIPT = 35;

  public static final int LAYOUT_OPENCLASSLAYOUT = 36;

  public static final int LAYOUT_OPENCLASSLAYOUTUPGRADE = 37;

  public static final int LAYOUT_OPENORDERDETAILCONTENTLAYOUT = 38;

  public static final int LAYOUT_OPENTEAMORDERDETAILCONTENTLAYOUT = 39;

  public static final int LAYOUT_ORDERDETAILCONTENTLAYOUT = 40;

  public static final int LAYOUT_TRACKRECOVERYFRAGMENTCONTENTLAYOUT = 41;

  public static final int LAYOUT_UPDATEDIALOGLAYOUT = 42;

  /**
   * Highest local number; 43 is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, which stay sized to their contents only if that number is raised along
   * with new layouts.
   */
  public static final int LAYOUT_USERMENUPOPUPLAYOUT = 43;

  // Maps R.layout ids to the local layout indices above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Keys are R.layout resource ids, whose values are not fixed in this class; only their pairing
    // with local numbers is set here, e.g. the key R.layout.activity_base is paired with 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abnormal_team_order_fragment_layout, LAYOUT_ABNORMALTEAMORDERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_education_service, LAYOUT_ACTIVITYADDEDUCATIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_add, LAYOUT_ACTIVITYCONTRACTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_audit, LAYOUT_ACTIVITYCONTRACTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_manages, LAYOUT_ACTIVITYCONTRACTMANAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_order, LAYOUT_ACTIVITYGIFTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_record, LAYOUT_ACTIVITYLIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_video, LAYOUT_ACTIVITYLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_watching, LAYOUT_ACTIVITYLIVEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lived, LAYOUT_ACTIVITYLIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_to_do, LAYOUT_ACTIVITYMINETODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_remark, LAYOUT_ACTIVITYSUBMITREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_content_layout, LAYOUT_ACTIVITYUSERINFOCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_test, LAYOUT_ACTIVITYUSERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_content_layout, LAYOUT_ADDORDERCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_customer_fragment_content_layout, LAYOUT_BIRTHDAYCUSTOMERFRAGMENTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_contracts_fragment, LAYOUT_CUSTOMERCONTRACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_customer_fragment_content_layout, LAYOUT_DEALCUSTOMERFRAGMENTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_course, LAYOUT_FRAGMENTADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_course_for_edu, LAYOUT_FRAGMENTADDCOURSEFOREDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_order, LAYOUT_FRAGMENTGIFTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_class_open, LAYOUT_FRAGMENTPAYCLASSOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_class, LAYOUT_FRAGMENTPLAYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade, LAYOUT_FRAGMENTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_custom, LAYOUT_INCLUDEORDERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_remark_submit, LAYOUT_INCLUDEREMARKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intent_customer_fragment_content_layout, LAYOUT_INTENTCUSTOMERFRAGMENTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_education, LAYOUT_LAYOUTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_gift, LAYOUT_LAYOUTOPENGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_type, LAYOUT_LAYOUTPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recipt, LAYOUT_LAYOUTRECIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_class_layout, LAYOUT_OPENCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_class_layout_upgrade, LAYOUT_OPENCLASSLAYOUTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_order_detail_content_layout, LAYOUT_OPENORDERDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_team_order_detail_content_layout, LAYOUT_OPENTEAMORDERDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_content_layout, LAYOUT_ORDERDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_recovery_fragment_content_layout, LAYOUT_TRACKRECOVERYFRAGMENTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog_layout, LAYOUT_UPDATEDIALOGLAYOUT);
    // Last of 43 entries, one for each LAYOUT_ constant; a layout left out of this table makes
    // getDataBinder return null for it even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_menu_popup_layout, LAYOUT_USERMENUPOPUPLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It converts layoutId to a local number, requires
   * the root view to have a tag, then, in the matching case, checks the tag text and constructs
   * that layout's binding from component and view. Null comes back only when layoutId is absent
   * from INTERNAL_LAYOUT_ID_LOOKUP; for a listed layout the method either returns a new binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, SparseIntArray.get yields 0, which fails the test below and
    // skips the tag check and the switch entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so roots of unlisted layouts
      // need no tag; view itself must not be null, or getTag throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a RuntimeException, not an IllegalArgumentException like the wrong-tag case, so
        // code that catches only IllegalArgumentException will not see a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: equals is called on the expected String literal, so a tag
      // of another type, such as an Integer, just fails the check rather than throwing
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ABNORMALTEAMORDERFRAGMENTLAYOUT: {
          // The suffix _0 is part of the expected text, so a tag such as
          // layout/abnormal_team_order_fragment_layout_1, or the tag of another layout, fails here
          // and reaches the throw below.
          if ("layout/abnormal_team_order_fragment_layout_0".equals(tag)) {
            return new AbnormalTeamOrderFragmentLayoutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation. For example, passing a root tagged layout/activity_base_0 gives "The
          // tag for abnormal_team_order_fragment_layout is invalid. Received:
          // layout/activity_base_0".
          throw new IllegalArgumentException("The tag for abnormal_team_order_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDUCATIONSERVICE: {
          if ("layout/activity_add_education_service_0".equals(tag)) {
            return new ActivityAddEducationServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_education_service is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_base looks up to 3 and lands here. A root tagged
        // layout/activity_base_0 yields a new ActivityBaseBindingImpl, while a root tagged
        // layout/activity_video_0 throws IllegalArgumentException naming activity_base.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTADD: {
          if ("layout/activity_contract_add_0".equals(tag)) {
            return new ActivityContractAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTAUDIT: {
          if ("layout/activity_contract_audit_0".equals(tag)) {
            return new ActivityContractAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          if ("layout/activity_contract_detail_0".equals(tag)) {
            return new ActivityContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTMANAGES: {
          if ("layout/activity_contract_manages_0".equals(tag)) {
            return new ActivityContractManagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_manages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTORDER: {
          if ("layout/activity_gift_order_0".equals(tag)) {
            return new ActivityGiftOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERECORD: {
          if ("layout/activity_live_record_0".equals(tag)) {
            return new ActivityLiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEVIDEO: {
          if ("layout/activity_live_video_0".equals(tag)) {
            return new ActivityLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEWATCHING: {
          if ("layout/activity_live_watching_0".equals(tag)) {
            return new ActivityLiveWatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVED: {
          if ("layout/activity_lived_0".equals(tag)) {
            return new ActivityLivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lived is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETODO: {
          if ("layout/activity_mine_to_do_0".equals(tag)) {
            return new ActivityMineToDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_to_do is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITREMARK: {
          if ("layout/activity_submit_remark_0".equals(tag)) {
            return new ActivitySubmitRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOCONTENTLAYOUT: {
          if ("layout/activity_user_info_content_layout_0".equals(tag)) {
            return new ActivityUserInfoContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTEST: {
          if ("layout/activity_user_test_0".equals(tag)) {
            return new ActivityUserTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDORDERCONTENTLAYOUT: {
          if ("layout/add_order_content_layout_0".equals(tag)) {
            return new AddOrderContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYCUSTOMERFRAGMENTCONTENTLAYOUT: {
          if ("layout/birthday_customer_fragment_content_layout_0".equals(tag)) {
            return new BirthdayCustomerFragmentContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_customer_fragment_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERCONTRACTSFRAGMENT: {
          if ("layout/customer_contracts_fragment_0".equals(tag)) {
            return new CustomerContractsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_contracts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEALCUSTOMERFRAGMENTCONTENTLAYOUT: {
          if ("layout/deal_customer_fragment_content_layout_0".equals(tag)) {
            return new DealCustomerFragmentContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_customer_fragment_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCOURSE: {
          if ("layout/fragment_add_course_0".equals(tag)) {
            return new FragmentAddCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_course is invalid. Received: " + tag);
        }
        // Names sharing a prefix, such as fragment_add_course and fragment_add_course_for_edu, are
        // told apart because equals compares the whole tag string, not a prefix.
        case  LAYOUT_FRAGMENTADDCOURSEFOREDU: {
          if ("layout/fragment_add_course_for_edu_0".equals(tag)) {
            return new FragmentAddCourseForEduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_course_for_edu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTORDER: {
          if ("layout/fragment_gift_order_0".equals(tag)) {
            return new FragmentGiftOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYCLASSOPEN: {
          if ("layout/fragment_pay_class_open_0".equals(tag)) {
            return new FragmentPayClassOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_class_open is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCLASS: {
          if ("layout/fragment_play_class_0".equals(tag)) {
            return new FragmentPlayClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADE: {
          if ("layout/fragment_upgrade_0".equals(tag)) {
            return new FragmentUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERCUSTOM: {
          if ("layout/include_order_custom_0".equals(tag)) {
            return new IncludeOrderCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREMARKSUBMIT: {
          if ("layout/include_remark_submit_0".equals(tag)) {
            return new IncludeRemarkSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_remark_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_INTENTCUSTOMERFRAGMENTCONTENTLAYOUT: {
          if ("layout/intent_customer_fragment_content_layout_0".equals(tag)) {
            return new IntentCustomerFragmentContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intent_customer_fragment_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDUCATION: {
          if ("layout/layout_education_0".equals(tag)) {
            return new LayoutEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_education is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENGIFT: {
          if ("layout/layout_open_gift_0".equals(tag)) {
            return new LayoutOpenGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_open_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYTYPE: {
          if ("layout/layout_pay_type_0".equals(tag)) {
            return new LayoutPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECIPT: {
          if ("layout/layout_recipt_0".equals(tag)) {
            return new LayoutReciptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recipt is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENCLASSLAYOUT: {
          if ("layout/open_class_layout_0".equals(tag)) {
            return new OpenClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_class_layout is invalid. Received: " + tag);
        }
        // The same full-string rule separates open_class_layout_upgrade from open_class_layout in
        // the case above.
        case  LAYOUT_OPENCLASSLAYOUTUPGRADE: {
          if ("layout/open_class_layout_upgrade_0".equals(tag)) {
            return new OpenClassLayoutUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_class_layout_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENORDERDETAILCONTENTLAYOUT: {
          if ("layout/open_order_detail_content_layout_0".equals(tag)) {
            return new OpenOrderDetailContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_order_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENTEAMORDERDETAILCONTENTLAYOUT: {
          if ("layout/open_team_order_detail_content_layout_0".equals(tag)) {
            return new OpenTeamOrderDetailContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_team_order_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILCONTENTLAYOUT: {
          if ("layout/order_detail_content_layout_0".equals(tag)) {
            return new OrderDetailContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKRECOVERYFRAGMENTCONTENTLAYOUT: {
          if ("layout/track_recovery_fragment_content_layout_0".equals(tag)) {
            return new TrackRecoveryFragmentContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_recovery_fragment_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEDIALOGLAYOUT: {
          if ("layout/update_dialog_layout_0".equals(tag)) {
            return new UpdateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog_layout is invalid. Received: " + tag);
        }
        // Last case. There is no default branch, and none is reached, because the table as filled
        // above yields only 1 to 43 and each of those has a case.
        case  LAYOUT_USERMENUPOPUPLAYOUT: {
          if ("layout/user_menu_popup_layout_0".equals(tag)) {
            return new UserMenuPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_menu_popup_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null before any
   * lookup. For a listed layout only views[0] must carry a tag; a missing tag throws, and
   * otherwise control falls through. No case here builds a binding from several views, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as the single-view method: 0 means the layout is not listed, and the tag
    // check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined and the other entries in views are never read;
      // views[0] must not be null, or getTag throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Listed and unlisted layouts both end here once the tag test passes, e.g.
    // R.layout.activity_base with a tagged first view still gives null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as layout/activity_base_0 into
   * R.layout.activity_base through InnerLayoutIdLookup. Both a null tag and a tag not in the table
   * give 0, so a caller cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result the map lookup below gives for any tag it does
    // not hold.
    if (tag == null) {
      return 0;
    }
    // The value is held as Integer rather than int so that a missing key shows up as null;
    // unboxing that null directly would throw NullPointerException, which the conditional below
    // avoids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists exactly one other mapper, taken from the androidx.databinding base adapters package.
   * Nothing in this class delegates to it, so any use of that mapper rests with the caller of this
   * method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. A new dependency mapper is created on
    // every call, and the returned list is a fresh ArrayList the caller may change.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a small variable id into its name through InnerBrLookup. Ids 0 to 3 have names; any
   * other id, including a negative one, gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Fixed table of the four variable ids this class can name, keyed from 0; its capacity of 4
   * matches the four entries put below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
      sKeys.put(2, "user");
      // Keys run 0 to 3 with no gaps, so convertBrIdToString(2) returns "user" and
      // convertBrIdToString(4) returns null.
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each expected root tag to its R.layout id and is read only by getLayoutId. It holds the
   * same 43 tags that the getDataBinder switch tests, so the two agree only if they are edited
   * together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 43, HashMap rounds its table up to 64 buckets, and the default
     * 0.75 load factor allows 48 entries before a resize, so the 43 puts below never cause one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the layout name written as layout/<name>_0, the exact form getDataBinder
      // requires, so layout/activity_base_0 maps to R.layout.activity_base and passes the
      // activity_base case.
      sKeys.put("layout/abnormal_team_order_fragment_layout_0", R.layout.abnormal_team_order_fragment_layout);
      sKeys.put("layout/activity_add_education_service_0", R.layout.activity_add_education_service);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_contract_add_0", R.layout.activity_contract_add);
      sKeys.put("layout/activity_contract_audit_0", R.layout.activity_contract_audit);
      sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_manages_0", R.layout.activity_contract_manages);
      sKeys.put("layout/activity_gift_order_0", R.layout.activity_gift_order);
      sKeys.put("layout/activity_live_record_0", R.layout.activity_live_record);
      sKeys.put("layout/activity_live_video_0", R.layout.activity_live_video);
      sKeys.put("layout/activity_live_watching_0", R.layout.activity_live_watching);
      sKeys.put("layout/activity_lived_0", R.layout.activity_lived);
      sKeys.put("layout/activity_mine_to_do_0", R.layout.activity_mine_to_do);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_submit_remark_0", R.layout.activity_submit_remark);
      sKeys.put("layout/activity_user_info_content_layout_0", R.layout.activity_user_info_content_layout);
      sKeys.put("layout/activity_user_test_0", R.layout.activity_user_test);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/add_order_content_layout_0", R.layout.add_order_content_layout);
      sKeys.put("layout/birthday_customer_fragment_content_layout_0", R.layout.birthday_customer_fragment_content_layout);
      sKeys.put("layout/customer_contracts_fragment_0", R.layout.customer_contracts_fragment);
      sKeys.put("layout/deal_customer_fragment_content_layout_0", R.layout.deal_customer_fragment_content_layout);
      sKeys.put("layout/fragment_add_course_0", R.layout.fragment_add_course);
      sKeys.put("layout/fragment_add_course_for_edu_0", R.layout.fragment_add_course_for_edu);
      sKeys.put("layout/fragment_gift_order_0", R.layout.fragment_gift_order);
      sKeys.put("layout/fragment_pay_class_open_0", R.layout.fragment_pay_class_open);
      sKeys.put("layout/fragment_play_class_0", R.layout.fragment_play_class);
      sKeys.put("layout/fragment_upgrade_0", R.layout.fragment_upgrade);
      sKeys.put("layout/include_order_custom_0", R.layout.include_order_custom);
      sKeys.put("layout/include_remark_submit_0", R.layout.include_remark_submit);
      sKeys.put("layout/intent_customer_fragment_content_layout_0", R.layout.intent_customer_fragment_content_layout);
      sKeys.put("layout/layout_education_0", R.layout.layout_education);
      sKeys.put("layout/layout_open_gift_0", R.layout.layout_open_gift);
      sKeys.put("layout/layout_pay_type_0", R.layout.layout_pay_type);
      sKeys.put("layout/layout_recipt_0", R.layout.layout_recipt);
      sKeys.put("layout/open_class_layout_0", R.layout.open_class_layout);
      sKeys.put("layout/open_class_layout_upgrade_0", R.layout.open_class_layout_upgrade);
      sKeys.put("layout/open_order_detail_content_layout_0", R.layout.open_order_detail_content_layout);
      sKeys.put("layout/open_team_order_detail_content_layout_0", R.layout.open_team_order_detail_content_layout);
      sKeys.put("layout/order_detail_content_layout_0", R.layout.order_detail_content_layout);
      sKeys.put("layout/track_recovery_fragment_content_layout_0", R.layout.track_recovery_fragment_content_layout);
      sKeys.put("layout/update_dialog_layout_0", R.layout.update_dialog_layout);
      // Final entry; a tag left out here makes getLayoutId return 0 for it, even though
      // getDataBinder would still accept that tag.
      sKeys.put("layout/user_menu_popup_layout_0", R.layout.user_menu_popup_layout);
    }
  }
}
