/*
 * Gives typed, non-null access to every view of the layout_recipt layout, so callers can fill in
 * the receipt's text and images without looking views up by id. A concrete subclass finds the
 * views and passes them to the constructor, which stores each one once in a final field. All
 * static inflate and bind entry points funnel into ViewDataBinding with R.layout.layout_recipt.
 * The overloads without a component use DataBindingUtil's default component, and the deprecated
 * ones accept an explicit component. The library returns the binding instance built for that
 * layout, and each entry point casts it to this type.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract because the concrete subclass supplies view lookup and rebind handling; this type only
 * holds the view references and the static factories.
 */
public abstract class LayoutReciptBinding extends ViewDataBinding {

    /**
     * Each view field is annotated non-null and final, so a layout variant that dropped one of
     * these views would break the contract that callers rely on when they use the fields directly.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ConstraintLayout layoutReceipt;

    @NonNull
    public final LinearLayout linCustomerNumber;

    @NonNull
    public final LinearLayout linTypeEducation;

    @NonNull
    public final LinearLayout linTypeService;

    @NonNull
    public final LinearLayout linTypeTrain;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView rIvState;

    @NonNull
    public final LinearLayout rLinProject;

    @NonNull
    public final TextView rTvCheckMan;

    @NonNull
    public final TextView rTvClass;

    @NonNull
    public final TextView rTvCompany;

    @NonNull
    public final TextView rTvCoursePerson;

    @NonNull
    public final TextView rTvDay;

    @NonNull
    public final TextView rTvEducation;

    @NonNull
    public final TextView rTvFace;

    @NonNull
    public final TextView rTvIdCard;

    @NonNull
    public final TextView rTvJob;

    /**
     * The eight money fields are independent TextViews with nothing linking them in this class;
     * which view lands in which field depends only on the argument order the subclass passes.
     */
    @NonNull
    public final TextView rTvMoney1;

    @NonNull
    public final TextView rTvMoney2;

    @NonNull
    public final TextView rTvMoney3;

    @NonNull
    public final TextView rTvMoney4;

    @NonNull
    public final TextView rTvMoney5;

    @NonNull
    public final TextView rTvMoney6;

    @NonNull
    public final TextView rTvMoney7;

    @NonNull
    public final TextView rTvMoney8;

    @NonNull
    public final TextView rTvMonth;

    @NonNull
    public final TextView rTvMonthTip;

    @NonNull
    public final TextView rTvName;

    @NonNull
    public final TextView rTvNameTip;

    @NonNull
    public final TextView rTvNumber;

    @NonNull
    public final TextView rTvPay;

    @NonNull
    public final TextView rTvPayMethod;

    @NonNull
    public final TextView rTvPhone;

    @NonNull
    public final TextView rTvProject;

    @NonNull
    public final TextView rTvRemark;

    @NonNull
    public final TextView rTvSchool;

    @NonNull
    public final TextView rTvService;

    @NonNull
    public final TextView rTvSubject;

    @NonNull
    public final TextView rTvTicketPerson;

    @NonNull
    public final TextView rTvTime;

    @NonNull
    public final TextView rTvYear;

    @NonNull
    public final TextView rTvYearTip;

    @NonNull
    public final TextView tvDayTip;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final TextView tvPriceBigTip;

    @NonNull
    public final TextView tvPriceChinese;

    @NonNull
    public final TextView tvPriceTip;

    @NonNull
    public final View viewSplitTvName;

    @NonNull
    public final View viewSplitTvNameTip;

