/*
 * Home screen of the CRM app: it shows a paged grid of function shortcuts and a list of notices,
 * and both are reloaded by pull-to-refresh or retry through HomePresenter, which reports back
 * through the IHomeView callbacks. A tap on a grid cell sends the item's function id through
 * getClassType to pick the activity to open, with extras added for some ids. On the first launch
 * it asks for storage and phone-state permissions, which turn on the screenshot-to-feedback dialog
 * and the live SDK. It also checks for an app update, registers a registration id with timed
 * retries, refreshes a to-do tip card on each resume, and needs a second back press to exit.
 */
package com.ixraria.crm.ui.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.AuthorityPagerAdapter;
import com.ixraria.crm.adapter.AuthorityRecyclerAdapter;
import com.ixraria.crm.adapter.BulletinRecyclerAdapter;
import com.ixraria.crm.adapter.HomeFunctionAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.FunctionBean;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.bean.VersionBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.abnormalorder.AbnormalOrderActivity;
import com.ixraria.crm.ui.activity.audit.audit.AuditActivity;
import com.ixraria.crm.ui.activity.callphone.callphone.CallPhoneActivity;
import com.ixraria.crm.ui.activity.contract.ContractAuditActivity;
import com.ixraria.crm.ui.activity.contract.ContractManageActivity;
import com.ixraria.crm.ui.activity.contract.ContractSeeActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.CustomerControlActivity;
import com.ixraria.crm.ui.activity.entryintentioncustomer.EntryInetentionCustomerActicity;
import com.ixraria.crm.ui.activity.entryintentioncustomer.SearchCustomerActivity;
import com.ixraria.crm.ui.activity.financeposting.FinancePostActivity;
import com.ixraria.crm.ui.activity.financeposting.ReceiveManageActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.firstconsultationsea.FirstConsultationSeaActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtyhighsea.NaughtyHighSeaActivity;
import com.ixraria.crm.ui.activity.personmanage.PersonManageActivity;
import com.ixraria.crm.ui.activity.rolemanage.RoleManageActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterRecordActivity;
import com.ixraria.crm.ui.activity.saleorder.saleorder.SaleOrderActivity;
import com.ixraria.crm.ui.activity.scancode.FaceScanCodeActivity;
import com.ixraria.crm.ui.activity.school.SchoolTypeActivity;
import com.ixraria.crm.ui.activity.user.MineToDoActivity;
import com.ixraria.crm.ui.activity.user.feedback.FeedbackActivity;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;
import com.ixraria.crm.ui.activity.voice.VoiceActivity;
import com.ixraria.crm.ui.fragment.dialogfragment.UpdateDialogFragment;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.SharedPreferencesUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.GridItemDecoration;
import com.ixraria.crm.view.ScreenShotListenManager;
import com.ixraria.crm.view.customdialog.CustomDialogScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ActivityUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.lzy.okgo.model.Response;
import com.annimon.stream.Stream;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.annimon.stream.Optional;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class HomeActivity extends BaseActivity implements OnRetryListener, HomeContract.IHomeView, HomeFunctionAdapter.IClickItem, OnRefreshListener {

    /**
     * Delay in milliseconds for the next addRegId retry; it is static, so the count of failures
     * carries over to later instances of this activity in the same process.
     */
    public static int regIdDelayTime = 0;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.circle_indicator)
    public CircleIndicator circleIndicator;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.more_constraint_layout)
    public ConstraintLayout moreConstraintLayout;
    @BindView(R.id.rel_tip)
    public RelativeLayout relTip;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.card_tip)
    public CardView cardTip;
    public HomePresenter homePresenter;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void initStatusLayout() {
        // Each page state has its own layout, and the retry listener sends retries to onRetry,
        // which reruns the same loads as pull-to-refresh.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_home);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setFocusable(false);
        // The presenter is created before autoRefresh because onRefresh skips all loading while
        // homePresenter is null.
        homePresenter = new HomePresenter(this);
        refreshLayout.autoRefresh();
        homePresenter.getVersion();
        // Only pull-to-refresh is used; the page has no paging, so load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        homePresenter.addRegId();
        //首次进入时申请权限
        if (!SharedPreferencesUtils.Authority.newInstance().getAuthority()) {
            // The flag is set before asking, so the user is asked at most once even if they deny
            // both requests.
            SharedPreferencesUtils.Authority.newInstance().setAuthority(true);
            new RTPermission.Builder()
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] grantedPermissions) {
                            // The screenshot listener needs storage access, so it is started only
                            // once both storage permissions are granted.
                            writeExternalStorage();
                        }

                        @Override
                        public void onDeined(String[] deniedPermissions) {
                        }
                    });
            new RTPermission.Builder()
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] grantedPermissions) {
                            //在这里初始化Sdk
                            if (DWLiveEngine.getInstance() == null) {
                                DWLiveEngine.init(getApplication(), true);
                            }
                            // This flag records that phone-state access was granted; it is only
                            // ever set to true here.
                            SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
                        }

                        @Override
                        public void onDeined(String[] deniedPermissions) {
                        }
                    });
        }
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home;
    }

    @Override
    public String titleString() {
        return "CRM系统";
    }

    @Override
    public void onRetry() {
        // Retry from an error or empty page runs the same function and notice loads as a
        // pull-down.
        onRefresh(refreshLayout);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(this);
        // Both the "more" area and the header's left text open other screens; the notice screen
        // gets IS_SHOW_USER_POP just as clickBack does.
        moreConstraintLayout.setOnClickListener(view ->
                startActivity(new Intent(this, NoticeActivity.class)
                        .putExtra(IS_SHOW_USER_POP, true)));
        tvLeft.setOnClickListener(v -> {
            Intent intent = new Intent(this, MineToDoActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 初始化公告view
     *
     * @param datas
     */
    private void initRecyclerView(List<NoticeBean.DatasBean> datas) {
        // The adapter, animator, layout manager and click listener are set up only on the first
        // call. Later calls hand the new list to the adapter that already exists.
        Optional.ofNullable(recyclerView.getAdapter())
                .ifPresentOrElse(
                        adapter -> { ((BulletinRecyclerAdapter) adapter).noticeList = datas; adapter.notifyDataSetChanged(); },
                        () -> {
                            recyclerView.setAdapter(new BulletinRecyclerAdapter(datas));
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            recyclerView.setNestedScrollingEnabled(false);
                            ((BulletinRecyclerAdapter) recyclerView.getAdapter()).setOnItemClickListener((position, object) -> {
                                // NoDoubleClick filters repeated taps on the same position, so a
                                // quick double tap opens only one detail screen.
                                if (!NoDoubleClick.isFastClick(position)) {
                                    NoticeDetailActivity.startSelf(this, object, recyclerView);
                                }
                            });
                        });
    }

    /**
     * 初始化
     * ViewPager
     */
    private void initViewPager(List<FunctionBean> functionBeans) {
        // Splits the function list into pages of up to 12 cells for a 4-column grid, with one
        // RecyclerView per page in the ViewPager; the given list is emptied as items are moved
        // into pages.
        List<View> mViewList = new ArrayList<>();
        List<List<FunctionBean>> mListBeans = new ArrayList<>();
        // Pads the list with blank beans up to a multiple of 4 so the last row is full: with 10
        // items i starts at 2 and two are added, giving 12; with 8 or 0 items i starts at 4 and
        // nothing is added.
        for (int i = 4 - functionBeans.size() % 4; i < 4 && i > 0; i--) {
            functionBeans.add(new FunctionBean());
        }
        // With 16 items after padding this gives ceil(16 / 12) = 2 pages.
        int pageCount = (int) Math.ceil((float) functionBeans.size() / 12f);
        //每页最多12个
        int pageSize = 12;
        //循环组装数据，添加数据
        for (int i = 0; i < pageCount; i++) {
            List<FunctionBean> mItemBeans = new ArrayList<>();
            int size = functionBeans.size();
            // Each pass takes up to 12 items from the front of the shrinking list, so 16 items
            // become pages of 12 and 4.
            for (int j = 0; j < size && j < pageSize; j++) {
                mItemBeans.add(functionBeans.remove(0));
            }
            mListBeans.add(mItemBeans);
        }
        if (!mListBeans.isEmpty()) {
            List<FunctionBean> functionBeans1 = mListBeans.get(mListBeans.size() - 1);
            // A last page shorter than 8 is filled with blank beans to 8, so it always has at
            // least two full rows; the 4-item page above becomes 8.
            if (functionBeans1.size() < 8) {
                int size = functionBeans1.size();
                int temp = 8 - size;
                for (int j = 0; j < temp; j++) {
                    functionBeans1.add(new FunctionBean());
                }
            }
        }
        Stream.of(mListBeans).forEach(datas -> {
            RecyclerView view = new RecyclerView(this);
            view.addItemDecoration(new GridItemDecoration(this));
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
            view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            AuthorityRecyclerAdapter adapter = new AuthorityRecyclerAdapter(datas);
            view.setAdapter(adapter);
            view.setItemAnimator(new DefaultItemAnimator());
            view.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            view.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener((position, object) -> {
                if (!NoDoubleClick.isFastClick(position)) {
                    // The item's function id, not its grid position, is passed on, so blank
                    // padding cells open nothing unless their id is one getClassType maps.
                    clickItem(object.getId());
                }
            });
            mViewList.add(view);
        });
        AuthorityPagerAdapter mPagerAdapter = new AuthorityPagerAdapter(mViewList);
        viewPager.setAdapter(mPagerAdapter);
        // Keeps every page alive, so no page's grid is rebuilt while swiping.
        viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        // Removes the listener added by an earlier refresh before a new one is made, so listeners
        // do not pile up across refreshes.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Lays the pager out again for the selected page, since pages can hold a different
                // number of rows.
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        circleIndicator.setViewPager(viewPager);
    }

    /**
     * 获取权限展示feedback弹窗
     */
    private void writeExternalStorage() {
        // Stops any listening on this manager before the listener is replaced and listening
        // restarted.
        ScreenShotListenManager listen = ScreenShotListenManager.newInstance(this);
        listen.stopListen();
        listen.setListener(
                imagePath -> {
                    // The dialog and the screens it opens use the top activity, as the screenshot
                    // may be taken on any screen, not only this one.
                    CustomDialogScreen screen = new CustomDialogScreen(ActivityUtils.getTopActivity(), imagePath);
                    screen.setActionListener(view -> {
                        // A user who is not logged in is sent to login and the dialog stays open;
                        // otherwise feedback opens with the one screenshot path and the dialog
                        // closes.
                        if (!Util.getLogin(ActivityUtils.getTopActivity())) {
                            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), LoginActivity.class));
                            return;
                        }
                        ArrayList<String> pathList = new ArrayList<>(Collections.singletonList(imagePath));
                        FeedbackActivity.startSelf(ActivityUtils.getTopActivity(), pathList);
                        screen.cancel();
                    });
                    screen.show();
                }
        );
        listen.startListen();
    }

    /**
     * @Description: 获取功能列表成功
     */
    @Override
    public void getFunctionSuccess(List<FunctionBean> functionBeans) {
        // Finds the list indexes of functions 112 and 198; when both are present, 198 is removed
        // because both open SearchCustomerActivity.
        int approve = -1, customerResource = -1;
        for (FunctionBean item : functionBeans) {
            if (item.getId() == 112)
                approve = functionBeans.indexOf(item);
            if (item.getId() == 198)
                customerResource = functionBeans.indexOf(item);
        }
        if (approve >= 0 && customerResource >= 0)
            functionBeans.remove(customerResource);//112和198都进入SearchCustomerActivity，同时存在时移除198
        // Ends the pull-to-refresh animation only when it is running, so results from a load that
        // was not started by a pull do not touch it.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // An empty function list shows the empty-state page instead of the grid.
        if (functionBeans.isEmpty())
            statusLayoutManager.showEmpty(0, "该账号没有功能列表！");
        else {
            initViewPager(functionBeans);
            statusLayoutManager.showContent();
        }
    }

    /**
     * @Description: 获取公告成功
     */
    @Override
    public void getNoticeSuccess(List<NoticeBean.DatasBean> mListBean) {
        // The notice list either fills a new adapter on the first load or replaces the data of the
        // existing one.
        initRecyclerView(mListBean);
    }

    /**
     * @Description: 获取功能菜单和公告信息
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both loads are requested together; their results come back separately through
        // getFunctionSuccess and getNoticeSuccess.
        if (homePresenter != null) {
            homePresenter.getFunction(true);
            homePresenter.getNotice();
        }
    }

    /**
     * @Description: 进入公告界面
     */
    @Override
    public void clickBack() {
        Intent intent = new Intent(this, NoticeActivity.class);
        intent.putExtra(IS_SHOW_USER_POP, true);
        startActivity(intent);
    }

    /**
     * @Description: 进入各个功能页面
     */
    @Override
    public void clickItem(int position) {
        // The parameter holds a function id, not a grid position; ids that getClassType does not
        // map give null, and then nothing opens.
        Class classType = getClassType(position);
        if (classType == null) return;

        Intent intent = new Intent(this, classType);
        // 104, 116 and 102 all open AuditActivity, and the "tag" value 0, 1 or 2 tells that screen
        // which one was chosen; 316 opens ContractAuditActivity with "xiaozhang" set to false.
        if (position == 104) {
            intent.putExtra("tag", 0);
        } else if (position == 116) {
            intent.putExtra("tag", 1);
        } else if (position == 102) {
            intent.putExtra("tag", 2);
        } else if (position == 316) {
            intent.putExtra("xiaozhang", false);
        }
        intent.putExtra(IS_SHOW_USER_POP, true);
        // Every opened screen gets the function id as "menuId".
        intent.putExtra("menuId", position);
        startActivity(intent);
    }

    private Class<?> getClassType(int position) {
        Class classType = null;
        // Maps each known function id to an activity; some screens serve several ids (102, 104 and
        // 116 to AuditActivity, 112 and 198 to SearchCustomerActivity, 316 and 323 to
        // ContractAuditActivity).
        switch (position) {
            case 102:
            case 104:
                classType = AuditActivity.class;
                break;
            case 103:
                classType = ReceiveManageActivity.class;
                break;
            case 108:
                classType = NaughtyHighSeaActivity.class;
                break;
            case 109:
                classType = CustomerControlActivity.class;
                break;
            case 110:
                classType = EntryInetentionCustomerActicity.class;
                break;
            case 111:
                classType = SaleOrderActivity.class;
                break;
            case 112:
                classType = SearchCustomerActivity.class;
                break;
            case 116:
                classType = AuditActivity.class;
                break;
            case 121:
                classType = PersonManageActivity.class;
                break;
            case 122:
                classType = RoleManageActivity.class;
                break;
            case 190:
                classType = CallPhoneActivity.class;
                break;
            case 198:
                classType = SearchCustomerActivity.class;
                break;
            case 238:
                classType = FirstConsultationSeaActivity.class;
                break;
            case 262:
                classType = FinancePostActivity.class;
                break;
            case 273:
                classType = SaleAfterRecordActivity.class;
                break;
            case 316:
            case 323:
                classType = ContractAuditActivity.class;
                break;
            case 318:
                classType = ContractManageActivity.class;
                break;
            case 339:
                classType = ContractSeeActivity.class;
                break;
            case 362:
                classType = VoiceActivity.class;
                break;
            case 119:
                classType = AbnormalOrderActivity.class;
                break;
            case 364:
                classType = SchoolTypeActivity.class;
                break;
            case 248:
                classType = FaceScanCodeActivity.class;
                break;
            default:
                break;
        }

        return classType;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The to-do tip card is refreshed on every resume, including when the user comes back from
        // another screen.
        getToDoState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press counts, so a held key repeating does not trigger
        // the exit.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // The first press only shows a toast; the activity finishes when NoDoubleClick reports
            // another back press within the 2000 ms window. The key is consumed either way, so the
            // default back handling never runs.
            if (!NoDoubleClick.isFastClick(0, 2000)) {
                Util.showToast(this, "再按一次退出CRM系统", CodeUtil.TOAST_NOMAL);
            } else {
                finish();
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * @Description: 获取版本更新的信息
     */
    @Override
    public void getVersionSuccess(VersionBean versionBean) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", versionBean);
        fragment.setArguments(bundle);
        // The dialog is shown only when the server marks the version as an update; otherwise the
        // new fragment is dropped.
        if (versionBean.isUpdate() && !fragment.isAdded())
            fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void showMsg(String msg) {
        // Shows the message through the status layout and ends any refresh or load-more animation,
        // so a failed load does not leave the spinner running.
        Util.showMsg(this, msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(refreshLayout);
    }

    @Override
    public void clearTokenSuccess() {
    }

    @Override
    public void addRegIdFail() {
        // Each failure adds 5000 ms to the delay before the next try: 5000, 10000, up to 25000.
        // The check runs after the increment, so the fifth failure still retries at 25000 and the
        // sixth (30000) stops. A retry also needs the user to be logged in and a presenter.
        new Handler().postDelayed(() -> {
            if (Util.getLogin(this)
                    && homePresenter != null && regIdDelayTime <= 25000) {
                homePresenter.addRegId();
            }
        }, regIdDelayTime = regIdDelayTime + 5000);
    }

    /**
     * 获取代办情况
     */
    public void getToDoState() {
        RequestUtil.getRequest(this, "/system/push_message/list",
                "/system/push_message/latest", true)
                .execute(new MyStringCallback<BaseCallModel<Object>>(this) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<Object>> response) {
                        try {
                            // The response data is read as a JSON object, and "res" equal to 1
                            // shows the tip card while any other value hides it; if parsing fails,
                            // the card keeps its current visibility.
                            JSONObject object = new JSONObject(response.body().getData().toString());
                            int res = object.optInt("res");

                            cardTip.setVisibility(res == 1 ? View.VISIBLE : View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The parent callback runs after the card is updated, including when
                        // parsing failed.
                        super.onResponseSuccess(response);
                    }
                });
    }
}
