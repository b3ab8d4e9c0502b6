/*
 * Shows one receipt passed in the launch intent. It fills a receipt layout, snapshots that layout
 * into a bitmap shown in an ImageView, and offers void and refund actions. startSelf puts the bean
 * into the intent, and titleString and initView read it back. Tapping the image opens a
 * full-screen preview of the bitmap. The void and refund buttons open dialogs whose confirm
 * handlers call cancellation or payBack; each posts to the server behind the shared loading dialog
 * and finishes the activity on success.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.GlideUtil;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.view.customdialog.CustomDialogOrderRemark;
import com.ixraria.crm.view.customdialog.CustomDialogPayBack;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;

import androidx.core.app.ActivityOptionsCompat;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

public class ReceiveDetailActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.tv_money_back)
    public TextView tvMoneyBack;
    @BindView(R.id.tv_cancellation)
    public TextView tv_cancellation;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_tip_page)
    public TextView tvTipPage;
    /**
     * Assigned from the "bean" extra in both titleString and initView, so the activity must be
     * started with that extra, as startSelf does.
     */
    public FinacePostBean.DatasBean bean;
    public Dialog loadingDialog;
    /**
     * Stays null until the viewShot callback delivers the snapshot; taps on the image are ignored
     * until then.
     */
    public Bitmap bitmapM = null;

    public static void startSelf(Activity activity, FinacePostBean.DatasBean bean, View transition) {
        // The transition view becomes the shared element under the trans_name string, so the
        // tapped card animates into this screen.
        Bundle b = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transition, activity.getString(R.string.trans_name)).toBundle();
        Intent intent = new Intent(activity, ReceiveDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent, b);
    }

    @Override
    public String titleString() {
        bean = getIntent().getParcelableExtra("bean");
        // The title is "No." followed by the order number.
        return "No." + bean.getOrder_number();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_receive_detail);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        bean = getIntent().getParcelableExtra("bean");
        View relativeLayout = findViewById(R.id.layout_receipt);
        // Shows "page current of total" using the counts carried in the bean.
        tvTipPage.setText("第" + bean.getCurrent() + "张，共" + bean.getTotal() + "张");
        // check_date must be a numeric string of epoch milliseconds; Long.parseLong throws on
        // anything else.
        tvTime.setText("审批时间：" + TimeUtils.millis2String(Long.parseLong(bean.getCheck_date())));
        // Only a pass_state of "1" reads as posted; every other value, null included, reads as not
        // posted.
        tvState.setText("账目状态：" + ("1".equals(bean.getPass_state()) ? "已过账" : "未过账"));
        // The receipt layout is filled before it is captured, so the snapshot shows this bean's
        // data.
        new ViewUtil().initRecipt(bean, relativeLayout);
        ViewUtil.viewShot(relativeLayout, b -> {
            bitmapM = b;
            GlideUtil.loadObject(this, bitmapM, ivImg, null);
        });
        //类型为2或订单已超时时,退款按钮禁用
        if ("2".equals(bean.getType()) || bean.getOrderTimeoutOrNot() == 1) {
            // A disabled button gets no click, so onViewClicked never reaches the refund branch in
            // these cases.
            tvMoneyBack.setEnabled(false);
            tvMoneyBack.setBackgroundResource(R.drawable.gray_btn_bg);
        }
        //判断是否显示退款
        if (bean.getOrShowRefund() == 1) {
            // This background color is applied after the gray one, so it wins when both conditions
            // hold; the click handler also ignores taps for this value.
            tvMoneyBack.setBackgroundColor(getResources().getColor(R.color.colorde));
        }
    }


    @OnClick({R.id.tv_money_back, R.id.tv_cancellation, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img://查看大图预览
                if (bitmapM == null) {
                    return;
                }
                ArrayList<Image> images = new ArrayList<>();
                // One image entry with no path carries the bitmap directly, titled as a receipt.
                Image image = new Image(null, 0L, "收据", false);
                image.setBitmap(bitmapM);
                images.add(image);
                PreviewActivity.openActivity(ActivityUtils.getTopActivity(), images, -1, false, false);

                break;
            case R.id.tv_cancellation:
                CustomDialogOrderRemark cancellationDialog = new CustomDialogOrderRemark(ReceiveDetailActivity.this, 120);
                cancellationDialog.getTvTitle().setText("作废");
                cancellationDialog.getTv_tip().setVisibility(View.VISIBLE);
                cancellationDialog.getEtRemark().setHint("请输入作废备注");
                // The remark is read from the dialog only when the right button is pressed.
                cancellationDialog.setRightListener(v -> cancellation(cancellationDialog.getEtRemark().getText().toString()));
                cancellationDialog.show();
                break;
            case R.id.tv_money_back:
                // An orShowRefund of 1 makes the refund button do nothing.
                if (bean.getOrShowRefund() == 1) {
                    return;
                }
                // An is_refund of "1" stops a second refund with a toast instead of opening the
                // dialog.
                if ("1".equals(bean.getIs_refund())) {
                    ToastUtils.showShort("已经退款");
                    return;
                }
                CustomDialogPayBack dialogBlessUpdate = new CustomDialogPayBack(ReceiveDetailActivity.this);
                // On confirm, the amount, the remark and the pay-method ids built from the checked
                // options are read and passed to payBack.
                dialogBlessUpdate.setActionListener(v -> payBack(dialogBlessUpdate.getEtMoney().getText().toString(), dialogBlessUpdate.getEtRemark().getText().toString(), StringUtil.initPayIds(dialogBlessUpdate.getConTypeCheck())));
                dialogBlessUpdate.show();
                break;
            default:
                break;
        }
    }

    /**
     * 退款
     *
     * @param money         金额
     * @param remark        退款备注
     * @param requestTypeId 支付方式
     */
    public void payBack(String money, String remark, String requestTypeId) {
        // The amount is checked first, then the refund method; the loading dialog appears only
        // after both pass. The amount is sent as typed, with no numeric check here.
        if (ObjectUtils.isEmpty(money)) {
            ToastUtils.showShort("请退款金额");
            return;
        }

        if (ObjectUtils.isEmpty(requestTypeId)) {
            ToastUtils.showShort("请选择退款方式");
            return;
        }
        // The loading dialog is shown before the request, and onFinish closes it whether the call
        // succeeds or fails.
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("financeOrderId", bean.getFinance_id());
        jsonObjectBean.put("courseOrderId", bean.getCourse_id());
        jsonObjectBean.put("payMoney", money);
        jsonObjectBean.put("payMethod", requestTypeId);
        jsonObjectBean.put("remark", remark);
        jsonObjectBean.put("type", bean.getType());


        RequestUtil
                .postRequest(this, "/financial/receipt/list", "/financial/receipt/add_refund_order", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<Object>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Util.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onResponseError(int errorId, String msg, BaseCallModel<Object> body) {
                        // On failure the server message is shown as a toast, and the activity
                        // stays open so the user can try again.
                        super.onResponseError(errorId, msg, body);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<Object>> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort("成功！");
                        // Closing on success returns to the list screen.
                        ReceiveDetailActivity.this.finish();
                    }
                });

    }


    /**
     * 作废
     *
     * @param remark 作废备注
     */
    public void cancellation(String remark) {
        // The remark is sent as entered, empty included; nothing is validated here.
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("id", bean.getCourse_id());//课程订单Id
        jsonObjectBean.put("type", bean.getType());
        jsonObjectBean.put("remark", remark);


        RequestUtil
                .postRequest(this, "/financial/receipt/list", "/financial/receipt/cancellation", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<Object>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Util.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onResponseError(int errorId, String msg, BaseCallModel<Object> body) {
                        super.onResponseError(errorId, msg, body);
                        // A void failure shows the server message in a tip dialog rather than a
                        // toast, and the activity stays open.
                        CustomDialogTipBtn tipDialog = new CustomDialogTipBtn(ReceiveDetailActivity.this);
                        tipDialog.getTvTitle().setText(msg);
                        tipDialog.show();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<Object>> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort("成功！");
                        // Closing on success returns to the list screen.
                        ReceiveDetailActivity.this.finish();
                    }
                });

    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        // The loading dialog is created once and then reused by both requests.
        if (loadingDialog == null) {
            LoadDialog loadDialog = new LoadDialog();
            loadingDialog = loadDialog.loadDialog(this, "提交中");
        }
        // Skips show when the dialog is already visible, for example when a second submit comes
        // before the first finishes.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


}
