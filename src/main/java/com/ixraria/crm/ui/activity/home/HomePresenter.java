/*
 * Connects the home view to HomeModel. Each method takes the Context from the view, starts the
 * matching model request and routes the result back to a view callback. The model is created here,
 * and both fields are set only in the constructor. Failures are shown through showMsg, except
 * registration, which reports addRegIdFail, and the version check, which shows nothing on failure.
 */
package com.ixraria.crm.ui.activity.home;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.ixraria.crm.bean.FunctionBean;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.bean.VersionBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class HomePresenter implements HomeContract.IHomePrsenter {
    public HomeContract.IHomeView homeView;
    public HomeContract.IHomeModel homeModel;

    public HomePresenter(HomeContract.IHomeView homeView) {
        this.homeView = homeView;
        homeModel = new HomeModel();

    }

    @Override
    public void addRegId() {
        Context context = homeView.getcontext();
        // The push SDK's registration ID is read once for the log and again for the request.
        Logger.i("上传注册ID：" + JPushInterface.getRegistrationID(context));
        homeModel.addRegId(context, JPushInterface.getRegistrationID(context), new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                homeView.addRegIdFail();
            }

            @Override
            public void onSuccess(String msg) {

            }
        });

    }

    @Override
    public void clearToken() {
        // The dialog opened here is closed on both outcomes before any message or success callback
        // reaches the view.
        homeView.showDialog();
        homeModel.clearToken(homeView.getcontext(), new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                homeView.hideDialog();
                homeView.showMsg(msg);
            }

            @Override
            public void onSuccess(String msg) {
                homeView.hideDialog();
                homeView.clearTokenSuccess();
            }
        });

    }

    @Override
    public void getFunction(boolean f) {

        // The flag is passed straight through to the model.
        homeModel.getFunction(f, homeView.getcontext(), new OnHttpCallBack<List<FunctionBean>>() {
            @Override
            public void onFail(String msg) {
                homeView.showMsg(msg);
            }

            @Override
            public void onSuccess(List<FunctionBean> functionBeanList) {
                homeView.getFunctionSuccess(functionBeanList);

            }
        });
    }

    @Override
    public void getNotice() {
        homeModel.getNotice(homeView.getcontext(), new OnHttpCallBack<List<NoticeBean.DatasBean>>() {
            @Override
            public void onFail(String msg) {
                homeView.showMsg(msg);
            }

            @Override
            public void onSuccess(List<NoticeBean.DatasBean> list) {
                homeView.getNoticeSuccess(list);
            }
        });

    }

    @Override
    public void getVersion() {
        // Only a successful check reaches the view.
        homeModel.getVersion(homeView.getcontext(), new OnHttpCallBack<VersionBean>() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(VersionBean versionBean) {
                homeView.getVersionSuccess(versionBean);
            }
        });
    }
}
