/*
 * Declares typed references to the thirteen views of the user test layout and holds two variables,
 * a UserTestActivity.Presenter and a UserInfo. Static inflate and bind overloads without a
 * component forward to deprecated overloads with DataBindingUtil's default component. Those
 * overloads pass the fixed activity_user_test resource to the ViewDataBinding helpers and cast the
 * result. setPresenter and setUser are abstract, so a subclass decides how a new value is stored
 * and shown. The getters only return the stored fields.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserTestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etUrl;

    @NonNull
    public final android.widget.LinearLayout linSettingUrl;

    @NonNull
    public final android.widget.TextView tvDepartment;

    /**
     * The split fields are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final android.view.View tvDepartmentSplit;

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
     * Holds whatever a subclass's setPresenter last stored, and is null until then. It is public
     * and not final, so callers can also overwrite it directly.
     */
    public com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity.Presenter mPresenter;

    /**
     * Holds whatever a subclass's setUser last stored, and is null until then. Like the presenter
     * field, it can be overwritten directly.
     */
    public com.ixraria.crm.bean.UserInfo mUser;

    /**
     * A subclass passes the thirteen views by position, so this parameter order must match its
     * call. _localFieldCount is forwarded so ViewDataBinding sizes its observer slots.
     */
    public ActivityUserTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etUrl
        , android.widget.LinearLayout linSettingUrl
        , android.widget.TextView tvDepartment
        , android.view.View tvDepartmentSplit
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
        super(_bindingComponent, _root, _localFieldCount);
        this.etUrl = etUrl;
        this.linSettingUrl = linSettingUrl;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentSplit = tvDepartmentSplit;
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
    public static ActivityUserTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserTestBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Every inflate path uses the activity_user_test layout, so the cast matches the tree
        // built.
        return (ActivityUserTestBinding)ViewDataBinding.inflateInternal(inflater, com.ixraria.crm.R.layout.activity_user_test, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUserTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root supplies layout params, and attachToParent decides whether the inflated tree is
        // added to it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityUserTestBinding)ViewDataBinding.inflateInternal(inflater, com.ixraria.crm.R.layout.activity_user_test, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityUserTestBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the view is treated as the root of activity_user_test.
        return (ActivityUserTestBinding)bind(bindingComponent, view, com.ixraria.crm.R.layout.activity_user_test);
    }

    /**
     * Takes a nullable presenter, and the implementation decides how it is stored and whether a
     * rebind follows.
     */
    public abstract void setPresenter(@Nullable com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity.Presenter presenter);

    @Nullable
    public com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity.Presenter getPresenter() {
        // Returns the stored field without touching any view.
        return mPresenter;
    }

    /**
     * Takes a nullable UserInfo, and storing and rebinding are left to the implementation.
     */
    public abstract void setUser(@Nullable com.ixraria.crm.bean.UserInfo user);

    @Nullable
    public com.ixraria.crm.bean.UserInfo getUser() {
        // Returns the stored user reference as it is, so it is null if setUser has not stored a
        // value.
        return mUser;
    }
}
