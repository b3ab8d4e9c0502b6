/*
 * Loads the user's pending to-do items and push messages from one paged list endpoint, and opens
 * the matching screen when either list is tapped. getData posts the current pageNum. On success it
 * replaces or appends the message list and replaces the to-do list. onResume and onRefresh reset
 * pageNum to 1 before calling it, onLoadMore advances it, and onRetry reuses it. Tapping a message
 * calls read, which marks that message read on the server and then opens a screen chosen by its
 * messageType.
 */
package com.ixraria.crm.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.PushMessageAdapter;
import com.ixraria.crm.adapter.ToDoAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.LiveRecordBean;
import com.ixraria.crm.bean.PushMessageBean;
import com.ixraria.crm.databinding.ActivityMineToDoBinding;
import com.ixraria.crm.receiver.OrderPojo;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.audit.audit.AuditActivity;
import com.ixraria.crm.ui.activity.contract.ContractAuditActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.LiveWatchingActivity;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.expandinfo.ExpandInfoActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterInfoActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterRecordActivity;
import com.ixraria.crm.ui.activity.saleorder.saleorder.SaleOrderActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.Stream;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ToastUtils;

public class MineToDoActivity extends BaseActivity implements OnRetryListener, OnRefreshLoadMoreListener {
    public ActivityMineToDoBinding binding;
    /**
     * One-based page number, sent as currentPage. It starts at 1 and is reset by onRefresh and
     * onResume.
     */
    public int pageNum = 1;
    public ToDoAdapter toDoAdapter;
    public PushMessageAdapter noticeAdapter;

