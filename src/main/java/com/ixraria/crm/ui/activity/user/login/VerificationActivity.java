/*
 * Handles the SMS-code step of login. It reads the UserInfo passed in the "bean" intent extra and
 * shows its phone number. It requests a code with a 60-second resend countdown, and on submit has
 * LoginPresenter run SMS login. As the presenter's view, it supplies the context and current
 * UserInfo, shows the loading and message dialogs, and opens HomeActivity once user info is
 * fetched.
 */
package com.ixraria.crm.ui.activity.user.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.ClosingCustomDialog;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class VerificationActivity extends BaseActivity implements LoginContract.ILoginView {


    @BindView(R.id.back_layout)
    public LinearLayout backLayout;
    @BindView(R.id.user_phone_text)
    public TextView userPhoneText;
    @BindView(R.id.user_code_edit)
    public EditText userCodeEdit;
    @BindView(R.id.get_code_text)
    public TextView getCodeText;
    @BindView(R.id.sure_text)
    public TextView sureText;
    public Disposable disposable;
    public Dialog loginDialog;
    public LoginPresenter loginPresenter;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "验证";
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is built here with this activity as its view; login() relies on it
        // existing.
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public void initStatusLayout() {
        //状态图切换
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_verification);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The phone label is refilled from the intent extra every time the screen starts.
        userPhoneText.setText(String.format("绑定手机号码：%s", getUserInfo().phone));
    }

    @Override
    public void onDestroy() {
        // Disposing here stops a running countdown, so its ticks no longer update the views of a
        // destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public UserInfo getUserInfo() {
        // Each call re-reads the extra and copies the code field's current text into it, so the
        // presenter sends the latest typed code. A missing extra returns null.
        UserInfo bundle = getIntent().getParcelableExtra("bean");
        userCodeEdit = findViewById(R.id.user_code_edit);
        if (bundle != null) {
            bundle.code = userCodeEdit.getText().toString();
        }
        return bundle;
    }

    @Override
    public void showMsg(String string) {
        showClosingDialog(string);
    }

    public void showClosingDialog(String str) {
        // Shows the message in a 120 dp text-only dialog that closes on an outside touch.
        new ClosingCustomDialog.Builder(this)
                .view(R.layout.only_text_dialog_layout)
                .style(R.style.CustomDialog)
                .touchOutToCancel(true)
                .heightDp(120)
                .setViewAttr(customDialog -> {
                    TextView textView = customDialog.findViewById(R.id.text_view);
                    textView.setText(str);
                })
                .build()
                .showDialog(null, true);
    }

    @Override
    public void getFlag(String flag) {

    }

    @Override
    public void getUserInfoSuccess() {
        // Finishing first takes this screen off the back stack, so going back from home does not
        // return to it.
        finish();
        startActivity(new Intent(VerificationActivity.this, HomeActivity.class));
    }

    @Override
    public void showDialog() {
        // The loading dialog is built on first use and reused by later calls.
        if (loginDialog == null) {
            loginDialog = new LoadDialog().loadDialog(VerificationActivity.this, "登录中");
        }
        loginDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loginDialog);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @OnClick({R.id.get_code_text, R.id.sure_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_text:
                getCode();
                break;
            case R.id.sure_text:
                login();
                break;
        }
    }

    private void getCode() {
        // The code request uses the phone number from the intent extra.
        getCode(this, getUserInfo());
    }

    public void getCode(Context context, UserInfo userInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("phone", userInfo.phone);
            json.put("source", "ANDROID");
            new MyHttpUtil().getHomeData(context, json, "/system/auth/get_login_code", new OnHttpCallBack<String>() {
                @Override
                public void onFail(String msg) {
                    // A failed request only shows a warning toast, and the button stays clickable.
                    Util.t(VerificationActivity.this, "获取验证码失败", CodeUtil.TOAST_WRAN);
                }

                @SuppressLint("DefaultLocale")
                @Override
                public void onSuccess(String data) {
                    Util.t(VerificationActivity.this, "获取验证码成功", CodeUtil.TOAST_SUCCESS);
                    // The button stays unclickable until the countdown reaches zero.
                    getCodeText.setClickable(false);
                    // count down from 59 to 0, one tick per second
                    disposable = Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .map(aLong -> (60 - aLong.intValue()))
                            .subscribe(integer -> {
                                // Tick n shows 60 - n, so the label reads 60 after one second and
                                // 0 after sixty. At 0, the subscription is disposed and the
                                // button's text and clickability are restored.
                                getCodeText.setText(String.format("重新获取(%d)", integer));
                                if (integer == 0) {
                                    disposable.dispose();
                                    getCodeText.setText("获取验证码");
                                    getCodeText.setClickable(true);
                                }
                            });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void login() {
        // An empty code is stopped here with a toast; otherwise smsLogin reads the phone and code
        // through getUserInfo.
        if (TextUtils.isEmpty(userCodeEdit.getText().toString())) {
            Util.t(this, "请输入验证码", CodeUtil.TOAST_INFO);
            return;
        }
        loginPresenter.smsLogin();
    }
}
