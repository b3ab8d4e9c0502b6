/*
 * Connects the view to RecordModel. Each getRecordData call reads the context, page, type, user
 * id, byUser and highOrControl from the view at that moment. Success is passed to the view's
 * getRecordData and failure to showMsg, so the view must update its fields before triggering a
 * request.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtyhighsea;

import com.ixraria.crm.bean.PersonPhoneRecordBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class RecordPresenter implements RecordContract.IRecordPresenter {
    public RecordContract.IRecordView recordView;
    public RecordContract.IRecordModel recordModel;

    public RecordPresenter(RecordContract.IRecordView recordView) {
        this.recordView = recordView;
        recordModel = new RecordModel();
    }

    @Override
    public void getRecordData() {
        recordModel.getRecordData(recordView.getcontext(), recordView.getPage(),recordView.getType(), recordView.getUserId(), recordView.byUser(),recordView.getHighSeaOrControl(), new OnHttpCallBack<List<PersonPhoneRecordBean>>() {
            @Override
            public void onSuccess(List<PersonPhoneRecordBean> recordBeanList) {
                recordView.getRecordData(recordBeanList);
            }

            @Override
            public void onFail(String msg) {
                recordView.showMsg(msg);
            }
        });
    }
}
