/*
 * Lists the videos of one category in a two-column grid and reopens the list after a video screen
 * reports success. initStatusLayout reads the category id from the "ID" argument and shows the
 * loading view. initView attaches the adapter to the shared datumVideoBeans list. initData posts
 * the id and, on success, refills that same list in place and switches to the content view.
 * Tapping a cell starts DatumVideoActivity for a result, and a RESULT_OK return calls initData
 * again to reload.
 */
package com.ixraria.crm.ui.fragment.datum;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.DatumVideoAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.DatumVideoBeans;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnWatchClick;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.datum.DatumVideoActivity;
import com.ixraria.crm.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

public class DatumVideoFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public DatumVideoAdapter adapter;
    /**
     * Owned by this fragment and handed by reference to the adapter, so it must be mutated in
     * place rather than replaced, or the grid would keep showing the old list.
     */
    public List<DatumVideoBeans> datumVideoBeans = new ArrayList<>();
    /**
     * Assigned only in initStatusLayout from the "ID" argument; until then it keeps the int
     * default 0.
     */
    public int parentId;
    public OnWatchClick onWatchClick;

    @Override
    public void initData() {
        super.initData();
        JsonObjectBean model = new JsonObjectBean();
        // parentId must already hold the argument value here, so initStatusLayout has to run
        // before this request is built; otherwise the body carries 0.
        model.put("twoClassifyId", parentId);
        LogUtil.d("----" + getArguments().getInt("ID"));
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
                // Clearing before adding makes a reload replace the rows instead of appending,
                // e.g. a second load of 6 items leaves 6 rows, not 12.
                datumVideoBeans.clear();
                datumVideoBeans.addAll(response.body().getData());
                // The adapter reads the same list instance, so this redraw is all it needs to pick
                // up the new rows.
                adapter.notifyDataSetChanged();
                statusLayoutManager.showContent();
            }
        });
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_datum_video);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        // The loading view stays up until a successful response calls showContent; the error
        // callback only shows a toast and does not switch views.
        statusLayoutManager.showLoading();
        parentId = getArguments().getInt("ID");
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new DatumVideoAdapter(getContext(), datumVideoBeans);
        // Two columns, so items fill left to right in rows of two, e.g. positions 0 and 1 share
        // the first row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DatumVideoActivity.class);
                // The tapped element is sent as a Parcelable extra under "BEAN", and the category
                // id goes under "PARENT_ID", for the video screen to read.
                intent.putExtra("BEAN", (Parcelable) datumVideoBeans.get(position));
                intent.putExtra("PARENT_ID", parentId);
                // Request code 1 is sent, but onActivityResult does not check it, so any RESULT_OK
                // delivered to this fragment triggers a reload.
                startActivityForResult(intent, 1);
            }
        });
    }

    public void setOnClickListener(OnWatchClick onWatchClick) {
        this.onWatchClick = onWatchClick;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK refreshes; a cancelled or other result leaves the current list unchanged.
        if (resultCode == getActivity().RESULT_OK) {
            initData();
        }
    }
}
