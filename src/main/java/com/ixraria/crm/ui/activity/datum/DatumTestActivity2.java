/*
 * Works like DatumActivity, but its pages are DatumTestFragment instances and its tab titles are
 * plain strings. titleBeanList is created in initView, so the response callback in initData relies
 * on initView having run before the response arrives. Each page gets its child entry's id under
 * "twoClassifyId" plus a fixed TYPE value. The action icon is hidden, and click handling covers
 * only the back button and the title dropdown.
 */
package com.ixraria.crm.ui.activity.datum;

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
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.DatumTitleBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.datum.DatumTestFragment;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.view.PopupUtil;
import com.ixraria.crm.view.PopupWin;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;
import com.annimon.stream.Optional;

public class DatumTestActivity2 extends BaseActivity {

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

    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until initView creates it; the success callback calls clear on it directly.
     */
    public List<DatumTitleBean> titleBeanList;
    /**
     * Tab titles as strings, parallel to fragmentList by index.
     */
    public List<String> fragmentTitleList = new ArrayList<>();
    public PopupWin popupWindow;
    /**
     * A second lookup of title_text, made under baseBinding.titleLayout in initView and set to the
     * first entry's name after loading.
     */
    public TextView titleView;

    /**
     * Holds the index last passed to refreshViewPager; starts at 0.
     */
    public int viewPagerPos = 0;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Builds the dropdown from titleBeanList after it is filled. The callback sets the title,
     * rebuilds the pages for the chosen index and turns the arrow back up.
     */
    private void initPopupWindow() {
        popupWindow = new PopupUtil().initPopup(this, titleBeanList, pos -> {
            statusLayoutManager.showLoading();
            titleText.setText(titleBeanList.get(pos).name);
            refreshViewPager(pos);
            statusLayoutManager.showContent();
            ViewUtil.titleUp(titleImageView);
        });
        // Turns the arrow back up when the popup closes without a choice.
        popupWindow.setOnDismissListener(() -> ViewUtil.titleUp(titleImageView));
    }

    /**
     * A new adapter is set on every call, so tabs and pages match the current lists. Each call
     * replaces the previous page-change listener.
     */
    private void initViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, fragmentTitleList);
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
        // On the first call there is no earlier listener, hence the null check.
        if (pageChangeListener != null)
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
     * Rebuilds pages for top-level entry pos. For example, an entry with children named A and B
     * with ids 5 and 6 gives titles ["A", "B"] and two fragments with twoClassifyId 5 and 6, each
     * with TYPE 598. An invalid pos makes get throw IndexOutOfBoundsException.
     */
    private void refreshViewPager(int pos) {
        viewPagerPos = pos;
        fragmentTitleList.clear();
        fragmentList.clear();
        for (Fragment fm : fragmentList) {
            fm.getParentFragmentManager().beginTransaction().commit();
        }
        fragmentList.clear();
        fragmentTitleList.clear();
        // A null child list makes this loop throw NullPointerException.
        for (DatumTitleBean.ChildVedioClassifyListBean fName : titleBeanList.get(pos).childVedioClassifyList) {
            fragmentTitleList.add(fName.name);
            Fragment frg = new DatumTestFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("twoClassifyId", fName.id);
            // Every page gets the same TYPE value, whichever child it shows.
            bundle.putInt("TYPE", 598);
            frg.setArguments(bundle);
            fragmentList.add(frg);
        }
        initViewPager();
    }

    @Override
    public void initData() {
        super.initData();
        RequestUtil.getRequest(this, "/internal_training/my_data/list", "/internal/vedio_classify/class_cascaded_queries", true)
                .execute(new MyStringCallback<BaseCallModel<List<DatumTitleBean>>>(this) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<DatumTitleBean>>> response) {
                        super.onResponseSuccess(response);
                        titleBeanList.clear();
                        // The response data fully replaces any earlier entries.
                        titleBeanList.addAll(response.body().getData());
                        if (titleBeanList.size() > 0)
                            refreshViewPager(0);
                        // titleView is set apart from titleText, which refreshViewPager has just
                        // set. Both depend on the list being non-empty.
                        if (titleBeanList.size() > 0)
                            titleView.setText(titleBeanList.get(0).name);
                        initPopupWindow();
                    }

                    @Override
                    public void onResponseError(int code, String message, BaseCallModel<List<DatumTitleBean>> baseModel) {
                        // Errors go only to the base callback; earlier lists and pages stay
                        // unchanged.
                        super.onResponseError(code, message, baseModel);
                    }
                });
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        // Uses the same content layout as DatumActivity, and shows it at once, before data
        // arrives.
        builder.setContentLayoutId(R.layout.activity_datum);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public String titleString() {
        return "";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base2;
    }

    @Override
    public void initView() {
        super.initView();
        titleBeanList = new ArrayList<>();
        // Looks up title_text inside the base title layout rather than through the bound field.
        titleView = baseBinding.titleLayout.findViewById(R.id.title_text);

        // Hidden, and onViewClicked has no iv_action case, so this screen offers no action button.
        ivAction.setVisibility(View.GONE);

        // Attaches the pager to empty lists so the tab strip is linked before data arrives.
        initViewPager();
    }

    @OnClick({R.id.back_layout, R.id.layout_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.layout_center:
                // Ignored until the first successful load has created the popup.
                Optional.ofNullable(popupWindow).ifPresent(popupWindow -> {
                    popupWindow.showAsDropDown(layoutCenter);
                    ViewUtil.titleDown(titleImageView);
                });
                break;
        }
    }
}
