/*
 * Shows a two-level category list as a title dropdown over a tab strip and a pager of
 * DatumVideoFragment pages. initView attaches the pager to empty lists. initData then fetches the
 * categories. On success it fills titleBeanList, builds the pages for the first entry through
 * refreshViewPager, and creates the popup. Picking an entry in the popup rebuilds the pages for
 * that entry. fragmentList and fragmentTitleList are shared with the adapter and are refilled
 * together, so index i of each describes the same page.
 */
package com.ixraria.crm.ui.activity.datum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.DatumViewPagerAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.DatumTitleBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.datum.DatumVideoFragment;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.view.PopupUtil;
import com.ixraria.crm.view.PopupWin;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;
import com.annimon.stream.Optional;

public class DatumActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    public LinearLayout backLayout;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_image_view)
    public ImageView titleImageView;
    @BindView(R.id.layout_center)
    public RelativeLayout layoutCenter;
    @BindView(R.id.iv_action)
    public ImageView ivAction;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Replaced on every initViewPager call. It receives fragmentList and fragmentTitleList
     * themselves, not copies made here.
     */
    public DatumViewPagerAdapter adapter;

    /**
     * Parallel to fragmentTitleList: the fragment at index i is the page for the child entry at
     * index i.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Top-level entries from the server response; each entry's child list supplies the pages when
     * that entry is selected.
     */
    public List<DatumTitleBean> titleBeanList = new ArrayList<>();
    public List<DatumTitleBean.ChildVedioClassifyListBean> fragmentTitleList = new ArrayList<>();
    /**
     * Stays null until the first successful response has run initPopupWindow.
     */
    public PopupWin popupWindow;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Index into titleBeanList last passed to refreshViewPager; starts at 0 and is read by the
     * iv_action branch of onViewClicked.
     */
    public int viewPagerPos = 0;

    /**
     * Builds the dropdown from titleBeanList, so it must run after that list is filled. The
     * callback gets the chosen index, sets the title, rebuilds the pages and turns the arrow icon
     * back up. Because the rebuild runs synchronously, the loading view shows only between
     * showLoading and showContent.
     */
    private void initPopupWindow() {
        popupWindow = new PopupUtil().initPopup(this, titleBeanList, pos -> {
            statusLayoutManager.showLoading();
            titleText.setText(titleBeanList.get(pos).name);
            refreshViewPager(pos);
            statusLayoutManager.showContent();
            ViewUtil.titleUp(titleImageView);
        });
        // Dismissing without a choice also turns the arrow back up, matching the titleDown call in
        // onViewClicked.
        popupWindow.setOnDismissListener(() -> ViewUtil.titleUp(titleImageView));
    }

    /**
     * Each call builds a fresh adapter and re-links the tab strip, so tabs and pages always follow
     * the current lists. It runs once from initView with empty lists and again after every
     * refresh. Each call replaces the previous page-change listener on the pager.
     */
    private void initViewPager() {
        adapter = new DatumViewPagerAdapter(getSupportFragmentManager(), fragmentList, fragmentTitleList);
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
        viewpager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("--------pos onPageSelected:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewpager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Rebuilds the pages for top-level entry pos. For example, if entry 2 has children with ids
     * 11, 12 and 13, three DatumVideoFragment pages are made with arguments ID=11, 12 and 13, and
     * initViewPager then attaches a new adapter. pos must be a valid index into titleBeanList,
     * otherwise get throws IndexOutOfBoundsException.
     */
    private void refreshViewPager(int pos) {
        viewPagerPos = pos;
        fragmentTitleList.clear();
        fragmentList.clear();
        for (Fragment fm : fragmentList) {
            fm.getParentFragmentManager().beginTransaction().commit();
        }
        fragmentList.clear();
        titleText.setText(titleBeanList.get(pos).name);
        // The child entries themselves become the tab titles. A null child list makes addAll throw
        // NullPointerException.
        fragmentTitleList.addAll(titleBeanList.get(pos).childVedioClassifyList);
        for (DatumTitleBean.ChildVedioClassifyListBean fName : fragmentTitleList) {
            Fragment frg = new DatumVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ID", fName.id);
            frg.setArguments(bundle);
            fragmentList.add(frg);
        }
        initViewPager();
    }

    @Override
    public void initData() {
        super.initData();
        RequestUtil.getRequest(this, "/internal_training/vedio_class/list", "/internal/vedio_classify/class_cascaded_queries", true)
                .execute(new MyStringCallback<BaseCallModel<List<DatumTitleBean>>>(this) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<DatumTitleBean>>> response) {
                        super.onResponseSuccess(response);
                        titleBeanList.clear();
                        // The response data replaces the previous list entirely, not merged with
                        // it.
                        titleBeanList.addAll(response.body().getData());
                        // With an empty response no pages are built, and the pager keeps the empty
                        // adapter from initView; the popup is still created.
                        if (titleBeanList.size() > 0)
                            refreshViewPager(0);
                        initPopupWindow();
                    }

                    @Override
                    public void onResponseError(int code, String message, BaseCallModel<List<DatumTitleBean>> baseModel) {
                        // Errors go only to the base callback; the lists and pages keep their
                        // previous state.
                        super.onResponseError(code, message, baseModel);
                    }
                });
    }

    @Override
    public void initStatusLayout() {
        // Shows content at once, so the title bar and empty pager are visible before data arrives.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_datum);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public String titleString() {
        // Empty, because titleText is later set from the selected entry's name.
        return "";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base2;
    }

    @Override
    public void initView() {
        super.initView();
        ivAction.setVisibility(View.VISIBLE);
        ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DatumActivity.this, DatumTestActivity2.class);
                startActivity(intent);
            }
        });
        // Gives the tab strip a pager and adapter before any data exists.
        initViewPager();
    }

    @OnClick({R.id.back_layout, R.id.iv_action, R.id.layout_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.iv_action:
                //点击进入资料测试页
                Intent intent = new Intent(getApplicationContext(), DatumTestActivity2.class);
                // Indexes the child title list with viewPagerPos. If fragmentTitleList is empty,
                // as before loading or after an empty response, get throws
                // IndexOutOfBoundsException.
                intent.putExtra("TITLE", fragmentTitleList.get(viewPagerPos).name);
                intent.putExtra("ID", fragmentTitleList.get(viewPagerPos).id);
                startActivity(intent);
                break;
            case R.id.layout_center:
                // Before the first successful load popupWindow is null, so a tap here does
                // nothing.
                Optional.ofNullable(popupWindow).ifPresent(popupWindow -> {
                    popupWindow.showAsDropDown(layoutCenter);
                    ViewUtil.titleDown(titleImageView);
                });
                break;
        }
    }
}
