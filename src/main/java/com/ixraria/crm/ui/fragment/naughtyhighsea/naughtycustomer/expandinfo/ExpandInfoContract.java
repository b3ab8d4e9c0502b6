/*
 * Groups the view, presenter and model interfaces for the customer extended-info screen. Model
 * calls take the Context, type and user id explicitly, while presenter calls take only
 * request-specific values. The view's getters can supply those values, and its success methods
 * receive each result.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExpandInfoBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class ExpandInfoContract {

    public interface IExpandInfoView {

        Context getcontext();

        void showDialog();

        void hideDialog();

        void getInfoSuccess(ExpandInfoBean expandInfoBean);

        void getIntentDataSuccess(List<BottomDialogDataBean> list);

        /**
         * Receives the image upload token that upImgFile needs.
         */
        void getTokenSuccess(String token);

        void upImgFileSuccess(List<String> finishedKeys);

        /**
         * The bean carries only the photo ids resolved for the uploaded images.
         */
        void getImgIdSuccess(ExpandInfoBean expandInfoBean);

        void saveUserInfoSuccess(String msg);

        void showMsg(String value);

        //一些参数
        int getType();

        //客户id
        int getUserId();

        /**
         * In ExpandInfoModel, the matching boolean parameter selects the list path and the update
         * endpoint.
         */
        boolean getShowHead();

    }

    public interface IExpandInfoPresenter {

        void getIntentData();

        void getToken();

        /**
         * value is the prefix used to read ids from the response; urls and ids are posted as
         * given.
         */
        void getImgId(String value, String urls, String ids);

        void upImgFile(String token, List<FileBean> files);

        void getUserInfo();

        void saveUserInfo(ExpandInfoBean expandInfoBean);

    }

    public interface IExpandInfoModel {

        /**
         * In ExpandInfoModel, type 2 selects the first-high-seas path.
         */
        void getIntentData(Context context, int type,
                OnHttpCallBack<List<BottomDialogDataBean>> onHttpCallBack);

        void getToken(Context context, int type, OnHttpCallBack<String> onHttpCallBack);

        void upImgFile(Context context, int type, String token, List<FileBean> files,
                OnHttpCallBack<List<String>> onHttpCallBack);

        //获取图片id
        void getImgId(String value, Context context, int type, String urlList, String ids,
                OnHttpCallBack<ExpandInfoBean> onHttpCallBack);

        //获取扩展信息
        void getUserInfo(Context context, int type, int id, boolean isShowHead,
                OnHttpCallBack<ExpandInfoBean> onHttpCallBack);

        //保存用户信息
        void saveUserInfo(Context context, int type, ExpandInfoBean expandInfoBean, int id, boolean isShowHead, OnHttpCallBack<String> onHttpCallBack);
    }

}
