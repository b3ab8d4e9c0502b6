/*
 * Loads one user's study report for a subject and shows it as a grouped list of exam seasons, each
 * stored as a DataTree of header beans and one detail bean. initData reads userId and subjectId
 * from the arguments. initView attaches the adapter and sends the single request. parseStudyJson
 * rebuilds datas and switches the status layout between empty and content. A download tap in the
 * adapter reaches videoDownload, which opens VideoDownloadActivity with the bean. The list is not
 * paged, so load-more is turned off.
 */
package com.ixraria.crm.ui.fragment.studyreport;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.StudyReportAdapter;
import com.ixraria.crm.bean.DataTree;
import com.ixraria.crm.bean.StudyReportBean;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.saleorder.studyreport.VideoDownloadActivity;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;

public class StudyReportFragment extends BaseFragment implements OnRetryListener, StudyReportAdapter.IClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Holds one DataTree per element of the response array.
     */
    public List<DataTree<ArrayList<StudyReportBean>, StudyReportBean>> datas = new ArrayList<>();
    public StudyReportAdapter studyReportAdapter;
    public int subjectId;
    public int userId;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.study_report_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading layout stays up until parseStudyJson or the failure callback replaces it.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initData() {
        super.initData();
        findView();
        // Both ids default to 0 when the arguments lack them.
        userId = getArguments().getInt("userId", 0);
        subjectId = getArguments().getInt("subjectId", 0);
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter();
        // The request is sent after setAdapter so that parseStudyJson can hand datas to an adapter
        // that already exists.
        getReportData(false);
    }

    @Override
    public void setListener() {
        super.setListener();
        // There is only one report response, so there is nothing further to load.
        refreshLayout.setEnableLoadMore(false);
    }

    private void getReportData(boolean isNet) {
        try {
            // The request body carries userId, subjectId and the phone from the UserInfo stored
            // under "userinfo".
            UserInfo userInfo = SPUserInfo.get("userinfo", new UserInfo());
            String phone = userInfo.phone;

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("subjectId", subjectId);
            jsonObject.put("phone", phone);

            new MyHttpUtil().getDataNotSame(getContext(), "/telemarketing/order/studyReport", "/telemarketing/user/my_user_study_report", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    parseStudyJson(result);
                }

                @Override
                public void onFail(String msg) {
                    // Failures are shown through the status layout, and the refresh animation is
                    // ended so the list does not stay stuck.
                    Util.showMsg(getContext(),msg,statusLayoutManager);
                    Util.refreshLoadMoreFinish(refreshLayout);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The response is a bare JSON array, unlike the "datas" object RecordModel reads. datas is
     * cleared first so that a repeated load does not duplicate seasons. Each element yields a
     * header bean holding only the season name and a child list with exactly one bean holding the
     * counts. For example, an array of 2 seasons gives a datas size of 2, and each child list has
     * 1 bean.
     */
    private void parseStudyJson(String result) {
        try {
            datas.clear();
            JSONArray jsonArray = new JSONArray(result);
            ArrayList<StudyReportBean> parents = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                StudyReportBean parentBean = new StudyReportBean();
                parentBean.setSeasonName(jsonObject.optString("examSeasonName"));
                parents.add(parentBean);

                ArrayList<StudyReportBean> childrens = new ArrayList<>();
                StudyReportBean childrenBean = new StudyReportBean();
                childrenBean.setSeasonName(jsonObject.optString("examSeasonName"));
                childrenBean.setSimulationTotal(jsonObject.optInt("simulationTotal"));
                childrenBean.setSimulationStudy(jsonObject.optInt("simulationStudy"));
                childrenBean.setChapterStudy(jsonObject.optInt("chapterStudy"));
                childrenBean.setChapterRight(jsonObject.optInt("chapterRight"));
                childrenBean.setChapterTotal(jsonObject.optInt("chapterTotal"));
                childrenBean.setOldExamTotal(jsonObject.optInt("oldExamTotal"));
                childrenBean.setOldExamStudy(jsonObject.optInt("oldExamStudy"));
                childrenBean.setMediaTotalNum(jsonObject.optInt("mediaTotalNum"));
                childrenBean.setMediaStudyNum(jsonObject.optInt("mediaStudyNum"));
                childrenBean.setExamSeasonId(jsonObject.optInt("examSeasonId"));
                childrenBean.setMediaDownloadNum(jsonObject.optInt("mediaDownloadNum"));
                childrens.add(childrenBean);

                datas.add(new DataTree<>(parents, childrens));
            }

            // The refresh animation is ended before the code chooses between the empty layout and
            // the content layout.
            Util.refreshLoadMoreFinish(refreshLayout);

            // An empty array shows the empty layout and skips setDataList. Otherwise the rebuilt
            // datas list is handed to the adapter.
            if (datas.size() == 0) {
                statusLayoutManager.showEmpty(0, "没有该科目学习报告");
            } else {
                studyReportAdapter.setDataList(datas);
                statusLayoutManager.showContent();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        studyReportAdapter = new StudyReportAdapter(getContext());
        recyclerView.setAdapter(studyReportAdapter);
        // Registering the fragment as the click listener is what routes adapter download taps to
        // videoDownload.
        studyReportAdapter.setiClickListener(this);
    }

    private void findView() {
        recyclerView = findViewById(R.id.crv);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void videoDownload(StudyReportBean studyReportBean) {
        // The bean is changed in place to add userId and subjectId before it is put in the Intent
        // under "bean". putExtra needs it to be Serializable or Parcelable.
        studyReportBean.setUserId(userId);
        studyReportBean.setSubjectId(subjectId);
        Intent intent = new Intent(getContext(), VideoDownloadActivity.class);
        intent.putExtra("bean", studyReportBean);
        startActivity(intent);
    }
}
