/*
 * Collects a supplementary payment for a customer's course order, either as a new child order (add
 * mode) or by resubmitting an exception order (edit mode, chosen by the isEdit argument). initData
 * fills the form from the passed bean or from the server's exception detail. On submit, checkData
 * validates the form; offline payments first upload the payment screenshots and the extra
 * submission images through FileUploadUtil2, and their URLs land in payUrls and submitUrls.
 * submit() then builds the request and hands it to AddOrderPresenter, whose success callbacks
 * either show a payment QR code or close the activity. ID verification results toggle ivCheckId,
 * whose visibility checkData treats as the pass flag.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderExceptionDetailBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.bean.PaymentAccount;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.callback.IChooseYesNoListener;
import com.ixraria.crm.databinding.FragmentPlayClassBinding;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.EditInputFilter;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MoneyTextWatcher;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.PopOrderAccount;
import com.ixraria.crm.view.QRcodeDialog;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.customdialog.CustomDialogImgSelect;
import com.ixraria.crm.view.customdialog.CustomDialogOrderImg;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.annimon.stream.function.Function;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Collectors;

/**
 * 缴纳课程
 */
public class PayClassFragment extends BaseFragment implements OnRetryListener, View.OnClickListener, AddOrderContract.IAddOrderView, OnPermissionResultListener {

    /**
     * Data-binding view for the content layout; it is null until initStatusLayout binds it, so
     * view access must come after that.
     */
    public FragmentPlayClassBinding b;
    public AddOrderPresenter addOrderPresenter;
    /**
     * Set by the amount watcher whenever the entered amount parses to zero or less; while true,
     * the screenshot section is hidden and submit skips the upload.
     */
    public boolean isFree = false; //是否为0元
    public Dialog loadDialog;
    /**
     * Customer and order data passed in through newInstance; in add mode it prefills the form and
     * supplies financeOrderId.
     */
    public OrderToPayBean.DatasBean bean;//供补缴订单带过来的用户信息
    /**
     * Order type from the arguments; type 14 hides layoutWk and is exempt from the
     * amount-not-above-unreceived check.
     */
    public int orderType;   //订单类型
    public boolean isEdit;
    public GridImageAdapter gridImageAdapter;
    /**
     * Request code that picks which image list a selection fills: 1024 for the payment-screenshot
     * grid, 1026 for the submission-image dialog. It is set just before the permission request and
     * read back in onAllGranted and onActivityResult.
     */
    public int imgCode = 1024;
    /**
     * Exception-order detail loaded from the server in edit mode; initDetail and the edit branch
     * of submit read it.
     */
    public OrderExceptionDetailBean detailBean;
    /**
     * Comma-joined ids of the checked payment-method boxes, recomputed from conTypeCheck in
     * checkData and when the receipt-account field is clicked.
     */
    public String payIds;
    public CustomDialogImgSelect submitImg;
    /**
     * URLs returned by the upload, sorted by tag in OnComplete; both lists are emptied after each
     * submit so a later upload does not append to stale entries.
     */
    public List<String> payUrls;
    public List<String> submitUrls;
    public List<PaymentAccount> paymentAccounts;
    /**
     * True only between a click on the receipt-account field and the next account response, so
     * getAccountOk shows the picker only for user-requested loads.
     */
    public boolean isClickSk = false;
    public ArrayList<String> filterCount;

    /**
     * Builds the fragment with its arguments under the keys "bean", "type" and "isEdit", which
     * initData reads back.
     */
    public static PayClassFragment newInstance(OrderToPayBean.DatasBean bean, int orderType, boolean isEdit) {
        PayClassFragment payClassNewFragment = new PayClassFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putInt("type", orderType);
        bundle.putBoolean("isEdit", isEdit);
        payClassNewFragment.setArguments(bundle);
        return payClassNewFragment;
    }


