/*
 * ButterKnife binding for GiftOrderActivity. The constructor looks up each required view in
 * source, assigns it to a typed field on the target, and gives the clickable ones a
 * DebouncingOnClickListener that calls target.onViewClicked(v). Each of the twenty clickable views
 * is also kept in a field of this binding, so unbind can detach its listener after nulling the
 * target's fields. Seven of them (tv_education_year, tv_season_select, tv_education_type,
 * tv_education_subject, iv_remark_submit, tv_project_type, iv_quick) have no field on the activity
 * and are reached only through this binding.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class GiftOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * cleared.
     */
    public GiftOrderActivity target;

    /**
     * The views below are kept only so unbind can remove their click listeners. There is one field
     * per clickable view, twenty in all, and each is set exactly once in the constructor.
     */
    public View chooseProjectTextView;
    public View chooseSubjectTextView;
    public View chooseSeasonTextView;
    public View chooseClassTypeTextView;
    public View chooseClassTextView;
    public View chooseStageTextView;
    public View openClassDateTextView;
    public View tvPayImgExView;
    public View resetInputTextView;
    public View submitTextView;
    public View tvEducationView;
    public View tvServiceView;
    public View tvReceiptNumberView;
    public View tvEducationYearView;
    public View tvSeasonSelectView;
    public View tvEducationTypeView;
    public View tvEducationSubjectView;
    public View ivRemarkSubmitView;
    public View tvProjectTypeView;
    public View ivQuickView;

    /**
     * Uses the activity window's decor view as the search root, so every id below must be present
     * in the activity's content when this runs.
     */
    public GiftOrderActivity_ViewBinding(GiftOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. Each listener keeps calling that
     * captured activity, not this.target, until unbind removes it from the view.
     */
    public GiftOrderActivity_ViewBinding(final GiftOrderActivity target, View source) {
        this.target = target;

        // Views with no click handler are fetched and cast in one step. A missing view or a wrong
        // type throws, and the error names the quoted field.
        target.receiptMoneyEdit = Utils.findRequiredViewAsType(source, R.id.receipt_money_edit, "field 'receiptMoneyEdit'", EditText.class);
        target.tvReceiveMoneyEnable = Utils.findRequiredViewAsType(source, R.id.tv_receive_money_enable, "field 'tvReceiveMoneyEnable'", TextView.class);
        target.tvArrearsMoneyEnable = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money_enable, "field 'tvArrearsMoneyEnable'", TextView.class);
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
        target.resourcesTypeView = Utils.findRequiredViewAsType(source, R.id.resources_type_view, "field 'resourcesTypeView'", ChooseYesNoView.class);
        // One local holds each clickable view in turn while it is stored, cast and given a
        // listener.
        View view;
        // Clickable views are found first and cast second, because the same View object is needed
        // three times: for the typed field, for this binding's field, and as the listener's owner.
        view = Utils.findRequiredView(source, R.id.choose_project_text, "field 'chooseProjectText' and method 'onViewClicked'");
        target.chooseProjectText = Utils.castView(view, R.id.choose_project_text, "field 'chooseProjectText'", TextView.class);
        chooseProjectTextView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before its posted reset
        // runs. A rapid double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same handler with itself as the argument, so
                // onViewClicked has to tell them apart by the view, for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_subject_text, "field 'chooseSubjectText' and method 'onViewClicked'");
        target.chooseSubjectText = Utils.castView(view, R.id.choose_subject_text, "field 'chooseSubjectText'", TextView.class);
        chooseSubjectTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_season_text, "field 'chooseSeasonText' and method 'onViewClicked'");
        target.chooseSeasonText = Utils.castView(view, R.id.choose_season_text, "field 'chooseSeasonText'", TextView.class);
        chooseSeasonTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_class_type_text, "field 'chooseClassTypeText' and method 'onViewClicked'");
        target.chooseClassTypeText = Utils.castView(view, R.id.choose_class_type_text, "field 'chooseClassTypeText'", TextView.class);
        chooseClassTypeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_class_text, "field 'chooseClassText' and method 'onViewClicked'");
        target.chooseClassText = Utils.castView(view, R.id.choose_class_text, "field 'chooseClassText'", TextView.class);
        chooseClassTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_stage_text, "field 'chooseStageText' and method 'onViewClicked'");
        target.chooseStageText = Utils.castView(view, R.id.choose_stage_text, "field 'chooseStageText'", TextView.class);
        chooseStageTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The yes/no choosers and their container layouts get fields only. Their input is read or
        // shown by the activity, not through listeners set here.
        target.giveTopicView = Utils.findRequiredViewAsType(source, R.id.give_topic_view, "field 'giveTopicView'", ChooseYesNoView.class);
        target.openClassLayout = Utils.findRequiredViewAsType(source, R.id.open_class_layout, "field 'openClassLayout'", LinearLayout.class);
        target.doExamView = Utils.findRequiredViewAsType(source, R.id.do_exam_view, "field 'doExamView'", ChooseYesNoView.class);
        target.doExamLayout = Utils.findRequiredViewAsType(source, R.id.do_exam_layout, "field 'doExamLayout'", LinearLayout.class);
        // The open-class date view follows the same pattern: a typed field, a binding field, and a
        // click forwarded to onViewClicked.
        view = Utils.findRequiredView(source, R.id.open_class_date_text, "field 'openClassDateText' and method 'onViewClicked'");
        target.openClassDateText = Utils.castView(view, R.id.open_class_date_text, "field 'openClassDateText'", TextView.class);
        openClassDateTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay-image view is clickable, while its container lin_pay_img, bound right after, is
        // not.
        view = Utils.findRequiredView(source, R.id.tv_pay_img_ex, "field 'tvPayImgEx' and method 'onViewClicked'");
        target.tvPayImgEx = Utils.castView(view, R.id.tv_pay_img_ex, "field 'tvPayImgEx'", TextView.class);
        tvPayImgExView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linPayImg = Utils.findRequiredViewAsType(source, R.id.lin_pay_img, "field 'linPayImg'", LinearLayout.class);
        // The reset and submit views both go to the same onViewClicked, so these two actions are
        // told apart only by which view is passed in.
        view = Utils.findRequiredView(source, R.id.reset_input_text, "field 'resetInputText' and method 'onViewClicked'");
        target.resetInputText = Utils.castView(view, R.id.reset_input_text, "field 'resetInputText'", TextView.class);
        resetInputTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_text, "field 'submitText' and method 'onViewClicked'");
        target.submitText = Utils.castView(view, R.id.submit_text, "field 'submitText'", TextView.class);
        submitTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ID-card and unit fields are plain EditText bindings with no listener.
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
        target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
        tvEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        // tv_school is bound as an EditText despite the tv prefix, so the activity field must
        // accept EditText.
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", EditText.class);
        // These three LinearLayout groups are bound by their snake_case field names exactly as
        // declared on the activity.
        target.lin_education_group = Utils.findRequiredViewAsType(source, R.id.lin_education_group, "field 'lin_education_group'", LinearLayout.class);
        target.lin_train_group = Utils.findRequiredViewAsType(source, R.id.lin_train_group, "field 'lin_train_group'", LinearLayout.class);
        target.lin_service_group = Utils.findRequiredViewAsType(source, R.id.lin_service_group, "field 'lin_service_group'", LinearLayout.class);
        // The three radio buttons and their RadioGroup are bound as fields only. Any
        // checked-change handling has to be attached elsewhere, since none is set here.
        target.rbTrain = Utils.findRequiredViewAsType(source, R.id.rb_train, "field 'rbTrain'", RadioButton.class);
        target.rbEducation = Utils.findRequiredViewAsType(source, R.id.rb_education, "field 'rbEducation'", RadioButton.class);
        target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RadioButton.class);
        target.rgTrain = Utils.findRequiredViewAsType(source, R.id.rg_train, "field 'rgTrain'", RadioGroup.class);
        // The service view is clickable, while linService, bound next, is a plain container.
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linService = Utils.findRequiredViewAsType(source, R.id.lin_service, "field 'linService'", LinearLayout.class);
        // tv_receipt_number is cast to EditText and also gets a click listener. A tap on it
        // therefore reaches onViewClicked as well as the text field.
        view = Utils.findRequiredView(source, R.id.tv_receipt_number, "field 'tvReceiptNumber' and method 'onViewClicked'");
        target.tvReceiptNumber = Utils.castView(view, R.id.tv_receipt_number, "field 'tvReceiptNumber'", EditText.class);
        tvReceiptNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linReceiptNumber = Utils.findRequiredViewAsType(source, R.id.lin_receipt_number, "field 'linReceiptNumber'", ConstraintLayout.class);
        // iv_check_id and both RecyclerViews are bound as fields only. Adapters and item clicks
        // are not set up in this binding.
        target.iv_check_id = Utils.findRequiredViewAsType(source, R.id.iv_check_id, "field 'iv_check_id'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView_education = Utils.findRequiredViewAsType(source, R.id.recyclerView_education, "field 'recyclerView_education'", RecyclerView.class);
        target.lin_img_edu = Utils.findRequiredViewAsType(source, R.id.lin_img_edu, "field 'lin_img_edu'", LinearLayout.class);
        // From here on, the clickable views have no field on the activity. Their error text names
        // only the method, and the view is held solely in this binding.
        view = Utils.findRequiredView(source, R.id.tv_education_year, "method 'onViewClicked'");
        tvEducationYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_season_select, "method 'onViewClicked'");
        tvSeasonSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_education_type, "method 'onViewClicked'");
        tvEducationTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_education_subject, "method 'onViewClicked'");
        tvEducationSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_remark_submit uses the same id that PayClassFragment_ViewBinding binds. Here, though,
        // the click goes to the activity's onViewClicked(v).
        view = Utils.findRequiredView(source, R.id.iv_remark_submit, "method 'onViewClicked'");
        ivRemarkSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_type, "method 'onViewClicked'");
        tvProjectTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_quick is the last of the twenty clickable views. Every one of them must be found, or
        // the constructor throws before any listener after it is set.
        view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
        ivQuickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the fields below can still be
        // nulled through it.
        GiftOrderActivity target = this.target;
        // A second unbind throws here instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set on the activity, so the activity no longer
        // holds those views after unbind.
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
        target.resetInputText = null;
        target.submitText = null;
        target.etIdCard = null;
        target.etUnit = null;
        target.tvEducation = null;
        target.tvJob = null;
        target.tvSchool = null;
        target.lin_education_group = null;
        target.lin_train_group = null;
        target.lin_service_group = null;
        target.rbTrain = null;
        target.rbEducation = null;
        target.rbService = null;
        target.rgTrain = null;
        target.tvService = null;
        target.linService = null;
        target.tvReceiptNumber = null;
        target.linReceiptNumber = null;
        target.iv_check_id = null;
        target.recyclerView = null;
        target.recyclerView_education = null;
        target.lin_img_edu = null;

        // Each listener is removed before its view reference is dropped. This stops a late click
        // from reaching the activity after unbind. It relies on the constructor having stored
        // every one of these views.
        chooseProjectTextView.setOnClickListener(null);
        chooseProjectTextView = null;
        chooseSubjectTextView.setOnClickListener(null);
        chooseSubjectTextView = null;
        chooseSeasonTextView.setOnClickListener(null);
        chooseSeasonTextView = null;
        chooseClassTypeTextView.setOnClickListener(null);
        chooseClassTypeTextView = null;
        chooseClassTextView.setOnClickListener(null);
        chooseClassTextView = null;
        chooseStageTextView.setOnClickListener(null);
        chooseStageTextView = null;
        openClassDateTextView.setOnClickListener(null);
        openClassDateTextView = null;
        tvPayImgExView.setOnClickListener(null);
        tvPayImgExView = null;
        resetInputTextView.setOnClickListener(null);
        resetInputTextView = null;
        submitTextView.setOnClickListener(null);
        submitTextView = null;
        tvEducationView.setOnClickListener(null);
        tvEducationView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvReceiptNumberView.setOnClickListener(null);
        tvReceiptNumberView = null;
        tvEducationYearView.setOnClickListener(null);
        tvEducationYearView = null;
        tvSeasonSelectView.setOnClickListener(null);
        tvSeasonSelectView = null;
        tvEducationTypeView.setOnClickListener(null);
        tvEducationTypeView = null;
        tvEducationSubjectView.setOnClickListener(null);
        tvEducationSubjectView = null;
        ivRemarkSubmitView.setOnClickListener(null);
        ivRemarkSubmitView = null;
        tvProjectTypeView.setOnClickListener(null);
        tvProjectTypeView = null;
        ivQuickView.setOnClickListener(null);
        ivQuickView = null;
    }
}
