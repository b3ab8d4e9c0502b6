package com.ixraria.crm.ui.activity.user.login;

import android.content.Context;

import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;

/**
 * MVP contract of logging in, shared by the password login and the SMS verification screens.
 */
public class LoginContract {
    public interface ILoginPresenter {
        /**
         * Password login; on a token the user info is loaded, on flag "1" an SMS code is needed.
         */
        void getLoginToken();

        void getUserInfo();

        /**
         * Login with the SMS code of getUserInfo().code.
         */
        void smsLogin();
    }

    public interface ILoginModel {
        void getLoginToken(Context context, UserInfo userInfo, OnHttpCallBack<String> onHttpCallBack);

        void getUserInfo(Context context, OnHttpCallBack<String> onHttpCallBack);

        void smsLogin(Context context, UserInfo userInfo, OnHttpCallBack<String> onHttpCallBack);
    }

    public interface ILoginView {
        Context getcontext();

        /**
         * The phone and password (or SMS code) entered.
         */
        UserInfo getUserInfo();

        void showMsg(String msg);

        /**
         * The server asks for an SMS code (flag "1").
         */
        void getFlag(String flag);

        void getUserInfoSuccess();

        void showDialog();

        void hideDialog();
    }
}
