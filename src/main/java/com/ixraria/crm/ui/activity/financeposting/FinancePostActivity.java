/*
 * Hosts the posting screen. It loads the schools the user can access, then builds two tabbed
 * pages, an unposted list and a posted list, that both receive those schools. The title-bar action
 * toggles a selection mode on the first page: the first tap turns selection on, and the second
 * sends the checked items to FinanceMergeListActivity. The action is shown only while the first
 * page is in view, and choices made in a bottom dialog are passed to whichever page is current.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 描述：财务过账
 */
public class FinancePostActivity extends BaseActivity implements IChooseBottomBackListener {

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.action)
    public TextView action;
    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.back_layout)
    public LinearLayout backLayout;
    public List<String> titleList;
    /**
     * Null until the school request succeeds; onViewClicked and backChooseList depend on it being
     * filled by then.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<SchoolBean> schoolBeans;


    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "财务过账";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_finance_post);
        statusLayoutManager = builder.build();
        // Starts in the loading state; the result of getSchool switches it to content or error.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        getSchool();
    }

    @Override
    public void setListener() {
        super.setListener();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the leftmost page currently visible. During a swipe from page 0 to page 1
                // the action stays visible while page 0 is still partly on screen, and it hides
                // once page 1 covers the screen.
                if (i == 0) {
                    action.setVisibility(View.VISIBLE);
                } else {
                    action.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void getSchool() {
        RequestUtil.getRequest(this, "/financial/posting/list", "/organization/school/access_school", true).execute(new MyStringCallback<BaseCallModel<List<SchoolBean>>>(this) {

            @Override
            public void onResponseError(int code, String msg, BaseCallModel<List<SchoolBean>> result) {
                super.onResponseError(code, msg, result);
                statusLayoutManager.showError();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<SchoolBean>>> response) {
                super.onResponseSuccess(response);

                // The list goes into the bundle as an ArrayList, hence the cast.
                schoolBeans = (ArrayList<SchoolBean>) response.body().getData();
                statusLayoutManager.showContent();
                action.setText("合并过账");
                // Removes any icons from the action so that only the label shows.
                action.setCompoundDrawables(null, null, null, null);
                fragments = new ArrayList<>();
                titleList = new ArrayList<>();
                // Both pages receive this same Bundle instance holding the school list.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("schoolBeans", schoolBeans);
                FinancePostFragment fragment1 = new FinancePostFragment();
                fragment1.setArguments(bundle);
                fragments.add(fragment1);
                titleList.add("未过账");

                FinanceMergeFragment fragment2 = new FinanceMergeFragment();
                fragment2.setArguments(bundle);
                fragments.add(fragment2);
                titleList.add("已过账");

                ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
                viewpager.setAdapter(pagerAdapter);
                tablayout.setViewPager(viewpager);
            }
        });
    }

    @OnClick(R.id.action)
    public void onViewClicked() {
        // No pages exist until the schools have loaded, so taps made before then are ignored.
        if (fragments == null) {
            return;
        }
        FinancePostFragment fragment1 = (FinancePostFragment) fragments.get(viewpager.getCurrentItem());
        // The label itself records the mode. The label "合并过账" means selection is off, so the tap
        // turns it on and relabels the action "确定"; any other label means selection is already on.
        if ("合并过账".equals(action.getText().toString().trim())) {
            action.setText("确定");
            fragment1.setCheck(true);
        } else {
            // 查看确定了几个数据，将数据传递到 合并的列表中
            if (fragment1.getCheckList().isEmpty()) {
                ToastUtils.showShort("请先选择");
            } else {
                action.setText("合并过账");
                fragment1.setCheck(false);
                // Selection mode ends and the label resets before the merge screen opens with the
                // checked items. An empty selection only shows a toast and leaves selection mode
                // on.
                FinanceMergeListActivity.start(this, fragment1.getCheckList());
            }
        }
    }

    @Override
    public void backChooseList(int position, List<BottomDialogDataBean> beanList) {
        // Forwards the chosen position and list to the current page, which must implement
        // IChooseBottomBackListener.
        IChooseBottomBackListener fragment1 = (IChooseBottomBackListener) fragments.get(viewpager.getCurrentItem());
        fragment1.backChooseList(position, beanList);
    }
}
