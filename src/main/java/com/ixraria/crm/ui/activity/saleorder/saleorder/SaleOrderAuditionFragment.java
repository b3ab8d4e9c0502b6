/*
 * Shows a paged, searchable list of audition orders and lets the user open a study report or place
 * a call for any row. initView creates the call presenter and the adapter, then starts a first
 * refresh. Pull-to-refresh, load-more, search and retry all lead to getData, which reads the two
 * filter fields and the shared page counter. The response either replaces or extends
 * saleOrderList, and statusLayoutManager switches between the loading, content, empty and error
 * views. Call progress from the presenter comes back through the CallCenterContract.View
 * callbacks.
 */
package com.ixraria.crm.ui.activity.saleorder.saleorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.SaleOrderAuditionAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderAuditionBean;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.saleorder.studyreport.StudyReportActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.RegexUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ToastUtils;

public class SaleOrderAuditionFragment extends PhoneFragment implements OnRefreshLoadMoreListener,
        OnRetryListener,View.OnClickListener,CallCenterContract.View {

    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.search_img)
    public ImageView searchImg;
    @BindView(R.id.recyclerView)
    public RecyclerView  recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout  refreshLayout;

    /**
     * Backing list handed to the adapter in setAdapter; getData changes it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    public List<OrderAuditionBean.DatasBean> saleOrderList = new ArrayList<>();
    /**
     * One-based page number sent as currentPage; refresh and search reset it to 1, and load-more
     * increments it before the request.
     */
    public int page = 1;
    public SaleOrderAuditionAdapter saleOrderAdapter;

    public CallCenterPresenter callCenterPresenter;
    /**
     * Created lazily in showDialog and reused for every later call.
     */
    public Dialog callPhoneDialog;

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchImg.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter is built before setAdapter because the phone button handler uses it;
        // onRefresh then issues the first request with both filters blank.
        callCenterPresenter=new CallCenterPresenter(this);
        setAdapter();
        onRefresh(refreshLayout);
    }

    /**
     * Unlike onRefresh, this keeps the typed name and phone so they filter the first page.
     */
    private void search() {
        page=1;
        getData();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        saleOrderAdapter = new SaleOrderAuditionAdapter(saleOrderList);
        // Child clicks look up the row by position in the adapter's current data.
        saleOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderAuditionBean.DatasBean item = (OrderAuditionBean.DatasBean) saleOrderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_study:
                    toActivity(StudyReportActivity.class, item.getU_id());
                    break;
                case R.id.iv_phone:
                    // The inherited listener, when set, is given the number before the presenter
                    // places the call.
                    if(callPhoneBackListener!=null){
                        callPhoneBackListener.onCallPhone(item.getU_phone());
                    }
                    // callType is read from the fragment arguments, so the fragment must be
                    // created with that argument; a null getArguments() here would throw.
                    callCenterPresenter.callCenter(requireActivity(),item.getU_phone(), getArguments().getInt("callType"));
                    break;
            }
        });
        recyclerView.setAdapter(saleOrderAdapter);
    }

    /**
     * Passes the order's user id under the key userId to the target activity.
     */
    private void toActivity(Class<?> cls, int userId) {
        Intent intent = new Intent(requireActivity(), cls);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }


    /**
     * Wraps the content layout with separate empty, error, loading and network layouts, routes
     * retry taps to onRetry, and starts in the loading state.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.sale_order_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();
        nameEdit.setText("");
        phoneEdit.setText("");
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_img:
                search();
                break;
            // Only shows a warning toast; no order is created here.
            case R.id.add_order_text:
                Util.showToast(requireActivity(),"请到客户控制台进行下单！", CodeUtil.TOAST_WRAN);
                break;
        }
    }

    public void getData() {
        String phone = phoneEdit.getText().toString();
        // Input of up to 11 characters is sent as is. Longer input is sent only if RegexUtils
        // accepts it; otherwise a toast is shown and no request is made.
        if (phone.length() > 11&&!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号输入不合法");
            return;
        }
        statusLayoutManager.showLoading();
        // Begin and end times are always sent empty; name and phone go as typed, even when blank.
        JsonObjectBean body = new JsonObjectBean();
        body.put("beginTime","");
        body.put("endTime","");
        body.put("userName", nameEdit.getText().toString());
        body.put("userPhone", phoneEdit.getText().toString());
        body.put("currentPage", page);
        body.put("pageSize", Constant.PAGE_SIZE);
        RequestUtil.postRequest(requireActivity(),"/telemarketing/order/list","/telemarketing/order/get_audition_order", body, true)
                .execute(new MyStringCallback<BaseCallModel<OrderAuditionBean>>(requireActivity()) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel<OrderAuditionBean> body) {
                // On an error response the error layout replaces the list and the message is
                // toasted.
                super.onResponseError(code, msg, body);
                statusLayoutManager.showError();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<OrderAuditionBean>> response) {
                super.onResponseSuccess(response);
                // Stops the refresh or load-more animation before the layout switches to content.
                Util.refreshLoadMoreFinish(refreshLayout);
                statusLayoutManager.showContent();
                List<OrderAuditionBean.DatasBean> datas = response.body().getData().getDatas();
                // A non-empty first page replaces the list. An empty first page shows the empty
                // layout instead, with one message if either search field holds text and another
                // if both are blank.
                if (page == 1) {
                    if (datas.isEmpty()) {
                        boolean searchFlag = !TextUtils.isEmpty(phoneEdit.getText().toString()) || !TextUtils.isEmpty(nameEdit.getText().toString());
                        statusLayoutManager.showEmpty(0, searchFlag ? "没有搜索到相关内容" : "你还没有订单数据！");
                    } else {
                        saleOrderList.clear();
                        saleOrderList.addAll(datas);
                    }
                } else {
                    // Later pages append; for example, page 3 adds its rows after those of pages 1
                    // and 2.
                    saleOrderList.addAll(datas);
                }
                // 加载更多判断
                if (datas.size() < Constant.PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // A full notify is used because the list may have been replaced or extended.
                saleOrderAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onRetry() {
        statusLayoutManager.showLoading();
        onRefresh(refreshLayout);
    }

    /**
     * Both call outcomes close the progress dialog, if one exists, before toasting the presenter's
     * message.
     */
    @Override
    public void callCenterSuccess(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.showToast(requireActivity(),msg, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.showToast(getContext(),msg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public void showDialog(String s) {
        if (callPhoneDialog == null) {
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), s);
        }
        callPhoneDialog.show();
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }
}
