/*
 * Collects a gift order in one form. The user first picks an order kind: course, education or
 * other service. For a course, the user works through a chain of pickers: project, subject and
 * season, then either class type and class, or a stage. The user also enters an amount, payment
 * methods, a receipt account and screenshots. Lists arrive asynchronously through
 * AddOrderPresenter callbacks, and picker results come back through backChooseList and
 * onActivityResult; both write the id strings that submit() later puts into the JSON body. A host
 * screen starts submission through a submitCheck method, which validates, uploads any images and
 * then builds the body. Each earlier choice clears the later text fields and ids, so the pickers
 * must be used in order.
 */
package com.ixraria.crm.ui.activity.customercontrol;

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
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.AddOrderClassOfServiceBean;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderRemarkBean;
import com.ixraria.crm.bean.PaymentAccount;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.bean.QuickBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.IChooseYesNoListener;
import com.ixraria.crm.databinding.FragmentGiftOrderBinding;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddCourseFragment;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddEducationServiceActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderContract;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderPresenter;
import com.ixraria.crm.ui.activity.customercontrol.addorder.ClassFilterActivity;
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

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import androidx.core.content.ContextCompat;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.annimon.stream.Collectors;

/**
 * Serves as the presenter's view, the receiver of bottom-picker results, the listener for
 * storage-permission results and the checked-change listener for the three order-kind radio
 * buttons. It does all four from one class, so the shared fields below are read and written from
 * several callbacks.
 */
