/*
 * Gives typed, non-null access to the views of the open_class_layout layout: text labels,
 * containers, three ChooseYesNoView instances and a radio group with three buttons. A concrete
 * subclass locates the views and passes them to the constructor, which stores each in a final
 * field. The static inflate and bind entry points all route to ViewDataBinding with
 * R.layout.open_class_layout. Overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones take one explicitly.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract so the concrete subclass can supply view lookup and rebind behavior while callers work
 * against these fields.
 */
public abstract class OpenClassLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView chooseClassText;

    @NonNull
    public final TextView chooseClassTypeText;

    @NonNull
    public final TextView chooseProjectText;

    @NonNull
    public final TextView chooseSeasonText;

    @NonNull
    public final TextView chooseStageText;

    @NonNull
    public final TextView chooseSubjectText;

    @NonNull
    public final LinearLayout doExamLayout;

    /**
     * Typed as the app's own ChooseYesNoView, so the layout must keep that class on this view id,
     * or the cast in the subclass fails at construction.
     */
    @NonNull
    public final ChooseYesNoView doExamView;

    @NonNull
    public final ChooseYesNoView giveTopicView;

    @NonNull
    public final LinearLayout linExpireOrder;

    @NonNull
    public final LinearLayout linOpen;

    @NonNull
    public final LinearLayout linProjectType;

    @NonNull
    public final TextView openClassDateText;

    @NonNull
    public final LinearLayout openClassLayout;

    @NonNull
    public final RadioButton rbCourseAnd;

    @NonNull
    public final RadioButton rbCourseFace;

    @NonNull
    public final RadioButton rbCourseOnline;

    @NonNull
    public final ChooseYesNoView resourcesTypeView;

    /**
     * Holds the three course RadioButtons declared below; callers can read the checked choice
     * through either the group or the individual buttons.
     */
    @NonNull
    public final RadioGroup rgCourse;

    @NonNull
    public final TextView tvDateOrder;

    @NonNull
    public final TextView tvProjectType;

    @NonNull
    public final TextView tvTipExpireOrder;

    @NonNull
    public final TextView tvTipProjectType;

    @NonNull
    public final TextView tvTipSeason;

    /**
     * Views are assigned by position only, and many parameters share the TextView or LinearLayout
     * type, so reordering arguments in the subclass call would silently attach views to the wrong
     * fields.
     */
    public OpenClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView chooseClassText, TextView chooseClassTypeText, TextView chooseProjectText,
        TextView chooseSeasonText, TextView chooseStageText, TextView chooseSubjectText,
        LinearLayout doExamLayout, ChooseYesNoView doExamView, ChooseYesNoView giveTopicView,
        LinearLayout linExpireOrder, LinearLayout linOpen, LinearLayout linProjectType,
        TextView openClassDateText, LinearLayout openClassLayout, RadioButton rbCourseAnd,
        RadioButton rbCourseFace, RadioButton rbCourseOnline, ChooseYesNoView resourcesTypeView,
        RadioGroup rgCourse, TextView tvDateOrder, TextView tvProjectType,
        TextView tvTipExpireOrder, TextView tvTipProjectType, TextView tvTipSeason) {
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
        this.linExpireOrder = linExpireOrder;
        this.linOpen = linOpen;
        this.linProjectType = linProjectType;
        this.openClassDateText = openClassDateText;
        this.openClassLayout = openClassLayout;
        this.rbCourseAnd = rbCourseAnd;
        this.rbCourseFace = rbCourseFace;
        this.rbCourseOnline = rbCourseOnline;
        this.resourcesTypeView = resourcesTypeView;
        this.rgCourse = rgCourse;
        this.tvDateOrder = tvDateOrder;
        this.tvProjectType = tvProjectType;
        this.tvTipExpireOrder = tvTipExpireOrder;
        this.tvTipProjectType = tvTipProjectType;
        this.tvTipSeason = tvTipSeason;
    }

    public static OpenClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, so every
        // inflate path ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and may be null; the cast
        // holds because the binding built for this layout id derives from this class.
        return (OpenClassLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.open_class_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OpenClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return (OpenClassLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.open_class_layout, null, false, component);
    }

    public static OpenClassLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from open_class_layout that needs its bindings created
        // afterwards.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenClassLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an open_class_layout tree, since the layout id given here
        // decides which binding class is constructed.
        return (OpenClassLayoutBinding)ViewDataBinding.bind(component, view, R.layout.open_class_layout);
    }
}
