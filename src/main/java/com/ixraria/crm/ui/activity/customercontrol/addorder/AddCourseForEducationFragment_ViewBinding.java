/*
 * Wires seven clickable views of the fragment's layout to
 * AddCourseForEducationFragment.onViewClicked and later undoes that wiring. The constructor finds
 * each view by id in source, keeps it in a field and sets a debouncing listener that passes the
 * clicked view on. unbind clears the target, removes every listener and drops each view reference.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCourseForEducationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks these bindings as cleared.
     */
    public AddCourseForEducationFragment target;

    public View tvEducationTypeView;

    public View tvEducationView;

    public View tvEducationSubjectView;

    public View tvEducationYearView;

    public View resetInputTextView;

    public View submitTextView;

    public View ivQuickView;

    /**
     * Each id must be present in source, or the lookup fails with an error that quotes the given
     * description.
     */
    public AddCourseForEducationFragment_ViewBinding(final AddCourseForEducationFragment target,
                                                     View source) {
        this.target = target;


        View view;
        // One view field and one listener per id. All of them call the same method, which tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_education_type, "method 'onViewClicked'");
        tvEducationTypeView = view;
        // The debouncing listener ignores a second click that arrives while the first is still
        // being handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view =Utils.findRequiredView(source, R.id.tv_education, "method 'onViewClicked'");
        tvEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view =  Utils.findRequiredView(source, R.id.tv_education_subject, "method 'onViewClicked'");
        tvEducationSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_education_year, "method 'onViewClicked'");
        tvEducationYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_input_text, "method 'onViewClicked'");
        resetInputTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_text, "method 'onViewClicked'");
        submitTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The quick-remark icon is bound last. It goes to the same dispatcher, where it starts the
        // remark-template request.
        view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
        ivQuickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners means the views no longer hold the fragment through their click
        // handlers after unbind.
        tvEducationTypeView.setOnClickListener(null);
        tvEducationTypeView = null;
        tvEducationView.setOnClickListener(null);
        tvEducationView = null;
        tvEducationSubjectView.setOnClickListener(null);
        tvEducationSubjectView = null;
        tvEducationYearView.setOnClickListener(null);
        tvEducationYearView = null;
        resetInputTextView.setOnClickListener(null);
        resetInputTextView = null;
        submitTextView.setOnClickListener(null);
        submitTextView = null;
        ivQuickView.setOnClickListener(null);
        ivQuickView = null;
    }
}
