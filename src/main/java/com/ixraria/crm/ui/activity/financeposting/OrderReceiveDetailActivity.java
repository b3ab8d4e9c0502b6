/*
 * Shows the receipts for one order in a two-column grid. startSelf puts type, fid and fidOrCid
 * into the intent, and initView reads them and requests data straight away. When fidOrCid is true
 * the fid is posted as finance_id to the list endpoint and parsed as a list; otherwise it is
 * posted as id to the single-record endpoint and wrapped as one entry. Error code 303 shows the
 * empty view, other errors show the error view with the message, and retry sends the same request
 * again.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FinanceMergesReceiveAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

public class OrderReceiveDetailActivity extends BaseActivity implements OnRetryListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public int type;
    public int fid;
    public boolean fidOrCid;//true：按 finance_id 查询列表  false：按 id 查询单条
    public FinanceMergesReceiveAdapter mAdapter;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "收据";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.fragment_finance_merges_receive);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setRetryListener(this);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        // Missing extras fall back to -1 for type and fid and to false for fidOrCid, so the
        // single-record endpoint is used.
        type = getIntent().getIntExtra("type", -1);
        fid = getIntent().getIntExtra("fid", -1);
        fidOrCid = getIntent().getBooleanExtra("fidOrCid", false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no data; setNewData fills it after a successful response.
        mAdapter = new FinanceMergesReceiveAdapter(null);
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    public void getData() {
        // Each request, including one started by retry, first switches to the loading view.
        statusLayoutManager.showLoading();
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put(fidOrCid ? "finance_id" : "id", fid);
        objectBean.put("type", type);
        RequestUtil.postRequest(this, "", fidOrCid ? "/financial/posting/find_deteails" : "/financial/posting/find_deteail", objectBean, true).execute(new MyStringCallback<BaseCallModel>(this) {
            @Override
            public void onResponseError(int error_code, String msg, BaseCallModel body) {
                super.onResponseError(error_code, msg, body);
                ToastUtils.showShort(msg);
                // Code 303 counts as no receipts and shows the empty view; any other code shows
                // the error view with the server message.
                if (error_code == 303) {
                    statusLayoutManager.showEmpty();
                } else {
                    statusLayoutManager.showError(R.drawable.error, msg);
                }

            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel> httpResponse) {
                super.onResponseSuccess(httpResponse);
                statusLayoutManager.showContent();
                Gson gson = new Gson();
                List<FinacePostBean.DatasBean> datas = new ArrayList<>();

                if (fidOrCid) {
                    // The callback is typed with raw BaseCallModel, so the data goes through Gson
                    // twice, to JSON and back, to become receipt beans.
                    datas = gson.fromJson(gson.toJson(httpResponse.body().getData()), new TypeToken<List<FinacePostBean.DatasBean>>() {
                    }.getType());
                } else {
                    // The single-record branch always adds exactly one entry, so the empty view
                    // below can only come from an empty list response.
                    datas.add(gson.fromJson(gson.toJson(httpResponse.body().getData()), FinacePostBean.DatasBean.class));
                }


                if (datas.isEmpty()) {
                    statusLayoutManager.showEmpty(0, "该订单暂无收据");
                } else {
                    statusLayoutManager.showContent();
                    mAdapter.setNewData(datas);
                }


            }
        });
    }

    @Override
    public void onRetry() {
        getData();
    }

    /**
     * Launches this screen; fidOrCid picks the list lookup by finance_id (true) or the single
     * lookup by id (false).
     */
    public static void startSelf(Context context, int type, int fid, boolean fidOrCid) {
        Intent intent = new Intent(context, OrderReceiveDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("fid", fid);
        intent.putExtra("fidOrCid", fidOrCid);
        context.startActivity(intent);
    }
}
