/*
 * Holds typed references to the views of add_order_content_layout, along with the bindings of four
 * included layouts, so callers can read and change the form without findViewById. Static bind and
 * inflate methods produce an instance. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which passes this
 * layout's resource id to ViewDataBinding. The constructor is the only place fields are assigned,
 * and it also registers each included binding with setContainedBinding so the included layouts
 * rebind together with this one. Every field is final, so the references stay fixed for the life
 * of the binding.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;
import com.ixraria.crm.view.CustomRadioGoup;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract: the subclass supplies the binding logic, while callers hold this type and the static
 * factories cast whatever ViewDataBinding returns for this layout id to it.
 */
public abstract class AddOrderContentLayoutBinding extends ViewDataBinding {
    public final TextView btnCoupon;

    public final ChooseYesNoView chooseClassEnable;

    public final ChooseYesNoView choosePayBefore;

    public final ChooseYesNoView choosePayXianshang;

    public final CustomRadioGoup conTypeService;

    /**
     * This is the binding of an included layout rather than a View, so the views inside it are
     * read through this object and not through fields of this class.
     */
    public final IncludeOrderCustomBinding custom;

    public final EditText etMoneyEnd;

    public final FrameLayout frameLayout;

    /**
     * Also an included layout's binding; like custom, includePay and includeRemark, it is
     * registered as contained in the constructor.
     */
    public final OpenClassLayoutBinding include;

    public final LayoutPayTypeBinding includePay;

    public final IncludeRemarkSubmitBinding includeRemark;

    public final ImageView ivQuick;

    public final LinearLayout linClass;

    public final LinearLayout linCouponMoney;

    public final LinearLayout linEducationGroup;

    public final LinearLayout linExamCity;

    public final LinearLayout linImgEdu;

    public final LinearLayout linOther;

    public final LinearLayout linPayImg;

    public final LinearLayout linProject;

    public final LinearLayout linProjectType;

    /**
     * A ConstraintLayout, unlike every other lin-prefixed container here, which are all
     * LinearLayouts; casting it to LinearLayout would throw ClassCastException.
     */
    public final ConstraintLayout linReceiptNumber;

    public final LinearLayout linSeasonSelect;

    public final LinearLayout linService;

    public final LinearLayout linServiceGroup;

    public final LinearLayout linTimeOrder;

    public final LinearLayout linTrainGroup;

    public final LinearLayout linUnreceiveMoney;

    public final TextView orderDateText;

    public final RadioButton rbEducation;

    public final RadioButton rbHFalse;

    public final RadioButton rbHTrue;

    public final RadioButton rbIntroduceFalse;

    public final RadioButton rbIntroduceTrue;

    public final RadioButton rbNull;

    public final RadioButton rbOtherFalse;

    public final RadioButton rbOtherTrue;

    public final RadioButton rbService;

    public final RadioButton rbTrain;

    public final EditText receiptMoneyEdit;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewEducation;

    public final TextView resetInputText;

    /**
     * A RadioGroup keeps at most one checked child, so read its selection with
     * getCheckedRadioButtonId() rather than checking the RadioButton fields one by one.
     */
    public final RadioGroup rgHistory;

    public final RadioGroup rgIntroduce;

    public final RadioGroup rgOther;

    public final RadioGroup rgTrain;

    public final TextView submitText;

    /**
     * A Material TextInputEditText, which is an EditText subclass, so the same getText and setText
     * calls work on it.
     */
    public final TextInputEditText tpRemarkReceipt;

    public final TextView tvArrearsMoneyEnable;

    public final TextView tvEducation;

    public final TextView tvEducationSubject;

    public final TextView tvEducationType;

    public final TextView tvEducationYear;

    public final TextView tvExamCity;

    /**
     * An EditText despite the tv prefix, as are tvReceiptNumber and tvSchool; getText() returns an
     * Editable that the user can change, not fixed display text.
     */
    public final EditText tvJob;

