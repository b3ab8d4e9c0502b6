/*
 * Shows abnormal orders in two tabs, one fragment per tab, once the presenter has loaded the
 * school list. Until then the status layout shows loading and no fragments exist. Both fragments
 * get the same school list as an argument. Launch and later intents may carry an order type and
 * number, which pick the tab and pass the number to that tab's fragment. Choices from the bottom
 * dialog are posted on EventBus with the current tab index, and new-message events from EventBus
 * show or hide a red dot on a tab.
 */
package com.ixraria.crm.ui.activity.abnormalorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.abnormalorder.AbnormalCustomerOrderFragment;
import com.ixraria.crm.ui.fragment.abnormalorder.AbnormalTeamOrderFragment;
import com.ixraria.crm.util.EventProvider;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class AbnormalOrderActivity extends BaseActivity implements OnRetryListener, AbnormalOrderContract.IAbnormalOrderView,
        IChooseBottomBackListener {

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * fragmentList and titleList run in parallel: index 0 is the customer-order fragment and index
     * 1 the team-order fragment. The casts in onNewIntent and setAdapter depend on this order.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public List<String> titleList = new ArrayList<>();
    public AbnormalOrderPresenter abnormalOrderPresenter;

    /**
     * Holds the order number from the last intent read, whether at setup or in onNewIntent.
     */
    public String orderNumber;


    /**
     * Before the school list has arrived there are no fragments yet: the intent is kept, and
     * setAdapter reads its extras once they are built.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (fragmentList.isEmpty()) {
            setIntent(intent);
            return;
        }
        orderNumber = intent.getStringExtra("orderNumber");
        // An absent extra gives -1, so the tab stays as it is and no lookup runs. Only 0 and 1
        // act: for example, orderType 1 with number "A1" moves to the team tab and searches for
        // "A1" there.
        int orderType = intent.getIntExtra("orderType", -1);

        if (orderType == 0) {
            tablayout.setCurrentTab(0);
            if (!TextUtils.isEmpty(orderNumber)) {
                ((AbnormalCustomerOrderFragment) fragmentList.get(0)).findByOrderNumber(orderNumber);
            }
        } else if (orderType == 1) {
            tablayout.setCurrentTab(1);
            if (!TextUtils.isEmpty(orderNumber)) {
                ((AbnormalTeamOrderFragment) fragmentList.get(1)).findByOrderNumber(orderNumber);
            }
        }

    }

    @Override
    public void backChooseList(int code, List<BottomDialogDataBean> chooseList) {
        // The choice is sent with the index of the visible tab, so a subscriber can tell which
        // tab's dialog the choice came from.
        EventBusBean eb = new EventBusBean();
        eb.setCode(code);
        eb.setList(chooseList);
        int tab = tablayout.getCurrentTab();
        eb.setTab(tab);
        EventBus.getDefault().post(eb);
    }

    @Override
    public void getSchoolSuccess(List<BottomDialogDataBean> schoolBeans) {
        // Fragments must exist before setAdapter, because the adapter is built from both lists.
        // initView asks for the schools once, so the lists are filled once.
        initFragment(schoolBeans);
        setAdapter();
    }


    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.abnormal_order_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // Loading stays on screen until setAdapter calls showContent. A failed fetch goes to
        // showMsg instead.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter is built with this activity as its view, so the reply comes back through
        // getSchoolSuccess or showMsg.
        abnormalOrderPresenter = new AbnormalOrderPresenter(this);
        abnormalOrderPresenter.getSchool();

    }

    private void initFragment(List<BottomDialogDataBean> schoolBeans) {
        Fragment fragment1 = new AbnormalCustomerOrderFragment();
        Bundle bundle1 = new Bundle();
        // Both bundles get the same list object. The cast works because the model builds an
        // ArrayList.
        bundle1.putSerializable("school", (Serializable) schoolBeans);
        fragment1.setArguments(bundle1);
        fragmentList.add(fragment1);
        titleList.add("散客订单");

        Fragment fragment2 = new AbnormalTeamOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("school", (Serializable) schoolBeans);
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);
        titleList.add("团报订单");
    }


    private void setAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(adapter);
        // Called after the pager has its adapter, so the tab layout can read the titles from it.
        tablayout.setViewPager(viewpager);
        statusLayoutManager.showContent();

        // Reads the launch extras, or those of a new intent that came before the fragments. It
        // uses setOrderNumber, while onNewIntent calls findByOrderNumber on fragments that exist.
        orderNumber = getIntent().getStringExtra("orderNumber");
        int orderType = getIntent().getIntExtra("orderType", -1);

        if (orderType == 0) {
            tablayout.setCurrentTab(0);
            if (!TextUtils.isEmpty(orderNumber)) {
                ((AbnormalCustomerOrderFragment) fragmentList.get(0)).setOrderNumber(orderNumber);
            }
        } else if (orderType == 1) {
            tablayout.setCurrentTab(1);
            if (!TextUtils.isEmpty(orderNumber)) {
                ((AbnormalTeamOrderFragment) fragmentList.get(1)).setOrderNumber(orderNumber);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so showOrHideRedDot only gets
        // events while the activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRetry() {

    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "异常订单";
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideRedDot(EventProvider.NewMessageForTabEvent event) {
        int index = event.getPosition();
        // The sign of the position picks the action. For example, -1 hides the dot on tab 1 and 1
        // shows it. A position of 0 does nothing, so tab 0 cannot be targeted this way.
        if (index < 0) {//隐藏小红点
            tablayout.hideMsg(Math.abs(index));
        } else if (index > 0) {//显示小红点
            tablayout.showMsg(index, 0);
        }
    }


    @Override
    public Context getcontext() {
        // The presenter passes this context to the model for the school request.
        return this;
    }

}
