/*
 * Wires nineteen clickable views of an AddCourseFragment layout to the fragment's single
 * onViewClicked handler, and detaches them again. The constructor looks up each view by id under
 * the given source root and stores it in a field. It then gives the view a debounced click
 * listener that passes the clicked view to the fragment, so onViewClicked receives the view as its
 * argument. unbind reverses every step and may run only once after a successful construction.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCourseFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the clicks; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public AddCourseFragment target;
    /**
     * Each view field keeps its bound view only so unbind can reach it later; all are set in the
     * constructor and set to null in unbind.
     */
    public View viewOrderDateText;
    public View viewOpenClassDateText;
    public View viewChooseProjectText;
    public View viewChooseSubjectText;
    public View viewChooseSeasonText;
    public View viewChooseClassTypeText;
    public View viewChooseClassText;
    public View viewChooseStageText;
    public View viewSubmitText;
    public View viewResetInputText;
    public View viewTvPayImgEx;
    public View viewTvReceiptNumber;
    public View viewTvProtocol;
    public View viewIvRemarkSubmit;
    public View viewTvProtocolTake;
    public View viewTvProtocolSee;
    public View viewTvProjectType;
    public View viewIvQuick;
    public View viewTvExamCity;

    /**
     * There is no single-argument form here, so the caller must pass source, the root view whose
     * subtree holds every id below; views are bound in the listed order and binding stops at the
     * first missing id.
     */
    public AddCourseFragment_ViewBinding(final AddCourseFragment target, View source) {
        this.target = target;

        // Reused for each lookup; only the fields keep the views.
        View view;
        // findRequiredView throws IllegalStateException when the id is not under source, using the
        // quoted text in its message; because fields are assigned in order, a failure leaves the
        // later fields null and no Unbinder reaches the caller.
        view = Utils.findRequiredView(source, R.id.order_date_text, "method 'onViewClicked'");
        viewOrderDateText = view;
        // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main
        // thread has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the captured constructor parameter, not the field, so this listener keeps
                // the fragment reachable until unbind removes the listener itself.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_class_date_text, "method 'onViewClicked'");
        viewOpenClassDateText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_project_text, "method 'onViewClicked'");
        viewChooseProjectText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_subject_text, "method 'onViewClicked'");
        viewChooseSubjectText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_season_text, "method 'onViewClicked'");
        viewChooseSeasonText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_class_type_text, "method 'onViewClicked'");
        viewChooseClassTypeText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_class_text, "method 'onViewClicked'");
        viewChooseClassText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_stage_text, "method 'onViewClicked'");
        viewChooseStageText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit and reset go through the same handler as the pickers, so a repeated tap within
        // the debounce window is ignored for them too.
        view = Utils.findRequiredView(source, R.id.submit_text, "method 'onViewClicked'");
        viewSubmitText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_input_text, "method 'onViewClicked'");
        viewResetInputText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_img_ex, "method 'onViewClicked'");
        viewTvPayImgEx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receipt_number, "method 'onViewClicked'");
        viewTvReceiptNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewTvProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remark_submit, "method 'onViewClicked'");
        viewIvRemarkSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol_take, "method 'onViewClicked'");
        viewTvProtocolTake = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol_see, "method 'onViewClicked'");
        viewTvProtocolSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_type, "method 'onViewClicked'");
        viewTvProjectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
        viewIvQuick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last binding; a view added to the constructor needs its own field and a matching
        // pair in unbind, or its listener survives unbind.
        view = Utils.findRequiredView(source, R.id.tv_exam_city, "method 'onViewClicked'");
        viewTvExamCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Detaches every listener and drops every reference, so the views no longer reach the fragment
     * through their listeners.
     */
    @Override
    public void unbind() {
        // A second call fails here, before any view field is touched; those fields are already
        // null, and calling setOnClickListener on them would otherwise throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above trips on every later call, even while the views below
        // are still being detached.
        target = null;

        // Setting a null listener breaks the chain from view to listener to fragment; setting only
        // the field to null would leave the fragment reachable from the view.
        viewOrderDateText.setOnClickListener(null);
        viewOrderDateText = null;
        viewOpenClassDateText.setOnClickListener(null);
        viewOpenClassDateText = null;
        viewChooseProjectText.setOnClickListener(null);
        viewChooseProjectText = null;
        viewChooseSubjectText.setOnClickListener(null);
        viewChooseSubjectText = null;
        viewChooseSeasonText.setOnClickListener(null);
        viewChooseSeasonText = null;
        viewChooseClassTypeText.setOnClickListener(null);
        viewChooseClassTypeText = null;
        viewChooseClassText.setOnClickListener(null);
        viewChooseClassText = null;
        viewChooseStageText.setOnClickListener(null);
        viewChooseStageText = null;
        viewSubmitText.setOnClickListener(null);
        viewSubmitText = null;
        viewResetInputText.setOnClickListener(null);
        viewResetInputText = null;
        viewTvPayImgEx.setOnClickListener(null);
        viewTvPayImgEx = null;
        viewTvReceiptNumber.setOnClickListener(null);
        viewTvReceiptNumber = null;
        viewTvProtocol.setOnClickListener(null);
        viewTvProtocol = null;
        viewIvRemarkSubmit.setOnClickListener(null);
        viewIvRemarkSubmit = null;
        viewTvProtocolTake.setOnClickListener(null);
        viewTvProtocolTake = null;
        viewTvProtocolSee.setOnClickListener(null);
        viewTvProtocolSee = null;
        viewTvProjectType.setOnClickListener(null);
        viewTvProjectType = null;
        viewIvQuick.setOnClickListener(null);
        viewIvQuick = null;
        viewTvExamCity.setOnClickListener(null);
        // Last of nineteen pairs, one for each view field declared above.
        viewTvExamCity = null;
    }
}
