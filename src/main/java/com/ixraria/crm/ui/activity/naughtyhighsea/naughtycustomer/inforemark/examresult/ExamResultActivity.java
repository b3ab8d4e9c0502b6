/*
 * Shows the exam results saved for one record (the intent extra "id") as a paged list, and lets
 * the user add a result by picking a year, a project and a subject and typing a score. After the
 * adapter and the year options are built, the presenter is created and asked for projects. Only
 * when projects arrive does getProjectSuccess request the first page of results, so the subject
 * choices can be looked up before any list data shows. The page field is shared with the presenter
 * through getPage: load-more advances it and refresh resets it. Every failure from the presenter
 * comes back through showMsg, which also ends any refresh in progress.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.examresult;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ExamResultAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExamResultBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 考试成绩
 */
public class ExamResultActivity extends BaseActivity implements OnRetryListener, View.OnClickListener,
        IChooseBottomBackListener, ExamResultContract.IExamResultView, OnRefreshLoadMoreListener {
    /**
     * The adapter holds this same list object, so it is always cleared and refilled in place and
     * then notifyDataSetChanged is called; assigning a new list would leave the adapter showing
     * the old one.
     */
    public List<ExamResultBean> examResultList = new ArrayList<>();
    public TextView choose_year_text,choose_project_text,choose_subject_text,submit_text;
    public RecyclerView recyclerView;
    public EditText score_edit;
    public ExamResultAdapter examResultAdapter;
    /**
     * yearList is filled once by initYear, projectList is replaced on each successful project
     * load, and subjectList holds the children of the project currently chosen.
     */
    public List<BottomDialogDataBean> yearList = new ArrayList<>(),projectList = new ArrayList<>(),
                                        subjectList = new ArrayList<>();
    public Dialog loadDialog;
    public SmartRefreshLayout refreshLayout;
    /**
     * subjectId 0 means no subject is chosen, and the model rejects 0 when saving; page is 1-based
     * and is read by the presenter through getPage; type is passed through getType to pick the
     * server permission path.
     */
    public int subjectId = 0,page = 1,type;
    public ExamResultPresenter examResultPresenter;

    @Override
    public String titleString() {
        return "信息备注";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public void initStatusLayout() {
        // Starts on the loading layout, which stays until getExamListSuccess shows the content or
        // showMsg hands the error to Util.showMsg; retries come back to onRetry.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.exam_result_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives 0, which the model treats the same as any type other than 2.
        type = getIntent().getIntExtra("type",0);
        findView();
    }

    private void findView(){
        choose_year_text = findViewById(R.id.choose_year_text);
        choose_project_text = findViewById(R.id.choose_project_text);
        choose_subject_text = findViewById(R.id.choose_subject_text);
        recyclerView = findViewById(R.id.recyclerView);
        submit_text = findViewById(R.id.submit_text);
        score_edit = findViewById(R.id.score_edit);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter();
        initYear();
        //获取项目等数据
        examResultPresenter = new ExamResultPresenter(this);
        examResultPresenter.getProject();
    }

    private void initYear(){
        // Builds ten options going back from the current year: if the year is Y, the entries read
        // "Y年" down to "(Y-9)年", with ids 0 to 9. The id is only a position; submit sends the
        // displayed text, not the id.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 10; i++) {
            BottomDialogDataBean dataBean = new BottomDialogDataBean();
            dataBean.setId(i);
            dataBean.setName(year - i +"年");
            yearList.add(dataBean);
        }
    }

    private void setAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter shares examResultList, so later loads only need to change that list and
        // notify.
        examResultAdapter = new ExamResultAdapter(this, examResultList);
        recyclerView.setAdapter(examResultAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        choose_year_text.setOnClickListener(this);
        choose_project_text.setOnClickListener(this);
        choose_subject_text.setOnClickListener(this);
        submit_text.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choose_project_text:
                //选择项目
                Util.showChooseDialog(choose_project_text,CodeUtil.HIGHSEA_CHOOSE_PROJECT,1,
                        projectList,getSupportFragmentManager());
                break;
            case R.id.choose_year_text:
                //选择年份
                Util.showChooseDialog(choose_year_text,CodeUtil.HIGHSEA_CHOOSE_YEAR,1,
                        yearList,getSupportFragmentManager());
                break;
            case R.id.choose_subject_text:
                //选择科目
                if (subjectList.size() == 0){
                    Util.t(this,"请先选择项目！",CodeUtil.TOAST_WRAN);
                }else {
                    Util.showChooseDialog(choose_subject_text, CodeUtil.HIGHSEA_CHOOSE_SUBJECT, 1,
                            subjectList, getSupportFragmentManager());
                }
                break;
            case R.id.submit_text:
                //提交
                if (examResultPresenter != null) {
                    // Sends the record id from the intent, the current subjectId, the year text as
                    // displayed (the model strips the 年 suffix) and the raw score text; all checks
                    // on these values happen in the model.
                    examResultPresenter.saveExamResult(
                            getIntent().getIntExtra("id", 0),
                            subjectId,
                            choose_year_text.getText().toString(),
                            score_edit.getText().toString());
                }
                break;
        }
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> dialogDataBeans) {
        switch (type){
            case CodeUtil.HIGHSEA_CHOOSE_YEAR:
                setChooseText(choose_year_text,dialogDataBeans);
                break;
            case CodeUtil.HIGHSEA_CHOOSE_PROJECT:
                setChooseText(choose_project_text,dialogDataBeans);
                // The subject choices are rebuilt from the newly chosen project, and subjectId and
                // its text are cleared because a subject from the previous project would no longer
                // belong to it.
                initSubjectList(dialogDataBeans);
                subjectId = 0;
                choose_subject_text.setText("");
                break;
            case CodeUtil.HIGHSEA_CHOOSE_SUBJECT:
                setChooseText(choose_subject_text,dialogDataBeans);
                if (dialogDataBeans != null && dialogDataBeans.size() > 0)
                    subjectId = dialogDataBeans.get(0).getId();
                break;
        }
    }

    /**
     * Shows the name of the first selected item; a null or empty selection clears the text.
     */
    private void setChooseText(TextView view,List<BottomDialogDataBean> dialogDataBeans){
        if (dialogDataBeans == null || dialogDataBeans.size() == 0)
            view.setText("");
        else
            view.setText(dialogDataBeans.get(0).getName());
    }

    /**
     * Finds the chosen project by id in projectList and copies its subjects; if no project
     * matches, subjectList is left empty and the subject dialog stays blocked.
     */
    private void initSubjectList(List<BottomDialogDataBean> dialogDataBeans){
        subjectList.clear();
        if (dialogDataBeans == null || dialogDataBeans.size() <= 0){
            return;
        }
        for (BottomDialogDataBean project:projectList) {
            if (project.getId() == dialogDataBeans.get(0).getId()){
                subjectList.addAll(project.getList());
                break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (examResultPresenter != null) {
            // The page is advanced before the call because the presenter reads it through getPage
            // when the request is made.
            page++;
            examResultPresenter.getExamList(true,getIntent().getIntExtra("id",0));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (examResultPresenter != null) {
            // Resetting to 1 makes getExamListSuccess replace the list instead of appending to it.
            page = 1;
            examResultPresenter.getExamList(true,getIntent().getIntExtra("id",0));
        }
    }

    @Override
    public void showDialog() {
        // The dialog is created on first use and reused afterwards.
        if (loadDialog == null){
            loadDialog = new LoadDialog().loadDialog(this,"提交中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this,msg,statusLayoutManager);
        // A failed load-more gives back the page it advanced, so the next attempt asks for it again.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading && page > 1)
            page--;
        Util.refreshLoadMoreFinish(refreshLayout);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public void getProjectSuccess(List<BottomDialogDataBean> dataBeans) {
        projectList.clear();
        // The list is copied into projectList rather than replacing it, so fields holding this
        // list keep seeing the current projects.
        projectList.addAll(dataBeans);

        // The result list is loaded only after projects succeed; if the project request fails, no
        // list request is made.
        examResultPresenter.getExamList(false,getIntent().getIntExtra("id",0));
    }

    @Override
    public void getExamListSuccess(List<ExamResultBean> examResultBeans) {
        // A null or empty page leaves the list untouched, even on page 1, but the refresh or
        // load-more state is still ended and the content layout shown.
        if (examResultBeans != null && examResultBeans.size() != 0){
            // Page 1 replaces all rows; any later page is appended after the rows already shown.
            if (page == 1)
                examResultList.clear();
            examResultList.addAll(examResultBeans);
            examResultAdapter.notifyDataSetChanged();
        }
        Util.refreshLoadMoreFinish(refreshLayout);
        statusLayoutManager.showContent();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void onRetry() {
        // Retry restarts the whole chain from the project load, which then loads the list again.
        if (examResultPresenter != null){
            statusLayoutManager.showLoading();
            examResultPresenter.getProject();
        }
    }
}
