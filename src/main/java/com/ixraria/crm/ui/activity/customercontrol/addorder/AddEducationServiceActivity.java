/*
 * Creates an education or service order for a customer, or edits an exception order, and sends it
 * through AddOrderPresenter. initStatusLayout binds the layout, and initView reads the intent and
 * requests receipt accounts, contracts, service classes and education types. initReset then either
 * fills the form from the passed order or loads the exception order detail. Presenter results
 * return through the IAddOrderView callbacks, which fill shared fields such as contractSelect,
 * educateLevels and eduSubject and cascade education type, level and subject. On submit the form
 * is checked, any images are uploaded first, and submit builds the JSON body from the form and
 * those fields.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.ixraria.crm.bean.AddOrderClassOfServiceBean;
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
import com.ixraria.crm.databinding.ActivityAddEducationServiceBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.customercontrol.GiftOrderFragment;
import com.ixraria.crm.util.EditInputFilter;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MyHttpUtil;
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
import com.ixraria.crm.view.datepicker.view.TimePickerView;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PictureUtil;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;
import com.ixraria.crm.view.imageselector.utils.DateUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.FragmentTransaction;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import androidx.core.content.ContextCompat;
import unnamed.OptionsPickerView;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Collectors;

/**
 * Also serves as the listener for bottom choice dialog results through backChooseList, and for the
 * education and service radio buttons through onCheckedChanged.
 */
