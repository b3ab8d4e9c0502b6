/*
 * Declares typed references to the sixteen views of the user info content layout and holds one
 * UserViewModel variable. Static inflate and bind overloads without a component forward to
 * deprecated overloads with DataBindingUtil's default component. Those overloads pass the fixed
 * activity_user_info_content_layout resource to the ViewDataBinding helpers and cast the result to
 * this type. setViewModel is abstract, so a subclass decides how a new model reaches the views.
 * getViewModel only returns the stored reference.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserInfoContentLayoutBinding extends ViewDataBinding {

    /**
     * The two EditText fields are exposed for direct access, and this class does not read or write
     * their text.
     */
    @NonNull
    public final android.widget.EditText etTipUrl;

    @NonNull
    public final android.widget.EditText etUrl;

    @NonNull
    public final android.widget.LinearLayout linSettingUrl;

    @NonNull
    public final android.widget.TextView tvDepartment;

    /**
     * The split fields are typed as plain View, so without a cast only View methods are available
     * on them.
     */
    @NonNull
    public final android.view.View tvDepartmentSplit;

    @NonNull
    public final android.widget.TextView tvId;

    @NonNull
    public final android.view.View tvIdSplit;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.view.View tvNameSplit;

    @NonNull
    public final android.widget.TextView tvRole;

    @NonNull
    public final android.view.View tvRoleSplit;

    @NonNull
    public final android.widget.TextView tvSchool;

    @NonNull
    public final android.view.View tvSchoolSplit;

    @NonNull
    public final android.widget.TextView tvUrl;

    @NonNull
    public final android.widget.TextView tvVersion;

    @NonNull
    public final android.widget.TextView tvVersionAction;

    /**
     * Holds whatever was last stored by a subclass's setViewModel. It is null until then, and it
     * is public and not final, so any caller can also overwrite it.
     */
    public com.ixraria.crm.ui.activity.user.userinfo.UserViewModel mViewModel;

    /**
     * A subclass passes the sixteen views by position, so this parameter order must match the one
     * its constructor uses. _localFieldCount is forwarded so ViewDataBinding sizes its observer
     * slots.
     */
    public ActivityUserInfoContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etTipUrl
        , android.widget.EditText etUrl
        , android.widget.LinearLayout linSettingUrl
        , android.widget.TextView tvDepartment
        , android.view.View tvDepartmentSplit
        , android.widget.TextView tvId
        , android.view.View tvIdSplit
        , android.widget.TextView tvName
        , android.view.View tvNameSplit
        , android.widget.TextView tvRole
        , android.view.View tvRoleSplit
        , android.widget.TextView tvSchool
        , android.view.View tvSchoolSplit
        , android.widget.TextView tvUrl
        , android.widget.TextView tvVersion
        , android.widget.TextView tvVersionAction
    ) {
        // The superclass must be initialised before the view fields are assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.etTipUrl = etTipUrl;
        this.etUrl = etUrl;
        this.linSettingUrl = linSettingUrl;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentSplit = tvDepartmentSplit;
        this.tvId = tvId;
        this.tvIdSplit = tvIdSplit;
        this.tvName = tvName;
        this.tvNameSplit = tvNameSplit;
        this.tvRole = tvRole;
        this.tvRoleSplit = tvRoleSplit;
        this.tvSchool = tvSchool;
        this.tvSchoolSplit = tvSchoolSplit;
        this.tvUrl = tvUrl;
        this.tvVersion = tvVersion;
        this.tvVersionAction = tvVersionAction;
    }

    @NonNull
    public static ActivityUserInfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Every inflate path uses this one layout id, so the cast matches the tree built.
        return (ActivityUserInfoContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.ixraria.crm.R.layout.activity_user_info_content_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root supplies layout params, and attachToParent decides whether the inflated tree is
        // added to it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityUserInfoContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.ixraria.crm.R.layout.activity_user_info_content_layout, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoContentLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoContentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the view is treated as the root of this layout.
        return (ActivityUserInfoContentLayoutBinding)bind(bindingComponent, view, com.ixraria.crm.R.layout.activity_user_info_content_layout);
    }

    /**
     * Takes a nullable model, and each implementation decides how storing it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixraria.crm.ui.activity.user.userinfo.UserViewModel viewModel);

    @Nullable
    public com.ixraria.crm.ui.activity.user.userinfo.UserViewModel getViewModel() {
        // Returns the stored field without touching any view.
        return mViewModel;
    }
}
