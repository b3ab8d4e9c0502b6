/*
 * Shows the sign-in records of one scan session page by page, with optional name and phone
 * filters. The session id comes from the "faceScanId" intent extra, and every fetch goes through
 * getListData, which reads pageNum and both text fields at call time. Pull-to-refresh and retry
 * clear the filters and reload page 1. The search icon reloads page 1 with the typed filters, and
 * load more asks for the next page. After each reply, load more is switched on or off by comparing
 * the rows held with the server's total.
 */
package com.ixraria.crm.ui.activity.scancode;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ScanCodeRecordsAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.ScanCodeRecordsBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.request.base.Request;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;

public class ScanCodeRecordsActivity extends BaseActivity implements OnRetryListener, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_phone)
    public EditText tvPhone;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.search_img)
    public ImageView searchImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ScanCodeRecordsAdapter mAdapter;
    /**
     * Next page to fetch. Refresh and search reset it to 1, and load more increments it.
     */
    public int pageNum = 1;
    /**
     * Shared with the adapter; each reply changes it in place.
     */
    public List<ScanCodeRecordsBean.DatasBean> data;
    public Dialog loadDialog;
    /**
     * 0 when the intent carries no extra.
     */
    public int faceScanId = 0;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_scan_code_records);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        // Tapping retry on the error page calls onRetry.
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();

        data = new ArrayList<>();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new ScanCodeRecordsAdapter(data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Read before the first fetch, because getListData puts it in every request body.
        faceScanId = getIntent().getIntExtra("faceScanId", 0);
        onRefresh(refreshLayout);
        getListData();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "面授扫码";
    }

    @OnClick({R.id.search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_img:
                // Keeps the typed name and phone, unlike onRefresh, which clears them.
                pageNum = 1;
                getListData();
                break;
            default:
                break;
        }
    }

    /**
     * 获取列表数据
     */
    public void getListData() {
        // Shown for every fetch, including pull and load more. onFinish closes it whether the
        // request succeeded or failed.
        showDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("faceScanId", faceScanId);
            // Empty fields are sent as empty strings.
            jsonObject.put("userName", tvName.getText().toString());
            jsonObject.put("phone", tvPhone.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request requestCall = RequestUtil.postRequest(this, "/customer_service/face_scan/sign_in_list", "/customer_service/sign_info/list", jsonObject, true);
        if (requestCall != null) {
            requestCall.execute(new MyStringCallback<BaseCallModel<ScanCodeRecordsBean>>(this) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    hideDialog();
                }

                @Override
                public void onResponseError(int code, String errorMsg, BaseCallModel<ScanCodeRecordsBean> baseCallModel) {
                    super.onResponseError(code, errorMsg, baseCallModel);
                    // An error stops the refresh indicators and shows the error page.
                    Util.refreshLoadMoreFinish(refreshLayout);
                    statusLayoutManager.showError();
                }

                @Override
                public void onResponseSuccess(Response<BaseCallModel<ScanCodeRecordsBean>> response) {
                    super.onResponseSuccess(response);
                    Util.refreshLoadMoreFinish(refreshLayout);
                    List<ScanCodeRecordsBean.DatasBean> datas = response.body().getData().getDatas();
                    // Page 1 replaces the list. An empty first page keeps the current status view
                    // and only shows a toast.
                    if (pageNum == 1) {
                        data.clear();
                        data.addAll(datas);
                        if (!datas.isEmpty()) {
                            statusLayoutManager.showContent();
                        } else {
                            ToastUtils.showShort("无内容！");
                        }

                    } else {
                        data.addAll(datas);
                        if (!datas.isEmpty()) {
                            statusLayoutManager.showContent();
                        }
                    }

                    // Example: with totalRow 25 and pages of 10, the third reply brings the count
                    // to 25, so load more is turned off and a no-more-data toast appears. A later
                    // reply with fewer rows than the total turns it back on.
                    if (data.size() >= response.body().getData().getTotalRow()) {
                        refreshLayout.setEnableLoadMore(false);
                        ToastUtils.showShort("没有更多数据了");
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // One notify after both branches covers both the replace and the append case.
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Pull-to-refresh drops any typed filters, so it always reloads the unfiltered list.
        tvName.setText("");
        tvPhone.setText("");
        getListData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        getListData();
    }

    @Override
    public void onRetry() {
        tvName.setText("");
        tvPhone.setText("");
        onRefresh(refreshLayout);
    }

    public void showDialog() {
        // Created once and reused.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }
}
