/*
 * Typed view holder for the user_menu_popup_layout resource, holding a card and five text views
 * that the constructor fixes. This class keeps no field for the root view. Each factory without a
 * component hands DataBindingUtil.getDefaultComponent() to its deprecated twin, which inflates or
 * binds the layout through ViewDataBinding and casts the result to this class.
 * inflate(layoutInflater) returns a root that has no parent.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class UserMenuPopupLayoutBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView changePwdText;

    public final TextView exitText;

    public final TextView feedbackText;

    public final TextView tvVersion;

    public final TextView userInfoText;

    /**
     * The five TextViews are assigned by position to changePwdText, exitText, feedbackText,
     * tvVersion and userInfoText, so a subclass must pass them in that order.
     */
    public UserMenuPopupLayoutBinding(Object obj, View view, int i, CardView cardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.cardView = cardView;
        this.changePwdText = textView;
        this.exitText = textView2;
        this.feedbackText = textView3;
        this.tvVersion = textView4;
        this.userInfoText = textView5;
    }

    public static UserMenuPopupLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMenuPopupLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (UserMenuPopupLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_menu_popup_layout, null, false, obj);
    }

    public static UserMenuPopupLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMenuPopupLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z false the root gets viewGroup's layout parameters but stays detached.
        return (UserMenuPopupLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_menu_popup_layout, viewGroup, z, obj);
    }

    public static UserMenuPopupLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMenuPopupLayoutBinding bind(View view, Object obj) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
        return (UserMenuPopupLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.user_menu_popup_layout);
    }
}
