/*
 * Shows the receipts of one merged posting entry in a two-column grid. initView reads the entry
 * from the arguments under "bean". getData then posts the entry's individual and group order lists
 * and replaces the adapter's data with the map list from the response. The status layout shows
 * loading first, then either the error layout with the server message, the empty layout or the
 * content, and onRetry repeats the request.
 */
package com.ixraria.crm.ui.activity.financeposting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FinanceMergesReceiveAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.FinaceMergeBean;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.bean.FinceMergeReciptBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.BaseFragment;

import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;

public class FinanceMergesReceiveFragment extends BaseFragment implements OnRetryListener {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public FinanceMergesReceiveAdapter mAdapter;
    public FinaceMergeBean.DatasBean bean;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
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

        // Read before getData runs, because the request body is built from this entry's order
        // lists; the arguments must therefore carry it.
        bean = getArguments().getParcelable("bean");
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        // Starts empty; data is filled in by setNewData after a successful response.
        mAdapter = new FinanceMergesReceiveAdapter(null);
        recyclerView.setAdapter(mAdapter);

        getData();
    }

    public void getData() {
        statusLayoutManager.showLoading();
        // Unlike the detail list, this request sends no type key, only the two order lists and
        // empty dates.
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("individualIds", this.bean.getSchool_course_order_list());
        bean.put("groupIds", this.bean.getSchool_group_course_order_list());
        bean.put("startDate", "");
        bean.put("endDate", "");
        RequestUtil.postRequest(requireActivity(), "/financial/posting/postedReceipt", "/financial/posting/post_tickets", bean, true).execute(new MyStringCallback<BaseCallModel<FinceMergeReciptBean>>(requireActivity()) {


            @Override
            public void onResponseError(int code, String msg, BaseCallModel<FinceMergeReciptBean> result) {
                super.onResponseError(code, msg, result);
                // Passes the server message to the error layout so the error view shows that text.
                statusLayoutManager.showError(0, msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<FinceMergeReciptBean>> response) {
                super.onResponseSuccess(response);
                statusLayoutManager.showContent();
                List<FinacePostBean.DatasBean> resultData = response.body().getData().getMap();
                // An empty map list shows the empty layout. Otherwise the grid's data is replaced
                // with the new list.
                if (resultData.isEmpty()) {
                    statusLayoutManager.showEmpty();
                } else {
                    statusLayoutManager.showContent();
                    mAdapter.setNewData(resultData);
                }
            }
        });
    }

    @Override
    public void onRetry() {
        getData();
    }
}
