/*
 * Builds a form for adding a gift child order to an existing finance order, or for editing an
 * exception order, and sends it to the server. Intent extra "isEdit" selects the mode. In edit
 * mode the detail is fetched by "courseOrderId" and initDetail fills the form; otherwise the form
 * is seeded from the parcelable "bean". Presenter callbacks (getIntentSuccess, getSeasonSuccess,
 * getClassSuccess, getStageSuccess, getAccountOk, getClassOfProject) fill the list fields that the
 * chooser dialogs read. backChooseList turns each choice into comma-joined id strings, and a
 * change upstream clears the ids that depend on it. On submit, checkData validates, postImg
 * uploads any pictures, and submit() serializes the id strings and form text into a JsonObjectBean
 * for the presenter.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.ixraria.crm.databinding.ActivityGiftOrderBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.EditInputFilter;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.ChooseYesNoView;
import com.ixraria.crm.view.PopOrderAccount;
import com.ixraria.crm.view.QRcodeDialog;
import com.ixraria.crm.view.customdialog.CustomDialogImgSelect;
import com.ixraria.crm.view.customdialog.CustomDialogOrderImg;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn2;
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

import com.annimon.stream.Collectors;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Acts as its own chooser-result callback, presenter view, storage-permission listener and
 * checked-change listener for the three order-type radio buttons, so every one of those flows
 * reports back into methods of this class.
 */
