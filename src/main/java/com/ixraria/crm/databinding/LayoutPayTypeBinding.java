/*
 * Declares the views of layout_pay_type, a ConstraintLayout and six CheckBoxes numbered 1 to 6,
 * and the inflate and bind factories for that layout. The six are CheckBoxes rather than
 * RadioButtons, and nothing in this class limits how many can be checked at once, so any such rule
 * lies with the code that reads these fields.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutPayTypeBinding extends ViewDataBinding {

    /**
     * conTypeCheck is the layout's root view; the subclass passes slot 0 to it.
     */
    public final ConstraintLayout conTypeCheck;
    public final CheckBox rbType1;
    public final CheckBox rbType2;
    public final CheckBox rbType3;
    public final CheckBox rbType4;
    public final CheckBox rbType5;
    public final CheckBox rbType6;

    public LayoutPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout conTypeCheck
        , CheckBox rbType1
        , CheckBox rbType2
        , CheckBox rbType3
        , CheckBox rbType4
        , CheckBox rbType5
        , CheckBox rbType6
    ) {
        // Only stores the references; the subclass clears the root's tag and starts the first
        // rebind afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.conTypeCheck = conTypeCheck;
        this.rbType1 = rbType1;
        this.rbType2 = rbType2;
        this.rbType3 = rbType3;
        this.rbType4 = rbType4;
        this.rbType5 = rbType5;
        this.rbType6 = rbType6;
    }
    /**
     * When attachToRoot is true, the root is already added to root on return, and getRoot() gives
     * the same view as conTypeCheck.
     */
    public static LayoutPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutPayTypeBinding>inflateInternal(inflater, R.layout.layout_pay_type, root, attachToRoot, component);
    }
    public static LayoutPayTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPayTypeBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach means the caller must add getRoot() to a container itself.
        return ViewDataBinding.<LayoutPayTypeBinding>inflateInternal(inflater, R.layout.layout_pay_type, null, false, component);
    }
    public static LayoutPayTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPayTypeBinding bind(View view, Object component) {
        // Wraps views already inflated from layout_pay_type; the cast expects the lookup for this
        // layout id to return this type.
        return (LayoutPayTypeBinding)bind(component, view, R.layout.layout_pay_type);
    }
}
