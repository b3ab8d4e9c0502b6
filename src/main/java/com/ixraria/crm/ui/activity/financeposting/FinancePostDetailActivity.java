/*
 * Shows one finance posting order, passed in as a parcelable "bean" extra, and picks which detail
 * rows are visible from the order's type fields. initView fills the rows and renders the receipt
 * layout into a bitmap, which the receipt image displays and previews when tapped. Tapping the
 * invoice image, once the order has passed posting, asks for storage permissions and opens the
 * image selector under request 1024. The picked file then goes through postImg and uploadTicket.
 * showDialog, postImg's failure path and uploadTicket's onFinish share one loading dialog.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.callback.IShotCallback;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.GlideUtil;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Implements OnPermissionResultListener so that RTPermission, started in getPermission, reports
 * back to onAllGranted or onDeined.
 */
public class FinancePostDetailActivity extends BaseActivity implements OnPermissionResultListener {
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_person)
    public TextView tvPerson;
    @BindView(R.id.tv_pay_person)
    public TextView tvPayPerson;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_id_card)
    public TextView tvIdCard;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_ticket_tip)
    public TextView tvTicketTip;
    @BindView(R.id.rb_ticket)
    public CheckBox rbTicket;
    @BindView(R.id.lin_evidence)
    public LinearLayout linEvidence;
    @BindView(R.id.iv_ticket_url)
    public ImageView ivTicketUrl;
    @BindView(R.id.iv_receipt)
    public ImageView ivReceipt;
    @BindView(R.id.textView2)
    public TextView textView2;
    @BindView(R.id.tv_pay_before)
    public TextView tvPayBefore;
    @BindView(R.id.tv_service_type)
    public TextView tvServiceType;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_major)
    public TextView tvMajor;
    @BindView(R.id.tv_other_service)
    public TextView tvOtherService;
    /**
     * Local path of the picked invoice image, set in onActivityResult before the upload is posted.
     */
    public String ticketUrl;
    /**
     * Rendered receipt; it stays null until the viewShot callback fires, and until then taps on
     * the receipt image are ignored.
     */
    public Bitmap bitmapR;

    /**
     * The bean travels as a Parcelable under the "bean" key, which is the key initView reads back.
     */
    public static void startSelf(Context context, FinacePostBean.DatasBean bean) {
        Intent intent = new Intent(context, FinancePostDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_finance_post_detail);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        // Shows content at once, since all data comes from the intent rather than a load.
        statusLayoutManager.showContent();
    }

    @Override
    public String titleString() {
        return "订单详情";
    }

    /**
     * Receipt layout that is filled from the bean and captured as a bitmap; its own on-screen
     * visibility is not set here.
     */
    public View receipt;

    public FinacePostBean.DatasBean bean;

    @Override
    public void initView() {
        super.initView();

        receipt = findViewById(R.id.layout_receipt);

        bean = (FinacePostBean.DatasBean) getIntent().getParcelableExtra("bean");
        // Without a bean there is nothing to show, so the activity closes and skips all the row
        // setup below.
        if (bean == null) {
            finish();
            return;
        }
        // Whether_payment "1" marks a prepaid order: the text reads "是" and the service-type row
        // is hidden.
        boolean isRePay = "1".equals(bean.getWhether_payment());
        tvPayBefore.setText("是否为预付款：" + (isRePay ? "是" : "否"));
        tvServiceType.setVisibility(isRePay ? View.GONE : View.VISIBLE);
        int gone = View.GONE;
        // Project, subject and class rows need finance_order_type 1 and a non-empty intention
        // name, so type 1 with an empty name hides all three. The evidence row is the reverse:
        // hidden for type 1, shown for every other type.
        tvProject.setVisibility(bean.getFinance_order_type() == 1 && !TextUtils.isEmpty(bean.getIntention_name()) ? View.VISIBLE : gone);
        tvSubject.setVisibility(bean.getFinance_order_type() == 1 && !TextUtils.isEmpty(bean.getIntention_name()) ? View.VISIBLE : gone);
        tvClass.setVisibility(bean.getFinance_order_type() == 1 && !TextUtils.isEmpty(bean.getIntention_name()) ? View.VISIBLE : gone);
        linEvidence.setVisibility(bean.getFinance_order_type() == 1 ? gone : View.VISIBLE);

        // School and major rows appear only for type 2, and the other-service row only for type 3,
        // so each order type shows its own set.
        tvSchool.setVisibility(bean.getFinance_order_type() == 2 ? View.VISIBLE : gone);
        tvMajor.setVisibility(bean.getFinance_order_type() == 2 ? View.VISIBLE : gone);

        tvOtherService.setVisibility(bean.getFinance_order_type() == 3 ? View.VISIBLE : gone);

        // For type "2" the ID card, payer and phone rows are hidden; their text is still filled
        // below.
        if ("2".equals(bean.getType())) {
            tvIdCard.setVisibility(View.GONE);
            tvPayPerson.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }
        // Credentials "1" checks the switch; the tip text and background follow only through the
        // change listener set in setListener.
        rbTicket.setChecked("1".equals(bean.getCredentials()));
        tvServiceType.setText("服务类别：" + StringUtil.getFinanceOrderType(bean.getFinance_order_type()));
        tvSchool.setText("学校：" + bean.getEducation_school());
        tvMajor.setText("专业：" + bean.getEducation_major());
        tvOtherService.setText("其他服务：" + StringUtil.getChooseString(bean.getOther_service(), new Constant().getServiceType()));
        tvNumber.setText("No." + bean.getOrder_number());
        tvPerson.setText(bean.getApply_user());
        tvPayPerson.setText("付款户名：" + bean.getU_name());
        tvOrderType.setText("订单类型：" + bean.getOrder_type());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        // check_date must be a numeric string of epoch milliseconds; Long.parseLong throws on
        // anything else, including null. The value is formatted in the device's default time zone
        // as "yyyy年MM月dd日".
        tvTime.setText("开票日期：" + TimeUtils.millis2String(Long.parseLong(bean.getCheck_date()), sdf));
        tvPhone.setText("手机号：" + bean.getPhone());
        tvIdCard.setText("身份证号：" + bean.getId_card());
        tvCompany.setText("单位名称：" + bean.getCompany());
        tvProject.setText("项目名称：" + bean.getIntention_name());
        // Only the subject is guarded against empty values; the other fields are concatenated
        // directly, so a null shows as "null".
        tvSubject.setText("科目：" + (ObjectUtils.isEmpty(bean.getSubject_name()) ? "" : bean.getSubject_name()));
        tvClass.setText("班次：" + bean.getSc_name());
        tvPayType.setText("付款方式：" + bean.getPayment_method());
        tvMoney.setText("付款金额：" + bean.getPay_money() + "元");
        tvRemark.setText("备注：" + bean.getRemark());
        // Calls isEmpty on the invoice image, so this line expects it to be non-null; an empty
        // string leaves the image view unloaded.
        if (!bean.getInvoice_image().isEmpty()) {
            GlideUtil.loadObject(this, bean.getInvoice_image(), ivTicketUrl, null);
        }
        // The receipt must be filled from the bean before viewShot captures it, or the bitmap
        // would show an unfilled layout.
        new ViewUtil().initRecipt(bean, receipt);
        ViewUtil.viewShot(receipt, new IShotCallback() {
            @Override
            public void onShotComplete(Bitmap bitmap) {
                // Stored so that onViewClicked can open it in the preview.
                bitmapR = bitmap;
                GlideUtil.loadObject(FinancePostDetailActivity.this, bitmapR, ivReceipt, null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 matches the request code used in onAllGranted; only the first entry of
        // "select_result" is used, since the selector is capped at one image.
        if (requestCode == 1024) {
            if (null != data) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                ticketUrl = stringArrayListExtra.get(0);
                GlideUtil.loadObject(ivTicketUrl.getContext(), ticketUrl, ivTicketUrl, null);
                // Posting to the main looper runs the upload after onActivityResult returns rather
                // than inside it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //上传图片
                        postImg(ticketUrl);
                    }
                });
            }
        }
    }

    /**
     * The upload runs in two steps. First a file token is fetched, then OnFileToken posts the
     * local file. OnFilePath receives the stored path, and uploadTicket sends that path to the
     * server. The dialog opened here is closed in onFail or in uploadTicket's onFinish.
     */
    private void postImg(String ticketUrl) {
        // The dialog opens before the token request so it covers both upload steps.
        showDialog();
        FileUploadUtil2 fileUploadUtil2 = new FileUploadUtil2();
        fileUploadUtil2.getFileToken();
        fileUploadUtil2.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnFilePath(String path) {
                LogUtil.d("ImageUrls path:" + path);
                uploadTicket(path);
            }

            @Override
            public void OnFileToken(PostFileBean bean) {
                // Posts the file at the path passed into postImg, which shadows the ticketUrl
                // field.
                fileUploadUtil2.postFile(bean, new File(ticketUrl));
            }

            @Override
            public void OnComplete() {
            }

            @Override
            public void onFail(String msg) {
                // A token or upload failure is reported as a toast and closes the dialog.
                Util.showToast(getApplicationContext(), msg, CodeUtil.TOAST_ERROR);
                Util.closeDialog(loadingDialog);
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        // Starting text for the tip; the listener below only fires on later changes to the switch.
        tvTicketTip.setText("暂未取证");
        rbTicket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tvTicketTip.setText(isChecked ? "已取证  " : "暂未取证");
                // Background swaps between the on and off drawables so the checkbox is drawn as a
                // switch.
                rbTicket.setBackgroundResource(isChecked ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            }
        });
    }

    /**
     * 请求权限
     */
    private void getPermission() {
        // Asks for both storage permissions at once; the result comes back through this activity's
        // listener callbacks.
        new RTPermission.Builder()
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(this, this);
    }

    @Override
    public void onAllGranted(String[] permissions) {
        Intent intent = new Intent(FinancePostDetailActivity.this, ImageSelectorActivity.class);
        intent.putExtra("max_select_count", 1);
        // Allows one image with no preselection; the result comes back to onActivityResult under
        // request code 1024.
        intent.putExtra("is_single", false);
        intent.putStringArrayListExtra("selected", null);
        startActivityForResult(intent, 1024);
    }

    @Override
    public void onDeined(String[] permissions) {
        // Denial only shows a warning toast; the selector is not opened.
        Util.showToast(FinancePostDetailActivity.this, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    @OnClick({R.id.iv_ticket_url, R.id.iv_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_receipt:
                if (bitmapR == null) {
                    return;
                }
                ArrayList<Image> images = new ArrayList<>();
                // The image has no file path, so the preview is fed the bitmap directly.
                Image image = new Image(null, 0, "收据", false);
                image.setBitmap(bitmapR);
                images.add(image);
                PreviewActivity.openActivity(ActivityUtils.getTopActivity(), images, -1, false, false);
                break;
            case R.id.iv_ticket_url:
                // Pass state "0" means the order has not been posted yet, so an invoice upload is
                // refused with a toast.
                if ("0".equals(bean.getPass_state())) {
                    ToastUtils.showShort("此订单尚未过账，不能上传发票");
                    return;
                }
                getPermission();
                break;
        }
    }

    /**
     * loading界面显示
     */
    public Dialog loadingDialog;

    /**
     * The dialog is created once and reused, and it is only shown if it is not already showing, so
     * repeated uploads do not stack dialogs.
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadDialog().loadDialog(this, "提交中");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 上传发票
     */
    public void uploadTicket(String imgUrl) {
        // The local variable shadows the bean field, which is why the order fields are read
        // through this.bean.
        JsonObjectBean bean = new JsonObjectBean();
        // Sends the order's course_id as "id", together with the uploaded path from the file
        // service and the order type.
        bean.put("id", this.bean.getCourse_id());
        bean.put("imgurl", imgUrl);
        bean.put("type", this.bean.getType());
        RequestUtil.postRequest(this, "/financial/posting/list"
                , "/financial/posting/update_invoice_imgurl"
                , bean, true)
                .execute(new MyStringCallback<BaseCallModel<Object>>(this) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<Object>> httpResponse) {
                        super.onResponseSuccess(httpResponse);
                        ToastUtils.showShort("上传成功");
                    }

                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<Object> httpResponse) {
                        super.onResponseError(code, msg, httpResponse);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the dialog opened in postImg is
                        // closed either way.
                        Util.closeDialog(loadingDialog);
                    }
                });
    }
}
