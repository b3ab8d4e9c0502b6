/*
 * Runs the form for adding an upgrade-class course order or editing an existing one. The form is
 * filled from the order bean passed to newInstance, or in edit mode from the order-detail
 * response. The user picks project, subject, exam season, class type and then class or stage
 * through cascading dialogs, and each choose…Back method clears the fields below it.
 * AddOrderPresenter results come back through the view callbacks and fill the option lists.
 * Picking a contract fixes the total that the received and unreceived money fields split between
 * them. On submit, checkData validates the form, postImg uploads the payment, remark, education
 * and contract images, and submit then sends one JSON body, through continueAddOrder for a new
 * order or through submit for an edit.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.Manifest;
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
import com.google.gson.Gson;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ContractCustom;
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
import com.ixraria.crm.databinding.FragmentUpgradeBinding;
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
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.PopOrderAccount;
import com.ixraria.crm.view.PopTakePhoto;
import com.ixraria.crm.view.QRcodeDialog;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.customdialog.CustomDialogImgSelect;
import com.ixraria.crm.view.customdialog.CustomDialogOrderImg;
import com.ixraria.crm.view.customdialog.CustomQuickSelect;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.listener.OnTimeSelectListener;
import com.ixraria.crm.view.datepicker.view.TimePickerView;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PictureUtil;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Collectors;

/**
 * Acts as the presenter's view, so seasons, classes, stages, intents, accounts, remarks and
 * contracts arrive through the overridden callbacks below. Bottom-dialog picks come back through
 * backChooseList, and the status layout's retry button calls onRetry.
 */
public class UpgradeClassFragment extends BaseFragment implements AddOrderContract.IAddOrderView, IChooseBottomBackListener, OnRetryListener {


    //图片选择
    public int imgCode = 1024;

    /**
     * 订单自身type
     */
    public int orderType;
    /**
     * Order and customer data unpacked from the arguments in initData; it supplies the name,
     * phone, intentions, finance id and pre-chosen exam season.
     */
    public OrderToPayBean.DatasBean bean;


    /**
     * Bound in initStatusLayout from the status layout's content view; every other method reaches
     * the form's views through it, so it must be set before initData, initView or setListener run.
     */
    public FragmentUpgradeBinding b;
    /**
     * Holds the payment screenshot paths; checkData requires at least one unless the amount is
     * zero or less or online pay is selected, and postImg uploads them under the tag "pay".
     */
    public GridImageAdapter gridImageAdapter;
    /**
     * Holds the education image paths, uploaded under the tag "edu"; it is built in initView from
     * a one-element list whose only entry is null.
     */
    public GridImageAdapter educationImageAdapter;
    /**
     * Dialog for remark images; its own adapter's paths are uploaded under the tag "submit", and
     * its add button sets imgCode to 1026 so the picker result is routed back to it.
     */
    public CustomDialogImgSelect submitImg;
    /**
     * Created on the first showDialog call and reused after that; hideDialog closes it through
     * Util.closeDialog.
     */
    public Dialog loadDialog;
    /**
     * Set by the moneyEdit watcher: true when the entered amount is zero or less, which lifts the
     * payment-screenshot requirement in checkData.
     */
    public boolean isFree = false;


    //选择 意向项目-科目-考季-班次类型-班次-阶段
    public List<BottomDialogDataBean> intentList = new ArrayList<>();
    /**
     * Filled by chooseProjectBack with the child entries of every chosen project; in edit mode the
     * detail response also adds the order's subjects here, but only when the finance order type is
     * 1.
     */
    public List<BottomDialogDataBean> subjectList = new ArrayList<>();
    /**
     * Stays null until getClassSuccess runs; the class click handler treats null as data still
     * loading and an empty list as no classes available.
     */
    public List<BottomDialogDataBean> classList;
    /**
     * Replaced by the list from getSeasonSuccess; chooseContract and getIntentSuccess match season
     * ids against it.
     */
    public List<BottomDialogDataBean> seasonList = new ArrayList<>();
    /**
     * Rebuilt in initData by AddOrderActivity.initClassTypeList; getIntentSuccess and
     * chooseContract pick ids "0,1" from it.
     */
    public List<BottomDialogDataBean> classTypeList = new ArrayList<>();
    /**
     * Same convention as classList: null while loading, empty when the server returned no stages.
     */
    public List<BottomDialogDataBean> stageList;
    /**
     * Comma-joined id strings built by StringUtil.getIdString; class and stage exclude each other,
     * so choosing one clears the other's id.
     */
    public String subjectId = "", seasonId = "", classTypeId = "", classId = "", stageId = "";
    //可学考季的最大年份
    public int seasonYear = 0;
    /**
     * Recomputed from the payment-method checkboxes in checkData and when the receipt-account
     * field is tapped; submit sends it as paymentMethod.
     */
    public String payIds;
    /**
     * Local path of the contract photo, set by the camera result (request 3) or the selector
     * result (request 1023); a non-empty value makes submit go through postImg, which uploads it
     * under the tag "contract".
     */
    public String contractImg = "";//合同照片
    /**
     * Intention id string taken from the chosen contract or, in edit mode, from the finance order.
     */
    public String intentionTopIds = "";
    /**
     * Set only by a tap on the receipt-account field, so the next getAccountOk opens the account
     * popup; the call made in initData leaves it false, so that result is only stored.
     */
    public boolean isClickSk = false;
    /**
     * Latest accounts from getAccountOk; the popup shows their names with duplicates removed.
     */
    public List<PaymentAccount> paymentAccounts;
    //合同金额
    public double contractAmount = 0;
    /**
     * Kept in fields so initContractMoney can remove the previous pair before adding new ones;
     * without that, every contract pick would stack another pair of watchers on the two fields.
     */
    private TextWatchM moneyWatcher, moneyEndWatcher;


    /**
     * Keeps received plus unreceived equal to contractAmount; empty strings count as 0. With isYu
     * true the received amount drives the result: with a total of 1000, entering 300 sets the
     * unreceived field to 700. With isYu false the unreceived amount drives it: entering 400 sets
     * the received field to 600.
     */
    private void changeContractMoney(String money, String endMoney, boolean isYu) {
        double dm = 0, de = 0;
        if (!TextUtils.isEmpty(money))
            dm = Double.valueOf(money);
        if (!TextUtils.isEmpty(endMoney))
            de = Double.valueOf(endMoney);
        if (isYu) {
            // Clamps an over-entry: with a total of 1000, typing 1200 as received rewrites it to
            // 1000 and sets the unreceived field to 0; the else branch below clamps the unreceived
            // field the same way.
            if (dm >= contractAmount) {
                b.etMoneyEnd.setText("0");
                b.moneyEdit.setText(StringUtil.doubleFormat(contractAmount));
            } else {
                b.etMoneyEnd.setText(StringUtil.doubleFormat(contractAmount - dm));
            }
        } else {
            if (de >= contractAmount) {
                b.etMoneyEnd.setText(StringUtil.doubleFormat(contractAmount));
                b.moneyEdit.setText("0");
            } else {
                b.moneyEdit.setText(StringUtil.doubleFormat(contractAmount - de));
            }
        }
    }


