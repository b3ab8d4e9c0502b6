/*
 * Binds the pay-and-open-class fragment's clickable views to its single click handler using
 * ButterKnife. The constructor looks up thirteen views under the fragment's root view, keeps each
 * one in a field of this binder, and attaches a debouncing listener that forwards every click to
 * the fragment's onViewClicked. The fragment therefore has to tell the views apart by id. unbind
 * reverses this by clearing each listener and field, and it may run only once per binder.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayClassOpenFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind nulls it first and uses it as the marker
     * that binding has already been cleared.
     */
    public PayClassOpenFragment target;

    /**
     * The views are held only by this binder, not written into the fragment, so that unbind can
     * reach them later and detach their listeners.
     */
    public View submitText;
    public View openClassDateText;
    public View chooseProjectText;
    public View chooseSubjectText;
    public View chooseSeasonText;
    public View chooseClassTypeText;
    public View chooseClassText;
    public View chooseStageText;
    public View resetInputText;
    public View tvPayImgEx;
    public View tvReceiptNumber;
    public View ivRemarkSubmit;
    public View ivQuick;

    /**
     * source is the root view that every id is looked up under. The lookups run in the order
     * below, so each id has to exist somewhere in that view tree.
     */
    public PayClassOpenFragment_ViewBinding(final PayClassOpenFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not found, and the message
        // carries the description text. Because the throw ends the constructor, only the first
        // missing id is reported, and views found before it keep the listeners already attached.
        view = Utils.findRequiredView(source, R.id.submit_text, "method 'onViewClicked'");
        submitText = view;
        // DebouncingOnClickListener drops any further click that arrives before the main thread
        // re-enables clicking, so a quick double tap calls doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The anonymous listener captures the constructor parameter, not the field.
                // Nulling the field in unbind would not release the fragment; clearing the
                // listener does.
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
        view = Utils.findRequiredView(source, R.id.choose_season_text, "method 'onViewClicked'");
        chooseSeasonText = view;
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
     * A second call throws instead of silently doing nothing. Callers must therefore unbind
     * exactly once, usually when the fragment's view is destroyed.
     */
    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are touched. If a view below were null, the binder
        // would still count as unbound.
        target = null;

        // Removing each listener drops the views' only path back to the fragment through this
        // binder. Each field is then nulled so the binder holds no views either.
        submitText.setOnClickListener(null);
        submitText = null;
        openClassDateText.setOnClickListener(null);
        openClassDateText = null;
        chooseProjectText.setOnClickListener(null);
        chooseProjectText = null;
        chooseSubjectText.setOnClickListener(null);
        chooseSubjectText = null;
        chooseSeasonText.setOnClickListener(null);
        chooseSeasonText = null;
        chooseClassTypeText.setOnClickListener(null);
        chooseClassTypeText = null;
        chooseClassText.setOnClickListener(null);
        chooseClassText = null;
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
        ivQuick.setOnClickListener(null);
        ivQuick = null;
    }
}
