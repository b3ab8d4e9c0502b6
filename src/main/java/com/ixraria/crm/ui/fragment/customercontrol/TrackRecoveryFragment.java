/*
 * Shows a paged, searchable customer list for one of three follow-up scopes chosen by the "type"
 * argument, and sends each row's buttons to customer details, order entry, audition booking or a
 * call-center dial. initData reads type, initStatusLayout binds the content view, initView builds
 * the adapter and both presenters, and setListener wires the search icon and the pull gestures.
 * setAdapter and setListener read contentBinding, and the adapter is built with type, so the two
 * earlier steps must have run first. Every fetch passes the shared page counter, the phone and
 * name fields and the scope URL to CustomerControlPresenter.getTrack. getTrackSuccess or showMsg
 * then settles the result into trackList.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.TrackRecoveryAdapter;
import com.ixraria.crm.bean.ControlNoTrackBean;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.databinding.TrackRecoveryFragmentContentLayoutBinding;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddAuditionActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.OnCallPhoneListener;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import androidx.databinding.DataBindingUtil;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 跟踪、回收
 */

public class TrackRecoveryFragment extends PhoneFragment implements OnRetryListener, OnRefreshLoadMoreListener, CustomerControlContract.ICustomerView, View.OnClickListener, CallCenterContract.View {

    //范围筛选 type   0 今日跟踪  1 三日跟踪  2 三日回收

    public int type;
    //加载中dialog
    public Dialog loadDialog;
    //拨打电话时的dialog
    public Dialog callPhoneDialog;
    /**
     * The adapter is built with this list, and getTrackSuccess clears and refills this same
     * instance before calling notifyDataSetChanged.
     */
    public List<ControlNoTrackBean.DatasBean > trackList=new ArrayList<>();
    /**
     * 1-based page of the latest request: onResume, search and refresh set it to 1, load-more adds
     * one, and showMsg steps it back after a failed later page.
     */
    public int page=1;
    public CustomerControlPresenter controlPresenter;
    public TrackRecoveryFragmentContentLayoutBinding contentBinding;
    public TrackRecoveryAdapter controlAdapter;
    //用户列表选择的position
    public int position=-1;
    /**
     * Used here only by the phone icon in setAdapter, to ask the call center to dial the row's
     * number.
     */
    public CallCenterPresenter callCenterPresenter;
    @Override
    public void initData() {
        super.initData();
        // Read before setAdapter runs, because the adapter, getUrlAddress and the empty-list text
        // all depend on it; the fragment must have arguments, and a missing key gives 0.
        type=getArguments().getInt("type",0);

    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder=StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.track_recovery_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager=builder.build();
        // The loading layout stays up until getTrackSuccess or showMsg replaces it.
        statusLayoutManager.showLoading();
        // Every later view access goes through this binding, so initView and setListener need it
        // to be set here first.
        contentBinding= DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        callCenterPresenter=new CallCenterPresenter(this);
        setAdapter();
        controlPresenter=new CustomerControlPresenter(this);
    }

    @Override
    public void setListener() {
        super.setListener();
        contentBinding.searchImg.setOnClickListener(this);
        contentBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次进入页面刷新信息时，重新获取列表
        page=1;
        // Returning from a screen started for a result reloads page 1 with the current search
        // text; clearing the no-more-data flag lets load-more work again after an earlier short
        // page.
        contentBinding.refreshLayout.resetNoMoreData();
        controlPresenter.getTrack(requireActivity(),page,contentBinding.phoneEdit.getText().toString(),contentBinding.nameEdit.getText().toString(),getUrlAddress());
    }

