/*
 * Connects a study report view to a StudyReportModel that the presenter creates itself. Each
 * request reads the view's context and parameters at call time. The model's callbacks are
 * forwarded to the view: failures go to showMsg, and results go to the matching success method.
 * The presenter keeps no state beyond the two references, so overlapping requests are not tracked
 * and each reply is handed on as it arrives.
 */
package com.ixraria.crm.ui.activity.saleorder.studyreport;

import com.ixraria.crm.bean.PopupBean;
import com.ixraria.crm.bean.VideoDownloadBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class StudyReportPresenter implements StudyReportContract.IStudyReportPresenter {
    public StudyReportContract.IStudyReportView reportView;
    public StudyReportContract.IStudyReportModel reportModel;

    public StudyReportPresenter(StudyReportContract.IStudyReportView reportView) {
        this.reportView = reportView;
        reportModel = new StudyReportModel();
    }

    @Override
    public void getPopupData() {
        reportModel.getPopupData(reportView.getcontext(), reportView.getCustomerId(), new OnHttpCallBack<List<PopupBean>>() {
            @Override
            public void onFail(String s) {
                reportView.showMsg(s);
            }

            @Override
            public void onSuccess(List<PopupBean> list) {
                reportView.getIntentDataSuccess(list);
            }
        });
    }

    @Override
    public void getVideoDownloadList() {
        // getSearchBean is read when the call starts, so the view's page and byUser values at that
        // moment decide the request.
        reportModel.getVideoDownloadList(reportView.getcontext(), reportView.getSearchBean(), new OnHttpCallBack<List<VideoDownloadBean>>() {
            @Override
            public void onFail(String s) {
                reportView.showMsg(s);
            }

            @Override
            public void onSuccess(List<VideoDownloadBean> list) {
                reportView.getVideoDownloadSuccess(list);
            }
        });
    }
}