public class GiftOrderFragment extends BaseFragment implements IChooseBottomBackListener,
        AddOrderContract.IAddOrderView,
        OnPermissionResultListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the host that started the last submission. submit() hands control back to the first
     * non-empty host among addOrderActivity, addCourseFragment and addEducationServiceActivity.
     */
    public AddCourseFragment addCourseFragment;
    public AddEducationServiceActivity addEducationServiceActivity;
    /**
     * Loading dialog, created lazily on the first showDialog and reused afterwards.
     */
    public Dialog loadDialog;
    /**
     * Created in initView. Every network result for lists, accounts and remark templates comes
     * back through the view methods of this fragment.
     */
    public AddOrderPresenter addOrderPresenter;
    @BindView(R.id.rg_train)
    public RadioGroup rgTrain;
    @BindView(R.id.rb_education)
    public RadioButton rbEducation;
    @BindView(R.id.rb_train)
    public RadioButton rbTrain;
    @BindView(R.id.rb_service)
    public RadioButton rbService;
    @BindView(R.id.lin_education_group)
    public LinearLayout lin_education_group;
    @BindView(R.id.lin_service_group)
    public LinearLayout lin_service_group;
    @BindView(R.id.choose_project_text)
    public TextView chooseProjectText;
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
    @BindView(R.id.give_topic_view)
    public ChooseYesNoView giveTopicView;
    @BindView(R.id.open_class_layout)
    public LinearLayout openClassLayout;
    @BindView(R.id.open_class_date_text)
    public TextView openClassDateText;
    @BindView(R.id.resources_type_view)
    public ChooseYesNoView resourcesTypeView;
    @BindView(R.id.do_exam_layout)
    public LinearLayout doExamLayout;
    @BindView(R.id.do_exam_view)
    public ChooseYesNoView doExamView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_education)
    public TextView tvEducation;
    @BindView(R.id.tv_school)
    public EditText tvSchool;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.tv_receipt_number)
    public EditText tvReceiptNumber;
    @BindView(R.id.receipt_money_edit)
    public EditText receiptMoneyEdit;
    @BindView(R.id.tv_arrears_money_enable)
    public TextView tvArrearsMoneyEnable;
    @BindView(R.id.tv_receive_money_enable)
    public TextView tvReceiveMoneyEnable;
    @BindView(R.id.remark_edit)
    public EditText remarkEdit;
    @BindView(R.id.lin_pay_img)
    public LinearLayout linPayImg;
    @BindView(R.id.lin_receipt_number)
    public ConstraintLayout linReceiptNumber;
    @BindView(R.id.tv_pay_img_ex)
    public TextView tvPayImgEx;
    @BindView(R.id.lin_service)
    public LinearLayout linService;
    public CustomDialogImgSelect submitImg;
    /**
     * Ids for the project type and the education type, level and division. They stay null until a
     * picker or callback sets them, and submit() puts them into the body as they are.
     */
    public String projectTypesIds, educationType, educationLevel, educationDivision;
    public TimePickerView openClassDateView;
    /**
     * Data binding of the content view, set in initStatusLayout. Most view access goes through it,
     * including the included sub-layouts b.include and b.includePay.
     */
    public FragmentGiftOrderBinding b;
    public GridImageAdapter gridImageAdapter;
    /**
     * Request code for the image selector, and therefore the target list: 98 fills the payment
     * grid and 1027 fills the other-screenshot dialog. It is set just before getPermission,
     * because onAllGranted and onActivityResult both read it later.
     */
    public int imgCode = 98;
    //其他服务
    public List<AddOrderClassOfServiceBean> othersServiceList;
    public CustomQuickSelect quickSelect;
    /**
     * One radio button per service entry, indexed like othersServiceList, so changeStatus can
     * check exactly one by position.
     */
    public List<RadioButton> rbList;
    //--------------------------------------------数据--------------------------------------------------------------------------
    public List<BottomDialogDataBean> intentList = new ArrayList<>();      //意向数据
    public List<BottomDialogDataBean> eduTypeList = new ArrayList<>();     //学历类别数据
    /**
     * projectTypes starts as null, unlike the others. subjectList is rebuilt from the chosen
     * projects' sub-lists, and eduSubjectList is rebuilt from the chosen education type's
     * sub-lists.
     */
    public List<BottomDialogDataBean> projectTypes, subjectList = new ArrayList<>(), eduSubjectList = new ArrayList<>();  //项目和科目对应数据
    public List<BottomDialogDataBean> seasonList = new ArrayList<>();      //季节数据
    public List<BottomDialogDataBean> classTypeList = new ArrayList<>(); //开班类型数据
    /**
     * Stays null until getClassSuccess arrives. The class picker treats null as "still loading"
     * and an empty list as "no data".
     */
    public List<BottomDialogDataBean> classList; //班次数据
    /**
     * Follows the same null-versus-empty rule as classList, with values filled by getStageSuccess.
     */
    public List<BottomDialogDataBean> stageList;   //段次数据
    /**
     * These id strings start empty, and empty means "not chosen". checkData and the quick-remark
     * lookup test them with TextUtils.isEmpty.
     */
    public String subjectId = "";   //科目id
    public String seasonId = "";   //季节id
    public String classTypeId = ""; //开班类型id
    public String classId = ""; //班次id
    public String stageId = ""; //段次id
    public String intentionTopIds = ""; //项目id

    //付款方式
    public List<BottomDialogDataBean> payTypes;
    /**
     * Recomputed from the payment checkboxes on each account tap and in checkData, so submit()
     * sends the boxes as they stood at validation.
     */
    public String payIds = "";
    //其他服务
    public String serviceIds = "";
    public List<BottomDialogDataBean> payServices; //服务类型
    public List<BottomDialogDataBean> schoolYear; //学期时间
    public List<BottomDialogDataBean> eduSubject = new ArrayList<>(); //学历层级科目
    /**
     * Remote URLs of the uploaded images, sorted by tag in postImg once all uploads finish.
     */
    public List<String> payUrls, submitUrls;
    /**
     * Set only by a tap on the receipt-account field. It makes the next getAccountOk open the
     * account popup, so the silent first fetch in initView never shows it.
     */
    public boolean isClickSk = false;        //是否点击了收款账户
    /**
     * Request body built by submit(), read by hosts through getObject.
     */
    public JsonObjectBean object;
    public List<PaymentAccount> paymentAccounts = new ArrayList<>();
    public OrderRemarkBean orderRemarkBean;
    public AddOrderActivity addOrderActivity;

    /**
     * Fills classTypeList at once, because the class-type picker refuses to open while that list
     * is empty.
     */
    @Override
    public void initData() {
        super.initData();
        AddOrderActivity.initClassTypeList(classTypeList = new ArrayList<>());
    }

    /**
     * Shows the content layout straight away and binds it. b stays null until this runs, and every
     * later method that uses b depends on it.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getActivity());
        builder.setContentLayoutId(R.layout.fragment_gift_order).setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        b = DataBindingUtil.bind(statusLayoutManager.getContentView());

    }

    /**
     * Prepares the pickers, the image grid and the presenter. Calling getProjectTypeSuccess(null)
     * first disables the project-type field and clears it until a project is chosen.
     */
    @Override
    public void initView() {
        super.initView();
        getProjectTypeSuccess(null);
        // The other-screenshot dialog has its own add button. It switches imgCode to 1027 so the
        // selector result goes into that dialog's adapter and not into the payment grid.
        submitImg = new CustomDialogImgSelect(requireActivity());
        submitImg.setAddImgListener(v -> {
            imgCode = 1027;
            getPermission();
        });
        // Starts with online payment unset. isOnlinePay() then sends 0, and checkData asks for a
        // payment screenshot on service orders with a positive amount.
        b.choosePayXianshang.setLeftYesNo(false);
        b.choosePayXianshang.setOnClick(new IChooseYesNoListener() {
            @Override
            public void left() {
            }

            @Override
            public void right() {
            }
        });
        b.include.linCourseTip.setVisibility(View.GONE);
        // Payment types, service types and study-length options come from local constants, not the
        // network, so these pickers always have data.
        Constant constant = new Constant();
        payTypes = constant.getPayType();
        payServices = constant.getServiceType();
        schoolYear = constant.getSchoolYear();
//-----------------------------------------上传图片初始化------------------------------------------------------------------------------
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        gridImageAdapter = new GridImageAdapter(null);
        gridImageAdapter.setNewData(new ArrayList<>());
        recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_remove:
                    //移除图片
                    gridImageAdapter.getData().remove(position);
                    // Resetting the adapter with its own list redraws the grid after the removal
                    // and shifts the remaining positions.
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                case R.id.iv_image:
                    //查看图片
                    List<Image> previewImages = Stream.of(gridImageAdapter.getList())
                            .map((Function<String, Image>) i -> new Image(i, 0L, i, true)).collect(Collectors.toList());
                    // Each stored path becomes an Image with the same value as path and name, and
                    // the preview starts at index -1 with the last two options off.
                    PreviewActivity.openActivity(requireActivity(), new ArrayList<Image>(previewImages), -1,
                            false, false);
                    break;
                case R.id.iv_select:
                    //选择图片
                    imgCode = 98;
                    // Uses request code 98 so the selector result is added to the payment grid.
                    getPermission();
                    break;
                default:
                    break;
            }
        });
        addOrderPresenter = new AddOrderPresenter(this);
        // An empty filter fetches all receipt accounts up front. isClickSk is false here, so
        // getAccountOk only stores them.
        addOrderPresenter.getReceiptAccount("");
        addOrderPresenter.getClassOfService();

        // Allows only digits with one decimal point and no sign. This matters because checkData
        // parses the text with Float.valueOf.
        b.receiptMoneyEdit.setKeyListener( new DigitsKeyListener(false,true));
        b.receiptMoneyEdit.setFilters(new InputFilter[]{new EditInputFilter()});
    }

    //获取商品类别成功接口
    @Override
    public void getProjectTypeSuccess(List<BottomDialogDataBean> data) {
        // The project-type field is enabled only when at least one type exists. The field text and
        // the chosen ids are always cleared, so a new project never keeps a type from the old one.
        ViewUtil.setTextEnable(!ObjectUtils.isEmpty(data), b.include.tvTipProjectType, b.include.tvProjectType);
        b.include.tvProjectType.setText("");
        projectTypesIds = "";
        projectTypes = data;
    }

    //获取其他服务对应的类型
    @Override
    public void getClassOfProject(List<AddOrderClassOfServiceBean> data) {
        // Builds one radio row per service entry and appends it to conTypeService. finalI captures
        // the row index so the click handler can select that row through changeStatus.
        othersServiceList = data;
        rbList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AddOrderClassOfServiceBean bean = data.get(i);
            View itemView = LayoutInflater.from(getcontext()).inflate(R.layout.item_class_of_service, null);
            RadioButton rbType = itemView.findViewById(R.id.rb_type);
            rbType.setText(bean.name);
            int finalI = i;
            rbType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeStatus(finalI);
                }
            });
            rbList.add(rbType);
            b.conTypeService.addView(itemView);
        }
    }

    /**
     * Shows the remark templates for the current selection as a single-choice quick picker.
     * Confirming writes the chosen template text into the receipt remark field.
     */
    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> data) {
        //模板内容获取
        LogUtil.d("----------------AAA" + "模板:");
        // With no templates, a short toast replaces the picker.
        if (ObjectUtils.isEmpty(data) || data.size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        List<QuickBean> list2 = new ArrayList<>();
        for (OrderRemarkBean bean : data) {
            list2.add(new QuickBean(bean.detail));
        }
        quickSelect = new CustomQuickSelect(getContext(), list2);
        quickSelect.setSingle(true);
        // The selected names are joined with commas. A single selection therefore gives just that
        // template's text, and none gives an empty string.
        quickSelect.setRightListener(v -> b.tpRemarkReceipt.setText(Stream.of(quickSelect.getList())
                .filter((Predicate<QuickBean>) item -> item.isSelect())
                .map(QuickBean::getName)
                .collect(Collectors.joining(","))));
        quickSelect.show();
    }

    /**
     * Asks for confirmation before clearing the form, and only the confirm action calls sureReset.
     */
    private void showResetDialog() {
        CustomDialogTipBtn2 resetDialog = new CustomDialogTipBtn2(requireActivity());
        resetDialog.setTvTitle("重置后，该页面数据将清空");
        resetDialog.setActionListener(v -> sureReset());
        resetDialog.show();
    }

    /**
     * Hides the kind selector and picks education first with no listeners attached, so that first
     * check triggers no load. Half a second later it shows the selector and switches to course.
     */
    @Override
    public void setListener() {
        super.setListener();
        rgTrain.setVisibility(View.GONE);
        b.include.linOpen.setVisibility(View.GONE);
        lin_education_group.setVisibility(View.GONE);
        lin_service_group.setVisibility(View.GONE);
        rgTrain.check(rbEducation.getId());
        //监听：添加学员订单、意向： 学历类、课程类、服务类
        rbTrain.setOnCheckedChangeListener(this);
        // The listeners are attached after the first check, so only the later switch to course
        // reaches onCheckedChanged.
        rbEducation.setOnCheckedChangeListener(this);
        rbService.setOnCheckedChangeListener(this);
        //默认选中课程类
        rgTrain.postDelayed(() -> {
            // Checking rbTrain makes the RadioGroup uncheck rbEducation, so onCheckedChanged fires
            // twice: it hides the education group, then shows the course section and loads course
            // intents.
            rgTrain.setVisibility(View.VISIBLE);
            rgTrain.check(rbTrain.getId());
        }, 500);
        b.include.linOpen.setVisibility(View.VISIBLE);
        // The left choice opens the class path, showing the open-date row and the course-type
        // radios. The right choice hides them and shows the exam row. checkData and submit's
        // recordType follow the same left or right choice.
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
        // Called with no listener, so this view only keeps its own yes or no state, which submit()
        // reads as isSentTopic.
        giveTopicView.setOnClick();
        // Payment screenshots stay hidden while the exam choice is on the left and appear when it
        // moves to the right.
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
        // Turns focus into a click, so tabbing into the account field opens the account popup just
        // as a tap does.
        tvReceiptNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvReceiptNumber.performClick();
            }
        });
    }

    /**
     * Handles every picker and action field. Each picker case first checks the upstream choices
     * and the list it needs, and shows a toast instead of opening when one is missing.
     */
    @OnClick({R.id.choose_project_text, R.id.choose_subject_text, R.id.choose_season_text, R.id.choose_class_type_text,
            R.id.choose_class_text, R.id.choose_stage_text, R.id.open_class_date_text,
            R.id.tv_education_year, R.id.tv_education_type,
            R.id.tv_education, R.id.tv_education_subject, R.id.tv_service, R.id.tv_project_type,
            R.id.tv_receipt_number, R.id.tv_pay_img_ex, R.id.iv_remark_submit_other, R.id.iv_quick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_remark_submit_other:
                //其他截图上传
                submitImg.show();
                // Opens the dialog that holds the other screenshots. Its add button uses request
                // code 1027.
                break;
            case R.id.choose_project_text:
                //意向项目
                if (intentList.isEmpty()) {
                    // intentList is filled only by getIntentSuccess while course is checked, so an
                    // empty list means the data has not arrived or no project exists.
                    Util.t(requireActivity(), "没有项目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(chooseProjectText, CodeUtil.CHOOSE_PROJECT_OTHER, 1, intentList, getFragmentManager());
                break;
            case R.id.choose_subject_text:
                //科目
                if (TextUtils.isEmpty(chooseProjectText.getText())) {
                    // Subjects come from the chosen projects' sub-lists, so the subject picker
                    // needs a project first.
                    Util.t(requireActivity(), "请先选择项目！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (subjectList.isEmpty()) {
                    Util.t(requireActivity(), "没有科目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(chooseSubjectText, CodeUtil.CHOOSE_SUBJECT_OTHER, 20, subjectList, getFragmentManager());
                break;
            case R.id.choose_season_text:
                //考季
                if (seasonList.isEmpty()) {
                    Util.t(requireActivity(), "没有考季数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(chooseSeasonText, CodeUtil.CHOOSE_SEASON_OTHER, 20, seasonList, getFragmentManager());
                break;
            case R.id.choose_class_type_text:
                //班次类型
                if (!TextUtils.isEmpty(chooseStageText.getText())) {
                    // A stage excludes class type and class. Once a stage is shown, the only way
                    // back is a new season or project, which clears it.
                    Util.t(requireActivity(), "已选段次，不能再选班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                // Class types need a season, and classTypeList must hold the entries loaded by
                // initData.
                if (TextUtils.isEmpty(chooseSeasonText.getText()) || classTypeList.isEmpty()) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                Util.showChooseDialog(chooseClassTypeText, CodeUtil.CHOOSE_CLASS_TYPE_OTHER, 20, classTypeList, getFragmentManager());
                break;
            case R.id.choose_class_text:
                //班次
                if (!TextUtils.isEmpty(chooseStageText.getText())) {
                    // Class follows the same stage exclusion as class type.
                    Util.t(requireActivity(), "已选段次，不能再选班次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (TextUtils.isEmpty(chooseSeasonText.getText()) || TextUtils.isEmpty(chooseClassTypeText.getText())) {
                    Util.t(requireActivity(), "请先选择项目、科目、考季、班次类型！", CodeUtil.TOAST_WRAN);
                    return;
                }
                // classList is null until the first getClassSuccess, and that request is sent only
                // after a class type is chosen.
                if (classList == null) {
                    Util.t(requireActivity(), "正在获取班次数据，请稍后！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (classList.size() == 0) {
                    Util.t(requireActivity(), "没有该班次数据！", CodeUtil.TOAST_WRAN);
                    return;
                }
                // Opens the class filter screen instead of a bottom picker. The checked classes
                // come back in onActivityResult under CHOOSE_CLASS_OTHER_BACK.
                ClassFilterActivity.Companion.startSelf(requireActivity(), classList, CodeUtil.CHOOSE_CLASS_OTHER_BACK);
                break;
            case R.id.choose_stage_text:
                //段次
                if (TextUtils.isEmpty(chooseClassTypeText.getText()) && TextUtils.isEmpty(chooseClassText.getText())) {
                    // This check runs only when both class type and class are empty, because a
                    // stage is the other path to a class type plus class.
                    if (TextUtils.isEmpty(chooseSubjectText.getText()) || TextUtils.isEmpty(chooseSeasonText.getText())) {
                        Util.t(requireActivity(), "请先选择项目、科目、考季！", CodeUtil.TOAST_WRAN);
                        return;
                    }
                    // The stage request is sent when a season is chosen, so null here means the
                    // reply is still pending.
                    if (stageList == null) {
                        Util.t(requireActivity(), "正在获取段次数据，请稍后！", CodeUtil.TOAST_WRAN);
                        return;
                    }
                    if (stageList.isEmpty()) {
                        Util.t(requireActivity(), "没有该段次数据！", CodeUtil.TOAST_WRAN);
                        return;
                    }
                    Util.showChooseDialog(chooseStageText, CodeUtil.CHOOSE_STAGE_OTHER, 20, stageList, getFragmentManager());
                } else {
                    // Either class type or class is already set, so a stage is refused.
                    Util.t(requireActivity(), "已选班次类型，不能再选段次！", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.open_class_date_text:
                chooseOpenDate();
                break;
            case R.id.tv_education_year:
                //学历层级时限下拉选择
                Util.showChooseDialog(b.tvEducationYear, CodeUtil.CHOOSE_YEAR_OTHER, 1, schoolYear, getFragmentManager());
                // Study-length options come from the local schoolYear constant and need no earlier
                // choice.
                break;
            case R.id.tv_education_type:
               //学历类别
                if (eduTypeList.isEmpty()) {
                    // eduTypeList is filled by getIntentSuccess when education was checked at
                    // reply time.
                    Util.t(requireActivity(), "没有学历类别数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(b.tvEducationType, CodeUtil.CHOOSE_EDU_TYPE_OTHER, 1, eduTypeList, getFragmentManager());
                break;
            case R.id.tv_education:
                //层次
                if (TextUtils.isEmpty(b.tvEducationType.getText())) {
                    // Levels are the sub-lists of the chosen education type, filled by
                    // chooseEduType.
                    ToastUtils.showShort("请先选择学历类别!");
                    return;
                }
                if (eduSubjectList.isEmpty()) {
                    Util.t(requireActivity(), "没有层次数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(b.tvEducation, CodeUtil.CHOOSE_EDU_OTHER, 1, eduSubjectList, getFragmentManager());
                break;
            case R.id.tv_education_subject:
                //科类
                if (TextUtils.isEmpty(tvEducation.getText())) {
                    // The division list is fetched per level. getEduSubject receives the level id
                    // looked up by its shown name.
                    Util.t(requireActivity(), "请先选择学历层次！", CodeUtil.TOAST_WRAN);
                    return;
                }
                getEduSubject(StringUtil.getChooseId(b.tvEducation.getText().toString(), eduSubjectList));
                break;
            case R.id.tv_service:
                //其他服务
                Util.showChooseDialog(tvService, CodeUtil.CHOOSE_SERVICE_OTHER, 5, payServices, getFragmentManager());
                // Services come from local constants. The picked ids go to serviceIds in
                // backChooseList.
                break;
            case R.id.tv_project_type:
                //商品类型
                Util.showChooseDialog(b.include.tvProjectType, CodeUtil.CHOOSE_PROJECT_TYPE, 1, projectTypes, getChildFragmentManager());
                // Uses the child fragment manager, unlike the other pickers, and answers with
                // CHOOSE_PROJECT_TYPE.
                break;
            case R.id.tv_receipt_number:
                //收款账号
                payIds = StringUtil.initPayIds(b.includePay.conTypeCheck);
                addOrderPresenter.getReceiptAccount(payIds);
                isClickSk = true;
                break;
            case R.id.tv_pay_img_ex:
                // Shows a static example image with its explanation title.
                new CustomDialogOrderImg(requireActivity(), R.drawable.order_payment_url,
                        getString(R.string.title_pay_ex)).show();
                break;
            case R.id.iv_quick:
                //快捷选择
                int orderType = -1;
                // orderType is 1 for course, 2 for education and 3 for service. It stays -1 only
                // if no kind is checked, which the else branch below then treats as service.
                if (b.rbTrain.isChecked()) {
                    orderType = 1;
                } else {
                    if (b.rbEducation.isChecked()) {
                        orderType = 2;
                    } else if (b.rbService.isChecked()) {
                        orderType = 3;
                    }
                }
                // The template lookup keys on the most specific id of the kind: the class ids for
                // course, the division for education and the service ids otherwise. A missing id
                // gives a toast instead of a request.
                JsonObjectBean bean = new JsonObjectBean();
                if (b.rbTrain.isChecked()) {
                    if (TextUtils.isEmpty(classId)) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    bean.put("classIds", classId);
                } else {
                    if (b.rbEducation.isChecked()) {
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
                }
                bean.put("orderType", orderType);
                // The reply arrives in getRemarkDetailList, which opens the quick picker.
                addOrderPresenter.getRemarkDetailList(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the course-expiry date picker, limited from today to the same day one year later.
     */
    private void chooseOpenDate() {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Only the year moves ahead. For example, opening on day 10 of month 3 gives a range that
        // ends on day 10 of month 3 next year.
        end.set(end.get(Calendar.YEAR) + 1, start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        //时间选择器
        openClassDateView = new TimePickerBuilder(requireActivity(), (date, v) ->
                openClassDateText.setText(date))
                .setDate(now)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    // The custom layout brings its own confirm and cancel buttons. Confirm calls
                    // returnData and then closes, while cancel only closes.
                    final TextView tvSubmit = v.findViewById(R.id.sure_text);
                    TextView ivCancel = v.findViewById(R.id.cancel_text);
                    tvSubmit.setOnClickListener(v1 -> {
                        openClassDateView.returnData();
                        openClassDateView.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> openClassDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor))
                .build();
        // submit() parses this text with the pattern yyyy-MM-dd, so the picker's text must keep
        // that form to give a timestamp.
        openClassDateView.show();
    }

    /**
     * Uploads every chosen image, then submits. Each local path is tagged "pay" or "submit" so the
     * returned URLs can be sorted back into the two lists.
     */
    private void postImg() {
        showDialog();
        //上传所有图片
        List<FileBean> fileList = Stream.of(gridImageAdapter.getList())
                .map((Function<String, FileBean>) i -> new FileBean("pay", i)).toList();
        // Other-screenshot paths are appended after the payment paths, so both sets go out in one
        // batch.
        fileList.addAll(Stream.of(submitImg.getImageAdapter().getList())
                .map((Function<String, FileBean>) i -> new FileBean("submit", i)).toList());

        // Fresh lists each time, so a retried submission does not carry URLs from an earlier
        // attempt.
        payUrls = new ArrayList<>();
        submitUrls = new ArrayList<>();
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        // The upload runs in steps. The token comes back in OnFileToken, which starts the file
        // post. Each uploaded file arrives in OnFilePath, and OnComplete follows after the batch.
        fileUploadUtil.getFileToken();
        List<FileBean> netPathList = new ArrayList<>();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnComplete() {
                // Only the tag decides the list. For example, two "pay" results and one "submit"
                // result give two payment URLs and one other-screenshot URL, in arrival order.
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
                // submit() runs only here on the upload path, so the body is never built before
                // the URLs exist.
                submit();
            }

            @Override
            public void OnFilePath(FileBean path) {
                LogUtil.d("ImageUrls path:" + path);
                netPathList.add(path);
            }

            @Override
            public void OnFileToken(PostFileBean fileBean) {
                fileUploadUtil.postFileBean(fileBean, fileList);
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure shows the message and hides the loading dialog. submit() is not
                // called, so the user can try again.
                Util.t(getcontext(), errorMsg, CodeUtil.TOAST_ERROR);
                hideDialog();
            }
        });
    }

    /**
     * Asks for both storage permissions. The answer goes to onAllGranted or onDeined, which read
     * imgCode to know which image list is being filled.
     */
    private void getPermission() {
        new RTPermission.Builder()
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .start(requireActivity(), this);
    }

    /**
     * Clears the form after the reset dialog. The text fields, ids, images and payment checkboxes
     * go back to empty, and the yes or no views go back to the left choice.
     */
    public void sureReset() {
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
        //其他服务清空
        serviceIds = "";
        tvService.setText("");
        //学历类别清空
        b.tvEducationType.setText("");
        //层次，清空
        b.tvEducation.setText("");
        //学制清空
        b.tvEducationYear.setText("");
        //科类清空
        b.tvEducationSubject.setText("");
        // The class and stage lists are cleared but kept non-null, so their pickers now say "no
        // data" instead of "loading" until a new request replaces them.
        if (!ObjectUtils.isEmpty(stageList))
            stageList.clear();
        if (!ObjectUtils.isEmpty(classList))
            classList.clear();
        // The class-type list is refilled at once, since the class-type picker refuses to open
        // while it is empty.
        classTypeList.clear();
        AddOrderActivity.initClassTypeList(classTypeList);
        subjectList.clear();
        b.tvReceiptNumber.setText("");
        b.tpRemarkReceipt.setText("");
        // Every child of the payment container is cast to CheckBox, so the container must hold
        // only checkboxes.
        for (int i = 0; i < b.includePay.conTypeCheck.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) b.includePay.conTypeCheck.getChildAt(i);
            checkBox.setChecked(false);
        }

    }

    /**
     * Keeps exactly one service radio checked. Each radio sits inside its own inflated row, so the
     * group alone cannot make them exclusive.
     */
    private void changeStatus(int position) {
        // serviceIds is read from the radios before they change, so it reflects the state before
        // this click. submitBefore reads them again before submitting.
        serviceIds = StringUtil.initServiceIds(b.conTypeService, othersServiceList);
        b.conTypeService.clearCheck();
        for (RadioButton rbType : rbList) {
            rbType.setChecked(false);
        }
        // The clicked index matches othersServiceList, because getClassOfProject added the rows in
        // list order.
        rbList.get(position).setChecked(true);
    }

    //--------------------1、点击选择班次回到--------------------------------------------------------------------------
    private void chooseClassBack(List<BottomDialogDataBean> data) {
        // An empty or null result leaves the previous class choice in place. A real choice clears
        // the stage, because class and stage exclude each other.
        if (!ObjectUtils.isEmpty(data)) {
            chooseClassText.setText(StringUtil.getChooseListString(data));
            chooseStageText.setText("");
            stageId = "";
            classId = StringUtil.getIdString(data);
        }
    }

    //其余回到
    @Override
    public void backChooseList(int chooseBack, List<BottomDialogDataBean> dataList) {
        // Routes each bottom-picker result by its request code to the handler that updates the
        // text fields and ids.
        switch (chooseBack) {
            case CodeUtil.CHOOSE_SERVICE_OTHER:
                //课程服务
                serviceIds = StringUtil.getIdString(dataList);
                // Service ids and the displayed names come from the same list, so they stay
                // aligned.
                tvService.setText(StringUtil.getChooseListString(dataList));
                break;
            case CodeUtil.CHOOSE_PROJECT_OTHER:
                //意向项目
                intentionTopIds = StringUtil.getIdString(dataList);
                // intentionTopIds is set first because chooseProjectBack passes it on to load the
                // project types.
                chooseProjectBack(dataList);
                break;
            case CodeUtil.CHOOSE_SUBJECT_OTHER:
                //科目
                chooseSubjectBack(dataList);
                break;
            case CodeUtil.CHOOSE_SEASON_OTHER:
                //考季
                chooseSeasonBack(dataList);
                break;
            case CodeUtil.CHOOSE_CLASS_TYPE_OTHER:
                //班次类型
                chooseClassTypeBack(dataList);
                break;
            case CodeUtil.CHOOSE_CLASS_OTHER:
                //班次
                chooseClassBack(dataList);
                break;
            case CodeUtil.CHOOSE_STAGE_OTHER:
                //段次
                chooseStageBack(dataList);
                break;
            // Study length is stored only as text. dataList.get(0) expects at least one chosen
            // item, and submit() does not send it, but checkData requires it for education orders.
            case CodeUtil.CHOOSE_YEAR_OTHER:
                //时限
                b.tvEducationYear.setText(dataList.get(0).getName());
                break;
            case CodeUtil.CHOOSE_EDU_TYPE_OTHER:
                //学历类型
                chooseEduType(dataList);
                break;
            case CodeUtil.CHOOSE_EDU_OTHER:
                //层次
                b.tvEducation.setText(dataList.get(0).getName());
                // Both references to the level field get the same name, and the level id is then
                // found by that name in eduSubjectList.
                tvEducation.setText(dataList.get(0).getName());
                educationLevel = StringUtil.getChooseId(b.tvEducation.getText().toString(),eduSubjectList);
                // Divisions depend on the level, so the shown division is cleared when the level
                // changes.
                b.tvEducationSubject.setText("");
                break;
            case CodeUtil.CHOOSE_EDU_SUBJECT_OTHER:
                //对应层次得到的科类
                b.tvEducationSubject.setText(dataList.get(0).getName());
                // The division id is looked up in eduSubject, the list fetched by getEduSubject
                // for the current level.
                educationDivision = StringUtil.getChooseId(b.tvEducationSubject.getText().toString(), eduSubject);
                break;
            case CodeUtil.CHOOSE_PROJECT_TYPE:
                // 商品类型
                b.include.tvProjectType.setText(StringUtil.getChooseListString(dataList));
                // Stores the chosen project-type ids. checkData requires them for course orders
                // whenever types were loaded.
                projectTypesIds = StringUtil.getIdString(dataList);
                break;
        }
    }

    //-------------------------------2.1、项目点击回来------------------------------------------------------------------------------------
    private void chooseProjectBack(List<BottomDialogDataBean> dataList) {
        // A new project clears subjects, class type, class and stage along with their ids and the
        // class list. It then rebuilds the subject list and reloads the project types.
        if (dataList != null) {
            chooseSubjectText.setText("");
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            chooseStageText.setText("");
            subjectList.clear();//清空科目列表
            if (classList != null) classList.clear();//清空班次列表
            subjectId = "";
            classTypeId = "";
            classId = "";
            //科目数据初始化
            for (BottomDialogDataBean bean : dataList)
                subjectList.addAll(bean.getList());
            // Subjects are the union of the chosen projects' sub-lists. For example, projects with
            // 3 and 2 subjects give 5 entries in chosen order.
            chooseProjectText.setText(StringUtil.getChooseListString(dataList));
            // Disables and clears the project type until getProjectType answers for the new
            // project ids.
            getProjectTypeSuccess(null);
            addOrderPresenter.getProjectType(intentionTopIds);
        }
    }

    //-------------------------------2.2、选择科目后，清空班次类型和班次数据----------------------------------------
    private void chooseSubjectBack(List<BottomDialogDataBean> dataList) {
        // A new subject keeps the project and season but clears class type, class and stage. The
        // class list depends on the subject, so it is emptied too.
        if (dataList != null) {
            chooseSubjectText.setText(StringUtil.getChooseListString(dataList));
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            chooseStageText.setText("");
            //根据科目清空班次类型，班次数据
            if (classList != null) classList.clear();
            classTypeId = "";
            classId = "";
            subjectId = StringUtil.getIdString(dataList);
        }
    }

    //-------------------------------2.3、选择季节后，由于考季变化，开班类型，段次清空，获取段次数据----------------------------------------
    private void chooseSeasonBack(List<BottomDialogDataBean> dataList) {
        // A new season clears class type, class and stage with their ids and lists, then asks for
        // stages for the current subject and season.
        if (dataList != null) {
            chooseSeasonText.setText(StringUtil.getChooseListString(dataList));
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            chooseStageText.setText("");
            //根据考季清空班次列表，段次
            if (classList != null) classList.clear();
            if (stageList != null) stageList.clear();
            classTypeId = "";
            classId = "";
            stageId = "";
            seasonId = StringUtil.getIdString(dataList);
            // An empty selection sends no request. stageList then stays empty, and the stage
            // picker reports no data.
            if (dataList.size() != 0)
                addOrderPresenter.getStageData(subjectId, seasonId);
        }
    }

    //-------------------------------2.4、选择班次类型，获取对应班次数据----------------------------------------
    private void chooseClassTypeBack(List<BottomDialogDataBean> dataList) {
        // A new class type clears class and stage, then asks for classes by subject, season and
        // class type.
        if (dataList != null) {
            chooseClassTypeText.setText(StringUtil.getChooseListString(dataList));
            chooseClassText.setText("");
            chooseStageText.setText("");
            classId = "";
            stageId = "";
            classTypeId = StringUtil.getIdString(dataList);
            // The last argument is 0 when online delivery is checked and 1 otherwise. For example,
            // online checked sends 0.
            if (dataList.size() != 0)
                addOrderPresenter.getClassData(subjectId, seasonId, classTypeId, b.include.rbCourseOnline.isChecked() ? 0 : 1);
        }
    }

    //-------------------------------2.5、选择段次----------------------------------------
    private void chooseStageBack(List<BottomDialogDataBean> dataList) {
        // A chosen stage clears class type and class with their ids, since only one of the two
        // paths may be set.
        if (dataList != null) {
            chooseStageText.setText(StringUtil.getChooseListString(dataList));
            chooseClassTypeText.setText("");
            chooseClassText.setText("");
            classId = "";
            classTypeId = "";
            stageId = StringUtil.getIdString(dataList);
        }
    }

    /**
     * One callback serves both course and education intents. The kind checked when the reply
     * arrives decides the target list, and only the course path goes on to load seasons.
     */
    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> data) {
        if (rbTrain.isChecked()) {
            intentList = data;
            addOrderPresenter.getSeasonData(new JSONObject());
        } else
            eduTypeList = data;
    }

    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> data) {
        // The season list is the last step of the course load, so the content is shown again here.
        seasonList = data;
        //截止到这一步，所有信息获取成功，显示页面
        statusLayoutManager.showContent();
    }

    @Override
    public void getClassSuccess(List<BottomDialogDataBean> data) {
        // Any non-null result ends the "loading" state of the class picker, even an empty one.
        classList = data;
    }

    @Override
    public void getStageSuccess(List<BottomDialogDataBean> data) {
        // Replaces the stage list. An empty list makes the stage picker say there is no data.
        stageList = data;
    }

    /**
     * Fetches the divisions for one education level and opens the division picker. The loading
     * dialog is hidden on both the success and the error path.
     */
    public void getEduSubject(String id) {
        showDialog();
        //选择学历层次 之后 获取科类
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("educationLevel", id);
        RequestUtil.postRequest(requireActivity(), "/telemarketing/order/add",
                "/telemarketing/section/divisions_educationlevel", bean, true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(requireActivity()) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<List<BottomDialogDataBean>> model) {
                        super.onResponseError(code, msg, model);
                        hideDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        eduSubject = response.body().getData();
                        if (eduSubject.isEmpty()) {
                            ToastUtils.showShort("暂无学历科类数据");
                        } else {
                            // The picker opens with the current division preselected by its id, or
                            // with -1 when none is shown. The id must be numeric for
                            // Integer.parseInt.
                            Util.showChooseDialog(CodeUtil.CHOOSE_EDU_SUBJECT_OTHER, eduSubject,
                                    getFragmentManager(), TextUtils.isEmpty(b.tvEducationSubject.getText()) ?
                                            -1 : Integer.parseInt(StringUtil.getChooseId(b.tvEducationSubject.
                                                    getText().toString(), eduSubject)));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent, for example after cancelling, leaves every list unchanged.
        if (ObjectUtils.isEmpty(data))
            return;
        // Image selector results carry the chosen paths. The class filter result carries its list
        // under a different extra.
        ArrayList<String> imgSelect = data.getStringArrayListExtra("select_result");
        //看备注图片的类型，是否为上传的图片，其他图片
        switch (requestCode) {
            case 98:
                // New paths are appended and then duplicates are removed, keeping order. For
                // example, [a, b] plus [b, c] becomes [a, b, c].
                gridImageAdapter.getData().addAll(imgSelect);
                //移除重复的图片
                gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
                break;
            // Applies the same append-then-deduplicate step to the other-screenshot dialog's
            // adapter.
            case 1027:
                //其他截图
                submitImg.getImageAdapter().getData().addAll(imgSelect);
                //移除重复的图片
                submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter()
                        .getList()).distinct().toList());
                break;
            // The filter screen returns the whole class list with check flags. That list replaces
            // classList, and the checked items become the selection.
            case CodeUtil.CHOOSE_CLASS_OTHER_BACK:
                //筛选班次
                classList.clear();
                classList.addAll((List<BottomDialogDataBean>) data.getSerializableExtra("class"));
                List<BottomDialogDataBean> list = new ArrayList<>();
                for (BottomDialogDataBean classListBean : classList) {
                    if (classListBean.isCheck()) list.add(classListBean);
                }
                chooseClassBack(list);
                break;
        }
    }

    @Override
    public void onAllGranted(String[] permission) {
        // Each image list is capped at five. The selector gets the space left: with 2 images
        // already present, it allows 3 more.
        int maxSelectCount = 5;
        if (imgCode == 98) {
            int size = gridImageAdapter.getList().size();
            maxSelectCount = 5 - size;
        } else if (imgCode == 1027) {
            int size = submitImg.getImageAdapter().getList().size();
            maxSelectCount = 5 - size;
        }
        // imgCode is passed as the request code, so onActivityResult adds the result to the list
        // that requested it.
        startActivityForResult(new Intent(requireActivity(), ImageSelectorActivity.class)
                .putExtra("max_select_count", maxSelectCount)
                        .putStringArrayListExtra("selected", null)
                , imgCode);
    }

    @Override
    public void onDeined(String[] permission) {
        // Without storage access, a warning toast is shown and no selector opens.
        Util.t(requireActivity(), "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    /**
     * Fires for both the button being unchecked and the one being checked. Each branch therefore
     * sets visibility from isChecked, and loads data only on a check.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == rbTrain.getId()) {
            b.tvTipCourseDate.setText("课程到期时间：");
            b.include.linOpen.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Course intents load once. Later checks reuse intentList while it is non-empty.
            if (isChecked && intentList.isEmpty())
                addOrderPresenter.getIntentSubject(1);
        } else if (buttonView.getId() == rbEducation.getId()) {
            b.tvTipCourseDate.setText("订单到期时间：");
            lin_education_group.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Education types load once, using the same lazy rule as course intents.
            if (isChecked && eduTypeList.isEmpty())
                addOrderPresenter.getIntentSubject(2);
        } else if (buttonView.getId() == rbService.getId()) { //其他服务
            b.tvTipCourseDate.setText("订单到期时间：");
            // The service kind only toggles its group, because its service list is requested in
            // initView.
            lin_service_group.setVisibility((isChecked) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The presenter uses the hosting activity as its context.
     */
    @Override
    public Context getcontext() {
        return requireActivity();
    }

    @Override
    public void showDialog() {
        // Created on the first call and reused afterwards, so repeated calls show the same dialog.
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(requireActivity(), "加载中");
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * Always stores the accounts. The popup opens only when the request came from a tap, and the
     * flag is reset first so the popup appears once per tap.
     */
    @Override
    public void getAccountOk(List<PaymentAccount> list) {
        paymentAccounts = list;
        if (isClickSk) {
            isClickSk = false;
            //弹框收款账号
            ArrayList<String> typeName = (ArrayList<String>)
                    Stream.of(list)
                            .map(PaymentAccount::getPayment_account_name)
                            .distinct()
                            .collect(Collectors.toList());
            // Names are deduplicated, so several accounts with one name appear once. No names
            // means no popup.
            if (typeName.isEmpty()) return;
            BasePopupWindow popLeft = new PopOrderAccount(requireActivity(), typeName, b.tvReceiptNumber);
            // The popup takes no focus, so the account field keeps it and stays editable while the
            // list is shown.
            popLeft.getPopupWindow().setFocusable(false);
            popLeft.showPopupWindow(b.tvReceiptNumber);
            b.tvReceiptNumber.requestFocus();
            b.tvReceiptNumber.setFocusableInTouchMode(true);
        }

    }

    @Override
    public void submitSuccess(String msg) {
        Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(requireActivity(), msg, statusLayoutManager);
    }

    /**
     * A new education type clears the level and division and rebuilds the level list from the
     * chosen types' sub-lists.
     */
    private void chooseEduType(List<BottomDialogDataBean> dataList) {
        if (dataList != null) {
            b.tvEducation.setText("");
            b.tvEducationSubject.setText("");
            eduSubjectList.clear();
            //对应层次年限数据初始化
            for (BottomDialogDataBean bean : dataList)
                eduSubjectList.addAll(bean.getList());
            // The type id comes from the first chosen item only, while the shown text lists every
            // chosen name.
            educationType = String.valueOf(dataList.get(0).getId());
            b.tvEducationType.setText(StringUtil.getChooseListString(dataList));
        }
    }

    /**
     * Entry point for a course host. The host's own checkData runs only if this form passes,
     * because && stops at the first false.
     */
    public void submitCheckTrain(AddCourseFragment courseFragment) {
        addCourseFragment = courseFragment;
        if (checkData() && addCourseFragment.checkData())
            submitBefore();
    }

    //-------------------------二、检查数据判断------------------------------------------------------
    public boolean checkData() {
        // Validates the form by order kind and returns false at the first missing field, after
        // showing a toast.
        boolean payMoney = false;
        if (!TextUtils.isEmpty(receiptMoneyEdit.getText().toString())) {
            // Only an amount above zero counts as a payment. For example, "0" passes without
            // payment methods, while "25.5" with none checked is rejected.
            payMoney = Float.valueOf(receiptMoneyEdit.getText().toString()) > 0;
        }
        // Stores the payment method ids here, so submit() sends exactly what was validated.
        payIds = StringUtil.initPayIds(b.includePay.conTypeCheck);
        if (TextUtils.isEmpty(receiptMoneyEdit.getText().toString())) {
            ToastUtils.showShort("请输入金额");
            return false;
        } else {
            if (TextUtils.isEmpty(payIds) && payMoney) {
                //付款方式，数据提交
                ToastUtils.showShort("请选择付款方式!");
                return false;
            }
            if (rbTrain.isChecked()) {
                // The project type is required only when types were loaded. With null or an empty
                // list, none is needed.
                if (TextUtils.isEmpty(projectTypesIds) && !ObjectUtils.isEmpty(projectTypes)) {
                    ToastUtils.showShort("请选择类别！");
                    return false;
                }
                // On the class path, exactly one of class or stage must be chosen. On the other
                // path, only a subject is needed.
                if (resourcesTypeView.getLeftYesOrNo()) {
                    if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(stageId)) {
                        ToastUtils.showShort("不能同时选择班次和段次！");
                        return false;
                    }
                    if (TextUtils.isEmpty(classId) && TextUtils.isEmpty(stageId)) {
                        ToastUtils.showShort("请选择班次或者段次！");
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(subjectId)) {
                        ToastUtils.showShort("请选择科目！");
                        return false;
                    }
                }
                // Every course order needs an expiry date, whichever path is used.
                if (TextUtils.isEmpty(openClassDateText.getText().toString().trim())) {
                    ToastUtils.showShort("请选择开课有效期！");
                    return false;
                }
            } else {
                if (rbEducation.isChecked()) {
                    if (TextUtils.isEmpty(b.tvEducationSubject.getText())) {
                        ToastUtils.showShort("请选择学历科类！");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvSchool.getText())) {
                        ToastUtils.showShort("请输入学历学校！");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvJob.getText())) {
                        ToastUtils.showShort("请输入学历专业！");
                        return false;
                    }
                    if (TextUtils.isEmpty(b.tvEducationYear.getText())) {
                        ToastUtils.showShort("请选择学制！");
                        return false;
                    }
                } else {
                    // Service orders need a payment screenshot only when the amount is positive
                    // and online payment is not chosen.
                    if (gridImageAdapter.getList().isEmpty() && payMoney && !b.choosePayXianshang.getLeftYesOrNo()) {
                        Util.t(getcontext(), "请选择付款截图", CodeUtil.TOAST_WRAN);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reads the service ids again from the radios, then either uploads the images before
     * submitting or submits at once when there are none.
     */
    private void submitBefore() {
        serviceIds = StringUtil.initServiceIds(b.conTypeService, othersServiceList);
        if (!gridImageAdapter.getList().isEmpty() || !submitImg.getImageAdapter().getList().isEmpty()) {
            // The upload starts from a task posted to the main thread, so it begins after the
            // current call stack returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    postImg();
                }
            });
        } else {
            //提交
            submit();
        }
    }

    //-------------------------三、数据提交------------------------------------------------------
    private void submit() {
        // Builds the order body from the current fields and ids, then passes control to the host
        // that started the submission.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        object = new JsonObjectBean();
        //商品类型
        object.put("classify", projectTypesIds);
        // courseType below is 1 for course, 2 for education and 3 for service, following the
        // checked kind.
        object.put("childOrderType", 13);
        //订单类型：1课程订单，2学历订单，3其他订单
        object.put("courseType", rbTrain.isChecked() ? 1 :
                (rbEducation.isChecked() ? 2 : 3));
        // recordType 1 is the class path, the left choice; 2 is the other one.
        object.put("recordType", resourcesTypeView.getLeftYesOrNo() ? 1 : 2);
        object.put("intentionIds", intentionTopIds);
        object.put("subjectIds", subjectId);
        object.put("classIds", classId);
        object.put("sectionIds", stageId);
        object.put("remark", b.remarkEdit.getText().toString());
        object.put("receiptRemark", b.tpRemarkReceipt.getText().toString());
        // The gift-topic view sends 1 for its left choice and 0 otherwise.
        object.put("isSentTopic", giveTopicView.getLeftYesOrNo() ? 1 : 0);
        try {
            // The expiry text becomes milliseconds since the epoch. Empty or differently formatted
            // text fails the parse, and the key is sent as an empty string.
            object.put("courseExpireDate", sf.parse(openClassDateText.getText().toString()).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            object.put("courseExpireDate", "");
        }
        object.put("pcUUid", "");
        //收款账号
        object.put("paymentAccount", b.tvReceiptNumber.getText().toString());
        //金额
        object.put("payTheAmount", b.receiptMoneyEdit.getText().toString());
        // The unreceived amount is fixed at "0", and the payment amount is the raw text from the
        // amount field.
        object.put("unreceivedMoney", "0");
        // Payment URLs are joined with commas. The other screenshots below send an empty string
        // when no URL came back.
        object.put("paymentUrl", StringUtil.appendString(payUrls, ","));
        //其他截图
        object.put("subbmitRemarkImg", ObjectUtils.isEmpty(submitUrls) ? "" : StringUtil.appendString(submitUrls, ","));
        // Uses payIds as computed in checkData.
        object.put("paymentMethod", payIds);
        //线上线下
        if (resourcesTypeView.getLeftYesOrNo()) {

            // Online maps to 1, face-to-face to 2 and anything else to 3. The same mapping is
            // written again below for every order kind.
            object.put("classType",
                    b.include.rbCourseOnline.isChecked() ? 1 :
                            (b.include.rbCourseFace.isChecked() ? 2 : 3));
        }
        // Sends 1 when online payment is chosen and 0 otherwise.
        object.put("isOnlinePay", isOnlinePay());
        //学历类别
        object.put("educationType", educationType);
        //层次
        object.put("educationLevel", educationLevel);
        //学历科类
        object.put("educationDivision", educationDivision);
        //学校
        object.put("educationSchool", tvSchool.getText().toString());
        //专业
        object.put("educationMajor", tvJob.getText().toString());
        // Uses the same classType mapping, written for all order kinds.
        object.put("classType", b.include.rbCourseOnline.isChecked() ? 1 :
                (b.include.rbCourseFace.isChecked() ? 2 : 3));
        //服务
        object.put("otherServiceIds", serviceIds);
        //考季
        object.put("examSeason", seasonId);
        // Only one host is expected per submission, and the checks run in this order.
        if (!ObjectUtils.isEmpty(addOrderActivity)) {
            addOrderActivity.submitBefore();
        } else if (!ObjectUtils.isEmpty(addCourseFragment)) {
            addCourseFragment.submitBefore();
        } else if (!ObjectUtils.isEmpty(addEducationServiceActivity)) {
            addEducationServiceActivity.submitBefore();
        }
    }

    /**
     * Returns the body from the most recent submit(), or null if none has run yet.
     */
    public JsonObjectBean getObject() {
        return object;
    }

    //-------------------------教育根据判断提交------------------------------------------------------
    public void submitCheckEdu(AddEducationServiceActivity addOrderFragment) {
        // Entry point for an education host. It remembers the host so submit() can hand back to
        // it, and validates both forms first.
        addEducationServiceActivity = addOrderFragment;
        if (checkData() && addEducationServiceActivity.checkData()) {
            submitBefore();
        }
    }

    /**
     * Returns 0 while the open-date row shows and the exam row is hidden. Otherwise it returns 1
     * for the exam view's left choice and 0 for the right one.
     */
    private int getAudition() {
        if (openClassLayout.getVisibility() == View.VISIBLE && doExamLayout.getVisibility() == View.GONE) {
            return 0;
        } else {
            return doExamView.getLeftYesOrNo() ? 1 : 0;
        }
    }

    //是否线上支付
    private int isOnlinePay() {
        // Reads the online-payment view: 1 for its left choice, 0 otherwise.
        return b.choosePayXianshang.getLeftYesOrNo() ? 1 : 0;
    }

    /**
     * Entry point for the add-order host, with the same remember-then-validate order as the other
     * two entry points.
     */
    public void submitCheckAdd(AddOrderActivity orderActivity) {
        addOrderActivity = orderActivity;
        if (checkData() && addOrderActivity.checkData()) {
            submitBefore();
        }

    }
}
