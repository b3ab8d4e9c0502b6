/*
 * Gives typed access to twenty-one views of layout_open_gift. They are six TextViews whose names
 * begin with choose, two more TextViews, five LinearLayout containers besides the root, a
 * RadioGroup, three RadioButtons and the ChooseYesNoView fields. The constructor only stores the
 * views it is given, in alphabetical parameter order, and LayoutOpenGiftBindingImpl decides which
 * found view goes to which parameter. All factories resolve to the same layout resource, and the
 * forms without a component argument use DataBindingUtil's default component.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of layout_open_gift; linOpen is its root view. The three ChooseYesNoView fields
 * are views from com.ixraria.crm.view.
 */
public abstract class LayoutOpenGiftBinding extends ViewDataBinding {

    public final TextView chooseClassText;
    public final TextView chooseClassTypeText;
    public final TextView chooseProjectText;
    public final TextView chooseSeasonText;
    public final TextView chooseStageText;
    public final TextView chooseSubjectText;
    public final LinearLayout doExamLayout;
    public final ChooseYesNoView doExamView;
    public final ChooseYesNoView giveTopicView;
    public final LinearLayout linCourseTip;
    public final LinearLayout linCourseType;
    public final LinearLayout linOpen;
    public final LinearLayout linProjectType;
    public final LinearLayout openClassLayout;
    /**
     * rbCourseAnd, rbCourseFace and rbCourseOnline are held as separate fields from rgCourse; the
     * binding keeps no checked state of its own, so the current selection must be read from the
     * views.
     */
    public final RadioButton rbCourseAnd;
    public final RadioButton rbCourseFace;
    public final RadioButton rbCourseOnline;
    public final ChooseYesNoView resourcesTypeView;
    public final RadioGroup rgCourse;
    public final TextView tvProjectType;
    public final TextView tvTipProjectType;

    /**
     * Stores references only; none of the views is tagged or changed here, which the subclass does
     * after this call returns.
     */
    public LayoutOpenGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chooseClassText
        , TextView chooseClassTypeText
        , TextView chooseProjectText
        , TextView chooseSeasonText
        , TextView chooseStageText
        , TextView chooseSubjectText
        , LinearLayout doExamLayout
        , ChooseYesNoView doExamView
        , ChooseYesNoView giveTopicView
        , LinearLayout linCourseTip
        , LinearLayout linCourseType
        , LinearLayout linOpen
        , LinearLayout linProjectType
        , LinearLayout openClassLayout
        , RadioButton rbCourseAnd
        , RadioButton rbCourseFace
        , RadioButton rbCourseOnline
        , ChooseYesNoView resourcesTypeView
        , RadioGroup rgCourse
        , TextView tvProjectType
        , TextView tvTipProjectType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseClassText = chooseClassText;
        this.chooseClassTypeText = chooseClassTypeText;
        this.chooseProjectText = chooseProjectText;
        this.chooseSeasonText = chooseSeasonText;
        this.chooseStageText = chooseStageText;
        this.chooseSubjectText = chooseSubjectText;
        this.doExamLayout = doExamLayout;
        this.doExamView = doExamView;
        this.giveTopicView = giveTopicView;
        this.linCourseTip = linCourseTip;
        this.linCourseType = linCourseType;
        this.linOpen = linOpen;
        this.linProjectType = linProjectType;
        this.openClassLayout = openClassLayout;
        this.rbCourseAnd = rbCourseAnd;
        this.rbCourseFace = rbCourseFace;
        this.rbCourseOnline = rbCourseOnline;
        this.resourcesTypeView = resourcesTypeView;
        this.rgCourse = rgCourse;
        this.tvProjectType = tvProjectType;
        this.tvTipProjectType = tvTipProjectType;
    }
    /**
     * With attachToRoot false, root is still used to build layout params for the inflated view,
     * but the view is not added to it.
     */
    public static LayoutOpenGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOpenGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutOpenGiftBinding>inflateInternal(inflater, R.layout.layout_open_gift, root, attachToRoot, component);
    }
    public static LayoutOpenGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOpenGiftBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the root is not attached and its layout_ attributes
        // have no parent to resolve against.
        return ViewDataBinding.<LayoutOpenGiftBinding>inflateInternal(inflater, R.layout.layout_open_gift, null, false, component);
    }
    public static LayoutOpenGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOpenGiftBinding bind(View view, Object component) {
        // Binds a view tree already inflated from layout_open_gift instead of inflating a new one;
        // the cast expects the lookup for this layout id to return this type.
        return (LayoutOpenGiftBinding)bind(component, view, R.layout.layout_open_gift);
    }
}
