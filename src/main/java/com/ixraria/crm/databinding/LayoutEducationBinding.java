/*
 * Holds the seven views of layout_education, a LinearLayout with four TextViews and two EditTexts,
 * and offers inflate and bind factories that all resolve to that one layout resource. The
 * three-argument inflate, the one-argument inflate and the one-argument bind forward to the
 * overloads that take a component, filling in DataBindingUtil's default one.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutEducationBinding extends ViewDataBinding {

    public final LinearLayout linEducationGroup;
    public final TextView tvEducation;
    public final TextView tvEducationSubject;
    public final TextView tvEducationType;
    public final TextView tvEducationYear;
    /**
     * tvJob and tvSchool are EditTexts, not TextViews, so unlike the other tv fields their text
     * can be edited in the view.
     */
    public final EditText tvJob;
    public final EditText tvSchool;

    public LayoutEducationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linEducationGroup
        , TextView tvEducation
        , TextView tvEducationSubject
        , TextView tvEducationType
        , TextView tvEducationYear
        , EditText tvJob
        , EditText tvSchool
    ) {
        // Only stores the references; tags and the first rebind are handled by the subclass
        // constructor after this returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.linEducationGroup = linEducationGroup;
        this.tvEducation = tvEducation;
        this.tvEducationSubject = tvEducationSubject;
        this.tvEducationType = tvEducationType;
        this.tvEducationYear = tvEducationYear;
        this.tvJob = tvJob;
        this.tvSchool = tvSchool;
    }
    /**
     * Returns a binding whose views have already been found; no data has been set on them yet.
     */
    public static LayoutEducationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEducationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutEducationBinding>inflateInternal(inflater, R.layout.layout_education, root, attachToRoot, component);
    }
    public static LayoutEducationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEducationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<LayoutEducationBinding>inflateInternal(inflater, R.layout.layout_education, null, false, component);
    }
    public static LayoutEducationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEducationBinding bind(View view, Object component) {
        // Wraps an existing view tree of this layout instead of inflating a new one.
        return (LayoutEducationBinding)bind(component, view, R.layout.layout_education);
    }
}