    /**
     * Arguments are assigned purely by position, so two views of the same type swapped in the
     * caller's argument list still compile but wire the wrong view into the field;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public LayoutReciptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, ImageView ivTop, ConstraintLayout layoutReceipt,
        LinearLayout linCustomerNumber, LinearLayout linTypeEducation, LinearLayout linTypeService,
        LinearLayout linTypeTrain, LinearLayout linearLayout, ImageView rIvState,
        LinearLayout rLinProject, TextView rTvCheckMan, TextView rTvClass, TextView rTvCompany,
        TextView rTvCoursePerson, TextView rTvDay, TextView rTvEducation, TextView rTvFace,
        TextView rTvIdCard, TextView rTvJob, TextView rTvMoney1, TextView rTvMoney2,
        TextView rTvMoney3, TextView rTvMoney4, TextView rTvMoney5, TextView rTvMoney6,
        TextView rTvMoney7, TextView rTvMoney8, TextView rTvMonth, TextView rTvMonthTip,
        TextView rTvName, TextView rTvNameTip, TextView rTvNumber, TextView rTvPay,
        TextView rTvPayMethod, TextView rTvPhone, TextView rTvProject, TextView rTvRemark,
        TextView rTvSchool, TextView rTvService, TextView rTvSubject, TextView rTvTicketPerson,
        TextView rTvTime, TextView rTvYear, TextView rTvYearTip, TextView tvDayTip,
        TextView tvPage, TextView tvPriceBigTip, TextView tvPriceChinese, TextView tvPriceTip,
        View viewSplitTvName, View viewSplitTvNameTip) {
        // Java requires the superclass call first; it records the component and root view before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.ivTop = ivTop;
        this.layoutReceipt = layoutReceipt;
        this.linCustomerNumber = linCustomerNumber;
        this.linTypeEducation = linTypeEducation;
        this.linTypeService = linTypeService;
        this.linTypeTrain = linTypeTrain;
        this.linearLayout = linearLayout;
        this.rIvState = rIvState;
        this.rLinProject = rLinProject;
        this.rTvCheckMan = rTvCheckMan;
        this.rTvClass = rTvClass;
        this.rTvCompany = rTvCompany;
        this.rTvCoursePerson = rTvCoursePerson;
        this.rTvDay = rTvDay;
        this.rTvEducation = rTvEducation;
        this.rTvFace = rTvFace;
        this.rTvIdCard = rTvIdCard;
        this.rTvJob = rTvJob;
        this.rTvMoney1 = rTvMoney1;
        this.rTvMoney2 = rTvMoney2;
        this.rTvMoney3 = rTvMoney3;
        this.rTvMoney4 = rTvMoney4;
        this.rTvMoney5 = rTvMoney5;
        this.rTvMoney6 = rTvMoney6;
        this.rTvMoney7 = rTvMoney7;
        this.rTvMoney8 = rTvMoney8;
        this.rTvMonth = rTvMonth;
        this.rTvMonthTip = rTvMonthTip;
        this.rTvName = rTvName;
        this.rTvNameTip = rTvNameTip;
        this.rTvNumber = rTvNumber;
        this.rTvPay = rTvPay;
        this.rTvPayMethod = rTvPayMethod;
        this.rTvPhone = rTvPhone;
        this.rTvProject = rTvProject;
        this.rTvRemark = rTvRemark;
        this.rTvSchool = rTvSchool;
        this.rTvService = rTvService;
        this.rTvSubject = rTvSubject;
        this.rTvTicketPerson = rTvTicketPerson;
        this.rTvTime = rTvTime;
        this.rTvYear = rTvYear;
        this.rTvYearTip = rTvYearTip;
        this.tvDayTip = tvDayTip;
        this.tvPage = tvPage;
        this.tvPriceBigTip = tvPriceBigTip;
        this.tvPriceChinese = tvPriceChinese;
        this.tvPriceTip = tvPriceTip;
        this.viewSplitTvName = viewSplitTvName;
        this.viewSplitTvNameTip = viewSplitTvNameTip;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true the
     * inflated tree is added to root. With false, root only supplies layout parameters and may be
     * null.
     */
    public static LayoutReciptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, which does the actual inflation, so
        // both paths end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReciptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the library builds; the cast holds because
        // that class derives from this one.
        return (LayoutReciptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recipt, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReciptBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent at all, so the returned root is not attached anywhere and the caller must
        // add it to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReciptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root with attachToRoot false means no parent layout parameters are
        // applied to the inflated root view.
        return (LayoutReciptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recipt, null, false, component);
    }

    public static LayoutReciptBinding bind(@NonNull View view) {
        // Meant for a view already inflated from layout_recipt, for example by setContentView or
        // another inflater, to get its bindings afterwards.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReciptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a layout_recipt tree, because the layout id given
        // here decides which binding class is built around it.
        return (LayoutReciptBinding)ViewDataBinding.bind(component, view, R.layout.layout_recipt);
    }
}