    /**
     * Posts the message's id and messageType to the read endpoint. Types 1 to 5 then each lead
     * somewhere: type 1 sends a broadcast, type 2 opens user info, type 3 opens contract audit,
     * type 4 opens the after-sale detail when allowed, and type 5 opens the live room. Any other
     * type is only marked read.
     */
    public void read(PushMessageBean.DatasBean.MessageBean bean) {
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("id", bean.getId());
        objectBean.put("messageType", bean.getMessageType());
        RequestUtil.postRequest(this, "/system/push_message/list", "/system/push_message/read", objectBean, true).execute(new MyStringCallback<BaseCallModel>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Navigation sits in onFinish, so it runs once the read request has ended.
                if (bean.getMessageType() == 1) {
                    OrderPojo orderPojo = new OrderPojo();
                    orderPojo.setOrderType(bean.getOrderType());
                    orderPojo.setCheckType(bean.getCheckType());
                    orderPojo.setOrderNumber(bean.getOrderNumber());
                    orderPojo.setOrderId(bean.getOrderId());
                    orderPojo.setOrderCheckState(bean.getOrderCheckState());
                    orderPojo.setCourseOrderType(bean.getCourseOrderType());
                    // The order fields travel as JSON under the extra key cn.jpush.android.EXTRA,
                    // in a broadcast with action abc limited to this app's package by setPackage.
                    Intent intent = new Intent();
                    intent.setPackage(getPackageName());
                    intent.setAction("abc");
                    Bundle bundle = new Bundle();
                    bundle.putString("cn.jpush.android.EXTRA", new Gson().toJson(orderPojo));
                    intent.putExtras(bundle);
                    getApplicationContext().sendBroadcast(intent);
                } else if (bean.getMessageType() == 2) {//直接进入对应的用户信息！
                    Intent intent = new Intent(MineToDoActivity.this, ExpandInfoActivity.class);
                    intent.putExtra("id", bean.getUserId());
                    intent.putExtra("show", true);
                    startActivity(intent);
                } else if (bean.getMessageType() == 3) {//直接进入审核页面！！
                    // menuId is 316 when contractLatestState is 3, and 323 otherwise.
                    startActivity(new Intent(MineToDoActivity.this, ContractAuditActivity.class).putExtra("menuId", bean.getContractLatestState() == 3 ? 316 : 323));
                } else if (bean.getMessageType() == 4) {//已被审核不能操作
                    // inTime is true while fewer than 48 whole hours have passed since
                    // tempCreateDate. For 30 hours, 72 - 30 = 42 > 24 gives true; for 50 hours, 72
                    // - 50 = 22 gives false. toHours truncates, so 47.9 hours counts as 47 and
                    // still passes.
                    boolean inTime = 72 - TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - TimeUtils.string2Millis(bean.getTempCreateDate())) > 24;
                    // With checkType 3, contract states 1 and 2 always open the detail, and any
                    // other state opens it only inside the window. Outside the window a toast says
                    // the item has already been audited. Check types other than 3 and 4 do
                    // nothing.
                    if (bean.getCheckType() == 3) {
                        if (bean.getContractLatestState() == 1 || bean.getContractLatestState() == 2) {
                            SaleAfterInfoActivity.startSelf(MineToDoActivity.this, Integer.parseInt(bean.getContractId()), bean.getContractLatestState() == 3 ? -1 : bean.getContractLatestState(), 1);
                        } else if (inTime) {
                            SaleAfterInfoActivity.startSelf(MineToDoActivity.this, Integer.parseInt(bean.getContractId()), bean.getContractLatestState() == 3 ? -1 : bean.getContractLatestState(), 1);
                        } else {
                            ToastUtils.showShort("已经被审核了");
                        }
                    } else if (bean.getCheckType() == 4) {
                        // With checkType 4, state 0 opens the detail with 3 as the last argument.
                        // Other states open it with 1 inside the window and otherwise show the
                        // same toast.
                        if (bean.getContractLatestState() == 0) {
                            SaleAfterInfoActivity.startSelf(MineToDoActivity.this, Integer.parseInt(bean.getContractId()), bean.getContractLatestState() == 3 ? -1 : bean.getContractLatestState(), 3);
                        } else if (inTime) {
                            SaleAfterInfoActivity.startSelf(MineToDoActivity.this, Integer.parseInt(bean.getContractId()), bean.getContractLatestState() == 3 ? -1 : bean.getContractLatestState(), 1);
                        } else {
                            ToastUtils.showShort("已经被审核了");
                        }
                    }
                } else if (bean.getMessageType() == 5) {
                    // Copies the live room's id, name and begin and end times into a
                    // LiveRecordBean.DatasBean, the type LiveWatchingActivity.startSelf takes.
                    PushMessageBean.DatasBean.MessageBean.LiveBean liveBean = bean.getLive();
                    LiveRecordBean.DatasBean recordBean = new LiveRecordBean.DatasBean();
                    recordBean.setRoomId(liveBean.getRoomId());
                    recordBean.setRoomName(liveBean.getRoomName());
                    recordBean.setStartDate(liveBean.getTempBeginTime());
                    recordBean.setEndDate(liveBean.getTempEndTime());
                    LiveWatchingActivity.startSelf(MineToDoActivity.this, recordBean);
                }
            }
        });
    }

    @OnClick({R.id.tv_read})
    public void onViewClicked() {//全部已读
        // Shows the loading dialog and asks the server to mark every message read. When the
        // request ends, it hides the dialog and reloads page 1 through onRefresh, so the list and
        // the read button show the new state.
        showDialog();
        RequestUtil.postRequest(this, "/system/push_message/list", "/system/push_message/all_read", null, true).execute(new MyStringCallback<BaseCallModel>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
                onRefresh(binding.refreshLayout);
            }
        });
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_mine_to_do);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The screen starts on the loading layout. Only getData's callbacks switch it to content
        // or error.
        statusLayoutManager.showLoading();
        // binding comes from the inflated content view. initView and getData read its refresh
        // layout, lists and read button through it.
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public String titleString() {
        return "待办详情";
    }

    @Override
    public void initView() {
        super.initView();
        // This activity handles both pull-to-refresh and load-more for the two lists.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        toDoAdapter = new ToDoAdapter(null);
        View todoEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_tip, (ViewGroup) toDoAdapter.getEmptyView());
        TextView textView = todoEmptyView.findViewById(R.id.tv_title);
        textView.setText("您目前没有待办事宜");
        binding.recyclerTodo.setLayoutManager(new LinearLayoutManager(this));
        toDoAdapter.setEmptyView(todoEmptyView);
        binding.recyclerTodo.setAdapter(toDoAdapter);
        // For msgType 1, needDealType 1 opens SaleOrderActivity with the exception flag. Types 2,
        // 3 and 4 open AuditActivity with tag 0, 1 and 2, and any other type opens HomeActivity.
        // All of these use FLAG_ACTIVITY_CLEAR_TOP. A msgType other than 1, 2 or 3 does nothing.
        toDoAdapter.setOnItemClickListener((adapter, view, position) -> {
            PushMessageBean.DatasBean.NeedsBean needsBean = toDoAdapter.getItem(position);
            if (needsBean.getMsgType() == 1) {
                switch (needsBean.getNeedDealType()) {
                    case 1:
                        startActivity(new Intent(this, SaleOrderActivity.class).putExtra(IS_SHOW_USER_POP, true).putExtra("exception", true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 2:
                        startActivity(new Intent(this, AuditActivity.class).putExtra("tag", 0).putExtra(IS_SHOW_USER_POP, true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 3:
                        startActivity(new Intent(this, AuditActivity.class).putExtra("tag", 1).putExtra(IS_SHOW_USER_POP, true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 4:
                        startActivity(new Intent(this, AuditActivity.class).putExtra("tag", 2).putExtra(IS_SHOW_USER_POP, true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    default:
                        startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            } else if (needsBean.getMsgType() == 2) {//合同审核
                // menuId is 316 when needDealType is 4, and 323 otherwise.
                startActivity(new Intent(this, ContractAuditActivity.class).putExtra("menuId", needsBean.getNeedDealType() == 4 ? 316 : 323));
            } else if (needsBean.getMsgType() == 3) {//售后审核
                startActivity(new Intent(this, SaleAfterRecordActivity.class));
            }
        });
        binding.recyclerNotice.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new PushMessageAdapter(null);
        View noticeEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_tip, (ViewGroup) noticeAdapter.getEmptyView());
        TextView noticeEmptyText = noticeEmptyView.findViewById(R.id.tv_title);
        noticeEmptyText.setText("空");
        noticeAdapter.setEmptyView(noticeEmptyView);
        binding.recyclerNotice.setAdapter(noticeAdapter);
        // requireNonNull throws if the adapter returns no item for the tapped position.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> read(Objects.requireNonNull(noticeAdapter.getItem(position), "")));
    }

    /**
     * Created on the first showDialog call and reused after that. hideDialog closes it through
     * Util.closeDialog.
     */
    public Dialog loadDialog;

    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum moves forward before the request. The request keeps the page it asked for, and
        // the response handler uses that to decide between replace and append.
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always goes back to the first page.
        pageNum = 1;
        getData();
    }

    /**
     * Reloads from page 1 on every resume, the first one included.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Returning from any screen that read or the to-do list opened also lands here, so both
        // lists reload.
        pageNum = 1;
        getData();
    }

    @Override
    public void onRetry() {
        // Retry reuses the current pageNum instead of resetting it to 1.
        getData();
    }

    public void getData() {
        JsonObjectBean objectBean = new JsonObjectBean();
        final int requestPage = pageNum;
        objectBean.put("currentPage", pageNum);
        objectBean.put("pageSize", Constant.PAGE_SIZE);
        RequestUtil.postRequest(this, "/system/push_message/list", "/system/push_message/list", objectBean, true).execute(new MyStringCallback<BaseCallModel<PushMessageBean>>(this) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel<PushMessageBean> response) {
                super.onResponseError(code, msg, response);
                // An error swaps the whole screen to the error layout, whose retry comes back
                // through onRetry.
                statusLayoutManager.showError();
                Util.refreshLoadMoreFinish(binding.refreshLayout);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<PushMessageBean>> response) {
                super.onResponseSuccess(response);
                // The refresh and load-more indicators are stopped on both the error path and the
                // success path.
                Util.refreshLoadMoreFinish(binding.refreshLayout);
                statusLayoutManager.showContent();
                PushMessageBean.DatasBean datasBean = response.body().getData().getDatas();
                // Page 1 replaces the messages and recomputes the read button. Later pages only
                // append, so the button keeps its state from page 1.
                if (requestPage == 1) {
                    noticeAdapter.setNewData(datasBean.getMessage());
                    //对已读消息处理
                    boolean allRead = Stream.of(datasBean.getMessage()).filter((Predicate<PushMessageBean.DatasBean.MessageBean>) t -> t.getReadState() == 0).toList().isEmpty();
                    binding.tvRead.setTextColor(ContextCompat.getColor(MineToDoActivity.this, allRead ? R.color.c0 : R.color.cfc9702));
                    Drawable drawable = ContextCompat.getDrawable(MineToDoActivity.this, allRead ? R.drawable.ic_readed_message : R.drawable.ic_read_message);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                    // set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvRead.setCompoundDrawables(null, drawable, null, null);
                    // Once everything is read, the button is disabled, so mark-all-read cannot be
                    // sent again.
                    binding.tvRead.setEnabled(!allRead);
                } else {
                    noticeAdapter.addData(datasBean.getMessage());
                }
                // The to-do list is replaced on every page, load-more pages included. If the first
                // need has needDealType 0, the list is cleared and the empty tip shows. A null or
                // empty needs list is passed to setNewData as it is.
                if (!ObjectUtils.isEmpty(datasBean.getNeeds()) && datasBean.getNeeds().get(0).getNeedDealType() == 0) {
                    toDoAdapter.setNewData(null);
                } else {
                    toDoAdapter.setNewData(datasBean.getNeeds());
                }
            }
        });
    }
}
