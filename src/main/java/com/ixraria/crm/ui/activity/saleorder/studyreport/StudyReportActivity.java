/*
 * Shows a customer's study report. It asks the presenter for the customer's intentions, each
 * carrying its own subjects, then builds one tab and one StudyReportFragment for each subject of
 * the chosen intention. The result arrives in getIntentDataSuccess, which stores the list in
 * intentList and selects the first intention. Tapping the title opens a three-column popup of
 * intention short names, and choosing one rebuilds the tabs for that intention. The status layout
 * moves between loading, empty and content states, and retry repeats the intention request.
 */
package com.ixraria.crm.ui.activity.saleorder.studyreport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.PopupAdapter;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.DatumTitleBean;
import com.ixraria.crm.bean.PopupBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.VideoDownloadBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.studyreport.StudyReportFragment;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.MyPopupWin;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;

public class StudyReportActivity extends BaseActivity implements OnRetryListener, StudyReportContract.IStudyReportView {

    public TextView titleText;
    public LinearLayout titleLayout;
    public StudyReportPresenter studyReportPresenter;
    public MyPopupWin myPopupWin;
    public PopupAdapter popupAdapter;
    /**
     * Holds the intentions from the last successful load, in server order. A popup position is
     * used directly as an index into this list, so the two must stay in step.
     */
    public List<PopupBean> intentList = new ArrayList<>();
    /**
     * Holds the subjects of the intention shown now. It is cleared and refilled in place each time
     * an intention is chosen.
     */
    public List<PopupBean> subjectList = new ArrayList<>();

    public SlidingTabLayout tabLayout;
    public ViewPager viewpager;

    private void findView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewpager = findViewById(R.id.viewpager);
        titleText = findViewById(R.id.title_text);
        titleLayout = findViewById(R.id.title_layout);
    }

    /**
     * Switches the screen to intention i. It sets the title to that intention's short name, copies
     * its subjects into subjectList and gives the pager a new adapter with one fragment per
     * subject. Each fragment receives the customer id from the "userId" extra (0 if absent) and
     * its subject id as arguments. i must be a valid index into intentList, and an intention with
     * no subjects gives an empty pager.
     */
    private void setTitleInitFragment(int i) {
        titleText.setText(String.format("%s · 学习报告", intentList.get(i).getShortName()));
        subjectList.clear();
        subjectList.addAll(intentList.get(i).getList());
        // Drops the pager's current child views before a new adapter replaces the old one.
        viewpager.removeAllViewsInLayout();
        List<String> mTitleList = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        for (PopupBean bean : subjectList) {
            mTitleList.add(bean.getName());
            Fragment fragment = new StudyReportFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("userId", getIntent().getIntExtra("userId", 0));
            bundle.putInt("subjectId", bean.getId());
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        // Four or fewer subjects get equal tab widths. For example, three subjects give three
        // equal tabs, while five leave the spacing setting untouched.
        if (mTitleList.size() <= 4)
            tabLayout.setTabSpaceEqual(true);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
    }

    /**
     * The popup is built once per load of intentions and reused. Its adapter reads DatumTitleBean, so it holds a copy of
     * intentList made then: each intention's short name and clicked flag.
     */
    private void showPopup() {
        if (myPopupWin == null) {
            myPopupWin = new MyPopupWin();
            View v = LayoutInflater.from(this).inflate(R.layout.popupwindow_layout, null);
            RecyclerView recyclerView = v.findViewById(R.id.gridview);
            recyclerView.setLayoutManager(new GridLayoutManager(StudyReportActivity.this, 3));
            popupAdapter = new PopupAdapter(StudyReportActivity.this, Stream.of(intentList).map(bean -> {
                DatumTitleBean item = new DatumTitleBean();
                item.name = bean.getShortName();
                item.isCheck = bean.isClick();
                return item;
            }).toList());
            recyclerView.setAdapter(popupAdapter);
            myPopupWin.setContentView(v);
            popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    setTitleInitFragment(i);
                    popupAdapter.setClickPos(i);
                    myPopupWin.dismiss();
                }
            });
        }
        myPopupWin.showAsDropDown(titleLayout);
    }

    @Override
    public void clickTitle() {
        // Runs the base title handling first, then drops the intention popup below the title
        // layout.
        super.clickTitle();
        showPopup();
    }

    @Override
    public Context getcontext() {
        return this;
    }

    /**
     * Reads the customer id from the "userId" extra, defaulting to 0. The presenter sends it with
     * the intention request.
     */
    @Override
    public int getCustomerId() {
        return getIntent().getIntExtra("userId", 0);
    }

    /**
     * Only the intention request is made from this screen, so no search condition is supplied.
     */
    @Override
    public SearchConditionBean getSearchBean() {
        return null;
    }

    /**
     * A null or empty list shows the empty state and leaves the previous intentList as it was.
     * Otherwise the list replaces intentList, and any existing popup is dismissed and set to null
     * so the next title tap builds it again from the new data. The first intention is then shown,
     * which matches the model flagging index 0 as clicked.
     */
    @Override
    public void getIntentDataSuccess(List<PopupBean> list) {
        if (ObjectUtils.isEmpty(list)) {
            statusLayoutManager.showEmpty();
            return;
        }
        intentList.clear();
        intentList.addAll(list);
        if (myPopupWin != null) {
            myPopupWin.dismiss();
            myPopupWin = null;
        }
        statusLayoutManager.showContent();
        setTitleInitFragment(0);//默认第一个菜单
    }

    /**
     * Video results are not used by this screen.
     */
    @Override
    public void getVideoDownloadSuccess(List<VideoDownloadBean> list) {

    }

    @Override
    public void initStatusLayout() {
        // Wraps the content layout with loading, empty, error and network-error layouts. It starts
        // in loading until a result or message arrives.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.study_report_content_layout);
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
        // The presenter is created in initView, so retry does nothing before then.
        if (studyReportPresenter != null) {
            statusLayoutManager.showLoading();
            studyReportPresenter.getPopupData();
        }
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.study_report_title_layout;
    }

    @Override
    public String titleString() {
        return "学习报告";
    }

    @Override
    public void initData() {
        super.initData();
        // Binds the views that setTitleInitFragment and showPopup later use.
        findView();
    }

    @Override
    public void initView() {
        super.initView();
        // Creates the presenter with this activity as its view and starts loading the intentions.
        studyReportPresenter = new StudyReportPresenter(this);
        studyReportPresenter.getPopupData();
    }
}
