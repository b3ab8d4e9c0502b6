/*
 * Declares the typed fields of the fragment_pay_class_open layout and the static entry points that
 * inflate or bind it. The constructor fills each field once from values a subclass picks out of
 * the inflated tree. The two included layouts, conType and open, are held as bindings and
 * registered as contained. inflate and bind look up R.layout.fragment_pay_class_open and return
 * the binding the data binding library creates for it. The short overloads supply the default
 * component.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentPayClassOpenBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor; the NonNull mark relies on the subclass
     * passing a view for every parameter.
     */
    @NonNull
    public final ChooseYesNoView choosePayXianshang;
    /**
     * Holds the binding of the included layout_pay_type layout, not a view; the views inside that
     * include are reached through its own fields.
     */
    @NonNull
    public final LayoutPayTypeBinding conType;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etUnit;
    @NonNull
    public final ImageView ivCheckId;
    @NonNull
    public final ImageView ivQuick;
    @NonNull
    public final ImageView ivRemarkSubmit;
    @NonNull
    public final LinearLayout linImgEdu;
    @NonNull
    public final LinearLayout linPayImg;
    @NonNull
    public final ConstraintLayout linReceiptNumber;
    @NonNull
    public final EditText moneyEdit;
    @NonNull
    public final TextView nameText;
    /**
     * Holds the binding of the included open_class_layout_upgrade layout, registered as contained
     * in the same way as conType.
     */
    @NonNull
    public final OpenClassLayoutUpgradeBinding open;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewEducation;
    @NonNull
    public final TextInputEditText remarkEdit;
    @NonNull
    public final TextView resetInputText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextInputEditText tpRemarkReceipt;
    @NonNull
    public final TextView tvPayImgEx;
    @NonNull
    public final TextView tvReceiptAccountTip;
    @NonNull
    public final AutoCompleteTextView tvReceiptNumber;
    @NonNull
    public final TextView tvWeChat;
    @NonNull
    public final TextView unreceiveMoneyText;

    /**
     * The parameter order fixes which view lands in which field, so a subclass must pass its casts
     * in exactly this order. _localFieldCount tells the base class how many observable fields to
     * track.
     */
    public FragmentPayClassOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChooseYesNoView choosePayXianshang, LayoutPayTypeBinding conType, EditText etIdCard
        , EditText etUnit, ImageView ivCheckId, ImageView ivQuick, ImageView ivRemarkSubmit
        , LinearLayout linImgEdu, LinearLayout linPayImg, ConstraintLayout linReceiptNumber
        , EditText moneyEdit, TextView nameText, OpenClassLayoutUpgradeBinding open, TextView phoneText
        , RecyclerView recyclerView, RecyclerView recyclerViewEducation, TextInputEditText remarkEdit
        , TextView resetInputText, TextView submitText, TextInputEditText tpRemarkReceipt
        , TextView tvPayImgEx, TextView tvReceiptAccountTip, AutoCompleteTextView tvReceiptNumber
        , TextView tvWeChat, TextView unreceiveMoneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choosePayXianshang = choosePayXianshang;
        this.conType = conType;
        // Registers the include as contained by this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.conType);
        this.etIdCard = etIdCard;
        this.etUnit = etUnit;
        this.ivCheckId = ivCheckId;
        this.ivQuick = ivQuick;
        this.ivRemarkSubmit = ivRemarkSubmit;
        this.linImgEdu = linImgEdu;
        this.linPayImg = linPayImg;
        this.linReceiptNumber = linReceiptNumber;
        this.moneyEdit = moneyEdit;
        this.nameText = nameText;
        this.open = open;
        // Gives open the same registration as conType, so both includes report to this binding.
        setContainedBinding(this.open);
        this.phoneText = phoneText;
        this.recyclerView = recyclerView;
        this.recyclerViewEducation = recyclerViewEducation;
        this.remarkEdit = remarkEdit;
        this.resetInputText = resetInputText;
        this.submitText = submitText;
        this.tpRemarkReceipt = tpRemarkReceipt;
        this.tvPayImgEx = tvPayImgEx;
        this.tvReceiptAccountTip = tvReceiptAccountTip;
        this.tvReceiptNumber = tvReceiptNumber;
        this.tvWeChat = tvWeChat;
        this.unreceiveMoneyText = unreceiveMoneyText;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new root is also added
     * to root.
     */
    @NonNull
    public static FragmentPayClassOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, so the new root takes no layout params from a parent.
     */
    @NonNull
    public static FragmentPayClassOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_pay_class_open, using the default component.
     */
    @NonNull
    public static FragmentPayClassOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The generic inflateInternal call returns the binding the library maps to this layout id.
     * component is typed Object and may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentPayClassOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayClassOpenBinding>inflateInternal(inflater, R.layout.fragment_pay_class_open, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPayClassOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayClassOpenBinding>inflateInternal(inflater, R.layout.fragment_pay_class_open, null, false, component);
    }
    /**
     * The library's result is cast, so the view must be a root of this layout for the lookup and
     * the cast to succeed.
     */
    @NonNull
    @Deprecated
    public static FragmentPayClassOpenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPayClassOpenBinding) bind(component, view, R.layout.fragment_pay_class_open);
    }
}
