/*
 * Lets a signed-in user change their password. When the submit button is tapped, the three text
 * fields are read and each is checked with Util.confirmPwd; the repeated new password must also
 * match. The old and new values are then salted, hashed and posted to the edit-password endpoint.
 * On success the saved user info is cleared and the login screen is opened, so the user must sign
 * in again. On failure a toast is shown and the screen stays open.
 */
package com.ixraria.crm.ui.activity.user.changepwd;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MD5Utils;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity {

    /**
     * Set by ChangePwdActivity_ViewBinding and set back to null by its unbind, like the two fields
     * below.
     */
    @BindView(R.id.old_pwd_edit)
    public EditText oldPwdEdit;
    @BindView(R.id.new_pwd_edit)
    public EditText newPwdEdit;
    @BindView(R.id.new_pwd_again_edit)
    public EditText newPwdAgainEdit;


    @Override
    public String titleString() {
        return "修改密码";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }


    /**
     * The status layout is built on the change-password content and left showing its loading
     * state; nothing in this class switches it to content.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.change_pwd_content_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }


    /**
     * Reached through the debounced listener that ChangePwdActivity_ViewBinding attaches to the
     * submit button.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        try {
            String oldPwd = oldPwdEdit.getText().toString();
            String newPwd = newPwdEdit.getText().toString();
            String newPwdAgain = newPwdAgainEdit.getText().toString();
            // All three fields must pass Util.confirmPwd before the match check is made. A failure
            // in any one of them shows the same format message, so the old password is held to the
            // same rule as the new one.
            if (!Util.confirmPwd(oldPwd) || !Util.confirmPwd(newPwd) || !Util.confirmPwd(newPwdAgain)) {
                Util.t(this, "密码必须为6-18位的字母+数字组合", CodeUtil.TOAST_ERROR);
            } else {
                if (!newPwd.equals(newPwdAgain)) {
                    Util.t(this, "两次新密码不一致！", CodeUtil.TOAST_ERROR);
                } else {
                    // The dialog is a local that both callbacks capture, so the success path and
                    // the failure path can each dismiss it.
                    Dialog loadDialog = new LoadDialog().loadDialog(this, "修改中");
                    loadDialog.show();
                    JSONObject jsonObject = new JSONObject();
                    // Both passwords get the same fixed suffix before MD5Utils.encode, so the
                    // request carries only the encoded values and not the typed text.
                    jsonObject.put("oldPassword", MD5Utils.encode(oldPwd + "PASSWORD_SALT_PLACEHOLDER"));
                    jsonObject.put("newPassword", MD5Utils.encode(newPwd + "PASSWORD_SALT_PLACEHOLDER"));
                    // The same path is passed twice to getDataNotSame, and the result comes back
                    // through exactly one of the two callbacks below.
                    new MyHttpUtil().getDataNotSame(this, "/system/auth/edit_password", "/system/auth/edit_password", jsonObject, new OnHttpCallBack<String>() {
                        @Override
                        public void onFail(String msg) {
                            loadDialog.dismiss();
                            Util.t(ChangePwdActivity.this, msg, CodeUtil.TOAST_ERROR);
                        }

                        @Override
                        public void onSuccess(String data) {
                            loadDialog.dismiss();
                            Util.t(ChangePwdActivity.this, "修改密码成功，请重新登录！", CodeUtil.TOAST_SUCCESS);
                            // Stored user info is cleared before LoginActivity starts and this
                            // screen finishes, so the session from before the password change is
                            // not kept.
                            SPUserInfo.clear(getApplicationContext());
                            startActivity(new Intent(ChangePwdActivity.this, LoginActivity.class));
                            finish();
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }
}
