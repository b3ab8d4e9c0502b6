/*
 * Lists the video download records for one customer, subject and exam season, page by page. A
 * header above the list shows how many lessons were downloaded out of the total. The
 * StudyReportBean passed in the intent under "bean" supplies both the header counts and the ids
 * for every request. The first load asks for page 1, and pull-to-refresh and load-more change page
 * and byUser before asking again. Results are collected in downloadList, which the adapter
 * displays.
 */
package com.ixraria.crm.ui.activity.saleorder.studyreport;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.VideoDownloadAdapter;
import com.ixraria.crm.bean.PopupBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.StudyReportBean;
import com.ixraria.crm.bean.VideoDownloadBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.Util;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import androidx.core.content.ContextCompat;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class VideoDownloadActivity extends BaseActivity implements OnRetryListener, OnRefreshLoadMoreListener, StudyReportContract.IStudyReportView {

    public RecyclerView recyclerView;
    public ZzHorizontalProgressBar video_download_progress;
    public TextView video_download_text;
    public TextView video_download_progress_text;
    public SmartRefreshLayout refreshLayout;
    public VideoDownloadAdapter videoDownloadAdapter;

    public StudyReportBean bean;
    public StudyReportPresenter studyReportPresenter;
    /**
     * Page of the latest request, starting at 1. Load-more raises it before asking, and a failed
     * load-more lowers it again in showMsg.
     */
    public int page = 1;
    /**
     * True when a pull gesture started the request, and false for the first load and for retry. It
     * is copied into each search condition.
     */
    public boolean byUser = false;
    /**
     * Shared with the adapter, so it is changed in place rather than replaced.
     */
    public List<VideoDownloadBean> downloadList = new ArrayList<>();

    @Override
    public Context getcontext() {
        return this;
    }

    private void findView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        video_download_progress = findViewById(R.id.video_download_progress);
        video_download_progress_text = findViewById(R.id.video_download_progress_text);
        video_download_text = findViewById(R.id.video_download_text);
    }

    /**
     * Colors two parts of str in the theme color. The first span runs from just after the first
     * startStr up to the first endStr; the second runs from just after the first startStr2 up to
     * the last endStr2. The +1 treats each start marker as one character wide. With "共12节，已下5节",
     * the first span covers "12" and the second covers "5".
     */
    private SpannableStringBuilder getColorText(String str, String startStr, String endStr, String startStr2, String endStr2) {
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.themeColor));
        ForegroundColorSpan blackSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.themeColor));
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(blackSpan, str.indexOf(startStr) + 1, str.indexOf(endStr), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blackSpan2, str.indexOf(startStr2) + 1, str.lastIndexOf(endStr2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void getIntentData() {
        // The bean must be present, because its getters are called directly here and in every
        // getSearchBean call.
        bean = (StudyReportBean) getIntent().getSerializableExtra("bean");
        String text = "共" + bean.getMediaTotalNum() + "节，已下" + bean.getMediaDownloadNum() + "节";
        video_download_text.setText(getColorText(text, "共", "节", "下", "节"));
        video_download_progress.setMax(bean.getMediaTotalNum());
        video_download_progress.setProgress(bean.getMediaDownloadNum());
        // Integer percentage, rounded down: 5 of 12 gives 500 / 12 = 41%. No downloads gives 0
        // without dividing.
        int max = bean.getMediaDownloadNum() == 0 ? 0 : bean.getMediaDownloadNum() * 100 / bean.getMediaTotalNum();
        video_download_progress_text.setText(max + "%");
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(VideoDownloadActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        videoDownloadAdapter = new VideoDownloadAdapter(this, downloadList);
        recyclerView.setAdapter(videoDownloadAdapter);
    }

    @Override
    public int getCustomerId() {
        return 0;
    }

    @Override
    public SearchConditionBean getSearchBean() {
        SearchConditionBean vbean = new SearchConditionBean();
        vbean.setUserId(bean.getUserId());
        vbean.setSubjectId(bean.getSubjectId());
        vbean.setExamSeasonId(bean.getExamSeasonId());
        vbean.setPage(page);
        vbean.setByUser(byUser);
        return vbean;
    }

    @Override
    public void getIntentDataSuccess(List<PopupBean> list) {

    }

    @Override
    public void getVideoDownloadSuccess(List<VideoDownloadBean> list) {
        Util.refreshLoadMoreFinish(refreshLayout);
        if (page == 1) {
            if (list.size() == 0) {
                statusLayoutManager.showEmpty(0, "该客户没有视频下载详情！");
                return;
            }
            downloadList.clear();
        }
        downloadList.addAll(list);
        videoDownloadAdapter.notifyDataSetChanged();
        statusLayoutManager.showContent();
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.video_download_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void onRetry() {
        if (studyReportPresenter != null) {
            statusLayoutManager.showLoading();
            page = 1;
            byUser = false;
            studyReportPresenter.getVideoDownloadList();
        }
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(refreshLayout);
        // A failed load-more gives back its page so the next attempt requests it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "视频下载详情";
    }

    @Override
    public void initData() {
        super.initData();
        findView();
        // Reads the intent bean whose counts fill the header and whose ids getSearchBean later
        // uses.
        getIntentData();
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is attached before the first request, so the reply only needs
        // notifyDataSetChanged.
        setAdapter();
        studyReportPresenter = new StudyReportPresenter(this);
        studyReportPresenter.getVideoDownloadList();
    }

    @Override
    public void setListener() {
        super.setListener();
        // This activity handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (studyReportPresenter != null) {
            page = 1;
            byUser = true;
            studyReportPresenter.getVideoDownloadList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (studyReportPresenter != null) {
            page++;
            byUser = true;
            studyReportPresenter.getVideoDownloadList();
        }
    }
}
