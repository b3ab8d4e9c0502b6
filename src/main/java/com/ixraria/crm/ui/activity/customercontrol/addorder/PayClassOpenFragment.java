/*
 * Collects and submits a payment for an existing customer's course order, either adding a new
 * child order or editing an exception order loaded from the server. Customer details come from the
 * bean passed through newInstance or, in edit mode, from the exception-order detail request.
 * Course choices follow a cascade from project to subject to exam season, then to either class
 * type and class or to stage; each pick clears the later ones, and AddOrderPresenter fetches the
 * dependent lists into this fragment's fields. Screenshots for payment, study and teaching
 * materials go into three image lists, routed by the shared imgCode through the permission
 * request, the image picker and onActivityResult. On submit, checkData validates the form, postImg
 * uploads any screenshots and sorts the returned paths by tag, and submit builds the JSON for the
 * add or edit request; the success callbacks either show a payment QR code or finish the activity.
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
import android.widget.RadioButton;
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
import com.ixraria.crm.bean.AddOrderClassOfServiceBean;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ContractCustom;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderExceptionDetailBean;
import com.ixraria.crm.bean.OrderRemarkBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.bean.PaymentAccount;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.bean.QuickBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.IChooseYesNoListener;
import com.ixraria.crm.databinding.FragmentPayClassOpenBinding;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.EditInputFilter;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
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
import com.ixraria.crm.view.customdialog.CustomQuickSelect;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.view.TimePickerView;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Collectors;

/**
 * Acts as the view for AddOrderPresenter and receives chosen lists from the bottom selection
 * dialogs through backChooseList. It also reruns the season fetch on retry from the status layout
 * and receives the storage-permission results that open the image picker. Most fields are public
 * mutable state shared across these callbacks.
 */
