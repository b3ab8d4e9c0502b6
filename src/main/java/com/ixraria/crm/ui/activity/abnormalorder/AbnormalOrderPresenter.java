/*
 * Sits between the abnormal-order view and its model. It builds its own model and, on getSchool,
 * passes the view's context to it. It then routes success to getSchoolSuccess and failure text to
 * showMsg.
 */
package com.ixraria.crm.ui.activity.abnormalorder;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class AbnormalOrderPresenter implements AbnormalOrderContract.IAbnormalOrderPresemter {
    public AbnormalOrderContract.IAbnormalOrderView abnormalOrderView;
    public AbnormalOrderContract.IAbnormalOrderModel abnormalOrderModel;

    public AbnormalOrderPresenter(AbnormalOrderContract.IAbnormalOrderView abnormalOrderView) {
        this.abnormalOrderView = abnormalOrderView;
        // The model is created here rather than passed in, so each presenter owns one
        // AbnormalOrderModel.
        this.abnormalOrderModel = new AbnormalOrderModel();
    }

    @Override
    public void getSchool() {
        // The context is read from the view when the request starts, not stored in the presenter.
        abnormalOrderModel.getSchool(abnormalOrderView.getcontext(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onFail(String errorMsg) {
                abnormalOrderView.showMsg(errorMsg);
            }

            @Override
            public void onSuccess(List<BottomDialogDataBean> bottomDialogDataBeans) {
                abnormalOrderView.getSchoolSuccess(bottomDialogDataBeans);
            }
        });
    }
}
