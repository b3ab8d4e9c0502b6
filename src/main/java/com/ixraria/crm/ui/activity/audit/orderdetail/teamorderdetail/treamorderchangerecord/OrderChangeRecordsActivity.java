/*
 * Shows a list of order change records fetched once from the server. initStatusLayout sets up the
 * content, empty, error, loading and network layouts and starts in the loading state. initView
 * gives the adapter a list that the activity keeps. initData posts the intent's "finance" value.
 * On success it parses the reply as a JSON array of OrderChangeRecordsBean, appends the records to
 * that list and switches to content. On failure it switches to the error layout and shows a toast.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.treamorderchangerecord;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.OrderChangeRecordsAdapter;
import com.ixraria.crm.bean.OrderChangeRecordsBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;

public class OrderChangeRecordsActivity extends BaseActivity implements OnRetryListener{
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public int page = 1;//第几页
    /**
     * The adapter from initView shares this list, so new records appear only after they are added
     * here and notifyDataSetChanged is called.
     */
    public List<OrderChangeRecordsBean> list;
    public OrderChangeRecordsAdapter adapter;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "修改记录";
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_order_change_records);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The screen stays in the loading state until one of the request callbacks switches it to
        // content or error.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        list = new ArrayList<>();
        adapter = new OrderChangeRecordsAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
        JSONObject object = new JSONObject();
        try {
            // The "finance" extra falls back to 0 when the intent does not carry it, and that
            // value is what the request sends.
            object.put("finance",getIntent().getIntExtra("finance",0));
            new MyHttpUtil().getDataNotSame(this, null, "/inspection/order/inspection_order_change", object, new OnHttpCallBack<String>() {
                @Override
                public void onFail(String result) {
                    statusLayoutManager.showError();
                    RxToast.info(getApplicationContext(), result, 0,true).show();
                }

                @Override
                public void onSuccess(String result) {
                    // The reply must be a JSON array at top level. Gson maps each element onto one
                    // bean by field name.
                    List<OrderChangeRecordsBean> temp = new Gson().fromJson(result,new TypeToken<List<OrderChangeRecordsBean>>(){}.getType());
                    // Records are appended rather than replaced, so the list holds everything
                    // loaded since initView created it.
                    list.addAll(temp);
                    adapter.notifyDataSetChanged();
                    statusLayoutManager.showContent();
                }

                @Override
                public void onFail(int errCode, String msg) {
                    // This overload only defers to the interface's default, so only onFail(String)
                    // switches to the error layout.
                    OnHttpCallBack.super.onFail(errCode, msg);
                }


            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
