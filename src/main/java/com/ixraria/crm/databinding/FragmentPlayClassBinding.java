/*
 * Declares the typed fields of the fragment_play_class layout, with the pay-type include held as a
 * nested binding. It also provides the static methods that inflate or bind
 * R.layout.fragment_play_class. A subclass supplies every field through the constructor, which
 * registers conType as a contained binding. inflate and bind return whatever binding the data
 * binding library builds for that layout id.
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

public abstract class FragmentPlayClassBinding extends ViewDataBinding {

    @NonNull
    public final ChooseYesNoView choosePayXianshang;
    /**
     * The only included layout here, held as its binding; its views are reached through its own
     * fields.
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
    public final ImageView ivRemarkSubmit;
    @NonNull
    public final LinearLayout layoutWk;
    @NonNull
    public final LinearLayout linPayImg;
    @NonNull
    public final ConstraintLayout linReceiptNumber;
    @NonNull
    public final EditText moneyEdit;
    /**
     * nameText is an EditText here, while FragmentPayClassOpenBinding declares it as a TextView,
     * so code shared between the two must not assume one type.
     */
    @NonNull
    public final EditText nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RecyclerView recyclerView;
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
     * Parameters must arrive in this order, since each one fills the field of the same name.
     * _localFieldCount is passed on for the base class to size its observers.
     */
    public FragmentPlayClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixraria.crm.view.ChooseYesNoView choosePayXianshang, LayoutPayTypeBinding conType
        , EditText etIdCard, EditText etUnit, ImageView ivCheckId, ImageView ivRemarkSubmit
        , LinearLayout layoutWk, LinearLayout linPayImg, ConstraintLayout linReceiptNumber
        , EditText moneyEdit, EditText nameText, TextView phoneText, RecyclerView recyclerView
        , TextInputEditText remarkEdit, TextView resetInputText, TextView submitText
        , TextInputEditText tpRemarkReceipt, TextView tvPayImgEx, TextView tvReceiptAccountTip
        , AutoCompleteTextView tvReceiptNumber, TextView tvWeChat, TextView unreceiveMoneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choosePayXianshang = choosePayXianshang;
        this.conType = conType;
        // Makes conType contained by this binding, so its rebind requests are routed through this
        // one.
        setContainedBinding(this.conType);
        this.etIdCard = etIdCard;
        this.etUnit = etUnit;
        this.ivCheckId = ivCheckId;
        this.ivRemarkSubmit = ivRemarkSubmit;
        this.layoutWk = layoutWk;
        this.linPayImg = linPayImg;
        this.linReceiptNumber = linReceiptNumber;
        this.moneyEdit = moneyEdit;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.recyclerView = recyclerView;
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
     * Inflates with the default component; with attachToRoot true the new root is also added to
     * root.
     */
    @NonNull
    public static FragmentPlayClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, so the root's layout params are not taken from a
     * parent.
     */
    @NonNull
    public static FragmentPlayClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentPlayClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate goes through inflateInternal with this layout id; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentPlayClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayClassBinding>inflateInternal(inflater, R.layout.fragment_play_class, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPlayClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayClassBinding>inflateInternal(inflater, R.layout.fragment_play_class, null, false, component);
    }
    /**
     * The result is cast, so the view must be a root of fragment_play_class.
     */
    @NonNull
    @Deprecated
    public static FragmentPlayClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayClassBinding) bind(component, view, R.layout.fragment_play_class);
    }
}
