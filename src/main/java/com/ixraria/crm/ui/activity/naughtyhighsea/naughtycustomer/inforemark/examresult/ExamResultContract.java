/*
 * Defines the roles of the exam-result screen: the view the activity implements, the presenter it
 * calls and the model that makes the requests. The presenter reads context, type and page from the
 * view on each call and passes them to the model, then turns the model's callbacks into view
 * calls.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.examresult;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExamResultBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class ExamResultContract {

    public interface IExamResultView{
        void showDialog();
        void hideDialog();
        void showMsg(String msg);
        Context getcontext();
        void getProjectSuccess(List<BottomDialogDataBean> dataBeans);
        void getExamListSuccess(List<ExamResultBean> examResultBeans);
        /**
         * Read when each list request is made, so the view must set the page before asking for the
         * list.
         */
        int getPage();
        /**
         * Passed to the model, where 2 selects a different permission path than any other value.
         */
        int getType();
    }

    public interface IExamResultPresenter{
        void saveExamResult(int userId,int subjectId,String year,String score);
        void getExamList(boolean loadMore,int userId);
        void getProject();
    }

    public interface IExamResultModel{
        void saveExamResult(Context context,int type, int userId, int subjectId, String year, String score,
                            OnHttpCallBack<String> callBack);
        void getExamList(Context context,int type, boolean loadMore,int userId,int page, OnHttpCallBack<List<ExamResultBean>> callBack);
        void getProject(Context context,int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack);
    }
}
