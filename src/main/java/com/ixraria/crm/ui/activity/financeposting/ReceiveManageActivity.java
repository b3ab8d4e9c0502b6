/*
 * Shows a receipt-management screen with two tabs, each backed by a fragment that receives the
 * list of schools the user may access. initView starts the school request, and initStatusLayout
 * keeps the loading layout visible until that request ends. On success, both fragments are built
 * with one shared Bundle and put into the pager. Bottom-dialog choices that reach this activity
 * are passed on to whichever fragment is currently shown.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

public class ReceiveManageActivity extends BaseActivity implements IChooseBottomBackListener {

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * fragments and titleList run in parallel, so index i of each is one tab. They are filled only
     * in the school callback.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titleList;
    /**
     * Kept as an ArrayList because Bundle.putParcelableArrayList accepts only that type.
     */
    public ArrayList<SchoolBean> schoolBeans;

    @Override
    public void initView() {
        super.initView();
        getSchool();
        fragments = new ArrayList<>();
        titleList = new ArrayList<>();

    }

    @Override
    public void initStatusLayout() {
        // Unlike the fragments, the activity starts on the loading layout. getSchool's callback
        // later switches it to the content or error layout.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_receive_manage)
                .setEmptyLayout(R.layout.empty_data_layout)
                .setErrorLayout(R.layout.error_layout)
                .setLoadingLayoutId(R.layout.loading_layout)
                .setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }


    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> typeBeans) {
        // Forwards the choice to the page at the pager's current index. Every fragment in
        // fragments must implement IChooseBottomBackListener, or this cast throws
        // ClassCastException.
        IChooseBottomBackListener iChooseBottomBackListener= (IChooseBottomBackListener) fragments.get(viewpager.getCurrentItem());
            iChooseBottomBackListener.backChooseList(type,typeBeans);
    }


    public void getSchool() {

        // Fetches the accessible schools. An error shows the error layout and the server message,
        // and leaves the pager without an adapter.
        RequestUtil.getRequest(this, "/financial/receipt/list", "/organization/school/access_school", true)
                .execute(new MyStringCallback<BaseCallModel<List<SchoolBean>>>(this) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel<List<SchoolBean>> body) {
                super.onResponseError(code, msg, body);
                statusLayoutManager.showError();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<SchoolBean>>> response) {
                super.onResponseSuccess(response);
                // The cast requires the parsed data to be an ArrayList. Any other List type would
                // throw ClassCastException here.
                schoolBeans = (ArrayList<SchoolBean>) response.body().getData();
                statusLayoutManager.showContent();

                // Tab order is fixed: the customer fragment sits at index 0 and the team fragment
                // at index 1, matching the titles added next to them.
                Fragment customerFragment =new ReceiveCustomerFragment();
                titleList.add("散客订单");
                Bundle bundle=new Bundle();
                // Both fragments share this one Bundle, and ReceiveTeamFragment.initView reads the
                // list back under the same "schoolBeans" key.
                bundle.putParcelableArrayList("schoolBeans",schoolBeans);
                customerFragment.setArguments(bundle);
                fragments.add(customerFragment);
                Fragment teamFragment = new ReceiveTeamFragment();
                titleList.add("团报订单");
                teamFragment.setArguments(bundle);
                fragments.add(teamFragment);
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
                viewpager.setAdapter(adapter);
                tablayout.setViewPager(viewpager);
            }
        });

    }

    @Override
    public String titleString() {
        return "收据管理";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }
}
