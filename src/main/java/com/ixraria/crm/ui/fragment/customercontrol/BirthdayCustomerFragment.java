/*
 * Shows today's birthday customers in a paged, filterable list, with row buttons to edit a
 * birthday, send a message or place a call. initStatusLayout binds the content view into b,
 * initView builds the adapter and both presenters, and setListener wires the search button and the
 * refresh layout. onResume, search, refresh, load more and retry all call
 * controlPresenter.getBirthday with the current page, the two filter fields and getUrlAddress().
 * Results come back to getBirthSuccess, and failures come back to showMsg. The shared page field
 * is read when each reply arrives, so it decides whether rows are replaced or appended.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.BirthdayCustomerAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.bean.BirthdayBean;
import com.ixraria.crm.bean.ControlBean;
import com.ixraria.crm.bean.ControlNoTrackBean;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.bean.IntentionBean;
import com.ixraria.crm.databinding.BirthdayCustomerFragmentContentLayoutBinding;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.customercontrol.changebirthday.ChangeBirthdayActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.SendMsgDialog;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import androidx.databinding.DataBindingUtil;

public class BirthdayCustomerFragment extends PhoneFragment implements OnRetryListener,
        OnRefreshLoadMoreListener, CustomerControlContract.ICustomerView, View.OnClickListener, CallCenterContract.View {

    /**
     * Created in initView; every load goes through it, and it reports back to this fragment
     * through CustomerControlContract.ICustomerView.
     */
    public CustomerControlPresenter controlPresenter;
    public BirthdayCustomerFragmentContentLayoutBinding b;
    /**
     * The adapter is built on this same list object, so getBirthSuccess edits it in place and then
     * calls notifyDataSetChanged to redraw.
     */
    public List<BirthdayBean.DatasBean> birthdayList = new ArrayList<>();
    public BirthdayCustomerAdapter controlAdapter;
    /**
     * This page counter starts at 1. Search, refresh and onResume reset it to 1, and load more
     * adds one.
     */
    public int page = 1;
    public Dialog loadDialog;
    /**
     * Separate from loadDialog so that call-center progress and search progress each have their
     * own dialog.
     */
    public Dialog callPhoneDialog;
    public CallCenterPresenter callCenterPresenter;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.birthday_customer_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        // b stays null until this runs, and setAdapter, setListener and every load read its views;
        // those views sit inside the status layout and are hidden while a loading, empty or error
        // layout is shown.
        b = (BirthdayCustomerFragmentContentLayoutBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        callCenterPresenter = new CallCenterPresenter(this);
        setAdapter();
        // Must exist before onResume, because onResume issues a request through it straight away.
        controlPresenter = new CustomerControlPresenter(this);
    }

    /**
     * Passed to the presenter as the second URL argument of RequestUtil.postRequest; the presenter
     * supplies the first.
     */
    public String getUrlAddress() {
        return "/telemarketing/user/get_today_my_birthday_user";
    }

    @Override
    public void setListener() {
        super.setListener();
        b.searchImg.setOnClickListener(this);
        b.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Used only to choose between the two empty-list messages in getBirthSuccess.
     */
    private boolean isSearch() {
        return !ViewUtil.isTextEmpty(b.nameEdit.getText().toString(), b.phoneEdit.getText().toString());
    }

    /**
     * Copies the seven fields that the edit screen receives into a CustomerControlBean;
     * String.valueOf turns whatever getPhone returns into text.
     */
    public static CustomerControlBean convertBean(BirthdayBean.DatasBean datasBean) {
        CustomerControlBean bean = new CustomerControlBean();
        bean.setId(datasBean.getId());
        bean.setIdCard(datasBean.getIdCard());
        bean.setName(datasBean.getName());
        bean.setPhone(String.valueOf(datasBean.getPhone()));
        bean.setWechat(datasBean.getWechat());
        bean.setIsShowEducationImage(datasBean.getIsShowEducationImage());
        bean.setCompany(datasBean.getCompany());
        return bean;
    }

    private void setAdapter() {
        b.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        controlAdapter = new BirthdayCustomerAdapter(birthdayList);
        b.recyclerView.setAdapter(controlAdapter);
        // position indexes birthdayList through getItem, and the clicked child's id picks one of
        // three actions.
        controlAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final BirthdayBean.DatasBean bean = controlAdapter.getItem(position);
            if (view.getId() == R.id.change_text) {
                Intent intent = new Intent(getContext(), ChangeBirthdayActivity.class);
                intent.putExtra("bean", convertBean(bean));
                // Returning from this screen runs onResume, which reloads the first page.
                startActivityForResult(intent, 0);
            } else if (view.getId() == R.id.send_msg_text) {
                new SendMsgDialog.Builder(getContext()).view()
                        .setInfo(bean.getName(), bean.getPhone() + "", bean.getId())
                        .setClickListener().build().show();
            } else if (view.getId() == R.id.phone_text) {
                // callType comes from the fragment arguments; the phone listener, if one is set,
                // is told the number before the call-center request starts.
                int callType = getArguments().getInt("callType");
                if (callPhoneBackListener != null) {
                    callPhoneBackListener.onCallPhone(bean.getPhone() + "");
                }
                callCenterPresenter.callCenter(requireActivity(), bean.getPhone() + "", callType);
            }
        });
    }

    private void search() {
        page = 1;
        // Re-enables load more in case an earlier short page had ended it.
        b.refreshLayout.resetNoMoreData();
        showDialog();
        controlPresenter.getBirthday(requireActivity(), page, b.phoneEdit.getText().toString(),
                b.nameEdit.getText().toString(), getUrlAddress());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search_img) {
            search();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent. If it fails, showMsg steps it back, so
        // a failed move from 2 to 3 returns to 2 and the next pull asks for 3 again.
        page += 1;
        controlPresenter.getBirthday(requireActivity(), page, b.phoneEdit.getText().toString(),
                b.nameEdit.getText().toString(), getUrlAddress());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The fields are cleared before they are read, so a refresh always sends empty filters and
        // fetches the unfiltered first page.
        b.nameEdit.setText("");
        b.phoneEdit.setText("");
        controlPresenter.getBirthday(requireActivity(), page, b.phoneEdit.getText().toString(),
                b.nameEdit.getText().toString(), getUrlAddress());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page with the current filter text each time the fragment resumes.
        page = 1;
        b.refreshLayout.resetNoMoreData();
        controlPresenter.getBirthday(requireActivity(), page, b.phoneEdit.getText().toString(),
                b.nameEdit.getText().toString(), getUrlAddress());
    }

    /**
     * This fragment only requests birthday data, so the other result callbacks do nothing.
     */
    @Override
    public void getPageDataSuccess(ControlBean bean) {

    }

    @Override
    public void getIntentSuccess(IntentionBean bean) {

    }

    @Override
    public void getTrackSuccess(ControlNoTrackBean bean) {

    }

    @Override
    public <T extends BaseCallModel> void getBirthSuccess(T bean) {
        // Shown first so that an empty first page can still switch to the empty layout below.
        statusLayoutManager.showContent();
        List<BirthdayBean.DatasBean> newList = ((BirthdayBean) bean.getData()).getDatas();
        // Page 1 replaces the rows and later pages append them; for example, a third page of 5
        // rows lands after the 40 rows already held from two full pages of 20.
        if (page == 1) {
            if (newList.isEmpty()) {
                statusLayoutManager.showEmpty(0, isSearch() ? "没有搜索到相关内容！" : "你没有今日生日客户！");
            } else {
                birthdayList.clear();
                birthdayList.addAll(newList);
            }
        } else {
            birthdayList.addAll(newList);
        }
        controlAdapter.notifyDataSetChanged();
        // This compares the size of the page just received. With PAGE_SIZE 20, any page of fewer
        // than 20 rows ends loading more.
        if (newList.size() < Constant.PAGE_SIZE) {
            b.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRetry() {
        // Retry goes through onRefresh, so it also clears both filter fields.
        onRefresh(b.refreshLayout);
    }

    @Override
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "搜索中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void showMsg(String s) {
        Util.showMsg(getContext(), s, statusLayoutManager);
        Util.refreshLoadMoreFinish(b.refreshLayout);
        // Only pages above 1 are rolled back, so a failure on the first page leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showDialog(String msg) {
        if (callPhoneDialog == null) {
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), msg);
        }
        callPhoneDialog.show();
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    /**
     * Both call-center outcomes close callPhoneDialog before showing their toast.
     */
    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(), msg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public void callCenterSuccess(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }
}
