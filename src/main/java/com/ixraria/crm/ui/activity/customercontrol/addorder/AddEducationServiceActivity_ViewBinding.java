/*
 * Binds sixteen clickable views of an AddEducationServiceActivity to the activity's onViewClicked
 * handler and later releases them. Either constructor looks each id up under a root view, stores
 * the view in a field, and attaches a debounced listener that passes the clicked view to the
 * activity. unbind clears those listeners and fields and may run only once. Field names do not all
 * follow the ids: the bt_submit and bt_reset views are kept in viewEducationOption1 and
 * viewEducationOption2.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddEducationServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the clicks; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  public AddEducationServiceActivity target;

  /**
   * These fields exist only so unbind can reach the views; each is assigned in the constructor.
   */
  public View viewTvReceiptNumber;
  public View viewTvService;
  public View viewEducationOption1;
  public View viewEducationOption2;
  public View viewTvEducationYear;
  public View viewTvPayImgEx;
  public View viewOrderDateText;
  public View viewTvEducationType;
  public View viewTvEducation;
  public View viewTvEducationSubject;
  public View viewTvProtocol;
  public View viewIvRemarkSubmit;
  public View viewTvProtocolTake;
  public View viewTvProtocolSee;
  public View viewTvExamCity;
  public View viewIvQuick;

  /**
   * Uses the window's decor view as the root, so the ids are found only once the activity's
   * content is in that window; otherwise the first lookup throws.
   */
  public AddEducationServiceActivity_ViewBinding(AddEducationServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in field order; the first id missing under source throws IllegalStateException from
   * findRequiredView, so no Unbinder is returned and listeners already set stay attached.
   */
  public AddEducationServiceActivity_ViewBinding(final AddEducationServiceActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the IllegalStateException message when tv_receipt_number is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_receipt_number, "method 'onViewClicked'");
    viewTvReceiptNumber = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured final parameter, so the listener holds the activity until unbind
        // clears it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    viewTvService = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button reaches onViewClicked through the same debouncing, which ignores further
    // clicks until its posted re-enable runs.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewEducationOption1 = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset shares onViewClicked as well; the activity receives this button view as the argument.
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onViewClicked'");
    viewEducationOption2 = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_year, "method 'onViewClicked'");
    viewTvEducationYear = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_img_ex, "method 'onViewClicked'");
    viewTvPayImgEx = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_date_text, "method 'onViewClicked'");
    viewOrderDateText = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_type, "method 'onViewClicked'");
    viewTvEducationType = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "method 'onViewClicked'");
    viewTvEducation = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_subject, "method 'onViewClicked'");
    viewTvEducationSubject = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewTvProtocol = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remark_submit, "method 'onViewClicked'");
    viewIvRemarkSubmit = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_take, "method 'onViewClicked'");
    viewTvProtocolTake = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_see, "method 'onViewClicked'");
    viewTvProtocolSee = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_city, "method 'onViewClicked'");
    viewTvExamCity = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
    viewIvQuick = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor for all sixteen views.
   */
  @Override
  public void unbind() {
    // Throws on a second call before touching the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips on every later call.
    target = null;

    // Clearing the listener removes the anonymous listener, which holds the activity through its
    // captured parameter.
    viewTvReceiptNumber.setOnClickListener(null);
    viewTvReceiptNumber = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewEducationOption1.setOnClickListener(null);
    viewEducationOption1 = null;
    viewEducationOption2.setOnClickListener(null);
    viewEducationOption2 = null;
    viewTvEducationYear.setOnClickListener(null);
    viewTvEducationYear = null;
    viewTvPayImgEx.setOnClickListener(null);
    viewTvPayImgEx = null;
    viewOrderDateText.setOnClickListener(null);
    viewOrderDateText = null;
    viewTvEducationType.setOnClickListener(null);
    viewTvEducationType = null;
    viewTvEducation.setOnClickListener(null);
    viewTvEducation = null;
    viewTvEducationSubject.setOnClickListener(null);
    viewTvEducationSubject = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewIvRemarkSubmit.setOnClickListener(null);
    viewIvRemarkSubmit = null;
    viewTvProtocolTake.setOnClickListener(null);
    viewTvProtocolTake = null;
    viewTvProtocolSee.setOnClickListener(null);
    viewTvProtocolSee = null;
    viewTvExamCity.setOnClickListener(null);
    viewTvExamCity = null;
    viewIvQuick.setOnClickListener(null);
    // Sixteen pairs, one for each field; a view bound above without a pair here would keep its
    // listener after unbind.
    viewIvQuick = null;
  }
}
