/*
 * Shows a paged, searchable list of sale orders loaded from the telemarketing order-list endpoint,
 * with pull-to-refresh, load-more and a status layout for the loading, empty and error states.
 * initView picks the first request: with an "orderNumber" argument it runs a search that keeps the
 * name and phone fields, otherwise it runs a refresh that clears every filter. Both paths reset
 * page to 1 and call getData, whose callback replaces or extends saleOrderList, the list the
 * adapter shows. Row buttons can start a call through CallCenterPresenter, open order detail or
 * customer info, or show the payment address as a QR code in the nested QrDialogFragment, which
 * can save the image. The presenter reports call progress back through showDialog and the success
 * and failure callbacks.
 */
package com.ixraria.crm.ui.activity.saleorder.saleorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.SaleOrderAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.CustomerOrderBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.saleorder.customerinfo.NotChangeInfoActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MediaSaver;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import androidx.fragment.app.FragmentManager;

public class SaleOrderCustomerFragment extends PhoneFragment implements OnRefreshLoadMoreListener, OnRetryListener, View.OnClickListener, CallCenterContract.View{

    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.search_img)
    public ImageView searchImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public SaleOrderAdapter saleOrderAdapter;
    /**
     * The adapter is built on this same list object in setAdapter, and getData changes it in place
     * before notifying, so it must never be reassigned.
     */
    public List<CustomerOrderBean.DatasBean> saleOrderList = new ArrayList<>();
    /**
     * One-based page sent as currentPage; refresh and search set it back to 1, and load-more
     * increments it before the request.
     */
    public int page = 1;
    /**
     * Taken from the arguments in initView; refresh and the search button set it to null, so only
     * the first search filters by it.
     */
    public String orderNumber;
    public Dialog loadDialog;
    /**
     * Created on the first showDialog call and reused for every later call.
     */
    public Dialog callPhoneDialog;
    public CallCenterPresenter callCenterPresenter;

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchImg.setOnClickListener(this);
    }

    @Override
    public void initStatusLayout() {
        // The builder wires retries to onRetry, and the manager starts in the loading state until
        // getData's callback picks content, empty or error.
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
        super.initView();
        callCenterPresenter = new CallCenterPresenter(this);
        setAdapter();
        // The default "" means a missing key behaves like an empty order number.
        orderNumber = getArguments().getString("orderNumber","");
        // An empty number goes through onRefresh, which also clears the name and phone fields; a
        // given number keeps the fields and only resets the page.
        if (TextUtils.isEmpty(orderNumber)){
            onRefresh(refreshLayout);
        }else {
            search();
        }
    }

    private void search() {
        page = 1;
        getData();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        saleOrderAdapter = new SaleOrderAdapter(saleOrderList);
        saleOrderAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // The position indexes the adapter's data, which is the same list as saleOrderList.
            CustomerOrderBean.DatasBean info = saleOrderAdapter.getData().get(position);
            switch (view.getId()){
                case R.id.call_phone_img:
                    if(null != callPhoneBackListener){
                        // Concatenating with "" turns the phone value into a String before it
                        // reaches the listener and the presenter.
                        callPhoneBackListener.onCallPhone(""+info.getUserPhone());
                    }
                    // Bundle.getInt gives 0 when "callType" is absent.
                    callCenterPresenter.callCenter(requireActivity(),""+ info.getUserPhone(), getArguments().getInt("callType"));
                    break;
                case R.id.tv_detail:// 订单详情
                    Intent orderDetailIntent = new Intent(requireActivity(), OrderDetailActivity.class);
                    orderDetailIntent.putExtra("type", 0);
                    orderDetailIntent.putExtra("id", info.getCourseId());
                    startActivity(orderDetailIntent);
                    break;
                case R.id.tv_info://基本信息
                    toActivity(NotChangeInfoActivity.class, info.getUserId());
                    break;
                case R.id.iv_qr:// 二维码
                    // Taps repeated quickly on the same view id are ignored, so a double tap does
                    // not build two dialogs.
                    if (!NoDoubleClick.isFastClick(view.getId())) {
                        new Thread(() -> {
                            // The 720×720 QR image is built on a worker thread, and the dialog is
                            // posted back to the main looper because fragment transactions need
                            // the main thread.
                            Bitmap qrBitmap = CodeUtils.createImage(info.getPaymentAddress(), 720, 720, null);
                            new Handler(Looper.getMainLooper()).post(() -> new QrDialogFragment().qrBitmap(qrBitmap).show(getChildFragmentManager(), "QrDialogFragment"));
                        }).start();
                    }
                    break;
            }
        }));
        recyclerView.setAdapter(saleOrderAdapter);
    }

    private void toActivity(Class<?> cls, int userId) {
        Intent intent = new Intent(requireActivity(), cls);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Does not add an order; it only shows a warning toast.
        if (id == R.id.add_order_text) {// 添加订单
            Util.t(requireActivity(),"请到客户控制台进行下单！",CodeUtil.TOAST_WRAN);
        } else if (id == R.id.search_img) {
            // Drops the order-number filter, so the search uses only the name and phone fields.
            orderNumber = null;
            search();
        }
    }

    private void showQrDialog() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more after an earlier response marked the last page.
        refreshLayout.resetNoMoreData();
        orderNumber = null;
        nameEdit.setText("");
        phoneEdit.setText("");
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // getData reads the new page value, so the increment has to come before the call.
        page++;
        getData();
    }

    public void getData() {
        String mPhone = phoneEdit.getText().toString();
        // Only input longer than 11 characters that is not an exact mobile number is rejected;
        // shorter partial input such as "138" passes as a filter, while a 12-character string is
        // stopped here before any request is sent.
        if (mPhone.length() > 11 && !RegexUtils.isMobileExact(mPhone)) {
            ToastUtils.showShort("手机号输入不合法");
            return;
        }
        statusLayoutManager.showLoading();
        JsonObjectBean jsonBean = new JsonObjectBean();
        // Empty dates put no date limit on the query.
        jsonBean.put("startDate", "");
        jsonBean.put("endDate", "");
        jsonBean.put("orderNumber", orderNumber);
        jsonBean.put("trueName", nameEdit.getText().toString());
        jsonBean.put("phone", mPhone);
        jsonBean.put("currentPage", page);
        jsonBean.put("pageSize", Constant.PAGE_SIZE);

        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/list", "/telemarketing/order/list", jsonBean, true)
                .execute(new MyStringCallback<BaseCallModel<CustomerOrderBean>>(requireActivity()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<CustomerOrderBean>> response) {
                        super.onResponseSuccess(response);
                        // Stops the refresh or load-more animation before the list is updated.
                        Util.refreshLoadMoreFinish(refreshLayout);
                        statusLayoutManager.showContent();
                        List<CustomerOrderBean.DatasBean> datas = response.body().getData().getDatas();
                        LogUtils.d(datas.isEmpty()+"你还没有订单数据");
                        // Page 1 replaces the list and later pages append to it. An empty first
                        // page shows the empty layout and returns before the list is cleared. Its
                        // message depends only on whether the phone or name field has text, not on
                        // orderNumber.
                        if (page == 1) {
                            if (datas.isEmpty()) {
                                boolean hasSearch = !(TextUtils.isEmpty(phoneEdit.getText().toString())
                                        && TextUtils.isEmpty(nameEdit.getText().toString()));
                                statusLayoutManager.showEmpty(0, hasSearch ? "没有搜索到相关内容" : "你还没有订单数据！");
                                return;
                            }
                            saleOrderList.clear();
                            saleOrderList.addAll(datas);
                        } else {
                            saleOrderList.addAll(datas);
                        }
                        // A page shorter than PAGE_SIZE is taken as the last one, which turns off
                        // further load-more until the next refresh.
                        if (datas.size() < Constant.PAGE_SIZE)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        saleOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponseError(int res, String msg, BaseCallModel<CustomerOrderBean> mbaBaseCallModel) {
                        super.onResponseError(res, msg, mbaBaseCallModel);
                        // The error layout covers the list, and its retry goes to onRetry.
                        statusLayoutManager.showError();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onRetry() {
        statusLayoutManager.showLoading();
        // A retry always goes through a full refresh, so any search filters are cleared.
        onRefresh(refreshLayout);
    }

    /**
     * Shows a QR bitmap passed in with qrBitmap before show. The bitmap is kept only in a field,
     * not in the arguments, and onStart reads its window settings from the getters below.
     */
    public static class QrDialogFragment extends DialogFragment {
        public Bitmap bitmap;

        public QrDialogFragment qrBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public float getDimAmount() {
            return 0.5f;
        }

        public float getScaleWidth() {
            return 0.8f;
        }

        public int getGravity() {
            return Gravity.CENTER;
        }

        public boolean getCanceledOnTouchOutside() {
            return true;
        }

        public boolean getCanceled() {
            return true;
        }

        public int getDialogAnim() {
            // -1 means no custom window animation; onCreateView checks for it.
            return -1;
        }

        public int getWindowHeight() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        public int getWindowWidth() {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 80% of the screen width; on a 1080 px wide screen that is 864 px.
            return (int) (dm.widthPixels * getScaleWidth());
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Removes the dialog title and keeps the fragment's current theme.
            setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());

        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (getDialogAnim() != -1 && getDialog().getWindow() != null) {
                WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                if (lp != null) {
                    lp.windowAnimations = getDialogAnim();
                }
            }
            return inflater.inflate(R.layout.dialog_qr_layout, container, false);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (null != getDialog()) {
                getDialog().setCanceledOnTouchOutside(getCanceledOnTouchOutside());
                getDialog().setCancelable(getCanceled());
                getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (KeyEvent.KEYCODE_BACK == keyCode) {
                            // Returning true would swallow the back key. Because getCanceled is
                            // true, this returns false and back closes the dialog as usual.
                            return !getCanceled();
                        }
                        return false;
                    }
                });
                Window window = getDialog().getWindow();
                if (window != null) {
                    View v = window.getDecorView();
                    v.setPadding(0, 0, 0, 0);
                    // Zero padding and a transparent background let the inflated layout fill the
                    // sized window.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = getGravity();
                    lp.dimAmount = getDimAmount();
                    lp.width = getWindowWidth();// 宽度按屏幕大小的百分比
                    // Integer math gives a 3:4 window; a width of 864 gives 864/3 = 288, then 288
                    // × 4 = 1152.
                    lp.height = lp.width / 3 * 4;
                    window.setAttributes(lp);
                }
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ImageView ivQr = view.findViewById(R.id.iv_qr);
            TextView tvSave = view.findViewById(R.id.tv_save);
            ivQr.setImageBitmap(bitmap);
            tvSave.setOnClickListener(v -> {
                if (!NoDoubleClick.isFastClick(v.getId())) {
                    new Thread(() -> {
                        // Saves the bitmap as a JPEG at quality 100 on a worker thread, then posts
                        // the success toast to the main thread.
                        MediaSaver.INSTANCE.moveImageInternal2External(getContext(), bitmap, null,
                                null, Bitmap.CompressFormat.JPEG, 100);
                        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort("保存成功"));
                    }).start();
                }
            });
        }

        @Override
        public void show(@NonNull FragmentManager manager, @Nullable String tag) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitAllowingStateLoss lets the dialog be shown even if the host's state was saved
            // while the QR image was being built.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void showDialog(String msg) {
        // The message is used only when the dialog is first created; later calls show the same
        // dialog with its first text.
        if (callPhoneDialog == null)
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), msg);
        callPhoneDialog.show();
    }

    @Override
    public void callCenterSuccess(String msg) {
        // Both outcomes close the progress dialog before the toast.
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(),msg,CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(),msg,CodeUtil.TOAST_ERROR);
    }

    @Override
    public Activity getCallPhoneActivity() {
        // getActivity returns null while the fragment is not attached.
        return getActivity();
    }
}