    private void setAdapter(){
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        controlAdapter=new TrackRecoveryAdapter(trackList,type);
        contentBinding.recyclerView.setAdapter(controlAdapter);
        // The lambda's position parameter hides the selected-row field; InfoOrAddOrder copies it
        // into that field.
        controlAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ControlNoTrackBean.DatasBean item = controlAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.customer_info_view://客户信息
                    // convertBean turns the list row into the CustomerControlBean type that the
                    // detail and order screens take.
                    InfoOrAddOrder(true,position,convertBean(item) );
                    break;
                case R.id.add_order_text://添加订单
                    InfoOrAddOrder(false,position,convertBean(item));
                    break;
                //预约试听
                case R.id.tv_order_audition:
                    AddAuditionActivity.startSelf(requireActivity(),item.getId(),item.getName(),String.valueOf(item.getHidePhone()));
                    break;
                //电话图标
                case R.id.phone_text:
                    // Bundle.getInt returns 0 when "callType" is absent, and that 0 is passed
                    // through to callCenter.
                    int arguments = getArguments().getInt("callType");
                    // The optional listener gets the number as text first, then the call-center
                    // request is sent with the same number.
                    if (callPhoneBackListener!=null)
                    callPhoneBackListener.onCallPhone(trackList.get(position).getPhone()+"");
                    callCenterPresenter.callCenter(requireActivity(),trackList.get(position).getPhone()+"",arguments);

                    break;
            }
        });


    }

    /**
     * Saves the chosen row in the position field, then opens either the info screen with only the
     * customer id or the order screen with the whole bean, each under its own CodeUtil request
     * code.
     */
    public void InfoOrAddOrder(boolean isInfo,int position,CustomerControlBean item){
        this.position = position;
        if (isInfo){
            Intent intent = new Intent(getContext(), CustomerInfoActivity.class);
            intent.putExtra("userId",item.getId());
            startActivityForResult(intent,CodeUtil.CUSTOMER_INFO_REQUEST_CODE);
        } else {
            Intent intent = new Intent(getContext(), AddOrderActivity.class);
            intent.putExtra("bean",item);
            startActivityForResult(intent,CodeUtil.OPEN_SUCCESS_REQUEST_CODE);
        }


    }

    /**
     * Picks between the search and the no-customers empty text in getTrackSuccess by negating
     * ViewUtil.isTextEmpty over the name and phone text.
     */
    private boolean isSearch(){
        String s = contentBinding.nameEdit.getText().toString();
        String phone=contentBinding.phoneEdit.getText().toString();
        return !ViewUtil.isTextEmpty(s,phone);
    }

    /**
     * Works like a refresh but first shows the lazily built search dialog; hideDialog closes it.
     */
    private void search(){
        page=1;
        contentBinding.refreshLayout.resetNoMoreData();
        showDialog();
        controlPresenter.getTrack(requireActivity(),page,contentBinding.phoneEdit.getText().toString(),contentBinding.nameEdit.getText().toString(),getUrlAddress());
    }

    @Override
    public void getTrackSuccess(ControlNoTrackBean data) {
        Util.refreshLoadMoreFinish(contentBinding.refreshLayout);
        // Content is shown first so that the empty layout below can replace it when page 1 comes
        // back empty.
        statusLayoutManager.showContent();
        if (page==1){
            if (data.getDatas().isEmpty()){
                trackList.clear();
                // Example: type 1 with both fields blank shows "你没有3日内需跟踪客户！"; any type other than
                // 0 or 1 uses the recovery wording.
                statusLayoutManager.showEmpty(0,isSearch()?"没有搜索到相关内容！":"你没有"+(type==0?"今日需跟踪":(type==1?"3日内需跟踪":"3日内需回收"))+"客户！");
            }else {
                trackList.clear();
                trackList.addAll(data.getDatas());
            }
        }else{
            // An empty later page appends nothing and keeps the rows already loaded.
            trackList.addAll(data.getDatas());
        }
        controlAdapter.notifyDataSetChanged();
        // The comparison is on the page just received, not on the whole accumulated list.
        if (data.getDatas().size()<Constant.PAGE_SIZE){
            contentBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void showMsg(String msg) {
        Util.showMsg(getContext(),msg,statusLayoutManager);
        Util.refreshLoadMoreFinish(contentBinding.refreshLayout);
        // Example: a load-more from page 3 to 4 fails, page goes back to 3, and the next load-more
        // asks for page 4 again; a failure on page 1 leaves the counter at 1.
        if (page>1){
            page--;
        }
    }


    @Override
    public void showDialog(String msg) {
        // The call dialog is built once, using the first message it gets; later calls show the
        // same instance, and both callCenter callbacks close it.
        if (callPhoneDialog==null){
            callPhoneDialog=new LoadDialog().loadDialog(getContext(),msg);
        }
        callPhoneDialog.show();
    }

    @Override
    public void hideDialog() {
        // Closes the search dialog that the no-argument showDialog opens.
        Util.closeDialog(loadDialog);
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(),msg,CodeUtil.TOAST_ERROR);
    }

    @Override
    public void callCenterSuccess(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(),msg,CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }

    @Override
    public void showDialog() {
        // Built once and then reused by every later search.
        if (loadDialog==null)
        loadDialog=new LoadDialog().loadDialog(getContext(),"搜索中");
        loadDialog.show();
    }


    public String getUrlAddress(){
        // Type 0 maps to the today endpoint and 1 to the three-day tracking endpoint; 2, or any
        // other value, maps to the three-day recovery endpoint.
        return type==0?"/telemarketing/user/get_today_track_user":(type==1?"/telemarketing/user/get_three_day_track_user":"/telemarketing/user/get_three_day_recovery_user");
    }

    /**
     * Copies seven fields; the phone goes through String.valueOf, and any other
     * CustomerControlBean field keeps its default.
     */
    public static CustomerControlBean convertBean(ControlNoTrackBean.DatasBean bean){
        CustomerControlBean mBean= new CustomerControlBean();
        mBean.setId(bean.getId());
        mBean.setIdCard(bean.getIdCard());
        mBean.setName(bean.getName());
        mBean.setPhone(String.valueOf(bean.getPhone()));
        mBean.setWechat(bean.getWechat());
        mBean.setIsShowEducationImage(bean.getIsShowEducationImage());
        mBean.setCompany(bean.getCompany());
        return mBean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The search icon is the only view registered with this listener in setListener.
            case R.id.search_img:

                search();

                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves up before the request is sent; showMsg moves it back if the request
        // fails.
        page++;
        controlPresenter.getTrack(requireActivity(),page,contentBinding.phoneEdit.getText().toString(),contentBinding.nameEdit.getText().toString(),getUrlAddress());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        controlPresenter.getTrack(requireActivity(),page,contentBinding.phoneEdit.getText().toString(),contentBinding.nameEdit.getText().toString(),getUrlAddress());
    }

    @Override
    public void onRetry() {
        // The retry button on the status layout reuses the pull-to-refresh path for page 1.
        onRefresh(contentBinding.refreshLayout);
    }
}
