/*
 * Lists the current user's after-sale records, with paging, filters and actions on each row. Every
 * load goes through getData. It reads the name, phone, priority and time filters straight from the
 * on-screen fields, posts them with pageNum, and then either replaces the rows (page 1) or appends
 * to them. Refresh, retry, search, a filter choice, a priority change and onResume all reset
 * pageNum to 1 before loading, while load-more increments it. A tap on a row places a call through
 * CallCenterPresenter, opens an edit or allow-person screen, or posts a new priority and reloads.
 * The presenter reports back through the callCenter and showDialog callbacks, which share
 * loadDialog.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.SaleAfterMineAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SaleAfterMineBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Stream;
import unnamed.ListPopup;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description 售后 我的记录
 */
public class MineRecordFragment extends BaseFragment implements OnRetryListener, OnLoadMoreListener, OnRefreshListener, IChooseBottomBackListener, CallCenterContract.View {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.con_menu)
    public ConstraintLayout conMenu;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_phone)
    public EditText tvPhone;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    public CallCenterPresenter callCenterPresenter;
    /**
     * Rows shown by mAdapter. The list returned for page 1 replaces it, and the lists for later
     * pages are appended to it.
     */
    public List<SaleAfterMineBean.DatasBean> data = new ArrayList<>();
    public SaleAfterMineAdapter mAdapter;
    /**
     * One-based page index, sent as currentPage.
     */
    public int pageNum = 1;
    /**
     * Priority choices, replaced in initView by Constant.getLevel(). They fill both the row popup
     * and the filter chooser, and getData uses them to map the shown level name back to an id.
     */
    public List<BottomDialogDataBean> levels = new ArrayList<>();
    public List<BottomDialogDataBean> stateTimes = new ArrayList<>();
    /**
     * Last time range chosen. onRetry clears tvTime but not this field, yet getData reads it only
     * while tvTime has text.
     */
    public BottomDialogDataBean selectTime;
    /**
     * Built on the first showDialog call and then reused. Both call results close it.
     */
    public Dialog loadDialog;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_sale_after_record_mine);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // Loading stays on screen until a getData response switches to the content or error
        // layout.
        statusLayoutManager.showLoading();

    }

    @Override
    public void initView() {
        super.initView();
        // The last value of each entry is the number of days the range covers, and getData turns
        // it into milliseconds.
        stateTimes.add(new BottomDialogDataBean(1, "昨天", 1));
        stateTimes.add(new BottomDialogDataBean(2, "前两天", 2));
        stateTimes.add(new BottomDialogDataBean(3, "一周内", 7));
        stateTimes.add(new BottomDialogDataBean(4, "一月内", 30));
        callCenterPresenter = new CallCenterPresenter(this);
        mAdapter = new SaleAfterMineAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(mAdapter);
        View emptyView = View.inflate(getContext(), R.layout.empty_data_layout, null);
        // Tapping the empty placeholder reloads page 1 with the current filters.
        emptyView.setOnClickListener(v -> {
            onRefresh(refreshLayout);
        });
        mAdapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        levels = new Constant().getLevel();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SaleAfterMineBean.DatasBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_phone://联系学员
                    // The call is placed only when the contact passes RegexUtils. Otherwise
                    // the tap does nothing.
                    if (RegexUtils.isMobileExact(item.getContact())) {
                        callCenterPresenter.callCenter(requireActivity(), item.getContact(), 6);
                    }
                    break;
                case R.id.tv_edit:
                    SaleAfterInfoActivity.startSelf(requireActivity(), item.getId(), mAdapter.getItem(position).getCheckState(), 1);
                    break;
                case R.id.tv_add_allow:
                    EditAllowPersonActivity.startSelf(requireActivity(), item.getId());
                    break;
                case R.id.tv_level:
                    // Popup rows are the level names in list order, so the tapped row's position
                    // is also its index in levels.
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(
                            requireActivity(),
                            R.layout.simple_list_item,
                            Stream.of(levels)
                                    .map(BottomDialogDataBean::getName)
                                    .toList()
                    );
                    ListPopup listPopup = new ListPopup(requireActivity(), 2, adapter1);
                    // the chosen row's position is sent as the new priority
                    listPopup.setSize(
                            DensityUtil.dp2px(requireActivity(), 120), DensityUtil.dp2px(requireActivity(), 180),
                            (parent, view1, position1, id) -> {
                                // Uses position from the outer tap, so the priority goes to the
                                // record whose level button opened the popup.
                                setPriority(mAdapter.getItem(position).getId(), position1);
                                listPopup.dismiss();
                            }
                    );
                    listPopup.showAsDropDown(view);

                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Posts the new priority for one record. On success it reloads from page 1 so the change
     * shows. On error only the base callback runs, and the list is left as it is.
     */
    private void setPriority(int afterSaleId, int priority) {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("afterSaleId", afterSaleId);
        bean.put("priority", priority);
        RequestUtil.postRequest(
                requireActivity(), "/customer_service/after_sale/edit", "/customer_service/after_sale/edit_priority", bean, true
        ).execute(new MyStringCallback<BaseCallModel>(requireActivity()) {
            @Override
            public void onResponseError(int responseCode, String errorMsg, BaseCallModel baseCallModel) {
                super.onResponseError(responseCode, errorMsg, baseCallModel);

            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel> response) {
                super.onResponseSuccess(response);
                onRefresh(refreshLayout);
            }
        });
    }

    @Override
    public void onRetry() {
        // Clearing all four filter fields makes the reload fetch the unfiltered first page.
        tvName.setText("");
        tvPhone.setText("");
        tvLevel.setText("");
        tvTime.setText("");
        onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the success handler sees a page above 1 and appends
        // instead of replacing.
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getData();
    }

    @OnClick({R.id.iv_search, R.id.tv_add, R.id.tv_level, R.id.tv_time})
    public void onViewClicked(View view) {
        // Search reloads page 1 with whatever filters are on screen. The level and time taps open
        // a chooser whose pick arrives in backChooseList with type 0 for level and 1 for time.
        switch (view.getId()) {
            case R.id.iv_search:
                pageNum = 1;
                getData();
                break;
            case R.id.tv_level:
                Util.showChooseDialog(tvLevel, 0, 1, levels, getFragmentManager());
                break;
            case R.id.tv_time:
                // The tapped view is tv_time itself, so the chooser writes into the same field
                // that getData later reads.
                Util.showChooseDialog(((TextView) view), 1, 1, stateTimes, getFragmentManager());
                break;
            case R.id.tv_add:
                startActivity(new Intent(requireActivity(), AddSaleAfterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        // Only the first picked item is used, so the list must hold at least one entry. Each
        // branch reloads page 1 so the new filter applies at once.
        if (type == 0) {
            tvLevel.setText(list.get(0).getName());
            onRefresh(refreshLayout);
        } else {
            // Stored because tvTime holds only the name, and getData needs the day count.
            selectTime = list.get(0);
            tvTime.setText(list.get(0).getName());
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the edit, add and allow-person screens,
        // so changes made there show up.
        onRefresh(refreshLayout);
    }

    public void getData() {
        statusLayoutManager.showLoading();
        JsonObjectBean bean = new JsonObjectBean();
        // The field text is sent as entered, so an empty field still sends an empty value.
        bean.put("trueName", tvName.getText());
        bean.put("contact", tvPhone.getText());
        bean.put("currentPage", pageNum);
        bean.put("pageSize", Constant.PAGE_SIZE);
        // Priority is sent only when a level is shown. StringUtil turns the shown name back into
        // its id in levels.
        if (!TextUtils.isEmpty(tvLevel.getText())) {
            bean.put("priority",
                    StringUtil.getChooseId(tvLevel.getText().toString(), levels)
            );
        }
        // Example for the time filter: "一周内" carries 7, so startTime is now minus 7 × 86,400,000 =
        // 604,800,000 ms. If selectTime is null, 0 is sent instead.
        if (!TextUtils.isEmpty(tvTime.getText())) {
            // the selected range counts back the given number of days from now
            bean.put("startTime", selectTime == null ? 0L : System.currentTimeMillis() - selectTime.getEachExtractNumber() * (24 * 60 * 60 * 1000L));
            bean.put("endTime", System.currentTimeMillis());
        }
        RequestUtil.postRequest(
                requireActivity(), "/customer_service/after_sale/list", "/customer_service/after_sale/list", bean, true
        ).execute(new MyStringCallback<BaseCallModel<SaleAfterMineBean>>(requireActivity()) {
            @Override
            public void onResponseError(int responseCode, String errorMsg, BaseCallModel<SaleAfterMineBean> baseCallModel) {
                super.onResponseError(responseCode, errorMsg, baseCallModel);
                Util.refreshLoadMoreFinish(refreshLayout);
                // The error layout's retry comes back through onRetry, which clears the filters
                // and reloads.
                statusLayoutManager.showError();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<SaleAfterMineBean>> response) {
                super.onResponseSuccess(response);
                // Stops the pull-to-refresh or load-more spinner whichever one started this
                // request.
                Util.refreshLoadMoreFinish(refreshLayout);
                statusLayoutManager.showContent();
                List<SaleAfterMineBean.DatasBean> datas = response.body().getData().getDatas();
                // Page 1 replaces the rows wholesale, so a refresh drops any earlier pages. A
                // later page that comes back empty leaves the rows as they are and only shows a
                // toast.
                if (pageNum == 1) {
                    data = datas;
                    mAdapter.setNewData(data);
                } else {
                    if (datas.isEmpty()) {
                        ToastUtils.showShort("没有更多了");
                    } else {
                        data.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    public void callCenterSuccess(String phoneNum) {
        // Closes the shared dialog opened by showDialog before showing the result.
        Util.closeDialog(loadDialog);
        Util.t(requireActivity(), phoneNum, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(loadDialog);
        Util.t(requireActivity(), msg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public void showDialog(String msg) {
        // Creates the dialog once and shows the same instance on later calls.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "上传中");
        }
        loadDialog.show();
    }

    @Override
    public Activity getCallPhoneActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

}