public class AddEducationServiceActivity extends BaseActivity implements AddOrderContract.IAddOrderView, IChooseBottomBackListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Created by the first showDialog call and reused for every later request.
     */
    public Dialog loadDialog;
    public GridImageAdapter gridImageAdapter;
    public AddOrderPresenter addOrderPresenter;
    public List<PaymentAccount> paymentAccounts;
    public List<AddOrderClassOfServiceBean> othersServiceList;
    public List<String> payUrls;
    public ActivityAddEducationServiceBinding binding;
    /**
     * 1 for new orders and 2 for types 7 and 15; passed to getContractMine, and with 2 the finance
     * order ID is sent as well.
     */
    public int selectType;//合同选择类型
    public List<BottomDialogDataBean> payServices;
    public List<BottomDialogDataBean> educationTypes = new ArrayList<>();
    public ArrayList<BottomDialogDataBean> educateLevels = new ArrayList<>();
    public List<BottomDialogDataBean> schoolYear;
    public ContractCustom contractSelect;
    /**
     * Read from the intent's "type" extra. Types 2, 7, 15 and 6 select the education section and
     * make its fields required in checkData; type 3 selects the service section.
     */
    public int type;//开学历\开服务 标识
    public OrderToPayBean.DatasBean orderBean;
    public List<RadioButton> rbList;
    public CustomDialogImgSelect submitImg;
    public List<String> submitUrls;
    /**
     * Request code for the image picker: 1024 adds to the payment screenshot grid and 1026 to the
     * remark images in submitImg. It is set just before getPermission so onAllGranted and
     * onActivityResult fill the right list.
     */
    public int imgCode = 1026;
    /**
     * Local path of the contract photo; null means none was taken, and any non-null value makes
     * submitBefore upload it.
     */
    public String contractImg = null;
    public List<ContractCustom> contractCustoms;
    public List<BottomDialogDataBean> eduSubject;
    /**
     * Comma-separated positions of the checked payment methods, rebuilt by StringUtil.initPayIds
     * before validation and before the account lookup.
     */
    public String payIds;
    public boolean isEdit;
    /**
     * serviceIds holds the comma-separated other-service IDs; the other three are filled only from
     * the exception order detail.
     */
    public String serviceIds, subjectId = "", classId = "", stageId = "";
    public GiftOrderFragment giftOrderFragment;//赠课单
    public List<BottomDialogDataBean> subjectList = new ArrayList<>();
    /**
     * Uploaded contract URLs. In edit mode this starts with the detail's contract URL, and postImg
     * keeps it unless a new photo is uploaded.
     */
    public List<String> contractUrl;
    /**
     * Stays -1 until a province is picked or the detail supplies one, and is sent in submit as it
     * stands.
     */
    public int examProvince = -1;
    public TimePickerView orderDateView;
    //规则库 模板选择
    public CustomQuickSelect quickSelect;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        // The title checks edit mode first, then type 2, then type 7; every other type gets the
        // service title.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        type = getIntent().getIntExtra("type", 0);
        return isEdit ? "编辑异常订单" : type == 2 ? "开学历" : type == 7 ? "班次升级" : "开服务";
    }

    /**
     * From the "orderType" extra; 4 turns the edit submit into order type 6 and is one of the
     * cases that add examProvince in submit.
     */
    public int orderType = 0;

    @Override
    public void initView() {
        super.initView();
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        orderType = getIntent().getIntExtra("orderType", 0);
        // type here is the value titleString stored from the intent; upgrade types 7 and 15 get
        // their own money hint.
        if (type == 7 || type == 15) {
            binding.tvTipMoneyReceive.setText(getString(R.string.order_tip_money_upgrade));
        }
        binding.linExamCity.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.choosePayXianshang.setLeftYesNo(false);
        binding.choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }
        });
        // Dialog for remark images; its add button uses request code 1026, so picked images go to
        // this dialog's adapter.
        submitImg = new CustomDialogImgSelect(this);
        submitImg.setAddImgListener(v -> {
            imgCode = 1026;
            getPermission(this, false);
        });
        // The gift order fragment is placed in frameLayout. Every bottom dialog result is
        // forwarded to it in backChooseList, and it validates the order itself when "other" is set
        // to yes.
        giftOrderFragment = new GiftOrderFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(binding.frameLayout.getId(), giftOrderFragment);
        transaction.commit();
        addOrderPresenter = new AddOrderPresenter(this);
        // isClickSk is still false here, so getAccountOk only caches the returned accounts.
        addOrderPresenter.getReceiptAccount("");
        addOrderPresenter.getIntentSubject(2);

        // orderBean must be present, because its phone, finance ID and ID are read right away.
        orderBean = getIntent().getParcelableExtra("bean");
        selectType = type == 7 || type == 15 ? 2 : 1;
        // Upgrade types pass the finance order ID and all others pass -1; the fourth argument is 1
        // in edit mode and -1 otherwise.
        addOrderPresenter.getContractMine(String.valueOf(orderBean.getPhone()), selectType, selectType == 1 ? -1 : orderBean.getFinanceId(), isEdit ? 1 : -1, orderBean.getId());
        addOrderPresenter.getClassOfService();
        Constant constant = new Constant();
        payServices = constant.getServiceType();
        schoolYear = constant.getSchoolYear();

        type = getIntent().getIntExtra("type", 0);
        // The radio button is checked after a 500 ms delay. Checking it fires onCheckedChanged,
        // which shows the matching section. Types other than 2, 7, 15, 6 and 3 leave both buttons
        // unchecked.
        binding.rbEducation.postDelayed(() -> {
            if (type == 2 || type == 7 || type == 15 || type == 6) {
                binding.linExamCity.setVisibility(View.VISIBLE);
                binding.rbEducation.setChecked(true);
            } else if (type == 3) {
                binding.linExamCity.setVisibility(View.GONE);
                binding.rbService.setChecked(true);
            }
        }, 500);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        gridImageAdapter = new GridImageAdapter(null);
        binding.recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setNewData(new ArrayList<>());

        // iv_image previews all grid images, iv_remove deletes the tapped image and refreshes the
        // grid, and iv_select opens the picker under request code 1024.
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image:
                    List<Image> images = Stream.of(gridImageAdapter.getList())
                            .map(s -> new Image(s, 0, s, true)).collect(Collectors.toList());
                    PreviewActivity.openActivity(this, new ArrayList<>(images), -1, false, false);
                    break;
                case R.id.iv_remove:
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                case R.id.iv_select:
                    imgCode = 1024;
                    getPermission(this, false);
                    break;
            }
        });
        binding.moneyEdit.setFilters(new InputFilter[]{new EditInputFilter()});
        // Runs after gridImageAdapter exists, because the non-edit branch clears its data and the
        // edit branch fills it from the detail.
        initReset();
    }

    @Override
    public void setListener() {
        super.setListener();
        // linOther is shown only while "yes" is checked. The default check on the next line fires
        // this listener too, so linOther starts hidden.
        binding.rgOther.setOnCheckedChangeListener((group, checkedId) -> {
            binding.linOther.setVisibility(checkedId == binding.rbOtherTrue.getId() ? View.VISIBLE : View.GONE);
        });
        binding.rgOther.check(binding.rbOtherFalse.getId());//默认选中否
        binding.rbEducation.setOnCheckedChangeListener(this);
        binding.rbService.setOnCheckedChangeListener(this);
        // Gaining focus performs a click, so reaching the field by focus opens the account lookup
        // just as a tap does.
        binding.tvReceiptNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.tvReceiptNumber.performClick();
            }
        });
        // On each ID card edit, a valid 18-digit number with a non-empty name asks the presenter
        // to verify name, ID and phone. Any other input hides the check mark until checkIdSuccess
        // shows it again.
        TextWatchM textWatchM = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (RegexUtils.isIDCard18(binding.custom.etIdCard.getText().toString()) && !TextUtils.isEmpty(binding.custom.customerNameEdit.getText().toString())) {
                    addOrderPresenter.checkIdCard(binding.custom.customerNameEdit.getText().toString(), binding.custom.etIdCard.getText().toString(), binding.custom.phoneText.getText().toString());
                } else {
                    binding.custom.ivCheckId.setVisibility(View.GONE);
                }
            }
        };
        binding.custom.etIdCard.addTextChangedListener(textWatchM);
    }

    /**
     * Set when the receipt account field is tapped, so the next getAccountOk opens the account
     * popup; getAccountOk resets it.
     */
    public boolean isClickSk = false;

    @Override
    public void checkIdSuccess() {
        binding.custom.ivCheckId.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkIdFail(String msg) {
        ToastUtils.showShort(msg);
        binding.custom.ivCheckId.setVisibility(View.GONE);
    }

    /**
     * Loads an exception order by its course order ID, stores it in detailBean, fills the form and
     * locks the customer fields. It then reloads education types and contracts so getIntentSuccess
     * and getContractMineSuccess can match against the detail's intention and contract IDs.
     */
    private void getOrderExceptionDetail(long orderId) {
        showDialog();
        JsonObjectBean paramsBean = new JsonObjectBean();
        paramsBean.put("courseOrderId", orderId);
        LogUtil.e("异常订单详情ID ：" + orderId);
        RequestUtil.postRequest(this, "/telemarketing/order/add", "/telemarketing/order/exception_order_detail", paramsBean, true).execute(new MyStringCallback<BaseCallModel<OrderExceptionDetailBean>>(this) {
            @Override
            public void onResponseSuccess(Response<BaseCallModel<OrderExceptionDetailBean>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                detailBean = response.body().getData();
                LogUtil.e("异常订单详情：" + new Gson().toJson(detailBean));
                OrderExceptionDetailBean.FinanceOrderBean order = detailBean.getFinanceOrder();
                ViewUtil.setTextEnableFalse(binding.custom.customerNameEdit, binding.custom.phoneText,
                        binding.custom.etUnit, binding.custom.etIdCard, binding.custom.customerWechatEdit);
                binding.custom.customerNameEdit.setText(order.getUserName());
                binding.custom.phoneText.setText(String.valueOf(order.getUserPhone()));
                binding.custom.etUnit.setText(order.getCompany());
                binding.custom.etIdCard.setText(order.getIdCard());
                binding.custom.customerWechatEdit.setText(order.getWeChat());
                binding.choosePayXianshang.setLeftYesNo(detailBean.getIsOnlinePay());
                payIds = detailBean.getPaymentMethod();
                // Payment methods are 1-based positions in conTypeCheck, so "1,3" checks the first
                // and third boxes. Empty parts are skipped, and a part that isn't a number is
                // logged and ignored.
                String[] ways = detailBean.getPaymentMethod().split(",");
                for (String way : ways) {
                    try {
                        if (!way.isEmpty())
                            ((CheckBox) binding.conType.conTypeCheck.getChildAt(Integer.parseInt(way) - 1)).setChecked(true);
                    } catch (Exception e) {
                        LogUtils.d("转换异常，支付方式");
                    }
                }
                binding.moneyEdit.setText(StringUtil.doubleFormat(order.getReceivedMoney()));
                binding.tvMoneyEnd.setText(StringUtil.doubleFormat(order.getUnreceivedMoney()));
                binding.tvRemark.setText(detailBean.getSaleRemark());
                binding.tvRemarkReceipt.setText(detailBean.getReceiptRemark());
                binding.tvReceiptNumber.setText(detailBean.getPaymentAccount());
                binding.orderDateText.setText(detailBean.getExpireDate());
                // setNewData is called after each add so the grid shows the server images; the
                // remark images below are handled the same way.
                for (OrderExceptionDetailBean.PaymentUrlBean b : detailBean.getPaymentUrl()) {
                    gridImageAdapter.getData().add(b.getPie_url());
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                }
                for (OrderExceptionDetailBean.PaymentUrlBean b : detailBean.getRemarkImages()) {
                    submitImg.getImageAdapter().getData().add(b.getPie_url());
                    submitImg.getImageAdapter().setNewData(submitImg.getImageAdapter().getList());
                }
                // Keeps the existing contract URL so a resubmit without a new photo still sends
                // it.
                contractUrl = Collections.singletonList(detailBean.getContractUrl());
                // The finance ID is replaced with the detail's ID for the later contract lookup
                // and submit.
                orderBean.setFinanceId(detailBean.getId());
                orderBean.setWeChat(order.getWeChat());
                subjectId = detailBean.getSubjectIds();
                classId = detailBean.getClassIds();
                stageId = detailBean.getSectionIds();
                educationType = order.getEducationType();
                educationLevel = order.getEducationLevel();
                educationDivision = order.getEducationDivision();
                binding.tvSchool.setText(order.getEducationSchool());
                binding.tvJob.setText(order.getEducationMajor());
                // Names and IDs are parallel comma lists: names "A,B" with IDs "4,9" give two
                // entries. They are added to subjectList only when the finance order's type is 1.
                if (!ObjectUtils.isEmpty(detailBean.getSubjectNames())) {
                    String[] names = detailBean.getSubjectNames().split(",");
                    String[] nameIds = detailBean.getSubjectIds().split(",");
                    for (int i = 0; i < names.length; i++) {
                        BottomDialogDataBean b = new BottomDialogDataBean();
                        b.setName(names[i]);
                        b.setId(Integer.parseInt(nameIds[i]));
                        if (order.getOrderType() == 1)
                            subjectList.add(b);
                    }
                }

                binding.custom.tvProtocolTake.setText("重新拍摄");
                if (!TextUtils.isEmpty(detailBean.getExamProvinceName())) {
                    examProvince = detailBean.getExamProvince();
                    binding.linExamCity.setVisibility(View.VISIBLE);
                    binding.tvExamCity.setText(detailBean.getExamProvinceName());
                }
                addOrderPresenter.getIntentSubject(2);
                // For upgrades the third argument is the finance order's ID; the last argument is
                // the detail's course order ID.
                addOrderPresenter.getContractMine(String.valueOf(orderBean.getPhone()), selectType, selectType == 1 ? -1 : order.getId(), 1, detailBean.getCourseOrderId());
            }

            @Override
            public void onResponseError(int code, String message, BaseCallModel<OrderExceptionDetailBean> responseBody) {
                super.onResponseError(code, message, responseBody);
                hideDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Handles the reply to a new order. A non-empty "paymentAddress" in the JSON opens a QR code
     * dialog and keeps the screen open. Without one, or when the reply isn't JSON, a success toast
     * shows, an EventBus event with code 998 is posted and the screen closes.
     */
    @Override
    public void continueAddOrderSuccess(String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.has("paymentAddress")) {
                String add = object.optString("paymentAddress");
                if (!add.isEmpty() && !add.equals("")) {
                    new QRcodeDialog(this, add).show();
                } else {
                    Util.t(this, "添加成功", CodeUtil.TOAST_SUCCESS);
                    EventBusBean bean = new EventBusBean();
                    bean.setCode(998);
                    EventBus.getDefault().post(bean);
                    finish();
                }
            } else {
                Util.t(this, "添加成功", CodeUtil.TOAST_SUCCESS);
                EventBusBean bean = new EventBusBean();
                bean.setCode(998);
                EventBus.getDefault().post(bean);
                finish();
            }
        } catch (JSONException e) {
            Util.t(this, "添加成功", CodeUtil.TOAST_SUCCESS);
            EventBusBean bean = new EventBusBean();
            bean.setCode(998);
            EventBus.getDefault().post(bean);
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Handles the edit submit the same way, except the success path toasts the raw reply and
     * returns RESULT_OK to the caller instead of posting an event.
     */
    @Override
    public void submitSuccess(String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.has("paymentAddress")) {
                String add = object.optString("paymentAddress");
                if (!add.isEmpty() && !add.equals("")) {
                    new QRcodeDialog(this, add).show();
                } else {
                    Util.t(this, s, CodeUtil.TOAST_SUCCESS);
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                Util.t(this, s, CodeUtil.TOAST_SUCCESS);
                setResult(RESULT_OK);
                finish();
            }
        } catch (JSONException e) {
            Util.t(this, s, CodeUtil.TOAST_SUCCESS);
            setResult(RESULT_OK);
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Always caches the accounts. The popup opens only when isClickSk is set; it lists distinct
     * account names, and nothing shows when there are none.
     */
    @Override
    public void getAccountOk(List<PaymentAccount> list) {
        paymentAccounts = list;
        if (isClickSk) {
            isClickSk = false;
            List<String> data = Stream.of(list).map(PaymentAccount::getPayment_account_name).distinct().collect(Collectors.toList());
            if (data.isEmpty()) {
                return;
            }

            // The cast relies on the list from Collectors.toList being an ArrayList.
            PopOrderAccount accountPop = new PopOrderAccount(this, (ArrayList<String>) data, binding.tvReceiptNumber);
            // The popup isn't focusable, so the receipt field keeps focus and stays editable while
            // the list is open.
            accountPop.getPopupWindow().setFocusable(false);
            accountPop.showPopupWindow(binding.tvReceiptNumber);
            binding.tvReceiptNumber.requestFocus();
            binding.tvReceiptNumber.setFocusableInTouchMode(true);
        }
    }

    /**
     * Builds one radio button per service class, in list order, and adds it to conTypeService.
     * Each listener captures its index i, so a tap makes that button the only checked one.
     */
    @Override
    public void getClassOfProject(List<AddOrderClassOfServiceBean> list) {
        othersServiceList = list;
        rbList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddOrderClassOfServiceBean bb = list.get(i);
            View view = LayoutInflater.from(getcontext()).inflate(R.layout.item_class_of_service, null);
            RadioButton rb = view.findViewById(R.id.rb_type);
            rb.setText(bb.name);
            int finalI = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeStatus(finalI);
                }
            });
            rbList.add(rb);
            binding.conTypeService.addView(view);
        }

    }

    /**
     * Unchecks the container and every button, then checks the one at index, so exactly one stays
     * checked.
     */
    private void changeStatus(int index) {
        binding.conTypeService.clearCheck();
        for (RadioButton rb : rbList) {
            rb.setChecked(false);
        }
        rbList.get(index).setChecked(true);
    }

    public List<BottomDialogDataBean> contractBottoms = new ArrayList<>();

    /**
     * All contracts are kept for lookup by ID, but only those with order type "2" or "3" are
     * offered in the picker. In edit mode, the contract matching the detail's contract ID is
     * selected, its name is shown and the balance field is locked.
     */
    @Override
    public void getContractMineSuccess(List<ContractCustom> contracts) {
        contractCustoms = contracts;
        contractBottoms = Stream.of(contracts).filter(f -> "2".equals(f.getOrder_type()) || "3".equals(f.getOrder_type()))
                .map(m -> new BottomDialogDataBean(m.getId(), m.getContract_name())).toList();//学历/合约数据
        if (detailBean != null && !detailBean.getContractId().isEmpty()) {
            Stream.of(contracts).filter(f -> this.detailBean.getContractId().equals(String.valueOf(f.getId())))
                    .findFirst().ifPresent(c -> {
                contractSelect = c;
                binding.custom.tvProtocol.setText(c.getContract_name());
                ViewUtil.setTextEnableFalse(binding.tvMoneyEnd);
            });
        }
    }

    /**
     * Stores the education types and switches to the content layout. With a contract selected, it
     * applies the type matching the contract's intention (or the detail's intention in edit mode),
     * which fills educateLevels, then the matching level, then a subject. In edit mode without a
     * contract it applies the detail's IDs, and editChangeEduType writes the detail's names over
     * the fields.
     */
    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> list) {
        educationTypes = list;
        statusLayoutManager.showContent();
        if (!ObjectUtils.isEmpty(contractSelect)) {//已选合同时按合同信息回填
            List<BottomDialogDataBean> list1 = Stream.of(educationTypes).filter(f -> String.valueOf(f.getId())
                    .equals(isEdit && detailBean != null ? detailBean.getIntentionIds() : contractSelect.getIntention())).toList();
            if (!ObjectUtils.isEmpty(list1)) {
                chooseEduType(list1);
            }
            //根据学历类别过滤学校层次
            if (ObjectUtils.isEmpty(educateLevels)) return;
            List<BottomDialogDataBean> list2 = Stream.of(educateLevels).filter(f -> String.valueOf(f.getId()).equals(contractSelect.getEducation_level())).toList();
            if (!ObjectUtils.isEmpty(list2))
                chooseEduLevel(list2);

            //根据学校层次获取对应的学科
            if (!TextUtils.isEmpty(binding.tvEducation.getText().toString()) && !ObjectUtils.isEmpty(eduSubject)) {
                chooseEduSubject(StringUtil.getChooseList(contractSelect.getEducation_division(), eduSubject));
            } else {
                getEduSubject(StringUtil.getChooseId(binding.tvEducation.getText().toString(), list2), false);
            }

        } else if (isEdit && detailBean != null) {
            List<BottomDialogDataBean> list1 = Stream.of(educationTypes).filter(f -> String.valueOf(f.getId()).equals(detailBean.getIntentionIds())).toList();
            if (!ObjectUtils.isEmpty(list1))
                chooseEduType(list1);
            if (ObjectUtils.isEmpty(educateLevels)) return;
            chooseEduLevel(StringUtil.getChooseList(educationLevel, educateLevels));
            if (!ObjectUtils.isEmpty(eduSubject))
                chooseEduSubject(Stream.of(eduSubject).filter(f -> String.valueOf(f.getId()).equals(educationDivision)).toList());
            editChangeEduType();
        }
    }

    /**
     * Selected IDs sent in submit; the education choices set them from the shown names through
     * StringUtil.getChooseId.
     */
    public String educationType, educationLevel, educationDivision;

    /**
     * The field is locked when the contract fixes an intention. Level and subject text are
     * cleared, and educateLevels is rebuilt from the levels under every chosen type. A null list
     * applies only the lock.
     */
    private void chooseEduType(List<BottomDialogDataBean> list) {
        if (contractSelect != null && !contractSelect.getIntention().isEmpty()) {
            ViewUtil.setTextEnableFalse(binding.tvEducationType);
        }
        if (list != null) {
            binding.tvEducation.setText("");
            binding.tvEducationSubject.setText("");
            educateLevels.clear();
            for (BottomDialogDataBean b : list) {
                educateLevels.addAll(b.getList());
            }
            binding.tvEducationType.setText(StringUtil.getChooseListString(list));
            educationType = StringUtil.getChooseId(binding.tvEducationType.getText().toString(), list);
        }
    }

    /**
     * In edit mode, shows the detail's type name, subject name and year, with a year of "0" shown
     * blank, and stores its three IDs. It rebuilds educateLevels from the detail's type and shows
     * the name of the level whose ID matches.
     */
    private void editChangeEduType() {
        if (isEdit && educationTypes != null && detailBean != null) {//显示异常订单的学历信息
            OrderExceptionDetailBean.FinanceOrderBean order = detailBean.getFinanceOrder();
            binding.tvEducationType.setText(order.getEducationTypeName());
            binding.tvEducationSubject.setText(order.getEducationDivisionName());
            binding.tvEducationYear.setText("0".equals(order.getEducationSystme()) ? "" : order.getEducationSystme());
            educationType = String.valueOf(order.getEducationType());
            educationLevel = String.valueOf(order.getEducationLevel());
            educationDivision = String.valueOf(order.getEducationDivision());
            List<BottomDialogDataBean> list = StringUtil.getChooseList(order.getEducationType() + "", educationTypes);
            educateLevels = new ArrayList<>();
            for (BottomDialogDataBean b : list) {
                educateLevels.addAll(b.getList());
            }
            for (BottomDialogDataBean b : educateLevels) {
                if (b.getId() == Integer.valueOf(order.getEducationLevel())) {
                    binding.tvEducation.setText(b.getName());
                }
            }
        }
    }

    /**
     * Takes the first entry of a non-empty list as the level and clears the subject text, since
     * subjects depend on the level. The field is locked when the contract fixes a level.
     */
    private void chooseEduLevel(List<BottomDialogDataBean> list) {
        if (contractSelect != null && !contractSelect.getEducation_level().isEmpty()) {
            ViewUtil.setTextEnableFalse(binding.tvEducation);
        }
        binding.tvEducation.setText(list.get(0).getName());
        binding.tvEducationSubject.setText("");
        educationLevel = StringUtil.getChooseId(binding.tvEducation.getText().toString(), educateLevels);
    }

    /**
     * Takes the first entry as the subject and resolves its ID against eduSubject, so eduSubject
     * must already be loaded.
     */
    private void chooseEduSubject(List<BottomDialogDataBean> list) {
        if (contractSelect != null && !contractSelect.getEducation_division().isEmpty()) {
            ViewUtil.setTextEnableFalse(binding.tvEducationSubject);
        }
        binding.tvEducationSubject.setText(list.get(0).getName());
        educationDivision = StringUtil.getChooseId(binding.tvEducationSubject.getText().toString(), eduSubject);
    }

    /**
     * Shows the rule templates as a single-choice list; confirming writes the selected names,
     * joined with commas, into the receipt remark. A null or empty result only shows a toast.
     */
    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> beans) {
        LogUtil.d("----------------AAA模板:");
        if (ObjectUtils.isEmpty(beans) || beans.size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        } else {
            List<QuickBean> quickBeans = new ArrayList<>();
            for (OrderRemarkBean b : beans) {
                quickBeans.add(new QuickBean(b.detail));
            }
            quickSelect = new CustomQuickSelect(this, quickBeans);
            quickSelect.setSingle(true);
            quickSelect.setRightListener(v -> {
                binding.tvRemarkReceipt.setText(Stream.of(quickSelect.getList()).filter(QuickBean::isSelect).map(QuickBean::getName).collect(Collectors.joining(",")));
            });
            quickSelect.show();
        }
    }

    // 选择考试省份
    private void chooseOrderCity() {
        // Loads the area levels and opens a picker of their names; a failed load passes the
        // message to showMsg.
        new MyHttpUtil().getDataNotSame(this, "/telemarketing/order/add", "/organization/area/get_levels", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                getAreaList(new Gson().fromJson(result, new TypeToken<List<AreaBean>>() {
                }.getType()));
            }

            @Override
            public void onFail(String msg) {
                showMsg(msg);
            }
        });
    }

    /**
     * A one-column picker: options1 indexes list, so that entry's id becomes examProvince and its
     * name fills the field. The other option indexes are not used.
     */
    public void getAreaList(List<AreaBean> list) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                examProvince = list.get(options1).id;
                binding.tvExamCity.setText(list.get(options1).name);
            }
        }).setContentTextSize(16).setSubmitColor(getResources().getColor(R.color.themeColor)).setCancelColor(getResources().getColor(R.color.color999))
                .setTextColorCenter(getResources().getColor(R.color.white)).build();

        List<String> strings = new ArrayList<>();
        Stream.of(list).forEach(f -> strings.add(f.name));
        pvOptions.setPickerData(strings);
        pvOptions.show();
    }

    /**
     * The loading dialog is built once with the "adding" text and reused for every request.
     */
    @Override
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "添加中");
        }
        loadDialog.show();
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    //dialog返回选择集合的接口
    @Override
    public void backChooseList(int requestCode, List<BottomDialogDataBean> list) {
        // The fragment gets every result first, whatever the request code; this activity then
        // handles only the codes below.
        giftOrderFragment.backChooseList(requestCode, list);
        switch (requestCode) {
            case CodeUtil.CHOOSE_EDU_TYPE:
                chooseEduType(list);
                break;
            case CodeUtil.CHOOSE_EDU_LEVEL:
                chooseEduLevel(list);
                break;
            case CodeUtil.CHOOSE_SERVICE:
                chooseService(list);
                break;
            case CodeUtil.CHOOSE_YEAR:
                // Choosing a year sets only the year text, and educationLevel is resolved again
                // from the level name shown.
                binding.tvEducationYear.setText(list.get(0).getName());
                educationLevel = StringUtil.getChooseId(binding.tvEducation.getText().toString(), educateLevels);
                break;
            case CodeUtil.CHOOSE_EDU_SUBJECT:
                binding.tvEducationSubject.setText(list.get(0).getName());
                educationDivision = StringUtil.getChooseId(binding.tvEducationSubject.getText().toString(), eduSubject);
                break;
            case CodeUtil.CHOOSE_CONTRACT:
                // Finds the full contract by the chosen ID, then contractView fills the form from
                // it.
                contractSelect = Stream.of(contractCustoms).filter(f -> f.getId() == list.get(0).getId()).toList().get(0);
                contractView();
                break;
        }

    }

    /**
     * Sets serviceIds and the service text from the chosen entries and checks the matching
     * buttons. An entry with ID n maps to child n - 1 of conTypeService, so ID 3 checks the third
     * button. When the contract fixes an intention, the buttons for all service types in Constant
     * are locked first.
     */
    private void chooseService(List<BottomDialogDataBean> list) {
        if (contractSelect != null && !contractSelect.getIntention().isEmpty()) {
            for (BottomDialogDataBean b : new Constant().getServiceType()) {
                ViewUtil.setTextEnableFalse((CompoundButton) binding.conTypeService.getChildAt(b.getId() - 1));
            }
        }
        serviceIds = StringUtil.getIdString(list);
        binding.tvService.setText(StringUtil.getChooseListString(list));
        for (BottomDialogDataBean b : list) {
            ((CompoundButton) binding.conTypeService.getChildAt(b.getId() - 1)).setChecked(true);
        }
    }

    /**
     * Kept so contractView can remove the previous watcher before adding one for a new contract.
     */
    private TextWatchM contractMoneyWatcher;

    /**
     * Fills the form from contractSelect. The train option is checked, order type "2" selects
     * education and any other type selects service, and the balance is locked at 0. The received
     * amount is prefilled with the contract total minus what orderBean already received, e.g.
     * 10000 - 3000 gives "7000.0".
     */
    private void contractView() {
        binding.rbTest.setChecked(true);
        binding.rgTrain.check("2".equals(contractSelect.getOrder_type()) ? binding.rbEducation.getId() : binding.rbService.getId());
        binding.custom.tvProtocol.setText(contractSelect.getContract_name());
        ViewUtil.setTextEnableFalse(binding.tvMoneyEnd);
        binding.tvMoneyEnd.setText("0");
        double contractMoney = Double.valueOf(contractSelect.getAll_money()) - orderBean.getReceivedMoney();
        // The old watcher is removed before setText and the new one is added after it. The prefill
        // therefore recalculates nothing, and the balance stays 0, which matches an entry equal to
        // the contract amount.
        if (contractMoneyWatcher != null) binding.moneyEdit.removeTextChangedListener(contractMoneyWatcher);
        binding.moneyEdit.setText(contractMoney + "");
        contractMoneyWatcher = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty or non-numeric text throws here and is ignored, which leaves the
                    // balance as it was.
                    double inputMoney = Double.valueOf(binding.moneyEdit.getText().toString());
                    // The new balance is worked out from the typed amount alone.
                    // With contractMoney 7000 and an entry of 5000, the entry
                    // 5000 is below 7000, so the balance becomes 7000 - 5000 = 2000. Once the entry
                    // reaches the contract amount the balance shows 0.
                    double endMoney = inputMoney;
                    if (endMoney >= contractMoney) {
                        binding.tvMoneyEnd.setText("0");
                    } else if (endMoney < contractMoney) {
                        binding.tvMoneyEnd.setText((contractMoney - inputMoney) + "");
                    }
                } catch (Exception e) {

                }
            }
        };
        binding.moneyEdit.addTextChangedListener(contractMoneyWatcher);

        // A contract year of "0" is shown blank.
        binding.tvEducationYear.setText(!"0".equals(contractSelect.getEducation_systme()) ? contractSelect.getEducation_systme() : "");
        binding.tvSchool.setText(contractSelect.getEducation_school_name());
        binding.tvJob.setText(contractSelect.getEducation_major());
    }

    /**
     * Both sections are hidden first; then the section for the button that fired is shown if that
     * button is now checked, so unchecking a button leaves its section hidden. With a contract
     * selected, the education button reloads the education types to refill the cascade, and the
     * service button applies the contract's intention as services.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //培训开服务 和学历 单选框联动
        binding.linEducationGroup.setVisibility(View.GONE);
        binding.linService.setVisibility(View.GONE);
        int isShow = isChecked ? View.VISIBLE : View.GONE;
        if (buttonView.getId() == binding.rbEducation.getId()) {
            binding.linEducationGroup.setVisibility(isShow);
            binding.linExamCity.setVisibility(View.VISIBLE);
            if (!ObjectUtils.isEmpty(contractSelect))
                addOrderPresenter.getIntentSubject(2);
        } else if (buttonView.getId() == binding.rbService.getId()) {
            binding.linService.setVisibility(isShow);
            binding.linExamCity.setVisibility(View.GONE);
            if (!ObjectUtils.isEmpty(contractSelect))
                chooseService(StringUtil.getChooseList(contractSelect.getIntention(), new Constant().getServiceType()));
        }
    }

    /**
     * Returns the paths under "select_result", or null when no intent came back.
     */
    public ArrayList<String> imgResult(Intent data) {
        ArrayList<String> images = null;
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }
        images = data.getStringArrayListExtra("select_result");
        return images;
    }

    /**
     * Codes 3 and 1023 set the contract image, from PictureUtil.tempFile when that file exists or
     * from the first picked path. Code 1024 adds to the payment grid and 1026 to the remark
     * images; each list is then reduced to distinct paths, so a picture chosen twice appears once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                File file = PictureUtil.tempFile;
                if (file != null && file.exists()) {
                    contractImg = PictureUtil.tempFile.toString();
                    binding.custom.tvProtocolTake.setText("重新拍摄");
                    binding.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                }
                break;
            case 1023:
                if (!ObjectUtils.isEmpty(imgResult(data))) {
                    binding.custom.tvProtocolTake.setText("重新拍摄");
                    binding.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                    contractImg = imgResult(data).get(0);
                }
                break;
            case 1024:
                if (imgResult(data) == null) {
                    break;
                }
                gridImageAdapter.getData().addAll(imgResult(data));
                gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                break;
            case 1026:
                if (imgResult(data) == null) {
                    break;
                }
                submitImg.getImageAdapter().getData().addAll(imgResult(data));
                submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
                break;
        }
    }

    @OnClick({R.id.tv_protocol, R.id.tv_protocol_take, R.id.tv_protocol_see, R.id.iv_remark_submit,
            R.id.tv_remark, R.id.tv_receipt_number, R.id.tv_remark_receipt, R.id.order_date_text, R.id.tv_service,
            R.id.tv_pay_img_ex, R.id.tv_education, R.id.tv_education_subject, R.id.tv_education_type,
            R.id.tv_education_year, R.id.iv_quick, R.id.bt_submit, R.id.bt_reset, R.id.tv_exam_city})
    public void onViewClicked(View view) {
        // A quick repeat tap on the same view is dropped.
        if (NoDoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            //科目、其他服务 自定义模板
            case R.id.iv_quick://显示规则库数据
                // Template lookup type: 1 when train is checked, 2 for education and 3 for
                // service. With none checked, only a toast shows.
                int aa = -1;
                if (binding.rbTrain.isChecked()) {
                    aa = 1;//课程ID
                } else if (binding.rbEducation.isChecked()) {
                    aa = 2;//科目ID
                } else if (binding.rbService.isChecked()) {
                    aa = 3;//服务ID
                }
                if (aa == -1) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                JsonObjectBean o = new JsonObjectBean();
                String sub = "";
                // Education looks up templates by the subject's ID; the other types look up by the
                // checked service IDs.
                if (binding.rbEducation.isChecked()) {
                    sub = binding.tvEducationSubject.getText().toString();
                    if (TextUtils.isEmpty(sub)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    o.put("divisionId", StringUtil.getChooseId(sub, eduSubject));
                } else {
                    serviceIds = StringUtil.initServiceIds(binding.conTypeService, othersServiceList);//多选
                    if (TextUtils.isEmpty(serviceIds)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    o.put("serviceId", serviceIds);
                }
                o.put("orderType", aa);
                addOrderPresenter.getRemarkDetailList(o);
                break;
            case R.id.iv_remark_submit:
                submitImg.show();
                break;
            case R.id.tv_exam_city:
                chooseOrderCity();
                break;
            case R.id.order_date_text:
                chooseOrderDate();
                break;
            case R.id.tv_education_year://学制
                Util.showChooseDialog(binding.tvEducationYear, CodeUtil.CHOOSE_YEAR, 1, schoolYear, getSupportFragmentManager());
                break;
            case R.id.tv_education_type:
                if (educationTypes.isEmpty()) {
                    Util.t(this, "没有学历类别数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(binding.tvEducationType, CodeUtil.CHOOSE_EDU_TYPE, 1, educationTypes, getSupportFragmentManager());
                break;
            case R.id.tv_education_subject: //根据学校层次
                if (TextUtils.isEmpty(binding.tvEducation.getText().toString())) {
                    Util.t(this, "请先选择学历层次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                getEduSubject(StringUtil.getChooseId(binding.tvEducation.getText().toString(), educateLevels), true);
                break;
            case R.id.tv_education://学校层次
                if (TextUtils.isEmpty(binding.tvEducationType.getText().toString())) {
                    ToastUtils.showShort("请先选择学历类别!");
                    return;
                }
                if (educateLevels.isEmpty()) {
                    Util.t(this, "没有层次数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(binding.tvEducation, CodeUtil.CHOOSE_EDU_LEVEL, 1, educateLevels, getSupportFragmentManager());
                break;
            case R.id.bt_submit:
                // serviceIds is rebuilt from the checked buttons before validation. When "other"
                // is yes, the gift order fragment validates instead of submitCheck.
                serviceIds = StringUtil.initServiceIds(binding.conTypeService, othersServiceList);//多选
                if (binding.rbOtherTrue.isChecked()) {
                    giftOrderFragment.submitCheckEdu(this);
                } else {
                    submitCheck();
                }
                break;
            case R.id.bt_reset:
                showResetDialog();
                break;
            case R.id.tv_service:
                Util.showChooseDialog(binding.tvService, CodeUtil.CHOOSE_SERVICE, 5, payServices, getSupportFragmentManager());
                break;
            case R.id.tv_pay_img_ex:
                new CustomDialogOrderImg(this, R.drawable.order_payment_url, getString(R.string.title_pay_ex)).show();
                break;
            case R.id.tv_receipt_number://选择收款账号
                // payIds is rebuilt from the checked boxes and sent with the account request;
                // isClickSk tells getAccountOk to open the popup when the reply arrives.
                payIds = StringUtil.initPayIds(binding.conType.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;
                break;
            case R.id.tv_protocol://合同
                if (ObjectUtils.isEmpty(contractBottoms)) {
                    ToastUtils.showShort("暂无合同");
                    return;
                }
                // Passes the current contract ID as the preselected entry, or an empty string when
                // none is chosen.
                String contractId = contractSelect != null ? String.valueOf(contractSelect.getId()) : "";
                Util.showChooseDialogIds(CodeUtil.CHOOSE_CONTRACT, Collections.singletonList(contractId), contractBottoms, 1, true, getSupportFragmentManager());
                break;
            case R.id.tv_protocol_take:
                getPermission(this, true);
                break;
            case R.id.tv_protocol_see:
                // Previews the single contract photo.
                List<Image> images = Stream.of(Collections.singleton(contractImg)).map(s -> new Image(contractImg, 0, contractImg, true)).collect(Collectors.toList());
                PreviewActivity.openActivity(this, new ArrayList<>(images), -1, false, false);
                break;
            default:
                break;
        }
    }

    /**
     * Validates, then calls submitBefore, which validates again before uploading or submitting.
     */
    private void submitCheck() {
        if (checkData())
            submitBefore();
    }

    /**
     * Returns true only when every rule passes; the rules run in order, and only the first failure
     * is toasted. Types 2, 7, 15 and 6 require the education fields, and other types require at
     * least one other service. A received amount above 0 requires a payment method and, unless
     * online pay is chosen, a payment screenshot.
     */
    public boolean checkData() {
        boolean flag = false;
        //学历类订单需填写学历信息，其余订单需选择其他服务
        boolean customhide = false;

        if (type == 2 || type == 7 || type == 15 || type == 6) {
            customhide = true;
        }
        payIds = StringUtil.initPayIds(binding.conType.conTypeCheck);
        if (TextUtils.isEmpty(binding.custom.customerNameEdit.getText())) { //姓名
            ToastUtils.showShort("请输入客户姓名");
        } else if (!RegexUtils.isIDCard18Exact(binding.custom.etIdCard.getText())) {
            ToastUtils.showShort("请输入合法的身份证号");
        } else if (TextUtils.isEmpty(binding.custom.etUnit.getText())) {
            ToastUtils.showShort("请输入单位名称");
        } else if (TextUtils.isEmpty(binding.tvEducationType.getText()) && customhide) {
            ToastUtils.showShort("请选择学历类别！");
        } else if (TextUtils.isEmpty(binding.tvSchool.getText()) && customhide) {
            ToastUtils.showShort("请输入学校！");
        } else if (TextUtils.isEmpty(binding.tvEducation.getText()) && customhide) {
            ToastUtils.showShort("请选择学校层次！");
        } else if (TextUtils.isEmpty(binding.tvEducationSubject.getText()) && customhide) {
            ToastUtils.showShort("请选择学校科类！");
        } else if (TextUtils.isEmpty(binding.tvEducationYear.getText()) && customhide) {
            ToastUtils.showShort("请选择学制！");
        } else if (TextUtils.isEmpty(binding.tvJob.getText()) && customhide) {
            ToastUtils.showShort("请输入专业！");
        } else if (ObjectUtils.isEmpty(serviceIds) && !customhide) { //其他服务
            ToastUtils.showShort("请选择其他服务！");
        } else if (!TextUtils.isEmpty(binding.moneyEdit.getText()) && Double.valueOf(binding.moneyEdit.getText().toString()) > 0 && TextUtils.isEmpty(payIds)) { //选择付款方式
            ToastUtils.showShort("请选择付款方式！");
        } else if (TextUtils.isEmpty(binding.moneyEdit.getText())) { //收款金额
            ToastUtils.showShort("请输入实收金额！");
        } else if (TextUtils.isEmpty(binding.tvMoneyEnd.getText())) { //未收金额
            ToastUtils.showShort("请输入尾款金额！");
        } else if (TextUtils.isEmpty(binding.orderDateText.getText())) {
            ToastUtils.showShort("请选择订单有效期！");
        } else if (!TextUtils.isEmpty(binding.moneyEdit.getText()) && Double.valueOf(binding.moneyEdit.getText().toString()) > 0 && //付款截图
                gridImageAdapter.getList().isEmpty() && !binding.choosePayXianshang.getLeftYesOrNo()) {
            Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
        } else flag = true;

        return flag;
    }

    /**
     * Uploads first when there are payment screenshots with an amount above 0, any remark images,
     * or a contract photo; otherwise it submits straight away. The upload is posted to the main
     * thread.
     */
    public void submitBefore() {
        if (checkData()) {
            //有图片时先上传图片再提交
            if ((!TextUtils.isEmpty(binding.moneyEdit.getText().toString())
                    && Double.valueOf(binding.moneyEdit.getText().toString()) > 0
                    && !gridImageAdapter.getList().isEmpty())
                    || !submitImg.getImageAdapter().getList().isEmpty() || contractImg != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        postImg();
                    }
                });
            } else {
                submit();
            }
        }
    }

    /**
     * Each image is tagged pay, submit or contract so the returned URLs can be sorted. The token
     * request comes first; OnFileToken uploads all files, OnFilePath collects each result, and
     * OnComplete splits them into payUrls, submitUrls and contractUrl before calling submit. A
     * failure toasts and hides the dialog without submitting.
     */
    private void postImg() {
        showDialog();
        // The payment grid is part of every upload, even when the amount is 0.
        List<FileBean> fileBeans = Stream.of(gridImageAdapter.getList()).map(s -> new FileBean("pay", s)).toList();
        fileBeans.addAll(Stream.of(submitImg.getImageAdapter().getList()).map(s -> new FileBean("submit", s)).toList());
        if (contractImg != null) {
            fileBeans.add(new FileBean("contract", contractImg));
        }
        List<FileBean> netPathList = new ArrayList<>();
        // The URL lists are reset, so a retry doesn't carry URLs from an earlier upload. An already
        // uploaded contract URL is kept unless a new contract photo is uploaded.
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        contractUrl = contractImg != null || contractUrl == null ? new ArrayList<String>() : contractUrl;
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnFilePath(FileBean fileBean) {//单条的获取地址
                LogUtil.d("ImageUrls path:" + fileBean.getPath());
                netPathList.add(fileBean);
            }

            @Override
            public void OnFileToken(PostFileBean postFileBean) {
                fileUploadUtil.postFileBean(postFileBean, fileBeans);
            }

            @Override
            public void OnComplete() {
                for (FileBean s : netPathList) {
                    switch (s.getTag()) {
                        case "pay":
                            payUrls.add(s.getPath());
                            break;
                        case "submit":
                            submitUrls.add(s.getPath());
                            break;
                        case "contract":
                            contractUrl.add(s.getPath());
                            break;
                    }
                }
                submit();
            }

            @Override
            public void onFail(String msg) {
                Util.t(getcontext(), msg, CodeUtil.TOAST_ERROR);
                hideDialog();
            }
        });

    }

    /**
     * Null until the exception order detail arrives; several callbacks check it before use.
     */
    public OrderExceptionDetailBean detailBean;

    /**
     * Builds the JSON body from the form and the stored IDs. Edit mode sends it to the presenter's
     * submit with the detail's IDs and the edit flag. A new order goes to continueAddOrder with
     * the finance order ID, expiry and amount.
     */
    public void submit() {
        JsonObjectBean o = new JsonObjectBean();
        if (!ObjectUtils.isEmpty(contractSelect))
            o.put("contractId", contractSelect.getId());
        o.put("wechat", binding.custom.customerWechatEdit.getText().toString());
        o.put("trueName", binding.custom.customerNameEdit.getText().toString());
        o.put("idCard", binding.custom.etIdCard.getText().toString());
        o.put("company", binding.custom.etUnit.getText().toString());//单位
        // serviceIds is the value rebuilt when submit was tapped. When the balance text is blank,
        // the unreceived money falls back to orderBean's value.
        o.put("otherServiceIds", serviceIds);
        //未收金额
        o.put("unreceivedMoney", TextUtils.isEmpty(binding.tvMoneyEnd.getText().toString()) ? Double.valueOf(orderBean.getUnreceivedMoney()) : binding.tvMoneyEnd.getText().toString());
        o.put("paymentAccount", binding.tvReceiptNumber.getText().toString());
        o.put("paymentUrl", StringUtil.appendString(payUrls, ","));
        o.put("paymentMethod", payIds);
        // Only the new-order branch parses the date with this format.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        //销售备注和回执备注
        o.put("remark", binding.tvRemark.getText().toString());
        o.put("receiptRemark", binding.tvRemarkReceipt.getText().toString());
        o.put("contractAttchmentUrl", ObjectUtils.isEmpty(contractUrl) ? "" : StringUtil.appendString(contractUrl, ","));
        o.put("contractAttchmentName", ObjectUtils.isEmpty(contractUrl) ? "" : StringUtil.appendString(contractUrl, ","));
        o.put("educationType", educationType);
        o.put("educationLevel", educationLevel);
        o.put("educationDivision", educationDivision);
        o.put("educationSchool", binding.tvSchool.getText().toString());//学校
        o.put("educationMajor", binding.tvJob.getText().toString());//专业
        o.put("educationSystme", binding.tvEducationYear.getText().toString());
        o.put("examProvince", examProvince);
        if (type == 1 || type == 2 || type == 6 || orderType == 4) {
            o.put("examProvince", examProvince);
        }
        // detailBean must be loaded in edit mode, because its finance order and ID are read here.
        if (isEdit) {//编辑异常订单提交接口
            o.put("financeOrderId", detailBean.getFinanceOrder().getId());
            o.put("receivedMoney", binding.moneyEdit.getText().toString()); //收款金额/升级金额
            o.put("crmUserId", detailBean == null ? orderBean.getId() : detailBean.getFinanceOrder().getUserId());             //客户ID
            o.put("crmUserPhone", binding.custom.phoneText.getText().toString());
            o.put("courseOrderId", detailBean.getId());
            o.put("editFlag", true);
            o.put("isOpenCourse", detailBean.getFinanceOrder().getIsOpenCourse());
            o.put("fOrderType", 2);
            // orderType 4 is sent as 6, and any other value as 15.
            o.put("orderType", orderType == 4 ? 6 : 15);
            o.put("isOnlinePay", isOnlinePay());
            DateUtils utils = new DateUtils();
            // courseExpireDate and expireDate share the same timestamp from DateUtils.
            long time = utils.dateToStamp(binding.orderDateText.getText().toString());
            o.put("courseExpireDate", time);
            o.put("expireDate", time);
            addOrderPresenter.submit(o, true);
        } else {//普通订单的提交
            int id;
            // An upgrade with a loaded detail uses the detail's finance order ID; otherwise the
            // finance ID from orderBean is used.
            if (type == 7 && detailBean != null && detailBean.getFinanceOrder() != null) {
                id = detailBean.getFinanceOrder().getId();
            } else {
                id = orderBean.getFinanceId();
            }
            o.put("financeOrderId", id);
            try {
                // A date that doesn't parse is logged, and expireDate is left out of the body.
                Date date = sf.parse(binding.orderDateText.getText().toString());
                o.put("expireDate", date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            o.put("isOnlinePay", isOnlinePay());
            // Upgrade types 7 and 15 send the amount as upgradeAmount; all others send it as
            // payTheAmount.
            o.put(type == 7 || type == 15 ? "upgradeAmount" : "payTheAmount", binding.moneyEdit.getText().toString());
            o.put("childOrderType", type);
            o.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            // Types 7, 15 and 6 are sent as order type 2; any other type is sent as itself.
            o.put("orderType", type == 7 || type == 15 || type == 6 ? 2 : type);
            addOrderPresenter.continueAddOrder(o);
        }
        LogUtil.e("上传订单信息：" + o.toString());
    }

    /**
     * 1 when the left choice of the online-pay toggle is selected, otherwise 0.
     */
    private int isOnlinePay() {
        return binding.choosePayXianshang.getLeftYesOrNo() ? 1 : 0;
    }

    private void chooseOrderDate() {
        //可选范围：今天起五年内
        Calendar startDate = Calendar.getInstance();
        Calendar endData = Calendar.getInstance();
        Calendar selectedData = Calendar.getInstance();

        // The range ends on the same month and day five years on, and the selection starts at
        // today.
        endData.set(endData.get(Calendar.YEAR) + 5, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        // The picked value goes straight into orderDateText. The custom layout's confirm button
        // calls returnData to deliver it and then closes the picker.
        orderDateView = new TimePickerBuilder(this, (date, v) -> {
            binding.orderDateText.setText(date);
        }).setDate(selectedData).setRangDate(startDate, endData)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    TextView tvSubmit = v.findViewById(R.id.sure_text);
                    TextView tvCancel = v.findViewById(R.id.cancel_text);
                    tvSubmit.setOnClickListener(v1 -> {
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> {
                        orderDateView.dismiss();
                    });
                }).isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor)).build();
        orderDateView.show();
    }


    /**
     * Shows the loading view until getIntentSuccess switches to the content, and binds the content
     * view, so binding exists only after this runs.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_add_education_service);
        builder.setErrorLayout(R.layout.error_layout);

        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    private void initReset() {
        // In edit mode this reloads the exception order detail, so a reset refills from the server
        // instead of clearing. Otherwise the customer fields are filled from orderBean, the rest
        // are cleared, and every payment method is unchecked.
        if (isEdit)
            getOrderExceptionDetail(orderBean.getCourseId());//根据这个ID获取详情.
        else {
            binding.custom.customerNameEdit.setText(orderBean.getName());
            binding.custom.phoneText.setText(String.valueOf(orderBean.getPhone()));
            binding.custom.customerWechatEdit.setText(orderBean.getWeChat());
            binding.custom.etIdCard.setText(orderBean.getIdCard());
            binding.custom.etUnit.setText(orderBean.getCompany());
            binding.tvEducation.setText("");
            binding.tvService.setText("");
            binding.tvJob.setText("");
            serviceIds = "";
            binding.tvRemark.setText("");//备注
            gridImageAdapter.setNewData(new ArrayList<>());
            binding.orderDateText.setText("");
            binding.tvMoneyEnd.setText("0");
            binding.tvEducationType.setText("");
            binding.tvEducation.setText("");
            binding.tvEducationYear.setText("");
            binding.tvEducationSubject.setText("");
            binding.tvReceiptNumber.setText("");//收款账号
            binding.tvRemarkReceipt.setText("");//回执备注
            for (int i = 0; i < binding.conType.conTypeCheck.getChildCount(); i++)//清空收款方式
                ((CheckBox) binding.conType.conTypeCheck.getChildAt(i)).setChecked(false);
        }
    }

    /**
     * Asks for the camera and storage permissions. With isTake the photo popup opens; otherwise
     * the image picker opens under imgCode, limited to the room left in the target list.
     */
    private void getPermission(Activity activity, boolean isTake) {
        //相机权限和存储权限
        new RTPermission.Builder()
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).start(activity, new OnPermissionResultListener() {
            @Override
            public void onAllGranted(String[] strings) {
                if (isTake) {
                    new PopTakePhoto(activity).showPopupWindow();
                } else {
                    // Each image list is capped at 5 in total, e.g. 2 already added leaves
                    // room for 3 more.
                    int aa = 5 - (imgCode == 1026 ? submitImg.getImageAdapter().getList().size() : gridImageAdapter.getList().size());
                    Intent intent = new Intent(activity, ImageSelectorActivity.class);
                    intent.putExtra("max_select_count", aa);
                    // Starts the picker with no preselected images.
                    intent.putStringArrayListExtra("selected", null);
                    startActivityForResult(intent, imgCode);
                }
            }

            @Override
            public void onDeined(String[] strings) {
                Util.t(activity, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
            }
        });
    }

    /**
     * Confirming calls initReset; cancelling does nothing.
     */
    private void showResetDialog() {
        CustomDialog customDialog = new CustomDialog.Builder(this).view().setText("重置后，该页面数据将清空！", "取消", "确定", "").setClickListener(new CustomDialog.IClickListener() {
            @Override
            public void right() {
                initReset();
            }

            @Override
            public void left() {

            }
        }).build();
        customDialog.show();
    }

    /**
     * Loads the subjects for a level ID into eduSubject. With show true, a choice dialog opens
     * with the current subject preselected, or -1 when none is chosen. With show false, the
     * contract's division is applied when a contract is chosen. An empty list or an error shows a
     * toast.
     */
    public void getEduSubject(String educationLevelId, boolean show) {
        showDialog();
        JsonObjectBean o = new JsonObjectBean();
        o.put("educationLevel", educationLevelId);
        RequestUtil.postRequest(this, "/telemarketing/order/add", "/telemarketing/section/divisions_educationlevel", o, true).execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(this) {
            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                eduSubject = response.body().getData();
                if (!eduSubject.isEmpty()) {
                    if (show) {
                        Util.showChooseDialog(CodeUtil.CHOOSE_EDU_SUBJECT, eduSubject, getSupportFragmentManager(), TextUtils.isEmpty(binding.tvEducationSubject.getText().toString()) ? -1 : Integer.parseInt(StringUtil.getChooseId(binding.tvEducationSubject.getText().toString(), eduSubject)));
                    } else {
                        if (contractSelect != null)
                            chooseEduSubject(StringUtil.getChooseList(contractSelect.getEducation_division(), eduSubject));
                    }
                } else {
                    ToastUtils.showShort("暂无学历科类数据");
                }
            }

            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel<List<BottomDialogDataBean>> body) {
                super.onResponseError(code, errorMsg, body);
                hideDialog();
                ToastUtils.showShort(errorMsg);
            }
        });


    }

}
