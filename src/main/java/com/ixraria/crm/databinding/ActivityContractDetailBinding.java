/*
 * Exposes 35 views of the activity_contract_detail layout as final fields. These are three
 * ConstraintLayout sections, two EditTexts, a RadioGroup with two RadioButtons, a LinearLayout, a
 * NestedScrollView, a WebView and many TextViews. Static factories inflate the layout or wrap a
 * view already inflated from it. The non-deprecated factories supply DataBindingUtil's default
 * component and forward to deprecated overloads, which pass R.layout.activity_contract_detail to
 * the ViewDataBinding base. This class only stores what its constructor receives; finding the
 * views is left to the subclass.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

/**
 * Being abstract, instances come from a concrete subclass such as
 * ActivityContractDetailBindingImpl, which hands each view in by position.
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conAudit;
    @NonNull
    public final ConstraintLayout conCheck;
    @NonNull
    public final ConstraintLayout conSubmit;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etRemarkAudit;
    @NonNull
    public final LinearLayout linBottom;
    @NonNull
    public final RadioButton rbNo;
    @NonNull
    public final RadioButton rbYes;
    /**
     * The group and both of its buttons are held as separate fields. Code can therefore ask
     * rgAudit for the checked id, or check rbYes and rbNo directly.
     */
    @NonNull
    public final RadioGroup rgAudit;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAudit;
    @NonNull
    public final TextView tvCheckInspect;
    @NonNull
    public final TextView tvCheckSchool;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvPersonInspect;
    @NonNull
    public final TextView tvPersonSchool;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvRemarkInspect;
    @NonNull
    public final TextView tvRemarkSchool;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTimeCancel;
    @NonNull
    public final TextView tvTimeCreate;
    @NonNull
    public final TextView tvTimeInspect;
    @NonNull
    public final TextView tvTimeSchool;
    @NonNull
    public final TextView tvTimeSign;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTipAudit;
    @NonNull
    public final TextView tvTipAuditRemark;
    @NonNull
    public final TextView tvTipInput;
    @NonNull
    public final TextView tvTipInputAudit;
    @NonNull
    public final TextView tvTipInspect;
    @NonNull
    public final TextView tvTipRed;
    @NonNull
    public final TextView tvTipSchool;
    /**
     * The binding only holds this WebView; nothing here loads content into it or configures it.
     */
    @NonNull
    public final WebView webView;

    /**
     * The 35 view parameters follow the alphabetical order of the fields, not their order in the
     * layout. Most share the type TextView, so a subclass passing two of them swapped still
     * compiles and silently points fields at the wrong views. This parameter order is therefore
     * the contract the subclass's argument list must match.
     */
    public ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout conAudit, ConstraintLayout conCheck, ConstraintLayout conSubmit,
            EditText etRemark, EditText etRemarkAudit, LinearLayout linBottom, RadioButton rbNo,
            RadioButton rbYes, RadioGroup rgAudit, NestedScrollView scrollView, TextView tvAudit,
            TextView tvCheckInspect, TextView tvCheckSchool, TextView tvEdit, TextView tvPerson,
            TextView tvPersonInspect, TextView tvPersonSchool, TextView tvRecord,
            TextView tvRemarkInspect, TextView tvRemarkSchool, TextView tvSubmit,
            TextView tvTimeCancel, TextView tvTimeCreate, TextView tvTimeInspect,
            TextView tvTimeSchool, TextView tvTimeSign, TextView tvTip, TextView tvTipAudit,
            TextView tvTipAuditRemark, TextView tvTipInput, TextView tvTipInputAudit,
            TextView tvTipInspect, TextView tvTipRed, TextView tvTipSchool, WebView webView) {
        // The base receives the component, root and number of observable local fields before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.conAudit = conAudit;
        this.conCheck = conCheck;
        this.conSubmit = conSubmit;
        this.etRemark = etRemark;
        this.etRemarkAudit = etRemarkAudit;
        this.linBottom = linBottom;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgAudit = rgAudit;
        this.scrollView = scrollView;
        this.tvAudit = tvAudit;
        this.tvCheckInspect = tvCheckInspect;
        this.tvCheckSchool = tvCheckSchool;
        this.tvEdit = tvEdit;
        this.tvPerson = tvPerson;
        this.tvPersonInspect = tvPersonInspect;
        this.tvPersonSchool = tvPersonSchool;
        this.tvRecord = tvRecord;
        this.tvRemarkInspect = tvRemarkInspect;
        this.tvRemarkSchool = tvRemarkSchool;
        this.tvSubmit = tvSubmit;
        this.tvTimeCancel = tvTimeCancel;
        this.tvTimeCreate = tvTimeCreate;
        this.tvTimeInspect = tvTimeInspect;
        this.tvTimeSchool = tvTimeSchool;
        this.tvTimeSign = tvTimeSign;
        this.tvTip = tvTip;
        this.tvTipAudit = tvTipAudit;
        this.tvTipAuditRemark = tvTipAuditRemark;
        this.tvTipInput = tvTipInput;
        this.tvTipInputAudit = tvTipInputAudit;
        this.tvTipInspect = tvTipInspect;
        this.tvTipRed = tvTipRed;
        this.tvTipSchool = tvTipSchool;
        // Every field is set exactly once here; being final, none can be redirected to another
        // view later.
        this.webView = webView;
    }

    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root and the binding is still
        // returned. With false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractDetailBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContractDetailBinding)ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The returned root belongs to no
        // hierarchy until the caller adds it, for example via setContentView or addView.
        return (ActivityContractDetailBinding)ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root inflated from activity_contract_detail, since that layout id
        // is what the base uses to choose how the children are found.
        return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
    }
}
