/*
 * Connects the exam-result view to its model and reads the context, type and page from the view at
 * the moment each request starts. Saving shows the loading dialog before the request and hides it
 * on both outcomes, then shows a success toast or passes the error to showMsg. List and project
 * loads pass results to the view's success methods and failures to showMsg.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.examresult;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExamResultBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import java.util.List;

public class ExamResultPresenter implements ExamResultContract.IExamResultPresenter {
    public ExamResultContract.IExamResultModel resultModel;
    public ExamResultContract.IExamResultView resultView;

    /**
     * Each presenter creates its own model, so the view only has to supply itself.
     */
    public ExamResultPresenter(ExamResultContract.IExamResultView resultView){
        this.resultView = resultView;
        resultModel = new ExamResultModel();
    }
    @Override
    public void saveExamResult(int userId, int subjectId, String year, String score) {
        // The dialog is shown before the model checks the input, so hideDialog in onFail also
        // covers a failed check.
        resultView.showDialog();
        resultModel.saveExamResult(resultView.getcontext(), resultView.getType(), userId, subjectId, year, score,
                new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                resultView.hideDialog();
                Util.t(resultView.getcontext(),s,CodeUtil.TOAST_SUCCESS);
            }

            @Override
            public void onFail(String s) {
                resultView.hideDialog();
                resultView.showMsg(s);
            }
        });
    }

    @Override
    public void getExamList(boolean loadMore, int userId) {
        // loadMore is passed on unchanged, and the page comes from the view at call time, so
        // onLoadMore and onRefresh set it before calling here.
        resultModel.getExamList(resultView.getcontext(), resultView.getType(), loadMore, userId, resultView.getPage(), new OnHttpCallBack<List<ExamResultBean>>() {
            @Override
            public void onSuccess(List<ExamResultBean> examResultBeans) {
                resultView.getExamListSuccess(examResultBeans);
            }

            @Override
            public void onFail(String s) {
                resultView.showMsg(s);
            }
        });
    }

    @Override
    public void getProject() {
        resultModel.getProject(resultView.getcontext(), resultView.getType(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> dataBeans) {
                // The view decides what follows a successful project load; the activity uses it to
                // start the first list request.
                resultView.getProjectSuccess(dataBeans);
            }

            @Override
            public void onFail(String s) {
                resultView.showMsg(s);
            }
        });
    }
}
