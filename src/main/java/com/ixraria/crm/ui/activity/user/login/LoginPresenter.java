/*
 * Connects the login view to LoginModel. Each login call shows the loading dialog and runs the
 * model request with the view's context and UserInfo. A token result then chains into getUserInfo,
 * which hides the dialog and tells the view to move on.
 */
package com.ixraria.crm.ui.activity.user.login;

import com.ixraria.crm.callback.OnHttpCallBack;

public class LoginPresenter implements LoginContract.ILoginPresenter {
    public LoginContract.ILoginView loginView;
    public LoginContract.ILoginModel loginModel;

    public LoginPresenter(LoginContract.ILoginView iLoginView) {
        this.loginView = iLoginView;
        // The presenter creates its own LoginModel, so the view only has to supply itself.
        loginModel = new LoginModel();
    }


    @Override
    public void getLoginToken() {
        loginView.showDialog();
        loginModel.getLoginToken(loginView.getcontext(), loginView.getUserInfo(), new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                loginView.showMsg(msg);
                loginView.hideDialog();
            }

            @Override
            public void onSuccess(String data) {
                // A model result of "1" goes to getFlag and skips the user-info step. Any other
                // value continues to getUserInfo, including the empty string that follows a stored
                // token.
                if ("1".equals(data)) {
                    loginView.getFlag(data);
                } else {
                    getUserInfo();
                }
            }
        });

    }

    @Override
    public void getUserInfo() {
        loginModel.getUserInfo(loginView.getcontext(), new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                loginView.showMsg(msg);
                loginView.hideDialog();
            }

            @Override
            public void onSuccess(String data) {
                // The dialog is hidden in both branches of the user-info step, whether it fails or
                // succeeds.
                loginView.hideDialog();
                loginView.getUserInfoSuccess();
            }
        });

    }

    @Override
    public void smsLogin() {
        loginView.showDialog();
        loginModel.smsLogin(loginView.getcontext(), loginView.getUserInfo(), new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                loginView.showMsg(msg);
                loginView.hideDialog();
            }

            @Override
            public void onSuccess(String data) {
                if ("1".equals(data)) {
                    loginView.getFlag(data);
                } else {
                    getUserInfo();
                }
            }
        });

    }
}