    public final TextView tvPayImgEx;

    public final TextView tvProject;

    public final TextView tvProjectType;

    public final TextView tvReceiptAccountTip;

    public final EditText tvReceiptNumber;

    public final EditText tvSchool;

    public final TextView tvSeasonSelect;

    public final TextView tvService;

    public final TextView tvTipProjectType;

    /**
     * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
     * passes 4, one per included binding. The parameters run in alphabetical order and are copied
     * into the fields of the same name, so the call site must keep that exact order. Swapping two
     * arguments of the same type, such as two TextViews, would still compile and would silently
     * bind the wrong views.
     */
    public AddOrderContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView btnCoupon, ChooseYesNoView chooseClassEnable,
                                           ChooseYesNoView choosePayBefore, ChooseYesNoView choosePayXianshang,
                                           CustomRadioGoup conTypeService, IncludeOrderCustomBinding custom,
                                           EditText etMoneyEnd, FrameLayout frameLayout,
                                           OpenClassLayoutBinding include, LayoutPayTypeBinding includePay,
                                           IncludeRemarkSubmitBinding includeRemark, ImageView ivQuick,
                                           LinearLayout linClass, LinearLayout linCouponMoney,
                                           LinearLayout linEducationGroup, LinearLayout linExamCity,
                                           LinearLayout linImgEdu, LinearLayout linOther, LinearLayout linPayImg,
                                           LinearLayout linProject, LinearLayout linProjectType,
                                           ConstraintLayout linReceiptNumber, LinearLayout linSeasonSelect,
                                           LinearLayout linService, LinearLayout linServiceGroup,
                                           LinearLayout linTimeOrder, LinearLayout linTrainGroup,
                                           LinearLayout linUnreceiveMoney, TextView orderDateText,
                                           RadioButton rbEducation, RadioButton rbHFalse, RadioButton rbHTrue,
                                           RadioButton rbIntroduceFalse, RadioButton rbIntroduceTrue,
                                           RadioButton rbNull, RadioButton rbOtherFalse, RadioButton rbOtherTrue,
                                           RadioButton rbService, RadioButton rbTrain, EditText receiptMoneyEdit,
                                           RecyclerView recyclerView, RecyclerView recyclerViewEducation,
                                           TextView resetInputText, RadioGroup rgHistory, RadioGroup rgIntroduce,
                                           RadioGroup rgOther, RadioGroup rgTrain, TextView submitText,
                                           TextInputEditText tpRemarkReceipt, TextView tvArrearsMoneyEnable,
                                           TextView tvEducation, TextView tvEducationSubject,
                                           TextView tvEducationType, TextView tvEducationYear,
                                           TextView tvExamCity, EditText tvJob, TextView tvPayImgEx,
                                           TextView tvProject, TextView tvProjectType,
                                           TextView tvReceiptAccountTip, EditText tvReceiptNumber,
                                           EditText tvSchool, TextView tvSeasonSelect, TextView tvService,
                                           TextView tvTipProjectType) {
        // Java requires this call first; ViewDataBinding keeps the component, the root view and
        // the local field count from it before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCoupon = btnCoupon;
        this.chooseClassEnable = chooseClassEnable;
        this.choosePayBefore = choosePayBefore;
        this.choosePayXianshang = choosePayXianshang;
        this.conTypeService = conTypeService;
        this.custom = custom;
        // Marks the included binding as contained in this one so its pending bindings are driven
        // from this binding's pass; each of the four included bindings gets this same call right
        // after its field is assigned.
        setContainedBinding(this.custom);
        this.etMoneyEnd = etMoneyEnd;
        this.frameLayout = frameLayout;
        this.include = include;
        setContainedBinding(this.include);
        this.includePay = includePay;
        setContainedBinding(this.includePay);
        this.includeRemark = includeRemark;
        setContainedBinding(this.includeRemark);
        this.ivQuick = ivQuick;
        this.linClass = linClass;
        this.linCouponMoney = linCouponMoney;
        this.linEducationGroup = linEducationGroup;
        this.linExamCity = linExamCity;
        this.linImgEdu = linImgEdu;
        this.linOther = linOther;
        this.linPayImg = linPayImg;
        this.linProject = linProject;
        this.linProjectType = linProjectType;
        this.linReceiptNumber = linReceiptNumber;
        this.linSeasonSelect = linSeasonSelect;
        this.linService = linService;
        this.linServiceGroup = linServiceGroup;
        this.linTimeOrder = linTimeOrder;
        this.linTrainGroup = linTrainGroup;
        this.linUnreceiveMoney = linUnreceiveMoney;
        this.orderDateText = orderDateText;
        this.rbEducation = rbEducation;
        this.rbHFalse = rbHFalse;
        this.rbHTrue = rbHTrue;
        this.rbIntroduceFalse = rbIntroduceFalse;
        this.rbIntroduceTrue = rbIntroduceTrue;
        this.rbNull = rbNull;
        this.rbOtherFalse = rbOtherFalse;
        this.rbOtherTrue = rbOtherTrue;
        this.rbService = rbService;
        this.rbTrain = rbTrain;
        this.receiptMoneyEdit = receiptMoneyEdit;
        this.recyclerView = recyclerView;
        this.recyclerViewEducation = recyclerViewEducation;
        this.resetInputText = resetInputText;
        this.rgHistory = rgHistory;
        this.rgIntroduce = rgIntroduce;
        this.rgOther = rgOther;
        this.rgTrain = rgTrain;
        this.submitText = submitText;
        this.tpRemarkReceipt = tpRemarkReceipt;
        this.tvArrearsMoneyEnable = tvArrearsMoneyEnable;
        this.tvEducation = tvEducation;
        this.tvEducationSubject = tvEducationSubject;
        this.tvEducationType = tvEducationType;
        this.tvEducationYear = tvEducationYear;
        this.tvExamCity = tvExamCity;
        this.tvJob = tvJob;
        this.tvPayImgEx = tvPayImgEx;
        this.tvProject = tvProject;
        this.tvProjectType = tvProjectType;
        this.tvReceiptAccountTip = tvReceiptAccountTip;
        this.tvReceiptNumber = tvReceiptNumber;
        this.tvSchool = tvSchool;
        this.tvSeasonSelect = tvSeasonSelect;
        this.tvService = tvService;
        this.tvTipProjectType = tvTipProjectType;
    }

    /**
     * The view must be the root of an inflated add_order_content_layout. The value from DataBindingUtil.getDefaultComponent() is
     * passed as the component.
     */
    public static AddOrderContentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddOrderContentLayoutBinding bind(View view,
                                                    Object component) {
        // Hands the component and R.layout.add_order_content_layout to ViewDataBinding.bind; the
        // cast holds because that layout id is the one paired with this binding type.
        return (AddOrderContentLayoutBinding)bind(component, view, R.layout.add_order_content_layout);
    }

    /**
     * Same as the deprecated overload below, with DataBindingUtil.getDefaultComponent() as the component. With attachToRoot
     * false, root only supplies layout params and the caller adds the view.
     */
    public static AddOrderContentLayoutBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root gets no layout params from a container and the
     * caller must add the returned root view itself.
     */
    public static AddOrderContentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddOrderContentLayoutBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot,
                                                       Object component) {
        // inflateInternal inflates add_order_content_layout under the given component and returns
        // its binding; with attachToRoot true, the inflated view is also added to root.
        return (AddOrderContentLayoutBinding)inflateInternal(inflater, R.layout.add_order_content_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static AddOrderContentLayoutBinding inflate(LayoutInflater inflater,
                                                       Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent and
        // without layout params from one.
        return (AddOrderContentLayoutBinding)inflateInternal(inflater, R.layout.add_order_content_layout, (ViewGroup)null, false, component);
    }
}
