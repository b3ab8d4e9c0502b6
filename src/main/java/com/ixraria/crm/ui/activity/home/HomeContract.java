/*
 * Holds the three contracts of the home screen's model-view-presenter split: view callbacks for
 * results and errors, model requests that take a Context and return results through an
 * OnHttpCallBack, and presenter methods that take no context.
 */
package com.ixraria.crm.ui.activity.home;

import android.content.Context;

import com.ixraria.crm.bean.FunctionBean;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.bean.VersionBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class HomeContract {
    /**
     * HomeActivity implements this interface and passes itself to HomePresenter.
     */
    public interface IHomeView {
        Context getcontext();

        void showDialog();

        void hideDialog();

        void showMsg(String msg);

        void addRegIdFail();

        void getFunctionSuccess(List<FunctionBean> functionBeans);

        void getNoticeSuccess(List<NoticeBean.DatasBean> mListBean);

        void getVersionSuccess(VersionBean versionBean);

        void clearTokenSuccess();
    }

    public interface IHomeModel {
        void getFunction(boolean isFlag, Context context, OnHttpCallBack<List<FunctionBean>> callBack);

        void getNotice(Context context, OnHttpCallBack<List<NoticeBean.DatasBean>> callBack);

        void getVersion(Context context, OnHttpCallBack<VersionBean> callBack);

        void clearToken(Context context, OnHttpCallBack<String> callBack);

        void addRegId(Context context, String registrationId, OnHttpCallBack<String> callBack);
    }

    /**
     * HomeActivity calls getFunction(true), getNotice, getVersion and addRegId by these names on
     * its HomePresenter; it never calls clearToken.
     */
    public interface IHomePrsenter {
        void getFunction(boolean isUpdate);

        void getNotice();

        void getVersion();

        void clearToken();

        void addRegId();
    }
}
