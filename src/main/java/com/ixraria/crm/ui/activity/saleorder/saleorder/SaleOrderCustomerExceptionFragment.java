/*
 * Shows a paged, pull-to-refresh list of exception orders that can be filtered by name and phone,
 * with per-row actions to view, edit, record a handling remark or place a call. initView creates
 * the call presenter and adapter, then calls onRefresh, which clears both filters, sets page to 1
 * and calls getData. onLoadMore increments page before fetching, and the error callback steps it
 * back. getData fills saleOrderList: page 1 replaces its contents and later pages append to it.
 * Handling a row posts a remark and then reloads from page 1, and returning from the regular order
 * editor triggers a refresh as well.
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
import com.ixraria.crm.adapter.SaleOrderExceptionAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.bean.CustomerOrderBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddEducationServiceActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.ContinueAddTypesOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.GiftOrderActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomDialogOrderRemark;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;

/**
 * Serves as its own refresh, retry and click listener, and receives call-center results through
 * the CallCenterContract.View methods below.
 */
public class SaleOrderCustomerExceptionFragment extends PhoneFragment implements OnRefreshLoadMoreListener, OnRetryListener, View.OnClickListener, CallCenterContract.View {


    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.search_img)
    public ImageView searchImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.add_order_text)
    public TextView addOrderText;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Rows shown by the adapter; getData clears and refills this same list rather than replacing
     * it, then notifies the adapter built from it in setAdapter.
     */
    public List<CustomerOrderBean.DatasBean> saleOrderList = new ArrayList<>();
    public SaleOrderExceptionAdapter saleOrderAdapter;
    /**
     * 1-based page sent as currentPage. onRefresh and search reset it to 1, onLoadMore increments
     * it, and a failed later page decrements it so the next load-more asks for the same page
     * again.
     */
    public int page = 1;
    public CallCenterPresenter callCenterPresenter;
    /**
     * Spinner for searches and order handling. It is built lazily by showDialog() and closed by
     * hideDialog().
     */
    public Dialog loadDialog;
    /**
     * Spinner for outgoing calls. It is built lazily by showDialog(String) and closed by the
     * call-center result callbacks.
     */
    public Dialog callPhoneDialog;

    @Override
    public void initView() {
        super.initView();
        // Created before the first load, so the phone action always has a presenter to call.
        callCenterPresenter = new CallCenterPresenter(this);
        setAdapter();
        // First load; this also clears any text in the two filter fields.
        onRefresh(refreshLayout);
    }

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
        // Stays on the loading layout until getData's callback switches to content, empty or an
        // error message.
        statusLayoutManager.showLoading();
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        addOrderText.setOnClickListener(this);
        searchImg.setOnClickListener(this);
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        saleOrderAdapter = new SaleOrderExceptionAdapter(saleOrderList);
        // Each row exposes four clickable children, dispatched here by view id.
        saleOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerOrderBean.DatasBean item = (CustomerOrderBean.DatasBean) saleOrderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.order_detail_text:
                    Intent intent = new Intent(requireActivity(), OrderDetailActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", item.getCourseId());
                    startActivity(intent);
                    break;
                case R.id.tv_edit:
                    Intent intent1 = new Intent(getContext(), AddOrderActivity.class);
                    // Routes by child order type. 1 and 6 open the education-service editor when
                    // orderType is 4; otherwise they fall through into the regular editor with 10,
                    // 7 and 9. 2, 3, 4, 5 and 14 go to the continue-order flow, 15 to the
                    // education editor and 13 to the gift editor. Any other value opens nothing.
                    switch (item.getChildOrderType()) {
                        case 1:
                        case 6:
                            if (item.getOrderType() == 4) {//教育服务
                                startActivityAddEducation(item);
                                break;
                            }
                            // other orders open the regular order editor
                        case 10:
                        case 7:
                        case 9:
                            CustomerControlBean bean = new CustomerControlBean();
                            // getItem(position) is the same row as item, read again from the
                            // adapter.
                            bean.setIsShowEducationImage(saleOrderAdapter.getItem(position).getIsShowEducationImage());
                            intent1.putExtra("bean", bean);
                            intent1.putExtra("courseOrderId", item.getCourseId());
                            intent1.putExtra("isEdit", true);
                            intent1.putExtra("childOrderType", item.getChildOrderType());
                            // Only this editor is opened for a result. onActivityResult ignores
                            // the codes, so returning from it, even cancelled, reaches
                            // refreshLayout.autoRefresh().
                            startActivityForResult(intent1, CodeUtil.OPEN_SUCCESS_REQUEST_CODE);
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 14:
                            startActivityAddContinue(item, 1);
                            break;
                        case 15:
                            startActivityAddEducation(item);
                            break;
                        case 13:
                            intent1 = new Intent(getContext(), GiftOrderActivity.class);
                            OrderToPayBean.DatasBean bean1 = new OrderToPayBean.DatasBean();
                            bean1.setIsShowEducationImage(item.getIsShowEducationImage());
                            intent1.putExtra("bean", bean1);
                            intent1.putExtra("isEdit", true);
                            intent1.putExtra("courseOrderId", item.getCourseId());
                            startActivity(intent1);
                            break;
                    }

                    break;
                case R.id.tv_handle:
                    CustomDialogOrderRemark customDialogOrderRemark = new CustomDialogOrderRemark(requireActivity(), 300);
                    customDialogOrderRemark.getTvTitle().setText("处理方式");
                    customDialogOrderRemark.getTv_tip().setVisibility(View.GONE);
                    // When deal is 0 the dialog accepts a new remark and its right button submits
                    // it. Otherwise it shows the stored dealRemark read-only, with the buttons
                    // hidden and no way to submit.
                    if (item.getDeal() == 0) {
                        customDialogOrderRemark.getEtRemark().setHint("请输入备注...");
                        customDialogOrderRemark.setRightListener(v -> {
                            handleOrder(item.getCourseId(), customDialogOrderRemark.getEtRemark().getText().toString());
                            // The dialog closes as soon as the request is sent; the outcome
                            // arrives later as a toast, plus a reload on success.
                            customDialogOrderRemark.cancel();
                        });
                    } else {
                        customDialogOrderRemark.getEtRemark().setText( item.getDealRemark());
                        customDialogOrderRemark.getEtRemark().setFocusable(false);
                        customDialogOrderRemark.getTvLeft().setVisibility(View.GONE);
                        customDialogOrderRemark.getTvRight().setVisibility(View.GONE);
                        customDialogOrderRemark.getTv_tip().setVisibility(View.GONE);
                        customDialogOrderRemark.setRightListener(v -> {
                            customDialogOrderRemark.cancel();
                        });
                    }
                    customDialogOrderRemark.show();
                    break;
                case R.id.tv_phone:
                    // An attached listener is told the number first, then the presenter places the
                    // call with the callType read from the fragment's arguments.
                    if (callPhoneBackListener != null) {
                        callPhoneBackListener.onCallPhone("" + item.getUserPhone());
                    }
                    callCenterPresenter.callCenter(requireActivity(), "" + item.getUserPhone(), getArguments().getInt("callType"));
                    break;
            }
        });
        recyclerView.setAdapter(saleOrderAdapter);
    }

    private void startActivityAddEducation(CustomerOrderBean.DatasBean item) {
        // Opens the education-service editor in edit mode. Course id, phone and finance id are
        // packed into an OrderToPayBean, and the child and parent order types are passed
        // separately. It is not started for a result, so returning from it does not refresh the
        // list.
        Intent intent = new Intent(getContext(), AddEducationServiceActivity.class);
        OrderToPayBean.DatasBean bean = new OrderToPayBean.DatasBean();
        bean.setIsShowEducationImage(item.getIsShowEducationImage());
        bean.setCourseId(item.getCourseId());
        bean.setPhone(item.getUserPhone());
        bean.setFinanceId(item.getFinanceId());
        intent.putExtra("bean", bean);
        intent.putExtra("isEdit", true);
        intent.putExtra("type", item.getChildOrderType());
        intent.putExtra("orderType", item.getOrderType());
        startActivity(intent);
    }

    /**
     * Requests one page, using the given filters and the current value of page; the callbacks
     * below update the list, the refresh layout and the status layout.
     */
    public void getData(String userName, String phone) {
        JsonObjectBean param = new JsonObjectBean();
        param.put("trueName", userName);
        param.put("phone", phone);
        param.put("currentPage", page);
        param.put("pageSize", Constant.PAGE_SIZE);
        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/add", "/telemarketing/order/exception_order_list", param, true)
                .execute(new MyStringCallback<BaseCallModel<CustomerOrderBean>>(requireActivity()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<CustomerOrderBean>> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        // Ends both the refresh and the load-more animations before the list is
                        // changed.
                        Util.refreshLoadMoreFinish(refreshLayout);
                        // Switches to content first; an empty first page switches to the empty
                        // layout just below.
                        statusLayoutManager.showContent();
                        List<CustomerOrderBean.DatasBean> orderList = response.body().getData().getDatas();
                        if (page == 1) {
                            if (orderList.isEmpty()) {
                                // Picks the empty-state message: the search wording when either
                                // filter field has text, otherwise the no-orders wording.
                                boolean isSearch = !TextUtils.isEmpty(phoneEdit.getText().toString())
                                        || !TextUtils.isEmpty(nameEdit.getText().toString());
                                statusLayoutManager.showEmpty(0, isSearch ? "没有搜索到相关内容" : "你还没有订单数据！");
                            } else {
                                saleOrderList.clear();
                                saleOrderList.addAll(orderList);
                            }
                        } else {
                            saleOrderList.addAll(orderList);
                        }
                        // A reply with fewer rows than PAGE_SIZE (for example 0 rows on a later
                        // page) is taken as the last page, so load-more is disabled until
                        // onRefresh resets it.
                        if (orderList.size() < Constant.PAGE_SIZE) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        saleOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponseError(int errorCode, String message, BaseCallModel<CustomerOrderBean> data) {
                        super.onResponseError(errorCode, message, data);
                        // Undoes the increment from onLoadMore. Page 1 is left alone, so page
                        // never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        hideDialog();
                        Util.showMsg(requireActivity(), message, statusLayoutManager);
                    }
                });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances before fetching; the error callback in getData reverses this if the request
        // fails.
        page++;
        getData(nameEdit.getText().toString(), phoneEdit.getText().toString());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enables load-more after an earlier short page disabled it.
        refreshlayout.resetNoMoreData();
        // A pull-to-refresh drops both filters, so a refresh always reloads the unfiltered list
        // from page 1.
        nameEdit.setText("");
        phoneEdit.setText("");
        page = 1;
        getData(nameEdit.getText().toString(), phoneEdit.getText().toString());
    }

    @Override
    public void onRetry() {
        // Returns to the loading layout before reloading, because retry is triggered from the
        // error or network layout.
        statusLayoutManager.showLoading();
        onRefresh(refreshLayout);
    }

    /*********** 跟进订单跳转********/
    private void startActivityAddContinue(CustomerOrderBean.DatasBean item, int type) {

        // Maps child order type to the continue-order type. 2 keeps the passed type, which is 1
        // from the only caller. 3 becomes 6, and 4, 5 and 14 pass through as their own values.
        if (item.getChildOrderType() != 2) {
            if (item.getChildOrderType() == 3) {
                type = 6;
            }
            if (item.getChildOrderType() == 4) {
                type = 4;
            }
            if (item.getChildOrderType() == 5) {
                type = 5;
            }
            if (item.getChildOrderType() == 14) {
                type = 14;
            }
        }

        OrderToPayBean.DatasBean bean = new OrderToPayBean.DatasBean();
        bean.setOrderNumber(item.getCourseOrderNumber());
        bean.setCourseId(item.getCourseId());
        bean.setOrderType(item.getOrderType());
        bean.setChooseExamSeason("-1");
        // Not started for a result, so coming back from this flow does not refresh the list.
        ContinueAddTypesOrderActivity.startSelf(requireActivity(), type, bean, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh runs the layout's refresh animation and calls onRefresh through the listener
        // set in setListener, so the list reloads from page 1 with the filters cleared.
        refreshLayout.autoRefresh();
    }

    @Override
    public Activity getCallPhoneActivity() {
        // Unlike requireActivity, used elsewhere, this returns null while the fragment is not
        // attached.
        return getActivity();
    }

    @Override
    public void callCenterSuccess(String data) {
        // Closes the call spinner opened by showDialog(String) before showing the presenter's
        // success message.
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(), data, CodeUtil.TOAST_SUCCESS);
    }


    @Override
    public void showDialog(String msg) {
        // Built once, with the first message it receives; later calls reuse that dialog and ignore
        // msg.
        if (callPhoneDialog == null) {
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), msg);
        }
        callPhoneDialog.show();
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(), msg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_order_text:
                // The add button does not open an editor; it only shows a warning toast.
                Util.t(requireActivity(),"请到客户控制台进行下单！",CodeUtil.TOAST_WRAN);
                break;
            case R.id.search_img:
                search();
                break;
        }
    }

    private void search() {
        // Unlike onRefresh, this keeps the typed filters and shows the search spinner, which
        // getData's callbacks hide.
        page = 1;
        showDialog();
        getData(nameEdit.getText().toString(), phoneEdit.getText().toString());
    }


    /**
     * Posts the remark for one order under the courseOrder key. On success it reloads from page 1,
     * which also clears the filter fields.
     */
    private void handleOrder(int courseId,String reamrk) {
        showDialog();
        JsonObjectBean param = new JsonObjectBean();
        param.put("courseOrder", courseId);
        param.put("reamrk", reamrk);
        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/add", "/telemarketing/order/exception_deal", param, true)
                .execute(new MyStringCallback<BaseCallModel>(requireActivity()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        ToastUtils.showShort("处理成功！");
                        onRefresh(refreshLayout);
                    }

                    @Override
                    public void onResponseError(int errorCode, String message, BaseCallModel data) {
                        super.onResponseError(errorCode, message, data);
                        // On failure the list is left unchanged and only the server message is
                        // shown.
                        hideDialog();
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void showDialog() {
        // Created lazily with the search caption and reused, so order handling shows the same
        // caption.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(requireActivity(), "搜索中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }
}
