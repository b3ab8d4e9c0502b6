/*
 * Drives a form screen that creates a course order for a customer, or edits an existing exception
 * order, and sends it through AddOrderPresenter. Picker results and presenter callbacks feed a
 * cascade of choices: top project, project, subject, exam season, class type, then class or stage,
 * plus an education chain of type, level and subject. Each step stores its chosen ids in string
 * fields and clears the steps below it. A chosen contract, and in edit mode the loaded order
 * detail, pre-fill these choices and lock the matching fields. Submitting validates in checkData,
 * uploads any picked images tagged by purpose, and only after the upload finishes builds the
 * request in submit.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderExceptionDetailBean;
import com.ixraria.crm.bean.OrderRemarkBean;
import com.ixraria.crm.bean.PaymentAccount;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.bean.QuickBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.IChooseYesNoListener;
import com.ixraria.crm.callback.OnDiscountCouponCallListener;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.databinding.AddOrderContentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.customercontrol.GiftOrderFragment;
import com.ixraria.crm.util.EditInputFilter;
import com.ixraria.crm.util.FileUploadUtil2;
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
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.ChooseYesNoView;
import com.ixraria.crm.view.DiscountCouponListPop;
import com.ixraria.crm.view.PopOrderAccount;
import com.ixraria.crm.view.PopTakePhoto;
import com.ixraria.crm.view.QRcodeDialog;
import com.ixraria.crm.view.customdialog.CustomDialogImgSelect;
import com.ixraria.crm.view.customdialog.CustomDialogOrderImg;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn2;
import com.ixraria.crm.view.customdialog.CustomQuickSelect;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.view.TimePickerView;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PictureUtil;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;
import com.ixraria.crm.view.imageselector.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.annimon.stream.Collectors;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.TimeUtils;
import androidx.fragment.app.FragmentTransaction;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import com.lzy.okgo.request.base.Request;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Serves as the picker callback (backChooseList), as the view the presenter reports results to
 * (the get...Success methods and checkId callbacks), and as the checked-change listener for the
 * training, education and service radio buttons.
 */
