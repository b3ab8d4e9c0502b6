/*
 * Handles broadcasts from the push SDK and turns an opened notification into a screen in the app.
 * For an opened notification, the JSON in the EXTRA field is parsed into the shared static
 * orderPojo. intentData then routes on pushMessageType; the custom "abc" action instead routes on
 * check type through navigationToActivity. For a failed individual sales order, the receiver acts
 * as the view of an OrderDetailPresenter, and getOpenOrderDetailSuccess picks the next screen from
 * the fetched detail. Every other action only builds a text string. Every activity started
 * directly here sets FLAG_ACTIVITY_NEW_TASK, which Android requires when starting from a
 * non-Activity context such as a receiver's.
 */
package com.ixraria.crm.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.LiveRecordBean;
import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OpenOrderDetailActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailContract;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailPresenter;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail.TeamOrderOpenDetailActivity;
import com.ixraria.crm.ui.activity.contract.ContractAuditActivity;
import com.ixraria.crm.ui.activity.contract.ContractDetailActivity;
import com.ixraria.crm.ui.activity.contract.ContractManageActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.ContinueAddTypesOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.LiveWatchingActivity;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.expandinfo.ExpandInfoActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterInfoActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;

public class PushActionReceiver extends BroadcastReceiver implements OrderDetailContract.IOrderDetailView {

    public static final String NAME_ORDER_TYPE = "orderType";
    /**
     * Extra key under which startCustomOrder passes the order number to the individual order
     * detail screen.
     */
    public static final String NAME_ORDER_NUMBER = "orderNumber";
    public String TAG = "PushActionReceiver";
    /**
     * Replaced on every onReceive; the navigation code, the loading dialog and getcontext all use
     * it.
     */
    public Context mContext;
    /**
     * Static, so getOrderId reads whichever payload the latest onReceive parsed, not
     * necessarily the one that started the request.
     */
    public static OrderPojo orderPojo;
    /**
     * Static and rebuilt on each onReceive with this receiver as its view, so it always belongs to
     * the most recent broadcast.
     */
    public static OrderDetailPresenter orderDetailPresenter;
    /**
     * Copy of orderPojo taken just before the detail request, so getOpenOrderDetailSuccess routes
     * with the payload that started the request.
     */
    private OrderPojo requestOrderPojo;

    /**
     * Values of the payload's orderType; any other value matches no branch in
     * navigationToActivity, so nothing opens.
     */
    public interface OrderType {
        int INDIVIDUAL = 0;
        int ORGANIZATION = 1;
    }

    /**
     * Values of the payload's checkType. navigationToActivity switches on them and builds the
     * screen's type extra by subtracting 1 or 2; values outside 1 to 5 fall back to the home
     * screen.
     */
    public interface CheckType {
        int SALE = 1;
        int FINANCE = 2;
        int CUSTOM_SERVICE = 3;
        int INSPECTOR = 4;
        //异常单
        int EXCEPTION = 5;
    }

    /**
     * Values of orderCheckState; they decide the show flag handed to the order detail screens.
     */
    public interface CheckState {
        int WAIT = 0;
        int FAIL = 1;
        int SUCCESS = 2;
    }