public class PayClassOpenFragment extends BaseFragment implements
        OnRetryListener,
        IChooseBottomBackListener, AddOrderContract.IAddOrderView, OnPermissionResultListener {
    public FragmentPayClassOpenBinding b;
    public OrderToPayBean.DatasBean bean;
    public int orderType;
    public boolean isEdit;
    public AddOrderPresenter addOrderPresenter;
    public GridImageAdapter gridImageAdapter, educationImageAdapter;
    public List<String> payUrls, submitUrls, eduUrls;
    public CustomDialogImgSelect submitImg;
    public Dialog loadDialog;
    public OrderExceptionDetailBean detailBean;
    /**
     * Request code shared by the permission callback and onActivityResult: 1024 targets payment
     * screenshots, 1025 teaching-material screenshots and 1026 the study screenshots in submitImg.
     * Each of the three picker entry points sets it just before getPermission, so the picked
     * images land in the matching list.
     */
    public int imgCode = 1024; // 打开图库选择的code
    /**
     * Set by the amount watcher when the entered amount is zero or less. While true, the
     * payment-screenshot section is hidden and checkData skips its screenshot requirement.
     */
    public boolean isFree = false; // 是否是免费
    public List<BottomDialogDataBean> classList, intentList = new ArrayList<>(),
            subjectList = new ArrayList<>(), seasonList = new ArrayList<>(), stageList, classTypeList = new ArrayList<>();//意向，科目，季节，班级，阶段
    /**
     * payIds holds the chosen payment methods as built by StringUtil.initPayIds from the check-box
     * group. The other ids hold selections as built by StringUtil.getIdString. An empty string
     * means nothing is chosen, which checkData relies on. classId and stageId are kept exclusive
     * by the choose callbacks.
     */
    public String payIds, subjectId = "", seasonId = "", classTypeId = "", classId = "", stageId = "";
    public TimePickerView openClassDateView;
    /**
     * Set when the user taps the receipt-account field, so that the next getAccountOk opens the
     * account popup. The account fetch made in initView leaves it false, so no popup appears then.
     */
    public boolean isClickSk = false;
    /**
     * Latest accounts returned by getReceiptAccount; only their names are shown in the popup.
     */
    public List<PaymentAccount> paymentAccounts;
    public CustomQuickSelect quickSelect;

    /**
     * Packs the order bean, child order type and edit flag into arguments under the keys initData
     * reads back. Type 14 later exempts the order from the unreceived-amount limit on submit.
     */
    public static PayClassOpenFragment newInstance(OrderToPayBean.DatasBean bean, int type, boolean isEdit) {
        PayClassOpenFragment fragment = new PayClassOpenFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        args.putInt("type", type);
        args.putBoolean("isEdit", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments and then fills the form by one of two paths. In edit mode it loads the
     * exception-order detail by the bean's course id. Otherwise it copies customer fields from the
     * bean and turns the bean's intentions into a two-level choice list, whose children become the
     * subject choices in chooseProjectBack. Online payment starts unselected, so isOnlinePay
     * returns 0 until the user flips it.
     */
    @Override
    public void initData() {
        super.initData();
        orderType = getArguments().getInt("type", 0);
        bean = getArguments().getParcelable("bean");
        isEdit = getArguments().getBoolean("isEdit");

        b.choosePayXianshang.setLeftYesNo(false);
        b.choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
            }

            @Override
            public void right() {
            }
        });
        if (isEdit) {
            getOrderExceptionDetail(bean.getCourseId());
        } else {
            setCustomerData();
            intentList = Stream.of(bean.getIntention())
                    .map((x) -> {
                        BottomDialogDataBean dialogBean = new BottomDialogDataBean(x.getId(), x.getName());
                        dialogBean.setList(Stream.of(x.getChilds())
                                .map((c) -> new BottomDialogDataBean(c.getId(), c.getName()))
                                .toList());
                        return dialogBean;
                    }).toList();
        }
        // Replaces classTypeList with a new list that AddOrderActivity fills; the class-type
        // picker refuses to open while this list is empty.
        AddOrderActivity.initClassTypeList(classTypeList = new ArrayList<>());
    }

    /**
     * Copies name, phone, unreceived amount, WeChat, company and ID number from the passed bean
     * into the form. sureReset calls it again to restore these values.
     */
    private void setCustomerData() {
        b.nameText.setText(bean.getName());
        b.phoneText.setText(String.valueOf(bean.getPhone()));
        b.unreceiveMoneyText.setTextColor(getResources().getColor(R.color.color999));
        b.unreceiveMoneyText.setText(StringUtil.doubleFormat(bean.getUnreceivedMoney()));
        b.tvWeChat.setText(bean.getWeChat());
        // Because the text is set through postDelayed, it changes half a second later on the
        // view's message queue, after the current setup code has finished, rather than
        // immediately.
        b.etIdCard.postDelayed(() -> b.etIdCard.setText(bean.getIdCard()), 500);//延迟设置身份证号码
        b.etUnit.setText(bean.getCompany());
    }

    /**
     * Builds the status layout around fragment_pay_class_open with empty, error, loading and
     * network screens, starts in the loading state and binds b to the content view; every other
     * method reaches views through b. The loading screen stays until getSeasonSuccess shows the
     * content, and onRetry is called back from the error screens.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_pay_class_open);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        b = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        // Study-screenshot dialog. Its add button sets imgCode to 1026 before asking for
        // permission, so the picked images are appended to this dialog's own adapter.
        submitImg = new CustomDialogImgSelect(requireActivity());
        submitImg.setAddImgListener(view -> {
            imgCode = 1026;
            getPermission();
        });
        b.linImgEdu.setVisibility(bean.getOrEducationImg() == 1 ? View.GONE : View.VISIBLE);//为1时隐藏教材截图

        // The presenter reports back through the view callbacks below. The account fetch with an
        // empty argument only stores the accounts, since isClickSk is still false. The season
        // fetch ends the loading state in getSeasonSuccess.
        addOrderPresenter = new AddOrderPresenter(this);//初始化addOrderPresenter
        addOrderPresenter.getReceiptAccount("");
        //获取考季数据
        addOrderPresenter.getSeasonData(new JSONObject());

        // 初始化图片选择器recycleView的动作
        b.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        gridImageAdapter = new GridImageAdapter(null);
        gridImageAdapter.setNewData(new ArrayList<>());
        b.recyclerView.setAdapter(gridImageAdapter);
        // Item clicks on the payment grid. Preview opens all current paths, select asks for
        // storage permission with code 1024, and remove drops the item at its position and reloads
        // the adapter with the remaining list.
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image://预览
                    List<Image> images = Stream.of(gridImageAdapter.getList())
                            .map((x) -> new Image(x, 0, x, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(images),
                            -1, false,
                            false);

                    break;
                case R.id.iv_select://选择图片
                    imgCode = 1024;
                    getPermission();
                    break;
                case R.id.iv_remove://移除图片
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
            }
        });


        // The teaching-material grid mirrors the payment grid but uses code 1025; edit mode hides
        // its section after loading the detail.
        b.recyclerViewEducation.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        educationImageAdapter = new GridImageAdapter(null);
        educationImageAdapter.setNewData(new ArrayList<>());
        b.recyclerViewEducation.setAdapter(educationImageAdapter);
        educationImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image://预览
                    List<Image> images = Stream.of(educationImageAdapter.getList())
                            .map((x) -> new Image(x, 0, x, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(images),
                            -1, false,
                            false);

                    break;
                case R.id.iv_select://选择图片
                    imgCode = 1025;
                    getPermission();
                    break;
                case R.id.iv_remove://移除图片
                    educationImageAdapter.getData().remove(position);
                    educationImageAdapter.setNewData(educationImageAdapter.getList());
                    break;
            }
        });


        // DigitsKeyListener(false, true) accepts unsigned numbers with a decimal point, so both
        // amount fields take only digits and a point; EditInputFilter applies further input
        // limits. The unreceived field is grey, as in setCustomerData.
        b.unreceiveMoneyText.setKeyListener(new DigitsKeyListener(false, true));
        b.moneyEdit.setKeyListener(new DigitsKeyListener(false, true));
        b.unreceiveMoneyText.setFilters(new InputFilter[]{new EditInputFilter()});
        b.unreceiveMoneyText.setTextColor(getResources().getColor(R.color.color999));
        b.moneyEdit.setFilters(new InputFilter[]{new EditInputFilter()});
    }

    /**
     * Loads the exception-order detail for edit mode and fills the form from it. The loading
     * dialog is closed on both outcomes; on error only a toast is shown and the form stays
     * unfilled. The two path strings are handed to RequestUtil.postRequest as given.
     */
    private void getOrderExceptionDetail(long courseId) {
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("courseOrderId", courseId);
        RequestUtil.postRequest(requireActivity(),
                "/telemarketing/order/add",
                "/telemarketing/order/exception_order_detail",
                jsonObjectBean,
                true)
                .execute(new MyStringCallback<BaseCallModel<OrderExceptionDetailBean>>(requireActivity()) {
                    @Override
                    public void onResponseError(int ret, String errMsg, BaseCallModel<OrderExceptionDetailBean> response) {
                        super.onResponseError(ret, errMsg, response);
                        hideDialog();
                        ToastUtils.showShort(errMsg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<OrderExceptionDetailBean>> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        detailBean = response.body().getData();
                        OrderExceptionDetailBean.FinanceOrderBean financeOrderBean = detailBean.getFinanceOrder();
                        // Customer identity fields become read-only in edit mode, and setListener
                        // shows the ID tick directly instead of checking again.
                        ViewUtil.setTextEnableFalse(b.nameText, b.phoneText, b.etUnit, b.etIdCard, b.tvWeChat);
                        b.moneyEdit.setText(StringUtil.doubleFormat(financeOrderBean.getReceivedMoney()));
                        b.remarkEdit.setText(detailBean.getSaleRemark());//销售备注
                        b.tpRemarkReceipt.setText(detailBean.getReceiptRemark());//小票备注
                        b.nameText.setText(financeOrderBean.getUserName());
                        b.phoneText.setText(String.valueOf(financeOrderBean.getUserPhone()));
                        b.unreceiveMoneyText.setText(StringUtil.doubleFormat(financeOrderBean.getUnreceivedMoney()));
                        b.etUnit.setText(financeOrderBean.getCompany());
                        b.etIdCard.setText(financeOrderBean.getIdCard());
                        b.tvWeChat.setText(financeOrderBean.getWeChat());

                        //处理支付方式
                        String[] payIds = detailBean.getPaymentMethod().split(",");
                        // paymentMethod is a comma list of 1-based method numbers, mapped to check
                        // boxes by position: for "1,3" the first and third boxes are checked.
                        // Empty pieces are skipped. A piece that fails to parse, or does not lead
                        // to a check box, is logged and ignored.
                        for (String payId : payIds) {
                            try {
                                if (!payId.isEmpty()) {
                                    ((CheckBox) b.conType.conTypeCheck.getChildAt(Integer.parseInt(payId) - 1)).setChecked(true);
                                }
                            } catch (Exception e) {
                                LogUtils.d("转换异常，支付方式");
                            }
                        }

                        b.tvReceiptNumber.setText(detailBean.getPaymentAccount());
                        subjectId = detailBean.getSubjectIds();
                        seasonId = detailBean.getExamSeasonIds();
                        classTypeId = detailBean.getClassTypeIds();
                        classId = detailBean.getClassIds();
                        stageId = detailBean.getSectionIds();

                        // Builds the class-type label from the id string. An id string containing
                        // 0 adds the single-subject label and one containing 1 adds the
                        // non-single-subject label, so "0,1" gives both labels, each followed by a
                        // comma.
                        String classTypeIds = "";
                        if (!ObjectUtils.isEmpty(classTypeId)) {
                            if (classTypeId.contains("0")) {
                                classTypeIds += "单科班,";
                            }
                        }

                        if (!ObjectUtils.isEmpty(classTypeId)) {
                            if (classTypeId.contains("1")) {
                                classTypeIds += "非单科班,";
                            }
                        }

                        // classType picks the radio button at that child index; a value of 0 or
                        // less leaves the course-mode group as it is.
                        if (financeOrderBean.getClassType() > 0) {
                            ((RadioButton) b.open.rgCourse.getChildAt(financeOrderBean.getClassType())).setChecked(true);
                        }
                        b.open.chooseClassTypeText.setText(classTypeIds);

                        b.open.openClassDateText.setText(detailBean.getExpireDate());
                        if (!ObjectUtils.isEmpty(detailBean.getSubjectNames())) {
                            // Subject names and ids are split in parallel and paired by index:
                            // names "A,B" with ids "3,7" give the entries 3:A and 7:B. They become
                            // subject choices only for order type 1.
                            String[] subjectNames = detailBean.getSubjectNames().split(",");
                            String[] subjectIds = detailBean.getSubjectIds().split(",");
                            for (int i = 0; i < subjectNames.length; i++) {
                                BottomDialogDataBean dataBean = new BottomDialogDataBean();
                                dataBean.setName(subjectNames[i]);
                                dataBean.setId(Integer.parseInt(subjectIds[i]));
                                if (financeOrderBean.getOrderType() == 1) {
                                    subjectList.add(dataBean);
                                }
                            }

                        }
                        // Only order type 1 shows the saved course selections. With a class type
                        // of 1 or more, it also fetches classes and stages for the saved subject
                        // and season, so the pickers have data.
                        if (financeOrderBean.getOrderType() == 1) {
                            b.open.chooseProjectText.setText(detailBean.getIntentionNames());
                            b.open.chooseSubjectText.setText(detailBean.getSubjectNames());
                            b.open.chooseSeasonText.setText(detailBean.getExamSeasonNames());
                            b.open.chooseClassText.setText(detailBean.getClassNames());
                            b.open.chooseStageText.setText(detailBean.getSectionNames());
                            if (financeOrderBean.getClassType() >= 1) {
                                addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, b.open.rbCourseOnline.isChecked() ? 0 : 1);
                                addOrderPresenter.getStageData(subjectId, seasonId);
                            }
                        }


                        //显示支付截图
                        gridImageAdapter.setNewData(Stream.of(detailBean.getPaymentUrl())
                                .map(OrderExceptionDetailBean.PaymentUrlBean::getPie_url)
                                .toList());

                        // The teaching-material section is hidden in edit mode, after the saved
                        // payment screenshot URLs have been loaded into the payment grid above.
                        b.linImgEdu.setVisibility(View.GONE);


                    }
                });
    }

    /**
     * Asks for external storage read and write permissions. The result arrives in onAllGranted or
     * onDeined, which use the imgCode set by the caller.
     */
    private void getPermission() {
        new RTPermission.Builder()
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .start(requireActivity(), this);
    }


    @Override
    public void setListener() {
        super.setListener();
        // The left choice of the resource type shows the course-opening block, makes recordType 1
        // on submit and requires a class or stage in checkData. The right choice hides the block,
        // gives recordType 2 and requires only a subject.
        b.open.resourcesTypeView.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                b.open.openClassLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void right() {
                b.open.openClassLayout.setVisibility(View.GONE);
            }
        });
        b.open.giveTopicView.setOnClick();
        b.moneyEdit.setKeyListener(new DigitsKeyListener(false, true));
        // Keeps at most two decimal places and updates isFree and the payment-screenshot section;
        // empty text returns early.
        b.moneyEdit.addTextChangedListener(new TextWatchM() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                String limitString2 = s.toString().trim(); // 获取输入框的金额 此处转化为String类型

                //判断输入的是否为小数
                int index1 = limitString2.indexOf(".");
                // Whole numbers return here, so isFree and the screenshot section change only
                // while the text has a decimal point.
                if (index1 < 0) {
                    return;
                }
                // length1 counts the point and the digits after it. For "12.345" the point is at
                // index 2 and length1 is 4; three decimals exceed two, so the character at index 5
                // is deleted, giving "12.34". The deletion changes the Editable, which calls this
                // watcher again with the shortened text.
                int length1 = limitString2.length() - index1;
                if (length1 - 1 > 2) {
                    //总长度 - .之前的长度 -1 大于2
                    //如果大于2 则开始替换内容
                    s.delete(index1 + 2 + 1, index1 + 2 + 2);
                }

                // Any amount of zero or less counts as free, e.g. "0.00".
                isFree = Double.valueOf(s.toString()) <= 0;
                b.linPayImg.setVisibility(isFree ? View.GONE : View.VISIBLE);
            }
        });

        // Focusing the receipt-account field acts like tapping it, so keyboard focus also starts
        // the account fetch and popup in onViewClicked.
        b.tvReceiptNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                b.tvReceiptNumber.performClick();
            }
        });


        // Runs the name and ID check through the presenter, with the phone number included,
        // whenever the ID text matches the 18-character ID pattern and a name is present;
        // otherwise it hides the tick. checkData accepts the form only while the tick is visible,
        // and checkIdSuccess or checkIdFail set the tick from the server's answer.
        TextWatchM etWatcher = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (RegexUtils.isIDCard18(b.etIdCard.getText())
                        && !TextUtils.isEmpty(b.nameText.getText())) {
                    addOrderPresenter.checkIdCard(b.nameText.getText().toString(),
                            b.etIdCard.getText().toString(),
                            b.phoneText.getText().toString());
                } else
                    b.ivCheckId.setVisibility(View.GONE);
            }
        };

        // In edit mode the identity fields are locked, so the tick is shown without a server
        // check.
        if (!isEdit) {
            b.etIdCard.addTextChangedListener(etWatcher);//身份证号码，输入监听
        } else
            b.ivCheckId.setVisibility(View.VISIBLE);//验证通过
    }

    /**
     * Butter Knife routes clicks from the listed view ids here; NoDoubleClick.isFastClick drops
     * repeated taps on the same id.
     */
    @OnClick({R.id.open_class_date_text, R.id.submit_text, R.id.reset_input_text,
            R.id.tv_pay_img_ex,
            R.id.choose_project_text, R.id.choose_subject_text, R.id.choose_season_text, R.id.choose_class_type_text, R.id.choose_class_text, R.id.choose_stage_text, R.id.iv_remark_submit, R.id.tv_receipt_number, R.id.iv_quick})
    public void onViewClicked(View view) {
        if (NoDoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_pay_img_ex:
                new CustomDialogOrderImg(requireActivity(), R.drawable.order_payment_url, getString(R.string.title_pay_ex)).show();
                break;
            // Reads the ticked payment methods and requests accounts for them. isClickSk makes
            // getAccountOk open the selection popup when the reply arrives.
            case R.id.tv_receipt_number://收款账号
                payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;  // 收款账号返回后弹出选择
                break;

            // The quick receipt-remark templates depend on the chosen classes, so without a
            // classId only a toast is shown. The result comes back in getRemarkDetailList.
            case R.id.iv_quick:
                if (TextUtils.isEmpty(classId)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                JsonObjectBean quickObject = new JsonObjectBean();
                quickObject.put("classIds", classId);
                quickObject.put("orderType", 1);

                addOrderPresenter.getRemarkDetailList(quickObject);
                break;
            case R.id.iv_remark_submit://点击学情截图
                submitImg.show();
                break;
            // The selection cascade is enforced in the cases below. A subject needs a project.
            // Class type and class need project, subject and season. Class type and class on one
            // side and stage on the other exclude each other. Each picker opens only when its list
            // has items, and shows a toast otherwise.
            case R.id.choose_project_text://意向
                if (intentList == null || intentList.size() == 0) {
                    Util.t(requireActivity(), "没有项目数据！", CodeUtil.TOAST_ERROR);
                } else {
                    Util.showChooseDialog(b.open.chooseProjectText, CodeUtil.CHOOSE_PROJECT, 20, intentList, getFragmentManager());
                }
                break;

            case R.id.choose_subject_text://科目
                if (TextUtils.isEmpty(b.open.chooseProjectText.getText())) {
                    Util.t(requireActivity(), "请先选择项目！", CodeUtil.TOAST_WRAN);
                } else {
                    if (subjectList == null || subjectList.size() == 0) {
                        Util.t(requireActivity(), "没有科目数据！", CodeUtil.TOAST_ERROR);
                    } else {
                        Util.showChooseDialog(b.open.chooseSubjectText, CodeUtil.CHOOSE_SUBJECT, 20, subjectList, getFragmentManager());
                    }
                }
                break;

            case R.id.choose_season_text://季节
                if (ObjectUtils.isEmpty(seasonList)) {
                    Util.t(requireActivity(), "没有考季数据！", CodeUtil.TOAST_ERROR);
                } else {
                    Util.showChooseDialog(b.open.chooseSeasonText, CodeUtil.CHOOSE_SEASON, 20, seasonList, getFragmentManager());
                }
                break;

            // Class type is refused once a stage is chosen. It is also refused while classTypeList
            // is empty, with the same prompt as a missing project, subject or season.
            case R.id.choose_class_type_text://班次类型
                if (!TextUtils.isEmpty(b.open.chooseStageText.getText())) {
                    Util.t(requireActivity(), "已选段次，不能再选班次类型！", CodeUtil.TOAST_WRAN);
                } else if (TextUtils.isEmpty(b.open.chooseProjectText.getText())
                        || TextUtils.isEmpty(b.open.chooseSubjectText.getText())
                        || TextUtils.isEmpty(b.open.chooseSeasonText.getText())
                        || classTypeList.size() == 0) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                } else {
                    Util.showChooseDialog(b.open.chooseClassTypeText, CodeUtil.CHOOSE_CLASS_TYPE, 20, classTypeList, getFragmentManager());
                }
                break;

            // Classes are picked in ClassFilterActivity, whose result returns through
            // onActivityResult with CHOOSE_CLASS_BACK.
            case R.id.choose_class_text://班次
                if (!TextUtils.isEmpty(b.open.chooseStageText.getText())) {
                    Util.t(requireActivity(), "已选段次，不能再选班次！", CodeUtil.TOAST_WRAN);
                } else if (TextUtils.isEmpty(b.open.chooseProjectText.getText())
                        || TextUtils.isEmpty(b.open.chooseSubjectText.getText())
                        || TextUtils.isEmpty(b.open.chooseSeasonText.getText())
                        || TextUtils.isEmpty(b.open.chooseClassTypeText.getText())) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季、班次类型！", CodeUtil.TOAST_WRAN);
                } else {
                    // classList is null until the first getClassSuccess and is reported as still
                    // loading. An empty list means the fetch returned nothing or an earlier
                    // selection cleared it.
                    if (classList == null) {
                        Util.t(requireActivity(), "正在获取班次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    } else if (classList.size() == 0) {
                        Util.t(requireActivity(), "没有该班次数据！", CodeUtil.TOAST_WRAN);
                    } else
                        ClassFilterActivity.Companion.startSelf(requireActivity(), classList, CodeUtil.CHOOSE_CLASS_BACK);
                }
                break;

            // Stage is refused once a class type or class is shown, the mirror of the class checks
            // above. stageList has the same null-versus-empty meaning as classList.
            case R.id.choose_stage_text://阶段（段次）
                if (!TextUtils.isEmpty(b.open.chooseClassTypeText.getText()) ||
                        !TextUtils.isEmpty(b.open.chooseClassText.getText())) {
                    Util.t(requireActivity(), "已选班次类型，不能再选段次！", CodeUtil.TOAST_WRAN);
                } else if (TextUtils.isEmpty(b.open.chooseProjectText.getText())
                        || TextUtils.isEmpty(b.open.chooseSubjectText.getText())
                        || TextUtils.isEmpty(b.open.chooseSeasonText.getText())) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                } else {
                    if (stageList == null) {
                        Util.t(requireActivity(), "正在获取段次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    } else if (stageList.size() == 0) {
                        Util.t(requireActivity(), "没有该段次数据！", CodeUtil.TOAST_WRAN);
                    } else
                        Util.showChooseDialog(b.open.chooseStageText, CodeUtil.CHOOSE_STAGE, 20, stageList, getFragmentManager());
                }
                break;

            case R.id.open_class_date_text://开课有效期
                chooseOpenDate();
                break;
            case R.id.reset_input_text://重置输入内容
                showResetDialog();
                break;
            case R.id.submit_text://提交
                // Applies the same amount rule as checkData, before it runs: except for order type
                // 14, a paid amount above the unreceived amount stops submission, e.g. 150 against
                // 100.
                if (!TextUtils.isEmpty(b.unreceiveMoneyText.getText())
                        && !TextUtils.isEmpty(b.moneyEdit.getText())) {
                    if (orderType != 14 &&
                            Double.valueOf(b.unreceiveMoneyText.getText().toString()) < Double.valueOf(b.moneyEdit.getText().toString())) {
                        Util.t(getcontext(), "补交金额不能大于未收金额！", CodeUtil.TOAST_WRAN);
                        return;
                    }
                }
                if (checkData()) {
                    // Uploading happens when payment, study or education screenshots exist.
                    // Submission then runs from OnComplete. With no screenshots at all the request
                    // is sent straight away, using the URL lists as they stand.
                    if (!gridImageAdapter.getList().isEmpty() || !educationImageAdapter.getList().isEmpty()
                            || !submitImg.getImageAdapter().getList().isEmpty()) {
                        // postImg is posted to the main looper, so it runs after this click
                        // handler returns rather than inside it.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                postImg();
                            }
                        });
                    } else
                        submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation; only the right button calls sureReset.
     */
    private void showResetDialog() {
        CustomDialog customDialog = new CustomDialog.Builder(requireActivity())
                .view()
                .setText("重置后，该页面数据将清空！", "取消", "确定", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        sureReset();
                    }
                })
                .build();
        customDialog.show();
    }

    /**
     * Restores the customer fields from the bean and clears the course choices, date, amount, both
     * screenshot grids, receipt account, receipt remark and payment check boxes. The resource type
     * and topic-gift switches go back to their left choice.
     */
    private void sureReset() {
        setCustomerData();
        b.open.resourcesTypeView.setLeftYesNo(true);
        b.open.chooseProjectText.setText("");
        b.open.chooseSubjectText.setText("");
        b.open.chooseSeasonText.setText("");
        b.open.chooseClassTypeText.setText("");
        b.open.chooseClassText.setText("");
        b.open.chooseStageText.setText("");
        b.open.giveTopicView.setLeftYesNo(true);
        b.open.openClassDateText.setText("");
        b.moneyEdit.setText("");
        b.remarkEdit.setTag("");
        gridImageAdapter.setNewData(new ArrayList<>());
        educationImageAdapter.setNewData(new ArrayList<>());
        payIds = "";
        b.tvReceiptNumber.setText("");
        b.tpRemarkReceipt.setText("");
        for (int i = 0; i < b.conType.conTypeCheck.getChildCount(); i++) {
            ((CheckBox) b.conType.conTypeCheck.getChildAt(i)).setChecked(false);
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, ID tick, exact
     * 18-digit ID, company, course selection, opening date, payment method, then amounts and
     * payment screenshot. It also refreshes payIds, which submit sends as paymentMethod.
     */
    private boolean checkData() {
        payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
        if (TextUtils.isEmpty(b.nameText.getText())) {
            ToastUtils.showShort("请输入客户姓名");
            return false;
        }
        // The tick is the result of the server check started by the ID watcher, or is set directly
        // in edit mode, so an ID that only looks valid is not enough.
        if (b.ivCheckId.getVisibility() != View.VISIBLE) {
            Util.t(getcontext(), "身份证号与姓名验证不通过", CodeUtil.TOAST_WRAN);
            return false;
        }
        if (!RegexUtils.isIDCard18Exact(b.etIdCard.getText())) {
            ToastUtils.showShort("请输入合法的身份证号");
            return false;
        }
        if (TextUtils.isEmpty(b.etUnit.getText())) {
            ToastUtils.showShort("请输入单位名称");
            return false;
        }
        // With the left resource type, a class or a stage is required, but not both; with the
        // right one, only a subject is required.
        if (b.open.resourcesTypeView.getLeftYesOrNo() && !TextUtils.isEmpty(classId) && !TextUtils.isEmpty(stageId)) {
            ToastUtils.showShort("不能同时选择班次和段次！");
            return false;
        }
        if (b.open.resourcesTypeView.getLeftYesOrNo() && TextUtils.isEmpty(classId) && TextUtils.isEmpty(stageId)) {
            ToastUtils.showShort("请选择班次或者段次！");
            return false;
        }
        if (!b.open.resourcesTypeView.getLeftYesOrNo() && TextUtils.isEmpty(subjectId)) {
            ToastUtils.showShort("请选择科目！");
            return false;
        }
        if (TextUtils.isEmpty(b.open.openClassDateText.getText())) {
            ToastUtils.showShort("请选择开课有效期！");
            return false;
        }
        if (TextUtils.isEmpty(payIds)) {
            ToastUtils.showShort("请选择支付方式！");
            return false;
        }

        // When both amounts are filled, this block decides the result. So the empty-amount
        // check below runs only when one of them is empty.
        if (!TextUtils.isEmpty(b.unreceiveMoneyText.getText())
                && !TextUtils.isEmpty(b.moneyEdit.getText())) {
            if (orderType != 14 &&
                    Double.valueOf(b.unreceiveMoneyText.getText().toString()) < Double.valueOf(b.moneyEdit.getText().toString())) {
                Util.t(getcontext(), "补交金额不能大于未收金额！", CodeUtil.TOAST_WRAN);
                return false;
            }
            // A paid amount equal to zero is refused; "0" and "0.00" both fail here.
            if (Double.valueOf(b.moneyEdit.getText().toString()) == 0) {
                Util.t(getcontext(), "补交金额必须大于0！", CodeUtil.TOAST_WRAN);
                return false;
            }
            // A payment screenshot is required unless the amount is free or online payment is
            // chosen.
            if (!isFree && gridImageAdapter.getList().isEmpty() && !b.choosePayXianshang.getLeftYesOrNo()) {
                Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
                return false;
            }
            return true;
        }
        // Reached when at least one amount is empty. An empty paid amount fails. An empty
        // unreceived amount with a paid amount goes straight to the screenshot rule, without the
        // zero check.
        if (TextUtils.isEmpty(b.moneyEdit.getText())) {
            Util.t(getcontext(), "请输入补交金额", CodeUtil.TOAST_WRAN);
            return false;
        }
        if (!isFree && gridImageAdapter.getList().isEmpty() && !b.choosePayXianshang.getLeftYesOrNo()) {
            Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
            return false;
        }


        return true;
    }


    /**
     * Receives selections from the bottom choice dialogs opened by Util.showChooseDialog and
     * passes each to the handler for that dialog's code; a code with no case is ignored.
     */
    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        switch (type) {
            case CodeUtil.CHOOSE_CLASS://班次
                chooseClassBack(list);
                break;
            case CodeUtil.CHOOSE_PROJECT://意向
                chooseProjectBack(list);
                break;
            case CodeUtil.CHOOSE_SUBJECT://科目
                chooseSubjectBack(list);
                break;

            case CodeUtil.CHOOSE_SEASON://考季
                chooseSeasonBack(list);
                break;


            case CodeUtil.CHOOSE_CLASS_TYPE://班次类型
                chooseClassTypeBack(list);
                break;

            case CodeUtil.CHOOSE_STAGE://段次，阶段
                chooseStageBack(list);
                break;
        }
    }

    /**
     * Choosing a class type clears the class and stage and fetches classes for the current
     * subject, season and class type; an empty selection clears without fetching. The last
     * argument is 0 when online course mode is checked and 1 otherwise.
     */
    private void chooseClassTypeBack(List<BottomDialogDataBean> list) {
        if (list != null) {
            b.open.chooseClassTypeText.setText(StringUtil.getChooseListString(list));
            b.open.chooseClassText.setText("");
            b.open.chooseStageText.setText("");
            classId = "";
            stageId = "";
            classTypeId = StringUtil.getIdString(list);
            if (list.size() != 0) {
                addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, b.open.rbCourseOnline.isChecked() ? 0 : 1);
            }
        }
    }

    /**
     * Choosing a stage clears class type and class, since the two branches cannot coexist. Stages
     * were fetched when the season was chosen.
     */
    private void chooseStageBack(List<BottomDialogDataBean> list) {
        if (list != null) {
            b.open.chooseStageText.setText(StringUtil.getChooseListString(list));
            b.open.chooseClassTypeText.setText("");
            b.open.chooseClassText.setText("");
            classId = "";
            classTypeId = "";
            stageId = StringUtil.getIdString(list);

        }
    }

    /**
     * Choosing a season clears everything below it and empties the loaded class and stage lists.
     * It then fetches stages for the current subject and season, and the new stages replace
     * stageList in getStageSuccess.
     */
    private void chooseSeasonBack(List<BottomDialogDataBean> list) {
        if (list != null) {
            b.open.chooseSeasonText.setText(StringUtil.getChooseListString(list));
            b.open.chooseClassTypeText.setText("");
            b.open.chooseClassText.setText("");
            b.open.chooseStageText.setText("");
            if (classList != null) {
                classList.clear();
            }
            if (stageList != null) {
                stageList.clear();
            }
            classTypeId = "";
            classId = "";
            stageId = "";
            seasonId = StringUtil.getIdString(list);
            if (list.size() != 0) {
                addOrderPresenter.getStageData(subjectId, seasonId);
            }

        }
    }

    /**
     * Choosing a subject clears the season and everything below it; no fetch is made until a
     * season is chosen.
     */
    private void chooseSubjectBack(List<BottomDialogDataBean> list) {
        if (list != null) {
            b.open.chooseSubjectText.setText(StringUtil.getChooseListString(list));
            b.open.chooseSeasonText.setText("");
            b.open.chooseClassTypeText.setText("");
            b.open.chooseClassText.setText("");
            b.open.chooseStageText.setText("");
            if (classList != null) {
                classList.clear();
            }
            if (stageList != null) {
                stageList.clear();
            }
            seasonId = "";
            classTypeId = "";
            classId = "";
            stageId = "";
            subjectId = StringUtil.getIdString(list);

        }
    }

    /**
     * Choosing projects resets all later choices and rebuilds subjectList from the children of
     * every selected project: two projects with 3 and 2 subjects give 5 subject choices.
     */
    private void chooseProjectBack(List<BottomDialogDataBean> list) {
        if (list != null) {
            b.open.chooseSubjectText.setText("");
            b.open.chooseSeasonText.setText("");
            b.open.chooseClassTypeText.setText("");
            b.open.chooseClassText.setText("");
            b.open.chooseStageText.setText("");
            subjectList.clear();
            if (classList != null) {
                classList.clear();
            }
            if (stageList != null) {
                stageList.clear();
            }
            subjectId = "";
            seasonId = "";
            classTypeId = "";
            classId = "";
            stageId = "";
            for (BottomDialogDataBean intentBean : list) {
                subjectList.addAll(intentBean.getList());
            }
            b.open.chooseProjectText.setText(StringUtil.getChooseListString(list));

        }
    }

    /**
     * A null or empty selection leaves the class untouched. Otherwise the stage is cleared,
     * because class and stage are exclusive.
     */
    private void chooseClassBack(List<BottomDialogDataBean> list) {
        if (!ObjectUtils.isEmpty(list)) {
            b.open.chooseClassText.setText(StringUtil.getChooseListString(list));
            //不能同时选择班次和阶段
            b.open.chooseStageText.setText("");
            stageId = "";
            classId = StringUtil.getIdString(list);
        }
    }

    /**
     * Uploads all screenshots in one batch and then submits. Payment, study and teaching-material
     * paths are tagged pay, submit and edu, so the uploaded URLs can be sorted back after
     * completion. The URL lists are recreated on each call, so a repeated submission does not
     * carry old URLs.
     */
    private void postImg() {
        showDialog();
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        // The file token request comes first; OnFileToken then posts the whole tagged list with
        // that token.
        fileUploadUtil.getFileToken();
        showDialog();
        List<FileBean> fileList = Stream.of(gridImageAdapter.getList())
                .map((x) -> new FileBean("pay", x))
                .toList();
        fileList.addAll(Stream.of(submitImg.getImageAdapter().getList())
                .map((x) -> new FileBean("submit", x))
                .toList());
        fileList.addAll(Stream.of(educationImageAdapter.getList())
                .map((x) -> new FileBean("edu", x))
                .toList());
        List<FileBean> netPathList = new ArrayList<>();
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        eduUrls = new ArrayList<>();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {


            @Override
            public void OnFileToken(PostFileBean bean) {
                fileUploadUtil.postFileBean(bean, fileList);
            }

            // On failure the dialog closes and nothing is submitted; the user can tap submit
            // again.
            @Override
            public void onFail(String msg) {
                Util.t(getcontext(), msg, CodeUtil.TOAST_ERROR);
                hideDialog();
            }

            // Each uploaded file arrives with its tag and server path and is collected until
            // OnComplete.
            @Override
            public void OnFilePath(FileBean bean) {
                LogUtil.d("ImageUrls path:" + bean);
                netPathList.add(bean);
            }

            // Sorts the collected paths into the three URL lists by tag, keeping arrival order
            // within each list, and then submits; a tag other than the three is dropped.
            @Override
            public void OnComplete() {
                for (FileBean bean : netPathList) {
                    switch (bean.getTag()) {
                        case "pay":
                            payUrls.add(bean.getPath());
                            break;
                        case "submit":
                            submitUrls.add(bean.getPath());
                            break;
                        case "edu":
                            eduUrls.add(bean.getPath());
                            break;
                    }
                }
                submit();
            }
        });

    }

    /**
     * Builds the request from the form and the state fields. The add path sends through
     * continueAddOrder, with the child order type and finance id from the bean. The edit path
     * needs detailBean from getOrderExceptionDetail for the finance order, course order and order
     * types, and sends through submit with true.
     */
    private void submit() {
        // The opening-date text is parsed with this pattern into epoch milliseconds, so the picker
        // text must be in year-month-day form. When parsing fails, the stack trace is printed and
        // courseExpireDate is left out of the add request.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        JsonObjectBean jsonObject = new JsonObjectBean();
        if (!isEdit) {//不是编辑。添加
            jsonObject.put("childOrderType", orderType);
            jsonObject.put("financeOrderId", this.bean.getFinanceId());
            jsonObject.put("wechat", this.bean.getWeChat());
            jsonObject.put("trueName", b.nameText.getText());
            jsonObject.put("idCard", b.etIdCard.getText());
            jsonObject.put("company", b.etUnit.getText());
            jsonObject.put("paymentMethod", payIds);
            jsonObject.put("paymentUrl", StringUtil.appendString(payUrls, ","));
            jsonObject.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ","));
            jsonObject.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            // recordType is 1 for the left resource type and 2 for the right; isSentTopic is 1
            // when the topic-gift switch is on its left choice.
            jsonObject.put("recordType", b.open.resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
            jsonObject.put("subjectIds", subjectId);
            jsonObject.put("classIds", classId);
            jsonObject.put("sectionIds", stageId);
            jsonObject.put("remark", b.remarkEdit.getText());
            jsonObject.put("receiptRemark", b.tpRemarkReceipt.getText());
            jsonObject.put("isSentTopic", b.open.giveTopicView.getLeftYesOrNo() ? 1 : 0);
            try {
                jsonObject.put("courseExpireDate", sdf.parse(b.open.openClassDateText.getText().toString()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            jsonObject.put("payTheAmount", b.moneyEdit.getText());
            jsonObject.put("pcUUid", "");
            jsonObject.put("paymentAccount", b.tvReceiptNumber.getText());
            // Course mode maps online to 1, face-to-face to 2 and anything else to 3, unlike the 0
            // or 1 sent to getClassData.
            jsonObject.put("classType", b.open.rbCourseOnline.isChecked() ? 1 : b.open.rbCourseFace.isChecked() ? 2 : 3);
            jsonObject.put("isOnlinePay", isOnlinePay());
            addOrderPresenter.continueAddOrder(jsonObject);
        } else {//编辑
            jsonObject.put("crmUserPhone", b.phoneText.getText());
            // crmUserId comes from the loaded detail when present, and otherwise from the passed
            // bean's id.
            jsonObject.put("crmUserId", detailBean == null ? bean.getId() : detailBean.getFinanceOrder().getUserId());
            jsonObject.put("receivedMoney", b.moneyEdit.getText());
            jsonObject.put("unreceivedMoney", b.unreceiveMoneyText.getText());
            jsonObject.put("remark", b.remarkEdit.getText());
            jsonObject.put("receiptRemark", b.tpRemarkReceipt.getText());
            jsonObject.put("wechat", b.tvWeChat.getText());
            jsonObject.put("trueName", b.nameText.getText());
            jsonObject.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ","));
            jsonObject.put("paymentUrl", ObjectUtils.isEmpty(payUrls) ? "" : StringUtil.appendString(payUrls, ","));
            jsonObject.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            jsonObject.put("pcUUid", "");
            jsonObject.put("idCard", b.etIdCard.getText());
            jsonObject.put("company", b.etUnit.getText());
            jsonObject.put("paymentMethod", payIds);

            // expireDate is written only when the date text parses, since it follows the parse in
            // the same try.
            try {
                jsonObject.put("courseExpireDate", sdf.parse(b.open.openClassDateText.getText().toString()).getTime());
                //开课有效期
                jsonObject.put("expireDate", detailBean.getExpireDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            jsonObject.put("isSentTopic", b.open.giveTopicView.getLeftYesOrNo() ? 1 : 0);
            jsonObject.put("recordType", b.open.resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
            jsonObject.put("subjectIds", subjectId);
            jsonObject.put("classIds", classId);
            jsonObject.put("sectionIds", stageId);
            // In edit mode, classType is sent only for the left resource type.
            if (b.open.resourcesTypeView.getLeftYesOrNo()) {
                jsonObject.put("classType", b.open.rbCourseOnline.isChecked() ? 1 : b.open.rbCourseFace.isChecked() ? 2 : 3);
            }
            jsonObject.put("editFlag", true);
            jsonObject.put("financeOrderId", detailBean.getFinanceOrder().getId());
            jsonObject.put("courseOrderId", detailBean.getId());
            jsonObject.put("fOrderType", detailBean.getFinanceOrder().getOrderType());
            jsonObject.put("orderType", detailBean.getCourseOrderType());
            jsonObject.put("isOpenCourse", detailBean.getFinanceOrder().getIsOpenCourse());
            // courseExpireDate is put again from the saved detail's expire date, with the text 暂无
            // replaced by an empty string.
            jsonObject.put("courseExpireDate", "暂无".equals(detailBean.getExpireDate()) ? "" : detailBean.getExpireDate());
            jsonObject.put("paymentAccount", b.tvReceiptNumber.getText());
            jsonObject.put("isOnlinePay", isOnlinePay());
            addOrderPresenter.submit(jsonObject, true);
        }
    }

    /**
     * Returns 1 when the left choice of the online-payment switch is selected, else 0; initData
     * starts the switch on the right.
     */
    private int isOnlinePay() {
        return b.choosePayXianshang.getLeftYesOrNo() ? 1 : 0;
    }

    /**
     * Builds the date picker once and reuses it. The selectable range runs from today to the same
     * month and day one year later.
     */
    private void chooseOpenDate() {
        if (openClassDateView == null) {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // The custom layout's sure button returns the picked date through the callback, which
            // writes it into the opening-date text, and then dismisses; cancel only dismisses.
            endDate.set(endDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            //时间选择器
            openClassDateView = new TimePickerBuilder(requireActivity(), (date, v) -> b.open.openClassDateText.setText(date))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom, v -> {
                        TextView tvSubmit = v.findViewById(R.id.sure_text);
                        TextView ivCancel = v.findViewById(R.id.cancel_text);
                        tvSubmit.setOnClickListener(view -> {
                            openClassDateView.returnData();
                            openClassDateView.dismiss();
                        });
                        ivCancel.setOnClickListener(view -> openClassDateView.dismiss());
                    })
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor))
                    .build();
        }
        openClassDateView.show();
    }


    /**
     * Handles the add response text. A non-empty paymentAddress opens a QR code dialog and keeps
     * the page open. An empty or missing address, or text that is not JSON, counts as success: it
     * posts an EventBus event with code 998 and finishes the activity.
     */
    @Override
    public void continueAddOrderSuccess(String url) {
        try {
            JSONObject jsonObject = new JSONObject(url);
            if (jsonObject.has("paymentAddress")) {
                String paymentAddress = jsonObject.optString("paymentAddress");      //获取支付地址
                if (paymentAddress.isEmpty() || paymentAddress.equals("")) {
                    Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
                    EventBusBean eventBean = new EventBusBean();
                    eventBean.setCode(998);
                    EventBus.getDefault().post(eventBean);
                    requireActivity().finish();
                } else {
                    //展示
                    QRcodeDialog qRcodeDialog = new QRcodeDialog(getActivity(), paymentAddress);
                    qRcodeDialog.show();
                }
            } else {
                Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
                EventBusBean eventBean = new EventBusBean();
                eventBean.setCode(998);
                EventBus.getDefault().post(eventBean);
                requireActivity().finish();
            }
        } catch (JSONException e) {
            Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
            EventBusBean eventBean = new EventBusBean();
            eventBean.setCode(998);
            EventBus.getDefault().post(eventBean);
            requireActivity().finish();
            e.printStackTrace();
        }

    }

    /**
     * Replaces the season list contents and leaves the loading state, so the form is shown only
     * after seasons arrive, including after onRetry.
     */
    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> seasonList) {
        this.seasonList.clear();
        this.seasonList.addAll(seasonList);
        statusLayoutManager.showContent();
    }

    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> intentionList) {
        AddOrderContract.IAddOrderView.super.getIntentSuccess(intentionList);
    }

    @Override
    public void getClassOfProject(List<AddOrderClassOfServiceBean> classOfProjectList) {
        AddOrderContract.IAddOrderView.super.getClassOfProject(classOfProjectList);
    }

    @Override
    public void getProjectTypeSuccess(List<BottomDialogDataBean> projectTypeList) {
        AddOrderContract.IAddOrderView.super.getProjectTypeSuccess(projectTypeList);
    }

    /**
     * Stores a new copy of the fetched stages; before the first reply stageList stays null, which
     * the stage picker reports as still loading.
     */
    @Override
    public void getStageSuccess(List<BottomDialogDataBean> stageList) {
        this.stageList = new ArrayList<>();
        this.stageList.addAll(stageList);
    }


    /**
     * Stores a new copy of the fetched classes; classList stays null until this first runs.
     */
    @Override
    public void getClassSuccess(List<BottomDialogDataBean> classArray) {
        classList = new ArrayList<>();
        classList.addAll(classArray);
    }

    @Override
    public void getContractMineSuccess(List<ContractCustom> contractList) {
        AddOrderContract.IAddOrderView.super.getContractMineSuccess(contractList);
    }

    @Override
    public void getCoupon(List<DiscountCouponBean> datas) {
        AddOrderContract.IAddOrderView.super.getCoupon(datas);
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(requireActivity(), msg, statusLayoutManager);
    }

    /**
     * Handles the edit response like continueAddOrderSuccess, but toasts the raw response text and
     * posts no event before finishing.
     */
    @Override
    public void submitSuccess(String url) {
        try {
            JSONObject jsonObject = new JSONObject(url);
            if (jsonObject.has("paymentAddress")) {
                String paymentAddress = jsonObject.optString("paymentAddress");
                if (paymentAddress.isEmpty() || paymentAddress.equals("")) {
                    Util.t(requireActivity(), url, CodeUtil.TOAST_SUCCESS);
                    requireActivity().finish();
                } else {
                    //展示
                    QRcodeDialog qRcodeDialog = new QRcodeDialog(getActivity(), paymentAddress);
                    qRcodeDialog.show();
                }
            } else {
                Util.t(requireActivity(), url, CodeUtil.TOAST_SUCCESS);
                requireActivity().finish();
            }
        } catch (JSONException e) {
            Util.t(requireActivity(), url, CodeUtil.TOAST_SUCCESS);
            requireActivity().finish();
            e.printStackTrace();
        }

    }

    /**
     * The server accepted the name and ID; checkData requires this visible tick.
     */
    @Override
    public void checkIdSuccess() {
        b.ivCheckId.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkIdFail(String message) {
        ToastUtils.showShort(message);
        b.ivCheckId.setVisibility(View.GONE);
    }

    @Override
    public Context getcontext() {
        return requireActivity();
    }

    /**
     * Turns each remark template's detail into a quick choice in single-select mode. Confirming
     * joins the selected names with commas into the receipt remark.
     */
    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> list) {
        LogUtil.d("--------PayClassOpenFragment--------模板:");
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            ToastUtils.showShort("暂无数据");
        } else {
            List<QuickBean> quickBeanList = new ArrayList<>();
            for (OrderRemarkBean bean : list) {
                quickBeanList.add(new QuickBean(bean.detail));
            }
            quickSelect = new CustomQuickSelect(getContext(), quickBeanList);
            quickSelect.setSingle(true);
            quickSelect.setRightListener(view -> {
                String subTip = Stream.of(quickSelect.getList())
                        .filter(QuickBean::isSelect)
                        .map(QuickBean::getName)
                        .collect(Collectors.joining(","));
                b.tpRemarkReceipt.setText(subTip);
            });
            quickSelect.show();
        }
    }

    /**
     * Always stores the accounts, but opens the popup only after a tap has set isClickSk. The flag
     * is cleared first, so a later reply does not reopen the popup. Account names are
     * de-duplicated, and an empty list shows nothing.
     */
    @Override
    public void getAccountOk(List<PaymentAccount> paymentAccounts) {
        this.paymentAccounts = paymentAccounts;
        if (isClickSk) {
            isClickSk = false;
            ArrayList<String> stringArrayList = (ArrayList<String>) Stream.of(paymentAccounts)
                    .map(PaymentAccount::getPayment_account_name)
                    .distinct()
                    .collect(Collectors.toList());

            if (stringArrayList.isEmpty()) {
                return;
            }
            PopOrderAccount orderAccount = new PopOrderAccount(requireActivity(), stringArrayList, b.tvReceiptNumber);
            // The popup does not take focus; the receipt field requests focus and stays focusable
            // in touch mode while the popup is shown.
            orderAccount.getPopupWindow().setFocusable(false);
            orderAccount.showPopupWindow(b.tvReceiptNumber);
            b.tvReceiptNumber.requestFocus();
            b.tvReceiptNumber.setFocusableInTouchMode(true);
        }
    }

    /**
     * Creates the loading dialog once and reuses it for every request; hideDialog closes it
     * through Util.closeDialog.
     */
    @Override
    public void showDialog() {
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(requireActivity(), "添加中");
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * Retry from an error screen shows loading again and fetches seasons again, and their success
     * shows the content. Nothing happens before the presenter exists.
     */
    @Override
    public void onRetry() {
        if (addOrderPresenter != null) {
            statusLayoutManager.showLoading();
            addOrderPresenter.getSeasonData(new JSONObject());
        }
    }

    /**
     * Opens the image selector with a limit of five images per list in total. maxCount is five
     * minus the images already in the list chosen by imgCode, so 2 payment images leave 3. The
     * result returns with imgCode as its request code.
     */
    @Override
    public void onAllGranted(String[] grantedArray) {
        int maxCount = 5;
        if (imgCode == 1025) {
            maxCount -= educationImageAdapter.getList().size();
        } else if (imgCode == 1026) {
            maxCount -= submitImg.getImageAdapter().getList().size();
        } else {
            maxCount -= gridImageAdapter.getList().size();
        }
        // 进入相册
        startActivityForResult(new Intent(requireActivity(), ImageSelectorActivity.class)
                .putExtra("max_select_count", maxCount)
                .putStringArrayListExtra("selected", null), imgCode);
    }

    @Override
    public void onDeined(String[] deniedArray) {
        Util.t(requireActivity(), "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    /**
     * Routes picker results by request code, returning early when the result intent is null. Image
     * results are appended and then de-duplicated, so existing a,b plus picked b,c give a,b,c.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        ArrayList<String> imagePathList = data.getStringArrayListExtra("select_result");
        switch (requestCode) {
            // The class screen returns the whole class list with check flags. It replaces
            // classList, and only the checked entries become the chosen classes.
            case CodeUtil.CHOOSE_CLASS_BACK://班级
                classList.clear();
                classList.addAll((List<BottomDialogDataBean>) data.getSerializableExtra("class"));
                List<BottomDialogDataBean> sectionList = new ArrayList<>();
                for (BottomDialogDataBean moduleBean : classList) {
                    if (moduleBean.isCheck()) {
                        sectionList.add(moduleBean);
                    }
                }
                chooseClassBack(sectionList);
                break;
            case 1024://支付截图
                gridImageAdapter.getData().addAll(imagePathList);
                gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                break;
            case 1025://教材截图
                educationImageAdapter.getData().addAll(imagePathList);
                educationImageAdapter.setNewData(Stream.of(educationImageAdapter.getList()).distinct().toList());
                break;
            case 1026://学情截图
                submitImg.getImageAdapter().getData().addAll(imagePathList);
                submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
                break;
        }
    }

}
