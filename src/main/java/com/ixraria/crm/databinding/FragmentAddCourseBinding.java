/*
 * Holds typed references for the add course form layout, covering its views and three nested
 * bindings for included layouts. The nested bindings are conType, custom and open, typed as
 * LayoutPayTypeBinding, IncludeOrderCustomBinding and OpenClassLayoutBinding. The constructor
 * stores every reference it receives and links each nested binding to this one as its container.
 * Static inflate and bind methods create the binding for R.layout.fragment_add_course, and the
 * forms that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

import androidx.databinding.DataBindingUtil;

/**
 * A concrete subclass has to look up each view and nested binding and pass it in, in the
 * constructor's parameter order.
 */
public abstract class FragmentAddCourseBinding extends ViewDataBinding{
    @NonNull
    public final ChooseYesNoView choosePayXianshang;
    /**
     * This is a binding for an included layout rather than a View, so its own views are reached
     * through it.
     */
    @NonNull
    public final LayoutPayTypeBinding conType;
    /**
     * Also a binding for an included layout, and it is registered as contained in the constructor.
     */
    @NonNull
    public final IncludeOrderCustomBinding custom;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivQuick;
    @NonNull
    public final ImageView ivRemarkSubmit;
    @NonNull
    public final LinearLayout linExamCity;
    @NonNull
    public final LinearLayout linExpireTime;
    @NonNull
    public final LinearLayout linImgEdu;
    @NonNull
    public final LinearLayout linMoneyEnd;
    @NonNull
    public final LinearLayout linOther;
    @NonNull
    public final LinearLayout linPayImg;
    @NonNull
    public final LinearLayout linPayType;
    /**
     * Typed as ConstraintLayout, not LinearLayout, so code that changes its layout params must use
     * ConstraintLayout's types.
     */
    @NonNull
    public final ConstraintLayout linReceiptNumber;
    /**
     * A third nested binding, linked to this one in the constructor just like conType and custom.
     */
    @NonNull
    public final OpenClassLayoutBinding open;
    @NonNull
    public final TextView orderDateText;
    @NonNull
    public final RadioButton rbOtherFalse;
    @NonNull
    public final RadioButton rbOtherTrue;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewEducation;
    /**
     * TextInputEditText comes from the Material library, so hint and error styling apply through
     * its parent text input layout.
     */
    @NonNull
    public final TextInputEditText remarkEdit;
    @NonNull
    public final TextView resetInputText;
    @NonNull
    public final RadioGroup rgOther;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextInputEditText tpRemarkReceipt;
    @NonNull
    public final TextView tvExamCity;

    /**
     * Declared as EditText even though the name starts with tv, so it accepts user input.
     */
    @NonNull
    public final EditText tvMoneyEnd;
    @NonNull
    public final EditText tvMoneyReceived;
    @NonNull
    public final TextView tvPayImgEx;
    @NonNull
    public final TextView tvReceiptAccountTip;
    /**
     * An AutoCompleteTextView, so it can show suggestions from whatever adapter is set on it.
     */
    @NonNull
    public final AutoCompleteTextView tvReceiptNumber;
    @NonNull
    public final TextView tvTipMoneyReceive;
    /**
     * Parameters run in field-name order. Many of them share a type, such as LinearLayout,
     * TextView and EditText, so passing two of them in swapped order still compiles but binds the
     * wrong views. localFieldCount goes to ViewDataBinding to size its tracking of observed
     * fields.
     */
    public FragmentAddCourseBinding(Object bindingComponent, View root, int localFieldCount, ChooseYesNoView choosePayXianshang
            , LayoutPayTypeBinding conType, IncludeOrderCustomBinding custom, FrameLayout frameLayout
            , ImageView ivQuick, ImageView ivRemarkSubmit, LinearLayout linExamCity, LinearLayout linExpireTime
            , LinearLayout linImgEdu, LinearLayout linMoneyEnd, LinearLayout linOther, LinearLayout linPayImg
            , LinearLayout linPayType, ConstraintLayout linReceiptNumber, OpenClassLayoutBinding open
            , TextView orderDateText, RadioButton rbOtherFalse, RadioButton rbOtherTrue, RecyclerView recyclerView
            , RecyclerView recyclerViewEducation, TextInputEditText remarkEdit, TextView resetInputText
            , RadioGroup rgOther, TextView submitText, TextInputEditText tpRemarkReceipt, TextView tvExamCity, EditText tvMoneyEnd
            , EditText tvMoneyReceived, TextView tvPayImgEx, TextView tvReceiptAccountTip, AutoCompleteTextView tvReceiptNumber, TextView tvTipMoneyReceive) {
        super(bindingComponent, root, localFieldCount);
        this.choosePayXianshang = choosePayXianshang;
        this.conType = conType;
        // setContainedBinding makes this binding the container of conType, so requests to rebind
        // the nested binding are routed through this one. The field is assigned first so that this
        // call receives it.
        setContainedBinding(this.conType);
        this.custom = custom;
        // Registers custom as a contained binding in the same way, right after its field is set.
        setContainedBinding(this.custom);
        this.frameLayout = frameLayout;
        this.ivQuick = ivQuick;
        this.ivRemarkSubmit = ivRemarkSubmit;
        this.linExamCity = linExamCity;
        this.linExpireTime = linExpireTime;
        this.linImgEdu = linImgEdu;
        this.linMoneyEnd = linMoneyEnd;
        this.linOther = linOther;
        this.linPayImg = linPayImg;
        this.linPayType = linPayType;
        this.linReceiptNumber = linReceiptNumber;
        this.open = open;
        // Registers open as the third contained binding, again after its field is assigned.
        setContainedBinding(this.open);
        this.orderDateText = orderDateText;
        this.rbOtherFalse = rbOtherFalse;
        this.rbOtherTrue = rbOtherTrue;
        this.recyclerView = recyclerView;
        this.recyclerViewEducation = recyclerViewEducation;
        this.remarkEdit = remarkEdit;
        this.resetInputText = resetInputText;
        this.rgOther = rgOther;
        this.submitText = submitText;
        this.tpRemarkReceipt = tpRemarkReceipt;
        this.tvExamCity = tvExamCity;
        this.tvMoneyEnd = tvMoneyEnd;
        this.tvMoneyReceived = tvMoneyReceived;
        this.tvPayImgEx = tvPayImgEx;
        this.tvReceiptAccountTip = tvReceiptAccountTip;
        this.tvReceiptNumber = tvReceiptNumber;
        this.tvTipMoneyReceive = tvTipMoneyReceive;
    }
    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true the root is added to root.
     */
    @NonNull
    public static FragmentAddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the four-argument form, with the default component. With attachToRoot false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_add_course and returns the binding the library builds
        // for it, which includes the nested bindings of its included layouts.
        return ViewDataBinding.<FragmentAddCourseBinding>inflateInternal(inflater, R.layout.fragment_add_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view unattached and without
        // parent layout params.
        return ViewDataBinding.<FragmentAddCourseBinding>inflateInternal(inflater, R.layout.fragment_add_course, null, false, bindingComponent);
    }
    public static FragmentAddCourseBinding bind(@NonNull View view) {
        // view has to be the root of fragment_add_course, and the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's bind builds the binding for this existing root and layout id, and the
        // cast returns it as this type.
        return (FragmentAddCourseBinding)bind(bindingComponent, view, R.layout.fragment_add_course);
    }
}
