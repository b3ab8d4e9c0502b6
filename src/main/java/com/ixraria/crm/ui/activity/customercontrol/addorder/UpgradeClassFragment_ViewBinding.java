/*
 * Binds the class-upgrade fragment's clickable views to its one click handler using ButterKnife.
 * It works like the pay-and-open-class binding but covers seventeen ids: it adds the order date
 * text and three protocol texts, and looks up the season chooser after the class chooser. The
 * constructor finds each view under the fragment's root, stores it in a field of this binder, and
 * installs a debouncing listener that calls onViewClicked with the clicked view. unbind detaches
 * all seventeen listeners and may be called only once.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeClassFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means bindings are already
     * cleared, and a second unbind call is rejected.
     */
    public UpgradeClassFragment target;

    /**
     * These references exist so unbind can detach the listeners. The fragment itself never
     * receives these views from this class.
     */
    public View submitText;
    public View openClassDateText;
    public View tvDateOrder;
    public View chooseProjectText;
    public View chooseSubjectText;
    public View chooseClassTypeText;
    public View chooseClassText;
    public View chooseSeasonText;
    public View chooseStageText;
    public View resetInputText;
    public View tvPayImgEx;
    public View tvReceiptNumber;
    public View ivRemarkSubmit;
    public View tvProtocol;
    public View tvProtocolTake;
    public View tvProtocolSee;
    public View ivQuick;

    /**
     * Every id below must resolve under source, or construction fails part way through. The lookup
     * order only decides which missing id is reported first and which views already have listeners
     * when that happens.
     */
    public UpgradeClassFragment_ViewBinding(final UpgradeClassFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the description "method
        // 'onViewClicked'" when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.submit_text, "method 'onViewClicked'");
        submitText = view;
        // The debouncing base class turns rapid repeat taps into one call. This matters for
        // submitText, where a double tap could otherwise send the same submission twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seventeen listeners call the same fragment method, so onViewClicked must
                // branch on the clicked view's id. A new clickable id needs both a binding here
                // and a case there.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_class_date_text, "method 'onViewClicked'");
        openClassDateText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvDateOrder is bound only in this upgrade binding; the pay-and-open-class binding has no
        // such view.
        view = Utils.findRequiredView(source, R.id.tv_date_order, "method 'onViewClicked'");
        tvDateOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_project_text, "method 'onViewClicked'");
        chooseProjectText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_subject_text, "method 'onViewClicked'");
        chooseSubjectText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_class_type_text, "method 'onViewClicked'");
        chooseClassTypeText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_class_text, "method 'onViewClicked'");
        chooseClassText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_season_text, "method 'onViewClicked'");
        chooseSeasonText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_stage_text, "method 'onViewClicked'");
        chooseStageText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_input_text, "method 'onViewClicked'");
        resetInputText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_img_ex, "method 'onViewClicked'");
        tvPayImgEx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receipt_number, "method 'onViewClicked'");
        tvReceiptNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remark_submit, "method 'onViewClicked'");
        ivRemarkSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The three protocol views are also specific to this binding. Each is required, so a
        // layout reused for this fragment must contain all three ids.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        tvProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol_take, "method 'onViewClicked'");
        tvProtocolTake = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol_see, "method 'onViewClicked'");
        tvProtocolSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ivQuick is the last lookup. Once it succeeds, every field holds a view and unbind can
        // dereference them all.
        view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
        ivQuick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * unbind is single-use. Calling it again throws IllegalStateException, because target is
     * already null.
     */
    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The listeners captured the constructor's target parameter, so nulling this field alone
        // does not free the fragment. The listener removal below is what breaks that reference.
        target = null;

        // Each view has its listener removed and is then dropped from the binder, in the same
        // order the constructor bound them.
        submitText.setOnClickListener(null);
        submitText = null;
        openClassDateText.setOnClickListener(null);
        openClassDateText = null;
        tvDateOrder.setOnClickListener(null);
        tvDateOrder = null;
        chooseProjectText.setOnClickListener(null);
        chooseProjectText = null;
        chooseSubjectText.setOnClickListener(null);
        chooseSubjectText = null;
        chooseClassTypeText.setOnClickListener(null);
        chooseClassTypeText = null;
        chooseClassText.setOnClickListener(null);
        chooseClassText = null;
        chooseSeasonText.setOnClickListener(null);
        chooseSeasonText = null;
        chooseStageText.setOnClickListener(null);
        chooseStageText = null;
        resetInputText.setOnClickListener(null);
        resetInputText = null;
        tvPayImgEx.setOnClickListener(null);
        tvPayImgEx = null;
        tvReceiptNumber.setOnClickListener(null);
        tvReceiptNumber = null;
        ivRemarkSubmit.setOnClickListener(null);
        ivRemarkSubmit = null;
        tvProtocol.setOnClickListener(null);
        tvProtocol = null;
        tvProtocolTake.setOnClickListener(null);
        tvProtocolTake = null;
        tvProtocolSee.setOnClickListener(null);
        tvProtocolSee = null;
        ivQuick.setOnClickListener(null);
        ivQuick = null;
    }
}
