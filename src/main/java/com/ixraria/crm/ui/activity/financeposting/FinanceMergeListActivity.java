/*
 * Shows the orders picked for a merged posting, lets the user delete them by swiping, and submits
 * them in one request. start passes the selection as a parcelable list under "list", and initView
 * reads it back into data, which both the adapter and the total use. Each deletion changes data,
 * refreshes the adapter and recomputes the total, and the screen closes once the list is empty.
 * The submit button splits data by type into two comma-joined strings of order numbers and closes
 * the screen when the server accepts them.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FinanceMergeLisAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnItemClickListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.SideslipRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Collectors;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;

public class FinanceMergeListActivity extends BaseActivity implements OnRetryListener {


    @BindView(R.id.recyclerView)
    public SideslipRecyclerView recyclerView;
    @BindView(R.id.tv_add_post)
    public TextView tvAddPost;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    public FinanceMergeLisAdapter mAdapter;
    /**
     * The same list object the adapter displays, so removals made here appear once the adapter is
     * notified.
     */
    public List<FinacePostBean.DatasBean> data;
    public Dialog loadingDialog;

    /**
     * The extra key must match the one initView reads back with getParcelableArrayListExtra.
     */
    public static void start(Context context, ArrayList<FinacePostBean.DatasBean> list) {
        Intent starter = new Intent(context, FinanceMergeListActivity.class);
        starter.putParcelableArrayListExtra("list", list);
        context.startActivity(starter);
    }

    public double totalMoney = 0;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "过\u00a0 账";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_finance_merge_list);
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
        data = getIntent().getParcelableArrayListExtra("list");

        initMoney();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FinanceMergeLisAdapter(data);
        recyclerView.setAdapter(mAdapter);

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

            }

            @Override
            public void onDeleteClick(int postion) {
                // Removes the row from the shared list before notifying the adapter, then
                // recomputes the total. Deleting the last row makes initMoney finish the activity.
                data.remove(postion);
                mAdapter.notifyDataSetChanged();
                initMoney();
            }
        });
    }

    /**
     * Sums with BigDecimal so decimal amounts add exactly. For example, 0.1 and 0.2 give 0.3,
     * while adding the doubles directly gives 0.30000000000000004. This also runs from initView,
     * so an empty incoming list closes the screen straight away.
     */
    public void initMoney() {
        BigDecimal sum = BigDecimal.ZERO;
        for (FinacePostBean.DatasBean bean : data) {
            sum = sum.add(BigDecimal.valueOf(bean.getPay_money()));
        }
        totalMoney = sum.doubleValue();
        tvPrice.setText("总金额：" + totalMoney + "元");
        if (data.isEmpty()) {
            finish();
        }
    }

    @Override
    public void onRetry() {

    }

    @OnClick(R.id.tv_add_post)
    public void onViewClicked() {
        addDatas();
    }

    public void addDatas() {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        // Rows of type "1" go into list and rows of type "2" into groupList, each as their order
        // numbers joined by commas. For example, type-1 orders A and B become "A,B". Rows of any
        // other type are sent in neither, and a type with no rows yields an empty string.
        bean.put("list", Stream.of(data).filter((Predicate<FinacePostBean.DatasBean>) item -> {
            return "1".equals(item.getType());
        }).map((Function<FinacePostBean.DatasBean, String>) FinacePostBean.DatasBean::getOrder_number)
                .collect(Collectors.joining(",")));

        bean.put("groupList", Stream.of(data).filter((Predicate<FinacePostBean.DatasBean>) item -> {
            return "2".equals(item.getType());
        }).map((Function<FinacePostBean.DatasBean, String>) FinacePostBean.DatasBean::getOrder_number)
                .collect(Collectors.joining(",")));

        // data is not empty here, because initMoney closes the screen once it empties. The school
        // id is taken from the first row only.
        bean.put("school", data.get(0).getS_id());
        RequestUtil.postRequest(this, "/financial/posting/list", "/financial/posting/add", bean, true).execute(new MyStringCallback<BaseCallModel<Object>>(this) {
            @Override
            public void onFinish() {
                // Closes the dialog that showDialog opened before the request was sent.
                super.onFinish();
                Util.closeDialog(loadingDialog);
            }

            @Override
            public void onResponseError(int code, String msg, BaseCallModel<Object> result) {
                super.onResponseError(code, msg, result);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<Object>> response) {
                super.onResponseSuccess(response);
                ToastUtils.showShort("合并成功！");
                finish();
            }
        });
    }

    /**
     * Creates the dialog on the first submit and reuses it afterwards. The isShowing check keeps a
     * repeated tap from showing it a second time.
     */
    public void showDialog() {
        if (loadingDialog == null) {
            LoadDialog loadDialog = new LoadDialog();
            loadingDialog = loadDialog.loadDialog(this, "提交中");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
