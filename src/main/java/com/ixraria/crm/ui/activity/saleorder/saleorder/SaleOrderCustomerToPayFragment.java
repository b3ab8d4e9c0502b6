/*
 * Shows a paged, searchable list of orders fetched from "/telemarketing/order/renew_order_list",
 * with row actions to place a call, open an add-sub-order popup, open a study report or open an
 * order's detail. initView builds the call presenter and the adapter, then loads page 1 through
 * onRefresh; pull-to-refresh, retry, resume and any activity result all end in that same reload,
 * which clears the search fields. Load-more raises page and search() resets it, and both reuse
 * getListData. The response callback reads the shared page and saleOrderList to decide whether to
 * replace, append or ignore rows. Two lazily created dialogs are kept: loadDialog for searches and
 * callPhoneDialog for call requests.
 */
package com.ixraria.crm.ui.activity.saleorder.saleorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.SaleOrderToPayAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.saleorder.studyreport.StudyReportActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.PopWindowList;
import com.ixraria.crm.view.customdialog.CustomDialogGraySee;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SaleOrderCustomerToPayFragment extends PhoneFragment implements OnRefreshLoadMoreListener, OnRetryListener, View.OnClickListener , CallCenterContract.View {
    @BindView(R.id.add_order_text)
    public TextView addOrderText;
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_img)
    public ImageView searchImg;
    public SaleOrderToPayAdapter saleOrderAdapter;
    /**
     * The adapter is constructed with this list, and the response callback mutates it and then
     * calls notifyDataSetChanged.
     */
    public List<OrderToPayBean.DatasBean> saleOrderList = new ArrayList<>();
    /**
     * One-based page of the newest request: refresh and search set it to 1, load-more adds 1, and
     * a failed later page takes 1 back.
     */
    public int page = 1;

    /**
     * Created once by showDialog() and closed by hideDialog() on both the success and the error
     * path.
     */
    public Dialog loadDialog;

    public Dialog callPhoneDialog;//拨打电话请求时的dialog
    public CallCenterPresenter callCenterPresenter;//拨打电话

    /**
     * Unlike onRefresh, keeps the typed name and phone as filters and shows the blocking dialog.
     */
    private void search() {
        page = 1;
        showDialog();
        getListData(nameEdit.getText().toString(),phoneEdit.getText().toString());
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        saleOrderAdapter = new SaleOrderToPayAdapter(saleOrderList);
        // Routes clicks on a row's child views by view id.
        saleOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderToPayBean.DatasBean datasBean = saleOrderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_call://点击拨打电话
                    // getPhone() + "" turns the phone value into a String; the listener, when set,
                    // is told before the call request starts.
                    if (callPhoneBackListener != null)
                        callPhoneBackListener.onCallPhone(datasBean.getPhone() + "");

                    // getArguments() is null when no bundle was set, so this fragment needs
                    // arguments; a missing "callType" key gives 0.
                    callCenterPresenter.callCenter(requireActivity(), datasBean.getPhone() + "", getArguments().getInt("callType"));
                    break;
                case R.id.tv_type_action://点击操作
                    // The popup opens only when existCourse is 1 and addCourseOrderType is
                    // non-empty; any other row gets the message dialog instead.
                    if (datasBean.getExistCourse() == 1 && !TextUtils.isEmpty(datasBean.getAddCourseOrderType()) && !ObjectUtils.isEmpty(datasBean.getAddCourseOrderType().split(","))) {
                        PopWindowList popWindowList = new PopWindowList(requireActivity(), datasBean);
                        popWindowList.showPopupWindow();
                    } else {
                        CustomDialogGraySee ds = new CustomDialogGraySee(requireActivity(), "当前订单中存在还未审核完毕的子订单，请待该订单审核完毕后再进行添加子订单");
                        ds.show();
                    }
                    break;
                case R.id.tv_study://点击学习报告
                    Intent report = new Intent(requireActivity(), StudyReportActivity.class);
                    // The study report receives the row's id under the "userId" key.
                    report.putExtra("userId", datasBean.getId());
                    startActivity(report);
                    break;
                case R.id.tv_detail://点击详情
                    // The detail screen gets the finance id rather than the row id, with type 0
                    // and the isToPay flag set.
                    Intent intent = new Intent(requireActivity(), OrderDetailActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", datasBean.getFinanceId());
                    intent.putExtra("isToPay", true);
                    startActivity(intent);
                    break;
            }
        });

        recyclerView.setAdapter(saleOrderAdapter);
    }

    //拨打电话请求失败
    @Override
    public void callCenterFail(String msg) {
        // Closes the call dialog before the error toast so it does not stay on screen.
        Util.closeDialog(callPhoneDialog);//关闭加载dialog
        Util.t(getContext(), msg, CodeUtil.TOAST_ERROR);
    }

    //拨打电话请求成功
    @Override
    public void callCenterSuccess(String msg) {
        Util.closeDialog(callPhoneDialog);//关闭加载dialog
        Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }

    /**
     * Sends the name and phone filters with paging fields; the date and order number filters are
     * always blank.
     */
    public void getListData(String trueName, String phone) {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("trueName", trueName);
        jsonObjectBean.put("phone", phone);
        // The callback handles the response by the page number that was sent.
        final int requestPage = page;
        jsonObjectBean.put("currentPage", requestPage);
        jsonObjectBean.put("pageSize",  Constant.PAGE_SIZE);
        jsonObjectBean.put("startDate", "");
        jsonObjectBean.put("endDate", "");
        jsonObjectBean.put("orderNumber", "");

        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/add", "/telemarketing/order/renew_order_list", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<OrderToPayBean>>(requireActivity()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<OrderToPayBean>> response) {
                        // The dialog and the refresh/load-more animations are finished before the
                        // stale check, so they end even for an ignored response.
                        super.onResponseSuccess(response);
                        hideDialog();
                        Util.refreshLoadMoreFinish(refreshLayout);
                        // Drops stale replies: if page 3 was requested and a refresh then set page
                        // to 1, this reply has requestPage 3 > 1 and is ignored.
                        if (requestPage > page)
                            return;
                        statusLayoutManager.showContent();
                        List<OrderToPayBean.DatasBean> datasBeans = response.body().getData().getDatas();

                        // A first page replaces the list, and an empty first page shows the empty
                        // view without clearing saleOrderList.
                        if (requestPage == 1) {
                            if (datasBeans.isEmpty()) {
                                int type = 0;
                                // type is 1 when either search field has text, which picks the
                                // "nothing found" message over the "no order data" one.
                                if (TextUtils.isEmpty(phoneEdit.getText().toString()) && TextUtils.isEmpty(nameEdit.getText().toString()))
                                    type = 0;
                                else
                                    type = 1;
                                statusLayoutManager.showEmpty(0, type == 1 ? "没有搜索到相关内容！" : "你还没有订单数据！");
                            } else {
                                saleOrderList.clear();
                                saleOrderList.addAll(datasBeans);
                            }
                        } else
                            saleOrderList.addAll(datasBeans);

                        // Only a page shorter than Constant.PAGE_SIZE reaches refreshLayout.finishLoadMoreWithNoMoreData().
                        // With a size of 10, a page of 7 rows does, but a last page of exactly 10
                        // does not.
                        if (datasBeans.size() < Constant.PAGE_SIZE)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        saleOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponseError(int errorCode, String errorText, BaseCallModel<OrderToPayBean> body) {
                        super.onResponseError(errorCode, errorText, body);
                        // The list is left as it was when the request fails, and a failed
                        // later page is rolled back so it is requested again.
                        if (requestPage > 1 && requestPage == page)
                            page--;
                        hideDialog();
                        Util.showMsg(requireActivity(), errorText, statusLayoutManager);
                    }
                });
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void initStatusLayout() {
        // The retry listener routes back to onRetry; the screen starts in the loading state until
        // the first response.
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
    public void initView() {
        // The presenter must exist before any call click, and the adapter before the first fetch,
        // because the callback notifies it.
        super.initView();
        callCenterPresenter = new CallCenterPresenter(this);
        setAdapter();
        onRefresh(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its codes, reloads page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_order_text:
                // Adding an order is not done here; the user only gets a warning toast.
                Util.t(requireActivity(), "请到客户控制台进行下单！", CodeUtil.TOAST_WRAN);
                break;
            case R.id.search_img:
                search();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request so the callback sees the new value; the current field
        // text is used as the filter.
        page++;
        getListData(nameEdit.getText().toString(),phoneEdit.getText().toString());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation ends at once, and the fields are cleared so a pull-to-refresh
        // drops any search filter.
        refreshLayout.finishRefresh();
        nameEdit.setText("");
        phoneEdit.setText("");
        page = 1;
        getListData(nameEdit.getText().toString(),phoneEdit.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so returning from the detail or report screen clears the
        // search and refetches.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRetry() {
        // Shows the loading layout again, then reloads the same way a pull-to-refresh does.
        statusLayoutManager.showLoading();
        onRefresh(refreshLayout);
    }

    @Override
    public void setListener() {
        super.setListener();
        // One listener covers both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        addOrderText.setOnClickListener(this);
        searchImg.setOnClickListener(this);
    }

    public void showDialog() {
        // The dialog is built once and reused on later searches.
        if (loadDialog==null) {
            LoadDialog loadDialogClass=new LoadDialog();
            loadDialog=loadDialogClass.loadDialog(requireActivity(),"搜索中");
        }
        loadDialog.show();
    }

    @Override
    public void showDialog(String msg) {
        // Built once with the first message; later calls reuse it, so the text shown stays that
        // first message.
        if (callPhoneDialog == null) {
            LoadDialog loadDialogClass = new LoadDialog();
            callPhoneDialog = loadDialogClass.loadDialog(getContext(), msg);
        }
        callPhoneDialog.show();
    }
}