    /**
     * Dispatches on the intent action. Only the notification-opened branch and the "abc" branch
     * navigate; the other branches read their extras only to format a string.
     */
    @Override
    public void onReceive(Context mContext, Intent intent) {
        this.mContext = mContext;
        orderDetailPresenter = new OrderDetailPresenter(this);
        Bundle bundle = intent.getExtras();
        String.format("[PushActionReceiver] onReceive - %s, extras: %s", intent.getAction(), printExtras(bundle));
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle != null ? bundle.getString("cn.jpush.android.REGISTRATION_ID") : null;
            String.format("[PushActionReceiver] 接收到注册ID: %s", regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String customMessage = bundle != null ? bundle.getString("cn.jpush.android.MESSAGE") : null;
            String.format("[PushActionReceiver] 接收到自定义消息: %s", customMessage);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            int notifactionId = bundle != null ? bundle.getInt("cn.jpush.android.NOTIFICATION_ID") : 0;
            String.format("[PushActionReceiver] 接收到通知ID: %s", notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            if (bundle == null) {
                return;
            }
            // Gson returns null when the EXTRA string is absent, so the null check below ends the
            // broadcast without navigating.
            orderPojo = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), OrderPojo.class);
            if (orderPojo == null) {
                return;
            }
            intentData();

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            String.format("[PushActionReceiver] 接收到RICH PUSH CALLBACK: %s",
                    bundle != null ? bundle.getString("cn.jpush.android.EXTRA") : null);

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            String.format("[PushActionReceiver] %s connected state change to %s", intent.getAction(), connected);
        } else if (intent.getAction().equals("abc")) {
            // Uses the same EXTRA payload as a tapped notification, but routes by check type
            // instead of message type.
            orderPojo = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), OrderPojo.class);

            navigationToActivity();
        } else {
            String.format("[PushActionReceiver] Unhandled intent - %s", intent.getAction());
        }

    }


    /**
     * Routes on pushMessageType 1 to 5; any other type does nothing. Each read call is a
     * fire-and-forget request, so navigation never waits for it.
     */
    private void intentData() {
        if (orderPojo.getPushMessageType() == 1) {
            // Type 1 only marks the message as read and opens no screen.
            read(mContext, orderPojo.getPushMessageId());
        } else if (orderPojo.getPushMessageType() == 2) {

            Intent intent = new Intent(mContext, ExpandInfoActivity.class);
            try {
                // For type 2, data is itself a JSON string. optInt yields 0 for a missing key, and
                // a parse failure skips both the read call and the navigation.
                JSONObject jsonObject = new JSONObject(orderPojo.getData());
                read(mContext, jsonObject.optInt("pushMessageId"));
                intent.putExtra("id", jsonObject.optInt("userId"));
                intent.putExtra("show", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (orderPojo.getPushMessageType() == 3) {
            // Contract state 3 opens the audit screen with menuId 316 and state 2 with 323. State
            // 1 opens the contract list, state 5 the detail screen, and any other state opens
            // nothing.
            if (orderPojo.getContractState() == 3 || orderPojo.getContractState() == 2) {
                mContext.startActivity(new Intent(mContext, ContractAuditActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("menuId",
                        orderPojo.getContractState() == 3 ? 316 : 323));
            } else if (orderPojo.getContractState() == 1) {
                mContext.startActivity(new Intent(mContext, ContractManageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (orderPojo.getContractState() == 5) {
                ContractDetailActivity.startSelf(mContext,2, orderPojo.getContractId(),5);
            }
        } else if (orderPojo.getPushMessageType() == 4) {
            // True while fewer than 48 whole hours have passed since date, in milliseconds.
            // Example: 30 h elapsed gives 72 - 30 = 42 > 24, true; 48 h gives 24, false. The
            // division truncates, so 47.9 h still counts as 47.
            boolean notExpired = 72L - (System.currentTimeMillis() - orderPojo.getDate()) / (60L * 60L * 1000L) > 24L;
            if (orderPojo.getCheckType() == CheckType.CUSTOM_SERVICE) {
                // For customer service, states 1 and 2 always open the after-sale screen. Other
                // states open it only inside the 48-hour window; otherwise a toast reports that it
                // was already reviewed.
                if (orderPojo.getContractState() == 1 || orderPojo.getContractState() == 2) {
                    SaleAfterInfoActivity.startSelf(mContext, orderPojo.getContractId(),
                            orderPojo.getContractState() == 3 ? -1 : orderPojo.getContractState(), 1);
                } else {
                    if (notExpired) {
                        SaleAfterInfoActivity.startSelf(mContext, orderPojo.getContractId(),
                                orderPojo.getContractState() == 3 ? -1 : orderPojo.getContractState(), 1);
                    } else {
                        ToastUtils.showShort("已经被审核了");
                    }
                }
            } else if (orderPojo.getCheckType() == CheckType.INSPECTOR) {
                // For the inspector, state 0 opens with a last argument of 3. Other states open
                // with 1 inside the window, or show the toast. A checkType other than 3 or 4 opens
                // nothing.
                if (orderPojo.getContractState() == 0) {
                    SaleAfterInfoActivity.startSelf(mContext, orderPojo.getContractId(),
                            orderPojo.getContractState() == 3 ? -1 : orderPojo.getContractState(), 3);
                } else {
                    if (notExpired) {
                        SaleAfterInfoActivity.startSelf(mContext, orderPojo.getContractId(),
                                orderPojo.getContractState() == 3 ? -1 : orderPojo.getContractState(), 1);
                    } else {
                        ToastUtils.showShort("已经被审核了");
                    }
                }
            }
        } else if (orderPojo.getPushMessageType() == 5) {

            // Type 5 builds a live record from the payload's room and broadcast-time fields so the
            // watching screen can open without a list entry.
            LiveRecordBean.DatasBean datasBean = new LiveRecordBean.DatasBean();
            datasBean.setRoomId(orderPojo.getRoomId());
            datasBean.setRoomName(orderPojo.getRoomName());
            datasBean.setStartDate(orderPojo.getTempBroadcastBeginTime());
            datasBean.setEndDate(orderPojo.getTempBroadcastEndTime());
            LiveWatchingActivity.startSelf(mContext, datasBean);

        }
    }

    /**
     * Maps courseOrderType to an add-order screen: 2→1, 3→6, 4→4, 5→5 and 14→14 in
     * ContinueAddTypesOrderActivity. Types 1, 6, 7, 9 and 10 open AddOrderActivity in edit mode;
     * any other value opens nothing.
     */
    public static void navigateStartAdd(Context context, int orderId, int courseOrderType, String orderNumber, int orderType) {
        switch (courseOrderType) {
            case 2:
                startAdd(context, 1, orderNumber, orderId, orderType);
                break;
            case 3:
                startAdd(context, 6, orderNumber, orderId, orderType);
                break;
            case 4:
                startAdd(context, 4, orderNumber, orderId, orderType);
                break;
            case 5:
                startAdd(context, 5, orderNumber, orderId, orderType);
                break;
            case 14:
                startAdd(context, 14, orderNumber, orderId, orderType);
                break;

            case 1:
            case 6:
            case 7:
            case 9:
            case 10:

                Intent intenTeam = new Intent(context, AddOrderActivity.class);
                CustomerControlBean customerControlBean = new CustomerControlBean();
                // Only this flag is set on the otherwise empty bean; the order itself is
                // identified by courseOrderId.
                customerControlBean.setIsShowEducationImage(1);
                intenTeam.putExtra("bean", customerControlBean);
                intenTeam.putExtra("courseOrderId", orderId);
                intenTeam.putExtra("isEdit", true);
                intenTeam.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intenTeam);
                break;
        }
    }

    /**
     * Picks a screen by check type. The type extra works out as: sales team 4, sales individual 0,
     * finance team 0 or individual 1, customer service 1 or 2, inspector 2 or 3.
     */
    private void navigationToActivity() {

        switch (orderPojo.getCheckType()) {
            case CheckType.SALE:
                // A failed individual sales order needs the server's detail before choosing
                // between the read-only detail and re-adding the order. That result arrives
                // asynchronously in getOpenOrderDetailSuccess.
                if (orderPojo.getOrderCheckState() == CheckState.FAIL) {
                    if (orderPojo.getOrderType() == OrderType.ORGANIZATION) {
                        mContext.startActivity(new Intent(mContext, TeamOrderOpenDetailActivity.class)
                                .putExtra("id", orderPojo.getOrderId())
                                .putExtra("show", false)
                                .putExtra("type", 4)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else if (orderPojo.getOrderType() == OrderType.INDIVIDUAL) {
                        requestOrderPojo = orderPojo;
                        orderDetailPresenter.getOpenOrderDetail();
                    }
                } else if (orderPojo.getOrderType() == OrderType.ORGANIZATION) {
                    // For sales, a team order shows the flag when waiting or successful, an
                    // individual order only when waiting.
                    startTeamOrder(mContext, orderPojo.getOrderId(), orderPojo.getOrderCheckState() == CheckState.WAIT || orderPojo.getOrderCheckState() == CheckState.SUCCESS, 4);
                } else if (orderPojo.getOrderType() == OrderType.INDIVIDUAL) {
                    startCustomOrder(mContext, orderPojo.getOrderId(), orderPojo.getOrderCheckState() == CheckState.WAIT, orderPojo.getCheckType() - 1, orderPojo.getOrderNumber());
                }
                break;
            case CheckType.FINANCE:
                if (orderPojo.getOrderType() == OrderType.ORGANIZATION) {
                    startTeamOrder(mContext, orderPojo.getOrderId(), orderPojo.getOrderCheckState() == CheckState.WAIT || orderPojo.getOrderCheckState() == CheckState.SUCCESS, orderPojo.getCheckType() - 2);
                } else if (orderPojo.getOrderType() == OrderType.INDIVIDUAL) {
                    // Finance shows the flag for both waiting and successful orders, whether team
                    // or individual.
                    startCustomOrder(mContext, orderPojo.getOrderId(), orderPojo.getOrderCheckState() == CheckState.WAIT || orderPojo.getOrderCheckState() == CheckState.SUCCESS, orderPojo.getCheckType() - 1, orderPojo.getOrderNumber());
                }
                break;
            case CheckType.CUSTOM_SERVICE:
            case CheckType.INSPECTOR:
                if (orderPojo.getOrderType() == OrderType.ORGANIZATION) {
                    // Customer service and inspector show the flag only for successful orders.
                    startTeamOrder(mContext, orderPojo.getOrderId(), orderPojo.getOrderCheckState() == CheckState.SUCCESS, orderPojo.getCheckType() - 2);
                } else if (orderPojo.getOrderType() == OrderType.INDIVIDUAL) {
                    startCustomOrder(mContext, orderPojo.getOrderId(), orderPojo.getOrderCheckState() == CheckState.SUCCESS, orderPojo.getCheckType() - 1, orderPojo.getOrderNumber());
                }
                break;
            case CheckType.EXCEPTION:
                // exception orders open nothing here
                break;

            default:
                mContext.startActivity(new Intent(mContext, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }

    }

    /**
     * Opens the individual order detail. showBCancel becomes the show extra and checkType the type
     * extra.
     */
    public static void startCustomOrder(Context activityContext, int orderId, boolean showBCancel, int checkType, String orderNumber) {
        // 个人订单
        Intent intent = new Intent(activityContext, OpenOrderDetailActivity.class)
                .putExtra("id", orderId)
                .putExtra("show", showBCancel)
                .putExtra("type", checkType)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(NAME_ORDER_NUMBER, orderNumber);
        activityContext.startActivity(intent);
    }

    /**
     * Team counterpart of startCustomOrder, without the order number extra.
     */
    public static void startTeamOrder(Context activityContext, int orderId, boolean showBCancel, int checkType) {
        Intent intent = new Intent(activityContext, TeamOrderOpenDetailActivity.class)
                .putExtra("id", orderId)
                .putExtra("show", showBCancel)
                .putExtra("type", checkType)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(intent);
    }

    /**
     * Builds one line per extra for the formatted log text. It reads the notification id as int
     * and the connection flag as boolean, and leaves the EXTRA payload out entirely. A null bundle
     * yields an empty string.
     */
    public static String printExtras(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey: ").append(key).append(", value: ").append(bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey: ").append(key).append(", value: ").append(bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        break;
                    }
                    break;
                default:
                    sb.append("\nkey: ").append(key).append(", value: ").append(bundle.get(key));
                    break;
            }
        }
        return sb.toString();
    }


    @Override
    public void showDialog() {
        // Created on first use and reused, so repeated calls show the same dialog instead of
        // stacking new ones.
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(mContext, "审核中");
        loadDialog.show();
    }


    @Override
    public void getOpenOrderDetailSuccess(OpenOrderDetailBean openOrderDetailBean) {

        // A cancelled or dealt order opens read-only (show false) with type checkType - 1, which
        // is 0 for sales. Otherwise the order is handed to navigateStartAdd to be added again.
        if (openOrderDetailBean.getOpenCustomerOrderDetailBean().getSco_cancellation() == 1 || openOrderDetailBean.getOpenCustomerOrderDetailBean().getDeal() == 1) {

            startCustomOrder(getcontext(), requestOrderPojo.getOrderId(), false, requestOrderPojo.getCheckType() - 1, requestOrderPojo.getOrderNumber());
        } else {
            navigateStartAdd(getcontext(), requestOrderPojo.getOrderId(), requestOrderPojo.getCourseOrderType(), requestOrderPojo.getOrderNumber(), requestOrderPojo.getOrderType());
        }
    }

    @Override
    public int getOrderId() {
        // Reads the static payload, not requestOrderPojo.
        return orderPojo.getOrderId();
    }

    @Override
    public Context getcontext() {
        return mContext;
    }

    @Override
    public String getVisitUrl() {
        // Fixed path this view reports through the contract.
        return "/telemarketing/order/detail";
    }

    @Override
    public String getAuthorityUrl() {
        // Fixed path this view reports through the contract.
        return "/telemarketing/order/list";
    }

    @Override
    public void hideDialog() {
        // Safe to reach before showDialog, in the sense that it is passed whatever loadDialog
        // holds, possibly null.
        Util.closeDialog(loadDialog);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Lazily set by showDialog and closed by hideDialog.
     */
    public Dialog loadDialog;

    /**
     * The order id arrives as courseId on the bean; type selects the add variant that
     * navigateStartAdd mapped it to.
     */
    public static void startAdd(Context context, int type, String orderNumber, int courseId, int orderType) {
        OrderToPayBean.DatasBean bean = new OrderToPayBean.DatasBean();
        bean.setOrderNumber(orderNumber);
        bean.setCourseId(courseId);
        bean.setOrderType(orderType);
        context.startActivity(new Intent(context, ContinueAddTypesOrderActivity.class)
                .putExtra("type", type)
                .putExtra("bean", bean)
                .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK

                )
                .putExtra("isEdit", true)
        );
    }

    /**
     * Posts {"id": id} to the read endpoint, with the list path as the second argument. The
     * callback adds nothing beyond the default finish handling, so the outcome is ignored.
     */
    public void read(final Context context, int id) {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("id", id);
        RequestUtil.postRequest(context,
                "/system/push_message/list", "/system/push_message/read", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel>(context) {
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