public class AddOrderActivity extends BaseActivity implements IChooseBottomBackListener, AddOrderContract.IAddOrderView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.order_date_text)
    public TextView orderDateText;
    @BindView(R.id.rb_train)
    public RadioButton rbTrain;
    @BindView(R.id.rb_education)
    public RadioButton rbEducation;
    @BindView(R.id.rb_service)
    public RadioButton rbService;
    @BindView(R.id.choose_subject_text)
    public TextView chooseSubjectText;
    @BindView(R.id.choose_season_text)
    public TextView chooseSeasonText;
    @BindView(R.id.choose_class_type_text)
    public TextView chooseClassTypeText;
    @BindView(R.id.choose_class_text)
    public TextView chooseClassText;
    @BindView(R.id.choose_stage_text)
    public TextView chooseStageText;
    @BindView(R.id.open_class_date_text)
    public TextView openClassDateText;
    @BindView(R.id.submit_text)
    public TextView submitText;
    @BindView(R.id.reset_input_text)
    public TextView resetInputText;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.remark_edit)
    public EditText remarkEdit;
    @BindView(R.id.choose_class_enable)
    public ChooseYesNoView chooseClassEnable;
    @BindView(R.id.choose_project_text)
    public TextView chooseProjectText;
    @BindView(R.id.resources_type)
    public ChooseYesNoView resourcesTypeView;
    @BindView(R.id.give_topic)
    public ChooseYesNoView giveTopicView;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.choose_pay_before)
    public ChooseYesNoView choosePayBefore;
    @BindView(R.id.btn_coupon)
    public TextView btnCoupon;
    @BindView(R.id.open_class_layout)
    public LinearLayout openClassLayout;
    @BindView(R.id.do_exam_layout)
    public LinearLayout doExamLayout;
    @BindView(R.id.do_exam_view)
    public ChooseYesNoView doExamView;
    @BindView(R.id.tv_education)
    public TextView tvEducation;
    @BindView(R.id.tv_school)
    public EditText tvSchool;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.tv_receipt_number)
    public EditText tvReceiptNumber;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.rg_history)
    public RadioGroup rgHistory;
    @BindView(R.id.rb_h_true)
    public RadioButton rbHTrue;
    @BindView(R.id.rb_h_false)
    public RadioButton rbHFalse;
    @BindView(R.id.rg_introduce)
    public RadioGroup rgIntroduce;
    @BindView(R.id.rb_introduce_true)
    public RadioButton rbIntroduceTrue;
    @BindView(R.id.rb_introduce_false)
    public RadioButton rbIntroduceFalse;
    @BindView(R.id.rg_train)
    public RadioGroup rgTrain;
    @BindView(R.id.lin_receipt_number)
    public ConstraintLayout linReceiptNumber;
    @BindView(R.id.tv_arrears_money_enable)
    public TextView tvArrearsMoneyEnable;
    @BindView(R.id.lin_time_order)
    public LinearLayout linTimeOrder;
    @BindView(R.id.lin_service_group)
    public LinearLayout linServiceGroup;
    @BindView(R.id.lin_education_group)
    public LinearLayout linEducationGroup;
    @BindView(R.id.lin_train_group)
    public LinearLayout linTrainGroup;
    @BindView(R.id.lin_pay_img)
    public LinearLayout linPayImg;
    @BindView(R.id.lin_unreceive_money)
    public LinearLayout linUnreceiveMoney;
    @BindView(R.id.lin_project)
    public LinearLayout linProject;
    @BindView(R.id.lin_season_select)
    public LinearLayout linSeasonSelect;
    @BindView(R.id.tv_pay_img_ex)
    public TextView tvPayImgEx;
    @BindView(R.id.lin_class)
    public LinearLayout linClass;
    @BindView(R.id.lin_service)
    public LinearLayout linService;
    @BindView(R.id.iv_check_id)
    public ImageView iv_check_id;
    @BindView(R.id.recyclerView_education)
    public RecyclerView recyclerView_education;
    @BindView(R.id.receipt_money_edit)
    public EditText receiptMoneyEdit;
    @BindView(R.id.et_money_end)
    public EditText etMoneyEnd;
    @BindView(R.id.choose_pay_xianshang)
    public ChooseYesNoView choosePayXianshang;
    @BindView(R.id.lin_education_img)
    public LinearLayout lin_img_edu;
    @BindView(R.id.et_idCard)
    public EditText etIdCard;
    @BindView(R.id.et_unit)
    public EditText etUnit;
    /**
     * Request code of the image pick in progress. It is also used to size the pick: 1024 is
     * payment screenshots in gridImageAdapter, 1025 is education images, and 1026 is remark images
     * in the submitImg dialog. It is passed straight to startActivityForResult, so
     * onActivityResult uses the same value to decide which list receives the result.
     */
    public int imgCode = 1024;
    public CustomDialogImgSelect submitImg;
    public GridImageAdapter gridImageAdapter;
    public GridImageAdapter educationImageAdapter;
    /** 课程时间 */
    public TimePickerView openClassDateView;
    /**
     * Kept in a field rather than a local because the confirm and cancel handlers of the custom
     * picker layout run after build() returns and must reach the built picker.
     */
    public TimePickerView orderDateView;
    public boolean isEdit;
    public List<BottomDialogDataBean> projectTypes;
    /**
     * Id strings for the current training selection; an empty string means nothing is chosen. The
     * choose... helpers reset the lower levels whenever a higher level changes, and submit sends
     * these values as they stand.
     */
    public String subjectId = "", seasonId = "", classTypeId = "", classId = "", stageId = "";
    /**
     * intentionTopIds holds the top-level project choice and is also the key for coupon and
     * project-type requests. payIds is read from the payment-method checkboxes just before use.
     * serviceIds is read from the service buttons on submit.
     */
    public String intentionTopIds = "", payIds = "", serviceIds = "";
    /**
     * Season ids chosen in the season-select picker; only chooseSeasonSelect writes it, and submit
     * sends it as examSeason.
     */
    public String selectSeasonId;
    public String projectTypesIds, educationType, educationLevel, educationDivision;
    public CustomerControlBean customerControlBean;
    public List<BottomDialogDataBean> eduTypeList;
    public List<BottomDialogDataBean> eduLevels;
    public List<BottomDialogDataBean> eduSubject = new ArrayList<>();
    public OrderRemarkBean orderRemarkBean;
    public Dialog loadDialog;
    public OrderExceptionDetailBean detailBean;
    public CustomQuickSelect quickSelect;
    /**
     * A null classList or stageList makes the class and stage clicks report that data is still
     * loading. An empty list makes them report that there is no data.
     */
    public List<BottomDialogDataBean> seasonList, stageList, classTypeList;
    public List<AddOrderClassOfServiceBean> othersServiceList;
    public List<BottomDialogDataBean> selectProjectTop;
    public List<BottomDialogDataBean> intentList, classList;
    public List<BottomDialogDataBean> subjectList = new ArrayList<>();
    /**
     * Latest year parsed from the season-select text by its watcher in setListener, or 0 when none
     * could be parsed. chooseOrderDate uses it to bound the order-date range.
     */
    public int seasonYear = 0;
    public List<BottomDialogDataBean> schoolYear, payTypes, payServices;
    public DiscountCouponListPop discountCouponListPop;
    public GiftOrderFragment giftOrderFragment;
    /**
     * Coupon picked in the coupon popup, or null. The balance calculations and checkData read it
     * at the moment they run.
     */
    public DiscountCouponBean selectCouponBean;
    public List<DiscountCouponBean> couponBeans;
    public List<ContractCustom> contractCustoms;
    /**
     * Contract the order is based on. While it is set, most choose... helpers lock the field they
     * fill so the contract's values cannot be changed by hand.
     */
    public ContractCustom contractSelect;
    /**
     * Held so chooseContract can remove the previous watcher before adding a new one. Otherwise
     * two watchers would write the balance field after a second contract choice.
     */
    private TextWatchM contractMoneyWatcher;
    /**
     * Local path of a newly taken or picked contract image. contractUrl holds the uploaded or
     * previously stored URLs that are actually sent.
     */
    public String contractImg = null;
    public List<String> contractUrl, payUrls, submitUrls, eduUrls;
    public AddOrderContentLayoutBinding binding;
    public List<RadioButton> rbList;
    /**
     * Set only by a tap on the receipt-account field, so getAccountOk opens the account popup for
     * that tap and not for the account request made during initView.
     */
    public boolean isClickSk = false;
    /**
     * Exam province id from the area picker; -1 means none was picked. checkData also accepts
     * existing province text in its place.
     */
    public int examProvince = -1;
    public List<BottomDialogDataBean> contractBottoms;
    public Boolean isXianshang = false;
    public AddOrderPresenter addOrderPresenter;
    public List<PaymentAccount> paymentAccounts = new ArrayList<>();

    /**
     * Makes the dynamically added service buttons act as a single choice. serviceIds is refreshed
     * from the current checks first, then every button in rbList is unchecked by hand, and only
     * the one at index is checked again.
     */
    private void changeStatus(int index) {
        serviceIds = StringUtil.initServiceIds(binding.conTypeService, othersServiceList);
        binding.conTypeService.clearCheck();
        for (RadioButton radioButton : rbList) {
            radioButton.setChecked(false);
        }
        rbList.get(index).setChecked(true);
    }

    /**
     * An empty checks list leaves the class text and classId untouched; only a non-empty list
     * changes them. Class and stage are exclusive, so picking classes clears the stage text and
     * stageId.
     */
    private void chooseClassBack(List<BottomDialogDataBean> checks) {
        if (!ObjectUtils.isEmpty(contractSelect) && !contractSelect.getTrain_class().isEmpty())
            ViewUtil.setTextEnableFalse(chooseClassText);
        if (!ObjectUtils.isEmpty(checks)) {
            chooseClassText.setText(StringUtil.getChooseListString(checks));
            chooseStageText.setText("");
            stageId = "";
            classId = StringUtil.getIdString(checks);
        }
    }

    /**
     * Clears class and stage, because both depend on the class type. Classes are requested only
     * once subject, season and class type are all non-empty. The last argument is 1 when the
     * online-course option is not checked and 0 when it is.
     */
    private void chooseClassTypeBack(List<BottomDialogDataBean> chooseList) {
        if (!ObjectUtils.isEmpty(contractSelect))
            ViewUtil.setTextEnableFalse(chooseClassTypeText);
        chooseClassTypeText.setText(StringUtil.getChooseListString(chooseList));
        chooseClassText.setText("");
        chooseStageText.setText("");
        classId = "";
        stageId = "";
        classTypeId = StringUtil.getIdString(chooseList);
        if (!TextUtils.isEmpty(subjectId) && !TextUtils.isEmpty(seasonId) && !TextUtils.isEmpty(classTypeId)) {
            // Example: subject "5", season "3" and class type "0" with online checked calls
            // getClassData("5", "3", "0", 0). getClassSuccess then stores the result in classList.
            addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, !binding.include.rbCourseOnline.isChecked() ? 1 : 0);
        }
    }

    /**
     * Fills the form from the chosen contract. It switches off the "pay before class" mode, checks
     * the order-type radio from the contract ("1" training, "2" education, anything else service),
     * and locks those radios and the balance field. It puts the contract's full amount into the
     * received field with a balance of 0, then copies the education fields.
     */
    private void chooseContract(ContractCustom contractSelect) {
        ContractCustom contractCustom = contractSelect;
        this.contractSelect = contractCustom;
        binding.custom.tvProtocol.setText(contractCustom.getContract_name());
        choosePayBefore.setLeftYesNo(false);
        choosePayBefore.setEnabled(false);
        rgTrain.check((
                "1".equals(this.contractSelect.getOrder_type()) ? rbTrain : "2".equals(this.contractSelect.getOrder_type()) ? rbEducation : rbService).getId());
        ViewUtil.setTextEnableFalse(rbTrain, rbEducation, rbService, binding.etMoneyEnd);
        // Contract total captured once here; the watcher below computes every later balance
        // against this value, not against the current contract.
        double money = Double.valueOf(this.contractSelect.getAll_money());
        binding.receiptMoneyEdit.setText(StringUtil.doubleFormat(money));
        binding.etMoneyEnd.setText("0");
        binding.tvEducationYear.setText("0".equals(this.contractSelect.getEducation_systme()) ? "" : this.contractSelect.getEducation_systme());
        binding.tvSchool.setText(this.contractSelect.getEducation_school_name());
        binding.tvJob.setText(this.contractSelect.getEducation_major());
        if (contractMoneyWatcher != null) {
            binding.receiptMoneyEdit.removeTextChangedListener(contractMoneyWatcher);
        }
        // Balance = contract total − (typed received + coupon amount), shown as 0 once that sum
        // passes the total. Example: total 1000 and coupon 100; typing 600 gives 300, while typing
        // 950 gives 1050 > 1000 and so 0. An empty field gives 1000 − 100 = 900.
        contractMoneyWatcher = new TextWatchM() {


            @Override
            public void afterTextChanged(Editable s) {
                String money1 = s.toString().trim();
                // The coupon is read on each text change, so choosing a coupon later changes the
                // balance only at the next edit of the received amount.
                double youhuiMoney = selectCouponBean == null ? 0 : selectCouponBean.couponMoney;
                if (TextUtils.isEmpty(money1)) {
                    binding.etMoneyEnd.setText(StringUtil.doubleFormat(money - youhuiMoney));
                    return;
                }
                // Any parse failure is swallowed, leaving the balance field as it was.
                try {
                    String moneyString = binding.receiptMoneyEdit.getText().toString();
                    Double aDouble = !TextUtils.isEmpty(moneyString) ? Double.valueOf(moneyString) : 0;
                    //支付金额不能大于合同金额
                    Double aDouble1 = aDouble + youhuiMoney;
                    if (aDouble1 <= money) {
                        binding.etMoneyEnd.setText(StringUtil.doubleFormat(money - aDouble1));
                    } else {
                        binding.etMoneyEnd.setText("0");
                    }
                } catch (Exception e) {

                }
            }
        };
        binding.receiptMoneyEdit.addTextChangedListener(contractMoneyWatcher);
    }

    /**
     * Only the first choice is used. The level id is found again by looking its display name up in
     * eduLevels. The subject text is cleared because the available subjects depend on the level.
     */
    private void chooseEduLevel(List<BottomDialogDataBean> checks) {
        if (contractSelect != null && !contractSelect.getEducation_level().isEmpty())
            ViewUtil.setTextEnableFalse(binding.tvEducationSubject);
        binding.tvEducation.setText(checks.get(0).getName());
        tvEducation.setText(checks.get(0).getName());
        educationLevel = StringUtil.getChooseId(binding.tvEducation.getText().toString(), eduLevels);
        binding.tvEducationSubject.setText("");
    }

    /**
     * Only the first choice is used; the division id is looked up by name in eduSubject, so that
     * list must already hold the subjects just shown.
     */
    private void chooseEduSubject(List<BottomDialogDataBean> checks) {
        if (contractSelect != null && !contractSelect.getTrain_subject().isEmpty())
            ViewUtil.setTextEnableFalse(binding.tvEducationSubject);
        checks.toString();
        if (checks != null && checks.size() > 0) {
            binding.tvEducationSubject.setText(checks.get(0).getName());
            educationDivision = StringUtil.getChooseId(binding.tvEducationSubject.getText().toString(), eduSubject);
        }
    }

    /**
     * Rebuilds eduLevels from the child lists of the chosen types and clears the level and subject
     * texts. educationType comes from the first chosen type only, and checks must not be empty.
     */
    private void chooseEduType(List<BottomDialogDataBean> checks) {
        if (contractSelect != null && !contractSelect.getIntention().isEmpty())
            ViewUtil.setTextEnableFalse(binding.tvEducationType);
        binding.tvEducation.setText("");
        binding.tvEducationSubject.setText("");
        eduLevels = new ArrayList<>();
        for (BottomDialogDataBean eduLevel : checks) {
            eduLevels.addAll(eduLevel.getList());
        }
        educationType = String.valueOf(checks.get(0).getId());
        binding.tvEducationType.setText(StringUtil.getChooseListString(checks));
    }

    /**
     * Lets the user pick the course expiry date. The range starts today and ends at a bound that
     * depends on the mode. An order date is required unless the form is in "pay before class"
     * mode.
     */
    private void chooseOpenDate() {
        //判断是否选择了订单有效期
        if (!TextUtils.isEmpty(orderDateText.getText().toString()) || choosePayBefore.getLeftYesOrNo()) {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // In "pay before class" mode the end of the range is the order-date text at midnight,
            // parsed by TimeUtils.string2Millis.
            if (choosePayBefore.getLeftYesOrNo()) {
                endDate.setTimeInMillis(TimeUtils.string2Millis(orderDateText.getText().toString() + " 00:00:00"));
            } else {
                DateUtils dateUtils = new DateUtils();
                long stamp = dateUtils.dateToStamp(orderDateText.getText().toString());
                // Otherwise, when DateUtils.getYearExceed returns true for now and the order date,
                // the end is capped at one year from today. If not, the range ends on the order
                // date itself.
                boolean b = dateUtils.getYearExceed(System.currentTimeMillis(), stamp);
                if (b) {
                    endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
                } else {
                    endDate.setTime(new Date(dateUtils.dateToStamp(orderDateText.getText().toString())));
                }
            }
            // The confirm handler writes the picked date text straight into the open-class date
            // field.
            openClassDateView = new TimePickerBuilder(this, (date, v) -> {
                openClassDateText.setText(date);
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom, v -> {
                        TextView ivCancel = v.findViewById(R.id.sure_text);
                        TextView cancel = v.findViewById(R.id.cancel_text);
                        // The custom layout supplies its own confirm and cancel views. Confirm
                        // calls returnData, which delivers the date to the builder's callback
                        // above, and then dismisses the picker.
                        ivCancel.setOnClickListener(v1 -> {
                            openClassDateView.returnData();
                            openClassDateView.dismiss();
                        });
                        cancel.setOnClickListener(v12 -> openClassDateView.dismiss());
                    })
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor))
                    .build();
            openClassDateView.show();

        } else {
            ToastUtils.showShort("请先选择订单有效期");

        }
    }

    /**
     * Fetches the province list from /organization/area/get_levels, parses it into AreaBean
     * objects and shows it in a one-column picker. A failure only shows the message.
     */
    private void chooseOrderCity() {
        new MyHttpUtil().getDataNotSame(AddOrderActivity.this, "/telemarketing/order/add", "/organization/area/get_levels", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                List<AreaBean> yearBeans = new Gson().fromJson(result, new TypeToken<List<AreaBean>>() {
                }.getType());
                getAreaList(yearBeans);
            }

            @Override
            public void onFail(String message) {
                showMsg(message);
            }
        });

    }

    /**
     * The picker rows are built from list in the same order, so the selected index options1 maps
     * straight back to the AreaBean. Its id becomes examProvince and its name fills the exam-city
     * text.
     */
    public void getAreaList(List<AreaBean> list) {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, (options1, options2, option3, v) -> {
            examProvince = list.get(options1).id;
            binding.tvExamCity.setText(list.get(options1).name);
        });
        optionsPickerBuilder.setContentTextSize(16);
        optionsPickerBuilder.setSubmitColor(getResources().getColor(R.color.themeColor));
        optionsPickerBuilder.setCancelColor(getResources().getColor(R.color.color999));
        optionsPickerBuilder.setBgColor(getResources().getColor(R.color.white));


        OptionsPickerView pickerView = optionsPickerBuilder.build();
        List<String> cityBeans = new ArrayList<>();
        Stream.of(list).forEach(t -> {
            cityBeans.add(t.name);
        });
        pickerView.setPickerData(cityBeans);
        pickerView.show();
    }

    /**
     * The order-date range depends on seasonYear. With no season year it runs from today to the
     * same day five years on. With a season year it covers that year only: from today when it is
     * the current year, otherwise from January 1. It always ends on December 31.
     */
    private void chooseOrderDate() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // A season year already in the past blocks the picker with a toast asking for another
        // usable season. Example: current year Y with seasonYear Y − 1 returns here.
        if (this.seasonYear != 0 && startDate.get(Calendar.YEAR) > this.seasonYear) {
            ToastUtils.showShort("请添加其他可学考季");
            return;
        }
        if (this.seasonYear == 0) {
            endDate.set(endDate.get(Calendar.YEAR) + 5, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        } else {
            boolean eq = Calendar.getInstance().get(Calendar.YEAR) == this.seasonYear;
            startDate.set(this.seasonYear, eq ? startDate.get(Calendar.MONTH) : Calendar.JANUARY, eq ? startDate.get(Calendar.DAY_OF_MONTH) : 1);
            endDate.set(this.seasonYear, Calendar.DECEMBER, 31);
        }
        // Picking a date also resets the open-class date. It is set to the same date only for
        // training or education orders and left blank otherwise, and the order date field always
        // receives it.
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
            openClassDateText.setText("");
            if (binding.rbEducation.isChecked() || binding.rbTrain.isChecked()) {
                openClassDateText.setText(date);
            }
            orderDateText.setText(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    TextView ivCancel = v.findViewById(R.id.sure_text);
                    TextView cancel = v.findViewById(R.id.cancel_text);
                    ivCancel.setOnClickListener(v1 -> {
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });
                    cancel.setOnClickListener(v12 -> orderDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor))
                .build();
        orderDateView = timePickerView;
        orderDateView.show();
    }

    /**
     * Rebuilds subjectList from the child lists of the chosen projects. It then calls
     * chooseSubjectBack with an empty list, which clears the subject and everything below it
     * before the project text is shown.
     */
    private void chooseProjectBack(List<BottomDialogDataBean> checks) {
        if (contractSelect != null && !contractSelect.getIntention().isEmpty())
            ViewUtil.setTextEnableFalse(chooseProjectText);
        subjectList = new ArrayList<>();
        for (BottomDialogDataBean projectType : checks) {
            subjectList.addAll(projectType.getList());
        }
        chooseSubjectBack(new ArrayList<>());
        chooseProjectText.setText(StringUtil.getChooseListString(checks));
    }

    /**
     * Changing the top project resets the whole chain below it. Project types are cleared at once
     * through getProjectTypeSuccess(null) and requested again for the new ids, the second-level
     * project is cleared, and coupons are reloaded, since both requests are keyed by
     * intentionTopIds.
     */
    private void chooseProjectTop(List<BottomDialogDataBean> checks) {
        if (contractSelect != null && !contractSelect.getIntention().isEmpty())
            ViewUtil.setTextEnableFalse(tvProject);
        selectProjectTop = checks;
        intentionTopIds = StringUtil.getIdString(checks);
        tvProject.setText(StringUtil.getChooseListString(checks));
        getProjectTypeSuccess(null);
        addOrderPresenter.getProjectType(intentionTopIds);
        chooseProjectBack(new ArrayList<>());
        addOrderPresenter.getCoupon(intentionTopIds, customerControlBean.getPhone());
    }

    /**
     * Without a contract season, a new season clears class type, class and stage and replaces
     * their lists with empty ones. The class and stage clicks then report "no data" instead of
     * "loading". With a contract season only the text is locked.
     */
    private void chooseSeasonBack(List<BottomDialogDataBean> checks) {

        //置空内容
        if (ObjectUtils.isEmpty(contractSelect) || ObjectUtils.isEmpty(contractSelect.getTrain_exam_season())) {
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            chooseStageText.setText("");
            classList = new ArrayList<>();
            stageList = new ArrayList<>();
            classTypeId = "";
            classId = "";
            stageId = "";
        } else {
            ViewUtil.setTextEnableFalse(chooseSeasonText);
        }

        chooseSeasonText.setText(StringUtil.getChooseListString(checks));
        seasonId = StringUtil.getIdString(checks);
    }

    /**
     * Writes the season choice into both season texts and selectSeasonId. It clears the order date
     * because the season text's watcher recomputes seasonYear, which changes the range the order
     * date must lie in.
     */
    private void chooseSeasonSelect(List<BottomDialogDataBean> checks) {
        binding.tvSeasonSelect.setText(StringUtil.getChooseListString(checks));
        binding.include.chooseSeasonText.setText(StringUtil.getChooseListString(checks));
        selectSeasonId = StringUtil.getIdString(checks);
        binding.orderDateText.setText("");
    }

    /**
     * Service ids are 1-based positions among the service buttons: id 3 checks the child at index
     * 2. With a contract intention every service button is locked, using the service list from
     * Constant.
     */
    private void chooseService(List<BottomDialogDataBean> list) {
        serviceIds = StringUtil.getIdString(list);
        tvService.setText(StringUtil.getChooseListString(list));
        for (BottomDialogDataBean bottomDialogDataBean : list) {
            ((CompoundButton) binding.conTypeService.getChildAt(bottomDialogDataBean.getId() - 1)).setChecked(true);
        }
        if (contractSelect != null && !contractSelect.getIntention().isEmpty()) {
            for (BottomDialogDataBean bottomDialogDataBean : new Constant().getServiceType()) {
                ViewUtil.setTextEnableFalse(((CompoundButton) binding.conTypeService.getChildAt(bottomDialogDataBean.getId() - 1)));
            }
        }

    }

    /**
     * A null result is ignored. Stage and class are exclusive, so a stage choice clears class type
     * and class along with their ids.
     */
    private void chooseStageBack(List<BottomDialogDataBean> checks) {
        if (checks != null) {
            chooseStageText.setText(StringUtil.getChooseListString(checks));
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            classId = "";
            classTypeId = "";
            stageId = StringUtil.getIdString(checks);
        }
    }

    /**
     * Clears class type and class; because chooseClassTypeBack runs while classTypeId is being
     * emptied, no class request is made here. Seasons are fetched once. After that the stored list
     * is handed to getSeasonSuccess again, so a contract's season pre-selection runs again for the
     * new subject.
     */
    private void chooseSubjectBack(List<BottomDialogDataBean> checks) {
        if (contractSelect != null && !contractSelect.getTrain_subject().isEmpty()) {
            ViewUtil.setTextEnableFalse(chooseSubjectText);
            chooseClassEnable.setEnabled(false);
        }
        chooseSubjectText.setText(StringUtil.getChooseListString(checks));
        chooseClassTypeBack(new ArrayList<>());
        chooseClassBack(new ArrayList<>());
        subjectId = StringUtil.getIdString(checks);
        if (ObjectUtils.isEmpty(seasonList))
            addOrderPresenter.getSeasonData(new JSONObject());
        else getSeasonSuccess(seasonList);
    }

    /**
     * Called from both initDetail and getIntentSuccess. It needs the order detail and the
     * education type list, so whichever of those arrives last fills in the education fields. The
     * level name is found by matching the order's level id against the flattened levels.
     */
    private void editChangeEduType() {
        if (isEdit && eduTypeList != null && detailBean != null) {
            OrderExceptionDetailBean.FinanceOrderBean financeOrder = detailBean.getFinanceOrder();
            //设置学历数据
            binding.tvEducationType.setText(financeOrder.getEducationTypeName());
            binding.tvEducationSubject.setText(financeOrder.getEducationDivisionName());
            binding.tvEducationYear.setText("0".equals(financeOrder.getEducationSystme()) ? "" : financeOrder.getEducationSystme());

            educationType = String.valueOf(financeOrder.getEducationType());
            educationLevel = String.valueOf(financeOrder.getEducationLevel());
            educationDivision = String.valueOf(financeOrder.getEducationDivision());

            List<BottomDialogDataBean> eduTypeList = StringUtil.getChooseList("" + financeOrder.getEducationType(), this.eduTypeList);
            eduLevels = new ArrayList<>();
            for (BottomDialogDataBean eduLevel : eduTypeList) {
                eduLevels.addAll(eduLevel.getList());
            }

            for (BottomDialogDataBean eduLevel : eduLevels) {
                if (eduLevel.getId() == Integer.valueOf(financeOrder.getEducationLevel())) {
                    binding.tvEducation.setText(eduLevel.getName());
                }
            }
        }
    }

    /**
     * Needs rbList, which getClassOfProject builds, and the order detail, so it is called from
     * both places. Example: otherService "2,5" appends "2,5," to serviceIds and checks the buttons
     * at indexes 1 and 4. Empty parts are skipped and parse errors are only logged.
     */
    private void editChangeService() {
        if (isEdit && rbList != null && detailBean != null) {
            String[] split = detailBean.getFinanceOrder().getOtherService().split(",");
            for (String s : split) {
                for (BottomDialogDataBean payService : payServices) {
                    try {
                        if (s.isEmpty()) {
                            continue;
                        }
                        if (payService.getId() == Integer.parseInt(s)) {
                            serviceIds += payService.getId() + ",";
                            ((CompoundButton) binding.conTypeService.getChildAt(Integer.parseInt(s) - 1)).setChecked(true);
                        }
                    } catch (Exception e) {
                        LogUtils.d("转换异常");
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when the open-class section is shown and the exam section hidden. Otherwise it
     * returns the exam yes/no choice as 1 or 0. submit sends the value as isAudition.
     */
    private int getAudition() {
        if (openClassLayout.getVisibility() == View.VISIBLE && doExamLayout.getVisibility() == View.GONE) {
            return 0;
        } else {
            return doExamView.getLeftYesOrNo() ? 1 : 0;
        }
    }

    /**
     * Asks for camera and storage permissions before any image action. With isTake the photo popup
     * opens; otherwise the image selector opens with a limit of five images per list minus those
     * already chosen. Example: two payment screenshots allow three more. Any other imgCode gets a
     * limit of one.
     */
    private void getPermission(Activity activity, boolean isTake) {

        new RTPermission.Builder()
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(activity, new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] permissions) {
                        if (isTake) {
                            new PopTakePhoto(activity).showPopupWindow();
                        } else {
                            int maxSelectNum;
                            if (imgCode == 1025) {
                                maxSelectNum = 5 - educationImageAdapter.getList().size();
                            } else {
                                if (imgCode == 1024) {
                                    maxSelectNum = 5 - gridImageAdapter.getList().size();
                                } else if (imgCode != 1026) {
                                    maxSelectNum = 1;
                                } else {
                                    maxSelectNum = 5 - submitImg.getImageAdapter().getList().size();
                                }
                            }
                            startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                                            .putExtra("max_select_count", maxSelectNum)
                                            .putStringArrayListExtra("selected", null),
                                    imgCode);
                        }
                    }

                    @Override
                    public void onDeined(String[] permissions) {
                        Util.t(activity, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
                    }
                });
    }

    /**
     * Adds the two class types with ids 0 and 1. initDetail rebuilds the class-type text by
     * checking whether classTypeId contains "0" or "1".
     */
    public static void initClassTypeList(List<BottomDialogDataBean> list) {
        for (int i = 0; i < 2; i++) {
            BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean();
            bottomDialogDataBean.setId(i);
            bottomDialogDataBean.setName(i == 0 ? "单科班" : "非单科班");
            list.add(bottomDialogDataBean);
        }
    }

    /**
     * Fills every field from the loaded order detail. It runs after the detail request and again
     * when the form is reset in edit mode. Customer identity fields are always locked, and how
     * much else stays editable depends on the order's exception state.
     */
    private void initDetail() {
        OrderExceptionDetailBean.FinanceOrderBean financeOrder = detailBean.getFinanceOrder();
        OrderExceptionDetailBean.ClassifyBean classify = detailBean.getClassify();
        projectTypesIds = classify == null ? "" : detailBean.getClassify().getIdX() + "";
        binding.tvProjectType.setText(detailBean.getClassify() == null ? "" : detailBean.getClassify().getName());
        binding.tpRemarkReceipt.setText(detailBean.getReceiptRemark());
        // Payment-method ids are 1-based positions among the payment checkboxes, so id 1 checks
        // the first child. Empty parts are skipped and parse errors are logged.
        String[] payIds = detailBean.getPaymentMethod().split(",");
        for (String payId : payIds) {
            try {
                if (payId.isEmpty()) continue;
                ((CompoundButton) binding.includePay.conTypeCheck.getChildAt(Integer.parseInt(payId) - 1)).setChecked(true);
            } catch (Exception e) {
                LogUtils.d("转换异常，支付方式");
            }
        }
        ViewUtil.setTextEnableFalse(binding.custom.customerNameEdit, binding.custom.phoneText, binding.custom.customerWechatEdit, binding.custom.etIdCard, binding.custom.etUnit);
        binding.custom.tvWechatEnable.setVisibility(View.VISIBLE);
        // Exception state 2 keeps the money fields, payment methods and screenshot grid editable.
        // States 1 and 2 keep the pay-before switch and the order-type radios editable. Any other
        // state locks both groups.
        boolean b = detailBean.getExceptionState() == 2;
        boolean b1 = detailBean.getExceptionState() == 2 || detailBean.getExceptionState() == 1;
        LogUtil.d("订单状态：" + detailBean.getExceptionState());
        if (!b) {
            ViewUtil.setTextEnableFalse(binding.etMoneyEnd, binding.receiptMoneyEdit, binding.tvReceiptNumber);
            for (int i = 0; i < binding.includePay.conTypeCheck.getChildCount(); i++) {
                binding.includePay.conTypeCheck.getChildAt(i).setEnabled(false);
                ((CompoundButton) binding.includePay.conTypeCheck.getChildAt(i)).setTextColor(ContextCompat.getColor(getcontext(), R.color.color999));
            }
            binding.recyclerView.setEnabled(false);
        }
        if (!b1) {
            binding.choosePayBefore.setEnabled(false);
            for (int i = 0; i < binding.rgTrain.getChildCount(); i++) {
                binding.rgTrain.getChildAt(i).setEnabled(false);
            }
        }
        editChangeService();
        choosePayXianshang.setLeftYesNo(detailBean.getIsOnlinePay());
        receiptMoneyEdit.setText(StringUtil.doubleFormat(financeOrder.getReceivedMoney()));
        etMoneyEnd.setText(StringUtil.doubleFormat(financeOrder.getUnreceivedMoney()));
        binding.custom.customerNameEdit.setText(financeOrder.getUserName());
        binding.custom.phoneText.setText(String.valueOf(financeOrder.getUserPhone()));
        // The coupon request uses intentionTopIds as it stands before the switch below copies the
        // order's intention ids for training orders.
        addOrderPresenter.getCoupon(intentionTopIds, String.valueOf(financeOrder.getUserPhone()));
        binding.custom.customerWechatEdit.setText(financeOrder.getWeChat());
        etIdCard.setText(financeOrder.getIdCard());
        etUnit.setText(financeOrder.getCompany());
        // The ids are copied before the switch, so the class request in the training branch sees
        // the order's subject, season and class type.
        subjectId = detailBean.getSubjectIds();
        seasonId = detailBean.getExamSeasonIds();
        classTypeId = detailBean.getClassTypeIds();
        classId = detailBean.getClassIds();
        // The order type codes match the formula in checkData and submit: 1 training, 2 education,
        // 3 service, 4 pay before class.
        switch (financeOrder.getOrderType()) {
            case 1:
                choosePayBefore.setLeftYesNo(false);
                rgTrain.check(rbTrain.getId());
                intentionTopIds = detailBean.getIntentionIds();
                tvProject.setText(detailBean.getFinanceOrder().getIntentionNames());
                chooseProjectText.setText(detailBean.getFinanceOrder().getIntentionNames());
                chooseSubjectText.setText(detailBean.getSubjectNames());
                chooseSeasonText.setText(detailBean.getExamSeasonNames());
                binding.tvSeasonSelect.setText(detailBean.getExamSeasonNames());
                chooseClassText.setText(detailBean.getClassNames());
                examProvince = detailBean.getExamProvince();
                binding.tvExamCity.setText(detailBean.getExamProvinceName());
                // A class type of 1 or more loads the classes (when class types are set) and the
                // stages for the order's subjects and seasons, so the class and stage pickers have
                // data in edit mode.
                if (financeOrder.getClassType() >= 1) {
                    if (!TextUtils.isEmpty(classTypeId)) {
                        addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, !binding.include.rbCourseOnline.isChecked() ? 1 : 0);
                    }
                    addOrderPresenter.getStageData(detailBean.getSubjectIds(), detailBean.getExamSeasonIds());
                }
                break;
            case 2:
                choosePayBefore.setLeftYesNo(false);
                examProvince = detailBean.getExamProvince();
                binding.tvExamCity.setText(detailBean.getExamProvinceName());
                // The education radio is checked 200 ms later on the radio group's queue, not at
                // once, so its checked-change handling runs after the rest of initDetail.
                rgTrain.postDelayed(() -> rgTrain.check(rbEducation.getId()), 200);
                break;
            case 3:
                choosePayBefore.setLeftYesNo(false);
                rgTrain.check(rbService.getId());
                break;
            case 4:
                choosePayBefore.setLeftYesNo(true);
                break;
        }
        rgHistory.check((detailBean.getIsHistoryBalancePayment() == 0 ? rbHFalse : rbHTrue).getId());
        tvReceiptNumber.setText(detailBean.getPaymentAccount());
        remarkEdit.setText(detailBean.getSaleRemark());
        resourcesTypeView.setLeftYesNo(detailBean.getRecordType() == 1);

        giveTopicView.setLeftYesNo(detailBean.getIsSentTopic() == 1);
        // Example: class type ids "0,1" give the text "单科班,非单科班," with a trailing comma.
        String classTypes = "";
        if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("0"))
            classTypes += "单科班,";
        if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("1"))
            classTypes += "非单科班,";
        chooseClassTypeText.setText(classTypes);
        orderDateText.setText(financeOrder.getExpiryTime());
        openClassDateText.setText(detailBean.getExpireDate());
        tvSchool.setText(financeOrder.getEducationSchool());
        tvJob.setText(financeOrder.getEducationMajor());
        editChangeEduType();
        // Subject names and ids are paired by position, so both strings must hold the same number
        // of parts. The rebuilt entries go to subjectList for training orders and to eduSubject
        // for education orders.
        if (!ObjectUtils.isEmpty(detailBean.getSubjectNames())) {
            String[] subjectArray = detailBean.getSubjectNames().split(",");
            String[] subjectIdArray = detailBean.getSubjectIds().split(",");
            for (int i = 0; i < subjectArray.length; i++) {
                BottomDialogDataBean b2 = new BottomDialogDataBean();
                b2.setName(subjectArray[i]);
                b2.setId(Integer.parseInt(subjectIdArray[i]));
                if (financeOrder.getOrderType() == 1) {
                    subjectList.add(b2);
                } else if (financeOrder.getOrderType() == 2) {
                    eduSubject.add(b2);
                }
            }
        }
        // Each stored payment screenshot URL is appended and the grid refreshed, so these URLs are
        // later sent again through the same upload path as new picks.
        for (OrderExceptionDetailBean.PaymentUrlBean paymentUrlBean : detailBean.getPaymentUrl()) {
            gridImageAdapter.getData().add(paymentUrlBean.getPie_url());
            gridImageAdapter.setNewData(gridImageAdapter.getList());
        }
        for (OrderExceptionDetailBean.PaymentUrlBean paymentUrlBean : detailBean.getRemarkImages()) {
            submitImg.getImageAdapter().getData().add(paymentUrlBean.getPie_url());
            submitImg.getImageAdapter().setNewData(submitImg.getImageAdapter().getList());
        }
        // The class type doubles as the child index in the course radio group; 0 leaves the group
        // unchanged.
        if (detailBean.getFinanceOrder().getClassType() > 0) {
            binding.include.rgCourse.check(binding.include.rgCourse.getChildAt(detailBean.getFinanceOrder().getClassType()).getId());
        }
        binding.rgIntroduce.check((detailBean.getFinanceOrder().getTransferIntroduction() == 0 ? binding.rbIntroduceFalse : binding.rbIntroduceTrue).getId());
        if (financeOrder.getIsOpenCourse() == 0) {
            binding.include.linOpen.setVisibility(View.GONE);
            chooseClassEnable.setLeftYesNo(false);
        } else {
            binding.include.linOpen.setVisibility(View.VISIBLE);
            chooseClassEnable.setLeftYesNo(true);
        }
        // The stored contract URL is kept so submit sends it again unless a new contract image
        // replaces it during the upload.
        contractUrl = Collections.singletonList(detailBean.getContractUrl());
        binding.custom.tvProtocolTake.setText("重新拍摄");
        // The customer's contracts are requested so getContractMineSuccess can match the order's
        // contract id and restore contractSelect.
        addOrderPresenter.getContractMine(String.valueOf(detailBean.getFinanceOrder().getUserPhone()), 1, -1, -1, -1);
        // The season label is rebuilt from ids only when seasons are already loaded. Otherwise the
        // names from the detail set above stay.
        if (seasonList != null && seasonList.size() > 0) {
            List<BottomDialogDataBean> chooseList = StringUtil.getChooseList(detailBean.getExamSeasonIds(), seasonList);
            String chooseListString = StringUtil.getChooseListString(chooseList);
            binding.tvSeasonSelect.setText(chooseListString);
        }
    }

    /**
     * Shared setup for an image grid: the adapter starts empty and is shown three per row. Tapping
     * an image previews the whole list, the remove icon deletes the item at that position, and the
     * select cell hands the click to onClickListener.
     */
    public static void initImgSelect(Activity contextActivity, RecyclerView recyclerView, GridImageAdapter gridImageAdapter, View.OnClickListener onClickListener) {
        gridImageAdapter.setNewData(new ArrayList<>());
        recyclerView.setAdapter(gridImageAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(contextActivity, 3));
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image://预览
                    List<Image> images = Stream.of(gridImageAdapter.getList())
                            .map(url -> new Image(url, 0, url, true)).collect(Collectors.toList());
                    PreviewActivity.openActivity(contextActivity, new ArrayList<>(images), -1, false, false);
                    break;
                case R.id.iv_remove://移除
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                case R.id.iv_select://选择
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                    break;
            }

        });
    }

    /**
     * Returns 1 when the online-payment switch is on and 0 otherwise. submit sends the value as
     * isOnlinePay.
     */
    private int isOnlinePay() {
        if (choosePayXianshang.getLeftYesOrNo()) {
            return 1;
        }

        return 0;
    }

    /**
     * Collects every image with a tag (pay, submit, edu and, when present, contract) and uploads
     * them in one batch. First a file token is requested. Once it arrives, the tagged files are
     * posted, each reported path is collected, and OnComplete sorts the paths by tag and calls
     * submit.
     */
    private void postImg() {
        // 按用途打标签后统一上传，完成后再按标签分拣网络地址
        List<FileBean> addFilePath = Stream.of(gridImageAdapter.getList()).map(t -> {
            return new FileBean("pay", t);
        }).toList();
        addFilePath.addAll(Stream.of(submitImg.getImageAdapter().getList()).map(t -> {
            return new FileBean("submit", t);
        }).toList());
        addFilePath.addAll(Stream.of(educationImageAdapter.getList()).map(t -> {
            return new FileBean("edu", t);
        }).toList());
        if (contractImg != null && !TextUtils.isEmpty(contractImg)) {
            addFilePath.add(new FileBean("contract", contractImg));
        }
        // The result lists are recreated on each upload so a retried submit does not send URLs
        // twice. An already uploaded contract URL is kept unless a new contract image is uploaded.
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        eduUrls = new ArrayList<>();
        contractUrl = !TextUtils.isEmpty(contractImg) || contractUrl == null ? new ArrayList<String>() : contractUrl;
        FileUploadUtil2 fileUpload = new FileUploadUtil2(this);
        fileUpload.getFileToken();
        List<FileBean> netPathList = new ArrayList<>();
        fileUpload.setOnClickListener(new OnClickFileListener() {

            @Override
            public void OnFileToken(PostFileBean bean) {
                fileUpload.postFileBean(bean, addFilePath);
            }

            @Override
            public void OnFilePath(FileBean path) {
                LogUtil.d("postImage path:" + new Gson().toJson(path));
                netPathList.add(path);
            }

            @Override
            public void OnComplete() {
                // Each returned path goes back to its list by tag; an unknown tag maps to code -1
                // and is dropped.
                for (FileBean fileBean : netPathList) {
                    int code = -1;
                    switch (fileBean.getTag()) {
                        case "pay":
                            code = 0;
                            break;
                        case "submit":
                            code = 1;
                            break;
                        case "contract":
                            code = 2;
                            break;
                        case "edu":
                            code = 3;
                            break;
                    }
                    switch (code) {
                        case 2:
                            contractUrl.add(fileBean.getPath());
                            break;
                        case 3:
                            eduUrls.add(fileBean.getPath());
                            break;
                        case 1:
                            submitUrls.add(fileBean.getPath());
                            break;
                        case 0:
                            payUrls.add(fileBean.getPath());
                            break;
                        default:
                            break;
                    }
                }
                // submit is reached only after the upload finishes, so the URL lists it reads are
                // complete. On failure the dialog is hidden and nothing is submitted.
                submit();
            }


            @Override
            public void onFail(String errorMessage) {
                Util.t(getcontext(), errorMessage, CodeUtil.TOAST_ERROR);
                hideDialog();
            }
        });
    }

    /**
     * Without a customer there is nothing to order for, so the screen closes. The phone field is
     * locked because it identifies the customer.
     */
    private void setCustomerData() {
        if (customerControlBean == null) {
            finish();
            return;
        }
        binding.custom.phoneText.setText(customerControlBean.getPhone());
        ViewUtil.setTextEnableFalse(binding.custom.phoneText);
        binding.custom.customerNameEdit.setText(customerControlBean.getName());
        binding.custom.customerWechatEdit.setText(customerControlBean.getWechat());

    }


    /**
     * A null coupon list means no coupon data has arrived. The popup is created once, sized to the
     * coupon button and filled with the list current at that moment. Later calls reuse it and only
     * rebind the selection listener.
     */
    private void showCoupon() {
        if (couponBeans == null) {
            ToastUtils.showShort("暂无优惠券使用");
            return;
        }
        if (discountCouponListPop == null) {
            discountCouponListPop = new DiscountCouponListPop(this, "coupon_order");
            discountCouponListPop.setBackground(0);
            discountCouponListPop.setWidth(btnCoupon.getWidth());
            discountCouponListPop.setHeight(350);
            discountCouponListPop.setData(couponBeans);
        }
        discountCouponListPop.setOnCouponListener(new OnDiscountCouponCallListener() {
            @Override
            public void OnSelectCouponBean(DiscountCouponBean bean) {
                // Selecting a coupon stores it and shows its amount on the button; deselecting
                // clears both. The balance watcher sees the change only at its next text change.
                if (bean.isSelect) {
                    discountCouponListPop.dismiss();
                    selectCouponBean = bean;
                    btnCoupon.setText(StringUtil.doubleFormat(bean.couponMoney));
                } else {
                    discountCouponListPop.dismiss();
                    selectCouponBean = null;
                    btnCoupon.setText("");
                }
            }
        });
        discountCouponListPop.showPopupWindow(btnCoupon);
    }

    /**
     * After confirmation, the reset is applied both to this form and to the gift fragment.
     */
    private void showResetDialog() {
        CustomDialogTipBtn2 customDialogTipBtn2 = new CustomDialogTipBtn2(this);
        customDialogTipBtn2.setTvTitle("重置后，该页面数据将清空");
        customDialogTipBtn2.setActionListener(v -> {
            sureReset();
            giftOrderFragment.sureReset();
        });
        customDialogTipBtn2.show();
    }

    /**
     * In edit mode a reset fills the form again from the loaded detail rather than blanking it.
     * For a new order it clears the texts, ids, payment screenshots and payment checkboxes, and
     * sets the resource and gift-topic switches back to yes.
     */
    private void sureReset() {
        if (isEdit) {
            initDetail();
        } else {
            orderDateText.setText("");
            remarkEdit.setText("");
            // 重置课程资源情况
            resourcesTypeView.setLeftYesNo(true);
            chooseProjectText.setText("");
            chooseSubjectText.setText("");
            chooseSeasonText.setText("");
            binding.tvSeasonSelect.setText("");
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            chooseStageText.setText("");
            // 重置课程赠题
            giveTopicView.setLeftYesNo(true);
            openClassDateText.setText("");
            subjectId = "";
            seasonId = "";
            selectSeasonId = "";
            classTypeId = "";
            classId = "";
            stageId = "";
            gridImageAdapter.setNewData(new ArrayList<>());
            tvEducation.setText("");
            tvSchool.setText("");
            tvJob.setText("");
            tvReceiptNumber.setText("");
            binding.tpRemarkReceipt.setText("");
            serviceIds = "";
            tvService.setText("");
            binding.tvEducationType.setText("");
            binding.tvEducation.setText("");
            binding.tvEducationYear.setText("");
            binding.tvEducationSubject.setText("");
            for (int i = 0; i < binding.includePay.conTypeCheck.getChildCount(); i++) {
                ((CheckBox) binding.includePay.conTypeCheck.getChildAt(i)).setChecked(false);
            }
        }
    }

    @Override
    public void backChooseList(int typeBack, List<BottomDialogDataBean> checks) {
        // Every picker result is passed to the gift fragment first, then handled here by type
        // code.
        giftOrderFragment.backChooseList(typeBack, checks);
        switch (typeBack) {
            case CodeUtil.CHOOSE_SERVICE:
                chooseService(checks);
                break;
            case CodeUtil.CHOOSE_CONTRACT:
                //合同
                List<ContractCustom> collect = Stream.of(contractCustoms).filter(i -> i.getId() == checks.get(0).getId()).toList();
                chooseContract(collect.get(0));
                break;
            case CodeUtil.CHOOSE_PROJECT_TOP:
                chooseProjectTop(checks);
                break;
            case CodeUtil.CHOOSE_PROJECT:
                chooseProjectBack(checks);
                break;
            case CodeUtil.CHOOSE_SUBJECT:
                chooseSubjectBack(checks);
                break;
            // Both season codes run the season-select handler and then the training season
            // handler, so both season texts, both id fields and the order date stay in step.
            case CodeUtil.CHOOSE_SEASON:
            case CodeUtil.CHOOSE_SEASON_SELECT:
                chooseSeasonSelect(checks);
                chooseSeasonBack(checks);
                break;
            case CodeUtil.CHOOSE_CLASS_TYPE:
                chooseClassTypeBack(checks);
                break;
            case CodeUtil.CHOOSE_CLASS:
                //班次
                chooseClassBack(checks);
                break;
            case CodeUtil.CHOOSE_STAGE:
                //段次
                chooseStageBack(checks);
                break;
            case CodeUtil.CHOOSE_YEAR:
                binding.tvEducationYear.setText(checks.get(0).getName());
                break;
            case CodeUtil.CHOOSE_EDU_TYPE:
                chooseEduType(checks);
                break;
            case CodeUtil.CHOOSE_EDU_LEVEL:
                chooseEduLevel(checks);
                break;
            case CodeUtil.CHOOSE_EDU_SUBJECT:
                chooseEduSubject(checks);
                break;
            case CodeUtil.CHOOSE_PROJECT_TYPE:
                binding.tvProjectType.setText(StringUtil.getChooseListString(checks));
                projectTypesIds = StringUtil.getIdString(checks);
                break;
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first problem with a toast; true means
     * submit may go ahead. Coupon and province checks run first, then a single else-if chain
     * covers the customer, money, ID card, payment and type-specific fields.
     */
    public boolean checkData() {
        boolean moneyReceiptFen = !ObjectUtils.isEmpty(detailBean) && detailBean.getFinanceOrder().getReceivedMoney() > 0;

        boolean moneyEdit = !TextUtils.isEmpty(receiptMoneyEdit.getText().toString());
        boolean isOk = false;
        // && binds tighter than ||: money counts as received when the existing order already has a
        // positive received amount, or when the typed amount is present and above zero.
        boolean moneyReceipt = moneyReceiptFen || moneyEdit && Double.valueOf(receiptMoneyEdit.getText().toString()) > 0;

        payIds = StringUtil.initPayIds(binding.includePay.conTypeCheck);
        if (selectCouponBean != null) {
            if (TextUtils.isEmpty(receiptMoneyEdit.getText().toString())) {
                ToastUtils.showShort("请输入实收金额");
                return false;
            } else if (!choosePayBefore.getLeftYesOrNo() && TextUtils.isEmpty(etMoneyEnd.getText().toString())) {
                ToastUtils.showShort("请输入尾款金额");
                return false;
            } else if (selectCouponBean.couponType == 1) {
                //判断是否满足消费要求
                Double aDouble =
                        Double.valueOf(etMoneyEnd.getText().toString().trim()).doubleValue()
                                + Double.valueOf(receiptMoneyEdit.getText().toString().trim()).doubleValue()
                                + Double.valueOf(selectCouponBean.couponMoney).doubleValue();
                if (aDouble < selectCouponBean.statisfyMoney) {
                    ToastUtils.showShort("未满足优惠券使用条件");
                    return false;
                }
            }
        }

        // Pay-before-class mode overrides the radios with type 4; otherwise training is 1,
        // education 2 and anything else 3.
        int orderType = choosePayBefore.getLeftYesOrNo() ? 4 : (rbTrain.isChecked() ? 1 : rbEducation.isChecked() ? 2 : 3);
        if ((orderType == 1 || orderType == 2) && (examProvince == -1 && binding.tvExamCity.getText().toString().isEmpty())) {
            ToastUtils.showShort("请选择考试省份");
            return false;
        }
        // The customer id comes from the loaded order in edit mode and from the passed customer
        // bean otherwise.
        if (detailBean == null ? customerControlBean.getId() == 0 : detailBean.getFinanceOrder().getUserId() == 0) {
            ToastUtils.showShort("客户id有误");
        } else if (TextUtils.isEmpty(binding.custom.customerNameEdit.getText().toString())) {
            ToastUtils.showShort("请输入客户姓名");
        } else if (TextUtils.isEmpty(binding.custom.customerWechatEdit.getText().toString())) {
            ToastUtils.showShort("请输入客户微信号");
        } else if (TextUtils.isEmpty(receiptMoneyEdit.getText().toString())) {
            ToastUtils.showShort("请输入实收金额");
        } else if (!choosePayBefore.getLeftYesOrNo() && TextUtils.isEmpty(etMoneyEnd.getText().toString())) {
            ToastUtils.showShort("请输入尾款金额");
        } else if (!RegexUtils.isIDCard18Exact(etIdCard.getText().toString())) {
            ToastUtils.showShort("请输入合法的身份证号");
        } else if (iv_check_id.getVisibility() != View.VISIBLE) {
            Util.t(getcontext(), "身份证号与姓名验证不通过", CodeUtil.TOAST_WRAN);
        } else if (TextUtils.isEmpty(payIds) && moneyReceipt) {
            ToastUtils.showShort("请选择付款方式!");
        } else if (!choosePayBefore.getLeftYesOrNo() && TextUtils.isEmpty(orderDateText.getText().toString())) {
            ToastUtils.showShort("请选择订单有效期");
        } else if (TextUtils.isEmpty(etUnit.getText().toString())) {
            ToastUtils.showShort("请输入公司名称");
        } else if (rbTrain.isChecked() && TextUtils.isEmpty(projectTypesIds) && !ObjectUtils.isEmpty(projectTypes)) {
            ToastUtils.showShort("请选择类别！");
        } else if (rbTrain.isChecked() && chooseClassEnable.getLeftYesOrNo() && !choosePayBefore.getLeftYesOrNo()) {
            if (resourcesTypeView.getLeftYesOrNo() && !TextUtils.isEmpty(classId) && !TextUtils.isEmpty(stageId)) {
                ToastUtils.showShort("不能同时选择班次和段次！");
            } else if (resourcesTypeView.getLeftYesOrNo() && TextUtils.isEmpty(classId) && TextUtils.isEmpty(stageId)) {
                ToastUtils.showShort("请选择班次或者段次！");
            } else if (!resourcesTypeView.getLeftYesOrNo() && TextUtils.isEmpty(subjectId)) {
                ToastUtils.showShort("请选择科目！");
            } else if (TextUtils.isEmpty(openClassDateText.getText().toString())) {
                ToastUtils.showShort("请选择开课有效期！");
            } else {
                isOk = true;
            }
        } else if (rbEducation.isChecked() && !choosePayBefore.getLeftYesOrNo()) {
            if (TextUtils.isEmpty(binding.tvEducationSubject.getText().toString())) {
                ToastUtils.showShort("请选择学历科类！");
            } else if (TextUtils.isEmpty(tvSchool.getText().toString())) {
                ToastUtils.showShort("请输入学历学校！");
            } else if (TextUtils.isEmpty(tvJob.getText().toString())) {
                ToastUtils.showShort("请输入学历专业！");
            } else if (TextUtils.isEmpty(binding.tvEducationYear.getText().toString())) {
                ToastUtils.showShort("请选择学制！");
            } else {
                isOk = true;
            }
        } else if (gridImageAdapter.getList().isEmpty() && moneyReceipt && !choosePayXianshang.getLeftYesOrNo()) {
            Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
        } else {
            isOk = true;
        }
        return isOk;
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    /**
     * Builds the status layout and binds binding from its content view. Every later access through
     * binding depends on this having run.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.add_order_content_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        //得到视图
        binding = (AddOrderContentLayoutBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void checkIdFail(String message) {
        ToastUtils.showShort(message);
        // The check icon's visibility is the ID verification result that checkData reads, so a
        // failed check blocks submission.
        iv_check_id.setVisibility(View.GONE);
    }

    @Override
    public void checkIdSuccess() {
        iv_check_id.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAccountOk(List<PaymentAccount> paymentAccounts) {
        // The accounts are always stored, but the popup opens only when a tap on the receipt field
        // requested them. The flag is cleared first so one tap opens at most one popup.
        this.paymentAccounts = paymentAccounts;
        if (isClickSk) {
            isClickSk = false;
            // Account names are deduplicated before display; with none left, nothing is shown.
            List<String> paymentAccount = Stream.of(paymentAccounts).map(PaymentAccount::getPayment_account_name).distinct().collect(Collectors.toList());
            if (paymentAccount.isEmpty()) return;
            BasePopupWindow basePopupWindow = new PopOrderAccount(this, (ArrayList<String>) paymentAccount, binding.tvReceiptNumber);
            // The popup is made non-focusable and the field takes focus and touch focus, so the
            // account text can still be typed while the list is open.
            basePopupWindow.getPopupWindow().setFocusable(false);
            basePopupWindow.showPopupWindow(binding.tvReceiptNumber);

            binding.tvReceiptNumber.requestFocus();
            //设置可触摸
            binding.tvReceiptNumber.setFocusableInTouchMode(true);
        }

    }

    /**
     * Adds one inflated service button per item to the service container. Child index i is the
     * item at index i, which chooseService and editChangeService rely on when they map an id to a
     * child. The buttons are then checked for an order being edited.
     */
    @Override
    public void getClassOfProject(List<AddOrderClassOfServiceBean> list) {
        othersServiceList = list;
        rbList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddOrderClassOfServiceBean BottomDialogDataBean = list.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_class_of_service, null);
            RadioButton classOfService = view.findViewById(R.id.rb_type);
            classOfService.setText(BottomDialogDataBean.name);

            int finalI = i;
            // 点击选中处理
            classOfService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured index lets the click handler make this button the only checked
                    // one.
                    changeStatus(finalI);
                }
            });
            rbList.add(classOfService);
            binding.conTypeService.addView(view);
        }
        editChangeService();
    }

    /**
     * Stores the classes for the class picker. In edit mode the order's classes are applied and
     * marked checked inside checkList, so ClassFilterActivity opens with them selected. A
     * contract's classes are applied last and so take precedence.
     */
    @Override
    public void getClassSuccess(List<BottomDialogDataBean> checkList) {
        classList = checkList;
        if (isEdit && !TextUtils.isEmpty(detailBean.getClassIds())) {
            List<BottomDialogDataBean> chooseList = StringUtil.getChooseList(detailBean.getClassIds(), checkList);
            chooseClassBack(chooseList);
            for (BottomDialogDataBean listBean : StringUtil.getChooseList(detailBean.getClassIds(), checkList)) {
                if (checkList.contains(listBean)) {
                    checkList.get(checkList.indexOf(listBean)).setCheck(true);
                }
            }
        }
        //合同
        if (!ObjectUtils.isEmpty(contractSelect) && !ObjectUtils.isEmpty(contractSelect.getTrain_class()))
            chooseClassBack(StringUtil.getChooseList(contractSelect.getTrain_class(), checkList));
    }

    /**
     * Stores the contracts and builds the picker entries from their ids and names. In edit mode
     * the order's contract, matched by id, is restored, the balance field is locked, and a watcher
     * recomputes the balance from the amount already received.
     */
    @Override
    public void getContractMineSuccess(List<ContractCustom> mineList) {
        contractCustoms = mineList;
        contractBottoms = Stream.of(mineList).map(i -> new BottomDialogDataBean(i.getId(), i.getContract_name())).toList();
        if (detailBean != null && !detailBean.getContractId().isEmpty()) {
            Stream.of(mineList).filter(i -> detailBean.getContractId().equals(String.valueOf(i.getId()))).findFirst().ifPresent(i -> {
                contractSelect = i;
                binding.custom.tvProtocol.setText(i.getContract_name());

                OrderExceptionDetailBean.FinanceOrderBean financeOrder = detailBean.getFinanceOrder();
                //置灰真实数据
                ViewUtil.setTextEnableFalse(etMoneyEnd);
                // Balance = previously received amount − typed amount while the typed amount does
                // not exceed it, otherwise the order's stored unreceived amount. Example: received
                // 800, typing 300 gives 500, while typing 900 shows the stored unreceived value.
                receiptMoneyEdit.addTextChangedListener(new TextWatchM() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String moneyString = binding.receiptMoneyEdit.getText().toString();
                        Double aDouble = !TextUtils.isEmpty(moneyString) ? Double.valueOf(moneyString) : 0;
                        //支付金额不能大于合同金额
                        Double aDouble1 = aDouble;
                        if (aDouble1 <= financeOrder.getReceivedMoney()) {
                            binding.etMoneyEnd.setText(StringUtil.doubleFormat(financeOrder.getReceivedMoney() - aDouble1));
                        } else {
                            binding.etMoneyEnd.setText(StringUtil.doubleFormat(financeOrder.getUnreceivedMoney()));
                        }
                    }
                });
            });

        }
    }

    @Override
    public void getCoupon(List<DiscountCouponBean> couponBeans) {
        this.couponBeans = couponBeans;
    }

    /**
     * Loads the education subjects for a level id and replaces eduSubject with the result. With
     * isChoose the subject picker opens. Otherwise a contract's division is applied, which lets
     * getIntentSuccess fill in the subject without user input.
     */
    public void getEduSubject(String s, boolean isChoose) {
        showDialog();
        JsonObjectBean params = new JsonObjectBean();
        params.put("educationLevel", s);
        Request requestCall = RequestUtil.postRequest(this, "/telemarketing/order/add", "/telemarketing/section/divisions_educationlevel", params, true);
        requestCall.execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(this) {


            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                eduSubject = response.body().getData();
                if (eduSubject.isEmpty()) {
                    ToastUtils.showShort("暂无学历科类数据");
                } else {
                    if (isChoose) {
                        Util.showChooseDialog(binding.tvEducationSubject, CodeUtil.CHOOSE_EDU_SUBJECT, 1, eduSubject, getSupportFragmentManager());
                    } else {
                        if (contractSelect != null) {
                            chooseEduSubject(StringUtil.getChooseList(contractSelect.getEducation_division(), eduSubject));
                        }

                    }
                }


            }

            @Override
            public void onResponseError(int code, String message, BaseCallModel<List<BottomDialogDataBean>> response) {
                super.onResponseError(code, message, response);
                hideDialog();
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * The same callback serves two lists, chosen by the checked radio. Training stores the
     * intention list and education stores the education type list. A contract or, in edit mode,
     * the loaded order then drives the matching cascade.
     */
    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> intentionType) {
        if (rbTrain.isChecked()) {
            intentList = intentionType;

            if (!ObjectUtils.isEmpty(contractSelect)) {
                List<BottomDialogDataBean> collect = Stream.of(intentionType).filter(i -> String.valueOf(i.getId()).equals(contractSelect.getIntention())).toList();
                // The order matters: chooseProjectBack fills subjectList before the contract's
                // subjects are looked up in it.
                chooseProjectTop(collect);
                chooseProjectBack(collect);
                chooseSubjectBack(
                        StringUtil.getChooseList(contractSelect.getTrain_subject(), subjectList)
                );
            }
            if (isEdit) {
                if (intentionType != null && intentionType.size() > 0) {
                    intentionTopIds = detailBean.getFinanceOrder().getIntentionIds();
                    selectProjectTop = StringUtil.getChooseList(intentionTopIds, intentionType);
                    chooseProjectBack(selectProjectTop);
                    chooseSubjectBack(StringUtil.getChooseList(detailBean.getSubjectIds(), subjectList));
                    chooseClassTypeBack(StringUtil.getChooseList(detailBean.getClassTypeIds(), classTypeList));
                }
            }

        } else if (rbEducation.isChecked()) {
            eduTypeList = intentionType;

            if (!ObjectUtils.isEmpty(contractSelect)) {
                List<BottomDialogDataBean> collect = Stream.of(eduTypeList).filter(i -> String.valueOf(i.getId()).equals(contractSelect.getIntention())).toList();
                if (!ObjectUtils.isEmpty(collect))
                    chooseEduType(collect);
                // Without levels the contract's level cannot be matched, so the method returns
                // here and also skips editChangeEduType.
                if (ObjectUtils.isEmpty(eduLevels)) return;
                chooseEduLevel(
                        StringUtil.getChooseList(contractSelect.getEducation_level(), eduLevels));
                if (!ObjectUtils.isEmpty(eduSubject))
                    chooseEduSubject(
                            Stream.of(eduSubject).filter(i -> String.valueOf(i.getId()).equals(contractSelect.getEducation_division())).toList()
                    );
                else getEduSubject(contractSelect.getEducation_level(), false);
            }
            editChangeEduType();
        }
    }

    /**
     * Loads the exception order by course order id into detailBean and then fills the form through
     * initDetail. An error only hides the dialog and shows the message.
     */
    public void getOrderExceptionDetail(long id) {
        showDialog();
        JsonObjectBean params = new JsonObjectBean();
        params.put("courseOrderId", id);
        Request requestCall = RequestUtil.postRequest(this, "/telemarketing/order/add", "/telemarketing/order/exception_order_detail", params, true);
        if (requestCall != null) {
            requestCall.execute(new MyStringCallback<BaseCallModel<OrderExceptionDetailBean>>(this) {


                @Override
                public void onResponseSuccess(Response<BaseCallModel<OrderExceptionDetailBean>> response) {
                    super.onResponseSuccess(response);
                    hideDialog();
                    detailBean = response.body().getData();
                    LogUtil.i("异常订单：" + new Gson().toJson(detailBean));
                    initDetail();
                }

                @Override
                public void onResponseError(int code, String message, BaseCallModel<OrderExceptionDetailBean> response) {
                    super.onResponseError(code, message, response);
                    hideDialog();
                    ToastUtils.showShort(message);
                }
            });
        }
    }

    /**
     * Also used with null to reset. The project-type section is hidden, the type text is enabled
     * only when types exist, and the previous choice is cleared. checkData demands a type only
     * when projectTypes is not empty.
     */
    @Override
    public void getProjectTypeSuccess(List<BottomDialogDataBean> list) {
        ViewUtil.setVisibles(View.GONE, binding.include.linProjectType);
        ViewUtil.setTextEnable(!ObjectUtils.isEmpty(list), binding.tvTipProjectType, binding.tvProjectType);
        binding.tvProjectType.setText("");
        projectTypesIds = "";
        projectTypes = list;
    }

    /**
     * Offers the returned remark templates in a single-choice quick picker. Confirming writes the
     * selected template names, joined by commas, into the receipt remark.
     */
    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> remarkBeans) {
        LogUtil.d("----------------AAA模板:");
        if (ObjectUtils.isEmpty(remarkBeans) || remarkBeans.size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        List<QuickBean> quickBeans = new ArrayList<>();
        for (OrderRemarkBean remarkBean : remarkBeans) {
            quickBeans.add(new QuickBean(remarkBean.detail));
        }
        quickSelect = new CustomQuickSelect(this, quickBeans);
        quickSelect.setSingle(true);
        quickSelect.setRightListener(v -> {
            //选中的
            String collect = Stream.of(quickSelect.getList()).filter(QuickBean::isSelect).map(QuickBean::getName).collect(Collectors.joining(","));
            binding.tpRemarkReceipt.setText(collect);
        });
        quickSelect.show();
    }

    /**
     * Stores the seasons and shows the content layout. With a contract season, both season
     * handlers are applied. The full class-type list, which holds both entries from
     * initClassTypeList, is then chosen, and that also triggers the class request.
     */
    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> checkList) {
        seasonList = checkList;
        statusLayoutManager.showContent();

        //合同
        if (!ObjectUtils.isEmpty(contractSelect) && !ObjectUtils.isEmpty(contractSelect.getTrain_exam_season())) {
            chooseSeasonSelect(StringUtil.getChooseList(contractSelect.getTrain_exam_season(), checkList));
            chooseSeasonBack(StringUtil.getChooseList(contractSelect.getTrain_exam_season(), checkList));
            chooseClassTypeBack(classTypeList);
        }
    }

    @Override
    public void getStageSuccess(List<BottomDialogDataBean> checkList) {
        stageList = checkList;
    }

    /**
     * Goes through the handler (message 1) like showDialog, so the dialog is only shown or
     * dismissed inside handleMessage.
     */
    @Override
    public void hideDialog() {
        handler.sendEmptyMessage(1);
    }

    /**
     * Returns null when there is no result intent, so callers test the result with
     * ObjectUtils.isEmpty before using it.
     */
    public ArrayList<String> imgResult(Intent data) {
        if (ObjectUtils.isEmpty(data)) return null;
        return data.getStringArrayListExtra("select_result");
    }

    /**
     * Reads the customer, the course order id and the mode flags from the intent. isEditWechat
     * defaults to true, which locks the WeChat field and hides its hint. Edit mode loads the order
     * detail; a new order fills the ID card from the customer after 200 ms.
     */
    @Override
    public void initData() {
        super.initData();
        customerControlBean = (CustomerControlBean) getIntent().getSerializableExtra("bean");
        etUnit.setText(customerControlBean.getCompany());
        int courseOrderId = getIntent().getIntExtra("courseOrderId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        boolean isEditWechat = getIntent().getBooleanExtra("isEditWechat", true);

        setCustomerData();
        initClassTypeList(classTypeList = new ArrayList<>());
        if (isEditWechat) {
            ViewUtil.setTextEnableFalse(binding.custom.customerWechatEdit);
        }
        binding.custom.tvWechatEnable.setVisibility(isEditWechat ? View.GONE : View.VISIBLE);
        if (isEdit) {
            getOrderExceptionDetail(courseOrderId);
        } else {
            etIdCard.postDelayed(() -> {
                etIdCard.setText(customerControlBean.getIdCard());
            }, 200);
        }
    }

    /**
     * Creates the remark image dialog, the gift fragment and both image grids. Each add action
     * sets imgCode to its own request code before asking for permissions. It then creates the
     * presenter and starts the season, account and service requests.
     */
    @Override
    public void initView() {
        super.initView();
        getProjectTypeSuccess(null);

        submitImg = new CustomDialogImgSelect(this);
        submitImg.setAddImgListener(v -> {
            imgCode = 1026;
            getPermission(this, false);
        });

        binding.linSeasonSelect.setVisibility(View.GONE);
        // 初始化赠题分享fragment
        giftOrderFragment = new GiftOrderFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(binding.frameLayout.getId(), giftOrderFragment);
        transaction.commit();
        Constant constant = new Constant();
        payTypes = constant.getPayType();
        payServices = constant.getServiceType();
        schoolYear = constant.getSchoolYear();
        initImgSelect(this, binding.recyclerView, gridImageAdapter = new GridImageAdapter(null), v -> {
            imgCode = 1024;
            getPermission(this, false);
        });
        initImgSelect(AddOrderActivity.this, binding.recyclerViewEducation, educationImageAdapter = new GridImageAdapter(null), v -> {
            imgCode = 1025;
            getPermission(this, false);
        });

        addOrderPresenter = new AddOrderPresenter(this);
        // Contracts and coupons are requested here only for a new order; in edit mode initDetail
        // requests them with the order's phone.
        if (!isEdit) {
            addOrderPresenter.getContractMine(customerControlBean.getPhone(), 1, -1, -1, -1);
            addOrderPresenter.getCoupon(intentionTopIds, customerControlBean.getPhone());
        }


        addOrderPresenter.getSeasonData(new JSONObject());
        addOrderPresenter.getReceiptAccount("");

        addOrderPresenter.getClassOfService();

        // DigitsKeyListener(false, true) allows digits and a decimal point but no sign in the
        // received amount.
        binding.receiptMoneyEdit.setKeyListener(new DigitsKeyListener(false, true));
        binding.receiptMoneyEdit.setFilters(new InputFilter[]{new EditInputFilter()});

        binding.etMoneyEnd.addTextChangedListener(new MoneyTextWatcher());

    }

    /**
     * Results go to the gift fragment first. Image results are added to their list and
     * deduplicated. Example: an existing [a, b] plus a new pick [b, c] becomes [a, b, c].
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        giftOrderFragment.onActivityResult(requestCode, resultCode, data);
        if (!ObjectUtils.isEmpty(data) || resultCode != 3) {
            switch (requestCode) {
                case 1023:
                case 1024:
                case 1025:
                case 1026:
                    if (requestCode == 1026) {
                        if (!ObjectUtils.isEmpty(imgResult(data))) {
                            submitImg.getImageAdapter().getData().addAll(imgResult(data));
                            submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
                        }
                        return;
                    } else if (requestCode == 1024) {
                        if (!ObjectUtils.isEmpty(imgResult(data))) {
                            gridImageAdapter.getData().addAll(imgResult(data));
                            gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                        }
                        return;
                    } else if (requestCode == 1025) {
                        if (!ObjectUtils.isEmpty(imgResult(data))) {
                            educationImageAdapter.getData().addAll(imgResult(data));
                            educationImageAdapter.setNewData(Stream.of(educationImageAdapter.getList()).distinct().toList());
                            return;
                        }
                    }
                    // A request code that none of the image lists handled above takes the first
                    // returned path as the contract image and enables the contract preview.
                    if (!ObjectUtils.isEmpty(imgResult(data))) {
                        binding.custom.tvProtocolTake.setText("重新拍摄");
                        binding.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                        contractImg = imgResult(data).get(0);
                    }
                    break;
                // Request code 3 takes the camera photo from PictureUtil.tempFile as the contract
                // image, provided the file exists.
                case 3:
                    LogUtils.d("PictureUtil.tempFile != null && PictureUtil.tempFile.exists():" + (PictureUtil.tempFile != null) + (PictureUtil.tempFile != null ? PictureUtil.tempFile.getAbsoluteFile() + "" + PictureUtil.tempFile.exists() : ""));
                    if (PictureUtil.tempFile != null && PictureUtil.tempFile.exists()) {
                        contractImg = PictureUtil.tempFile.toString();
                        binding.custom.tvProtocolTake.setText("重新拍摄");
                        binding.custom.tvProtocolSee.setVisibility(View.VISIBLE);
                    }
                    break;
                // The class picker returns the whole class list with check flags. classList is
                // refilled in place and only the checked entries are applied.
                case CodeUtil.CHOOSE_CLASS_BACK:
                    if (ObjectUtils.isEmpty(data)) break;
                    classList.clear();
                    classList.addAll((List<BottomDialogDataBean>) data.getSerializableExtra("class"));
                    List<BottomDialogDataBean> dataBeanList = new ArrayList<>();
                    for (BottomDialogDataBean classListBean : classList) {
                        if (classListBean.isCheck()) {
                            dataBeanList.add(classListBean);
                        }
                    }
                    chooseClassBack(dataBeanList);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // In pay-before-class mode the sections stay hidden, so radio changes are ignored.
        if (choosePayBefore.getLeftYesOrNo()) return;
        int visible = isChecked ? View.VISIBLE : View.GONE;
        switch (buttonView.getId()) {
            // Training shows the season and training sections and the open-course block. When
            // checked it also shows the exam city and loads intentions with type 1.
            case R.id.rb_train:
                //选择培训，显示考季、赠题选择
                binding.linSeasonSelect.setVisibility(visible);
                linTrainGroup.setVisibility(visible);
                if (customerControlBean.isShowEducationImage == 0) {
                    lin_img_edu.setVisibility(View.GONE);
                }
                binding.include.linOpen.setVisibility(visible);
                if(isChecked) {
                    binding.linExamCity.setVisibility(View.VISIBLE);
                    addOrderPresenter.getIntentSubject(1);
                }

                break;
            // Education shows its group and, when checked, shows the exam city and loads education
            // types with type 2. getIntentSuccess tells the two apart by the checked radio.
            case R.id.rb_education:
                linEducationGroup.setVisibility(visible);
                if(isChecked) {
                    binding.linExamCity.setVisibility(View.VISIBLE);
                    addOrderPresenter.getIntentSubject(2);
                }
                break;
            // Service orders need no exam province, so the exam city is hidden. A contract's
            // intention then picks the services.
            case R.id.rb_service:
                if(isChecked) {
                    binding.linExamCity.setVisibility(View.GONE);
                }
                linServiceGroup.setVisibility(visible);
                if (!ObjectUtils.isEmpty(contractSelect)) {
                    chooseService(StringUtil.getChooseList(contractSelect.getIntention(), new Constant().getServiceType()));
                }
                break;
        }
    }

    @OnClick({R.id.iv_quick, R.id.choose_subject_text, R.id.choose_season_text, R.id.choose_class_type_text, R.id.choose_class_text, R.id.order_date_text, R.id.choose_stage_text, R.id.open_class_date_text, R.id.reset_input_text, R.id.submit_text, R.id.tv_service, R.id.btn_coupon, R.id.tv_receipt_number, R.id.tv_project_type, R.id.tv_protocol, R.id.tv_protocol_take, R.id.tv_protocol_see, R.id.tv_education, R.id.tv_education_type, R.id.tv_education_subject, R.id.tv_education_year, R.id.iv_remark_submit, R.id.tv_season_select, R.id.tv_project, R.id.choose_project_text, R.id.tv_pay_img_ex, R.id.tv_exam_city})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view are dropped before any handling.
        if (NoDoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_quick:
                JsonObjectBean params = new JsonObjectBean();
                // Remark templates are keyed by order type: classIds for training, divisionId for
                // education and serviceId for service. Pay-before mode or no chosen type returns
                // "no data".
                int orderType = binding.rbTrain.isChecked() ? 1 : (binding.rbEducation.isChecked() ? 2 : (binding.rbService.isChecked() ? 3 : -1));
                if (choosePayBefore.getLeftYesOrNo() || orderType == -1) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                if (binding.rbTrain.isChecked()) {
                    if (TextUtils.isEmpty(classId)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    params.put("classIds", classId);
                } else if (binding.rbEducation.isChecked()) {
                    if (TextUtils.isEmpty(educationDivision)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    params.put("divisionId", educationDivision);
                } else {
                    if (TextUtils.isEmpty(serviceIds)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    params.put("serviceId", serviceIds);
                }
                params.put("orderType", orderType);
                addOrderPresenter.getRemarkDetailList(params);
                break;
            case R.id.choose_subject_text:
                if (TextUtils.isEmpty(chooseProjectText.getText().toString())) {
                    Util.t(this, "请先选择项目！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (subjectList.isEmpty()) {
                    Util.t(this, "没有科目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                //选科目
                Util.showChooseDialog(chooseSubjectText, CodeUtil.CHOOSE_SUBJECT, 20, subjectList, getSupportFragmentManager());
                break;
            case R.id.choose_season_text:
                if (ObjectUtils.isEmpty(seasonList)) {
                    Util.t(this, "没有考季数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                //选考季
                Util.showChooseDialog(chooseSeasonText, CodeUtil.CHOOSE_SEASON, 20, seasonList, getSupportFragmentManager());
                break;
            case R.id.choose_class_type_text:
                // Stage excludes class type and class; once a stage is chosen these pickers refuse
                // to open.
                if (!TextUtils.isEmpty(chooseStageText.getText().toString())) {
                    Util.t(this, "已选段次，不能再选班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(chooseSeasonText.getText().toString()) || classTypeList.isEmpty()) {
                    Util.t(this, "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                //选班次类型
                Util.showChooseDialog(chooseClassTypeText, CodeUtil.CHOOSE_CLASS_TYPE, 20, classTypeList, getSupportFragmentManager());
                break;
            case R.id.choose_class_text:
                if (!TextUtils.isEmpty(chooseStageText.getText().toString())) {
                    Util.t(this, "已选段次，不能再选班次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(chooseSeasonText.getText().toString()) || TextUtils.isEmpty(chooseClassTypeText.getText().toString())) {
                    Util.t(this, "请先选择项目、科目、考季、班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (classList == null) {
                    Util.t(this, "正在获取班次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (classList.size() == 0) {
                    Util.t(this, "没有该班次数据！", CodeUtil.TOAST_WRAN);
                    return;
                }
                //选班次
                ClassFilterActivity.Companion.startSelf(this, classList, CodeUtil.CHOOSE_CLASS_BACK);
                break;
            case R.id.order_date_text:
                chooseOrderDate();
                break;
            case R.id.choose_stage_text:
                if (!TextUtils.isEmpty(chooseClassTypeText.getText().toString()) ||
                        !TextUtils.isEmpty(chooseClassText.getText().toString())) {
                    Util.t(this, "已选班次类型，不能再选段次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(chooseSubjectText.getText().toString()) ||
                        TextUtils.isEmpty(chooseSeasonText.getText().toString())) {
                    Util.t(this, "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (stageList == null) {
                    Util.t(this, "正在获取段次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (stageList.isEmpty()) {
                    Util.t(this, "没有该段次数据！", CodeUtil.TOAST_WRAN);
                    return;
                }
                Util.showChooseDialog(chooseStageText, CodeUtil.CHOOSE_STAGE, 20, stageList, getSupportFragmentManager());
                break;
            case R.id.open_class_date_text:
                // Training and education orders ignore this tap; the open-class picker opens only
                // for other order types.
                if (binding.rbTrain.isChecked()||binding.rbEducation.isChecked()) return;
                chooseOpenDate();
                break;
            case R.id.reset_input_text:
                showResetDialog();
                break;
            case R.id.submit_text:
                // serviceIds is refreshed from the service buttons before submitting. With the
                // gift option on, the gift fragment runs the submission and receives this
                // activity. Otherwise checkData and the upload run here.
                serviceIds = StringUtil.initServiceIds(binding.conTypeService, othersServiceList);
                if(binding.rbOtherTrue.isChecked()) {
                    giftOrderFragment.submitCheckAdd(this);
                } else {
                    submitCheck();
                }
                break;
            case R.id.tv_service:
                Util.showChooseDialog(tvService, CodeUtil.CHOOSE_SERVICE, 20, payServices, getSupportFragmentManager());
                break;
            case R.id.btn_coupon:
                //显示优惠券
                showCoupon();
                break;
            case R.id.tv_receipt_number:
                // Accounts are requested for the currently checked payment methods. The flag makes
                // the reply open the account popup.
                payIds = StringUtil.initPayIds(binding.includePay.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;
                break;
            case R.id.tv_project_type:
                Util.showChooseDialog(binding.include.tvProjectType, CodeUtil.CHOOSE_PROJECT_TYPE, 1, projectTypes, getSupportFragmentManager());
                break;
            case R.id.tv_project:
                if (intentList.isEmpty()) {
                    Util.t(this, "没有项目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(tvProject, CodeUtil.CHOOSE_PROJECT_TOP, 1, intentList, getSupportFragmentManager());
                break;
            case R.id.choose_project_text:
                if (intentList.isEmpty()) {
                    Util.t(this, "没有项目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                if (intentionTopIds.isEmpty()) {
                    Util.t(this, "请先选择客户登记表内的项目！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(chooseProjectText, CodeUtil.CHOOSE_PROJECT, 1, selectProjectTop, getSupportFragmentManager());
                break;
            case R.id.tv_protocol:
                //合同
                if (ObjectUtils.isEmpty(contractBottoms)) {
                    ToastUtils.showShort("暂无合同");
                } else {
                    // The current contract id, or an empty string, is passed as the preselected
                    // entry.
                    Util.showChooseDialogIds(CodeUtil.CHOOSE_CONTRACT,
                            Collections.singletonList(contractSelect != null ? String.valueOf(contractSelect.getId()) : ""), contractBottoms, 1, true, getSupportFragmentManager(), !isEdit);
                }
                break;
            case R.id.tv_protocol_take:
                getPermission(this, true);
                break;
            case R.id.tv_protocol_see:
                //只有一张
                List<Image> images = Stream.of(Collections.singleton(contractImg))
                        .map(url -> new Image(contractImg, 0, contractImg, true)).collect(Collectors.toList());
                PreviewActivity.openActivity(AddOrderActivity.this, new ArrayList<>(images), -1, false, false);
                break;
            case R.id.tv_education:
                if (TextUtils.isEmpty(binding.tvEducationType.getText().toString())) {
                    ToastUtils.showShort("请先选择学历类别!");
                    return;
                }
                if (eduLevels.isEmpty()) {
                    Util.t(this, "没有层次数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(binding.tvEducation, CodeUtil.CHOOSE_EDU_LEVEL, 1, eduLevels, getSupportFragmentManager());
                break;
            case R.id.tv_education_type:
                if (eduTypeList.isEmpty()) {
                    Util.t(this, "没有学历类别数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(binding.tvEducationType, CodeUtil.CHOOSE_EDU_TYPE, 1, eduTypeList, getSupportFragmentManager());
                break;
            case R.id.tv_education_subject:
                if(TextUtils.isEmpty(tvEducation.getText().toString())) {
                    Util.t(this, "请先选择学历层次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                // The level id is recovered from the level name shown and used to load that
                // level's subjects with the picker opening afterwards.
                getEduSubject(StringUtil.getChooseId(binding.tvEducation.getText().toString(), eduLevels), true);
                break;
            case R.id.tv_education_year:
                Util.showChooseDialog(binding.tvEducationYear, CodeUtil.CHOOSE_YEAR, 1, schoolYear, getSupportFragmentManager());
                break;
            case R.id.iv_remark_submit:
                //弹出图片浮层
                submitImg.show();
                break;
            case R.id.tv_season_select:
                if (ObjectUtils.isEmpty(seasonList)) {
                    Util.t(this, "没有考季数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                // The current training season ids are passed as the preselection, split on commas.
                List<String> checkId = Arrays.asList(seasonId.split(","));
                Util.showChooseDialogIds(CodeUtil.CHOOSE_SEASON_SELECT, checkId, seasonList, 20, !(contractSelect != null && "1".equals(contractSelect.getOrder_type())), getSupportFragmentManager());
                break;
            case R.id.tv_pay_img_ex:
                new CustomDialogOrderImg(this, R.drawable.order_payment_url, getString(R.string.title_pay_ex)).show();
                break;
            case R.id.tv_exam_city:
                chooseOrderCity();
                break;
        }
    }


    /**
     * Wires the yes/no switches that show or hide form sections, the online-payment flag, the
     * radio listeners, the ID card check and the watcher that derives seasonYear from the season
     * text.
     */
    @Override
    public void setListener() {
        super.setListener();

        //开课前
        choosePayBefore.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                // Pay before class hides the order-type radios and every type-specific section,
                // the balance, history, introduction, gift and coupon areas.
                ViewUtil.setVisibles(View.GONE, rgTrain, linTrainGroup, binding.include.linOpen, linTimeOrder, linSeasonSelect,
                        linEducationGroup, linServiceGroup, linUnreceiveMoney, rgHistory, rgTrain, rgIntroduce, binding.linOther, binding.rgOther, binding.linCouponMoney
                );
            }

            @Override
            public void right() {
                // Leaving pay-before mode shows those areas again and selects training. The gift
                // and open-course blocks return only when their own switches are on.
                ViewUtil.setVisibles(View.VISIBLE, rgIntroduce, rgTrain, linTrainGroup, linUnreceiveMoney, rgHistory, linSeasonSelect, linTimeOrder, binding.rgOther, binding.linCouponMoney);
                rgTrain.check(rbTrain.getId());
                if (binding.rbOtherTrue.isChecked()) {
                    binding.linOther.setVisibility(View.VISIBLE);
                }
                if (chooseClassEnable.getLeftYesOrNo()) {
                    binding.include.linOpen.setVisibility(View.VISIBLE);
                }
            }
        });
        // Online payment cannot be changed while editing; a new order starts with it off.
        if (isEdit)
            choosePayXianshang.setEnabled(false);
        else
            choosePayXianshang.setLeftYesNo(false);
        //线上支付
        choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                isXianshang = true;
            }

            @Override
            public void right() {
                isXianshang = false;
            }
        });

        rbTrain.setOnCheckedChangeListener(this);
        rbEducation.setOnCheckedChangeListener(this);
        rbService.setOnCheckedChangeListener(this);
        //单科班
        chooseClassEnable.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                binding.include.linOpen.setVisibility(View.VISIBLE);
                openClassLayout.setVisibility(View.VISIBLE);
                doExamLayout.setVisibility(View.GONE);
                binding.include.rgCourse.setVisibility(View.VISIBLE);
            }

            @Override
            public void right() {
                binding.include.linOpen.setVisibility(View.GONE);
                openClassLayout.setVisibility(View.GONE);
                doExamLayout.setVisibility(View.VISIBLE);
                binding.include.rgCourse.setVisibility(View.GONE);
            }
        });
        choosePayBefore.setLeftYesNo(true);
        //课程资源情况
        resourcesTypeView.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                openClassLayout.setVisibility(View.VISIBLE);
                doExamLayout.setVisibility(View.GONE);
                binding.include.rgCourse.setVisibility(View.VISIBLE);
            }

            @Override
            public void right() {
                openClassLayout.setVisibility(View.GONE);
                doExamLayout.setVisibility(View.VISIBLE);
                binding.include.rgCourse.setVisibility(View.GONE);
            }
        });

        binding.rgOther.setOnCheckedChangeListener((group, checkedId) -> {
            binding.linOther.setVisibility(checkedId == binding.rbOtherTrue.getId() ? View.VISIBLE : View.GONE);
        });
        binding.rgOther.check(binding.rbOtherFalse.getId());
        giveTopicView.setOnClick();
        // Exam yes hides the payment image section; exam no shows it.
        doExamView.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                linPayImg.setVisibility(View.GONE);
            }

            @Override
            public void right() {
                linPayImg.setVisibility(View.VISIBLE);
            }
        });
        // Focusing the receipt field acts like a tap on it, so the account list opens.
        tvReceiptNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvReceiptNumber.performClick();
            }
        });

        // Once the ID card matches the 18-digit pattern and a name is present, the presenter
        // verifies name, ID and phone, and checkIdSuccess or checkIdFail sets the icon. Any other
        // text hides the icon, which checkData treats as unverified.
        TextWatchM textWatchM = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (RegexUtils.isIDCard18(etIdCard.getText().toString()) && !TextUtils.isEmpty(binding.custom.customerNameEdit.getText().toString())) {
                    //身份证合法
                    addOrderPresenter.checkIdCard(binding.custom.customerNameEdit.getText().toString(), etIdCard.getText().toString(), binding.custom.phoneText.getText().toString());
                } else {
                    iv_check_id.setVisibility(View.GONE);
                }
            }
        };
        // In edit mode no verification runs and the icon is shown, so checkData accepts the
        // existing ID.
        if (!isEdit) {
            etIdCard.addTextChangedListener(textWatchM);
        } else {
            iv_check_id.setVisibility(View.VISIBLE);

        }
        binding.tvSeasonSelect.addTextChangedListener(new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.tvSeasonSelect.getText().toString())) {
                    try {
                        // Each comma part must start with a four-digit year; the largest becomes
                        // seasonYear. Example: parts starting with years Y1 < Y2 give Y2. Any
                        // short or non-numeric part sets 0, and an empty text leaves the old
                        // value.
                        List<Integer> list = Stream.of(binding.tvSeasonSelect.getText().toString().split(",")).map(t -> {
                            return Integer.parseInt(t.substring(0, 4));
                        }).sorted().toList();
                        seasonYear = list.get(list.size() - 1);
                    } catch (Exception ignored) {
                        seasonYear = 0;
                    }
                }
            }
        });

    }

    /**
     * Builds the order request from the current form and sends it through the presenter. Dates are
     * sent as millisecond timestamps parsed as yyyy-MM-dd in the default locale. Any date that
     * does not parse stops the submission with a toast asking for the open-class date, after
     * hiding the dialog.
     */
    public void submit() {
        JsonObjectBean params = new JsonObjectBean();
        if(selectCouponBean!=null)
        {
            params.put("couponId",selectCouponBean.id);
        }
        if(!ObjectUtils.isEmpty(giftOrderFragment.getObject())) {
            params.put("otherPorject", giftOrderFragment.getObject());
        }
        if (!ObjectUtils.isEmpty(contractSelect))
            params.put("contractId", contractSelect.getId());
        try {
            params.put("crmUserPhone", binding.custom.phoneText.getText().toString());
            params.put("crmUserId", detailBean == null ? customerControlBean.getId() : detailBean.getFinanceOrder().getUserId());
            params.put("receivedMoney", receiptMoneyEdit.getText().toString());
            params.put("unreceivedMoney", etMoneyEnd.getText().toString());

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The order expiry date is sent only outside pay-before mode; in that mode checkData
            // does not require it.
            if (!choosePayBefore.getLeftYesOrNo()) {
                params.put("expireDate", simpleDateFormat.parse(orderDateText.getText().toString()).getTime());
            }
            params.put("remark", remarkEdit.getText().toString());
            params.put("receiptRemark", binding.tpRemarkReceipt.getText().toString());
            params.put("wechat", binding.custom.customerWechatEdit.getText().toString());
            params.put("trueName", binding.custom.customerNameEdit.getText().toString());
            //教育图片
            params.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ","));
            //付款截图
            params.put("paymentUrl", ObjectUtils.isEmpty(payUrls) ? "" : StringUtil.appendString(payUrls, ","));
            //备注截图
            params.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            //合同
            params.put("contractAttchmentUrl", ObjectUtils.isEmpty(contractUrl) ? "" : StringUtil.appendString(contractUrl, ","));
            String s = StringUtil.appendString(contractUrl, ",");
            params.put("contractAttchmentName", (detailBean != null && detailBean.getSuffix().equals(s)) ? detailBean.getSuffix() : s);
            params.put("pcUUid", "");
            params.put("idCard", etIdCard.getText().toString());
            params.put("company", etUnit.getText().toString());
            // Same order type formula as checkData: 4 for pay before class, else 1, 2 or 3 by the
            // checked radio.
            int orderType = choosePayBefore.getLeftYesOrNo() ? 4 : (rbTrain.isChecked() ? 1 : rbEducation.isChecked() ? 2 : 3);
            params.put("orderType", orderType);
            if (orderType == 1 || orderType == 2) {
                params.put("examProvince", examProvince);
            }
            params.put("intentionIds", intentionTopIds);
            params.put("paymentMethod", payIds);

            params.put("isOpenCourse", chooseClassEnable.getLeftYesOrNo() ? 1 : 0);
            params.put("company", etUnit.getText().toString());
            params.put("otherServiceIds", serviceIds);
            params.put("courseExpireDate", "");
            params.put("classify", projectTypesIds);
            //开课
            if (rbTrain.isChecked() && chooseClassEnable.getLeftYesOrNo() && !choosePayBefore.getLeftYesOrNo()) {
                //开课有效期
                params.put("courseExpireDate", simpleDateFormat.parse(openClassDateText.getText().toString()).getTime());
                params.put("isSentTopic", giveTopicView.getLeftYesOrNo() ? 1 : 0);
                params.put("isAudition", getAudition());
                params.put("recordType", resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
                params.put("subjectIds", subjectId);
                params.put("classIds", classId);//班次
                params.put("sectionIds", stageId);//段次
                params.put("classType", binding.include.rbCourseOnline.isChecked() ? 1 : (binding.include.rbCourseFace.isChecked() ? 2 : 3));
            }
            // When editing, orderType is replaced: 9 without an open course, otherwise the loaded
            // course order type, while fOrderType carries the form's type. courseExpireDate may be
            // written several times, and the last write wins.
            if (isEdit) {
                params.put("editFlag", isEdit);
                params.put("financeOrderId", detailBean.getFinanceOrder().getId());
                params.put("courseOrderId", detailBean.getId());
                params.put("fOrderType", choosePayBefore.getLeftYesOrNo() ? 4 : (rbTrain.isChecked() ? 1 : rbEducation.isChecked() ? 2 : 3));
                params.put("isOnlinePay", isOnlinePay());
                if (!chooseClassEnable.getLeftYesOrNo()) {
                    //非开课
                    params.put("orderType", 9);
                    params.put("isOpenCourse", 0);
                } else {
                    params.put("orderType", detailBean.getCourseOrderType());
                    params.put("isOpenCourse", detailBean.getFinanceOrder().getIsOpenCourse());
                }
                if (rbTrain.isChecked() && !"暂无".equals(detailBean.getExpireDate()))
                    params.put("courseExpireDate", simpleDateFormat.parse(openClassDateText.getText().toString()).getTime());
                // Final expiry rule: education sends the order's stored expiry time. Otherwise it
                // sends "" when the detail's expire date is the placeholder 暂无, the parsed
                // open-class date for training, or the detail's expire date as it is.
                if (rbEducation.isChecked()) {
                    params.put("courseExpireDate", detailBean.getFinanceOrder().getExpiryTime() );
                } else {
                    params.put("courseExpireDate", "暂无".equals(detailBean.getExpireDate()) ? "" : (rbTrain.isChecked() ? simpleDateFormat.parse(openClassDateText.getText().toString()).getTime() : detailBean.getExpireDate()));
                }

            }
            params.put("isHistoryBalancePayment",rbHTrue.isChecked()?1:0);
            if (!isEdit) {
                params.put("isOnlinePay", isOnlinePay());

            }
            params.put("paymentAccount", tvReceiptNumber.getText().toString());
            // Transfer introduction is sent as 0 only when the "no" radio is checked, and 1 in
            // every other case.
            params.put("transferIntroduction", rbIntroduceFalse.isChecked() ? 0 : 1);
            params.put("educationSystme", binding.tvEducationYear.getText().toString());
            params.put("educationType", educationType);
            params.put("educationLevel", educationLevel);
            params.put("educationDivision", educationDivision);
            params.put("educationSchool", tvSchool.getText().toString());
            params.put("educationMajor", tvJob.getText().toString());

            params.put("examSeason", selectSeasonId);

        } catch (ParseException e) {
            e.printStackTrace();
            hideDialog();
            ToastUtils.showShort("请选择开课有效期！");
            return;
        }

        LogUtil.e("上传订单信息 AddOrderActivity：" + params.toString());

        addOrderPresenter.submit(params, isEdit);
    }

    /**
     * When any images exist, the upload path is taken and postImg calls submit itself
     * once uploading completes. Otherwise the form is submitted at once.
     */
    public void submitBefore() {
        showDialog();
        if (!gridImageAdapter.getList().isEmpty() || !educationImageAdapter.getList().isEmpty()
                || !submitImg.getImageAdapter().getList().isEmpty() || !TextUtils.isEmpty(contractImg)) {
            // runOnUiThread runs the upload setup at once when already on the UI thread and posts
            // it otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    postImg();
                }
            });
        } else {
            submit();
        }
    }

    /**
     * Validation gates the whole path: only when checkData passes are the dialog, the upload and
     * the request started.
     */
    public void submitCheck() {
        if (checkData())
            submitBefore();
    }

    /**
     * Created during construction without a Looper argument, so it handles messages on the
     * activity's main thread. 0 shows the loading dialog, 1 hides it and 2 shows obj as a message.
     * A missing dialog makes 0 and 1 do nothing.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //加载动画
                    if (loadDialog == null) return;
                    if (!loadDialog.isShowing()) loadDialog.show();
                    break;
                case 1:
                    if (loadDialog == null) return;
                    if (loadDialog.isShowing()) loadDialog.dismiss();
                    break;
                case 2:
                    Util.showMsg(AddOrderActivity.this, String.valueOf(msg.obj), statusLayoutManager);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A non-empty paymentAddress in the reply opens a payment QR dialog and keeps the screen open.
     * An empty one reports the order as placed and closes with a success result. A missing key or
     * an unparsable reply reports a successful edit and also closes.
     */
    @Override
    public void submitSuccess(String result) {
        try {
            JSONObject jsonobject = new JSONObject(result);
            if (jsonobject.has("paymentAddress")) {
                String paymentAddress = jsonobject.optString("paymentAddress");
                if (!paymentAddress.isEmpty() && !paymentAddress.equals("")) {
                    QRcodeDialog qRcodeDialog = new QRcodeDialog(AddOrderActivity.this, paymentAddress);
                    qRcodeDialog.show();
                } else {
                    ToastUtils.showShort("下单成功");
                    setResult(CodeUtil.OPEN_SUCCESS_REQUEST_CODE, new Intent());
                    finish();
                }
            } else {
                ToastUtils.showShort("修改成功");
                setResult(CodeUtil.OPEN_SUCCESS_REQUEST_CODE, new Intent());
                finish();
            }
        } catch (JSONException e) {
            ToastUtils.showShort("修改成功");
            setResult(CodeUtil.OPEN_SUCCESS_REQUEST_CODE, new Intent());
            finish();
            e.printStackTrace();
        }

    }

    /**
     * The loading dialog is created on first use and then shown through the handler.
     */
    @Override
    public void showDialog() {
        if (loadDialog == null) loadDialog = new LoadDialog().loadDialog(this, "加载中");
        handler.sendEmptyMessage(0);
    }

    /**
     * Sends the text as message 2, so it is shown through Util.showMsg on the handler's thread.
     */
    @Override
    public void showMsg(String msg) {
        Message message = new Message();
        message.what = 2;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * Reads isEdit from the intent as initData does, so the flag is set whichever of the two runs
     * first, and picks the title for editing an exception order or placing an order.
     */
    @Override
    public String titleString() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        return isEdit ? "编辑异常订单" : "下单";
    }

    @Override
    public Context getcontext() {
        return this;
    }

}
