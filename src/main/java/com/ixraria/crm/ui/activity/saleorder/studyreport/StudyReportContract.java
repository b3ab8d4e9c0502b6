/*
 * Groups the three roles behind the study report screens. The view supplies a context, customer id
 * and search condition, and receives results or messages. The presenter starts the two requests,
 * and the model performs them and answers through OnHttpCallBack. StudyReportActivity and
 * VideoDownloadActivity both implement the view, and each uses one of the two requests.
 */
package com.ixraria.crm.ui.activity.saleorder.studyreport;

import android.content.Context;

import com.ixraria.crm.bean.PopupBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.VideoDownloadBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class StudyReportContract {
    public interface IStudyReportPresenter {
        void getPopupData();
        void getVideoDownloadList();
    }

    public interface IStudyReportModel {
        void getPopupData(Context context, int userId, OnHttpCallBack<List<PopupBean>> http);

        void getVideoDownloadList(Context context, SearchConditionBean bean, OnHttpCallBack<List<VideoDownloadBean>> http);
    }

    public interface IStudyReportView {
        Context getcontext();

        int getCustomerId();

        SearchConditionBean getSearchBean();

        void getIntentDataSuccess(List<PopupBean> list);

        void getVideoDownloadSuccess(List<VideoDownloadBean> list);

        void showMsg(String msg);
    }
}