public class GiftOrderActivity extends BaseActivity implements IChooseBottomBackListener, AddOrderContract.IAddOrderView, OnPermissionResultListener, CompoundButton.OnCheckedChangeListener {
    /**
     * ButterKnife fills these fields by view id. The rest of the class also reaches views through
     * the data binding created in initStatusLayout.
     */
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.resources_type_view)
    public ChooseYesNoView resourcesTypeView;
    @BindView(R.id.tv_pay_img_ex)
    public TextView tvPayImgEx;
    @BindView(R.id.remark_edit)
    public EditText remarkEdit;
    @BindView(R.id.give_topic_view)
    public ChooseYesNoView giveTopicView;
    @BindView(R.id.do_exam_view)
    public ChooseYesNoView doExamView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_education)
    public RecyclerView recyclerView_education;

    @BindView(R.id.lin_img_edu)
    public LinearLayout lin_img_edu;
    @BindView(R.id.open_class_layout)
    public LinearLayout openClassLayout;
    @BindView(R.id.lin_pay_img)
    public LinearLayout linPayImg;
    @BindView(R.id.do_exam_layout)
    public LinearLayout doExamLayout;
    @BindView(R.id.tv_receive_money_enable)
    public TextView tvReceiveMoneyEnable;
    @BindView(R.id.open_class_date_text)
    public TextView openClassDateText;
    @BindView(R.id.choose_project_text)
    public TextView chooseProjectText;
    @BindView(R.id.choose_class_type_text)
    public TextView chooseClassTypeText;
    @BindView(R.id.choose_class_text)
    public TextView chooseClassText;
    @BindView(R.id.choose_subject_text)
    public TextView chooseSubjectText;
    @BindView(R.id.choose_stage_text)
    public TextView chooseStageText;
    @BindView(R.id.choose_season_text)
    public TextView chooseSeasonText;
    @BindView(R.id.submit_text)
    public TextView submitText;
    @BindView(R.id.reset_input_text)
    public TextView resetInputText;
    @BindView(R.id.tv_arrears_money_enable)
    public TextView tvArrearsMoneyEnable;
    @BindView(R.id.receipt_money_edit)
    public EditText receiptMoneyEdit;
    @BindView(R.id.tv_receipt_number)
    public EditText tvReceiptNumber;
    @BindView(R.id.et_unit)
    public EditText etUnit;
    /**
     * Its visibility records the ID-card check result. checkIdSuccess shows it and checkIdFail
     * hides it, and checkData refuses a customer with auth 0 unless it is visible.
     */
    @BindView(R.id.iv_check_id)
    public ImageView iv_check_id;
    /**
     * Holds the three order types. submit maps them to courseType 1 for training, 2 for education
     * and 3 for the other-service type.
     */
    @BindView(R.id.rg_train)
    public RadioGroup rgTrain;
    @BindView(R.id.rb_train)
    public RadioButton rbTrain;
    @BindView(R.id.rb_education)
    public RadioButton rbEducation;
    @BindView(R.id.rb_service)
    public RadioButton rbService;
    @BindView(R.id.lin_train_group)
    public LinearLayout lin_train_group;
    @BindView(R.id.lin_education_group)
    public LinearLayout lin_education_group;
    @BindView(R.id.lin_service_group)
    public LinearLayout lin_service_group;
    @BindView(R.id.tv_school)
    public EditText tvSchool;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.tv_education)
    public TextView tvEducation;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.lin_receipt_number)
    public ConstraintLayout linReceiptNumber;
    @BindView(R.id.lin_service)
    public LinearLayout linService;
    /**
     * Assigned in initStatusLayout by DataBindingUtil.bind on the status layout's content view;
     * every access through it depends on that call having run.
     */
    public ActivityGiftOrderBinding b;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    /**
     * Grid of payment screenshots. Its picker uses request code 1024 and its files are tagged
     * "pay" in postImg; educationImageAdapter uses 1025 and "edu".
     */
    public GridImageAdapter gridImageAdapter;
    public GridImageAdapter educationImageAdapter;
    /**
     * Dialog whose own image adapter holds the submit-remark pictures, using request code 1026 and
     * the tag "submit" during upload.
     */
    public CustomDialogImgSelect submitImg;
    /**
     * Remote URLs filled only by postImg's OnComplete from uploaded files. They stay null when
     * submit runs without any upload, which is why most reads wrap them in ObjectUtils.isEmpty.
     */
    public List<String> payUrls, submitUrls, eduUrls;
    public TimePickerView openClassDateView;
    public TimePickerView orderDateView;

    /**
     * intentList gets the training projects and eduTypeList the education types. getIntentSuccess
     * decides which one by the radio that is checked when the reply arrives.
     */
    public List<BottomDialogDataBean> intentList = new ArrayList<>();
    public List<BottomDialogDataBean> eduTypeList = new ArrayList<>();
    /**
     * Stays null until the first getClassSuccess. onViewClicked treats null as still loading and
     * an empty list as no classes.
     */
    public List<BottomDialogDataBean> classList;
    public List<BottomDialogDataBean> subjectList = new ArrayList<>();
    public List<BottomDialogDataBean> eduSubjectList = new ArrayList<>();
    public List<BottomDialogDataBean> schoolYear;
    public List<BottomDialogDataBean> payTypes, payServices;
    public List<BottomDialogDataBean> seasonList = new ArrayList<>();
    /**
     * Same null-versus-empty convention as classList, filled by getStageSuccess.
     */
    public List<BottomDialogDataBean> stageList;
    /**
     * Set by getProjectTypeSuccess. A null or empty value disables the project-type field, and
     * checkData then skips the type requirement.
     */
    public List<BottomDialogDataBean> projectTypes;

    /**
     * Filled with the fixed class-type options by AddOrderActivity.initClassTypeList and rebuilt
     * on reset.
     */
    public List<BottomDialogDataBean> classTypeList = new ArrayList<>();

    public List<BottomDialogDataBean> selectProjectTop = new ArrayList<>();

    /**
     * Each id below holds the joined ids from StringUtil.getIdString and is emptied when a choice
     * it depends on changes; for example, picking a subject clears classTypeId and classId.
     */
    public String subjectId = "";//科目id
    public String seasonId = "";//考季id
    public String classTypeId = "";//班次类型
    public String classId = "";//班次
    public String stageId = "";//段次
    /**
     * Starts as null. getProjectTypeSuccess resets it to an empty string, and backChooseList sets
     * it on a project-type choice.
     */
    public String projectTypesIds;//报考类别
    public String selectSeasonId;//考季id

    public String intentionTopIds = "";//意向项目id
    public Dialog loadDialog;
    public List<PaymentAccount> paymentAccounts = new ArrayList<>();
    /**
     * Recomputed from the payment-method checkboxes when the receipt-number field is tapped and
     * again in checkData, so submit always sends the boxes' state at validation time.
     */
    public String payIds = "";
    /**
     * Set by the service chooser and by initDetail, then overwritten at submit from the service
     * radio group through StringUtil.initServiceIds.
     */
    public String serviceIds = "";
    /**
     * In edit mode these come from String.valueOf of the detail values; in a new order they stay
     * null until the education choosers set them.
     */
    public String educationLevel; //教育层次
    public String educationDivision; //教育科类
    public String educationType; //教育类别
    public List<BottomDialogDataBean> eduSubject = new ArrayList<>();
    public OrderToPayBean.DatasBean orderBean;
    public AddOrderPresenter addOrderPresenter;
    /**
     * Both the request code for the image picker and the selector of the list that gets the
     * results. It must be set before getPermission, because onAllGranted and onActivityResult read
     * it.
     */
    public int imgCode = 1024;
    public CustomQuickSelect quickSelect;
    public OrderExceptionDetailBean detailBean;

    @Override
    public String titleString() {
        // Reads the extra directly rather than the isEdit field, so the title is right even if it
        // is asked for before initData stores the flag.
        return getIntent().getBooleanExtra("isEdit", false) ? "编辑异常订单" : "下单";
    }

    /**
     * In edit mode initDetail sets it to true only for exception states 1 and 2. When it is false
     * the three order-type radio buttons are disabled.
     */
    public boolean isEdit;
    public boolean isFirst = true;

    /**
     * The content layout must be bound here, because initData, initView and setListener all reach
     * views through the resulting binding.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_gift_order);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        b = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    /**
     * Set by a tap on the receipt-number field so that the next getAccountOk opens the account
     * popup. The request made in initView leaves it false, so that reply only caches the accounts.
     */
    public boolean isClickSk = false;

    /**
     * Locks the WeChat, name and unit fields in both modes. It then either fetches the exception
     * detail or copies the customer data from the finance-order parcelable.
     */
    @Override
    public void initData() {
        super.initData();

        // Defaults to 0 when the extra is absent; it is used only in edit mode.
        int id = getIntent().getIntExtra("courseOrderId", 0);

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        ViewUtil.setTextEnableFalse(b.custom.customerWechatEdit, b.custom.customerNameEdit, b.custom.etUnit);
        b.custom.tvWechatEnable.setVisibility(View.VISIBLE);
        orderBean = getIntent().getParcelableExtra("bean");
        if (isEdit) {
            getOrderExceptionDetail(id);
        } else {
            // An auth value of 1 locks the ID-card field. For any other value setListener attaches
            // the watcher that verifies the number.
            if (orderBean.getAuth() == 1) {
                ViewUtil.setTextEnableFalse(etIdCard);
            }
            initClassTypeList();
            etUnit.setText(orderBean.getCompany());
            // The number is set 200 ms later through the view's queue, so a text watcher attached
            // before then sees this change and can run the ID check.
            etIdCard.postDelayed(() -> etIdCard.setText(orderBean.getIdCard()), 200);
        }
    }

    /**
     * Copies an exception-order detail into the form and the selection ids. sureReset calls it
     * again in edit mode, which restores the server values. It needs gridImageAdapter, payServices
     * and addOrderPresenter from initView.
     */
    private void initDetail() {
        // This local shadows the orderBean field, so inside this method orderBean means the
        // finance order of the detail, not the intent parcelable.
        OrderExceptionDetailBean.FinanceOrderBean orderBean = detailBean.getFinanceOrder();

        projectTypesIds = "" + detailBean.getClassify().getIdX();
        b.include.tvProjectType.setText(detailBean.getClassify().getName());

        // paymentMethod is a comma list of 1-based ids, and id n checks the checkbox at child
        // index n-1; for example "1,3" checks the first and third boxes. Empty pieces are skipped,
        // and a bad piece is logged without stopping the loop.
        String[] arr = detailBean.getPaymentMethod().split(",");
        for (String s : arr) {
            try {
                if (!s.isEmpty())
                    ((CheckBox) b.includePay.conTypeCheck.getChildAt(
                            Integer.parseInt(s) - 1)).setChecked(true);
            } catch (Exception e) {
                LogUtils.d("转换异常，支付方式");
            }
        }
        ViewUtil.setTextEnableFalse(b.custom.customerNameEdit, b.custom.phoneText, b.custom.customerWechatEdit,
                b.custom.etIdCard, b.custom.etUnit);
        b.custom.tvWechatEnable.setVisibility(View.VISIBLE);
        // Only exception state 1 leaves the amount, account, payment-method boxes and screenshot
        // grid editable. Any other state disables them and greys the box labels.
        boolean editable;
        if (detailBean.getExceptionState() == 1) {
            editable = true;
        } else {
            editable = false;
        }
        if (detailBean.getExceptionState() == 2 || detailBean.getExceptionState() == 1) {
            isFirst = true;

        } else {
            isFirst = false;
        }

        // Locks the received amount and receipt account, then disables and greys each
        // payment-method checkbox.
        if (!editable) {
            ViewUtil.setTextEnableFalse(b.receiptMoneyEdit, b.tvReceiptNumber);
            for (int i = 0; i < b.includePay.conTypeCheck.getChildCount(); i++) {
                b.includePay.conTypeCheck.getChildAt(i).setEnabled(false);
                ((CheckBox) b.includePay.conTypeCheck.getChildAt(i)).
                        setTextColor(ContextCompat.getColor(getcontext(), R.color.color999));
            }
            b.recyclerView.setEnabled(false);
        }

        // Any exception state other than 1 or 2 freezes the order type by disabling all three
        // radio buttons.
        if (!isFirst) {
            b.rgTrain.getChildAt(0).setEnabled(false);
            b.rgTrain.getChildAt(1).setEnabled(false);
            b.rgTrain.getChildAt(2).setEnabled(false);
        }

        b.custom.customerNameEdit.setText(orderBean.getUserName());
        b.custom.phoneText.setText(String.valueOf(orderBean.getUserPhone()));
        b.custom.customerWechatEdit.setText(orderBean.getWeChat());
        etIdCard.setText(orderBean.getIdCard());
        etUnit.setText(orderBean.getCompany());

        // The saved ids are restored so an unchanged resubmission sends the same selection; the
        // choosers overwrite them if the user picks again.
        subjectId = detailBean.getSubjectIds();
        seasonId = detailBean.getExamSeasonIds();
        classTypeId = detailBean.getClassTypeIds();
        classId = detailBean.getClassIds();
        stageId = detailBean.getSectionIds();
        b.tpRemarkReceipt.setText(detailBean.getReceiptRemark());

        //订单类型 1 培训 2 教育 3 其他
        switch (orderBean.getOrderType()) {
            case 1:
                rgTrain.check(rbTrain.getId());
                intentionTopIds = detailBean.getIntentionIds();

                chooseProjectText.setText(detailBean.getFinanceOrder().getIntentionNames());
                chooseSubjectText.setText(detailBean.getSubjectNames());
                chooseSeasonText.setText(detailBean.getExamSeasonNames());
                chooseClassText.setText(detailBean.getClassNames());
                chooseStageText.setText(detailBean.getSectionNames());

                // For training orders with a class type of 1 or more, it requests the stage list,
                // and the class list when class types are saved. getClassSuccess then marks the
                // saved classes, and the class and stage pickers have data. The last class
                // argument is 0 when the online course button is checked, else 1.
                if (orderBean.getClassType() >= 1) {
                    if (!TextUtils.isEmpty(classTypeId)) {
                        addOrderPresenter.getClassData(subjectId, seasonId,
                                classTypeId, b.include.rbCourseOnline.isChecked() ? 0 : 1);
                    }
                    addOrderPresenter.getStageData(detailBean.getSubjectIds(), detailBean.getExamSeasonIds());
                }
                classTypeList = new ArrayList<>();
                AddOrderActivity.initClassTypeList(classTypeList);
                break;
            case 2:
                rgTrain.postDelayed(() -> rgTrain.check(rbEducation.getId()), 200);
                break;
            case 3:
                rgTrain.check(rbService.getId());
                break;
        }

        // otherService is a comma list of service ids. Each id matching a payServices entry adds
        // "id," to serviceIds and "name," to the label, and checks radio index id-1; for example
        // "2" gives serviceIds "2," and checks rbList index 1. An exception here, such as from a
        // non-numeric id or an unready rbList, is caught for that entry only.
        String name = "";
        String[] str = orderBean.getOtherService().split(",");
        for (String s : str) {
            for (BottomDialogDataBean bottomBean : payServices) {
                try {
                    if (!s.isEmpty() && bottomBean.getId() == Integer.parseInt(s)) {
                        serviceIds += bottomBean.getId() + ",";
                        name += bottomBean.getName() + ",";
                        rbList.get(Integer.parseInt(s) - 1).setChecked(true);
                    }
                } catch (Exception e) {
                    LogUtils.d("转换异常");
                }
            }
        }
        tvService.setText(name);

        receiptMoneyEdit.setText(StringUtil.doubleFormat(orderBean.getReceivedMoney()));
        tvReceiptNumber.setText(detailBean.getPaymentAccount());
        remarkEdit.setText(detailBean.getSaleRemark());
        resourcesTypeView.setLeftYesNo(detailBean.getRecordType() == 1);
        giveTopicView.setLeftYesNo(detailBean.getIsSentTopic() == 1);

        // Builds the class-type label from the characters in classTypeId. Containing "0" adds the
        // single-subject label and containing "1" adds the other label, so "0,1" shows both, each
        // followed by a comma.
        String typeString = "";
        if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("0")) {
            typeString += "单科班,";
        }
        if (!ObjectUtils.isEmpty(classTypeId) && classTypeId.contains("1")) {
            typeString += "非单科班,";
        }

        chooseClassTypeText.setText(typeString);
        openClassDateText.setText(detailBean.getExpireDate());

        tvSchool.setText(orderBean.getEducationSchool());
        tvJob.setText(orderBean.getEducationMajor());
        tvSchool.setText(orderBean.getEducationSchool());

        b.tvEducationType.setText(orderBean.getEducationTypeName());
        b.tvEducation.setText(orderBean.getEducationLevelName());

        b.tvEducationSubject.setText(orderBean.getEducationDivisionName());
        // A system value of "0" is shown as an empty field.
        b.tvEducationYear.setText("0".equals(orderBean.getEducationSystme()) ? "" : orderBean.getEducationSystme());
        educationLevel = String.valueOf(orderBean.getEducationLevel());
        educationDivision = String.valueOf(orderBean.getEducationDivision());
        educationType = String.valueOf(orderBean.getEducationType());
        // Rebuilds the subject beans by pairing names and ids at the same index; for example names
        // "A,B" with ids "3,7" give (A,3) and (B,7). They go to subjectList for training orders
        // and to eduSubject for education orders.
        subjectList.clear();
        eduSubject = new ArrayList<>();
        if (!ObjectUtils.isEmpty(detailBean.getSubjectNames())) {
            String[] subject = detailBean.getSubjectNames().split(",");
            String[] subjectIds = detailBean.getSubjectIds().split(",");
            for (int i = 0; i < subject.length; i++) {
                BottomDialogDataBean bottomBean = new BottomDialogDataBean();
                bottomBean.setName(subject[i]);
                bottomBean.setId(Integer.parseInt(subjectIds[i]));
                if (orderBean.getOrderType() == 1) {
                    subjectList.add(bottomBean);
                } else if (orderBean.getOrderType() == 2) {
                    eduSubject.add(bottomBean);
                }
            }
        }

        // Reloads the saved payment picture URLs into the screenshot grid, replacing whatever it
        // held.
        gridImageAdapter.setNewData(new ArrayList<>());
        for (OrderExceptionDetailBean.PaymentUrlBean img :
                detailBean.getPaymentUrl()) {
            gridImageAdapter.getData().add(img.getPie_url());
            gridImageAdapter.setNewData(gridImageAdapter.getList());
        }

        // A class type of k selects the radio at child index k-1 in the course group, so 1 selects
        // the first button; 0 leaves the group as it is.
        if (detailBean.getFinanceOrder().getClassType() > 0) {
            b.include.rgCourse.check(
                    b.include.rgCourse.getChildAt(detailBean.getFinanceOrder().getClassType() - 1).getId());
        }
    }

    /**
     * Prepares a new order from the parcelable: a locked phone field, the name and WeChat, and the
     * default class-type options. Without a parcelable it finishes the activity.
     */
    private void initClassTypeList() {
        if (orderBean == null) {
            finish();
            return;
        }
        b.custom.phoneText.setText("" + orderBean.getPhone());
        ViewUtil.setTextEnableFalse(b.custom.phoneText);
        b.custom.customerNameEdit.setText(orderBean.getName());
        b.custom.customerWechatEdit.setText(orderBean.getWeChat());
        classTypeList = new ArrayList<>();
        AddOrderActivity.initClassTypeList(classTypeList);
    }

    /**
     * Builds the picture grids, the remark-picture dialog, the constant choice lists and the
     * presenter. It then asks for the receipt accounts (all methods) and the service classes,
     * whose replies arrive in getAccountOk and getClassOfProject.
     */
    @Override
    public void initView() {
        super.initView();
        // Passing null disables and clears the project-type field until a project is chosen and
        // its types arrive.
        getProjectTypeSuccess(null);
        submitImg = new CustomDialogImgSelect(this);
        submitImg.setAddImgListener(view -> {
            imgCode = 1026;
            getPermission();
        });
        b.custom.linProtocol.setVisibility(View.GONE);
        b.custom.linProtocolTake.setVisibility(View.GONE);

        Constant constant = new Constant();
        payTypes = constant.getPayType();
        payServices = constant.getServiceType();
        schoolYear = constant.getSchoolYear();
        b.choosePayXianshang.setLeftYesNo(false);
        // Both callbacks are empty. The switch is read only through getLeftYesOrNo, in isOnlinePay
        // and in checkData's screenshot rule.
        b.choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        gridImageAdapter = new GridImageAdapter(null);
        gridImageAdapter.setNewData(new ArrayList<>());
        recyclerView.setAdapter(gridImageAdapter);
        // iv_select opens the picker for payment pictures with code 1024, iv_image previews every
        // picture in the grid, and iv_remove drops the tapped one and refreshes the grid.
        gridImageAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_select:
                    imgCode = 1024;
                    getPermission();
                    break;
                case R.id.iv_image:
                    List<Image> images = Stream.of(gridImageAdapter.getList())
                            .map(s -> new Image(s, 0, s, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(this, new ArrayList<Image>(images), -1, false, false);
                    break;
                case R.id.iv_remove:
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
            }
        });

        recyclerView_education.setLayoutManager(new GridLayoutManager(this, 3));
        educationImageAdapter = new GridImageAdapter(null);
        educationImageAdapter.setNewData(new ArrayList<>());
        recyclerView_education.setAdapter(educationImageAdapter);
        // Same handling as the payment grid, but the picker code is 1025, so results go to the
        // education grid.
        educationImageAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_select:
                    imgCode = 1025;
                    getPermission();
                    break;
                case R.id.iv_image:
                    List<Image> images = Stream.of(educationImageAdapter.getList())
                            .map(s -> new Image(s, 0, s, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(this, new ArrayList<Image>(images), -1, false, false);
                    break;
                case R.id.iv_remove:
                    educationImageAdapter.getData().remove(position);
                    educationImageAdapter.setNewData(educationImageAdapter.getList());
                    break;
            }
        });

        // The presenter exists only from here on; any view callback that uses it depends on
        // initView having run.
        addOrderPresenter = new AddOrderPresenter(this);
        addOrderPresenter.getReceiptAccount("");
        addOrderPresenter.getClassOfService();
        // DigitsKeyListener(false, true) accepts digits and a decimal point but no sign;
        // EditInputFilter is applied on top.
        b.receiptMoneyEdit.setKeyListener(new DigitsKeyListener(false, true));
        b.receiptMoneyEdit.setFilters(new InputFilter[]{
                new EditInputFilter()
        });
    }

    /**
     * Hides the order-type sections and attaches the checked-change listener to the three type
     * buttons. It also wires the yes/no views and the ID-card watcher, and it reads isEdit and
     * orderBean as set by initData.
     */
    @Override
    public void setListener() {
        super.setListener();

        rgTrain.setVisibility(View.GONE);
        lin_train_group.setVisibility(View.GONE);
        b.include.linOpen.setVisibility(View.GONE);
        lin_education_group.setVisibility(View.GONE);
        lin_service_group.setVisibility(View.GONE);
        // Education is checked before the listeners are attached, so this check fires no callback.
        rgTrain.check(rbEducation.getId());

        rbTrain.setOnCheckedChangeListener(this);
        rbEducation.setOnCheckedChangeListener(this);
        rbService.setOnCheckedChangeListener(this);
        // After 500 ms the training check fires onCheckedChanged twice: education unchecked hides
        // its group, and training checked shows the training views and loads the projects when
        // intentList is empty.
        rgTrain.postDelayed(() -> {
            rgTrain.setVisibility(View.VISIBLE);
            rgTrain.check(rbTrain.getId());
        }, 500);
        b.include.linOpen.setVisibility(View.VISIBLE);

        // The left choice shows the open-class and course-type rows and hides the exam row; the
        // right choice does the reverse. checkData applies its class-or-stage rules only while the
        // left choice is active.
        resourcesTypeView.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
                openClassLayout.setVisibility(View.VISIBLE);
                doExamLayout.setVisibility(View.GONE);
                b.include.linCourseType.setVisibility(View.VISIBLE);
            }

            @Override
            public void right() {
                openClassLayout.setVisibility(View.GONE);
                doExamLayout.setVisibility(View.VISIBLE);
                b.include.linCourseType.setVisibility(View.GONE);
            }
        });
        giveTopicView.setOnClick();
        // Left hides the payment-picture block and right shows it.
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

        // Gaining focus runs the same click path as a tap, so reaching the field by focus also
        // loads the accounts and opens the popup.
        tvReceiptNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                tvReceiptNumber.performClick();
            }
        });

        // Runs only when the text is an 18-digit ID card per RegexUtils and a name is present; the
        // presenter's answer toggles iv_check_id through checkIdSuccess or checkIdFail. Any other
        // text hides the tick, so editing a verified number clears the verification.
        TextWatchM watchM = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (RegexUtils.isIDCard18(etIdCard.getText()) && !TextUtils.isEmpty(b.custom.customerNameEdit.getText())) {
                    addOrderPresenter.checkIdCard(b.custom.customerNameEdit.getText().toString(),
                            etIdCard.getText().toString(), b.custom.phoneText.getText().toString());
                } else {
                    iv_check_id.setVisibility(View.GONE);
                }
            }
        };
        // Only a new order with auth 0 gets the watcher. Edit mode or a verified customer shows
        // the tick at once, which lets checkData pass its ID-check rule.
        if (!isEdit && orderBean.getAuth() == 0) {
            etIdCard.addTextChangedListener(watchM);
        } else {
            iv_check_id.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the class filter result and the three image pickers. Without result data it returns
     * at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) return;

        if (requestCode == CodeUtil.CHOOSE_CLASS_BACK) {
            // classList is non-null here because onViewClicked opens the class filter only when a
            // class list has arrived. The returned list, check flags included, replaces it, and
            // only the checked entries go to chooseClassBack.
            classList.clear();
            classList.addAll((List) data.getSerializableExtra("class"));
            List<BottomDialogDataBean> classesTemp = new ArrayList<>();
            for (BottomDialogDataBean bean :
                    classList) {
                if (bean.isCheck()) {
                    classesTemp.add(bean);
                }
            }
            chooseClassBack(classesTemp);
        }

        // A class result also reaches this point; without "select_result" the method returns here.
        List<String> imgList = data.getStringArrayListExtra("select_result");
        if (ObjectUtils.isEmpty(imgList)) return;
        switch (requestCode) {
            case 1024:
                gridImageAdapter.getData().addAll(imgList);
                // New paths are appended and then deduplicated with their first order kept; for
                // example [a, b] plus picked [b, c] becomes [a, b, c].
                gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                break;
            case 1025:
                educationImageAdapter.getData().addAll(imgList);
                educationImageAdapter.setNewData(Stream.of(educationImageAdapter.getList()).distinct().toList());
                break;
            case 1026:
                submitImg.getImageAdapter().getData().addAll(imgList);
                submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
                break;
        }
    }

    /**
     * One handler for the listed views, switching on the id of the tapped view.
     */
    @OnClick({R.id.tv_receipt_number, R.id.submit_text,
            R.id.tv_service,
            R.id.tv_education, R.id.tv_education_subject,
            R.id.tv_education_type, R.id.tv_education_year, R.id.tv_season_select,
            R.id.choose_class_type_text, R.id.choose_class_text, R.id.reset_input_text,
            R.id.open_class_date_text, R.id.tv_pay_img_ex,
            R.id.choose_season_text, R.id.choose_subject_text, R.id.choose_project_text,
            R.id.choose_stage_text, R.id.iv_remark_submit, R.id.iv_quick, R.id.tv_project_type
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project_type:
                Util.showChooseDialog(b.include.tvProjectType, CodeUtil.CHOOSE_PROJECT_TYPE, 1,
                        projectTypes, getSupportFragmentManager());
                break;
            // Loads remark templates for the current order type, keyed by classId for training,
            // educationDivision for education and serviceIds otherwise. A missing key stops with a
            // no-data toast, and the list returns in getRemarkDetailList.
            case R.id.iv_quick:
                int orderType = -1;
                if (b.rbTrain.isChecked()) {
                    orderType = 1;
                } else if (b.rbEducation.isChecked()) {
                    orderType = 2;
                } else if (b.rbService.isChecked()) {
                    orderType = 3;
                }

                if (orderType == -1) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                JsonObjectBean bean = new JsonObjectBean();
                if (b.rbTrain.isChecked()) {
                    if (TextUtils.isEmpty(classId)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    bean.put("classIds", classId);
                } else if (b.rbEducation.isChecked()) {
                    if (TextUtils.isEmpty(educationDivision)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    bean.put("divisionId", educationDivision);
                } else {
                    if (TextUtils.isEmpty(serviceIds)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    bean.put("serviceId", serviceIds);
                }
                bean.put("orderType", orderType);
                addOrderPresenter.getRemarkDetailList(bean);
                break;
            case R.id.iv_remark_submit:
                submitImg.show();
                break;
            case R.id.tv_pay_img_ex:
                new CustomDialogOrderImg(this, R.drawable.order_payment_url, getString(R.string.title_pay_ex)).show();
                break;
            case R.id.open_class_date_text:
                chooseOpenDate();
                break;
            case R.id.reset_input_text:
                showResetDialog();
                break;
            case R.id.tv_season_select:
                if (ObjectUtils.isEmpty(seasonList)) {
                    Util.t(this, "没有考季数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_SEASON_SELECT, 20,
                        seasonList, getSupportFragmentManager());
                break;
            // Class and stage are exclusive routes: a chosen stage blocks class and class type,
            // and a class type or class blocks stage. A class also needs season and class-type
            // text and a loaded, non-empty classList.
            case R.id.choose_class_text:
                //选班次
                if (!TextUtils.isEmpty(chooseStageText.getText())) {
                    Util.t(this, "已选段次，不能再选班次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(chooseSeasonText.getText())
                        || TextUtils.isEmpty(chooseClassTypeText.getText())) {
                    Util.t(this, "请先选择项目、科目、考季、班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (classList == null) {
                    Util.t(this, "正在获取班次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    return;
                } else if (classList.size() == 0) {
                    Util.t(this, "没有该班次数据！", CodeUtil.TOAST_WRAN);
                    return;
                }
                // The filter screen gets the whole list and returns the ticked entries through
                // onActivityResult under CHOOSE_CLASS_BACK.
                ClassFilterActivity.Companion.startSelf(this, classList, CodeUtil.CHOOSE_CLASS_BACK);
                break;
            case R.id.choose_class_type_text:
                if (!TextUtils.isEmpty(chooseStageText.getText())) {
                    Util.t(this, "已选段次，不能再选班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                // Class types need a season text and the default options built by
                // AddOrderActivity.initClassTypeList.
                if (TextUtils.isEmpty(chooseSeasonText.getText()) || classTypeList.isEmpty()) {
                    Util.t(this, "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                Util.showChooseDialog(chooseClassTypeText, CodeUtil.CHOOSE_CLASS_TYPE, 20,
                        classTypeList, getSupportFragmentManager());
                break;
            case R.id.choose_project_text:
                if (intentList.isEmpty()) {
                    Util.t(this, "没有项目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(chooseProjectText, CodeUtil.CHOOSE_PROJECT, 1,
                        intentList, getSupportFragmentManager());
                break;
            case R.id.choose_season_text:
                if (seasonList.isEmpty()) {
                    Util.t(this, "没有考季数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(chooseSeasonText, CodeUtil.CHOOSE_SEASON, 20,
                        seasonList, getSupportFragmentManager());
                break;
            // Subjects come from the chosen projects' child lists, so a project must be picked
            // first.
            case R.id.choose_subject_text:
                if (TextUtils.isEmpty(chooseProjectText.getText())) {
                    Util.t(this, "请先选择项目！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (subjectList.isEmpty()) {
                    Util.t(this, "没有科目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(chooseSubjectText, CodeUtil.CHOOSE_SUBJECT, 20,
                        subjectList, getSupportFragmentManager());
                break;
            case R.id.choose_stage_text:
                if (!TextUtils.isEmpty(chooseClassTypeText.getText())
                        || !TextUtils.isEmpty(chooseClassText.getText())) {
                    Util.t(this, "已选班次类型，不能再选段次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(chooseSubjectText.getText())
                        || TextUtils.isEmpty(chooseSeasonText.getText())) {
                    Util.t(this, "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (stageList == null) {
                    Util.t(this, "正在获取段次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    return;
                } else if (stageList.isEmpty()) {
                    Util.t(this, "没有该段次数据！", CodeUtil.TOAST_WRAN);
                    return;
                }
                Util.showChooseDialog(chooseStageText, CodeUtil.CHOOSE_STAGE, 20,
                        stageList, getSupportFragmentManager());
                break;
            case R.id.submit_text:
                // Services are read from the radio group at submit time, overriding any earlier
                // chooser value.
                serviceIds = StringUtil.initServiceIds(b.conTypeService, othersServiceList);
                if (checkData()) {
                    // With no payment, submit or education pictures the order is sent at once and
                    // nothing is uploaded.
                    if (gridImageAdapter.getList().isEmpty() && educationImageAdapter.getList().isEmpty()
                            && submitImg.getImageAdapter().getList().isEmpty()) {
                        submit();
                        return;
                    }
                    // postImg is posted to the main looper, so it runs in a later message after
                    // this click handler returns.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            postImg();
                        }
                    });

                }
                break;
            // Education levels are the children of the chosen education types, collected by
            // chooseEduType, so a type is required first.
            case R.id.tv_education:
                if (TextUtils.isEmpty(b.tvEducationType.getText())) {
                    ToastUtils.showShort("请先选择学历类别!");
                    return;
                }
                if (eduSubjectList.isEmpty()) {
                    Util.t(this, "没有层次数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(b.tvEducation, CodeUtil.CHOOSE_EDU_LEVEL, 1,
                        eduSubjectList, getSupportFragmentManager());
                break;
            case R.id.tv_education_subject:
                if (TextUtils.isEmpty(tvEducation.getText())) {
                    Util.t(this, "请先选择学历层次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                // Each tap fetches the divisions of the chosen level from the server;
                // getEduSubject opens the chooser when they arrive.
                getEduSubject(StringUtil.getChooseId(b.tvEducation.getText().toString(), eduSubjectList));
                break;
            case R.id.tv_education_type:
                if (eduTypeList.isEmpty()) {
                    Util.t(this, "没有学历类别数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(b.tvEducationType, CodeUtil.CHOOSE_EDU_TYPE, 1,
                        eduTypeList, getSupportFragmentManager());
                break;
            case R.id.tv_education_year:
                Util.showChooseDialog(b.tvEducationYear, CodeUtil.CHOOSE_YEAR, 1,
                        schoolYear, getSupportFragmentManager());
                break;
            case R.id.tv_service:
                Util.showChooseDialog(tvService, CodeUtil.CHOOSE_SERVICE, 5,
                        payServices, getSupportFragmentManager());
                break;
            case R.id.tv_receipt_number:
                // Only accounts for the checked payment methods are requested. isClickSk lets
                // getAccountOk know this reply should open the popup.
                payIds = StringUtil.initPayIds(b.includePay.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;
                break;
        }
    }

    /**
     * Asks for storage read and write; the result arrives in onAllGranted or onDeined.
     */
    private void getPermission() {
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(this, this);
    }

    /**
     * The picker gets the free slots of a five-picture limit for the list chosen by imgCode; for
     * example, three payment pictures leave a maximum of 2, and a full list passes 0. imgCode is
     * also the request code, matching the cases in onActivityResult.
     */
    @Override
    public void onAllGranted(String[] allPermissions) {
        int total;
        if (imgCode == 1025) {
            total = 5 - educationImageAdapter.getList().size();
        } else if (imgCode == 1026) {
            total = 5 - submitImg.getImageAdapter().getList().size();
        } else {
            total = 5 - gridImageAdapter.getList().size();
        }
        Intent intent = new Intent(this, ImageSelectorActivity.class);
        // 最大图片选择数量
        intent.putExtra("max_select_count", total);
        intent.putStringArrayListExtra("selected", null);
        startActivityForResult(intent, imgCode);
    }

    @Override
    public void onDeined(String[] deinedPermissions) {
        Util.t(this, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    /**
     * Runs for the button being checked and for the one being unchecked, so the section of the
     * deselected type hides and the section of the new type shows. Project or type data is loaded
     * the first time its type is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int type = isChecked ? View.VISIBLE : View.GONE;
        if (buttonView.getId() == rbTrain.getId()) {//培训
            b.tvTipCourseDate.setText("课程到期时间：");
            b.linSeasonSelect.setVisibility(type);
            lin_train_group.setVisibility(type);
            // Education pictures are hidden when the parcelable's flag is 0; this handler never
            // shows them again.
            if (orderBean.getIsShowEducationImage() == 0) {
                lin_img_edu.setVisibility(View.GONE);
            }
            b.include.linOpen.setVisibility(type);
            if (isChecked && intentList.isEmpty()) {
                addOrderPresenter.getIntentSubject(1);
            }
        } else if (buttonView.getId() == rbEducation.getId()) {//教育
            b.tvTipCourseDate.setText("订单到期时间：");
            lin_education_group.setVisibility(type);

            if (isChecked && eduTypeList.isEmpty()) {
                addOrderPresenter.getIntentSubject(2);
            }

        } else if (buttonView.getId() == rbService.getId()) {//其他
            b.tvTipCourseDate.setText("订单到期时间：");
            lin_service_group.setVisibility(type);

        }
    }

    /**
     * Posts the chosen level id and opens the division chooser on success. An empty reply shows a
     * toast. Both paths close the loading dialog.
     */
    public void getEduSubject(String id) {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("educationLevel", id);
        RequestUtil.postRequest(this, "/telemarketing/order/add", "/telemarketing/section/divisions_educationlevel",
                bean, true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(this) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<List<BottomDialogDataBean>> baseCallModel) {
                        super.onResponseError(code, msg, baseCallModel);
                        GiftOrderActivity.this.hideDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        GiftOrderActivity.this.hideDialog();
                        eduSubject = response.body().getData();
                        if (!eduSubject.isEmpty()) {
                            // The current division text is turned back into an id through
                            // eduSubject to preselect it. An empty field passes -1.
                            Util.showChooseDialog(CodeUtil.CHOOSE_EDU_SUBJECT,
                                    eduSubject, getSupportFragmentManager(), TextUtils.isEmpty(GiftOrderActivity.this.b.tvEducationSubject.getText()) ? -1 : Integer.parseInt(
                                            StringUtil.getChooseId(GiftOrderActivity.this.b.tvEducationSubject.getText().toString(), eduSubject)));
                        } else {
                            ToastUtils.showShort("暂无学历科类数据");
                        }
                    }
                });
    }

    /**
     * The reply goes to intentList when training is checked at arrival time, and only then are
     * seasons requested, with an empty JSON body. Any other type stores it as education types.
     */
    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> data) {
        if (rbTrain.isChecked()) {
            intentList.clear();
            intentList.addAll(data);
            addOrderPresenter.getSeasonData(new JSONObject());
        } else {
            eduTypeList.clear();
            eduTypeList.addAll(data);
        }
    }

    /**
     * Replaces the list reference rather than filling the existing list, and leaves the status
     * layout on the content view.
     */
    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> data) {
        seasonList = data;
        statusLayoutManager.showContent();
    }


    @Override
    public void getStageSuccess(List<BottomDialogDataBean> dataBeans) {
        //获取段次数据成功
        stageList = dataBeans;
    }

    /**
     * Posts the course order id. On success it stores detailBean and calls initDetail, which every
     * later edit-mode step depends on. Both outcomes close the loading dialog.
     */
    public void getOrderExceptionDetail(long courseOrderId) {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("courseOrderId", courseOrderId);
        RequestUtil.postRequest(this, "/telemarketing/order/add", "/telemarketing/order/exception_order_detail",
                bean, true)
                .execute(new MyStringCallback<BaseCallModel<OrderExceptionDetailBean>>(this) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<OrderExceptionDetailBean> baseCallModel) {
                        super.onResponseError(code, msg, baseCallModel);
                        GiftOrderActivity.this.hideDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<OrderExceptionDetailBean>> response) {
                        super.onResponseSuccess(response);
                        GiftOrderActivity.this.hideDialog();
                        detailBean = response.body().getData();
                        initDetail();
                    }
                });
    }

    /**
     * In edit mode the saved classes are preselected. chooseClassBack sets the text and classId
     * and also clears the stage fields, as the two routes exclude each other. The matching entries
     * are then flagged, using BottomDialogDataBean equality, so the filter screen opens with them
     * ticked.
     */
    @Override
    public void getClassSuccess(List<BottomDialogDataBean> dataBeans) {
        classList = dataBeans;
        if (isEdit) {
            if (!TextUtils.isEmpty(detailBean.getClassIds())) {
                chooseClassBack(StringUtil.getChooseList(detailBean.getClassIds(), classList));
                List<BottomDialogDataBean> data = StringUtil.getChooseList(detailBean.getClassIds(), classList);
                for (BottomDialogDataBean bean : data) {
                    if (classList.contains(bean)) {
                        classList.get(classList.indexOf(bean)).setCheck(true);
                    }
                }
            }
        }
    }

    /**
     * The accounts are always cached, but a popup appears only after a tap. Names are
     * deduplicated, and an empty list shows nothing.
     */
    @Override
    public void getAccountOk(List<PaymentAccount> msg) {
        paymentAccounts = msg;
        if (!isClickSk) {
            return;
        }

        isClickSk = false;
        ArrayList<String> accounts = (ArrayList<String>) Stream.of(msg)
                .map(PaymentAccount::getPayment_account_name)
                .distinct()
                .collect(Collectors.toList());
        if (accounts.isEmpty()) return;
        PopOrderAccount popAccount = new PopOrderAccount(this,
                accounts, b.tvReceiptNumber);
        // A non-focusable popup leaves focus and the keyboard on the receipt field, so the user
        // can still type an account.
        popAccount.getPopupWindow().setFocusable(false);
        popAccount.showPopupWindow(b.tvReceiptNumber);
        b.tvReceiptNumber.requestFocus();
        b.tvReceiptNumber.setFocusableInTouchMode(true);
    }

    /**
     * A JSON reply with a non-empty paymentAddress shows a QR dialog and keeps the screen open.
     * Otherwise it toasts, returns OPEN_SUCCESS_REQUEST_CODE and finishes. A reply that is not
     * JSON posts an EventBus event with code 998 and finishes.
     */
    @Override
    public void submitSuccess(String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            if (object.has("paymentAddress")) {
                String url = object.optString("paymentAddress");
                if (!url.isEmpty() && !url.equals("")) {
                    new QRcodeDialog(this, url).show();
                } else {
                    Util.t(this, msg, CodeUtil.TOAST_SUCCESS);
                    setResult(CodeUtil.OPEN_SUCCESS_REQUEST_CODE, new Intent());
                    finish();
                }
            } else {
                Util.t(this, msg, CodeUtil.TOAST_SUCCESS);
                setResult(CodeUtil.OPEN_SUCCESS_REQUEST_CODE, new Intent());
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
     * Same branching as submitSuccess, but each finishing path posts the code 998 event and none
     * sets a result.
     */
    @Override
    public void continueAddOrderSuccess(String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            if (object.has("paymentAddress")) {
                String url = object.optString("paymentAddress");
                if (!url.isEmpty() && !url.equals("")) {
                    new QRcodeDialog(this, url).show();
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
     * Returns true only if the form may be sent. The first failing rule shows its toast and leaves
     * validate false, and the expiry-date check then runs on its own and can turn a pass into a
     * failure.
     */
    public boolean checkData() {
        boolean validate;
        double amount;
        // A saved received amount above zero wins over the field; for example an edited order with
        // 200 received uses 200. Otherwise a positive typed amount is used, and anything else
        // counts as 0.
        if (!ObjectUtils.isEmpty(detailBean) && detailBean.getFinanceOrder().getReceivedMoney() > 0) {
            amount = detailBean.getFinanceOrder().getReceivedMoney();
        } else if (!TextUtils.isEmpty(receiptMoneyEdit.getText().toString())
                && Double.valueOf(receiptMoneyEdit.getText().toString().toString()) > 0) {
            amount = Double.valueOf(receiptMoneyEdit.getText().toString());
        } else {
            amount = 0;
        }
        validate = false;

        // Refreshed here so submit sends the boxes checked at validation time.
        payIds = StringUtil.initPayIds(b.includePay.conTypeCheck);

        if (TextUtils.isEmpty(b.custom.customerNameEdit.getText().toString())) {
            ToastUtils.showShort("请输入客户姓名");
        } else if (TextUtils.isEmpty(b.custom.customerWechatEdit.getText().toString())) {
            ToastUtils.showShort("请输入客户微信号");
        } else if (TextUtils.isEmpty(receiptMoneyEdit.getText().toString())) {
            ToastUtils.showShort("请输入金额");
        } else if (!RegexUtils.isIDCard18Exact(etIdCard.getText().toString())) {
            ToastUtils.showShort("请输入合法的身份证号");
        } else if (orderBean.getAuth() == 0 && iv_check_id.getVisibility() != View.VISIBLE) {
            Util.t(getcontext(), "身份证号与姓名验证不通过", CodeUtil.TOAST_WRAN);
        } else if (TextUtils.isEmpty(payIds) && amount != 0.0) {
            ToastUtils.showShort("请选择付款方式!");
        } else if (TextUtils.isEmpty(etUnit.getText().toString())) {
            ToastUtils.showShort("请输入公司名称");
        } else if (rbTrain.isChecked()) {
            if (TextUtils.isEmpty(projectTypesIds) && !ObjectUtils.isEmpty(projectTypes)) {
                ToastUtils.showShort("请选择类别！");
            } else if (resourcesTypeView.getLeftYesOrNo() && !TextUtils.isEmpty(classId) && !TextUtils.isEmpty(stageId)) {
                ToastUtils.showShort("不能同时选择班次和段次！");
            } else if (resourcesTypeView.getLeftYesOrNo() && TextUtils.isEmpty(classId) && TextUtils.isEmpty(stageId)) {
                ToastUtils.showShort("请选择班次或者段次！");
            } else if (resourcesTypeView.getLeftYesOrNo() || !TextUtils.isEmpty(subjectId)) {
                validate = true;
            } else {
                ToastUtils.showShort("请选择科目！");
            }
        } else if (rbEducation.isChecked()) {
            if (TextUtils.isEmpty(b.tvEducationSubject.getText().toString())) {
                ToastUtils.showShort("请选择学历科类！");
            } else if (TextUtils.isEmpty(tvSchool.getText().toString())) {
                ToastUtils.showShort("请输入学历学校！");
            } else if (TextUtils.isEmpty(tvJob.getText().toString())) {
                ToastUtils.showShort("请输入学历专业！");
            } else if (TextUtils.isEmpty(b.tvEducationYear.getText().toString())) {
                ToastUtils.showShort("请选择学制！");
            } else {
                validate = true;
            }
        } else if (gridImageAdapter.getList().isEmpty() && amount != 0.0 && !b.choosePayXianshang.getLeftYesOrNo()) {
            Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
        } else {
            validate = true;
        }

        // Applies to every order type after the branch above and can override a passing result.
        if (TextUtils.isEmpty(openClassDateText.getText().toString())) {
            ToastUtils.showShort("请选择开课有效期！");
            validate = false;
        }

        return validate;
    }

    /**
     * A new order goes to continueAddOrder with child order type 13 and the parcelable's finance
     * id; an edit goes to submit with editFlag and ids from detailBean. Both send the comma-joined
     * ids as they stand.
     */
    private void submit() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("classify", projectTypesIds);
        if (!isEdit) {
            bean.put("childOrderType", 13);
            bean.put("financeOrderId", orderBean.getFinanceId());
            bean.put("wechat", orderBean.getWeChat());
            bean.put("trueName", b.custom.customerNameEdit.getText().toString());
            bean.put("idCard", b.custom.etIdCard.getText().toString());
            bean.put("company", b.custom.etUnit.getText().toString());
            bean.put("courseType", rbTrain.isChecked() ? 1 : (rbEducation.isChecked() ? 2 : 3));
            bean.put("recordType", resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
            bean.put("intentionIds", intentionTopIds);
            bean.put("subjectIds", subjectId);
            bean.put("classIds", classId);
            bean.put("sectionIds", stageId);

            bean.put("remark", b.remarkEdit.getText().toString());
            bean.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
            bean.put("isSentTopic", giveTopicView.getLeftYesOrNo() ? 1 : 0);//赠送话题

            try {
                // The date text is parsed as yyyy-MM-dd in the device's default time zone into
                // epoch milliseconds. A parse failure skips both date keys and still sends the
                // order.
                long date = sdf.parse(openClassDateText.getText().toString()).getTime();
                bean.put("courseExpireDate", date);
                bean.put("expireDate", orderBean.getExpireDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            bean.put("pcUUid", "");
            bean.put("paymentAccount", b.tvReceiptNumber.getText().toString());
            bean.put("payTheAmount", b.receiptMoneyEdit.getText().toString());
            bean.put("unreceivedMoney", "0");
            bean.put("paymentUrl", StringUtil.appendString(payUrls, ","));
            bean.put("educationImg", ObjectUtils.isEmpty(eduUrls) ? "" : StringUtil.appendString(eduUrls, ","));
            bean.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
            bean.put("paymentMethod", payIds);
            if (orderBean.getClassType() == 0 && resourcesTypeView.getLeftYesOrNo()) {
                bean.put("classType", b.include.rbCourseOnline.isChecked() ? 1 : (b.include.rbCourseFace.isChecked() ? 2 : 3));
            }

            bean.put("isOnlinePay", isOnlinePay());
            bean.put("educationType", educationType);
            bean.put("educationLevel", educationLevel);
            bean.put("educationDivision", educationDivision);
            bean.put("educationSchool", tvSchool.getText().toString());
            bean.put("educationMajor", tvJob.getText().toString());

            bean.put("classType", b.include.rbCourseOnline.isChecked() ? 1 :
                    (b.include.rbCourseFace.isChecked() ? 2 : 3));
            bean.put("otherServiceIds", serviceIds);
            addOrderPresenter.continueAddOrder(bean);
        } else {
            bean.put("crmUserPhone", b.custom.phoneText.getText().toString());
            // Falls back to the parcelable's id when no detail is loaded.
            bean.put("crmUserId", detailBean == null ? orderBean.getId() : detailBean.getFinanceOrder().getUserId());
            bean.put("unreceivedMoney", "0");
            bean.put("receivedMoney", b.receiptMoneyEdit.getText().toString());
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
            bean.put("intentionIds", intentionTopIds);
            try {
                long date = sdf.parse(openClassDateText.getText().toString()).getTime();
                bean.put("courseExpireDate", date);
                bean.put("expireDate", detailBean.getExpireDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            bean.put("isSentTopic", giveTopicView.getLeftYesOrNo() ? 1 : 0);//赠送话题

            bean.put("recordType", resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
            bean.put("subjectIds", subjectId);
            bean.put("classIds", classId);
            bean.put("sectionIds", stageId);

            bean.put("classType", b.include.rbCourseOnline.isChecked() ? 1 : (b.include.rbCourseFace.isChecked() ? 2 : 3));
            bean.put("editFlag", true);
            bean.put("financeOrderId", detailBean.getFinanceOrder().getId());
            bean.put("courseOrderId", detailBean.getId());
            bean.put("fOrderType", detailBean.getFinanceOrder().getOrderType());
            bean.put("orderType", detailBean.getCourseOrderType());
            bean.put("isOpenCourse", detailBean.getFinanceOrder().getIsOpenCourse());
            bean.put("paymentAccount", b.tvReceiptNumber.getText().toString());

            if (orderBean.getClassType() == 0 && resourcesTypeView.getLeftYesOrNo()) {
                bean.put("classType", b.include.rbCourseOnline.isChecked() ? 1 : (b.include.rbCourseFace.isChecked() ? 2 : 3));
            }
            bean.put("isOnlinePay", isOnlinePay());
            bean.put("educationType", educationType);
            bean.put("educationLevel", educationLevel);
            bean.put("educationDivision", educationDivision);
            bean.put("educationSchool", tvSchool.getText().toString());
            bean.put("educationMajor", tvJob.getText().toString());
            bean.put("classType", b.include.rbCourseOnline.isChecked() ? 1 :
                    (b.include.rbCourseFace.isChecked() ? 2 : 3));
            bean.put("otherServiceIds", serviceIds);
            addOrderPresenter.submit(bean, true);
        }
    }

    /**
     * Confirms first, because sureReset discards what the user entered.
     */
    private void showResetDialog() {
        CustomDialogTipBtn2 dialog = new CustomDialogTipBtn2(this);
        dialog.setTvTitle("重置后，该页面数据将清空");
        dialog.setActionListener(view -> sureReset());
        dialog.show();
    }

    /**
     * Edit mode re-runs initDetail to restore the server values. A new order clears the texts,
     * ids, payment pictures and dependent lists and rebuilds the class-type defaults. intentList
     * and seasonList are kept, so the pickers still have projects and seasons, while subjects need
     * a new project choice.
     */
    private void sureReset() {
        if (isEdit) {
            initDetail();
        } else {
            remarkEdit.setText("");
            resourcesTypeView.setLeftYesNo(true);
            chooseProjectText.setText("");
            chooseSubjectText.setText("");
            chooseSeasonText.setText("");
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            chooseStageText.setText("");
            giveTopicView.setLeftYesNo(true);
            openClassDateText.setText("");
            subjectId = "";
            seasonId = "";
            classTypeId = "";
            classId = "";
            stageId = "";
            gridImageAdapter.setNewData(new ArrayList<>());
            tvEducation.setText("");
            tvSchool.setText("");
            tvJob.setText("");
            serviceIds = "";
            tvService.setText("");
            b.tvEducationType.setText("");
            b.tvEducation.setText("");
            b.tvEducationYear.setText("");
            b.tvEducationSubject.setText("");
            if (!ObjectUtils.isEmpty(stageList)) {
                stageList.clear();
            }
            if (!ObjectUtils.isEmpty(classList)) {
                classList.clear();
            }
            classTypeList.clear();
            AddOrderActivity.initClassTypeList(classTypeList);
            subjectList.clear();
        }
    }

    /**
     * Offers dates from today to the same day one year later, starting at today. The custom
     * layout's confirm button calls returnData, which runs the builder callback that fills the
     * text. submit parses that text as yyyy-MM-dd, so the picker's output must match.
     */
    private void chooseOpenDate() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));

        openClassDateView = new TimePickerBuilder(this, (date, v) -> openClassDateText.setText(date))
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom, view -> {
                    TextView tvSubmit = view.findViewById(R.id.sure_text);
                    TextView ivCancel = view.findViewById(R.id.cancel_text);
                    tvSubmit.setOnClickListener(v -> {
                        openClassDateView.returnData();
                        openClassDateView.dismiss();
                    });
                    ivCancel.setOnClickListener(v -> openClassDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor))
                .build();

        openClassDateView.show();//显示选择器
    }


    /**
     * Returns 0 while the open-class row shows and the exam row is hidden; otherwise it returns 1
     * for the exam view's left choice and 0 for the right.
     */
    private int getAudition() {
        if (openClassLayout.getVisibility() == View.VISIBLE
                && doExamLayout.getVisibility() == View.GONE) {
            return 0;
        } else {
            return doExamView.getLeftYesOrNo() ? 1 : 0;
        }
    }

    /**
     * 1 when the online-pay switch is on its left choice, else 0; checkData also reads the switch
     * to waive the screenshot rule.
     */
    private int isOnlinePay() {
        return b.choosePayXianshang.getLeftYesOrNo() ? 1 : 0;
    }

    /**
     * Tags each local path as "pay", "submit" or "edu" and starts a FileUploadUtil2 upload. The
     * token request comes first; OnFileToken starts the upload of all files, OnFilePath collects
     * each result, and OnComplete sorts the results into the three URL lists before calling
     * submit. A failure toasts and closes the dialog without submitting.
     */
    private void postImg() {
        showDialog();
        List<FileBean> fileList = Stream.of(gridImageAdapter.getList()).map(s -> new FileBean("pay", s)).toList();
        fileList.addAll(Stream.of(submitImg.getImageAdapter().getList()).map(s -> new FileBean("submit", s)).toList());
        fileList.addAll(Stream.of(educationImageAdapter.getList()).map(s -> new FileBean("edu", s)).toList());
        // Fresh lists on each run, so a retry never keeps URLs from an earlier attempt.
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        eduUrls = new ArrayList<>();
        List<FileBean> netPathList = new ArrayList<>();
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnComplete() {
                // The tag chosen at upload time routes each result. The order within each list
                // follows the order OnFilePath reported the results.
                for (FileBean path : netPathList) {
                    switch (path.getTag()) {
                        case "pay":
                            payUrls.add(path.getPath());
                            break;
                        case "edu":
                            eduUrls.add(path.getPath());
                            break;
                        case "submit":
                            submitUrls.add(path.getPath());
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

            @Override
            public void OnFilePath(FileBean json) {
                LogUtil.d("ImageUrls path:" + json.getPath());
                netPathList.add(json);
            }

            @Override
            public void OnFileToken(PostFileBean postFileBean) {
                fileUploadUtil.postFileBean(postFileBean, fileList);
            }
        });
    }

    /**
     * Applies a chooser result by its request code; most cases update the shown text and the
     * matching id string.
     */
    @Override
    public void backChooseList(int code, List<BottomDialogDataBean> list) {
        switch (code) {
            case CodeUtil.CHOOSE_PROJECT:
                // Must be set before chooseProjectBack, which passes intentionTopIds to
                // getProjectType.
                intentionTopIds = StringUtil.getIdString(list);

                chooseProjectBack(list);
                break;
            case CodeUtil.CHOOSE_PROJECT_TYPE:
                b.include.tvProjectType.setText(StringUtil.getChooseListString(list));
                projectTypesIds = StringUtil.getIdString(list);
                break;
            case CodeUtil.CHOOSE_SUBJECT:
                chooseSubjectBack(list);
                break;
            // Both season codes update the main season text, the extra season displays and
            // selectSeasonId, and fetch stages.
            case CodeUtil.CHOOSE_SEASON:
                chooseSeasonBack(list);
                chooseSeasonSelect(list);
                break;
            case CodeUtil.CHOOSE_SEASON_SELECT:
                chooseSeasonBack(list);
                chooseSeasonSelect(list);
                break;
            case CodeUtil.CHOOSE_STAGE:
                chooseStageBack(list);
                break;
            case CodeUtil.CHOOSE_EDU_LEVEL:
                b.tvEducation.setText(list.get(0).getName());
                tvEducation.setText(list.get(0).getName());
                // The level id is found by name in eduSubjectList, and the shown division is
                // cleared so a division from the new level must be picked.
                educationLevel = StringUtil.getChooseId(b.tvEducation.getText().toString(),
                        eduSubjectList);

                b.tvEducationSubject.setText("");
                break;
            case CodeUtil.CHOOSE_EDU_TYPE:

                chooseEduType(list);
                break;
            case CodeUtil.CHOOSE_YEAR:

                b.tvEducationYear.setText(list.get(0).getName());
                break;
            case CodeUtil.CHOOSE_SERVICE:
                serviceIds = StringUtil.getIdString(list);
                tvService.setText(StringUtil.getChooseListString(list));
                break;
            case CodeUtil.CHOOSE_EDU_SUBJECT:
                b.tvEducationSubject.setText(list.get(0).getName());
                // The division id is found by name in the list last fetched by getEduSubject.
                educationDivision = StringUtil.getChooseId(b.tvEducationSubject.getText().toString(),
                        eduSubject);
                break;
            case CodeUtil.CHOOSE_CLASS_TYPE:
                chooseClassTypeBack(list);
                break;

        }
    }


    /**
     * Ignores null, clears the level and division texts, and rebuilds the level list from the
     * children of every chosen type. educationType takes the first chosen item's id.
     */
    private void chooseEduType(List<BottomDialogDataBean> list) {
        if (list == null) {
            return;
        }
        b.tvEducation.setText("");
        b.tvEducationSubject.setText("");
        eduSubjectList.clear();
        for (BottomDialogDataBean bean : list) {
            eduSubjectList.addAll(bean.getList());
        }
        educationType = String.valueOf(list.get(0).getId());
        b.tvEducationType.setText(StringUtil.getChooseListString(list));
    }

    /**
     * Ignores null, clears the subject, season, class-type and class texts and their dependent
     * ids, and rebuilds subjectList from the children of every chosen project. It then disables
     * the project-type field until the types for intentionTopIds arrive in getProjectTypeSuccess.
     */
    private void chooseProjectBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }

        chooseSubjectText.setText("");
        chooseSeasonText.setText("");
        chooseClassTypeText.setText("");
        chooseClassText.setText("");

        subjectList.clear();
        if (classList != null) {
            classList.clear();
        }
        subjectId = "";
        classTypeId = "";
        classId = "";

        for (BottomDialogDataBean bean : data) {
            subjectList.addAll(bean.getList());
        }

        chooseProjectText.setText(StringUtil.getChooseListString(data));
        getProjectTypeSuccess(null);
        addOrderPresenter.getProjectType(intentionTopIds);
    }

    /**
     * Ignores null, clears the class-type and class choices, and stores the new seasons. A
     * non-empty choice requests stages for the current subjectId and seasonId.
     */
    private void chooseSeasonBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }

        chooseSeasonText.setText(StringUtil.getChooseListString(data));

        chooseClassTypeText.setText("");
        chooseClassText.setText("");
        if (classList != null) {
            classList.clear();
        }

        classTypeId = "";
        classId = "";

        seasonId = StringUtil.getIdString(data);
        if (data.size() != 0) {
            addOrderPresenter.getStageData(subjectId, seasonId);
        }
    }

    /**
     * Mirrors the season choice into the extra season displays and keeps its ids in
     * selectSeasonId.
     */
    private void chooseSeasonSelect(List<BottomDialogDataBean> data) {
        b.tvSeasonSelect.setText(StringUtil.getChooseListString(data));
        b.include.chooseSeasonText.setText(StringUtil.getChooseListString(data));
        selectSeasonId = StringUtil.getIdString(data);
    }

    /**
     * Ignores null and clears the season, class-type and class texts plus the class-type and class
     * ids before storing the subject ids.
     */
    private void chooseSubjectBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }
        chooseSubjectText.setText(StringUtil.getChooseListString(data));

        chooseSeasonText.setText("");
        chooseClassTypeText.setText("");
        chooseClassText.setText("");
        if (classList != null) {
            classList.clear();
        }

        classTypeId = "";
        classId = "";

        subjectId = StringUtil.getIdString(data);
    }

    /**
     * Ignores null, clears the class choice, and requests classes for the current subject, season
     * and class types; the mode argument is 0 for online and 1 otherwise.
     */
    private void chooseClassTypeBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }
        chooseClassTypeText.setText(StringUtil.getChooseListString(data));

        chooseClassText.setText("");
        classId = "";

        classTypeId = StringUtil.getIdString(data);
        if (data.size() != 0) {
            addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, b.include.rbCourseOnline.isChecked() ? 0 : 1);
        }
    }


    /**
     * An empty or null choice is ignored. A class choice clears the stage, keeping the class and
     * stage routes exclusive.
     */
    private void chooseClassBack(List<BottomDialogDataBean> data) {
        if (ObjectUtils.isEmpty(data)) return;

        chooseClassText.setText(StringUtil.getChooseListString(data));
        chooseStageText.setText("");
        stageId = "";

        classId = StringUtil.getIdString(data);
    }

    /**
     * Ignores null. A stage choice clears class type and class, the counterpart of
     * chooseClassBack.
     */
    private void chooseStageBack(List<BottomDialogDataBean> data) {
        if (data == null) {
            return;
        }
        chooseStageText.setText(StringUtil.getChooseListString(data));

        chooseClassTypeText.setText("");
        chooseClassText.setText("");
        classId = "";
        classTypeId = "";

        stageId = StringUtil.getIdString(data);
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    /**
     * The loading dialog is created once and reused for every later show.
     */
    @Override
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }

        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    /**
     * Enables the project-type field only for a non-empty list. It always clears the current
     * choice and its ids, so each new project list forces a fresh pick.
     */
    @Override
    public void getProjectTypeSuccess(List<BottomDialogDataBean> dataBean) {
        ViewUtil.setTextEnable(!ObjectUtils.isEmpty(dataBean), b.include.tvTipProjectType, b.include.tvProjectType);
        b.include.tvProjectType.setText("");
        projectTypesIds = "";
        projectTypes = dataBean;
    }

    /**
     * Wraps each template detail in a single-select list. Confirming writes the selected names,
     * joined by commas, into the receipt remark.
     */
    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> remarkBeans) {
        LogUtil.d("---------GiftOrderActivity-------模板:");
        if (ObjectUtils.isEmpty(remarkBeans) || remarkBeans.size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        List<QuickBean> beans = new ArrayList<>();
        for (OrderRemarkBean remarkBean : remarkBeans) {
            beans.add(new QuickBean(remarkBean.detail));
        }
        quickSelect = new CustomQuickSelect(this, beans);
        quickSelect.setSingle(true);
        quickSelect.setRightListener(view -> b.tpRemarkReceipt.setText(Stream.of(quickSelect.getList())
                .filter(QuickBean::isSelect)
                .map(QuickBean::getName)
                .collect(Collectors.joining(","))));
        quickSelect.show();
    }

    @Override
    public void checkIdSuccess() {
        iv_check_id.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkIdFail(String msg) {
        ToastUtils.showShort(msg);
        iv_check_id.setVisibility(View.GONE);
    }
    /**
     * Service classes from the server, read at submit by StringUtil.initServiceIds together with
     * the radio group.
     */
    public List<AddOrderClassOfServiceBean> othersServiceList;
    public List<RadioButton> rbList;

    /**
     * Inflates one radio button per service into the service group, so rbList index i matches
     * dataList index i. initDetail relies on this by checking index id-1 for a service id.
     */
    @Override
    public void getClassOfProject(List<AddOrderClassOfServiceBean> dataList) {
        othersServiceList = dataList;
        rbList = new ArrayList<RadioButton>();
        for (int i = 0; i < dataList.size(); i++) {
            AddOrderClassOfServiceBean bean = dataList.get(i);
            View itemView = LayoutInflater.from(getcontext()).inflate(R.layout.item_class_of_service, null);
            RadioButton rb = itemView.findViewById(R.id.rb_type);
            rb.setText(bean.name);
            int finalI = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeStatus(finalI);
                }
            });
            rbList.add(rb);
            b.conTypeService.addView(itemView);
        }
    }

    /**
     * Unchecks the whole group and every button in rbList by hand, then checks the tapped one, so
     * only that button in rbList stays checked.
     */
    private void changeStatus(int i) {
        b.conTypeService.clearCheck();
        for (RadioButton rb:rbList) {
            rb.setChecked(false);
        }
        rbList.get(i).setChecked(true);
    }
}
