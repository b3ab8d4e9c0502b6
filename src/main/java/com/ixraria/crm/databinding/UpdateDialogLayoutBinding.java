/*
 * Typed view holder for the update_dialog_layout resource, exposing nine views: a card, a
 * background image, a LinearLayout, an inner ConstraintLayout, four text views and a spacer. The
 * constructor fixes these references and they are never reassigned. Inflation and binding go
 * through static factories in pairs. The plain overload supplies
 * DataBindingUtil.getDefaultComponent(), and the deprecated one passes the layout id to
 * ViewDataBinding and casts the result to this class.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetsl.scardview.SCardView;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class UpdateDialogLayoutBinding extends ViewDataBinding {

    public final SCardView cardView;

    public final ImageView ivBac;

    public final LinearLayout linContent;

    public final ConstraintLayout linContentMain;

    public final TextView titleText;

    public final TextView tvNo;

    public final TextView updateLogText;

    public final TextView updateText;

    public final Space viewSpace;

    /**
     * Parameter order defines the fields: the four TextViews land in titleText, tvNo,
     * updateLogText and updateText in that sequence, so a subclass must pass them in the same
     * order.
     */
    public UpdateDialogLayoutBinding(Object obj, View view, int i, SCardView sCardView, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, Space space) {
        super(obj, view, i);
        this.cardView = sCardView;
        this.ivBac = imageView;
        this.linContent = linearLayout;
        this.linContentMain = constraintLayout;
        this.titleText = textView;
        this.tvNo = textView2;
        this.updateLogText = textView3;
        this.updateText = textView4;
        this.viewSpace = space;
    }

    /**
     * Inflates with no parent and without attaching, passing DataBindingUtil.getDefaultComponent() to the overload below.
     */
    public static UpdateDialogLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateDialogLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (UpdateDialogLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.update_dialog_layout, null, false, obj);
    }

    public static UpdateDialogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateDialogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies layout parameters for the root, and z decides whether the root is
        // also attached to it.
        return (UpdateDialogLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.update_dialog_layout, viewGroup, z, obj);
    }

    public static UpdateDialogLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateDialogLayoutBinding bind(View view, Object obj) {
        // The view must be one inflated from update_dialog_layout, since the result is cast to
        // this type.
        return (UpdateDialogLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.update_dialog_layout);
    }
}
