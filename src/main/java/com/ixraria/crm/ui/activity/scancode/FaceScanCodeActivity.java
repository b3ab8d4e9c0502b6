/*
 * Lists face-to-face scan sessions page by page, filtered by a chosen date and intention, and
 * starts scanning or record viewing for a session. Pull-to-refresh, load more, the search icon and
 * retry all lead to getListData, which reads pageNum, intentId and the date text at call time, so
 * those must be set before it runs. Intentions load separately into highSeaList and feed the
 * bottom choose dialog, whose pick returns through backChooseList. Tapping a row's action button
 * stores its id in faceScanId and asks for camera permission; once it is granted, showCamera opens
 * ScanCodeActivity with that id.
 */
package com.ixraria.crm.ui.activity.scancode;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FaceScanCodeAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.FaceScanCodeBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import androidx.core.content.ContextCompat;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FaceScanCodeActivity extends BaseActivity implements OnRetryListener, OnRefreshLoadMoreListener, IChooseBottomBackListener, OnPermissionResultListener {
    @BindView(R.id.tv_face_time)
    public TextView tvFaceTime;
    @BindView(R.id.tv_face_project)
    public TextView tvFaceProject;
    @BindView(R.id.search_img)
    public ImageView searchImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The adapter is built on the same data list, so getListData changes data in place and only
     * notifies the adapter.
     */
    public FaceScanCodeAdapter mAdapter;
    /**
     * Page to request next. onRefresh and the search icon reset it to 1, and onLoadMore increments
     * it before fetching, so it is at least 1 whenever a request goes out.
     */
    public int pageNum = 0;
    public List<FaceScanCodeBean.DatasBean> data;
    /**
     * Built on the first date tap and reused afterwards.
     */
    public TimePickerView dateView;
    /**
     * Intention choices filled by getIntentData. It stays empty until that request succeeds, and
     * the intention picker will not open while it is empty.
     */
    public List<BottomDialogDataBean> highSeaList = new ArrayList<>();
    /**
     * Chosen intention id. 0 means no filter and is sent as an empty string.
     */
    public int intentId = 0;
    public Dialog loadDialog;
    /**
     * Session id of the row whose action was tapped. It is kept across the async permission
     * request so showCamera can pass it on, and it is -1 until a row is tapped.
     */
    public int faceScanId = -1;


    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_face_scan_code);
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

        // Must exist before the adapter is built, because the adapter is given this list.
        data = new ArrayList<>();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new FaceScanCodeAdapter(data);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_action:
                    // The id is stored first because the permission result arrives later through
                    // onAllGranted, which reads this field.
                    faceScanId = mAdapter.getData().get(position).getId();
                    getPermission();
                    break;
                case R.id.tv_see:
                    Intent intent = new Intent(FaceScanCodeActivity.this, ScanCodeRecordsActivity.class);
                    // ScanCodeRecordsActivity reads this extra and falls back to 0 when it is
                    // absent.
                    intent.putExtra("faceScanId", mAdapter.getData().get(position).getId());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Both requests start here and are independent, so the session list can arrive before the
        // intentions.
        onRefresh(refreshLayout);
        getIntentData();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "面授扫码";
    }

    @OnClick({R.id.tv_face_time, R.id.tv_face_project, R.id.search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_face_time:
                //选择时间
                chooseBirthday();
                break;
            case R.id.tv_face_project:
                //选择意向
                if (!highSeaList.isEmpty()) {
                    // 0x13 is the pop id that backChooseList checks to recognise this dialog's
                    // answer.
                    Util.showChooseDialog(tvFaceProject, 0x13, 1, highSeaList, getSupportFragmentManager());
                }
                break;
            case R.id.search_img:
                // Clears any earlier no-more-data state so load more works again for the new
                // filter.
                refreshLayout.resetNoMoreData();
                pageNum = 1;
                // Only the search path shows the blocking dialog; both request callbacks close it.
                showDialog();
                getListData();
                break;
            default:
                break;
        }
    }

    /**
     * 动态添加TimePickerView 并添加自定义视图
     */
    private void chooseBirthday() {
        // The picker is built only once, and later taps reopen the same instance.
        if (dateView == null) {
            Calendar selectedDate = Calendar.getInstance();

            Calendar startDate = Calendar.getInstance();
            startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));

            // The picked date text goes into tvFaceTime, which getListData sends as startDate.
            dateView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                tvFaceTime.setText(date);
            }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom, v -> {
                final TextView tvSubmit = v.findViewById(R.id.sure_text);
                TextView cancelTv = v.findViewById(R.id.cancel_text);
                tvSubmit.setOnClickListener(v1 -> {
                    // Confirm calls returnData before dismissing; cancel only dismisses.
                    dateView.returnData();
                    dateView.dismiss();
                });
                cancelTv.setOnClickListener(v12 -> dateView.dismiss());
            }).isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(this,R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(this,R.color.themeColor))
                    .build();

        }

        if (dateView != null) {
            dateView.show();
        }
    }


    private void getPermission() {
        // The permission result comes back to onAllGranted or onDeined on this activity, which is
        // passed as the listener.
        new RTPermission.Builder()
                .permissions(Manifest.permission.CAMERA)
                .start(FaceScanCodeActivity.this, FaceScanCodeActivity.this);
    }

    /**
     * 访问摄像头权限失败
     */
    private void onPermissionDeniedForShowCamera() {
        Util.showToast(this, "访问摄像头权限失败，无法进入！", CodeUtil.TOAST_WRAN);
    }

    /**
     * 获取意向列表
     */
    public void getIntentData() {
        // Cleared first so a retry does not add duplicate choices.
        highSeaList.clear();
        new MyHttpUtil().getDataNotSame(this, "/customer_service/face_scan/list", "/telemarketing/intention/get_all_intention", null, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String error) {
                statusLayoutManager.showError();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // The reply is expected to be a JSON array of objects. Through optInt and
                    // optString, a missing id reads as 0 and a missing name as an empty string.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        BottomDialogDataBean bean = new BottomDialogDataBean();
                        bean.setId(jsonObject.optInt("id"));
                        bean.setName(jsonObject.optString("name"));
                        highSeaList.add(bean);
                    }
                } catch (JSONException e) {
                    statusLayoutManager.showError();
                }
            }
        });
    }

    /**
     * 获取列表数据
     */
    public void getListData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            // Example: intentId 0 sends "", while intentId 5 sends 5.
            jsonObject.put("intention", intentId == 0 ? "" : intentId);
            // The text is empty until a date is picked, so by default the date filter is sent
            // blank.
            jsonObject.put("startDate", tvFaceTime.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new MyHttpUtil().getDataNotSame(this, "/customer_service/face_scan/list", "/customer_service/face_scan/my_list", jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String error) {
                hideDialog();
                // Stops both the refresh and load-more indicators, whichever one started the
                // request.
                Util.refreshLoadMoreFinish(refreshLayout);
                statusLayoutManager.showError();
            }

            @Override
            public void onSuccess(String result) {
                hideDialog();
                Util.refreshLoadMoreFinish(refreshLayout);
                statusLayoutManager.showContent();
                FaceScanCodeBean bean = new Gson().fromJson(result, FaceScanCodeBean.class);
                // Page 1 replaces the list, and later pages append to it.
                if (pageNum == 1) {
                    data.clear();
                    data.addAll(bean.getDatas());
                    mAdapter.notifyDataSetChanged();
                } else {
                    data.addAll(bean.getDatas());
                    mAdapter.notifyDataSetChanged();
                }
                // A short page ends paging. With a page size of 10, a reply of 7 rows marks no
                // more data until the next refresh or search resets it.
                if (bean.getDatas().size() < Constant.PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();
        pageNum = 1;
        getListData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        getListData();
    }

    @Override
    public void onRetry() {
        // Clears both filters so the reload fetches the unfiltered first page, then reloads
        // intentions because their earlier load may also have failed.
        intentId = 0;
        tvFaceProject.setText("");
        tvFaceTime.setText("");
        onRefresh(refreshLayout);
        getIntentData();
    }

    @Override
    public void backChooseList(int popId, List<BottomDialogDataBean> choosedListData) {
        // Only the first chosen item is used; other pop ids and empty choices are ignored.
        if (popId == 0x13 && !choosedListData.isEmpty()) {
            tvFaceProject.setText(choosedListData.get(0).getName());
            intentId = choosedListData.get(0).getId();
        }
    }

    @Override
    public void onAllGranted(String[] permission) {
        showCamera();

    }

    private void showCamera() {
        Intent intent = new Intent(FaceScanCodeActivity.this, ScanCodeActivity.class);
        // Passes the stored session id under the same extra key that ScanCodeActivity reads.
        intent.putExtra("faceScanId", faceScanId);
        startActivityForResult(intent, 0x6f);
    }

    @Override
    public void onDeined(String[] permission) {
        onPermissionDeniedForShowCamera();
    }

    public void showDialog() {
        // Created once and reused on later searches.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        // Called from both request callbacks, including after loads that never showed the dialog.
        Util.closeDialog(loadDialog);
    }
}
