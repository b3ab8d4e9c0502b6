/*
 * Drives the login screen as the view side of LoginContract. initData creates the LoginPresenter,
 * and the login button hands control to it. The presenter reads the trimmed fields through
 * getUserInfo and answers through showMsg, getFlag, getUserInfoSuccess and the
 * showDialog/hideDialog pair. The SMS path starts VerificationActivity without finishing this
 * screen, while the home path saves the phone and finishes it.
 */
package com.ixraria.crm.ui.activity.user.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.CustomSingleDialog;
import com.ixraria.crm.view.customdialog.ClosingCustomDialog;

/**
 * Login with phone and password. The phone field starts with the last phone used ("prePhone",
 * kept over logout). The agreement dialog shows until it is accepted once. When the server asks
 * for an SMS code, VerificationActivity takes over with the entered user as extra "bean";
 * otherwise a successful login opens HomeActivity.
 */
public class LoginActivity extends BaseActivity implements LoginContract.ILoginView {
    public EditText etPhone;
    public EditText etPwd;
    public TextView tvLogin;
    /**
     * Null until the first showDialog builds it; later logins reuse the same dialog instead of
     * building a new one.
     */
    public Dialog loginDialog;
    public LoginPresenter loginPresenter;

    @Override
    public int titleLayoutId() {
        return 0;
    }

    @Override
    public String titleString() {
        return "登录";
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_login);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initData() {
        super.initData();
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        etPhone = findViewById(R.id.et_phone);
        etPwd = findViewById(R.id.et_pwd);
        tvLogin = findViewById(R.id.tv_login);
        // The cursor is then moved after the saved number, so typing continues at its end.
        etPhone.setText(SPUserInfo.get("prePhone", ""));
        etPhone.setSelection(etPhone.getText().length());
        // The stored flag defaults to false, so the dialog opens on every launch until true is
        // saved under "xieyi".
        if (!SPUserInfo.get("xieyi", false)) {
            new CustomSingleDialog(this).show();
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // The phone and password checks are made by the model.
        tvLogin.setOnClickListener(v -> loginPresenter.getLoginToken());
    }

    @Override
    public UserInfo getUserInfo() {
        // A new object is built from the current fields on each call, so getFlag and
        // getUserInfoSuccess see the text as it is when they run.
        UserInfo userInfo = new UserInfo();
        userInfo.phone = etPhone.getText().toString().trim();
        userInfo.pwd = etPwd.getText().toString().trim();
        return userInfo;
    }

    @Override
    public void showMsg(String msg) {
        // Every message opens a new 120 dp dialog; a touch outside closes it.
        new ClosingCustomDialog.Builder(this)
                .view(R.layout.only_text_dialog_layout)
                .style(R.style.CustomDialog)
                .touchOutToCancel(true)
                .heightDp(120)
                .setViewAttr(customDialog -> {
                    TextView textView = customDialog.findViewById(R.id.text_view);
                    textView.setText(msg);
                })
                .build()
                .showDialog(null, true);
    }

    @Override
    public void getFlag(String flag) {
        // The flag value is not read here; the loading dialog is closed before the verification
        // screen opens with the same phone and password.
        hideDialog();
        startActivity(new Intent(this, VerificationActivity.class).putExtra("bean", getUserInfo()));
    }

    @Override
    public void getUserInfoSuccess() {
        // The phone is saved only after a full success, so a failed try keeps the previous
        // prePhone; finish removes this screen so back from home does not return to it.
        SPUserInfo.put("prePhone", getUserInfo().phone);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void showDialog() {
        if (loginDialog == null) {
            loginDialog = new LoadDialog().loadDialog(this, "登录中");
        }
        loginDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loginDialog);
    }

    @Override
    public Context getcontext() {
        // Gives the presenter this activity as the context for its model calls.
        return this;
    }
}
