/*
 * Shows one category's videos as a vertical list next to a playing video and lets the host switch
 * which one is marked as playing. initStatusLayout reads the current item from the "BEAN"
 * argument, and initView hands it to the adapter as the highlighted position. initData loads the
 * list using the "PARENT_ID" argument and refills the shared list in place. Taps are forwarded to
 * the OnWatchClick set by the host, and the host calls setChangeVideo to update the playing flags.
 */
package com.ixraria.crm.ui.fragment.datum;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.WatchLivedAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.DatumVideoBeans;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnWatchClick;
import com.ixraria.crm.statuslayout.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

public class DatumVideoTestFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public WatchLivedAdapter adapter;
    /**
     * Shared by reference with the adapter and returned as-is by getDatumVideoBeans, so callers
     * see live contents that change on every reload.
     */
    public List<DatumVideoBeans> datumVideoBeans = new ArrayList<>();
    public OnWatchClick onWatchClick;
    /**
     * The item that was current when the fragment opened; it is read in initStatusLayout and used
     * in initView, so that order must hold.
     */
    public DatumVideoBeans bean;

    public List<DatumVideoBeans> getDatumVideoBeans() {
        return datumVideoBeans;
    }

    @Override
    public void initData() {
        super.initData();
        JsonObjectBean model = new JsonObjectBean();
        // The category id comes straight from the arguments on each call rather than from a stored
        // field.
        model.put("twoClassifyId", getArguments().getInt("PARENT_ID"));
        RequestUtil.postRequest(getContext(), "/internal_training/vedio_class/list", "/internal/vedio/get_vedio_class", model, true)
                .execute(new MyStringCallback<BaseCallModel<List<DatumVideoBeans>>>(getContext()) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel baseCallModel) {
                super.onResponseError(code, msg, baseCallModel);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<DatumVideoBeans>>> response) {
                super.onResponseSuccess(response);
                // Replacing the contents in place, rather than assigning a new list, keeps the
                // adapter and getDatumVideoBeans callers pointing at the current data.
                datumVideoBeans.clear();
                datumVideoBeans.addAll(response.body().getData());
                adapter.notifyDataSetChanged();
                statusLayoutManager.showContent();
            }
        });
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_datum_test_video);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        bean = getArguments().getParcelable("BEAN");
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new WatchLivedAdapter(datumVideoBeans);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // onWatchClick must be set through setOnClickListener before the first tap,
                // because it is dereferenced without a null check. The tapped item is passed with
                // false and its index.
                onWatchClick.clickItemClick(datumVideoBeans.get(position), false, position);
            }
        });
        // This runs while the list is still empty, so the adapter records the starting item before
        // any rows arrive from initData.
        adapter.setPosition(bean);
    }

    /**
     * Called by the host to move the playing marker. It does nothing until initView has built the
     * adapter and a response has filled the list.
     */
    public void setChangeVideo(DatumVideoBeans bean, int isPlay) {
        if (adapter == null || datumVideoBeans.size() == 0) {
            return;
        }
        adapter.setPosition(bean);
        // The index is found by matching bean.id, so the caller's object does not need to be the
        // same instance as the one in the list. It is looked up again on the next line.
        datumVideoBeans.get(adapter.getPositionById(bean.id)).isPlaying = isPlay;
        // Set to 1 on the matched entry whatever isPlay holds.
        datumVideoBeans.get(adapter.getPositionById(bean.id)).media_status = 1;
        // A full refresh is used so that rows which lost the playing marker are redrawn as well.
        adapter.notifyDataSetChanged();
    }

    public void setOnClickListener(OnWatchClick onWatchClick) {
        this.onWatchClick = onWatchClick;
    }
}
