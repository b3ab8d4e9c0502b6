/*
 * Connects the expand-info screen to its model. Each presenter method reads the context and type
 * from the view, and where needed the user id and show-head flag. It hands these to the model with
 * a callback, then routes the result to the matching view method or to showMsg. The loading dialog
 * is opened only by getToken. It is closed here only when saveUserInfo finishes or when a token,
 * image-id, upload or save request fails. Successful token, image-id and upload results leave it
 * showing for the view's next step.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExpandInfoBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class ExpandInfoPresenter implements ExpandInfoContract.IExpandInfoPresenter {

    public ExpandInfoContract.IExpandInfoModel infoModel;
    public ExpandInfoContract.IExpandInfoView infoView;

    /**
     * The view given here receives every callback, and the model is created once per presenter.
     */
    public ExpandInfoPresenter(ExpandInfoContract.IExpandInfoView infoView) {
        this.infoView = infoView;
        infoModel = new ExpandInfoModel();
    }

    @Override
    public void getImgId(String token, String ww, String wx) {
        // The token and the two caller-given strings are passed on as they stand; success does not
        // hide the dialog, so it stays up for whatever the view does next.
        infoModel.getImgId(token, infoView.getcontext(), infoView.getType(), ww, wx, new OnHttpCallBack<ExpandInfoBean>() {
            @Override
            public void onSuccess(ExpandInfoBean info) {
                infoView.getImgIdSuccess(info);
            }

            @Override
            public void onFail(String msg) {
                infoView.hideDialog();
                infoView.showMsg(msg);
            }
        });
    }

    @Override
    public void getIntentData() {
        // A failure only shows the message; no dialog is touched because this request never opens
        // one.
        infoModel.getIntentData(infoView.getcontext(), infoView.getType(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> intentList) {
                infoView.getIntentDataSuccess(intentList);
            }

            @Override
            public void onFail(String msg) {
                infoView.showMsg(msg);
            }
        });
    }

    @Override
    public void getToken() {
        infoView.showDialog();
        infoModel.getToken(infoView.getcontext(), infoView.getType(), new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String token) {
                infoView.getTokenSuccess(token);
            }

            @Override
            public void onFail(String msg) {
                infoView.hideDialog();
                infoView.showMsg(msg);
            }
        });
    }


    @Override
    public void getUserInfo() {
        infoModel.getUserInfo(infoView.getcontext(), infoView.getType(), infoView.getUserId(), infoView.getShowHead(), new OnHttpCallBack<ExpandInfoBean>() {
            @Override
            public void onSuccess(ExpandInfoBean info) {
                infoView.getInfoSuccess(info);
            }

            @Override
            public void onFail(String msg) {
                infoView.showMsg(msg);
            }
        });
    }

    @Override
    public void saveUserInfo(ExpandInfoBean info) {
        // Hides the dialog on both outcomes, before the success message or the error is shown.
        infoModel.saveUserInfo(infoView.getcontext(), infoView.getType(), info, infoView.getUserId(), infoView.getShowHead(), new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                infoView.hideDialog();
                infoView.saveUserInfoSuccess(msg);
            }

            @Override
            public void onFail(String msg) {
                infoView.hideDialog();
                infoView.showMsg(msg);
            }
        });
    }

    @Override
    public void upImgFile(String token, List<FileBean> imgList) {
        infoModel.upImgFile(infoView.getcontext(), infoView.getType(), token, imgList, new OnHttpCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> url) {
                infoView.upImgFileSuccess(url);
            }

            @Override
            public void onFail(String msg) {
                infoView.hideDialog();
                infoView.showMsg(msg);
            }
        });
    }
}
