/*
 * Binds the call screen's views: the second constructor looks up eight views by id under the given
 * root and stores each in a field of the activity, and unbind sets those fields back to null.
 * Every lookup is required, so a layout without one of these ids fails during construction instead
 * of leaving a null field. The target field also records whether the bindings are still active,
 * which limits unbind to a single call.
 */
package com.ixraria.crm.ui.activity.callphone.callphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class CallPhoneActivity_ViewBinding implements Unbinder {
  public CallPhoneActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this constructor runs.
   */
  public CallPhoneActivity_ViewBinding(CallPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallPhoneActivity_ViewBinding(CallPhoneActivity target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.userPhoneText = Utils.findRequiredViewAsType(source, R.id.user_phone_text, "field 'userPhoneText'", TextView.class);
    target.callText = Utils.findRequiredViewAsType(source, R.id.call_text, "field 'callText'", TextView.class);
    target.contactsImg = Utils.findRequiredViewAsType(source, R.id.contacts_img, "field 'contactsImg'", ImageView.class);
    target.dialpadImg = Utils.findRequiredViewAsType(source, R.id.dialpad_img, "field 'dialpadImg'", ImageView.class);
    target.upRecordText = Utils.findRequiredViewAsType(source, R.id.up_record_text, "field 'upRecordText'", TextView.class);
    target.upModeText = Utils.findRequiredViewAsType(source, R.id.up_mode_text, "field 'upModeText'", TextView.class);
  }

  @Override
  public void unbind() {
    CallPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so releasing the bindings twice does
    // not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.userNameText = null;
    target.userPhoneText = null;
    target.callText = null;
    target.contactsImg = null;
    target.dialpadImg = null;
    target.upRecordText = null;
    target.upModeText = null;
  }
}
