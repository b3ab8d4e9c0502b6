/*
 * Connects the activity's three clickable views to onViewClicked and detaches them again in
 * unbind. The constructor must run after the layout is in place, because each view is looked up by
 * id under the given root.
 */
package com.ixraria.crm.ui.activity.user.userinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the three clickable views to onViewClicked. Each click goes through DebouncingOnClickListener
 * before it reaches the activity.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  /**
   * The three view fields are kept only so unbind can clear their click listeners.
   */
  public View viewTvUrl;

  public View viewTvVersionAction;

  public View viewTitleText;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The one-argument form searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the method in the message. A layout
    // without this view therefore fails at bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.tv_url, "method 'onViewClicked'");
    viewTvUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_action, "method 'onViewClicked'");
    viewTvVersionAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_text, "method 'onViewClicked'");
    viewTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvUrl.setOnClickListener(null);
    viewTvUrl = null;
    viewTvVersionAction.setOnClickListener(null);
    viewTvVersionAction = null;
    viewTitleText.setOnClickListener(null);
    viewTitleText = null;
  }
}