    /**
     * 计算可学考季的最大年份
     */
    private void changeSeasonYear() {
        // Leaves seasonYear unchanged when the season text is empty, so clearing the text does not
        // reset the order-date limit.
        if (TextUtils.isEmpty(b.open.chooseSeasonText.getText().toString()))
            return;
        // Takes the first four characters of each comma-separated season name as a year and keeps
        // the largest: parts starting 1234 and 1236 give 1236. Any part shorter than four
        // characters or not starting with digits throws, and seasonYear falls back to 0, which
        // chooseOrderDate treats as no season limit.
        try {
            List<Integer> years = Stream.of(b.open.chooseSeasonText.getText().toString().split(",")).map(
                    (Function<String, Integer>) season -> Integer.parseInt(season.substring(0, 4))).sorted().toList();
            seasonYear = years.get(years.size() - 1);
        } catch (Exception e) {
            seasonYear = 0;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. payIds is
     * refreshed first so that submit sends the checkboxes' current state.
     */
    private boolean checkData() {
        payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
        if (TextUtils.isEmpty(b.custom.customerNameEdit.getText())) {
            ToastUtils.showShort("请输入客户姓名");
            return false;
        }
        // The ID number must match the exact 18-digit ID pattern, not just its shape.
        if (!RegexUtils.isIDCard18Exact(b.custom.etIdCard.getText())) {
            ToastUtils.showShort("请输入合法的身份证号");
            return false;
        }
        // The check icon's visibility stands as the record of a passed name/ID check:
        // checkIdSuccess shows it, checkIdFail hides it, and in edit mode setListener shows it
        // outright.
        if (b.custom.ivCheckId.getVisibility() != View.VISIBLE) {
            Util.t(getcontext(), "身份证号与姓名验证不通过", CodeUtil.TOAST_WRAN);
            return false;
        }
        if (TextUtils.isEmpty(b.custom.etUnit.getText())) {
            ToastUtils.showShort("请输入单位名称");
            return false;
        }
        // When the left option of resourcesTypeView is on, exactly one of class or stage must be
        // chosen; when it is off, only a subject is required.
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
        if (TextUtils.isEmpty(b.open.openClassDateText.getText().toString())) {
            ToastUtils.showShort("请选择开课有效期！");
            return false;
        }
        if (TextUtils.isEmpty(b.open.tvDateOrder.getText().toString())) {
            ToastUtils.showShort("请选择订单有效期！");
            return false;
        }
        if (TextUtils.isEmpty(payIds)) {
            ToastUtils.showShort("请选择支付方式！");
            return false;
        }

        if (TextUtils.isEmpty(b.moneyEdit.getText().toString())) {
            Util.t(getcontext(), "请输入金额", CodeUtil.TOAST_WRAN);
            return false;
        }

        // The payment screenshot is needed only for a positive amount (isFree false) when the left
        // option of choosePayXianshang is off, the same state that makes isOnlinePay return 0.
        if (!isFree && gridImageAdapter.getList().isEmpty() && !b.choosePayXianshang.getLeftYesOrNo()) {
            Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
            return false;
        }
        return true;
    }

    /*
     * 初始化数据
     * */
    @Override
    public void initData() {
        // Creates the presenter that initView also calls through getSeasonData, so this method
        // must run before initView.
        super.initData();
        addOrderPresenter = new AddOrderPresenter(this);
        // Loads receipt accounts for an empty id filter; since isClickSk is false at this point,
        // getAccountOk only stores them.
        addOrderPresenter.getReceiptAccount("");
        payTypes = new Constant().getPayType();
        // These argument keys must match the ones written in newInstance.
        orderType = getArguments().getInt("type", 0);
        bean = getArguments().getParcelable("bean");
        isEdit = getArguments().getBoolean("isEdit", false);
        // Starts the toggle on its right option; the listener's empty methods mean the state is
        // read only when needed, through getLeftYesOrNo in checkData and isOnlinePay.
        b.choosePayXianshang.setLeftYesNo(false);
        b.choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }
        });

        // Hides the education image section when getOrEducationImg returns 1; in edit mode the
        // detail response hides it in every case.
        b.open.linImgEdu.setVisibility(bean.getOrEducationImg() == 1 ? View.GONE : View.VISIBLE);

