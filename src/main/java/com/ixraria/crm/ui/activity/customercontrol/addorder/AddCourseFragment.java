/*
 * Collects a course order for one customer and sends it to the server, either as a new child order
 * or as an edit of an existing course order. Customer fields come from the argument bean, or from
 * the exception-detail request in edit mode. Presenter callbacks fill the option lists for
 * project, subject, exam season, class type, class and stage, and pickers report back through
 * backChooseList, which clears every choice below the one that changed. Contract choice, payment
 * fields and three image grids are kept in shared fields. On submit, checkData validates, postImg
 * uploads any local images and sorts the returned URLs by tag, and submit builds the JSON body and
 * hands it to AddOrderPresenter. The binding b is assigned only in initStatusLayout, so that must
 * run before any method touches the views.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.Manifest;
import android.app.Activity;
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
import com.google.gson.reflect.TypeToken;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.AreaBean;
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
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.databinding.FragmentAddCourseBinding;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.customercontrol.GiftOrderFragment;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.InputFilterMinMax;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MoneyTextWatcher;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.PopOrderAccount;
import com.ixraria.crm.view.PopTakePhoto;
import com.ixraria.crm.view.QRcodeDialog;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.customdialog.CustomDialogImgSelect;
import com.ixraria.crm.view.customdialog.CustomDialogOrderImg;
import com.ixraria.crm.view.customdialog.CustomQuickSelect;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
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
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.annimon.stream.Optional;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.FragmentTransaction;
import com.annimon.stream.function.Function;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.annimon.stream.function.Predicate;
import androidx.core.content.ContextCompat;
import unnamed.OptionsPickerView;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Collectors;

public class AddCourseFragment extends BaseFragment implements OnRetryListener, AddOrderContract.IAddOrderView,
        IChooseBottomBackListener {

    /**
     * View binding for the fragment_add_course content view, created in initStatusLayout from the
     * status layout's content view; every view access in this class goes through it, so nothing
     * may read it before that method has run.
     */
    public FragmentAddCourseBinding b;

    /**
     * Loading dialog built lazily by showDialog on first use and reused afterwards; hideDialog
     * closes it through Util.closeDialog.
     */
    public Dialog loadDialog;

    /**
     * orderDateView is rebuilt on every chooseOrderDate call, while openClassDateView is built
     * once in chooseOpenDate and reused for the fragment's lifetime.
     */
    public TimePickerView orderDateView, openClassDateView;

    /**
     * Parcelable from the "bean" argument; supplies the customer fields, the intention tree for
     * new orders, the preset exam season, the finance order id and the default unreceived amount.
     */
    public OrderToPayBean.DatasBean orderBean;
    public AddOrderPresenter addOrderPresenter;

    public List<BottomDialogDataBean> projectTypes;
    /**
     * Upload results filled by postImg's completion callback and read by submit; in edit mode
     * contractUrl starts as a one-element list holding the contract URL already on the server.
     */
    public List<String> payUrls, contractUrl, submitUrls, eduUrls;
    public List<PaymentAccount> paymentAccounts;

    /**
     * Comma-style id string of the chosen categories; every getProjectTypeSuccess call resets it
     * to "", and checkData requires it for order type 4 whenever the category list is not empty.
     */
    public String projectTypesIds;
    public GridImageAdapter gridImageAdapter, educationImageAdapter;
    public CustomDialogImgSelect submitImg;
    /**
     * Every contract returned for the customer's phone; backChooseList looks up the picked
     * contract here by id.
     */
    public List<ContractCustom> contractCustoms;
    /**
     * Chosen contract, or null. While set, the project, subject, class type and class pickers lock
     * their fields, and the presenter callbacks preselect the contract's intentions, subjects,
     * seasons and classes.
     */
    public ContractCustom contractSelect;
    /**
     * Held so chooseContract can detach the previous watcher before adding a new one; otherwise
     * each contract change would stack another watcher on the received-money field.
     */
    private TextWatchM contractMoneyWatcher;

    /**
     * Used as the request code for the image selector and matched again in onActivityResult; 1026
     * routes the result to the images of the submit-image dialog.
     */
    public int imgCode = 1024; //1024：打款截图，1025：回执
    /**
     * Copied from the bean, then in edit mode replaced by 4 or 1 from the finance order state.
     * Type 1 hides the payment rows; type 4 shows the remaining-money and expiry rows and turns on
     * the extra payment checks in checkData.
     */
    public int orderType;
    /**
     * From the "type" argument; only consulted to show the exam city row when it is 1 and the
     * order type is 4.
     */
    public int addType;

    /**
     * Option lists for the pickers. intentList holds intentions whose children are subjects, and
     * subjectList is rebuilt from the children of whichever intentions are chosen.
     */
    public List<BottomDialogDataBean> intentList = new ArrayList<>();
    public List<BottomDialogDataBean> subjectList = new ArrayList<>();
    public List<BottomDialogDataBean> seasonList = new ArrayList<>();
    public List<BottomDialogDataBean> contractBottoms = new ArrayList<>();
    public List<BottomDialogDataBean> classTypeList = new ArrayList<>();
    /**
     * Stay null until getClassSuccess or getStageSuccess arrives, which lets the click handlers
     * tell "still loading" (null) apart from "no data" (empty).
     */
    public List<BottomDialogDataBean> classList, stageList;
    /**
     * Selected ids kept as strings, with "" meaning nothing chosen; each choose...Back method
     * resets the ids below the level it changes, so these always match the visible picker texts.
     */
    public String subjectId = "", seasonId = "", classTypeId = "",
            payIds, classId = "", stageId = "", intentionIds, contractImg = null;
    /**
     * isClickSk is raised only when the receipt-account field is tapped, so getAccountOk opens its
     * popup for that request and merely stores the list for the initial getReceiptAccount call
     * made in initData.
     */
    public boolean isEdit, isClickSk = false;
    public OrderExceptionDetailBean detailBean;
    public GiftOrderFragment giftOrderFragment;
    public CustomQuickSelect quickSelect;
    /**
     * Exam province id, with -1 meaning none chosen; submit sends it unchanged, so -1 reaches the
     * server when no city was picked.
     */
    public int examProvince = -1;

    /**
     * Packs the order bean, the add type and the edit flag into the arguments bundle that initData
     * reads back under the same keys.
     */
    public static AddCourseFragment newInstance(OrderToPayBean.DatasBean data, int type, boolean edit) {
        AddCourseFragment fragment = new AddCourseFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", data);
        args.putInt("type", type);
        args.putBoolean("isEdit", edit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Creates the presenter first because every later step issues requests through it; the
        // empty-id account request only stores the accounts, since isClickSk is still false.
        super.initData();
        addOrderPresenter = new AddOrderPresenter(this);
        addOrderPresenter.getReceiptAccount("");
        orderBean = Objects.requireNonNull(getArguments()).getParcelable("bean");
        addType = getArguments().getInt("type");
        orderType = orderBean.getOrderType();
        isEdit = getArguments().getBoolean("isEdit", false);

        // Any positive value hides the education-image row here; for new orders the visibility is
        // set again further down using an exact comparison with 1.
        boolean orEducationImg = orderBean.getOrEducationImg() > 0;
        b.linImgEdu.setVisibility(orEducationImg ? View.GONE : View.VISIBLE);

        // Online payment starts as "no"; the empty listeners are enough because the choice is read
        // on demand through getLeftYesOrNo in isOnlinePay and checkData.
        b.choosePayXianshang.setLeftYesNo(false);
        b.choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }
        });

        //请求客户进入订单详情数据
        if (isEdit) {
            // Edit mode loads the saved course order by the bean's course id; the response fills
            // the form and replaces orderType.
            getOrderExceptionDetail(orderBean.getCourseId());
        } else {
            // Converts the bean's intention tree into two-level picker items: each intention keeps
            // its child subjects in its own list, which chooseProjectBack later flattens into
            // subjectList.
            intentList = Stream.of(orderBean.getIntention())
                    .map((Function<OrderToPayBean.DatasBean.IntentionBean, BottomDialogDataBean>) oc -> {
                        BottomDialogDataBean bdd = new BottomDialogDataBean(oc.getId(), oc.getName());
                        bdd.setList(Stream.of(oc.getChilds())
                                .map((Function<OrderToPayBean.DatasBean.IntentionBean.ChildsBean, BottomDialogDataBean>) sc ->
                                        new BottomDialogDataBean(sc.getId(), sc.getName())).toList());
                        return bdd;
                    })
                    .toList();
            // For new orders only a value of exactly 1 hides the education images; for example a
            // value of 2 leaves the row visible.
            b.linImgEdu.setVisibility(orderBean.getOrEducationImg() == 1 ? View.GONE : View.VISIBLE);
        }
        // Fresh class-type options filled by the AddOrderActivity static helper; sureReset refills
        // the same list the same way.
        classTypeList = new ArrayList<>();
        AddOrderActivity.initClassTypeList(classTypeList);
        setCustomerData();
        initOrderTypeView();
    }

    /**
     * 初始化不同订单类型的布局样式
     */
    private void initOrderTypeView() {
        // Both optional rows are hidden first, so each call starts from the same state before the
        // order-type branches show what they need; this lets the method run again after the edit
        // response changes orderType.
        b.linExpireTime.setVisibility(View.GONE);
        b.linMoneyEnd.setVisibility(View.GONE);
        b.custom.linProtocol.setVisibility(orderType == 1 ? View.GONE : View.VISIBLE);
        b.custom.linProtocolTake.setVisibility(orderType == 1 ? View.GONE : View.VISIBLE);
        b.rgOther.setVisibility(orderType == 1 ? View.GONE : View.VISIBLE);
        if (orderType == 1) {
            b.linPayImg.setVisibility(View.GONE);
            b.linPayType.setVisibility(View.GONE);
            b.linReceiptNumber.setVisibility(View.GONE);
            b.tvMoneyEnd.setEnabled(false);

            // A preset exam season locks the season field and requests the season list;
            // getSeasonSuccess then applies the preset against the fresh list.
            if (!TextUtils.isEmpty(orderBean.getChooseExamSeason())) {
                ViewUtil.setTextEnableFalse(b.open.chooseSeasonText);
                addOrderPresenter.getSeasonData(new JSONObject());
            }
        } else if (orderType == 4) {
            b.linMoneyEnd.setVisibility(View.VISIBLE);
            b.linExpireTime.setVisibility(View.VISIBLE);

            b.tvTipMoneyReceive.setText("已收金额：");
            b.open.tvTipSeason.setText("可学考季：");
            // The exam city row appears only for order type 4 combined with add type 1; in edit
            // mode it may also be shown by the detail response when a province name exists.
            if (addType == 1) {
                b.linExamCity.setVisibility(View.VISIBLE);
            }
        } else {
            b.tvMoneyEnd.setEnabled(true);
        }
    }

    /**
     * 初始化客户详情数据
     */
    private void setCustomerData() {
        // Restores the customer fields from the argument bean; used at start-up and by sureReset.
        // The ID card text is posted 200 ms later rather than set at once.
        b.custom.customerNameEdit.setText(orderBean.getName());
        b.custom.phoneText.setText(String.valueOf(orderBean.getPhone()));
        b.tvMoneyEnd.setText(StringUtil.doubleFormat(orderBean.getUnreceivedMoney()));
        b.custom.customerWechatEdit.setText(orderBean.getWeChat());
        b.custom.etIdCard.postDelayed(() -> b.custom.etIdCard.setText(orderBean.getIdCard()), 200);
        b.custom.etUnit.setText(orderBean.getCompany());
    }

    /**
     * 是否线上支付
     *
     * @return 1是
     */
    private int isOnlinePay() {

        // Returns 1 when the left ("yes") option is chosen and 0 otherwise; submit sends this
        // value as isOnlinePay.
        return b.choosePayXianshang.getLeftYesOrNo() ? 1 : 0;

    }

    /**
     * 初始化客户进入订单详情
     *
     * @param id 课程订单id
     */
    private void getOrderExceptionDetail(long id) {
        // Posts the course order id to the exception-detail endpoint. On error the dialog is
        // closed and the server message is shown; on success the response fills the whole form and
        // starts the option-list requests.
        showDialog();
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("courseOrderId", id);
        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/add", "/telemarketing/order/exception_order_detail", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<OrderExceptionDetailBean>>(requireActivity()) {

                    @Override
                    public void onResponseError(int ec, String em, BaseCallModel<OrderExceptionDetailBean> response) {
                        super.onResponseError(ec, em, response);
                        hideDialog();
                        ToastUtils.showShort(em);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<OrderExceptionDetailBean>> response) {
                        super.onResponseSuccess(response);
                        hideDialog();

                        detailBean = response.body().getData();
                        OrderExceptionDetailBean.FinanceOrderBean financeOrderBean = detailBean.getFinanceOrder();
                        b.orderDateText.setText(financeOrderBean.getExpiryTime());
                        ViewUtil.setTextEnableFalse(b.custom.customerNameEdit, b.custom.phoneText, b.custom.etUnit,
                                b.custom.etIdCard, b.custom.customerWechatEdit);
                        b.tvMoneyReceived.setText(StringUtil.doubleFormat(financeOrderBean.getReceivedMoney()));
                        b.remarkEdit.setText(detailBean.getSaleRemark());
                        b.tpRemarkReceipt.setText(detailBean.getReceiptRemark());
                        b.custom.customerNameEdit.setText(financeOrderBean.getUserName());
                        b.custom.phoneText.setText(String.valueOf(financeOrderBean.getUserPhone()));
                        b.custom.etUnit.setText(financeOrderBean.getCompany());
                        b.custom.etIdCard.postDelayed(() -> b.custom.etIdCard.setText(financeOrderBean.getIdCard()), 300);
                        b.custom.customerWechatEdit.setText(financeOrderBean.getWeChat());
                        b.tvMoneyEnd.setText(StringUtil.doubleFormat(financeOrderBean.getUnreceivedMoney()));

                        // Payment methods arrive as a comma list of 1-based positions in the
                        // checkbox group, so "1,3" ticks the first and third boxes. Empty pieces
                        // are skipped, and a non-number or a position with no child is caught and
                        // only logged.
                        String[] payWay = detailBean.getPaymentMethod().split(",");
                        for (String s : payWay) {
                            try {
                                if (!s.isEmpty()) {
                                    ((CheckBox) b.conType.conTypeCheck.getChildAt(Integer.parseInt(s) - 1)).setChecked(true);
                                }
                            } catch (Exception e) {
                                LogUtils.e("转换异常，支付方式");
                            }
                        }
                        b.choosePayXianshang.setLeftYesNo(detailBean.getIsOnlinePay());
                        b.tvReceiptNumber.setText(detailBean.getPaymentAccount());

                        subjectId = detailBean.getSubjectIds();
                        seasonId = detailBean.getExamSeasonIds();
                        classTypeId = detailBean.getClassTypeIds();
                        classId = detailBean.getClassIds();
                        stageId = detailBean.getSectionIds();
                        // The class type labels are built by substring search: "0" adds the
                        // single-subject label and "1" the other one, so "0,1" shows both labels,
                        // each followed by a comma.
                        String classTypeString = "";
                        if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("0")) {
                            classTypeString += "单科班,";
                        }
                        if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("1")) {
                            classTypeString += "非单科班,";
                        }
                        // A class type greater than 0 is used directly as a child index in the
                        // course radio group, so 1 checks the child at index 1.
                        if (financeOrderBean.getClassType() > 0) {
                            RadioButton radioButton = (RadioButton) b.open.rgCourse.getChildAt(financeOrderBean.getClassType());
                            radioButton.setChecked(true);
                        }
                        b.open.chooseClassTypeText.setText(classTypeString);
                        b.open.openClassDateText.setText(detailBean.getExpireDate());

                        // Names and ids are split in parallel and paired by position, so both
                        // lists must have the same number of entries; subjects are only collected
                        // when the finance order type is 1.
                        if (!ObjectUtils.isEmpty(detailBean.getSubjectNames())) {
                            String[] names = detailBean.getSubjectNames().split(",");
                            String[] ids = detailBean.getSubjectIds().split(",");
                            for (int j = 0; j < names.length; j++) {
                                BottomDialogDataBean bean = new BottomDialogDataBean();
                                bean.setName(names[j]);
                                bean.setId(Integer.parseInt(ids[j]));
                                if (financeOrderBean.getOrderType() == 1) {
                                    subjectList.add(bean);
                                }
                            }
                        }
                        if (financeOrderBean.getOrderType() == 1) {
                            b.open.chooseProjectText.setText(detailBean.getIntentionNames());
                            b.open.chooseSubjectText.setText(detailBean.getSubjectNames());
                            b.open.chooseSeasonText.setText(detailBean.getExamSeasonNames());
                            b.open.chooseClassText.setText(detailBean.getClassNames());
                            b.open.chooseStageText.setText(detailBean.getSectionNames());

                            // With a class type of at least 1, class and stage lists are fetched
                            // for the saved ids; the last argument is 1 when the online radio is
                            // not checked and 0 when it is.
                            if (financeOrderBean.getClassType() >= 1) {
                                addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, !b.open.rbCourseOnline.isChecked() ? 1 : 0);
                                addOrderPresenter.getStageData(subjectId, seasonId);
                            }
                        }
                        // Payment screenshot URLs already on the server are loaded into the grid,
                        // so they count toward the five-image limit and are included in the next
                        // postImg run.
                        gridImageAdapter.setNewData(Stream.of(detailBean.getPaymentUrl())
                                .map((Function<OrderExceptionDetailBean.PaymentUrlBean, String>) OrderExceptionDetailBean.PaymentUrlBean::getPie_url)
                                .toList()); //打款图
                        // Finance order state 1 maps to order type 4 and any other state to type
                        // 1; the layout is then rebuilt for the new type.
                        orderType = detailBean.getFinanceOrder().getFinanceOrderState() == 1 ? 4 : 1;
                        initOrderTypeView();
                        //获取意向列表
                        addOrderPresenter.getIntentSubject(1);
                        b.linImgEdu.setVisibility(View.GONE);
                        //已上传的合同地址
                        contractUrl = Collections.singletonList(detailBean.getContractUrl());
                        b.custom.tvProtocolTake.setText("重新编辑");
                        // The exam city row is shown only when the saved order carries a province
                        // name, and the id is kept for submit.
                        if (!TextUtils.isEmpty(detailBean.getExamProvinceName())) {
                            examProvince = detailBean.getExamProvince();
                            b.linExamCity.setVisibility(View.VISIBLE);
                            b.tvExamCity.setText(detailBean.getExamProvinceName());
                        }
                    }
                });
    }

    /**
     * Builds the status layout with loading, error and network views, registers this fragment as
     * retry listener and shows loading; getSeasonSuccess is what finally switches to the content
     * view.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_add_course);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        b = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    /**
     * Sets up the category row, the submit-image dialog, the gift-order child fragment and both
     * image grids, then triggers the first data request through onRetry.
     */
    @Override
    public void initView() {
        super.initView();

        // Passing null hides or resets the category picker until a project has been chosen.
        getProjectTypeSuccess(null);
        submitImg = new CustomDialogImgSelect(requireActivity());
        submitImg.setAddImgListener(v -> {
            imgCode = 1026;
            getPermission(requireActivity(), false);
        });

        // The gift-order fragment goes into frameLayout through getFragmentManager; backChooseList
        // and the submit click both delegate to it.
        giftOrderFragment = new GiftOrderFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(b.frameLayout.getId(), giftOrderFragment);
        ft.commit();

        // onRetry only sends requests when addOrderPresenter exists, so the first load depends on
        // initData having already created it.
        onRetry();
        b.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        gridImageAdapter = new GridImageAdapter(null);
        gridImageAdapter.setNewData(new ArrayList<>());
        b.recyclerView.setAdapter(gridImageAdapter);
        // Child clicks on the payment grid: the image previews every image in the grid, the remove
        // icon deletes the entry at that position and re-sets the data, and the add icon sets code
        // 1024 before asking for permissions.
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.iv_image:
                    List<Image> images = Stream.of(gridImageAdapter.getList())
                            .map((Function<String, Image>) item -> new Image(item, 0L, item, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(images),
                            -1, false, false);
                    break;
                case R.id.iv_remove:
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                case R.id.iv_select:
                    imgCode = 1024;
                    getPermission(requireActivity(), false);
                    break;
            }
        });

        b.recyclerViewEducation.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        educationImageAdapter = new GridImageAdapter(null);
        educationImageAdapter.setNewData(new ArrayList<>());
        b.recyclerViewEducation.setAdapter(educationImageAdapter);
        // Same handling as the payment grid, except that adding images uses code 1025 so
        // onActivityResult puts the picks into this grid.
        educationImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.iv_image:
                    List<Image> images = Stream.of(educationImageAdapter.getList())
                            .map((Function<String, Image>) item -> new Image(item, 0L, item, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(images),
                            -1, false, false);
                    break;
                case R.id.iv_remove:
                    educationImageAdapter.getData().remove(position);
                    educationImageAdapter.setNewData(educationImageAdapter.getList());
                    break;
                case R.id.iv_select:
                    imgCode = 1025;
                    getPermission(requireActivity(), false);
                    break;
            }
        });
        //非编辑时请求用户可选择的合同信息
        if (!isEdit) {
            // Contracts are looked up by the customer's phone only for new orders; the result
            // arrives in getContractMineSuccess.
            addOrderPresenter.getContractMine(String.valueOf(orderBean.getPhone()), 1,
                    -1, -1, -1);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // The extra-order block is visible only while the "yes" button is checked; checking "no"
        // right away also fires this listener and hides the block.
        b.rgOther.setOnCheckedChangeListener((group, checkedId) ->
                b.linOther.setVisibility(checkedId == b.rbOtherTrue.getId() ? View.VISIBLE : View.GONE));
        b.rgOther.check(b.rbOtherFalse.getId());
        b.open.resourcesTypeView.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                b.open.openClassLayout.setVisibility(View.VISIBLE);
                b.open.rgCourse.setVisibility(View.VISIBLE);
            }

            @Override
            public void right() {
                b.open.openClassLayout.setVisibility(View.GONE);
                b.open.rgCourse.setVisibility(View.GONE);
            }
        });
        b.open.giveTopicView.setOnClick();
        // Gaining focus forwards to a click, so moving into the field also fetches the accounts
        // and opens the account popup.
        b.tvReceiptNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                b.tvReceiptNumber.performClick();
            }
        });
        //身份证号与姓名都填写后校验
        TextWatchM idCardWatcher = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification runs only when the text matches an 18-digit ID pattern and a name
                // is present; any other text hides the check icon, and checkData treats that
                // icon's visibility as the result of the check. The watcher is on the ID field
                // only, so editing the name alone starts no new check.
                if (RegexUtils.isIDCard18(b.custom.etIdCard.getText().toString())
                        && !TextUtils.isEmpty(b.custom.customerNameEdit.getText().toString())) {
                    addOrderPresenter.checkIdCard(b.custom.customerNameEdit.getText().toString(),
                            b.custom.etIdCard.getText().toString(), b.custom.phoneText.getText().toString());
                } else {
                    b.custom.ivCheckId.setVisibility(View.GONE);
                }
            }
        };
        // New orders verify the ID card as it is typed; edit mode shows the check icon as already
        // passed and clears the bean's preset season so getSeasonSuccess does not apply it.
        if (!isEdit) {
            b.custom.etIdCard.addTextChangedListener(idCardWatcher);
        } else {
            b.custom.ivCheckId.setVisibility(View.VISIBLE);
            orderBean.setChooseExamSeason("");
        }
        b.tvMoneyEnd.addTextChangedListener(new MoneyTextWatcher());
        // Allows digits and a decimal point but no sign, so the received amount cannot be
        // negative.
        b.tvMoneyReceived.setKeyListener(new DigitsKeyListener(false, true));
        b.tvMoneyReceived.addTextChangedListener(new TextWatchM() {
            @Override
            public void afterTextChanged(Editable editable) {
                //最多保留两位小数
                String text = editable.toString().trim();
                // Keeps at most two decimals by deleting the first extra digit: "12.345" has its
                // point at index 2 and three decimals, so index 5 is removed and "12.34" remains.
                // The deletion fires this watcher again, so longer tails are trimmed one character
                // per pass.
                int dotIndex = text.indexOf(".");
                if (dotIndex < 0) {
                    return;
                }
                if (text.length() - dotIndex - 1 > 2) {
                    editable.delete(dotIndex + 3, dotIndex + 4);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The receipt-account, payment-image and payment-type rows show only while the
                // amount parses to more than 0; empty text, "0" or an unparsable text such as "."
                // keeps them hidden.
                int visibility = View.GONE;
                try {
                    if (!TextUtils.isEmpty(b.tvMoneyReceived.getText().toString())
                            && Double.valueOf(b.tvMoneyReceived.getText().toString()) > 0) {
                        visibility = View.VISIBLE;
                    }
                } catch (NumberFormatException ignored) {
                }
                b.linReceiptNumber.setVisibility(visibility);
                b.linPayImg.setVisibility(visibility);
                b.linPayType.setVisibility(visibility);
            }
        });
    }

    @Override
    public void onRetry() {
        if (addOrderPresenter != null) {
            statusLayoutManager.showLoading();
            // Type 4 starts with the intention request, whose callback then asks for seasons;
            // other types ask for seasons directly. Both paths end in getSeasonSuccess, which
            // shows the content.
            if (orderType == 4) {
                addOrderPresenter.getIntentSubject(1);

            } else {
                addOrderPresenter.getSeasonData(new JSONObject());
            }
        }
    }

    @OnClick({R.id.open_class_date_text,R.id.reset_input_text,R.id.tv_pay_img_ex,
            R.id.tv_protocol, R.id.tv_protocol_take, R.id.tv_protocol_see, R.id.order_date_text, R.id.submit_text, R.id.choose_season_text,
            R.id.choose_class_text, R.id.choose_stage_text, R.id.tv_receipt_number, R.id.choose_project_text, R.id.choose_subject_text,
            R.id.tv_project_type, R.id.choose_class_type_text,R.id.iv_remark_submit,R.id.iv_quick,R.id.tv_exam_city})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id inside the NoDoubleClick interval are dropped.
        if (NoDoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.choose_class_text:
                //如果已选择了段次，则不再支持选择班次
                if (!TextUtils.isEmpty(b.open.chooseStageText.getText().toString())) {

                    Util.t(requireActivity(), "已选段次，不能再选班次！", CodeUtil.TOAST_WRAN);
                } else {
                    // Opening the class filter needs project, subject, season and class type. A
                    // null class list means the request is still running, an empty one means no
                    // classes exist; otherwise ClassFilterActivity returns under
                    // CHOOSE_CLASS_BACK.
                    if (!TextUtils.isEmpty(b.open.chooseProjectText.getText().toString()) &&
                            !TextUtils.isEmpty(b.open.chooseSubjectText.getText().toString()) &&
                            !TextUtils.isEmpty(b.open.chooseSeasonText.getText().toString()) &&
                            !TextUtils.isEmpty(b.open.chooseClassTypeText.getText().toString())) {
                        if (classList == null) {
                            Util.t(requireActivity(), "正在获取班次数据，请稍后！", CodeUtil.TOAST_WRAN);
                        } else if (classList.size() == 0) {
                            Util.t(requireActivity(), "没有该班次数据！", CodeUtil.TOAST_WRAN);
                        } else {
                            ClassFilterActivity.Companion.startSelf(requireActivity(),classList,CodeUtil.CHOOSE_CLASS_BACK);
                        }
                    } else {
                        Util.t(requireActivity(), "请先选择项目、科目、考季、班次类型！", CodeUtil.TOAST_WRAN);
                    }
                }
                break;
            case R.id.iv_quick:
                //快捷模板
                JsonObjectBean objectBean = new JsonObjectBean();
                // Templates are fetched by the chosen class ids with order type 1, so nothing is
                // requested until a class has been chosen; the list arrives in
                // getRemarkDetailList.
                if (TextUtils.isEmpty(classId)){
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                objectBean.put("classIds", classId);
                objectBean.put("orderType", 1);
                addOrderPresenter.getRemarkDetailList(objectBean);
                break;
            case R.id.open_class_date_text:
                chooseOpenDate();
                break;
            case R.id.reset_input_text:
                showResetDialog();
                break;
            case R.id.iv_remark_submit:
                //上传凭证
                submitImg.show();
                break;
            case R.id.tv_exam_city:
                chooseOrderCity();
                break;
            case R.id.tv_pay_img_ex:
                CustomDialogOrderImg customDialogOrderImg =
                        new CustomDialogOrderImg(requireActivity(), R.drawable.order_payment_url, getString(R.string.title_pay_ex));
                customDialogOrderImg.show();
                break;
            case R.id.choose_class_type_text:
                // Class type and stage exclude each other: class type is refused once a stage is
                // chosen, and otherwise needs project, subject, season and a non-empty class-type
                // list.
                if (TextUtils.isEmpty(b.open.chooseStageText.getText().toString())) {
                    if (TextUtils.isEmpty(b.open.chooseProjectText.getText().toString()) ||
                            TextUtils.isEmpty(b.open.chooseSubjectText.getText().toString()) ||
                            TextUtils.isEmpty(b.open.chooseSeasonText.getText().toString()) ||
                            classTypeList.size() == 0) {
                        Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    } else {
                        Util.showChooseDialog(b.open.chooseClassTypeText, CodeUtil.CHOOSE_CLASS_TYPE, 20, classTypeList, getFragmentManager());
                    }
                } else {
                    Util.t(requireActivity(), "已选段次，不能再选班次类型！", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.tv_project_type:
                // The category picker is the one dialog shown through the child fragment manager;
                // the other pickers use getFragmentManager.
                Util.showChooseDialog(b.open.tvProjectType, CodeUtil.CHOOSE_PROJECT_TYPE, 1, projectTypes, getChildFragmentManager());
                break;
            case R.id.choose_subject_text:
                if (!TextUtils.isEmpty(b.open.chooseProjectText.getText().toString())) {
                    if (ObjectUtils.isEmpty(subjectList)) {
                        Util.t(requireActivity(), "没有科目数据！", CodeUtil.TOAST_ERROR);
                    } else {
                        Util.showChooseDialog(b.open.chooseSubjectText, CodeUtil.CHOOSE_SUBJECT, 20, subjectList, getFragmentManager());
                    }
                } else {
                    Util.t(requireActivity(), "请先选择项目！", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.choose_project_text:
                if (ObjectUtils.isEmpty(intentList)) {
                    Util.t(requireActivity(), "没有项目数据！", CodeUtil.TOAST_ERROR);
                } else {
                    Util.showChooseDialog(b.open.chooseProjectText, CodeUtil.CHOOSE_PROJECT, 1, intentList, getFragmentManager());
                }
                break;
            case R.id.choose_stage_text:
                // A stage can be chosen only while both class type and class are empty, and only
                // after project, subject and season; null or empty stageList is reported the same
                // way as for classes.
                if (TextUtils.isEmpty(b.open.chooseClassTypeText.getText().toString())
                        && TextUtils.isEmpty(b.open.chooseClassText.getText().toString())) {
                    if (TextUtils.isEmpty(b.open.chooseProjectText.getText().toString()) ||
                            TextUtils.isEmpty(b.open.chooseSubjectText.getText().toString()) ||
                            TextUtils.isEmpty(b.open.chooseSeasonText.getText().toString())) {
                        Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    } else {
                        if (stageList == null) {
                            Util.t(requireActivity(), "正在获取段次数据，请稍后！", CodeUtil.TOAST_WRAN);
                        } else if (stageList.isEmpty()) {
                            Util.t(requireActivity(), "没有该段次数据！", CodeUtil.TOAST_WRAN);
                        } else {
                            Util.showChooseDialog(b.open.chooseStageText, CodeUtil.CHOOSE_STAGE, 20, stageList, getFragmentManager());
                        }
                    }
                } else {
                    Util.t(requireActivity(), "已选班次类型，不能再选段次！", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.choose_season_text:
                if (ObjectUtils.isEmpty(seasonList)) {
                    Util.t(requireActivity(), "没有考季数据！", CodeUtil.TOAST_ERROR);
                } else {
                    Util.showChooseDialog(b.open.chooseSeasonText, CodeUtil.CHOOSE_SEASON, 20, seasonList, getFragmentManager());
                }
                break;
            case R.id.tv_receipt_number:
                // Accounts are requested for the currently ticked payment methods, and isClickSk
                // makes the next getAccountOk call open the popup.
                payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;
                break;
            case R.id.order_date_text:
                //选择订单有效期
                chooseOrderDate();
                break;
            case R.id.submit_text:
                // With the extra order switched on, the gift fragment runs its own check and
                // receives this fragment; otherwise only this form is checked and sent.
                if (b.rbOtherTrue.isChecked()) {
                    giftOrderFragment.submitCheckTrain(this);
                } else {
                    submitCheck();
                }
                break;
            case R.id.tv_protocol:
                //选择合同
                if (ObjectUtils.isEmpty(contractBottoms)) {
                    ToastUtils.showShort("暂无合同");
                } else {
                    // The contract picker preselects the current contract's id, or an empty string
                    // when none is chosen.
                    Util.showChooseDialogIds(CodeUtil.CHOOSE_CONTRACT, Collections.singletonList(
                            contractSelect == null ? "" : String.valueOf(contractSelect.getId())),
                            contractBottoms, 1, true, getFragmentManager());
                }
                break;
            case R.id.tv_protocol_take:
                //拍摄合同
                getPermission(requireActivity(), true);
                break;
            case R.id.tv_protocol_see:
                //查看合同
                List<Image> images = Stream.of(Collections.singleton(contractImg))
                        .map((Function<String, Image>) item -> new Image(contractImg, 0L, contractImg, true)).collect(Collectors.toList());
                // Previews the single stored contract image, which is either the camera temp file
                // path or the first image from the gallery pick.
                PreviewActivity.openActivity(requireActivity(), new ArrayList<>(images),
                        -1, false, false);
                break;
            default:
                break;
        }
    }

    private void chooseProjectBack(List<BottomDialogDataBean> bdd) {
        // A contract that names intentions locks the project field. A non-null selection clears
        // subject, class type, class and stage, both texts and ids, rebuilds subjectList from the
        // chosen intentions' children, and re-requests categories; the season choice is kept.
        if (contractSelect != null && !contractSelect.getIntention().isEmpty()) {
            ViewUtil.setTextEnableFalse(b.open.chooseProjectText);
        }
        if (bdd != null) {
            b.open.chooseSubjectText.setText("");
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
            classTypeId = "";
            classId = "";
            stageId = "";

            for (BottomDialogDataBean bean : bdd) {
                subjectList.addAll(bean.getList());
            }
            b.open.chooseProjectText.setText(StringUtil.getChooseListString(bdd));
            intentionIds = StringUtil.getIdString(bdd);
            // Resets the category row before the new request, so an earlier category cannot be
            // sent with different intentions.
            getProjectTypeSuccess(null);
            addOrderPresenter.getProjectType(intentionIds);
        }
    }

    private void chooseSeasonBack(List<BottomDialogDataBean> bdd) {
        if (bdd != null) {
            // A new season invalidates class type and class, whose lists depend on it; the stage
            // choice is kept.
            b.open.chooseSeasonText.setText(StringUtil.getChooseListString(bdd));
            b.open.chooseClassTypeText.setText("");
            b.open.chooseClassText.setText("");
            if (classList != null) {
                classList.clear();
            }
            classTypeId = "";
            classId = "";
            seasonId = StringUtil.getIdString(bdd);
        }
    }

    private void chooseClassTypeBack(List<BottomDialogDataBean> bdd) {
        // Any chosen contract locks class type. A non-null choice clears class and stage, and a
        // non-empty one requests classes for the current subject, season and type, with 1 when the
        // online radio is unchecked and 0 when it is checked.
        if (contractSelect != null) {
            ViewUtil.setTextEnableFalse(b.open.chooseClassTypeText);
        }
        if (bdd != null) {
            b.open.chooseClassTypeText.setText(StringUtil.getChooseListString(bdd));
            b.open.chooseClassText.setText("");
            b.open.chooseStageText.setText("");
            classId = "";
            stageId = "";
            classTypeId = StringUtil.getIdString(bdd);
            if (bdd.size() != 0) {
                boolean isOnline = b.open.rbCourseOnline.isChecked();
                //请求该科目下是否有开课
                addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, !isOnline ? 1 : 0);
            }
        }
    }

    private void chooseSubjectBack(List<BottomDialogDataBean> bdd) {
        // A contract listing subjects locks the subject field; a new subject choice clears class
        // type and class, but not the stage.
        if (contractSelect != null && !contractSelect.getTrain_subject().isEmpty()) {
            ViewUtil.setTextEnableFalse(b.open.chooseSubjectText);
        }
        if (bdd != null) {
            b.open.chooseSubjectText.setText(StringUtil.getChooseListString(bdd));
            b.open.chooseClassTypeText.setText("");
            b.open.chooseClassText.setText("");
            if (classList != null) {
                classList.clear();
            }
            classTypeId = "";
            classId = "";
            subjectId = StringUtil.getIdString(bdd);
        }
    }

    private void chooseClassBack(List<BottomDialogDataBean> bdd) {
        if (contractSelect != null && !contractSelect.getTrain_class().isEmpty()) {
            ViewUtil.setTextEnableFalse(b.open.chooseClassText);
        }
        // Unlike the other pickers, an empty selection is ignored here, so the previous class
        // stays; a real choice clears the stage because class and stage exclude each other.
        if (!ObjectUtils.isEmpty(bdd)) {
            b.open.chooseClassText.setText(StringUtil.getChooseListString(bdd));
            b.open.chooseStageText.setText("");
            stageId = "";
            classId = StringUtil.getIdString(bdd);
        }
    }

    /**
     * 获取权限，之后打开相机或相册
     *
     * @param activity  上下文
     * @param isCamera  是否拍照还是选择照片
     */
    private void getPermission(Activity activity, boolean isCamera) {
        // Camera and storage permissions are requested together for both paths; when granted,
        // camera mode opens the photo popup and gallery mode opens the image selector under
        // imgCode.
        new RTPermission.Builder().permissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(activity, new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] grantedPermissions) {
                        if (isCamera) {
                            new PopTakePhoto(activity).showPopupWindow();
                        } else {
                            // Each image list holds at most 5. With 2 payment images already
                            // chosen, the picker allows 3 more. Code 1026 counts the order images.
                            int maxSelectCount = 5;
                            // The limit depends on the list that imgCode points at; a list that
                            // already holds five images gives a maximum of 0.
                            if (imgCode == 1025) {
                                maxSelectCount = 5 - educationImageAdapter.getList().size();
                            } else if (imgCode == 1024) {
                                maxSelectCount = 5 - gridImageAdapter.getList().size();
                            } else if (imgCode == 1026) {
                                maxSelectCount = 5 - submitImg.getImageAdapter().getList().size();
                            }
                            // The selector is started from the activity, so its result arrives
                            // under imgCode through the activity's result dispatch before reaching
                            // this fragment's onActivityResult.
                            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                                    .putExtra("max_select_count", maxSelectCount)
                                    .putStringArrayListExtra("selected", null), imgCode);
                        }
                    }

                    @Override
                    public void onDeined(String[] deniedPermissions) {
                        Util.t(activity, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
                    }

                });
    }

    /**
     * The icon shown here is the flag that checkData reads as a passed ID check, and checkIdFail
     * hides it again.
     */
    @Override
    public void checkIdSuccess() {
        b.custom.ivCheckId.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkIdFail(String msg) {
        ToastUtils.showShort(msg);
        b.custom.ivCheckId.setVisibility(View.GONE);
    }

    /**
     * 时间选择器
     */
    private void chooseOrderDate() {
        /*
          @desc        订单有效期选择器
         */

        //时间选择器 ，自定义布局
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // The range runs from now to the same month and day five years ahead; picking an order
        // date also clears the course expiry text, so that date has to be chosen again.
        end.set(end.get(Calendar.YEAR) + 5, start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));

        orderDateView = new TimePickerBuilder(requireActivity(), (date, v) -> {
            b.open.openClassDateText.setText("");
            b.orderDateText.setText(date);
        })
                .setDate(selectedDate)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    TextView tvSubmit = v.findViewById(R.id.sure_text);
                    TextView tvCancel = v.findViewById(R.id.cancel_text);
                    tvSubmit.setOnClickListener(v15 -> {
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });
                    tvCancel.setOnClickListener(v14 -> orderDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor))
                .build();
        orderDateView.show();
    }

    /**
     * Built only on the first call with a one-year range from that moment, and reused afterwards;
     * the confirm button copies the date into the course expiry field.
     */
    private void chooseOpenDate() {
        /*
          @desc        开课时间选择器
         */

        if (openClassDateView == null) {
            //时间选择器 ，自定义布局
            Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            end.set(end.get(Calendar.YEAR) + 1, start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));

            openClassDateView = new TimePickerBuilder(requireActivity(), (date, v) ->
                    b.open.openClassDateText.setText(date))
                    .setDate(selectedDate)
                    .setRangDate(start, end)
                    .setLayoutRes(R.layout.pickerview_custom, v -> {
                        TextView tvSubmit = v.findViewById(R.id.sure_text);
                        TextView tvCancel = v.findViewById(R.id.cancel_text);
                        tvSubmit.setOnClickListener(v15 -> {
                            openClassDateView.returnData();
                            openClassDateView.dismiss();
                        });
                        tvCancel.setOnClickListener(v14 -> openClassDateView.dismiss());
                    })
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor))
                    .build();
        }
        openClassDateView.show();
    }

    @Override
    public void showDialog() {
        // Created once with the "添加中" text and shown again on later calls.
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
    public void showMsg(String msg) {
        Util.showMsg(requireActivity(), msg, statusLayoutManager);
    }

    @Override
    public Context getcontext() {
        return requireActivity();
    }

    /**
     * Replaces the intention list. With a contract chosen, its intentions are applied first, so
     * subjectList is rebuilt before the contract's subjects are matched against it, and then
     * seasons are requested.
     */
    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> data) {
        this.intentList = data;
        if (!ObjectUtils.isEmpty(contractSelect)) {
            chooseProjectBack(StringUtil.getChooseList(contractSelect.getIntention(), data));
            chooseSubjectBack(StringUtil.getChooseList(contractSelect.getTrain_subject(), subjectList));
        }
        addOrderPresenter.getSeasonData(new JSONObject());
    }

    /**
     * Stores the class list, and preselects the contract's classes whenever a contract with
     * classes is chosen.
     */
    @Override
    public void getClassSuccess(List<BottomDialogDataBean> bdd) {
        classList = bdd;
        if (!ObjectUtils.isEmpty(contractSelect) && !ObjectUtils.isEmpty(contractSelect.getTrain_class())) {
            chooseClassBack(StringUtil.getChooseList(contractSelect.getTrain_class(), bdd));
        }
    }

    /**
     * Stores the stage list; a stage stays unchosen until the user picks one.
     */
    @Override
    public void getStageSuccess(List<BottomDialogDataBean> bdd) {
        stageList = bdd;
    }

    /**
     * Wraps each template detail as a single-choice quick item; on confirm, the names of the
     * selected items are joined with commas into the receipt remark.
     */
    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> remarkList) {
        LogUtil.d("AddCourseFragment 模板");
        if (ObjectUtils.isEmpty(remarkList) || remarkList.size() == 0) {
            ToastUtils.showShort("暂无数据");
        } else {

            List<QuickBean> beans = new ArrayList<>();
            for (OrderRemarkBean quickBean : remarkList) {
                beans.add(new QuickBean(quickBean.detail));
            }

            quickSelect = new CustomQuickSelect(getContext(), beans);
            quickSelect.setSingle(true);
            quickSelect.setRightListener(v -> {
                //填入选中的模板
                b.tpRemarkReceipt.setText(
                        Stream.of(quickSelect.getList()).filter((Predicate<QuickBean>) QuickBean::isSelect)
                                .map((Function<QuickBean, String>) QuickBean::getName).collect(Collectors.joining(",")));
            });
            quickSelect.show();
        }
    }

    /**
     * The category row is shown only for order type 4 and enabled only when the list is not empty;
     * the previous choice is always cleared, which is why callers pass null to reset the row.
     */
    @Override
    public void getProjectTypeSuccess(List<BottomDialogDataBean> bdd) {
        b.open.linProjectType.setVisibility(orderType == 4 ? View.VISIBLE : View.GONE);
        boolean isProject = !ObjectUtils.isEmpty(bdd);
        ViewUtil.setTextEnable(isProject, b.open.tvTipProjectType,b.open.tvProjectType);
        b.open.tvProjectType.setText("");
        projectTypesIds = "";
        projectTypes = bdd;
    }

    /**
     * Only contracts with order_type "1" go into the picker. In edit mode, the contract whose id
     * equals the saved contractId is chosen automatically.
     */
    @Override
    public void getContractMineSuccess(List<ContractCustom> data) {
        contractCustoms = data;
        contractBottoms = Stream.of(data).filter((Predicate<ContractCustom>) i -> "1".equals(i.getOrder_type()))
                .map((Function<ContractCustom, BottomDialogDataBean>) i -> new BottomDialogDataBean(i.getId(), i.getContract_name()))
                .toList();
        //通过合同id找到选择的合同
        if (detailBean != null && !detailBean.getContractId().isEmpty()) {
            Stream.of(data).filter((Predicate<ContractCustom>) i -> detailBean.getContractId().equals(String.valueOf(i.getId())))
                    .findFirst().ifPresent(this::chooseContract);
        }
    }


    /**
     * Selecting a contract asks for intentions again, so getIntentSuccess can apply the contract's
     * project and subject. Received money is set to the contract total, the remaining amount to 0
     * and is locked, and an input filter keeps received money between 0 and that total.
     */
    public void chooseContract(ContractCustom bean) {
        contractSelect = bean;
        addOrderPresenter.getIntentSubject(1);
        b.custom.tvProtocol.setText(contractSelect.getContract_name());
        ViewUtil.setTextEnableFalse(b.tvMoneyEnd);
        b.tvMoneyReceived.setText(contractSelect.getAll_money());
        b.tvMoneyEnd.setText("0");
        b.tvMoneyReceived.setFilters(new InputFilter[]{new InputFilterMinMax("0", contractSelect.getAll_money())});
        if (contractMoneyWatcher != null) {
            b.tvMoneyReceived.removeTextChangedListener(contractMoneyWatcher);
        }
        contractMoneyWatcher = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    double all = Double.valueOf(b.tvMoneyReceived.getText().toString());
                    double end = Double.valueOf(b.tvMoneyEnd.getText().toString());
                    double save = Double.valueOf(contractSelect.getAll_money());
                    // Keeps remaining = total − received: with a total of 1000 and 600 typed, the
                    // remaining field becomes "400.0". Unparsable text is ignored, so a cleared
                    // field leaves the last value.
                    if (save != (end + all)) {
                        b.tvMoneyEnd.setText(String.valueOf(save - all));
                    }
                } catch (Exception ignored) {
                }
            }
        };
        b.tvMoneyReceived.addTextChangedListener(contractMoneyWatcher);
    }

    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> bdd) {
        // The contract's seasons take priority, and then the whole class-type list is applied as
        // the class-type choice; otherwise the bean's preset season is used. Showing the content
        // here ends the loading state started by onRetry.
        seasonList = bdd;
        //如果合同中已经有数据
        if (!ObjectUtils.isEmpty(contractSelect) && !ObjectUtils.isEmpty(contractSelect.getTrain_exam_season())) {
            chooseSeasonBack(StringUtil.getChooseList(contractSelect.getTrain_exam_season(), bdd));
            chooseClassTypeBack(classTypeList);
        } else if (!orderBean.getChooseExamSeason().isEmpty()) {
            chooseSeasonBack(StringUtil.getChooseList(orderBean.getChooseExamSeason(), bdd));
        }
        statusLayoutManager.showContent();
    }

    @Override
    public void submitSuccess(String msg) {
        try {
            // A response with a non-empty paymentAddress opens a QR dialog and keeps the page
            // open; an empty address, no address or text that is not JSON shows the message and
            // closes the activity.
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("paymentAddress")) {
                String address = jsonObject.optString("paymentAddress");
                if (address.isEmpty() || address.equals("")) {
                    Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
                    requireActivity().finish();
                } else {
                    QRcodeDialog qRcodeDialog = new QRcodeDialog(getActivity(), address);
                    qRcodeDialog.show();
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
                String address = jsonObject.optString("paymentAddress");
                if (address.isEmpty() || address.equals("")) {
                    Util.t(requireActivity(), "添加成功", CodeUtil.TOAST_SUCCESS);
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setCode(998);
                    EventBus.getDefault().post(eventBusBean);
                    requireActivity().finish();
                } else {
                    QRcodeDialog qRcodeDialog = new QRcodeDialog(getActivity(), address);
                    qRcodeDialog.show();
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

    public void submitBefore() {
        // Runs the checks again; with no image in any of the three lists submit is sent at once,
        // otherwise the upload is posted to the main looper and submit runs after it.
        if (checkData()) {
            if (gridImageAdapter.getList().isEmpty() && educationImageAdapter.getList().isEmpty() &&
                    submitImg.getImageAdapter().getList().isEmpty()) {
                submit();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        postImg();
                    }
                });
            }
        }
    }

    private void submitCheck(){
        if (checkData()) {
            // checkData runs here and again inside submitBefore; both runs give the same answer,
            // and each run also recomputes payIds.
            submitBefore();
        }
    }

    /**
     * Empty or unparsable text counts as 0, so checkData's money rules only apply to a real
     * positive amount.
     */
    private double parseReceivedMoney() {
        try {
            return Double.valueOf(b.tvMoneyReceived.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rules are tested in order and only the first failing one is shown. Name, a valid ID, a
     * passed ID check and company are always needed; a resource class needs exactly one of class
     * or stage, otherwise a subject; the course expiry date is always needed. Example: type 4 with
     * "200" received and no payment box ticked stops at the payment-method message.
     */
    public boolean checkData() {
        payIds = StringUtil.initPayIds(b.conType.conTypeCheck);
        if (TextUtils.isEmpty(b.custom.customerNameEdit.getText().toString())) {
            ToastUtils.showShort("请输入客户姓名");
        } else if (!RegexUtils.isIDCard18Exact(b.custom.etIdCard.getText().toString())) {
            ToastUtils.showShort("请输入合法的身份证号");
        } else if (b.custom.ivCheckId.getVisibility() != View.VISIBLE) {
            Util.t(getcontext(), "身份证号与姓名验证不通过", CodeUtil.TOAST_WRAN);
        } else if (TextUtils.isEmpty(b.custom.etUnit.getText().toString())) {
            ToastUtils.showShort("请输入单位名称");
        } else if (b.open.resourcesTypeView.getLeftYesOrNo() && !TextUtils.isEmpty(classId) && !TextUtils.isEmpty(stageId)) {

            ToastUtils.showShort("不能同时选择班次和段次！");
        } else if (b.open.resourcesTypeView.getLeftYesOrNo() && TextUtils.isEmpty(classId) && TextUtils.isEmpty(stageId)) {
            ToastUtils.showShort("请选择班次或者段次！");
        } else if (!b.open.resourcesTypeView.getLeftYesOrNo() && TextUtils.isEmpty(subjectId)) {
            ToastUtils.showShort("请选择科目！");
        } else if (TextUtils.isEmpty(b.open.openClassDateText.getText().toString())) {
            ToastUtils.showShort("请选择开课有效期！");

        } else if (!TextUtils.isEmpty(b.tvMoneyReceived.getText().toString())
                && parseReceivedMoney() > 0
                && TextUtils.isEmpty(payIds) && orderType == 4) {
            ToastUtils.showShort("请选择付款方式！");
        } else if (!TextUtils.isEmpty(b.tvMoneyReceived.getText().toString())
                && parseReceivedMoney() > 0
                && gridImageAdapter.getList().isEmpty() && orderType == 4
                && !b.choosePayXianshang.getLeftYesOrNo()) {
            //已收金额大于0时需要打款截图
            Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
        } else if (orderType == 4) {
            // Type 4 further needs an order date, a received amount and a category whenever
            // categories exist; every other type passes once the shared rules hold.
            if (TextUtils.isEmpty(b.orderDateText.getText().toString())) {
                ToastUtils.showShort("请选择订单有效期");
            } else if (TextUtils.isEmpty(b.tvMoneyReceived.getText().toString())) {
                ToastUtils.showShort("请输入实收金额");
            }else if (TextUtils.isEmpty(projectTypesIds) && !ObjectUtils.isEmpty(projectTypes)) {
                ToastUtils.showShort("请选择类别！");
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void backChooseList(int which, List<BottomDialogDataBean> bdd) {
        // Every choice is passed to the gift fragment first, then handled here by its code.
        giftOrderFragment.backChooseList(which, bdd);
        switch (which) {
            case CodeUtil.CHOOSE_PROJECT:
                chooseProjectBack(bdd);
                break;
            case CodeUtil.CHOOSE_SUBJECT:
                chooseSubjectBack(bdd);
                break;
            case CodeUtil.CHOOSE_SEASON:
                chooseSeasonBack(bdd);
                break;
            case CodeUtil.CHOOSE_CLASS_TYPE:
                chooseClassTypeBack(bdd);
                break;
            case CodeUtil.CHOOSE_CLASS:
                chooseClassBack(bdd);
                break;
            case CodeUtil.CHOOSE_STAGE:
                chooseStageBack(bdd);
                break;
            case CodeUtil.CHOOSE_CONTRACT: //选择合同
                // Finds the contract whose id equals the first picked entry's id and applies it
                // through chooseContract.
                chooseContract(Stream.of(contractCustoms).filter((Predicate<ContractCustom>) l -> l.getId() == bdd.get(0).getId()).toList().get(0));
                break;
            case CodeUtil.CHOOSE_PROJECT_TYPE:
                b.open.tvProjectType.setText(StringUtil.getChooseListString(bdd));
                projectTypesIds = StringUtil.getIdString(bdd);
                break;
            default:
                break;
        }
    }

    /**
     * A stage choice clears class type and class with their ids, the other side of the class/stage
     * exclusion.
     */
    private void chooseStageBack(List<BottomDialogDataBean> bdd) {
        if (bdd != null) {
            b.open.chooseStageText.setText(StringUtil.getChooseListString(bdd));
            b.open.chooseClassTypeText.setText("");
            b.open.chooseClassText.setText("");
            classId = "";
            classTypeId = "";
            stageId = StringUtil.getIdString(bdd);
        }
    }

    @Override
    public void getAccountOk(List<PaymentAccount> data) {
        // Accounts are always stored. The popup opens only after a tap, listing the distinct
        // account names, and returns early when there are none.
        paymentAccounts = data;
        if (isClickSk) {
            isClickSk = false;

            ArrayList<String> payment_name = (ArrayList<String>)
                    Stream.of(data).map((Function<PaymentAccount, String>) PaymentAccount::getPayment_account_name).distinct().collect(Collectors.toList());
            if (payment_name.isEmpty()) {
                return;
            }
            BasePopupWindow popupWindow = new PopOrderAccount(requireActivity(), payment_name, b.tvReceiptNumber);
            // The popup is made non-focusable so the receipt field keeps focus and input.
            popupWindow.getPopupWindow().setFocusable(false);
            popupWindow.showPopupWindow(b.tvReceiptNumber);
            b.tvReceiptNumber.requestFocus();        //使EditText触发一次获得焦点事件
            b.tvReceiptNumber.setFocusableInTouchMode(true);      //设置可以触发点击事件
        }
    }

    /**
     * Area levels come back as JSON text, parsed with Gson into AreaBean entries; a failure goes
     * to showMsg.
     */
    private void chooseOrderCity() {
        MyHttpUtil util = new MyHttpUtil();
        util.getDataNotSame(getContext(), "/telemarketing/order/add", "/organization/area/get_levels", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                getAreaList(new Gson().fromJson(data, new TypeToken<List<AreaBean>>() {
                }.getType()));
            }

            @Override
            public void onFail(String msg) {
                showMsg(msg);
            }
        });
    }

    public void getAreaList(List<AreaBean> list) {
        // Only the first picker column is filled, so the chosen position indexes the list directly
        // and sets the province id and its name.
        OptionsPickerBuilder pvCustomBuilder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                examProvince = list.get(options1).id;
                b.tvExamCity.setText(list.get(options1).name);
            }
        });
        pvCustomBuilder.setContentTextSize(16);
        pvCustomBuilder.setSubmitColor(getResources().getColor(R.color.themeColor));
        pvCustomBuilder.setCancelColor(getResources().getColor(R.color.color999));
        pvCustomBuilder.setBgColor(getResources().getColor(R.color.white));
        OptionsPickerView pvCustomOptions = pvCustomBuilder.build();
        List<String> area = new ArrayList<>();
        Stream.of(list).forEach(o -> {
            area.add(o.name);
        });
        pvCustomOptions.setPickerData(area);//添加数据源
        pvCustomOptions.show();//弹出选项选择器
    }
    //****************************************************图片上传*****************************************************//

    public ArrayList<String> imgResult(Intent data) {
        // Returns null when no intent came back, otherwise the "select_result" list from the image
        // selector.
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }
        return data.getStringArrayListExtra("select_result");
    }

    /**
     * Results are routed by request code; each branch checks whether data or the temp file is
     * present instead of checking resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        switch (requestCode) {
            case 3: //来自拍照，
                // The camera result is read from PictureUtil.tempFile; only an existing file
                // becomes the contract image and changes the button text.
                File file = PictureUtil.tempFile;
                if (file != null && file.exists()) {
                    contractImg = PictureUtil.tempFile.toString();
                    b.custom.tvProtocolTake.setText("重新拍摄");
                    b.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                }
                break;
            case CodeUtil.CHOOSE_CLASS_BACK: //选择的班次，筛选后的班次
                if (ObjectUtils.isEmpty(data)) {
                    return;
                }
                // classList is not null here because the filter screen is opened only when it has
                // entries; its contents are replaced by the returned list, and the checked entries
                // become the new class choice.
                classList.clear();
                classList.addAll((List<BottomDialogDataBean>) data.getSerializableExtra("class"));
                List<BottomDialogDataBean> bdd = new ArrayList<>();
                for (BottomDialogDataBean d : classList) {
                    if (d.isCheck()) {
                        bdd.add(d);
                    }
                }
                chooseClassBack(bdd);
                break;
            case 1024: //选择的打款截图
                if (imgResult(data) != null) {
                    gridImageAdapter.getData().addAll(imgResult(data));
                    // New paths are appended and then de-duplicated in first-seen order, so [a, b]
                    // plus [b, c] becomes [a, b, c].
                    gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                }
                break;
            case 1025: //选择的回执
                if (imgResult(data) != null) {
                    educationImageAdapter.getData().addAll(imgResult(data));
                    educationImageAdapter.setNewData(Stream.of(educationImageAdapter.getList()).distinct().toList());
                }
                break;
            case 1026: //选择的订单图 ，重新选择
                if (imgResult(data) != null) {
                    submitImg.getImageAdapter().getData().addAll(imgResult(data));
                    submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
                }
                break;
            case 1023: //选择的合同照片
                // A contract picked from the gallery uses the first returned image, and the same
                // buttons change as for a camera photo.
                if (!ObjectUtils.isEmpty(imgResult(data))) {
                    b.custom.tvProtocolTake.setText("重新拍摄");
                    b.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                    this.contractImg = imgResult(data).get(0);
                }
                break;
            default:
                break;
        }
    }

    //上传图片
    private void postImg() {
        // Tags each local path as pay, submit, edu or contract, obtains an upload token, and sends
        // all files once the token arrives. Each uploaded file is reported through OnFilePath;
        // OnComplete sorts the collected paths into the URL lists by tag and calls submit, while a
        // failure shows the message and closes the dialog.
        showDialog();
        //把图片地址请求服务器转换
        List<FileBean> fileList
                //支付截图
                = Stream.of(gridImageAdapter.getList()).map((Function<String, FileBean>) w -> new FileBean("pay", w)).toList();
        fileList.addAll(Stream.of(submitImg.getImageAdapter().getList())
                //订单截图
                .map((Function<String, FileBean>) o -> new FileBean("submit", o)).toList());
        fileList.addAll(Stream.of(educationImageAdapter.getList())
                //回执截图
                .map((Function<String, FileBean>) o -> new FileBean("edu", o)).toList());
        if (contractImg != null) {//合同截图
            fileList.add(new FileBean("contract", contractImg));
        }

        // The URL lists are recreated on every upload, so a second submit does not send paths
        // twice. An already uploaded contract URL is kept unless a new contract photo is uploaded.
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        contractUrl = contractImg != null || contractUrl == null ? new ArrayList<String>() : contractUrl;
        eduUrls = new ArrayList<>();
        // A new uploader is made per call, so paths collected in NetPathList belong only to this
        // upload.
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        List<FileBean> NetPathList = new ArrayList<>();
        fileUploadUtil.getFileToken();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnComplete() {
                for (FileBean bean : NetPathList) {
                    switch (bean.getTag()) {
                        case "pay":
                            payUrls.add(bean.getPath());
                            break;
                        case "submit":
                            submitUrls.add(bean.getPath());
                            break;
                        case "contract":
                            contractUrl.add(bean.getPath());
                            break;
                        case "edu":
                            eduUrls.add(bean.getPath());
                            break;
                        default:
                            break;
                    }
                }
                submit();
            }

            @Override
            public void OnFilePath(FileBean bean) {
                LogUtil.d("ImageUrls path:" + bean);
                NetPathList.add(bean);
            }

            @Override
            public void onFail(String msg) {
                Util.t(getcontext(), msg, CodeUtil.TOAST_ERROR);
                hideDialog();
            }

            @Override
            public void OnFileToken(PostFileBean message) {
                // Files are sent only after the token callback, so the token request must come
                // first.
                fileUploadUtil.postFileBean(message, fileList);
            }
        });
    }

    /**
     * Only the right ("确定") button resets the page; the left one just closes the dialog.
     */
    private void showResetDialog(){
        new CustomDialog.Builder(requireActivity())
                .view().setText("重置后，该页面数据将清空！", "取消", "确定", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void right() {
                        //清空所有已选择或者输入数据
                        sureReset();
                    }

                    @Override
                    public void left() {
                    }
                }).build().show();
    }

    /**
     * Restores the customer fields, switches both yes/no views back to "yes", clears the selection
     * texts, ids, order date, payment fields and ticked boxes, and refills the class-type list.
     * The season, contract, images and intentionIds stay as they were.
     */
    private void sureReset(){
        setCustomerData();
        b.open.resourcesTypeView.setLeftYesNo(true);
        b.open.chooseProjectText.setText("");
        b.open.chooseSubjectText.setText("");
        b.open.chooseClassTypeText.setText("");
        b.open.chooseClassText.setText("");
        b.open.chooseStageText.setText("");
        b.open.giveTopicView.setLeftYesNo(true);
        b.open.openClassDateText.setText("");
        b.remarkEdit.setText("");

        subjectId = "";
        classTypeId = "";
        classId = "";
        stageId = "";

        // Each list is cleared in place only when it exists, so a class or stage list that has not
        // loaded yet stays null.
        Optional.ofNullable(stageList).ifPresent(w -> {
            stageList.clear();
        });
        Optional.ofNullable(classTypeList).ifPresent(w -> {
            classTypeList.clear();
            AddOrderActivity.initClassTypeList(classTypeList);
        });
        Optional.ofNullable(classList).ifPresent(w -> {
            classList.clear();
        });
        Optional.ofNullable(subjectList).ifPresent(w -> {
            subjectList.clear();
        });

        b.orderDateText.setText("");
        // Received money is reset to "0", which keeps the payment rows hidden because their
        // watcher needs an amount above 0.
        b.tvMoneyReceived.setText("0");
        b.tvReceiptNumber.setText("");
        b.tpRemarkReceipt.setText("");
        for (int j = 0; j < b.conType.conTypeCheck.getChildCount(); j++) {
            ((CheckBox) b.conType.conTypeCheck.getChildAt(j)).setChecked(false);
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Category, extra-order data, contract id, season and province are set for both modes; new
        // orders are sent with continueAddOrder and edits with submit.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("classify", projectTypesIds);
        //从其他订单获取字段
        if (!ObjectUtils.isEmpty(giftOrderFragment.getObject())) {
            objectBean.put("otherPorject", giftOrderFragment.getObject());
        }
        if (!ObjectUtils.isEmpty(contractSelect)) {
            objectBean.put("contractId", contractSelect.getId());
        }
        objectBean.put("examSeason", seasonId);
        objectBean.put("examProvince", examProvince);
        if (!isEdit) {
            objectBean.put("childOrderType", 1);
            objectBean.put("financeOrderId", orderBean.getFinanceId());
            objectBean.put("wechat", b.custom.customerWechatEdit.getText().toString());
            objectBean.put("trueName", b.custom.customerNameEdit.getText().toString());  //姓名
            objectBean.put("idCard", b.custom.etIdCard.getText().toString());
            objectBean.put("company", b.custom.etUnit.getText().toString());

            objectBean.put("orderType", 1);
            objectBean.put("recordType", b.open.resourcesTypeView.getLeftYesOrNo() ? 1 : 2);//是否为资源班 1是 2否
            objectBean.put("intentionIds", intentionIds);
            objectBean.put("subjectIds", subjectId);  //科目 id
            objectBean.put("classIds", classId);  //班次id
            objectBean.put("sectionIds", stageId); //段次
            objectBean.put("remark", b.remarkEdit.getText().toString());
            objectBean.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
            objectBean.put("isSentTopic", b.open.giveTopicView.getLeftYesOrNo() ? 1 : 0); //是否赠送刷题
            try {
                // Dates in yyyy-MM-dd form are sent as epoch milliseconds. If the course date
                // fails to parse, the order date is skipped too; for type 1 an empty order date
                // makes only expireDate missing.
                objectBean.put("courseExpireDate", dateFormat.parse(b.open.openClassDateText.getText().toString()).getTime());
                objectBean.put("expireDate", dateFormat.parse(b.orderDateText.getText().toString()).getTime()); //订单有效期
            } catch (ParseException e) {
                e.printStackTrace();
            }
            objectBean.put("pcUUid", "");
            objectBean.put("paymentAccount", b.tvReceiptNumber.getText().toString()); //收款账户名称
            objectBean.put("payTheAmount", b.tvMoneyReceived.getText().toString());   //已收金额
            // An empty remaining-money field falls back to the bean's unreceived amount.
            objectBean.put("unreceivedMoney", TextUtils.isEmpty(b.tvMoneyEnd.getText().toString()) ?
                    orderBean.getUnreceivedMoney() : b.tvMoneyEnd.getText().toString());       //待收尾款
            objectBean.put("paymentUrl", StringUtil.appendString(payUrls, ",")); //打款图片
            objectBean.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ",")); //回执图片截屏
            objectBean.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            objectBean.put("contractAttchmentUrl", ObjectUtils.isEmpty(contractUrl) ? "" : StringUtil.appendString(contractUrl, ",")); //合同

            // The contract name field is sent as the comma-joined contract URL list.
            String suffix = StringUtil.appendString(contractUrl, ",");  //合同后缀
            objectBean.put("contractAttchmentName", detailBean == null || !detailBean.getSuffix().equals(suffix) ? suffix : detailBean.getSuffix()); //合同后缀
            objectBean.put("isOnlinePay", isOnlinePay()); //是否线上支付
            objectBean.put("paymentMethod", payIds);
            int classType;
            // Online gives 1, face-to-face 2, and any other case 3.
            if (b.open.rbCourseOnline.isChecked()) {
                classType = 1;
            } else if (b.open.rbCourseFace.isChecked()) {
                classType = 2;
            } else {
                classType = 3;
            }
            objectBean.put("classType", classType);
            addOrderPresenter.continueAddOrder(objectBean);
        } else {
            objectBean.put("crmUserPhone", b.custom.phoneText.getText().toString());
            // The user id comes from the loaded detail, or from the bean's id when no detail
            // exists; received money is sent under receivedMoney.
            objectBean.put("crmUserId", detailBean == null ? orderBean.getId() : detailBean.getFinanceOrder().getUserId()); //用户id
            //未收金额
            objectBean.put("unreceivedMoney", TextUtils.isEmpty(b.tvMoneyEnd.getText().toString()) ?
                    orderBean.getUnreceivedMoney() : b.tvMoneyEnd.getText().toString());       //待收尾款
            objectBean.put("receivedMoney", b.tvMoneyReceived.getText().toString());

            objectBean.put("remark", b.remarkEdit.getText().toString()); //销售备注
            objectBean.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
            objectBean.put("wechat", b.custom.customerWechatEdit.getText().toString());
            objectBean.put("trueName", b.custom.customerNameEdit.getText().toString());
            //回执图片
            objectBean.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ","));
            //打款图片列表
            objectBean.put("paymentUrl", ObjectUtils.isEmpty(payUrls) ? "" : StringUtil.appendString(payUrls, ","));
            //订单截图
            objectBean.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            //合同截图
            objectBean.put("contractAttchmentUrl", ObjectUtils.isEmpty(contractUrl) ? "" : StringUtil.appendString(contractUrl, ",")); //合同
            String suffix = StringUtil.appendString(contractUrl, ",");  //合同后缀
            objectBean.put("contractAttchmentName", detailBean == null || !detailBean.getSuffix().equals(suffix) ? suffix : detailBean.getSuffix()); //合同后缀
            objectBean.put("isOnlinePay", isOnlinePay()); //是否线上支付
            objectBean.put("pcUUid", "");
            objectBean.put("idCard", b.custom.etIdCard.getText().toString());
            objectBean.put("company", b.custom.etUnit.getText().toString());
            objectBean.put("paymentMethod", payIds);

            objectBean.put("intentionIds", intentionIds);
            // First set from the saved expiry date, with "暂无" sent as "", then replaced by the
            // parsed course date; if parsing fails, the saved value stays and expireDate is not
            // added.
            objectBean.put("courseExpireDate", ("暂无".equals(detailBean.getExpireDate()) ? "" : detailBean.getExpireDate()));
            try {
                objectBean.put("courseExpireDate", dateFormat.parse(b.open.openClassDateText.getText().toString()).getTime());
                objectBean.put("expireDate", detailBean.getExpireDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            objectBean.put("isSentTopic", b.open.giveTopicView.getLeftYesOrNo() ? 1 : 0); //是否赠送刷题
            objectBean.put("recordType", b.open.resourcesTypeView.getLeftYesOrNo() ? 1 : 2);//是否为资源班 1是 2否

            objectBean.put("subjectIds", subjectId);  //科目 id
            objectBean.put("classIds", classId);  //班次id
            objectBean.put("sectionIds", stageId); //段次

            // In edit mode the class type is sent only when the order is a resource class.
            if (b.open.resourcesTypeView.getLeftYesOrNo()) {
                //现在的开班类型
                int classType;
                if (b.open.rbCourseOnline.isChecked()) {
                    classType = 1;
                } else if (b.open.rbCourseFace.isChecked()) {
                    classType = 2;
                } else {
                    classType = 3;
                }
                objectBean.put("classType", classType);
            }
            objectBean.put("editFlag", true);     // 是否是点击标记
            // Finance order, course order, order types and open-course flag all come from the
            // loaded detail, so an edit can be sent only after the detail request has succeeded.
            objectBean.put("financeOrderId", detailBean.getFinanceOrder().getId());
            objectBean.put("courseOrderId", detailBean.getId());
            objectBean.put("fOrderType", detailBean.getFinanceOrder().getOrderType());
            objectBean.put("orderType", detailBean.getCourseOrderType());
            objectBean.put("isOpenCourse", detailBean.getFinanceOrder().getIsOpenCourse());
            objectBean.put("paymentAccount", b.tvReceiptNumber.getText().toString()); //收款账户名称
            addOrderPresenter.submit(objectBean,true);
        }
        // Logs the complete request body after it has been passed to the presenter.
        LogUtil.e("AddCourseFragment:" + objectBean.toString());
    }

}
