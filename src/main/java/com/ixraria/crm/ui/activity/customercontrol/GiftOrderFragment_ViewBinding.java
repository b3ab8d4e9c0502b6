/*
 * Binds the views of a gift order screen into fields of a GiftOrderFragment and routes taps on
 * seventeen of them to its onViewClicked method. The constructor looks up each view by resource id
 * under the given source view, casts it and stores it on the fragment. Clickable views are also
 * kept in this binder's own fields. unbind reverses that work by clearing the fragment's fields
 * and detaching every click listener, and it may be called only once per binding.
 */
package com.ixraria.crm.ui.activity.customercontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the fragment can keep one handle and release all of these bindings in a
 * single call when its view is torn down.
 */
public class GiftOrderFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind. A null value marks the binding as
     * already released.
     */
    public GiftOrderFragment target;
    /**
     * These seventeen fields keep the clickable views so that unbind can remove their listeners.
     * They are separate from the fragment's typed fields because six of the clickable views have
     * no field on the fragment at all.
     */
    public View chooseProjectTextView;
    public View chooseSubjectTextView;
    public View chooseSeasonTextView;
    public View chooseClassTypeTextView;
    public View chooseClassTextView;
    public View chooseStageTextView;
    public View openClassDateTextView;
    public View tvPayImgExView;
    public View tvEducationView;
    public View tvServiceView;
    public View tvReceiptNumberView;
    public View tvEducationYearView;
    public View ivRemarkSubmitOtherView;
    public View tvEducationTypeView;
    public View tvEducationSubjectView;
    public View tvProjectTypeView;
    public View ivQuickView;

    /**
     * Every lookup is required, so a layout under source that lacks any of these ids, or holds one
     * with an incompatible type, makes the constructor throw partway. Fragment fields assigned
     * before the failing lookup stay assigned.
     */
    public GiftOrderFragment_ViewBinding(final GiftOrderFragment target, View source) {
        this.target = target;
        // The quoted text is used only in the exception message when the id is absent or the view
        // cannot be cast to EditText. It has no effect on a successful lookup.
        target.receiptMoneyEdit = Utils.findRequiredViewAsType(source, R.id.receipt_money_edit, "field 'receiptMoneyEdit'", EditText.class);
        target.tvReceiveMoneyEnable = Utils.findRequiredViewAsType(source, R.id.tv_receive_money_enable, "field 'tvReceiveMoneyEnable'", TextView.class);
        target.tvArrearsMoneyEnable = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money_enable, "field 'tvArrearsMoneyEnable'", TextView.class);
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
        target.resourcesTypeView = Utils.findRequiredViewAsType(source, R.id.resources_type_view, "field 'resourcesTypeView'", ChooseYesNoView.class);
        // A view that needs both a field and a click handler is found untyped first. The same View
        // object can then be cast for the fragment and also kept by the binder so its listener can
        // be detached later.
        View view2 = Utils.findRequiredView(source, R.id.choose_project_text, "field 'chooseProjectText' and method 'onViewClicked'");
        target.chooseProjectText = Utils.castView(view2, R.id.choose_project_text, "field 'chooseProjectText'", TextView.class);
        // Keeping this reference lets unbind reach the view even though the fragment's own field
        // has already been set to null by then.
        this.chooseProjectTextView = view2;
        // Every listener forwards to the single onViewClicked(View), so the fragment has to tell
        // the views apart by the view it receives, usually by its id. Clicks arrive through
        // doClick of DebouncingOnClickListener rather than through onClick directly.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            // ButterKnife's debouncing is shared by all instances of this listener type. A tap on
            // one of these views right after a tap on another, before the first has been handed
            // off, can be dropped.
            @Override
            public void doClick(View v) {
                // target is the constructor's final parameter, captured by this listener, so each
                // view holds a reference to the fragment until unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.choose_subject_text, "field 'chooseSubjectText' and method 'onViewClicked'");
        target.chooseSubjectText = Utils.castView(view3, R.id.choose_subject_text, "field 'chooseSubjectText'", TextView.class);
        this.chooseSubjectTextView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.choose_season_text, "field 'chooseSeasonText' and method 'onViewClicked'");
        target.chooseSeasonText = Utils.castView(view4, R.id.choose_season_text, "field 'chooseSeasonText'", TextView.class);
        this.chooseSeasonTextView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.choose_class_type_text, "field 'chooseClassTypeText' and method 'onViewClicked'");
        target.chooseClassTypeText = Utils.castView(view5, R.id.choose_class_type_text, "field 'chooseClassTypeText'", TextView.class);
        this.chooseClassTypeTextView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.choose_class_text, "field 'chooseClassText' and method 'onViewClicked'");
        target.chooseClassText = Utils.castView(view6, R.id.choose_class_text, "field 'chooseClassText'", TextView.class);
        this.chooseClassTextView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.choose_stage_text, "field 'chooseStageText' and method 'onViewClicked'");
        target.chooseStageText = Utils.castView(view7, R.id.choose_stage_text, "field 'chooseStageText'", TextView.class);
        this.chooseStageTextView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These yes/no widgets and the layouts around them get no listener here. Any reaction to
        // them has to be wired up by the fragment itself.
        target.giveTopicView = Utils.findRequiredViewAsType(source, R.id.give_topic_view, "field 'giveTopicView'", ChooseYesNoView.class);
        target.openClassLayout = Utils.findRequiredViewAsType(source, R.id.open_class_layout, "field 'openClassLayout'", LinearLayout.class);
        target.doExamView = Utils.findRequiredViewAsType(source, R.id.do_exam_view, "field 'doExamView'", ChooseYesNoView.class);
        target.doExamLayout = Utils.findRequiredViewAsType(source, R.id.do_exam_layout, "field 'doExamLayout'", LinearLayout.class);
        View view8 = Utils.findRequiredView(source, R.id.open_class_date_text, "field 'openClassDateText' and method 'onViewClicked'");
        target.openClassDateText = Utils.castView(view8, R.id.open_class_date_text, "field 'openClassDateText'", TextView.class);
        this.openClassDateTextView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_pay_img_ex, "field 'tvPayImgEx' and method 'onViewClicked'");
        target.tvPayImgEx = Utils.castView(view9, R.id.tv_pay_img_ex, "field 'tvPayImgEx'", TextView.class);
        this.tvPayImgExView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linPayImg = Utils.findRequiredViewAsType(source, R.id.lin_pay_img, "field 'linPayImg'", LinearLayout.class);
        View view10 = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
        target.tvEducation = Utils.castView(view10, R.id.tv_education, "field 'tvEducation'", TextView.class);
        this.tvEducationView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", EditText.class);
        target.lin_education_group = Utils.findRequiredViewAsType(source, R.id.lin_education_group, "field 'lin_education_group'", LinearLayout.class);
        target.lin_service_group = Utils.findRequiredViewAsType(source, R.id.lin_service_group, "field 'lin_service_group'", LinearLayout.class);
        // The three radio buttons and their group are bound without listeners. Selection changes
        // reach the fragment only if it registers its own listener, for example on rgTrain.
        target.rbTrain = Utils.findRequiredViewAsType(source, R.id.rb_train, "field 'rbTrain'", RadioButton.class);
        target.rbEducation = Utils.findRequiredViewAsType(source, R.id.rb_education, "field 'rbEducation'", RadioButton.class);
        target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RadioButton.class);
        target.rgTrain = Utils.findRequiredViewAsType(source, R.id.rg_train, "field 'rgTrain'", RadioGroup.class);
        View view11 = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view11, R.id.tv_service, "field 'tvService'", TextView.class);
        this.tvServiceView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linService = Utils.findRequiredViewAsType(source, R.id.lin_service, "field 'linService'", LinearLayout.class);
        View view12 = Utils.findRequiredView(source, R.id.tv_receipt_number, "field 'tvReceiptNumber' and method 'onViewClicked'");
        // Unlike the other clickable fields, this one is cast to EditText, so the same view takes
        // typed text and also routes taps to onViewClicked.
        target.tvReceiptNumber = Utils.castView(view12, R.id.tv_receipt_number, "field 'tvReceiptNumber'", EditText.class);
        this.tvReceiptNumberView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linReceiptNumber = Utils.findRequiredViewAsType(source, R.id.lin_receipt_number, "field 'linReceiptNumber'", ConstraintLayout.class);
        // Only the RecyclerView object is bound. Its adapter and layout manager are left to the
        // fragment.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // From here on, ids are bound for their click alone. The description names only the
        // method, and the view is kept in the binder but never assigned to a fragment field, so
        // the fragment sees it only as the argument passed to onViewClicked.
        View view13 = Utils.findRequiredView(source, R.id.tv_education_year, "method 'onViewClicked'");
        this.tvEducationYearView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.iv_remark_submit_other, "method 'onViewClicked'");
        this.ivRemarkSubmitOtherView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.tv_education_type, "method 'onViewClicked'");
        this.tvEducationTypeView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.tv_education_subject, "method 'onViewClicked'");
        this.tvEducationSubjectView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.tv_project_type, "method 'onViewClicked'");
        this.tvProjectTypeView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last of the click bindings. A new clickable view needs a binder field, a
        // lookup and listener in this constructor, and a matching pair of lines in unbind, or its
        // listener will outlive the binding.
        View view18 = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
        this.ivQuickView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the fragment's view fields and every listener the constructor set. Afterwards, all
     * fields that this binding assigned on the fragment read as null.
     */
    @Override
    public void unbind() {
        // The field is copied to a local so this object's reference can be cleared while the
        // fragment stays reachable for nulling its fields.
        GiftOrderFragment target = this.target;
        // A second call finds target already null and throws, so callers must track whether they
        // have unbound, for example by dropping their Unbinder reference after use.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work, so a repeated call fails the check above even if a
        // later step in this call throws.
        this.target = null;
        // From here the fragment loses its references to the views. Any fragment code that runs
        // after unbind and reads these fields gets null.
        target.receiptMoneyEdit = null;
        target.tvReceiveMoneyEnable = null;
        target.tvArrearsMoneyEnable = null;
        target.remarkEdit = null;
        target.resourcesTypeView = null;
        target.chooseProjectText = null;
        target.chooseSubjectText = null;
        target.chooseSeasonText = null;
        target.chooseClassTypeText = null;
        target.chooseClassText = null;
        target.chooseStageText = null;
        target.giveTopicView = null;
        target.openClassLayout = null;
        target.doExamView = null;
        target.doExamLayout = null;
        target.openClassDateText = null;
        target.tvPayImgEx = null;
        target.linPayImg = null;
        target.tvEducation = null;
        target.tvJob = null;
        target.tvSchool = null;
        target.lin_education_group = null;
        target.lin_service_group = null;
        target.rbTrain = null;
        target.rbEducation = null;
        target.rbService = null;
        target.rgTrain = null;
        target.tvService = null;
        target.linService = null;
        target.tvReceiptNumber = null;
        target.linReceiptNumber = null;
        target.recyclerView = null;
        // Removing the listener also drops the anonymous listener that captured the fragment. A
        // view that outlives the binding then no longer keeps the fragment reachable through that
        // listener.
        this.chooseProjectTextView.setOnClickListener(null);
        this.chooseProjectTextView = null;
        this.chooseSubjectTextView.setOnClickListener(null);
        this.chooseSubjectTextView = null;
        this.chooseSeasonTextView.setOnClickListener(null);
        this.chooseSeasonTextView = null;
        this.chooseClassTypeTextView.setOnClickListener(null);
        this.chooseClassTypeTextView = null;
        this.chooseClassTextView.setOnClickListener(null);
        this.chooseClassTextView = null;
        this.chooseStageTextView.setOnClickListener(null);
        this.chooseStageTextView = null;
        this.openClassDateTextView.setOnClickListener(null);
        this.openClassDateTextView = null;
        this.tvPayImgExView.setOnClickListener(null);
        this.tvPayImgExView = null;
        this.tvEducationView.setOnClickListener(null);
        this.tvEducationView = null;
        this.tvServiceView.setOnClickListener(null);
        this.tvServiceView = null;
        this.tvReceiptNumberView.setOnClickListener(null);
        this.tvReceiptNumberView = null;
        this.tvEducationYearView.setOnClickListener(null);
        this.tvEducationYearView = null;
        this.ivRemarkSubmitOtherView.setOnClickListener(null);
        this.ivRemarkSubmitOtherView = null;
        this.tvEducationTypeView.setOnClickListener(null);
        this.tvEducationTypeView = null;
        this.tvEducationSubjectView.setOnClickListener(null);
        this.tvEducationSubjectView = null;
        this.tvProjectTypeView.setOnClickListener(null);
        this.tvProjectTypeView = null;
        // The seventeen listener fields are detached and cleared in the same order the constructor
        // set them, which makes a missing pair easy to spot when views are added.
        this.ivQuickView.setOnClickListener(null);
        this.ivQuickView = null;
    }
}