        // Edit mode fills the form from the server detail. A new order builds a two-level intent
        // list from the bean instead: each intention carries its children as a sub-list, which
        // chooseProjectBack later flattens into subjectList.
        if (isEdit) {
            getOrderExceptionDetail(bean.getCourseId());
        } else {

            intentList = Stream.of(bean.getIntention()).
                    map((Function<OrderToPayBean.DatasBean.IntentionBean, BottomDialogDataBean>) bean1 -> {
                        BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean(bean1.getId(), bean1.getName());
                        List<BottomDialogDataBean> list1 = Stream.of(bean1.getChilds()).
                                map((Function<OrderToPayBean.DatasBean.IntentionBean.ChildsBean, BottomDialogDataBean>) bean2 -> new BottomDialogDataBean(bean2.getId(), bean2.getName())).toList();
                        bottomDialogDataBean.setList(list1);
                        return bottomDialogDataBean;
                    }).toList();
            // Requests the customer's contracts, which arrive in getContractMineSuccess and fill
            // the contract chooser; -1 is passed for the last two arguments here, while the edit
            // path passes 1 and the course order id.
            addOrderPresenter.getContractMine(bean.getPhone() + "", 2, bean.getFinanceId(), -1, -1);
        }
        classTypeList = new ArrayList<>();
        AddOrderActivity.initClassTypeList(classTypeList);
        // Fills the customer fields from the bean; in edit mode the detail response later
        // overwrites them with the finance order's values.
        setCustomerData();
    }

    @Override
    public void initStatusLayout() {
        // Shows the loading view at once; getSeasonSuccess is the call that switches to the
        // content view.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_upgrade);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        b = (FragmentUpgradeBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }


    /**
     * 获取订单异常详情
     */
    private void getOrderExceptionDetail(long courseOrderId) {
        // Posts the course order id and, on success, replays the saved order into the form; the
        // loading dialog stays up until one of the two callbacks closes it.
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("courseOrderId", courseOrderId);
        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/add", "/telemarketing/order/exception_order_detail", jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel<OrderExceptionDetailBean>>(requireActivity()) {
            @Override
            public void onResponseSuccess(Response<BaseCallModel<OrderExceptionDetailBean>> response) {
                super.onResponseSuccess(response);
                UpgradeClassFragment.this.hideDialog();
                // Later steps rely on this stored detail: getClassSuccess, getIntentSuccess,
                // getContractMineSuccess and the edit branch of submit all read it.
                detailBean = response.body().getData();
                OrderExceptionDetailBean.FinanceOrderBean financeOrder = detailBean.getFinanceOrder();

                // Customer fields are locked in edit mode, and setListener skips the ID-check
                // watcher for the same reason.
                ViewUtil.setTextEnableFalse(b.custom.customerNameEdit, b.custom.phoneText, b.custom.etUnit, b.custom.etIdCard, b.custom.customerWechatEdit);

                b.moneyEdit.setText(StringUtil.doubleFormat(financeOrder.getReceivedMoney()));
                b.etMoneyEnd.setText(StringUtil.doubleFormat(financeOrder.getUnreceivedMoney()));

                b.remarkEdit.setText(detailBean.getSaleRemark());
                b.tpRemarkReceipt.setText(detailBean.getReceiptRemark());

                b.custom.customerNameEdit.setText(financeOrder.getUserName());
                b.custom.phoneText.setText(String.valueOf(financeOrder.getUserPhone()));
                b.custom.etUnit.setText(financeOrder.getCompany());
                b.custom.etIdCard.setText(financeOrder.getIdCard());

                b.custom.customerWechatEdit.setText(financeOrder.getWeChat());
                // Each payment-method id selects the checkbox at position id minus 1, so "1,3"
                // checks the first and third boxes; an entry that is not a number or has no
                // matching box is caught, logged and skipped.
                String s = detailBean.getPaymentMethod();
                for (String str : s.split(",")) {
                    try {
                        if (!str.isEmpty()) {
                            ((CheckBox) b.conType.conTypeCheck.getChildAt(Integer.parseInt(str) - 1)).setChecked(true);
                        }
                    } catch (Exception e) {
                        LogUtils.e("转换异常，支付方式");
                    }
                }
                b.tvReceiptNumber.setText(detailBean.getPaymentAccount());

                // The ids are copied from the detail so that the class and stage requests below,
                // and the later submit, use the server's values.
                subjectId = detailBean.getSubjectIds();
                seasonId = detailBean.getExamSeasonIds();
                classTypeId = detailBean.getClassTypeIds();
                classId = detailBean.getClassIds();
                stageId = detailBean.getSectionIds();

                String type = "";

                // Builds the class-type label by character matching: a classTypeId of "0,1" gives
                // both labels, each followed by a comma.
                if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("0")) {
                    type += "单科班,";
                }
                if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("1")) {
                    type += "非单科班,";
                }

                // Checks the course radio button at the index given by classType; a classType of 0
                // leaves the radio group as it is.
                if (financeOrder.getClassType() > 0)
                    ((RadioButton) b.open.rgCourse.getChildAt(financeOrder.getClassType())).setChecked(true);

                b.open.chooseClassTypeText.setText(type);
                b.open.openClassDateText.setText(detailBean.getExpireDate());

                // Subject names and ids are split in parallel, so both strings must list the same
                // number of entries; an id that is not a number throws here.
                if (!ObjectUtils.isEmpty(detailBean.getSubjectNames())) {
                    String[] subs = detailBean.getSubjectNames().split(",");
                    String[] ids = detailBean.getSubjectIds().split(",");
                    for (int i = 0; i < subs.length; i++) {
                        BottomDialogDataBean subject = new BottomDialogDataBean();
                        subject.setName(subs[i]);
                        subject.setId(Integer.parseInt(ids[i]));
                        if (financeOrder.getOrderType() == 1) {
                            subjectList.add(subject);
                        }
                    }
                }
                b.open.chooseProjectText.setText(detailBean.getIntentionNames());
                b.open.chooseSubjectText.setText(detailBean.getSubjectNames());
                b.open.chooseSeasonText.setText(detailBean.getExamSeasonNames());
                b.open.chooseStageText.setText(detailBean.getSectionNames());
                b.open.tvDateOrder.setText(financeOrder.getExpiryTime());

                // Requests class and stage data for the saved subject and season, sending 0 when
                // the online radio is checked and 1 otherwise; the results arrive in
                // getClassSuccess and getStageSuccess.
                if (financeOrder.getClassType() >= 1) {
                    addOrderPresenter.getClassData(subjectId, seasonId,classTypeId, b.open.rbCourseOnline.isChecked() ? 0 : 1);
                    addOrderPresenter.getStageData(subjectId, seasonId);
                }

                // The saved payment images are shown by their stored URLs, and the education
                // section is hidden in edit mode.
                List<String> pathList = Stream.of(detailBean.getPaymentUrl()).map(
                        (Function<OrderExceptionDetailBean.PaymentUrlBean, String>) paymentUrlBean -> paymentUrlBean.getPie_url()).toList();
                gridImageAdapter.setNewData(pathList);
                b.open.linImgEdu.setVisibility(View.GONE);

                LogUtil.e("getClassIds:" + detailBean.getClassIds() + "    getContractId:" + detailBean.getContractId());
                // With a contract id, the contract is restored only when class ids are present and
                // the id is above 0; without one, class ids alone are enough. Either way the
                // contract URL and label are set, the order's contracts are requested and the
                // project, subject, class-type and class fields are locked.
                if (!TextUtils.isEmpty(detailBean.getContractId())) {
                    if (!TextUtils.isEmpty(detailBean.getClassIds())) {
                        if (Integer.valueOf(detailBean.getContractId()) > 0) {
                            contractUrl = Collections.singletonList(detailBean.getContractUrl());
                            b.custom.tvProtocolTake.setText("重新编辑");
                            addOrderPresenter.getContractMine(String.valueOf(detailBean.getFinanceOrder().getUserPhone()), 2, detailBean.getFinanceOrder().getId(), 1, detailBean.getCourseOrderId());
                            ViewUtil.setTextEnableFalse(b.open.chooseProjectText, b.open.chooseSubjectText, b.open.chooseClassTypeText, b.open.chooseClassText);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(detailBean.getClassIds())) {
                        contractUrl = Collections.singletonList(detailBean.getContractUrl());
                        b.custom.tvProtocolTake.setText("重新编辑");
                        addOrderPresenter.getContractMine(String.valueOf(detailBean.getFinanceOrder().getUserPhone()), 2, detailBean.getFinanceOrder().getId(), 1, detailBean.getCourseOrderId());
                        ViewUtil.setTextEnableFalse(b.open.chooseProjectText, b.open.chooseSubjectText, b.open.chooseClassTypeText, b.open.chooseClassText);
                    }
                }
            }

            @Override
            public void onResponseError(int code, String msg, BaseCallModel<OrderExceptionDetailBean> data) {
                super.onResponseError(code, msg, data);
                UpgradeClassFragment.this.hideDialog();
                ToastUtils.showShort(msg);

            }
        });
    }

    /**
     * 设置客户信息
     */
    private void setCustomerData() {
        // Fills the customer fields from the bean; sureReset calls it again to restore them.
        b.custom.customerNameEdit.setText(bean.getName());
        b.custom.phoneText.setText(String.valueOf(bean.getPhone()));
        b.custom.customerWechatEdit.setText(bean.getWeChat());
        // The ID number is set 200 ms later through the view's queue, so if setListener has
        // attached the ID-check watcher by then, the text change starts checkIdCard for the
        // pre-filled name and ID.
        b.custom.etIdCard.postDelayed(() -> b.custom.etIdCard.setText(bean.getIdCard()), 200);
        b.custom.etUnit.setText(bean.getCompany());
    }


    /**
     * Packs the order bean, order type and edit flag under the keys that initData reads back.
     */
    public static UpgradeClassFragment newInstance(OrderToPayBean.DatasBean bean, int orderType, boolean isEdit) {
        UpgradeClassFragment upgradeClassFragment = new UpgradeClassFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putInt("type", orderType);
        bundle.putBoolean("isEdit", isEdit);
        upgradeClassFragment.setArguments(bundle);
        return upgradeClassFragment;
    }

    @Override
    public void initView() {
        // contractSelect starts as an empty object rather than null, so getClassSuccess runs its
        // contract class match even before any contract is chosen.
        super.initView();
        contractBottoms = new ArrayList<>();
        contractSelect = new ContractCustom();
        selectProjectTop = new ArrayList<>();
        submitImg = new CustomDialogImgSelect(requireActivity());

        // Routes the picker result to the remark-image dialog by setting request code 1026 before
        // asking for storage permission.
        submitImg.setAddImgListener(v -> {
            imgCode = 1026;
            getPermission(false);
        });

        // Asks for all exam seasons; the answer in getSeasonSuccess also takes the page out of its
        // loading state.
        addOrderPresenter.getSeasonData(new JSONObject());
        b.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        gridImageAdapter = new GridImageAdapter(null);
        b.recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setNewData(new ArrayList<>());

        // Child clicks on a grid cell: the add cell opens the picker with request code 1024,
        // remove drops that position and refreshes, and an image opens a preview of every payment
        // image.
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_select:
                    imgCode = 1024;
                    getPermission(false);
                    break;
                case R.id.iv_remove:
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                case R.id.iv_image:
                    List<Image> list = Stream.of(gridImageAdapter.getList()).map((Function<String, Image>) path ->
                                    new Image(path, 0, path, true))
                            .collect(Collectors.toList());

                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(list), -1,
                            false, false);

                    break;
            }
        });

        // The education grid is built from a list holding a single null entry, unlike the payment
        // grid, which gets an empty list.
        List<String> list1 = new ArrayList<>();
        list1.add(null);
        b.open.recyclerViewEducation.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        educationImageAdapter = new GridImageAdapter(list1);
        b.open.recyclerViewEducation.setAdapter(educationImageAdapter);
        // Same add, remove and preview handling as the payment grid, with request code 1025 so
        // picker results go to the education adapter.
        educationImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_select:
                    imgCode = 1025;
                    getPermission(false);
                    break;
                case R.id.iv_remove:
                    educationImageAdapter.getData().remove(position);
                    educationImageAdapter.setNewData(educationImageAdapter.getList());
                    break;
                case R.id.iv_image:
                    List<Image> list = Stream.of(educationImageAdapter.getList()).map((Function<String, Image>) path ->
                                    new Image(path, 0, path, true))
                            .collect(Collectors.toList());

                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(list), -1,
                            false, false);

                    break;
            }
        });
        // Shows the order-expiry row and its tip, which this screen uses together with the season
        // limit in chooseOrderDate.
        b.open.tvTipExpireOrder.setVisibility(View.VISIBLE);
        b.open.linExpireOrder.setVisibility(View.VISIBLE);
        b.open.tvTipSeason.setText("可学考季：");
    }

    /**
     * 图片权限
     */
    private void getPermission(boolean isPop) {
        // Asks for storage read and write permission. With isPop true it shows the photo popup;
        // otherwise it opens the image selector, capped at 5 minus the images already in the list
        // that imgCode names. With two payment images, for example, up to 3 more can be picked,
        // and the result returns to onActivityResult under imgCode.
        RTPermission.Builder builder = new RTPermission.Builder();
        builder.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(requireActivity(), new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] permissions) {
                        if (isPop) {
                            new PopTakePhoto(getActivity()).showPopupWindow();
                        } else {
                            int size;
                            if (imgCode == 1025) {
                                size = educationImageAdapter.getList().size();
                            } else if (imgCode == 1026) {
                                size = submitImg.getImageAdapter().getList().size();
                            } else {
                                size = gridImageAdapter.getList().size();
                            }

                            if (imgCode != 1024 && imgCode != 1025 && imgCode != 1026) {
                                size = 1;
                            } else {
                                size = 5 - size;

                            }
                            startActivityForResult(new Intent(requireActivity(), ImageSelectorActivity.class).putExtra("max_select_count", size)
                                    .putStringArrayListExtra("selected", null), imgCode);

                        }


                    }

                    @Override
                    public void onDeined(String[] permissions) {
                        // When permission is denied no picker or popup opens; only a warning toast
                        // appears.
                        Util.t(requireActivity(), "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
                    }
                });
    }


    /**
     * 一键重置确认弹窗
     */
    private void showResetDialog() {
        // Only the right button of the dialog clears the form; the left button does nothing beyond
        // closing it.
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
     * 时间选择弹窗
     */
    public TimePickerView openClassDateView;

    /**
     * Builds the course-expiry picker once and reuses it after that, so its range of today to one
     * year ahead is fixed at the first time it opens.
     */
    private void chooseOpenDate() {
        if (openClassDateView == null) {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // The end date is the same month and day one year after today.
            endDate.set(endDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            //时间选择器
            openClassDateView = new TimePickerBuilder(requireActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String date, View v) {//选中事件回调
                    b.open.openClassDateText.setText(date);

                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom, v -> {
                        TextView tvSubmit = v.findViewById(R.id.sure_text);
                        TextView ivCancel = v.findViewById(R.id.cancel_text);

                        // The custom layout's confirm button must call returnData before dismiss,
                        // because returnData is what reaches onTimeSelect and writes the text.
                        tvSubmit.setOnClickListener(v13 -> {
                            openClassDateView.returnData();
                            openClassDateView.dismiss();
                        });

                        ivCancel.setOnClickListener(v12 -> openClassDateView.dismiss());
                    })
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor)) //设置选中项文字颜色
                    .build();


        }
        openClassDateView.show();
    }

    /**
     * 时间选择弹窗
     */
    public TimePickerView orderDateView;

    /**
     * Builds a new picker on each open, because the allowed range depends on seasonYear, which
     * changes with the chosen seasons. If the current year is already past seasonYear, it refuses
     * to open.
     */
    private void chooseOrderDate() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (seasonYear != 0 && startDate.get(Calendar.YEAR) > seasonYear) {
            ToastUtils.showShort("请添加其他可学考季");
            return;
        }

        // With no season limit the range runs from today to five years ahead. In the season year
        // itself it runs from today to 31 December. In a later season year it runs from 1 January
        // (month 0) to 31 December (month 11) of that year.
        if (seasonYear == 0) {
            endDate.set(endDate.get(Calendar.YEAR) + 5, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        } else {
            boolean isSameYear = Calendar.getInstance().get(Calendar.YEAR) == seasonYear ? true : false;
            startDate.set(seasonYear, isSameYear ? startDate.get(Calendar.MONTH) : 0, isSameYear ? startDate.get(Calendar.DAY_OF_MONTH) : 1);
            endDate.set(seasonYear, 11, 31);
        }
        //时间选择器
        orderDateView = new TimePickerBuilder(getActivity(), (date, v) -> {
            // Picking an order date clears the course-expiry date, so that date has to be chosen
            // again afterwards.
            b.open.openClassDateText.setText("");
            b.open.tvDateOrder.setText(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    TextView tvSubmit = v.findViewById(R.id.sure_text);
                    TextView ivCancel = v.findViewById(R.id.cancel_text);

                    tvSubmit.setOnClickListener(v12 -> {
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });

                    ivCancel.setOnClickListener(v1 -> orderDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor)) //设置选中项文字颜色
                .build();


        orderDateView.show();
    }

    /**
     * 一键重置
     */
    private void sureReset() {
        // Restores the customer fields from the bean, returns both toggles to their left option
        // and empties the choice labels, dates, amounts, remarks, image lists, payIds, receipt
        // fields and payment checkboxes.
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
        b.open.tvDateOrder.setText("");
        b.moneyEdit.setText("");
        b.remarkEdit.setText("");
        educationImageAdapter.setNewData(new ArrayList<>());
        gridImageAdapter.setNewData(new ArrayList<>());
        payIds = "";
        b.tvReceiptNumber.setText("");
        b.tpRemarkReceipt.setText("");
        for (int i = 0; i < b.conType.conTypeCheck.getChildCount(); i++) {
            ((CheckBox) b.conType.conTypeCheck.getChildAt(i)).setChecked(false);
        }
    }


    /**
     * 设置事件监听
     */
    @Override
    public void setListener() {
        super.setListener();
        // Left shows the class-opening section and right hides it; checkData and submit read the
        // same state, sending recordType 1 for left and 2 for right.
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

        // Allows unsigned decimal digits only, and EditInputFilter further shapes what can be
        // typed.
        b.moneyEdit.setKeyListener(new DigitsKeyListener(false, true));
        b.moneyEdit.setFilters(new InputFilter[]{new EditInputFilter()});
        // Switches the free-order state on every non-empty amount; clearing the field returns
        // early, so the last isFree value and section visibility remain.
        b.moneyEdit.addTextChangedListener(new TextWatchM() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (Double.valueOf(s.toString()) <= 0) {
                    isFree = true;
                    b.linPayImg.setVisibility(View.GONE);
                } else {
                    isFree = false;
                    b.linPayImg.setVisibility(View.VISIBLE);
                }

            }
        });

        // Focusing the receipt field acts like a tap, so onViewClicked loads the accounts for the
        // currently checked payment methods.
        b.tvReceiptNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                b.tvReceiptNumber.performClick();
        });


        // Once the ID has 18-digit form and a name is present, the presenter checks name, ID and
        // phone, and checkIdSuccess or checkIdFail then sets the check icon. The watcher sits on
        // the ID field only, so editing just the name does not start a new check.
        TextWatchM textWatchM = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (RegexUtils.isIDCard18(b.custom.etIdCard.getText()) && !TextUtils.isEmpty(b.custom.customerNameEdit.getText())) {
                    addOrderPresenter.checkIdCard(b.custom.customerNameEdit.getText().toString(), b.custom.etIdCard.getText().toString(), b.custom.phoneText.getText().toString());
                } else {
                    b.custom.ivCheckId.setVisibility(View.GONE);
                }
            }
        };
        // In edit mode the customer fields are locked, so the icon is shown directly and
        // checkData's ID-verification step passes.
        if (!isEdit) {
            b.custom.etIdCard.addTextChangedListener(textWatchM);
        } else {
            b.custom.ivCheckId.setVisibility(View.VISIBLE);
        }


        // Every change to the season text, whether typed by code or by a picker, recomputes
        // seasonYear for chooseOrderDate.
        b.open.chooseSeasonText.addTextChangedListener(new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSeasonYear();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent ends handling for every request code, including the camera case, which
        // reads its file from PictureUtil.tempFile rather than from the Intent.
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        ArrayList<String> result = data.getStringArrayListExtra("select_result");
        switch (requestCode) {
            case 3://拍照回调
                LogUtils.e("PictureUtil.tempFile != null && PictureUtil.tempFile.exists():" + (PictureUtil.tempFile != null)
                        + (PictureUtil.tempFile != null ? PictureUtil.tempFile.getAbsoluteFile() + String.valueOf(PictureUtil.tempFile.exists()) : ""));
                File tempFile = PictureUtil.tempFile;
                if (tempFile != null && tempFile.exists()) {
                    contractImg = PictureUtil.tempFile.toString();
                    b.custom.tvProtocolTake.setText("重新拍摄");
                    b.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                }
                break;
            case CodeUtil.CHOOSE_CLASS_BACK://班次筛选回调
                // The class filter returns the whole class list with check flags; classList is
                // refilled in place and only the checked entries become the chosen classes.
                classList.clear();
                classList.addAll((List<BottomDialogDataBean>) data.getSerializableExtra("class"));
                List<BottomDialogDataBean> checked = new ArrayList<>();
                for (BottomDialogDataBean classBean : classList) {
                    if (classBean.isCheck()) {
                        checked.add(classBean);
                    }
                }
                chooseClassBack(checked);
                break;
            case 1023:
                // The selector's first path becomes the contract photo, and the contract label
                // switches to its retake state.
                if (!ObjectUtils.isEmpty(imgResult(data))) {
                    b.custom.tvProtocolTake.setText("重新拍摄");
                    b.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                    contractImg = imgResult(data).get(0);
                }
                break;
            case 1024:
                // Appends the picked paths and then removes duplicates: existing [a, b] plus
                // picked [b, c] gives [a, b, c].
                gridImageAdapter.getData().addAll(result);
                gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                break;
            case 1025:
                educationImageAdapter.getData().addAll(result);
                educationImageAdapter.setNewData(Stream.of(educationImageAdapter.getList()).distinct().toList());
                break;
            case 1026:
                submitImg.getImageAdapter().getData().addAll(result);
                submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetry() {
        if (addOrderPresenter != null) {
            statusLayoutManager.showLoading();
        }
    }

    /*
     *监听点击事件
     */
    @OnClick({R.id.choose_project_text, R.id.choose_subject_text, R.id.choose_season_text,
            R.id.choose_class_type_text, R.id.choose_class_text, R.id.choose_stage_text,
            R.id.open_class_date_text, R.id.reset_input_text, R.id.submit_text,
            R.id.iv_remark_submit, R.id.tv_receipt_number, R.id.iv_quick, R.id.tv_protocol, R.id.tv_protocol_take, R.id.tv_protocol_see, R.id.tv_date_order, R.id.tv_pay_img_ex})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are dropped before any case runs.
        if (NoDoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_receipt_number://点击收款体系
                // Filters accounts by the checked payment methods and sets isClickSk so that
                // getAccountOk opens the account popup for this tap.
                payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;
                break;
            case R.id.choose_project_text:
                if (intentList == null || intentList.size() == 0) {
                    Util.t(requireActivity(), "没有项目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                // The code passed to each choose dialog is the one backChooseList switches on when
                // the choice comes back.
                Util.showChooseDialog(b.open.chooseProjectText, CodeUtil.CHOOSE_PROJECT, 20, intentList, getFragmentManager());
                break;
            case R.id.choose_subject_text:
                // Subjects are available only after a project is chosen, because chooseProjectBack
                // is what fills subjectList.
                if (TextUtils.isEmpty(b.open.chooseProjectText.getText().toString())) {
                    Util.t(requireActivity(), "请先选择项目！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (subjectList == null || subjectList.size() == 0) {
                    Util.t(requireActivity(), "没有科目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }

                Util.showChooseDialog(b.open.chooseSubjectText, CodeUtil.CHOOSE_SUBJECT, 20, subjectList, getFragmentManager());
                break;
            case R.id.choose_season_text:

                if (ObjectUtils.isEmpty(seasonList)) {
                    Util.t(requireActivity(), "没有考季数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(b.open.chooseSeasonText, CodeUtil.CHOOSE_SEASON, 20, seasonList, getFragmentManager());//传入考季列表
                break;
            case R.id.choose_class_type_text:
                // Class type, class and stage follow a fixed order: a chosen stage blocks class
                // type and class, and a chosen class type or class blocks stage.
                if (!TextUtils.isEmpty(b.open.chooseStageText.getText().toString())) {
                    Util.t(requireActivity(), "已选段次，不能再选班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(b.open.chooseProjectText.getText().toString())
                        || TextUtils.isEmpty(b.open.chooseSubjectText.getText().toString())
                        || TextUtils.isEmpty(b.open.chooseSeasonText.getText().toString())) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (classTypeList.size() == 0) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }

                Util.showChooseDialog(b.open.chooseClassTypeText, CodeUtil.CHOOSE_CLASS_TYPE, 20, classTypeList, getFragmentManager());
                break;
            case R.id.choose_class_text:
                if (!TextUtils.isEmpty(b.open.chooseStageText.getText().toString())) {
                    Util.t(requireActivity(), "已选段次，不能再选班次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(b.open.chooseProjectText.getText().toString())
                        || TextUtils.isEmpty(b.open.chooseSubjectText.getText().toString())
                        || TextUtils.isEmpty(b.open.chooseSeasonText.getText().toString())
                        || TextUtils.isEmpty(b.open.chooseClassTypeText.getText().toString())) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季、班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (classList == null) {
                    Util.t(requireActivity(), "正在获取班次数据，请稍后！", CodeUtil.TOAST_WRAN);//数据或者还没有获取到
                    return;
                }
                if (classList.size() == 0) {
                    Util.t(requireActivity(), "没有该班次数据！", CodeUtil.TOAST_WRAN);//有可能该班次没有数据
                    return;
                }

                // The filter screen sends its result to onActivityResult under CHOOSE_CLASS_BACK
                // instead of through backChooseList.
                ClassFilterActivity.Companion.startSelf(requireActivity(), classList, CodeUtil.CHOOSE_CLASS_BACK);
                break;
            case R.id.choose_stage_text:

                if (!TextUtils.isEmpty(b.open.chooseClassTypeText.getText().toString())
                        || !TextUtils.isEmpty(b.open.chooseClassText.getText().toString())) {
                    Util.t(requireActivity(), "已选班次类型，不能再选段次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(b.open.chooseProjectText.getText().toString())
                        || TextUtils.isEmpty(b.open.chooseSubjectText.getText().toString())
                        || TextUtils.isEmpty(b.open.chooseSeasonText.getText().toString())) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (stageList == null) {
                    Util.t(requireActivity(), "正在获取段次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (stageList.size() == 0) {
                    Util.t(requireActivity(), "没有该段次数据！", CodeUtil.TOAST_WRAN);
                    return;
                }

                Util.showChooseDialog(b.open.chooseStageText, CodeUtil.CHOOSE_STAGE, 20, stageList, getFragmentManager());
                break;
            case R.id.open_class_date_text://开课时间
                chooseOpenDate();
                break;
            case R.id.tv_date_order://订单有效期
                chooseOrderDate();
                break;
            case R.id.reset_input_text://一键重置
                showResetDialog();
                break;
            // Uploads happen when any image list or the contract photo has content, and submit
            // then runs from the upload callback. Otherwise submit runs at once with empty
            // payUrls, submitUrls and eduUrls, and contractUrl as it stands.
            case R.id.submit_text://提交
                // The loading dialog opens before either path; on a failed upload postImg's onFail
                // closes it, and postImg runs on a later pass of the main looper, after this click
                // handler returns.
                if (checkData()) {
                    showDialog();
                    if (!gridImageAdapter.getList().isEmpty() || !submitImg.getImageAdapter().getList().isEmpty()
                            || !educationImageAdapter.getList().isEmpty() || !TextUtils.isEmpty(contractImg)) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                postImg();
                            }
                        });
                    } else {
                        payUrls = new ArrayList<>();
                        submitUrls = new ArrayList<>();
                        eduUrls = new ArrayList<>();
                        if (contractUrl == null) {
                            contractUrl = new ArrayList<>();
                        }
                        submit();
                    }
                }
                break;
            case R.id.iv_remark_submit://提交备注图片
                submitImg.show();
                break;
            case R.id.iv_quick:   //快捷备注
                // Remark templates need chosen class ids; the request uses order type 1 and its
                // result opens the quick-remark dialog in getRemarkDetailList.
                if (TextUtils.isEmpty(classId)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                JsonObjectBean ob = new JsonObjectBean();
                ob.put("classIds", classId);
                ob.put("orderType", 1);
                addOrderPresenter.getRemarkDetailList(ob);
                break;
            case R.id.tv_protocol://重新选择合同
                // Opens a single-choice contract list with the current contract's id preselected;
                // the choice returns through backChooseList under CHOOSE_CONTRACT.
                if (ObjectUtils.isEmpty(contractBottoms)) {
                    ToastUtils.showShort("暂无合同");
                    return;
                }
                Util.showChooseDialogIds(CodeUtil.CHOOSE_CONTRACT, Collections.singletonList(contractSelect != null ? String.valueOf(contractSelect.getId()) : ""), contractBottoms, 1, true, getParentFragmentManager());

                break;
            case R.id.tv_protocol_take:
                // Opens the photo popup after permission, whose result comes back as the camera or
                // selector case in onActivityResult.
                getPermission(true);
                break;

            case R.id.tv_protocol_see://合同照片查看
                // Previews just the current contract photo path.
                List<Image> list = Stream.of(Collections.singleton(contractImg)).map(
                                (Function<String, Image>) path -> new Image(contractImg, 0, contractImg, true))
                        .collect(Collectors.toList());
                PreviewActivity.openActivity(getActivity(), new ArrayList<>(list), -1, false,
                        false);

                break;

            case R.id.tv_pay_img_ex:
                new CustomDialogOrderImg(requireActivity(), "2131231212", getString(R.string.title_pay_ex)).show();
                break;
        }
    }

    /*
      上传图片后提交表单
      */

    private void postImg() {

        // Tags every local path by its source list (pay, submit, edu) so the upload callbacks can
        // sort the returned URLs back into the matching lists.
        List<FileBean> fileList = Stream.of(gridImageAdapter.getList()).map((Function<String, FileBean>) path -> new FileBean("pay", path)).toList();
        fileList.addAll(Stream.of(submitImg.getImageAdapter().getList()).map((Function<String, FileBean>) path -> new FileBean("submit", path)).toList());
        fileList.addAll(Stream.of(educationImageAdapter.getList()).map((Function<String, FileBean>) path -> new FileBean("edu", path)).toList());
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        eduUrls = new ArrayList<>();
        // contractUrl is reset only when a contract photo is uploaded, so in edit mode the URL
        // loaded from the order detail is kept unless a new contract image replaces it.
        if (contractUrl == null) {
            contractUrl = new ArrayList<>();
        }
        // A contract photo is added last, with the tag "contract".
        if (contractImg != null && !TextUtils.isEmpty(contractImg)) {
            contractUrl = new ArrayList<>();
            fileList.add(new FileBean("contract", contractImg));
        }
        // Upload order: getFileToken leads to OnFileToken, which uploads the whole list. Each
        // uploaded file arrives in OnFilePath and is collected, and OnComplete sorts the collected
        // URLs by tag and calls submit. onFail closes the dialog and shows the message, so nothing
        // is submitted.
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        List<FileBean> netPathList = new ArrayList<>();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnComplete() {
                for (FileBean fileBean : netPathList) {
                    // An entry with a tag other than the four used above is ignored.
                    switch (fileBean.getTag()) {
                        case "pay":
                            payUrls.add(fileBean.getPath());
                            break;
                        case "submit":
                            submitUrls.add(fileBean.getPath());
                            break;
                        case "edu":
                            eduUrls.add(fileBean.getPath());
                            break;
                        case "contract":
                            contractUrl.add(fileBean.getPath());
                            break;
                        default:
                            break;
                    }
                }
                submit();
            }

            @Override
            public void OnFileToken(PostFileBean postFileBean) {
                fileUploadUtil.postFileBean(postFileBean, fileList);
            }

            @Override
            public void OnFilePath(FileBean fileBean) {
                LogUtil.d("ImageUrls path:" + new Gson().toJson(fileBean));
                netPathList.add(fileBean);
            }

            @Override
            public void onFail(String message) {
                UpgradeClassFragment.this.hideDialog();
                Util.t(getcontext(), message, CodeUtil.TOAST_ERROR);

            }
        });
    }

    public CustomQuickSelect quickSelect;

    /**
     * Returns the selector's chosen paths, or null when there is no Intent.
     */
    public ArrayList<String> imgResult(Intent data) {
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }
        return data.getStringArrayListExtra("select_result");
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(requireActivity(), msg, statusLayoutManager);
    }

    @Override
    public void showDialog() {
        // The loading dialog is created on first use and reused, so repeated calls show the same
        // instance.
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(requireActivity(), "添加中");
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public Context getcontext() {
        // Uses requireActivity, so calling this after the fragment has left its activity throws.
        return requireActivity();
    }


    @Override
    public void continueAddOrderSuccess(String data) {
        // A non-empty paymentAddress opens a QR dialog for that URL and keeps the screen open.
        // Otherwise, and also when the reply is not valid JSON, it shows success, posts an
        // EventBusBean with code 998 and closes the activity.
        try {
            JSONObject obj = new JSONObject(data);
            if (obj.has("paymentAddress")) {
                String url = obj.optString("paymentAddress");
                if (url.isEmpty() || url.equals("")) {
                    Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setCode(998);
                    EventBus.getDefault().post(eventBusBean);
                    requireActivity().finish();
                } else {
                    new QRcodeDialog(getActivity(), url).show();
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

    /**
     * A pre-chosen season in the bean is applied first through chooseSeasonBack, which clears the
     * class-type, class and stage choices and requests stage data. The seasons are then stored and
     * seasonId is set to the bean's raw id string.
     */
    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> seasons) {

        //如果 回显考季
        if (!bean.getChooseExamSeason().isEmpty()) {
            chooseSeasonBack(StringUtil.getChooseList(bean.getChooseExamSeason(), seasons));
        }
        seasonList = seasons;
        seasonId = bean.getChooseExamSeason();
        // Rebuilds the season label from the bean's ids, skipping empty parts: ids "3,5" against
        // seasons 3, 4 and 5 give the names of 3 and 5 joined by a comma.
        String text = Stream.of(seasons).filter((Predicate<BottomDialogDataBean>) data -> !ObjectUtils.isEmpty(Stream.of(seasonId.split(",")).filter((Predicate<String>) id ->
                !id.isEmpty() && data.getId() == Integer.parseInt(id)).toList())).map((Function<BottomDialogDataBean, String>) BottomDialogDataBean::getName).collect(Collectors.joining(","));
        b.open.chooseSeasonText.setText(text);
        // This is the only place shown that turns the loading view into the form.
        statusLayoutManager.showContent();
    }


    @Override
    public void getClassSuccess(List<BottomDialogDataBean> classData) {
        // Replaces classList with a new list, so a later "still loading" check sees the fresh
        // data. In edit mode with a positive contract id, the saved class names are shown.
        classList = new ArrayList<>();
        classList.addAll(classData);
        if (isEdit && !detailBean.getContractId().isEmpty() && Integer.valueOf(detailBean.getContractId()) > 0) {
            b.open.chooseClassText.setText(detailBean.getClassNames());
        }
        // Marks the classes that the selected contract names as chosen, through the same path as a
        // manual pick.
        if (contractSelect != null)
            chooseClassBack(StringUtil.getChooseList(contractSelect.getTrain_class(), classData));
    }


    @Override
    public void getStageSuccess(List<BottomDialogDataBean> stageData) {
        // Replaces the stage list; from now on the stage picker treats it as loaded, even when it
        // is empty.
        stageList = new ArrayList<>();
        stageList.addAll(stageData);
    }


    @Override
    public void checkIdFail(String message) {
        ToastUtils.showShort(message);
        b.custom.ivCheckId.setVisibility(View.GONE);
    }

    @Override
    public void checkIdSuccess() {
        b.custom.ivCheckId.setVisibility(View.VISIBLE);
    }


    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> intents) {
        intentList = intents;
        if (isEdit && intentList != null && intentList.size() > 0) {

            intentionTopIds = detailBean.getFinanceOrder().getIntentionIds();

            selectProjectTop = StringUtil.getChooseList(intentionTopIds, intentList);
            chooseProjectBack(selectProjectTop);
            chooseSubjectBack(StringUtil.getChooseList(detailBean.getSubjectIds(), subjectList));
            chooseSeasonBack(StringUtil.getChooseList(detailBean.getExamSeasonIds(), seasonList));
            chooseClassTypeBack(StringUtil.getChooseList("0,1", classTypeList));
        }
    }


    @Override
    public void getAccountOk(List<PaymentAccount> accounts) {
        paymentAccounts = accounts;
        if (isClickSk) {
            isClickSk = false;

            ArrayList<String> nameList = (ArrayList<String>) Stream.of(paymentAccounts)
                    .map((Function<PaymentAccount, String>) p -> p.getPayment_account_name())
                    .distinct()
                    .collect(Collectors.toList());

            if (nameList.isEmpty()) {
                return;
            }
            BasePopupWindow pop = new PopOrderAccount(requireActivity(), nameList, b.tvReceiptNumber);
            // The popup is made non-focusable and the field then requests focus, so the receipt
            // field keeps input focus while the list is open.
            pop.getPopupWindow().setFocusable(false);
            pop.showPopupWindow(b.tvReceiptNumber);
            b.tvReceiptNumber.requestFocus();
            b.tvReceiptNumber.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> bean) {
        LogUtil.d("--------UpgradeClassFragment--------模板:");
        if (ObjectUtils.isEmpty(bean) || bean.size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        List<QuickBean> list = new ArrayList<>();
        for (OrderRemarkBean remarkBean : bean) {
            list.add(new QuickBean(remarkBean.detail));
        }
        quickSelect = new CustomQuickSelect(getContext(), list);
        quickSelect.setSingle(true);
        quickSelect.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.tpRemarkReceipt.setText(Stream.of(quickSelect.getList()).filter((Predicate<QuickBean>) QuickBean::isSelect)
                        .map((Function<QuickBean, String>) QuickBean::getName).collect(Collectors.joining(",")));
            }
        });
        quickSelect.show();
    }

    @Override
    public void getContractMineSuccess(List<ContractCustom> contracts) {
        contractCustoms = contracts;
        contractBottoms = Stream.of(contracts).map((Function<ContractCustom, BottomDialogDataBean>) d -> new BottomDialogDataBean(d.getId(), d.getContract_name())).toList();
        if (detailBean != null && !detailBean.getContractId().isEmpty()) {
            Stream.of(contracts).filter((Predicate<ContractCustom>) c -> detailBean.getContractId().equals(String.valueOf(c.getId()))).findFirst().ifPresent(c -> {
                contractSelect = c;
                b.custom.tvProtocol.setText(c.getContract_name());
                initContractMoney();
            });
        }
    }

    public ContractCustom contractSelect;
    public List<BottomDialogDataBean> contractBottoms;
    public List<BottomDialogDataBean> selectProjectTop;

    @Override
    public void backChooseList(int code, List<BottomDialogDataBean> chooses) {
        switch (code) {
            case CodeUtil.CHOOSE_PROJECT:
                chooseProjectBack(chooses);
                break;
            case CodeUtil.CHOOSE_SUBJECT://科目回调
                chooseSubjectBack(chooses);
                break;
            case CodeUtil.CHOOSE_SEASON://考季回调
                chooseSeasonBack(chooses); //data带回考季List
                b.open.tvDateOrder.setText("");//重置订单有效期
                break;
            case CodeUtil.CHOOSE_CLASS_TYPE://班次类型回调
                chooseClassTypeBack(chooses);
                break;
            case CodeUtil.CHOOSE_CLASS://班次回调
                chooseClassBack(chooses);
                break;
            case CodeUtil.CHOOSE_STAGE://阶段回调
                chooseStageBack(chooses);
                break;
            case CodeUtil.CHOOSE_CONTRACT://合同回调
                chooseContract(Stream.of(contractCustoms).filter((Predicate<ContractCustom>) d -> d.getId() == chooses.get(0).getId()).toList().get(0));
                break;
        }
    }

    /**
     * Sets the total from the contract's all_money; an empty value keeps the previous total. New
     * orders clear both amount fields so the split starts fresh, while edit mode keeps the loaded
     * amounts.
     */
    private void initContractMoney() {
        if (!TextUtils.isEmpty(contractSelect.getAll_money())) {
            contractAmount = Double.valueOf(contractSelect.getAll_money());
        }
        if (!isEdit) {
            b.moneyEdit.setText("");
            b.etMoneyEnd.setText("");
        }


        // Each call to initContractMoney replaces the watcher pair on these fields. The hasFocus
        // guard means only the field the user is typing in updates the other one. Without it, the
        // setText on the other field would fire that field's own watcher and the two would keep
        // resetting each other.
        b.moneyEdit.removeTextChangedListener(moneyWatcher);
        b.moneyEdit.addTextChangedListener(moneyWatcher = new TextWatchM() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!b.moneyEdit.hasFocus()) {
                    return;
                }
                String str = s.toString().trim();
                // A zero total or an empty field turns syncing off; entering exactly the total
                // sets the other field to 0 without going through changeContractMoney.
                if (contractAmount == 0 || TextUtils.isEmpty(str)) {
                    return;
                }

                if (contractAmount == Double.valueOf(str)) {
                    b.etMoneyEnd.setText("0");
                    return;
                }
                changeContractMoney(str, "",true);
            }
        });
        b.etMoneyEnd.removeTextChangedListener(moneyEndWatcher);
        b.etMoneyEnd.addTextChangedListener(moneyEndWatcher = new TextWatchM() {
            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the received-amount watcher: only the focused unreceived field drives
                // the split, with isYu false.
                if (!b.etMoneyEnd.hasFocus()) {
                    return;
                }
                String str = s.toString().trim();
                if (contractAmount == 0 || TextUtils.isEmpty(str)) {
                    return;
                }

                if (contractAmount == Double.valueOf(str)) {
                    b.moneyEdit.setText("0");
                    return;
                }
                changeContractMoney("", str,false);
            }
        });
    }

    /**
     * Selects the contract, resets the money split and shows its intentions as the project text
     * before checking for a matching project.
     */
    private void chooseContract(ContractCustom data) {
        contractSelect = data;
        b.custom.tvProtocol.setText(contractSelect.getContract_name());
        initContractMoney();
        intentionTopIds = contractSelect.getIntention();
        //回显项目
        selectProjectTop = StringUtil.getChooseList(intentionTopIds, intentList);
        b.open.chooseProjectText.setText(StringUtil.getChooseListString(selectProjectTop));

        // A project matches only when its id string equals the contract's whole intention string,
        // so an intention string with several ids finds no match. In that case the method stops
        // after a toast, before subject, season and class type are applied and before the fields
        // are locked.
        List<BottomDialogDataBean> pro = Stream.of(intentList).filter((Predicate<BottomDialogDataBean>) p -> String.valueOf(p.getId()).equals(contractSelect.getIntention())).toList();

        if (pro.size() == 0) {
            Util.t(getcontext(), "没有合同相关项目", CodeUtil.TOAST_ERROR);
            return;
        }

        // Applies the contract's project, subjects, seasons and both class types in that order;
        // each step clears the choices below it, and the class-type step then requests class data
        // for the chosen subjects and seasons.
        chooseProjectBack(pro);
        //回显科目
        chooseSubjectBack(StringUtil.getChooseList(contractSelect.getTrain_subject(), subjectList));

        //回显考季
        chooseSeasonBack(StringUtil.getChooseList(contractSelect.getTrain_exam_season(), seasonList));

        //回显班次类型
        chooseClassTypeBack(StringUtil.getChooseList("0,1", classTypeList));

        ViewUtil.setTextEnableFalse(b.open.chooseProjectText, b.open.chooseSubjectText, b.open.chooseClassTypeText, b.open.chooseClassText);
    }


    /**
     * A null or empty pick leaves the current class choice in place; a real pick clears any stage,
     * because class and stage exclude each other.
     */
    private void chooseClassBack(List<BottomDialogDataBean> data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        b.open.chooseClassText.setText(StringUtil.getChooseListString(data));
        b.open.chooseStageText.setText("");

        stageId = "";

        classId = StringUtil.getIdString(data);
    }

    /**
     * Clears class and stage, then requests class data with the current subject and season ids, so
     * those must already be set. An empty pick clears the labels but starts no request.
     */
    private void chooseClassTypeBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }
        b.open.chooseClassTypeText.setText(StringUtil.getChooseListString(data));

        b.open.chooseClassText.setText("");
        b.open.chooseStageText.setText("");
        classId = "";
        stageId = "";

        classTypeId = StringUtil.getIdString(data);
        //不为0
        if (data.size() != 0) {
            addOrderPresenter.getClassData(subjectId, seasonId,classTypeId, b.open.rbCourseOnline.isChecked() ? 0 : 1);
        }
    }

    /**
     * Clears subject, class type and class, then rebuilds subjectList from the children of every
     * chosen project: two projects with 3 and 2 children give 5 subjects.
     */
    private void chooseProjectBack(List<BottomDialogDataBean> data) {

        if (data == null) {
            return;
        }
        b.open.chooseSubjectText.setText("");
        b.open.chooseClassTypeText.setText("");
        b.open.chooseClassText.setText("");
        b.open.chooseStageText.setText("");
        subjectList.clear();
        if (classList != null) {
            classList.clear();
        }
        subjectId = "";
        classTypeId = "";
        classId = "";
        for (BottomDialogDataBean datum : data) {
            subjectList.addAll(datum.getList());
        }

        b.open.chooseProjectText.setText(StringUtil.getChooseListString(data));
    }

    /**
     * Clears class type and class, since class data depends on the subject ids; the stage choice
     * is left as it is.
     */
    private void chooseSubjectBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }
        b.open.chooseSubjectText.setText(StringUtil.getChooseListString(data));

        b.open.chooseClassTypeText.setText("");
        b.open.chooseClassText.setText("");
        if (classList != null) {
            classList.clear();
        }
        classTypeId = "";
        classId = "";

        subjectId = StringUtil.getIdString(data);


    }

    /**
     * Clears class type, class and stage, and empties the class and stage lists in place; a
     * non-empty pick then requests stage data with the current subjectId.
     */
    private void chooseSeasonBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }
        b.open.chooseSeasonText.setText(StringUtil.getChooseListString(data));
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

        seasonId = StringUtil.getIdString(data);

        if (data.size() != 0) {
            addOrderPresenter.getStageData(subjectId, seasonId);
        }
    }

    /**
     * A stage pick clears class type and class, keeping class and stage mutually exclusive.
     */
    private void chooseStageBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }
        b.open.chooseStageText.setText(StringUtil.getChooseListString(data));
        b.open.chooseClassTypeText.setText("");
        b.open.chooseClassText.setText("");
        classId = "";
        classTypeId = "";
        stageId = StringUtil.getIdString(data);
    }


    @Override
    public void submitSuccess(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            if (obj.has("paymentAddress")) {
                String url = obj.optString("paymentAddress");
                if (url.isEmpty() || url.equals("")) {
                    Util.t(requireActivity(), data, CodeUtil.TOAST_SUCCESS);
                    requireActivity().finish();
                } else {
                    new QRcodeDialog(getActivity(), url).show();
                }
            } else {
                Util.t(requireActivity(), data, CodeUtil.TOAST_SUCCESS);
                requireActivity().finish();


            }
        } catch (JSONException e) {
            Util.t(requireActivity(), data, CodeUtil.TOAST_SUCCESS);
            requireActivity().finish();
            e.printStackTrace();
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Dates are parsed as yyyy-MM-dd and sent as epoch milliseconds; if one cannot be parsed,
        // the stack trace is printed and that key, and any date key after it, is not added.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        JsonObjectBean bean = new JsonObjectBean();
        // Contract URLs are joined with commas, giving an empty string when there are none.
        bean.put("contractAttchmentUrl", ObjectUtils.isEmpty(contractUrl) ? "" : StringUtil.appendString(contractUrl, ","));

        String contractName = StringUtil.appendString(contractUrl, ",");
        bean.put("contractAttchmentName", detailBean != null && detailBean.getSuffix().equals(contractName) ? detailBean.getSuffix() : contractName);
        if (!ObjectUtils.isEmpty(contractSelect)) {
            bean.put("contractId", contractSelect.getId());
        }
        // A new order sends the received amount as both payTheAmount and upgradeAmount. classType
        // is 1 for online, 2 for face-to-face and 3 otherwise.
        if (!isEdit) {//新订单
            bean.put("unreceivedMoney", b.etMoneyEnd.getText().toString());
            bean.put("childOrderType", orderType);
            bean.put("financeOrderId", this.bean.getFinanceId());
            bean.put("wechat", this.bean.getWeChat());
            bean.put("trueName", b.custom.customerNameEdit.getText().toString());
            bean.put("idCard", b.custom.etIdCard.getText().toString());
            bean.put("company", b.custom.etUnit.getText().toString());
            bean.put("paymentMethod", payIds);
            bean.put("paymentUrl", StringUtil.appendString(payUrls, ","));
            bean.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ","));
            bean.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            bean.put("recordType", b.open.resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
            bean.put("subjectIds", subjectId);
            bean.put("classIds", classId);
            bean.put("sectionIds", stageId);
            bean.put("remark", b.remarkEdit.getText().toString());
            bean.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
            bean.put("isSentTopic", b.open.giveTopicView.getLeftYesOrNo() ? 1 : 0);
            try {
                bean.put("courseExpireDate", simpleDateFormat.parse(b.open.openClassDateText.getText().toString()).getTime());
                bean.put("expireDate", simpleDateFormat.parse(b.open.tvDateOrder.getText().toString()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            bean.put("payTheAmount", b.moneyEdit.getText().toString());
            bean.put("upgradeAmount", b.moneyEdit.getText().toString());
            bean.put("pcUUid", "");
            bean.put("classType", b.open.rbCourseOnline.isChecked() ? 1 : b.open.rbCourseFace.isChecked() ? 2 : 3);
            bean.put("isOnlinePay",isOnlinePay());

            addOrderPresenter.continueAddOrder(bean);
        } else {// EDIT
            bean.put("crmUserPhone", b.custom.phoneText.getText().toString());
            bean.put("crmUserId", detailBean == null ? this.bean.getId() : detailBean.getFinanceOrder().getUserId());
            bean.put("unreceivedMoney", b.etMoneyEnd.getText().toString());
            bean.put("receivedMoney", b.moneyEdit.getText().toString());
            bean.put("remark", b.remarkEdit.getText().toString());
            bean.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
            bean.put("wechat", b.custom.customerWechatEdit.getText().toString());
            bean.put("trueName", b.custom.customerNameEdit.getText().toString());
            bean.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ","));
            bean.put("paymentUrl", ObjectUtils.isEmpty(payUrls) ? "" : StringUtil.appendString(payUrls, ","));
            bean.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            bean.put("pcUUid", "");
            bean.put("idCard", b.custom.etIdCard.getText().toString());
            bean.put("company", b.custom.etUnit.getText().toString());
            bean.put("paymentMethod", payIds);

            try {
                bean.put("courseExpireDate", simpleDateFormat.parse(b.open.openClassDateText.getText().toString()).getTime());
                bean.put("expireDate", simpleDateFormat.parse(b.open.tvDateOrder.getText().toString()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            bean.put("isSentTopic", b.open.giveTopicView.getLeftYesOrNo() ? 1 : 0);
            bean.put("recordType", b.open.resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
            bean.put("subjectIds", subjectId);
            bean.put("classIds", classId);
            bean.put("sectionIds", stageId);

            if (b.open.resourcesTypeView.getLeftYesOrNo()) {
                bean.put("classType", b.open.rbCourseOnline.isChecked() ? 1 : b.open.rbCourseFace.isChecked() ? 2 : 3);
            }
            bean.put("editFlag", true);
            bean.put("financeOrderId", detailBean.getFinanceOrder().getId());
            bean.put("courseOrderId", detailBean.getId());

            bean.put("fOrderType", detailBean.getFinanceOrder().getOrderType());
            bean.put("orderType", detailBean.getCourseOrderType());
            bean.put("isOpenCourse", detailBean.getFinanceOrder().getIsOpenCourse());
            // The detail's stored expiry date is also put under courseExpireDate here, and the
            // "暂无" value is sent as an empty string.
            bean.put("courseExpireDate", "暂无".equals(detailBean.getExpireDate()) ? "" : detailBean.getExpireDate());
            bean.put("paymentAccount", b.tvReceiptNumber.getText().toString());
            bean.put("isOnlinePay",isOnlinePay());
            addOrderPresenter.submit(bean, true);
        }
    }

    /**
     * Returns 1 when the left option of choosePayXianshang is on and 0 otherwise; checkData uses
     * the same toggle to skip the payment-screenshot check.
     */
    private int isOnlinePay() {
        return b.choosePayXianshang.getLeftYesOrNo() ? 1 : 0;
    }

    public boolean isEdit;
    public AddOrderPresenter addOrderPresenter;
    /**
     * Filled by postImg's OnComplete, or set to empty lists by the submit click when there is
     * nothing to upload; submit joins each list with commas.
     */
    public List<String> payUrls;
    public List<String> submitUrls;
    public List<String> eduUrls;
    /**
     * Holds the uploaded or saved contract URLs; set from the detail in edit mode and joined by
     * submit for both the contract URL and name fields.
     */
    public List<String> contractUrl;
    public List<BottomDialogDataBean> payTypes;
    /**
     * Null for new orders; set only by a successful order-detail request.
     */
    public OrderExceptionDetailBean detailBean;
    /**
     * Full contract objects from getContractMineSuccess; backChooseList looks up the chosen
     * contract here by id.
     */
    public List<ContractCustom> contractCustoms;
    public String projectTypesIds;
}
