/*
 * Lists the orders covered by one merged posting entry, and each row opens its detail screen when
 * tapped. initView reads the entry from the fragment arguments under "bean". getData then sends
 * the entry's individual and group order lists to the server and fills the adapter from the map
 * list in the response. The status layout moves from loading to error, empty or content depending
 * on the outcome, and onRetry repeats the same request.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FinanceMergeDetailListAdapter;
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

public class FinanceMergesDetailFragment extends BaseFragment implements OnRetryListener {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public FinanceMergeDetailListAdapter mAdapter;
    /**
     * Set in initView from the arguments. getData reads its order lists, so getData must run after
     * it is set.
     */
    public FinaceMergeBean.DatasBean bean;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_finance_merges_detail);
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

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Starts with no data; rows arrive through setNewData once the request succeeds.
        mAdapter = new FinanceMergeDetailListAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Hands the item at the tapped position to the detail screen.
                FinancePostDetailActivity.startSelf(requireActivity(), mAdapter.getItem(i));
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The arguments must hold a parcelable under "bean", because getData reads its order lists
        // right after.
        bean = getArguments().getParcelable("bean");

        getData();
    }

    public void getData() {
        statusLayoutManager.showLoading();
        // This local request body has the same name as the field, which is why the posting entry
        // is reached through this.bean below.
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("type", 0);
        bean.put("individualIds", this.bean.getSchool_course_order_list());
        bean.put("groupIds", this.bean.getSchool_group_course_order_list());
        bean.put("startDate", "");
        bean.put("endDate", "");
        RequestUtil.postRequest(requireActivity(), "/financial/posting/postedDetail", "/financial/posting/post_list", bean, true).execute(new MyStringCallback<BaseCallModel<FinceMergeReciptBean>>(requireActivity()) {


            @Override
            public void onResponseError(int code, String msg, BaseCallModel<FinceMergeReciptBean> result) {
                super.onResponseError(code, msg, result);
                statusLayoutManager.showError();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<FinceMergeReciptBean>> response) {
                super.onResponseSuccess(response);
                statusLayoutManager.showContent();
                List<FinacePostBean.DatasBean> resultData = response.body().getData().getMap();
                // An empty map list switches to the empty layout rather than showing a blank list.
                // Otherwise the adapter's data is replaced, not appended to.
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