    /**
     * 将照片上传
     */
    private void postImg() {
        // Uploads every image in both lists, then submits once all uploads finish. The token fetch
        // is asynchronous: OnFileToken starts the upload, OnFilePath collects each uploaded file,
        // and OnComplete routes them by tag and calls submit().
        showDialog();
        // Each local path is wrapped with a tag naming its source list; for example, three
        // screenshots and two submission images give five FileBeans, three tagged "pay" and two
        // tagged "submit".
        List<FileBean> fileList = Stream.of(gridImageAdapter.getList()).map((Function<String, FileBean>) path -> new FileBean("pay", path)).toList();
        fileList.addAll(Stream.of(submitImg.getImageAdapter().getList()).map((Function<String, FileBean>) path -> new FileBean("submit", path)).toList());
        List<FileBean> netPathList = new ArrayList<>();
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnComplete() {
                // Sorts the uploaded results back into the two URL lists by the tag they were
                // created with, since uploads report paths in one combined stream.
                for (FileBean bean : netPathList) {
                    switch (bean.getTag()) {
                        case "pay":
                            payUrls.add(bean.getPath());
                            break;
                        case "submit":
                            submitUrls.add(bean.getPath());
                            break;
                    }
                }
                submit();
            }

            @Override
            public void OnFilePath(FileBean path) {
                LogUtil.d("ImageUrls path:" + path);
                netPathList.add(path);
            }

            @Override
            public void OnFileToken(PostFileBean fileTokenData) {
                fileUploadUtil.postFileBean(fileTokenData, fileList);
            }

            @Override
            public void onFail(String msg) {
                // On failure the loading dialog is closed and nothing is submitted; the URL lists
                // keep whatever was collected.
                Util.t(getcontext(), msg, CodeUtil.TOAST_ERROR);
                hideDialog();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the arguments written by newInstance; type defaults to 0 when absent.
        bean = getArguments().getParcelable("bean");
        orderType = getArguments().getInt("type", 0);
        isEdit = getArguments().getBoolean("isEdit");
        if (orderType == 14) {
            b.layoutWk.setVisibility(View.GONE);
        } else {
            b.layoutWk.setVisibility(View.VISIBLE);
        }
        // Edit mode fetches the exception detail, and its callback fills the form; add mode fills
        // the form right away from the passed bean.
        if (isEdit) {
            getOrderExceptionDetail(bean.getCourseId());
        } else {
            setCustomerData();
        }
    }

    @Override
    public void initStatusLayout() {
        // Wraps fragment_play_class in a status layout with error, empty, loading and network
        // views; retries on those views call onRetry.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_play_class);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        b = (FragmentPlayClassBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        // The URL lists are created here, before any upload can write to them.
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        submitImg = new CustomDialogImgSelect(requireActivity());
        // The submission-image dialog's add button switches imgCode to 1026, so the selected
        // images go to that dialog's adapter.
        submitImg.setAddImgListener(v -> {
            imgCode = 1026;
            getPermission();
        });

        addOrderPresenter = new AddOrderPresenter(this);
        // Loads receipt accounts with no payment-method filter; isClickSk is false at this point,
        // so the result is only stored and no picker opens.
        addOrderPresenter.getReceiptAccount("");
        onRetry();

        // Starts with the right-hand (offline) payment choice selected, so isOnlinePay returns 0
        // and screenshots are required until the user switches.
        b.choosePayXianshang.setLeftYesNo(false);
        b.choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
            }

            @Override
            public void right() {
            }
        });

        b.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        gridImageAdapter = new GridImageAdapter(null);
        b.recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setNewData(new ArrayList<>());
        // Each grid cell has three targets: the image opens a preview of all screenshots, the
        // remove icon drops that position and refreshes the grid, and the select cell starts
        // picking with request code 1024.
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image:
                    List<Image> images = Stream.of(gridImageAdapter.getList()).map((Function<String, Image>) s -> new Image(s, 0L, s, true)).collect(Collectors.toList());
                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(images), -1, false, false);
                    break;
                case R.id.iv_remove:
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                case R.id.iv_select:
                    imgCode = 1024;
                    getPermission();
                    break;
            }
        });
    }


    /**
     * Maps the left (online) choice to 1 and the right to 0 for the isOnlinePay request field.
     */
    private int isOnlinePay() {
        if (b.choosePayXianshang.getLeftYesOrNo()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onAllGranted(String[] permission) {
        // Caps a new selection so the target list holds at most five images; for example, two
        // images already in the grid allow three more.
        int maxImgCount = 5 - (imgCode == 1026 ? submitImg.getImageAdapter().getList().size() : gridImageAdapter.getList().size());
        startActivityForResult(new Intent(requireActivity(), ImageSelectorActivity.class)
                .putExtra("max_select_count", maxImgCount) // 最大选择图片数量
                .putStringArrayListExtra("selected", null), imgCode);
    }

    @Override
    public void onDeined(String[] permission) {
        Util.t(requireActivity(), "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty selection leaves both lists unchanged.
        if (ObjectUtils.isEmpty(data)) return;
        ArrayList<String> list = data.getStringArrayListExtra("select_result");
        if (ObjectUtils.isEmpty(list)) return;
        switch (requestCode) {
            case 1024:
                gridImageAdapter.getData().addAll(list);
                // The new paths are appended and duplicates removed while order is kept; for
                // example, [a, b] plus [b, c] becomes [a, b, c].
                gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                break;
            case 1026:
                submitImg.getImageAdapter().getData().addAll(list);
                submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast clicks on the same view id are dropped, which guards against double
        // submission.
        if (NoDoubleClick.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.submit_text:
                if (checkData()) {
                    // A zero amount and online payment both submit without uploading. Offline
                    // payment needs at least one screenshot, and the upload is posted to the main
                    // looper so it starts after the current click finishes.
                    if (isFree) {
                        submit();
                    } else {
                        if (b.choosePayXianshang.getLeftYesOrNo()) {
                            submit();
                        } else {
                            if (gridImageAdapter.getList().isEmpty()) {
                                Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
                                return;
                            }
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    postImg();
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.tv_receipt_number:
                // Reads the checked payment methods, asks for the accounts that match them, and
                // sets isClickSk so the response opens the account picker.
                payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;
                break;
            case R.id.reset_input_text: //重置
                showResetDialog();
                break;
            case R.id.tv_pay_img_ex: //支付截图说明
                new CustomDialogOrderImg(requireActivity(), R.drawable.order_payment_url, getString(R.string.title_pay_ex)).show();
                break;
        }
    }

    /**
     * 重置
     */
    private void showResetDialog() {
        // Shows a confirm dialog; only the right-hand "确定" button runs the reset, and the left
        // button does nothing.
        new CustomDialog.Builder(requireActivity()).view().setText("重置后，该页面数据将清空！", "取消", "确定", "").setClickListener(new CustomDialog.IClickListener() {
            @Override
            public void left() {
            }

            @Override
            public void right() {
                sureReset();
            }
        }).build().show();
    }

    /**
     * 重置
     */
    private void sureReset() {
        // Restores the customer fields from the loaded detail in edit mode, or from the passed
        // bean in add mode, then clears the amount, screenshots, remark and selected payment
        // methods.
        if (isEdit) {
            initDetail();
        } else {
            setCustomerData();
        }
        b.moneyEdit.setText("");
        gridImageAdapter.setNewData(new ArrayList<>());
        b.remarkEdit.setText("");
        payIds = "";
    }

    /**
     * 查询订单异常数据
     */
    private void getOrderExceptionDetail(long courseOrderId) {
        // Posts the course order id to the exception-detail endpoint; the loading dialog is closed
        // on both the error and the success path.
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("courseOrderId", courseOrderId);
        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/add", "/telemarketing/order/exception_order_detail", bean, true).execute(new MyStringCallback<BaseCallModel<OrderExceptionDetailBean>>(requireActivity()) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel<OrderExceptionDetailBean> data) {
                super.onResponseError(code, msg, data);
                hideDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<OrderExceptionDetailBean>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                detailBean = response.body().getData();
                initDetail();
                // The identity fields come from the server in edit mode, so they are made
                // read-only once filled.
                ViewUtil.setTextEnableFalse(new TextView[]{b.nameText, b.phoneText, b.etUnit, b.etIdCard, b.tvWeChat});
            }
        });
    }

    /**
     * 赋值
     */
    private void initDetail() {
        OrderExceptionDetailBean.FinanceOrderBean finance = detailBean.getFinanceOrder();
        ViewUtil.setTextEnableFalse(new TextView[]{b.nameText, b.phoneText, b.etUnit, b.etIdCard, b.tvWeChat});
        // Fills the amount, remarks, customer fields and unreceived amount from the finance order.
        // Payment methods and screenshots follow below.
        b.moneyEdit.setText(StringUtil.doubleFormat(finance.getReceivedMoney())); //补交金额
        b.remarkEdit.setText(detailBean.getSaleRemark());  //备注
        b.tpRemarkReceipt.setText(detailBean.getReceiptRemark()); //收款备注
        //客户信息赋值
        b.nameText.setText(finance.getUserName());
        b.phoneText.setText(finance.getUserPhone() + "");
        b.unreceiveMoneyText.setText(StringUtil.doubleFormat(finance.getUnreceivedMoney()));
        b.etUnit.setText(finance.getCompany());
        b.etIdCard.setText(finance.getIdCard());
        b.tvWeChat.setText(finance.getWeChat());
        //支付方式赋值
        String[] split = detailBean.getPaymentMethod().split(",");
        for (String s : split) {
            try {
                if (!s.isEmpty()) {
                    CheckBox checkBox = (CheckBox) b.conType.conTypeCheck.getChildAt(Integer.parseInt(s) - 1);
                    checkBox.setChecked(true);
                }
            } catch (Exception e) {
                LogUtils.d(new Object[]{"转换异常，支付方式"});
            }
        }

        //初始化支付截图
        b.tvReceiptNumber.setText(detailBean.getPaymentAccount());
        // Existing screenshots are loaded as their stored URLs, so the grid shows server images
        // next to any new local ones.
        List<String> gList = Stream.of(detailBean.getPaymentUrl()).map((Function<OrderExceptionDetailBean.PaymentUrlBean, String>) OrderExceptionDetailBean.PaymentUrlBean::getPie_url).toList();
        gridImageAdapter.setNewData(gList);
    }

    @Override
    public void showDialog() {
        // One loading dialog is created on first use and reused for every later show and hide.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(requireActivity(), "添加中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void setListener() {
        super.setListener();
        b.submitText.setOnClickListener(this);
        b.resetInputText.setOnClickListener(this);
        b.tvPayImgEx.setOnClickListener(this);
        b.tvReceiptNumber.setOnClickListener(this);
        // MoneyTextWatcher formats the unreceived amount.
        b.unreceiveMoneyText.addTextChangedListener(new MoneyTextWatcher());
        // Allows only unsigned decimal input in the amount field, with EditInputFilter as a
        // further input filter.
        b.moneyEdit.setKeyListener(new DigitsKeyListener(false, true));
        b.moneyEdit.setFilters(new InputFilter[]{new EditInputFilter()});
        //金额不大于0时无需支付截图
        b.moneyEdit.addTextChangedListener(new TextWatchM() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty amount returns early and leaves isFree and the screenshot section as
                // they were.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // The amount is parsed as a double; for example, "0" or "0.00" gives 0 and marks
                // the order free, while "12.5" shows the screenshot section again.
                double aDouble = Double.valueOf(s.toString());
                if (aDouble <= 0) {
                    isFree = true;
                    b.linPayImg.setVisibility(View.GONE);
                } else {
                    isFree = false;
                    b.linPayImg.setVisibility(View.VISIBLE);
                }
            }
        });

        //获取焦点
        b.tvReceiptNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                b.tvReceiptNumber.performClick();
            }
        });

        //身份证检查真实姓名
        TextWatchM idCardWatcher = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the ID is 18 characters and a name is present, the name, ID and phone go to
                // the presenter, whose callback shows or hides ivCheckId. Any other state hides
                // the icon, which fails checkData.
                if (RegexUtils.isIDCard18(b.etIdCard.getText()) && !TextUtils.isEmpty(b.nameText.getText())) {
                    addOrderPresenter.checkIdCard(b.nameText.getText().toString(), b.etIdCard.getText().toString(), b.phoneText.getText().toString());
                } else {
                    b.ivCheckId.setVisibility(View.GONE);
                }
            }
        };
        // Only add mode verifies the ID live; edit mode shows the check icon at once because those
        // fields are filled from the server and locked.
        if (!isEdit) {
            b.etIdCard.addTextChangedListener(idCardWatcher);
        } else {
            b.ivCheckId.setVisibility(View.VISIBLE);
        }
    }

    @OnClick()
    public void onViewClicked() {
        // Opens the dialog that holds the extra submission images; its add button switches picking
        // to request code 1026.
        submitImg.show();
    }

    /**
     * 获取SD卡权限后弹出dialog
     */
    private void getPermission() {
        // Asks for storage read and write access; the result comes back through onAllGranted or
        // onDeined on this fragment.
        new RTPermission.Builder().permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").start(requireActivity(), this);
    }

    /**
     * 设置客户信息
     */
    private void setCustomerData() {
        b.nameText.setText(bean.getName());
        b.phoneText.setText(bean.getPhone() + "");
        b.unreceiveMoneyText.setTextColor(getResources().getColor(R.color.color999));
        b.unreceiveMoneyText.setText(StringUtil.doubleFormat(bean.getUnreceivedMoney()));
        b.etUnit.setText(bean.getCompany());
        // The ID is written 500 ms later through the field's message queue; if the ID watcher is
        // registered by then, the change starts the name and ID verification.
        b.etIdCard.postDelayed(() -> {
            b.etIdCard.setText(bean.getIdCard());
        }, 500);
        b.tvWeChat.setText(bean.getWeChat());
    }

    /**
     * 编辑：添加子订单
     */
    private void submit() {
        // Builds one of two payloads. Add mode sends a child order keyed by the passed bean's
        // financeOrderId through continueAddOrder. Edit mode sends the full order with the
        // detail's finance and course ids and editFlag true through submit. Uploaded URL lists are
        // joined with commas, and an empty list is sent as "".
        JsonObjectBean bean = new JsonObjectBean();
        LogUtil.i("长度：" + payUrls.size());
        if (!isEdit) {  //添加子订单
            bean.put("childOrderType", orderType);
            bean.put("financeOrderId", this.bean.getFinanceId());
            bean.put("wechat", this.bean.getWeChat());
            bean.put("trueName", b.nameText.getText().toString());
            bean.put("idCard", b.etIdCard.getText().toString());
            bean.put("company", b.etUnit.getText().toString());
            bean.put("paymentMethod", payIds);
            bean.put("paymentUrl", ObjectUtils.isEmpty(payUrls) ? "" : StringUtil.appendString(payUrls, ","));
            bean.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            bean.put("remark", b.remarkEdit.getText().toString());
            bean.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
            bean.put("payTheAmount", b.moneyEdit.getText().toString());
            bean.put("pcUUid", "");
            bean.put("paymentAccount", b.tvReceiptNumber.getText().toString());
            bean.put("isOnlinePay", isOnlinePay());
            addOrderPresenter.continueAddOrder(bean);
            payUrls.clear();
            submitUrls.clear();
        } else {
            bean.put("crmUserPhone", b.phoneText.getText().toString());
            // crmUserId falls back to the passed bean's id when no detail has been loaded.
            bean.put("crmUserId", detailBean == null ? this.bean.getId() : detailBean.getFinanceOrder().getUserId());
            bean.put("receivedMoney", b.moneyEdit.getText().toString());
            bean.put("unreceivedMoney", b.unreceiveMoneyText.getText().toString());
            bean.put("remark", b.remarkEdit.getText().toString());
            bean.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
            bean.put("wechat", b.tvWeChat.getText().toString());
            bean.put("trueName", b.nameText.getText().toString());
            bean.put("paymentUrl", ObjectUtils.isEmpty(payUrls) ? "" : StringUtil.appendString(payUrls, ","));
            bean.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            bean.put("pcUUid", "");
            bean.put("idCard", b.etIdCard.getText().toString());
            bean.put("company", b.etUnit.getText().toString());
            bean.put("fOrderType", detailBean.getFinanceOrder().getOrderType());
            bean.put("orderType", detailBean.getCourseOrderType());
            bean.put("paymentMethod", payIds);
            bean.put("editFlag", true);
            //关联id
            bean.put("financeOrderId", detailBean.getFinanceOrder().getId());
            bean.put("courseOrderId", detailBean.getId());
            bean.put("paymentAccount", b.tvReceiptNumber.getText().toString());
            bean.put("otherServiceIds", detailBean.getFinanceOrder().getOtherService());
            bean.put("isOnlinePay", isOnlinePay());
            addOrderPresenter.submit(bean, true);
            // The uploaded URL lists are cleared after sending.
            payUrls.clear();
            submitUrls.clear();
        }
    }

    public boolean checkData() {
        // Payment methods are read first because later branches and submit both use payIds.
        payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
        // Checks run in a fixed order and stop at the first failure with a toast: name, an exact
        // 18-digit ID, a passed ID check, company, and then the amount rules.
        if (TextUtils.isEmpty(b.nameText.getText().toString())) {
            ToastUtils.showShort("请输入客户姓名");
            return false;
        } else if (!RegexUtils.isIDCard18Exact(b.etIdCard.getText().toString())) {
            ToastUtils.showShort("请输入合法的身份证号");
            return false;
        } else if (b.ivCheckId.getVisibility() != View.VISIBLE) {
            Util.t(getcontext(), "身份证号与姓名验证不通过", CodeUtil.TOAST_WRAN);
            return false;
        } else if (TextUtils.isEmpty(b.etUnit.getText().toString())) {
            ToastUtils.showShort("请输入单位名称");
            return false;
        } else if (TextUtils.isEmpty(b.unreceiveMoneyText.getText().toString()) || TextUtils.isEmpty(b.moneyEdit.getText().toString())) {
            if (TextUtils.isEmpty(b.moneyEdit.getText().toString())) {
                Util.t(getcontext(), "请输入补交金额", CodeUtil.TOAST_WRAN);
                return false;
            } else if (TextUtils.isEmpty(payIds)) {
                Util.t(getcontext(), "请选择付款方式", CodeUtil.TOAST_WRAN);
                return false;
            }
        } else if (orderType != 14 && (Double.valueOf(b.unreceiveMoneyText.getText().toString()) < Double.valueOf(b.moneyEdit.getText().toString()))) {
            Util.t(getcontext(), "补交金额不能大于未收金额！", CodeUtil.TOAST_WRAN);
            return false;
        } else if (!TextUtils.isEmpty(b.unreceiveMoneyText.getText().toString()) && (Double.valueOf(b.moneyEdit.getText().toString()) == 0)) {
            Util.t(getcontext(), "补交金额必须大于0！", CodeUtil.TOAST_WRAN);
            return false;
        } else if (TextUtils.isEmpty(payIds)) {
            Util.t(getcontext(), "请选择付款方式", CodeUtil.TOAST_WRAN);
            return false;
        }
        return true;
    }

    @Override
    public void onRetry() {
        // Retrying from a status view reloads the unfiltered account list.
        addOrderPresenter.getReceiptAccount("");
    }

    @Override
    public Context getcontext() {
        return requireActivity();
    }

    @Override
    public void submitSuccess(String msg) { //编辑
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("paymentAddress")) {
                String paymentAddress = jsonObject.optString("paymentAddress");
                if (!paymentAddress.isEmpty() && !paymentAddress.equals("")) {
                    new QRcodeDialog(getActivity(), paymentAddress).show();
                } else {
                    Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
                    requireActivity().finish();
                }
            } else {
                Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
                requireActivity().finish();
            }
        } catch (JSONException e) {
            Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
            requireActivity().finish();
            e.printStackTrace();
        }
    }

    @Override
    public void continueAddOrderSuccess(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("paymentAddress")) {
                String paymentAddress = jsonObject.optString("paymentAddress");
                if (!paymentAddress.isEmpty() && !paymentAddress.equals("")) {
                    new QRcodeDialog(getActivity(), paymentAddress).show();
                } else {
                    Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setCode(998);
                    EventBus.getDefault().post(eventBusBean);
                    requireActivity().finish();
                }
            } else {
                Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(998);
                EventBus.getDefault().post(eventBusBean);
                requireActivity().finish();
            }
        } catch (JSONException e) {
            Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.setCode(998);
            EventBus.getDefault().post(eventBusBean);
            requireActivity().finish();
            e.printStackTrace();
        }
    }

    @Override
    public void getAccountOk(final List<PaymentAccount> accountBeans) {
        // The latest account list is always stored, and the picker only opens when a click
        // requested it.
        paymentAccounts = accountBeans;
        if (isClickSk) {
            isClickSk = false;
            // Account names are deduplicated; when none remain, no picker is shown.
            ArrayList<String> payAccountName = (ArrayList<String>) Stream.of(accountBeans).map((Function<PaymentAccount, String>) PaymentAccount::getPayment_account_name).distinct().collect(Collectors.toList());
            if (payAccountName.isEmpty()) {
                return;
            }
            BasePopupWindow popupWindow = new PopOrderAccount(requireActivity(), payAccountName, b.tvReceiptNumber);
            // The popup is made non-focusable so the receipt-account field keeps focus while the
            // list is open.
            popupWindow.getPopupWindow().setFocusable(false);
            popupWindow.showPopupWindow(b.tvReceiptNumber);
            b.tvReceiptNumber.requestFocus();
            b.tvReceiptNumber.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(requireActivity(), msg, statusLayoutManager);
    }

    @Override
    public void checkIdSuccess() {
        // A passed ID check shows the icon that checkData requires.
        b.ivCheckId.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkIdFail(String msg) {
        ToastUtils.showShort(msg);
        // A failed check shows the server message and hides the icon, which blocks submission
        // until the ID verifies.
        b.ivCheckId.setVisibility(View.GONE);

    }
}
