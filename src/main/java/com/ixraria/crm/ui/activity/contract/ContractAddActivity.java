/*
 * Drives an Android screen that fills in a contract form, either for a new contract or for editing
 * a stored one, and sends the form to the server to get a preview. The launchers put customer
 * details or a contract id into the intent and set the shared static title. For a positive
 * contractId, initView calls getInfo, which loads the stored contract and replays its choices.
 * Picker taps open choose dialogs, and the results come back through backChooseList keyed by a
 * request code; each choice clears the fields that depend on it before fetching the next level of
 * data. The checked order type (training, education or service) decides which rows show, which
 * list the presenter loads and which templates getContractTempLate asks for, and the selected
 * template can prefill and lock fields. checkView gates startPreview, which posts every field and
 * hands the returned content to ContractDetailActivity.
 */
package com.ixraria.crm.ui.activity.contract;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.ixraria.crm.R;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.AddOrderClassOfServiceBean;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ConstractChangeBean;
import com.ixraria.crm.bean.ContractCustom;
import com.ixraria.crm.bean.ContractInfo;
import com.ixraria.crm.bean.ContractTemplateBean;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderRemarkBean;
import com.ixraria.crm.bean.PaymentAccount;
import com.ixraria.crm.bean.QuickBean;
import com.ixraria.crm.bean.TemplateShowInfo;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.databinding.ActivityContractAddBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderContract;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderPresenter;
import com.ixraria.crm.ui.activity.customercontrol.addorder.ClassFilterActivity;
import com.ixraria.crm.util.EditInputFilter;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomQuickSelect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.annimon.stream.Collectors;

/**
 * 新增、编辑合同页面
 */
public class ContractAddActivity extends BaseActivity implements OnRetryListener, AddOrderContract.IAddOrderView,
        IChooseBottomBackListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Created on the first showDialog call and reused by later calls; hideDialog closes it through
     * Util.closeDialog.
     */
    public Dialog loadDialog;

    /**
     * Binding for the status layout's content view, assigned in initStatusLayout; every other
     * method reads its views through it.
     */
    public ActivityContractAddBinding bind;
    /**
     * Created in initView with this activity as its view; initTable, chooseSubjectBack and
     * chooseSeasonBack ask it for intention, season and class data.
     */
    public AddOrderPresenter addOrderPresenter;
    public CustomQuickSelect quickSelect;

    /**
     * Static, so every instance shares it: each launcher sets it just before starting the activity
     * and titleString reads it. startSelf resets it to null so that a new contract gets the
     * default title.
     */
    public static String title;
    public String phone;
    /**
     * Selected ids as strings, built by StringUtil.getIdString or taken from the stored contract.
     * Empty or null means nothing is chosen, which is exactly what the guards in onViewClicked
     * test before they let a dependent picker open.
     */
    public String subjectIds, seasonIds, classIds, intentIds, educationTypes, serviceIds, educationLevel,
            educationDivision;
    /**
     * Picker data: intentList and eduTypeList come from getIntentSuccess, and subjectList and
     * eduLevelList are the child lists of the chosen project or education type. Seasons and
     * classes come through the presenter callbacks, and eduSubjectList comes from getEduSubject.
     */
    public List<BottomDialogDataBean> intentList;
    public List<BottomDialogDataBean> subjectList;
    public List<BottomDialogDataBean> seasonList;
    public List<BottomDialogDataBean> classList;
    public List<BottomDialogDataBean> eduTypeList; // 学历类型
    public List<BottomDialogDataBean> eduLevelList; // 学历层次
    public List<BottomDialogDataBean> eduSubjectList; // 学历科类
    /**
     * Templates for the current order type and intention, as returned by getContractTempLate.
     * onCheckedChanged nulls this and templateBottoms together, so a list fetched for another type
     * is never offered.
     */
    public List<ContractTemplateBean> templates;

    /**
     * Id and name pairs for the template picker, built from templates in the same callback.
     */
    public List<BottomDialogDataBean> templateBottoms;
    /**
     * Template chosen by the user or restored from the stored contract, and null until then.
     * checkView refuses to preview while it is null, which is what lets startPreview call getId on
     * it.
     */
    public ContractTemplateBean templateSelect;
    /**
     * Party-A choices built from templateSelect's party-A list. Each entry's id is the hash code
     * of its list element, so getJFadd looks entries up by name rather than by id.
     */
    public List<BottomDialogDataBean> jfBottoms;

    /**
     * True when the screen was launched through startInEdit. It switches the first path argument
     * of most requests and sets the editable state of the type and project fields in initView.
     */
    public boolean isInspectEdit;
    public int roleType;

    // 合同变更
    public List<BottomDialogDataBean> contractChanges;
    /**
     * Contract picked for a change contract; null means none. checkView rejects null while the
     * change radio is checked, and startPreview sends it as an empty needUpdateContractId.
     */
    public BottomDialogDataBean changeSelect;

    /**
     * Starts at -1; initView replaces it with the intent extra, or with 0 when the extra is
     * absent. Only a positive value means an existing contract is being edited.
     */
    public int contractId = -1;
    /**
     * User id passed in by startSelf, sent as userId when the change list is fetched.
     */
    public String id;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    /**
     * Maps a template column flag onto a row: 1 shows the row, any other non-negative value hides
     * it, and a negative value leaves it as it was. For example, state 0 gives GONE and state -1
     * changes nothing.
     */
    public void setVisible(int state, View view) {
        if (state < 0) return;
        view.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a stored contract for editing. The static title is set before the intent is sent, so
     * the new activity reads it in titleString.
     */
    public static void startEdit(Context context, int contractId, int roleType) {
        title = "编辑合同";
        context.startActivity(new Intent(context, ContractAddActivity.class)
                .putExtra("contractId", contractId)
                .putExtra("roleType", roleType));
    }

    /**
     * Same as startEdit, but it also sets isInspect, which changes the field states in initView
     * and switches the request paths.
     */
    public static void startInEdit(Context context, int contractId, int roleType) {
        title = "稽查编辑合同";
        context.startActivity(new Intent(context, ContractAddActivity.class)
                .putExtra("contractId", contractId)
                .putExtra("isInspect", true)
                .putExtra("roleType", roleType));
    }

    /**
     * Opens a new contract for a known customer. Name, id card and unit prefill the form, and a
     * non-empty phone locks the phone field in initView.
     */
    public static void startSelf(Context context, String phone, String name, String number, String address,
                                 String id, int roleType) {
        title = null;
        context.startActivity(new Intent(context, ContractAddActivity.class)
                .putExtra("phone", phone)
                .putExtra("name", name)
                .putExtra("idCard", number)
                .putExtra("unit", address)
                .putExtra("id", id)
                .putExtra("roleType", roleType));
    }

    @Override
    public void initStatusLayout() {
        // Wraps the content layout with loading, error and network layouts. Loading shows first,
        // and initView switches to the content.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_contract_add);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        bind = (ActivityContractAddBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void setListener() {
        // The listener is attached before check is called, so each default check fires
        // onCheckedChanged, and through it initTable and the first intention load. With a positive
        // contractId the defaults are skipped, and getInfo's response checks the stored types
        // instead.
        super.setListener();
        bind.rgContractType.setOnCheckedChangeListener(this);
        if (contractId <= 0) bind.rgContractType.check(bind.rbContractNormal.getId());

        bind.rgTrain.setOnCheckedChangeListener(this);
        if (contractId <= 0) bind.rgTrain.check(bind.rbTrain.getId());
    }

    @Override
    public void initView() {
        super.initView();
        statusLayoutManager.showContent();

        addOrderPresenter = new AddOrderPresenter(this);

        // The extras are read before getInfo runs, because the requests it triggers use
        // isInspectEdit and roleType.
        roleType = getIntent().getIntExtra("roleType", 0);
        isInspectEdit = getIntent().getBooleanExtra("isInspect", false);
        phone = getIntent().getStringExtra("phone");
        id = getIntent().getStringExtra("id");
        bind.etNameCustom.setText(getIntent().getStringExtra("name"));
        bind.etPhoneCustom.setText(phone);
        // A customer phone passed in by startSelf is fixed; the field stays editable only when no
        // phone was given.
        bind.etPhoneCustom.setEnabled(ObjectUtils.isEmpty(phone));
        bind.etIdCard.setText(getIntent().getStringExtra("idCard"));
        bind.etUnit.setText(getIntent().getStringExtra("unit"));
        // A missing extra yields 0, which getInfo treats as a new contract and skips.
        contractId = getIntent().getIntExtra("contractId", 0);

        // The type, change contract, project, education, service, template, subject, season,
        // class, school, level, major, school year, total, service amount and days views go to
        // ViewUtil.setTextEnable with the negation of isInspectEdit.
        ViewUtil.setTextEnable(!isInspectEdit, bind.tvTipType, bind.rbContractNormal, bind.rbContractChange,
                bind.tvTipContract, bind.tvContractChange,
                bind.tvTipService, bind.rbTrain, bind.rbEducation, bind.rbService, bind.tvTipProject, bind.tvProject,
                bind.tvTipEducation, bind.tvEducationType, bind.tvTipServiceType, bind.tvService,
                bind.tvTipContractTemplate, bind.tvContractTemplate, bind.tvTipSubject, bind.tvSubject,
                bind.tvTipSeason, bind.tvSeason, bind.tvTipClass, bind.tvClass,
                bind.tvTipSchool, bind.etSchool, bind.tvTipSubjectEducation, bind.tvEducationSubject,
                bind.tvTipLeavel, bind.tvEducationLevel, bind.tvTipMajor, bind.etMajor, bind.tvTipYear, bind.tvEducationYear,
                bind.tvTipTotal, bind.etMoneyTotal, bind.tvTipMoneyBack, bind.etMoneyBack, bind.tvTipDays, bind.etDays);

        // All three money fields accept unsigned decimal digits only, and each one also gets an
        // EditInputFilter.
        bind.etMoneyTotal.setKeyListener(new DigitsKeyListener(false, true));
        bind.etMoneyTotal.setFilters(new InputFilter[]{new EditInputFilter()});
        bind.etMoneyBack.setKeyListener(new DigitsKeyListener(false, true));
        bind.etMoneyBack.setFilters(new InputFilter[]{new EditInputFilter()});
        bind.etMoneyBreak.setKeyListener(new DigitsKeyListener(false, true));
        bind.etMoneyBreak.setFilters(new InputFilter[]{new EditInputFilter()});

        // Loads the stored contract when editing; for a new contract it returns at once.
        getInfo(contractId);
    }

    @OnClick({R.id.tv_contract_template, R.id.tv_class, R.id.tv_contract_change,
            R.id.tv_project, R.id.tv_season, R.id.tv_review, R.id.iv_quick, R.id.tv_subject,
            R.id.tv_service, R.id.tv_education_type, R.id.tv_education_subject, R.id.tv_education_level,
            R.id.tv_first, R.id.tv_education_year})
    public void onViewClicked(View view) {
        // Each picker first checks that its data and the choices it depends on exist, and
        // otherwise shows a toast and returns. The request code passed to Util.showChooseDialog is
        // the code that backChooseList switches on.
        switch (view.getId()) {
            case R.id.tv_education_year:
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_YEAR, 1, new Constant().getSchoolYear(), getSupportFragmentManager());
                break;
            case R.id.tv_first:
                if (ObjectUtils.isEmpty(jfBottoms)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                // 13 here and 11 for the template picker are the codes that backChooseList handles
                // as the party-A and template choices.
                Util.showChooseDialog((TextView) view, 13, 1, jfBottoms, getSupportFragmentManager());
                break;
            case R.id.tv_education_level: // 学历层次
                if (ObjectUtils.isEmpty(eduLevelList)) {
                    ToastUtils.showShort("暂无学历层次数据");
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_EDU_LEVEL, 1, eduLevelList, getSupportFragmentManager());
                break;
            case R.id.tv_contract_template:
                // Templates are fetched per intention, so the picker needs the choice that matches
                // the checked order type: project for training, education type for education,
                // service for service.
                if (bind.rbTrain.isChecked() && TextUtils.isEmpty(intentIds)) {
                    ToastUtils.showShort("请先选择项目");
                    return;
                }
                if (bind.rbEducation.isChecked() && TextUtils.isEmpty(educationTypes)) {
                    ToastUtils.showShort("请先选择学历类型");
                    return;
                }
                if (bind.rbService.isChecked() && TextUtils.isEmpty(serviceIds)) {
                    ToastUtils.showShort("请先选择其他服务");
                    return;
                }

                // This tests templates but shows templateBottoms; getContractTempLate sets both
                // together and onCheckedChanged clears both together.
                if (ObjectUtils.isEmpty(templates)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                Util.showChooseDialog((TextView) view, 11, 1, templateBottoms, getSupportFragmentManager());
                break;
            case R.id.tv_class:
                // chooseSeasonBack fetches classes per subject and season, so both must be chosen
                // first.
                if (TextUtils.isEmpty(subjectIds) || TextUtils.isEmpty(seasonIds)) {
                    ToastUtils.showShort("请先选择科目、考季");
                    return;
                }
                if (ObjectUtils.isEmpty(classList)) {
                    ToastUtils.showShort("暂无班次");
                    return;
                }
                // Classes are picked in a separate screen, whose result arrives in
                // onActivityResult under CHOOSE_CLASS_BACK.
                ClassFilterActivity.Companion.startSelf(this, classList, CodeUtil.CHOOSE_CLASS_BACK);
                break;
            case R.id.tv_contract_change:
                if (ObjectUtils.isEmpty(contractChanges)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_CONTRACT_CHANGE, 1, contractChanges, getSupportFragmentManager());
                break;
            case R.id.tv_project:
                if (ObjectUtils.isEmpty(intentList)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_PROJECT, 1, intentList, getSupportFragmentManager());
                break;
            case R.id.tv_subject:
                // Subjects are the child list of the chosen project, set in chooseProjectBack or
                // getIntentSuccess, so a project must be chosen first.
                if (TextUtils.isEmpty(intentIds)) {
                    ToastUtils.showShort("请先选择项目");
                    return;
                }
                if (ObjectUtils.isEmpty(subjectList)) {
                    ToastUtils.showShort("暂无科目");
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_SUBJECT, 20, subjectList, getSupportFragmentManager());
                break;
            case R.id.tv_season:
                if (TextUtils.isEmpty(subjectIds)) {
                    ToastUtils.showShort("请先选择科目");
                    return;
                }
                if (ObjectUtils.isEmpty(seasonList)) {
                    ToastUtils.showShort("暂无考季");
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_SEASON, 20, seasonList, getSupportFragmentManager());
                break;
            case R.id.tv_education_type:
                if (ObjectUtils.isEmpty(eduTypeList)) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_EDU_TYPE, 1, eduTypeList, getSupportFragmentManager());
                break;
            case R.id.tv_education_subject: // 学历科类
                if (ObjectUtils.isEmpty(eduSubjectList)) {
                    ToastUtils.showShort("暂无学历科类数据");
                    return;
                }
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_EDU_SUBJECT, 1, eduSubjectList, getSupportFragmentManager());
                break;
            case R.id.tv_service:
                // Service types come from a fixed list in Constant rather than from a request, so
                // this picker has no empty check.
                Util.showChooseDialog((TextView) view, CodeUtil.CHOOSE_SERVICE, 1, new Constant().getServiceType(), getSupportFragmentManager());
                break;
            case R.id.iv_quick:
                // Quick remarks come from the selected template's remark, split on its separator
                // pattern into one QuickBean per piece. On confirm, the names of the ticked
                // entries are joined with commas into the remark field. Without a template or a
                // remark, only a toast is shown.
                if (!ObjectUtils.isEmpty(templateSelect) && !ObjectUtils.isEmpty(templateSelect.getRemark())) {
                    quickSelect = new CustomQuickSelect(this, Stream.of(templateSelect.getRemark().split("\\{<!--;\\}"))
                            .map(QuickBean::new).toList());
                    quickSelect.setRightListener(v -> {
                        bind.etRemark.setText(Stream.of(quickSelect.getList()).filter(QuickBean::isSelect)
                                .map(QuickBean::getName).collect(Collectors.joining(",")));
                    });
                    quickSelect.show();
                } else {
                    ToastUtils.showShort("暂无快捷数据");
                }
                break;
            case R.id.tv_review:
                // The preview is built only after checkView passes, which also guarantees that
                // templateSelect is set.
                if (checkView()) startPreview();
                break;
            default:
                break;
        }
    }

    /**
     * 生成预览文件
     */
    public void startPreview() {
        // Shows the loading dialog, which both callbacks close. Every form field is sent as text,
        // including rows hidden for the current order type, while the selection ids come from the
        // id string fields.
        showDialog();

        JsonObjectBean json = new JsonObjectBean();
        // contractId is sent only when editing, so a request for a new contract carries no id.
        if (contractId > 0) json.put("contractId", contractId);
        // contractType is 1 for a normal contract and 2 for a change contract.
        json.put("contractType", bind.rbContractNormal.isChecked() ? 1 : 2);
        json.put("templateId", templateSelect.getId());
        json.put("customerPhone", bind.etPhoneCustom.getText().toString());
        json.put("partyAPhone", bind.etPhoneFirst.getText().toString());
        json.put("partyAAddress", bind.etAddressFirst.getText().toString());
        json.put("workUnits", bind.etUnit.getText().toString());
        json.put("allMoney", bind.etMoneyTotal.getText().toString());
        json.put("otherConvertions", bind.etRemark.getText().toString());
        // An empty string is sent when no contract to change was picked.
        json.put("needUpdateContractId", changeSelect == null ? "" : changeSelect.getId());
        json.put("customerName", bind.etNameCustom.getText().toString());
        json.put("customerIdCard", bind.etIdCard.getText().toString());
        json.put("partyAContact", bind.etNameFirst.getText().toString());
        json.put("subjectIds", subjectIds);
        json.put("examSeasonIds", seasonIds);
        json.put("classIds", classIds);
        json.put("breachOfContract", bind.etMoneyBreak.getText().toString());
        json.put("schoolName", bind.etSchool.getText().toString());
        json.put("educationLevelIds", educationLevel);
        json.put("educationDivisionIds", educationDivision);
        json.put("major", bind.etMajor.getText().toString());
        json.put("educationSystme", bind.tvEducationYear.getText().toString());
        json.put("contractName", bind.etNameContract.getText().toString());
        json.put("serviceAmount", bind.etMoneyBack.getText().toString());
        json.put("serviceDateOfDelivery", bind.etDays.getText().toString());
        json.put("remark", "");
        json.put("partyA", bind.tvFirst.getText().toString());
        json.put("operationType", 1);
        json.put("trainNumber", bind.etTrainPerson.getText().toString());

        LogUtil.i("预览合同提交参数：" + new Gson().toJson(json));

        // The first path argument depends on isInspectEdit, while the second is the same in both
        // modes.
        RequestUtil.postRequest(this, isInspectEdit ? "/inspection/order/edit":
                "/telemarketing/customer_contract/add", "/telemarketing/order_contract/preview_contract", json, true)
                .execute(new MyStringCallback<BaseCallModel<Object>>(this) {
                    @Override
                    public void onResponseError(int error, String msg, BaseCallModel<Object> response) {
                        super.onResponseError(error, msg, response);
                        ContractAddActivity.this.hideDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<Object>> response) {
                        super.onResponseSuccess(response);
                        ContractAddActivity.this.hideDialog();
                        // The request body and the returned data, turned into a string with
                        // toString, are handed over through static fields of
                        // ContractDetailActivity. They must be set before startSelfEdit opens that
                        // screen.
                        ContractDetailActivity.json = json;
                        ContractDetailActivity.htmlContent = response.body().getData().toString();
                        ContractDetailActivity.startSelfEdit(ContractAddActivity.this, 1,
                                contractId, -1, isInspectEdit);
                    }
                });
    }

    /**
     * Receives message 0 from getContractTempLate once the stored template is found, so it runs
     * after that callback returns. It rebuilds jfBottoms from templateSelect and marks an entry
     * only when both its id text and its name equal the stored partyA. Without a loaded contract
     * it does nothing.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (info != null) {
                jfBottoms = Stream.of(templateSelect.getPartyAList()).map(p -> new BottomDialogDataBean(p.hashCode(), p.partyA)).toList();
                Stream.of(jfBottoms).filter(jfl -> String.valueOf(jfl.getId()).equals(info.getPartyA()))
                        .findFirst()
                        .ifPresent(bottomDialogDataBean -> {
                            if (bottomDialogDataBean.getName().equals(info.getPartyA()))
                                bottomDialogDataBean.setCheck(true);
                        });
            }
        }
    };

    /**
     * The stored contract from getInfo, or null for a new contract. Many callbacks test it to
     * decide whether to restore the stored selections or leave the fields blank.
     */
    public ContractInfo info;

    /**
     * 获取待编辑合同的详情
     */
    public void getInfo(int templateId) {
        // The argument is the contract id from initView; zero or a negative value means a new
        // contract, and nothing is loaded.
        if (templateId <= 0) return;
        JsonObjectBean json = new JsonObjectBean();
        json.put("contractId", templateId);
        RequestUtil.postRequest(this, isInspectEdit ? "/inspection/order/edit" :
                        "/telemarketing/customer_contract/edit", "/telemarketing/order_contract/get_update_contract_detail",
                json, true)
                .execute(new MyStringCallback<BaseCallModel<ContractInfo>>(this) {
                    @Override
                    public void onResponseError(int error, String msg, BaseCallModel<ContractInfo> response) {
                        super.onResponseError(error, msg, response);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<ContractInfo>> response) {
                        super.onResponseSuccess(response);
                        info = response.body().getData();

                        // contract_type "1" selects normal and anything else selects change.
                        // order_type "1" selects training, "2" education, and any other value
                        // service. Checking a different button runs onCheckedChanged, which clears
                        // templates and templateSelect and calls initTable to fetch intentions.
                        bind.rgContractType.check(("1".equals(info.getContract_type()) ? bind.rbContractNormal : bind.rbContractChange).getId());
                        bind.rgTrain.check(("1".equals(info.getOrder_type()) ? bind.rbTrain :
                                ("2".equals(info.getOrder_type()) ? bind.rbEducation : bind.rbService)).getId());
                        // The stored intention means service ids for type "3" and education type
                        // ids for type "2". It is also kept in intentIds for every type, which
                        // getContractTempLate and getIntentSuccess read.
                        if ("3".equals(info.getOrder_type())) {
                            serviceIds = info.getIntention();
                            bind.tvService.setText(StringUtil.getChooseString(info.getIntention(),
                                    new Constant().getServiceType()));
                        } else if ("2".equals(info.getOrder_type())) {
                            educationTypes = info.getIntention();
                        }
                        intentIds = info.getIntention();
                        // Called after the radio checks, because onCheckedChanged would clear the
                        // templates this loads and because it reads the checked buttons to set
                        // orderType.
                        getContractTempLate();
                        bind.etMajor.setText(info.getEducation_major());
                        bind.tvEducationYear.setText(info.getEducation_systme());
                        bind.etUnit.setText(info.getCustomer_work_units());
                        bind.etDays.setText(info.getService_date_of_delivery());
                        bind.etIdCard.setText(info.getCustomer_id_card());
                        bind.etSchool.setText(info.getEducation_school_name());
                        bind.etMoneyBack.setText(info.getService_amount());
                        bind.etTrainPerson.setText(info.getTrain_number());
                        bind.etPhoneCustom.setText(info.getCustomer_phone());

                        bind.etNameContract.setText(info.getContract_name());
                        bind.etMoneyBreak.setText(info.getBreach_of_contract());
                        bind.tvFirst.setText(info.getPartyA());
                        bind.etAddressFirst.setText(info.getPartyA_address());
                        bind.etRemark.setText(info.getOther_convertions());
                        bind.etNameCustom.setText(info.getCustomer_name());
                        bind.etNameFirst.setText(info.getPartyA_contact());
                        bind.etPhoneFirst.setText(info.getPartyA_phone());
                        bind.etMoneyTotal.setText(info.getAll_money());
                    }
                });
    }

    /**
     * 获取学历层次对应的学历科类
     */
    public void getEduSubject(String educationLevel) {
        // Fetches the subject list for one education level. In edit mode the stored division is
        // shown first; a template that fixes the division then overrides it and locks the picker.
        showDialog();
        JsonObjectBean json = new JsonObjectBean();
        json.put("educationLevel", educationLevel);
        RequestUtil.postRequest(this, isInspectEdit ? "/inspection/order/edit" : "/telemarketing/order/add",
                "/telemarketing/section/divisions_educationlevel", json, true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(this) {
                    @Override
                    public void onResponseError(int error, String msg, BaseCallModel<List<BottomDialogDataBean>> response) {
                        super.onResponseError(error, msg, response);
                        ContractAddActivity.this.hideDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        ContractAddActivity.this.hideDialog();
                        eduSubjectList = response.body().getData();
                        if (!ObjectUtils.isEmpty(info)) {
                            educationDivision = info.getEducation_division();
                            bind.tvEducationSubject.setText(StringUtil.getChooseString(educationDivision, eduSubjectList));
                        }
                        // The template value wins over the stored contract because it is applied
                        // second; it matches on the id text of each list entry.
                        if (templateSelect != null && !ObjectUtils.isEmpty(templateSelect.getEducationDivision()))
                            Stream.of(eduSubjectList).filter(eb -> String.valueOf(eb.getId()).equals(templateSelect.getEducationDivision()))
                                    .findFirst().ifPresent(bottomDialogDataBean -> {
                                bind.tvEducationSubject.setText(bottomDialogDataBean.getName());
                                bind.tvEducationSubject.setEnabled(false);
                                educationDivision = templateSelect.getEducationDivision();
                            });
                    }
                });
    }

    /**
     * Loads which columns the template shows. Errors only reach the base callback, leaving the
     * rows as they were.
     */
    public void getTemplateShow(int id) {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("templateId", id);
        RequestUtil.postRequest(this, isInspectEdit ? "/inspection/order/edit" :
                        "/telemarketing/customer_contract/add", "/telemarketing/order_contract/template_column_show",
                bean, true).execute(new MyStringCallback<BaseCallModel<TemplateShowInfo>>(this) {
            @Override
            public void onResponseError(int error, String msg, BaseCallModel<TemplateShowInfo> response) {
                super.onResponseError(error, msg, response);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<TemplateShowInfo>> response) {
                super.onResponseSuccess(response);
                ContractAddActivity.this.initTemplateShow(response.body().getData());
            }
        });
    }

    /**
     * Applies the visibility flags in order. Rows shared between types are set more than once, and
     * the last non-negative flag wins. For example, linRemark ends visible when the service flag
     * is 1 even if the training flag was 0, while a service flag of -1 keeps whatever the
     * education flag set.
     */
    public void initTemplateShow(TemplateShowInfo info) {
        setVisible(info.getTrainHaveTwelve(), bind.linTrainSubject);
        setVisible(info.getTrainHaveTwelve(), bind.linTrainStage);
        setVisible(info.getTrainHaveThree(), bind.linFirst);
        setVisible(info.getTrainHaveSevenTeen(), bind.linRemark);

        setVisible(info.getEducationHaveThree(), bind.linFirst);
        setVisible(info.getEducationHaveFive(), bind.linFirstAddress);
        setVisible(info.getEducationHaveNine(), bind.linUnit);
        setVisible(info.getEducationHaveTenth(), bind.linEducationSchool);
        setVisible(info.getEducationHaveThirteen(), bind.linEducationLevel);
        setVisible(info.getEducationHaveFifteen(), bind.linEducationMajor);
        setVisible(info.getEducationHaveSixteen(), bind.linEducationYear);
        setVisible(info.getEducationHaveNineteen(), bind.linRemark);

        setVisible(info.getServiceHaveOne(), bind.linNameContract);
        setVisible(info.getServiceHaveSix(), bind.linFirstAddress);
        setVisible(info.getServiceHaveTenth(), bind.linUnit);
        setVisible(info.getServiceHaveThirteen(), bind.linMoneyBack);
        setVisible(info.getServiceHaveFourteen(), bind.linDays);
        setVisible(info.getServiceHaveFifteen(), bind.linMoneyBreak);
        setVisible(info.getServiceHaveSixteen(), bind.linRemark);
    }

    /**
     * A null or empty static title falls back to the new-contract title.
     */
    @Override
    public String titleString() {
        return ObjectUtils.isEmpty(title) ? "新增合同" : title;
    }

    /**
     * Education type is single-choice: the first entry becomes the type, and its child list
     * becomes the level choices. The level and subject texts are cleared because they belonged to
     * the previous type, and the template list is fetched again for the new type.
     */
    private void chooseEduType(List<BottomDialogDataBean> list) {
        bind.tvEducationLevel.setText("");
        bind.tvEducationSubject.setText("");
        educationTypes = String.valueOf(list.get(0).getId());
        bind.tvEducationType.setText(list.get(0).getName());
        eduLevelList = list.get(0).getList();
        getContractTempLate();
    }

    /**
     * Sets the subject text and ids and clears the class choice, since classes depend on subject
     * and season. The subject picker is locked when the selected template fixes the subject.
     * Seasons are requested from the presenter only while none are loaded; otherwise the loaded
     * list is replayed through getSeasonSuccess, which reapplies the stored or template season.
     */
    private void chooseSubjectBack(List<BottomDialogDataBean> list) {
        bind.tvSubject.setText(StringUtil.getChooseListString(list));
        bind.tvSubject.setEnabled(ObjectUtils.isEmpty(templateSelect) || ObjectUtils.isEmpty(templateSelect.getTrainSubject()));
        subjectIds = StringUtil.getIdString(list);
        bind.tvClass.setText("");
        classList = new ArrayList<>();
        classIds = "";
        if (ObjectUtils.isEmpty(seasonList)) {
            addOrderPresenter.getSeasonData(this, new JSONObject(), isInspectEdit ?
                    "/inspection/order/edit" : "/telemarketing/user/list");
        } else {
            getSeasonSuccess(seasonList);
        }
    }

    /**
     * Locks the season picker when the template fixes a season, clears the class choice and stores
     * the season ids. Classes are requested from the presenter only once a subject is set, because
     * the request carries both id strings.
     */
    private void chooseSeasonBack(List<BottomDialogDataBean> list) {
        bind.tvSeason.setEnabled(ObjectUtils.isEmpty(templateSelect) ||
                ObjectUtils.isEmpty(templateSelect.getTrainExamSeason()));
        bind.tvSeason.setText(StringUtil.getChooseListString(list));
        bind.tvClass.setText("");
        classList = new ArrayList<>();
        classIds = "";
        seasonIds = StringUtil.getIdString(list);
        if (!TextUtils.isEmpty(subjectIds))
            addOrderPresenter.getClass(this, isInspectEdit ? "/inspection/order/edit" :
                    "/telemarketing/user/list", subjectIds, seasonIds, "0,1", -1);
    }


    /**
     * The service choice changes which templates apply, so the template list is fetched again.
     */
    private void chooseService(List<BottomDialogDataBean> list) {
        serviceIds = StringUtil.getIdString(list);
        bind.tvService.setText(StringUtil.getChooseListString(list));
        getContractTempLate();
    }

    /**
     * Project is single-choice: its child list supplies the subjects, and the subject and class
     * choices are cleared because they belonged to the old project. The season choice is kept, and
     * the template list is fetched again for the new project.
     */
    private void chooseProjectBack(List<BottomDialogDataBean> list) {
        bind.tvSubject.setText("");
        bind.tvClass.setText("");
        classList = new ArrayList<>();
        subjectIds = "";
        classIds = "";
        subjectList = list.get(0).getList();
        intentIds = String.valueOf(list.get(0).getId());
        bind.tvProject.setText(list.get(0).getName());
        getContractTempLate();
    }

    /**
     * An empty result leaves the previous class choice in place.
     */
    private void chooseClassBack(List<BottomDialogDataBean> list) {
        if (ObjectUtils.isEmpty(list)) return;
        bind.tvClass.setText(StringUtil.getChooseListString(list));
        classIds = StringUtil.getIdString(list);
    }

    /**
     * The template is found by the id of the first chosen entry. The party-A contact and phone are
     * filled from the saved user info only when still empty, so values the user typed are kept.
     */
    private void chooseTemplateBack(List<BottomDialogDataBean> list) {
        int id = list.get(0).getId();

        Stream.of(templates).filter(ct -> (ct.getId() == id)).findFirst().ifPresent(this::initDataWithSelectTemplate);

        if (list.size() > 0) {
            UserInfo info = SPUserInfo.get("userinfo", new UserInfo());

            if (TextUtils.isEmpty(bind.etNameFirst.getText().toString()))
                bind.etNameFirst.setText(info.trueName);
            if (TextUtils.isEmpty(bind.etPhoneFirst.getText().toString()))
                bind.etPhoneFirst.setText(info.phone);
        }
    }

    /**
     * Stores the template, asks for its column visibility and prefills fields by order type. Party
     * A is filled only when the template lists exactly one; with several, the field is cleared for
     * the user to pick through tv_first. For training, the template subject goes through
     * chooseSubjectBack; for education, the school, level, school year and major are set and
     * locked when the template supplies them.
     */
    private void initDataWithSelectTemplate(ContractTemplateBean templateBean) {
        templateSelect = templateBean;
        getTemplateShow(templateBean.getId());

        bind.tvContractTemplate.setText(templateSelect.getName());

        jfBottoms = Stream.of(templateSelect.getPartyAList()).map(pla -> new BottomDialogDataBean(pla.hashCode(), pla.partyA)).toList();
        bind.tvFirst.setText(jfBottoms.size() == 1 ? ("" + templateSelect.getPartyAList().get(0).partyA) : "");
        if (bind.rbTrain.isChecked()) {
            chooseSubjectBack(StringUtil.getChooseList(templateSelect.getTrainSubject(), subjectList));
        } else if (bind.rbService.isChecked()) {
            bind.tvFirst.setText(jfBottoms.size() == 1 ? ("" + templateSelect.getPartyAList().get(0).partyA) : "");
        } else if (bind.rbEducation.isChecked()) {
            bind.etSchool.setEnabled(TextUtils.isEmpty(templateSelect.getEducationSchoolName()));
            bind.etSchool.setText(templateSelect.getEducationSchoolName());
            // Level matches on the id text of each eduLevelList entry, and school year matches by
            // name against Constant's list. Without a match, those fields are left as they were.
            Stream.of(eduLevelList).filter(ms -> String.valueOf(ms.getId()).equals(templateSelect.getEducationLevel()))
                    .findFirst().ifPresent(bottomDialogDataBean -> {
                bind.tvEducationLevel.setText(bottomDialogDataBean.getName());
                educationLevel = String.valueOf(bottomDialogDataBean.getId());
                bind.tvEducationLevel.setEnabled(false);
            });

            Stream.of(new Constant().getSchoolYear()).filter(ms -> ms.getName().equals(templateSelect.getEducationSystme()))
                    .findFirst().ifPresent(bottomDialogDataBean -> {
                bind.tvEducationYear.setText(bottomDialogDataBean.getName());
                bind.tvEducationYear.setEnabled(false);
            });
            // Called even when no level matched, in which case the previous educationLevel value
            // is used for the subject request.
            getEduSubject(educationLevel);
            bind.etMajor.setEnabled(TextUtils.isEmpty(templateSelect.getEducationMajor()));
            bind.etMajor.setText(templateSelect.getEducationMajor());
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast. Contact and
     * penalty apply to training and service, trainee count and season to training, and major and
     * subject to education. The penalty check applies only while its row is visible, so a template
     * that hides it skips the check.
     */
    public boolean checkView() {
        boolean train = bind.rbTrain.isChecked();
        boolean edu = bind.rbEducation.isChecked();
        boolean service = bind.rbService.isChecked();
        boolean show = train || service;
        if (templateSelect == null) {
            ToastUtils.showShort("请先选中合同模板");
            return false;
        }
        if (TextUtils.isEmpty(bind.etPhoneFirst.getText().toString())) {
            ToastUtils.showShort("请输入合法的甲方电话");
            return false;
        }
        if (TextUtils.isEmpty(bind.etNameCustom.getText().toString())) {
            ToastUtils.showShort("请输入客户姓名");
            return false;
        }
        if (TextUtils.isEmpty(bind.etIdCard.getText().toString())) {
            ToastUtils.showShort("请输入客户身份证号");
            return false;
        }
        if (TextUtils.isEmpty(bind.etPhoneCustom.getText().toString())) {
            ToastUtils.showShort("请输入合法的客户手机号");
            return false;
        }
        if (TextUtils.isEmpty(bind.etMoneyTotal.getText().toString())) {
            ToastUtils.showShort("请输入总金额");
            return false;
        }
        if (TextUtils.isEmpty(bind.etNameFirst.getText().toString()) && show) {
            ToastUtils.showShort("请输入甲方联系人");
            return false;
        }
        if (bind.linMoneyBreak.getVisibility() == View.VISIBLE && TextUtils.isEmpty(bind.etMoneyBreak.getText().toString()) && show) {
            ToastUtils.showShort("请输入违约金");
            return false;
        }

        if (TextUtils.isEmpty(bind.etTrainPerson.getText().toString()) && train) {
            ToastUtils.showShort("请输入培训人数");
            return false;
        }
        if (TextUtils.isEmpty(seasonIds) && train) {
            ToastUtils.showShort("请选择考季");
            return false;
        }
        if (TextUtils.isEmpty(bind.etMajor.getText().toString()) && edu) {
            ToastUtils.showShort("请输入专业");
            return false;
        }
        if (TextUtils.isEmpty(bind.tvEducationSubject.getText().toString()) && edu) {
            ToastUtils.showShort("请选择科类");
            return false;
        }
        // A change contract needs a chosen contract to change.
        if (bind.rbContractChange.isChecked() && changeSelect == null) {
            ToastUtils.showShort("请选择要变更的合同");
            return false;
        }
        return true;
    }

    /**
     * Receives picker results keyed by the code the dialog was opened with, and getIntentSuccess
     * also calls it directly. An empty choice is ignored, which is what lets the single-choice
     * branches read list.get(0).
     */
    @Override
    public void backChooseList(int from, List<BottomDialogDataBean> list) {
        if (ObjectUtils.isEmpty(list)) return;
        switch (from) {
            case CodeUtil.CHOOSE_PROJECT:
                chooseProjectBack(list);
                break;
            case CodeUtil.CHOOSE_SERVICE:
                chooseService(list);
                break;
            case CodeUtil.CHOOSE_SUBJECT:
                chooseSubjectBack(list);
                break;
            case CodeUtil.CHOOSE_SEASON:
                chooseSeasonBack(list);
                break;
            case CodeUtil.CHOOSE_CLASS:
                chooseClassBack(list);
                break;
            case 11:
                chooseTemplateBack(list);
                break;
            case CodeUtil.CHOOSE_CONTRACT_CHANGE:
                changeSelect = list.get(0);
                bind.tvContractChange.setText(changeSelect.getName());
                break;
            case 13:
                bind.tvFirst.setText(list.get(0).getName());
                // The address is looked up by party-A name in templateSelect, because entries in
                // jfBottoms carry hash-code ids.
                bind.etAddressFirst.setText(getJFadd(list.get(0)));
                break;
            case CodeUtil.CHOOSE_YEAR:
                bind.tvEducationYear.setText(list.get(0).getName());
                break;
            case CodeUtil.CHOOSE_EDU_TYPE:
                chooseEduType(list);
                break;
            case CodeUtil.CHOOSE_EDU_LEVEL:
                bind.tvEducationLevel.setText(list.get(0).getName());
                // The level id is resolved back from the shown name against eduLevelList. The
                // subject text is then cleared and the subject list fetched again for the new
                // level.
                educationLevel = StringUtil.getChooseId(bind.tvEducationLevel.getText().toString(), eduLevelList);
                bind.tvEducationSubject.setText("");
                getEduSubject(educationLevel);
                break;
            case CodeUtil.CHOOSE_EDU_SUBJECT:
                bind.tvEducationSubject.setText(list.get(0).getName());
                educationDivision = StringUtil.getChooseId(bind.tvEducationSubject.getText().toString(), eduSubjectList);
                break;
            default:
                break;
        }
    }

    /**
     * Linear search by name; returns an empty string when no party A of the selected template has
     * that name.
     */
    private String getJFadd(BottomDialogDataBean bean) {
        for (ContractTemplateBean.PartyAListBean pa : templateSelect.getPartyAList())
            if (bean.getName().equals(pa.partyA)) return pa.address;
        return "";
    }

    /**
     * Stores the class list. In edit mode the stored classes are selected, and a template that
     * fixes classes then overrides them. The class picker is locked only when the template's class
     * ids resolve to non-empty text in this list.
     */
    @Override
    public void getClassSuccess(List<BottomDialogDataBean> classList) {
        this.classList = classList;
        if (!ObjectUtils.isEmpty(info)) {
            classIds = info.getTrain_class();
            bind.tvClass.setText(StringUtil.getChooseString(classIds, classList));
        }
        if (!ObjectUtils.isEmpty(templateSelect) && !ObjectUtils.isEmpty(templateSelect.getTrainClass())) {
            String ts = StringUtil.getChooseString(templateSelect.getTrainClass(), classList);
            bind.tvClass.setEnabled(ts.isEmpty());
            classIds = templateSelect.getTrainClass();
            bind.tvClass.setText(StringUtil.getChooseString(templateSelect.getTrainClass(), classList));
        }
    }


    /**
     * Handles the intention list requested in initTable: with training checked it is the project
     * list, otherwise the education type list. In edit mode the stored intention and subjects are
     * restored, and code 6 replays the stored subjects through backChooseList. The method returns
     * early when no entry is picked out for the stored intention.
     */
    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> bottomDialogDataBeans) {
        if (bind.rbTrain.isChecked()) {
            intentList = bottomDialogDataBeans;
            if (!ObjectUtils.isEmpty(info)) {
                intentIds = info.getIntention();
                bind.tvProject.setText(StringUtil.getChooseString(intentIds, bottomDialogDataBeans));
                subjectIds = info.getTrain_subject();
                if (!ObjectUtils.isEmpty(StringUtil.getChooseList(intentIds, bottomDialogDataBeans)))
                    subjectList = StringUtil.getChooseList(intentIds, bottomDialogDataBeans).get(0).getList();
                else return;
                backChooseList(6, StringUtil.getChooseList(subjectIds, subjectList));
            }
        } else {

            eduTypeList = bottomDialogDataBeans;

            if (!ObjectUtils.isEmpty(info)) {
                educationTypes = info.getIntention();
                bind.tvEducationType.setText(StringUtil.getChooseString(educationTypes, eduTypeList));
                // The education type entry is looked up with intentIds, which getInfo set to the
                // same stored intention as educationTypes. Its child list becomes the level
                // choices before the stored level is shown and its subjects are fetched.
                if (!ObjectUtils.isEmpty(StringUtil.getChooseList(intentIds, bottomDialogDataBeans)))
                    eduLevelList = StringUtil.getChooseList(intentIds, bottomDialogDataBeans).get(0).getList();
                else return;
                educationLevel = info.getEducation_level();
                bind.tvEducationLevel.setText(StringUtil.getChooseString(educationLevel, eduLevelList));
                bind.tvEducationSubject.setText("");
                getEduSubject(educationLevel);
            }
        }
    }

    /**
     * Stores the season list and shows the content layout. The stored contract's seasons take
     * precedence over the template's, and either set is applied through chooseSeasonBack, which
     * also requests classes.
     */
    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> bottomDialogDataBeans) {
        this.seasonList = bottomDialogDataBeans;
        statusLayoutManager.showContent();
        if (!ObjectUtils.isEmpty(info)) {
            seasonIds = info.getTrain_exam_season();
            chooseSeasonBack(StringUtil.getChooseList(seasonIds, bottomDialogDataBeans));
        } else if (!ObjectUtils.isEmpty(templateSelect)) {
            chooseSeasonBack(StringUtil.getChooseList(templateSelect.getTrainExamSeason(), bottomDialogDataBeans));
        }
    }

    /**
     * This and the following interface callbacks pass straight through to the interface's default
     * methods, adding nothing of their own.
     */
    @Override
    public void getProjectTypeSuccess(List<BottomDialogDataBean> bottomDialogDataBeans) {
        AddOrderContract.IAddOrderView.super.getProjectTypeSuccess(bottomDialogDataBeans);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Override
    public void submitSuccess(String sn) {
        AddOrderContract.IAddOrderView.super.submitSuccess(sn);
    }


    @Override
    public void checkIdFail(String message) {
        AddOrderContract.IAddOrderView.super.checkIdFail(message);
    }

    @Override
    public void checkIdSuccess() {
        AddOrderContract.IAddOrderView.super.checkIdSuccess();
    }

    @Override
    public void getContractMineSuccess(List<ContractCustom> contractCustoms) {
        AddOrderContract.IAddOrderView.super.getContractMineSuccess(contractCustoms);
    }

    @Override
    public void getAccountOk(List<PaymentAccount> paymentAccounts) {
        AddOrderContract.IAddOrderView.super.getAccountOk(paymentAccounts);
    }

    @Override
    public void getClassOfProject(List<AddOrderClassOfServiceBean> list) {
        AddOrderContract.IAddOrderView.super.getClassOfProject(list);
    }

    @Override

    public void getCoupon(List<DiscountCouponBean> list) {
        AddOrderContract.IAddOrderView.super.getCoupon(list);
    }

    @Override
    public void continueAddOrderSuccess(String message) {
        AddOrderContract.IAddOrderView.super.continueAddOrderSuccess(message);
    }

    @Override
    public void getStageSuccess(List<BottomDialogDataBean> list) {
        AddOrderContract.IAddOrderView.super.getStageSuccess(list);
    }

    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> list) {
        AddOrderContract.IAddOrderView.super.getRemarkDetailList(list);
    }

    @Override
    public void showDialog() {
        // The dialog is built once and shown again on later calls.
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * 获取合同变更列表
     */
    public void getContractChanges() {
        // The list is fetched only once per screen, and later switches to a change contract reuse
        // it. Results become picker entries keyed by contract id and named by contract name.
        // Errors only reach the base callback, leaving the list empty so the picker shows a toast.
        if (!ObjectUtils.isEmpty(contractChanges)) return;
        JsonObjectBean json = new JsonObjectBean();
        json.put("userId", id);
        json.put("customerPhone", phone);
        RequestUtil.postRequest(this, "/telemarketing/customer_contract/add", "/telemarketing/order_contract/successful_contract_list",
                json, true).execute(new MyStringCallback<BaseCallModel<List<ConstractChangeBean>>>(this) {
            @Override
            public void onResponseError(int error, String msg, BaseCallModel<List<ConstractChangeBean>> response) {
                super.onResponseError(error, msg, response);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<ConstractChangeBean>>> response) {
                super.onResponseSuccess(response);
                contractChanges = Stream.of(response.body().getData()).map(cb ->
                        new BottomDialogDataBean(cb.getId(), cb.getContract_name())).toList();
            }
        });
    }

    /**
     * 切换合同类型或项目类型
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both groups clear the template lists, so a template fetched for another selection cannot
        // be offered.
        templateBottoms = null;
        templates = null;
        if (group.getId() == bind.rgContractType.getId()) {
            bind.linContractChange.setVisibility(checkedId == bind.rbContractNormal.getId() ? View.GONE : View.VISIBLE);
            if (checkedId == bind.rbContractChange.getId()) getContractChanges();
        } else if (group.getId() == bind.rgTrain.getId()) {
            // Changing the order type also drops the selected template and resets column
            // visibility with a fresh TemplateShowInfo before initTable redraws the rows.
            templateSelect = null;
            initTemplateShow(new TemplateShowInfo());
            bind.tvContractTemplate.setText("");
            initTable(checkedId);
        }
    }

    /**
     * Shows the rows for the checked order type only, and relabels the unit field as work unit for
     * training and customer address otherwise. Training and education then request their intention
     * list with type 1 or 2; service uses the fixed list in Constant, so nothing is fetched.
     */
    public void initTable(int checkedId) {
        boolean train = checkedId == bind.rbTrain.getId();
        boolean edu = checkedId == bind.rbEducation.getId();
        boolean service = checkedId == bind.rbService.getId();

        bind.linProject.setVisibility(train ? View.VISIBLE : View.GONE);
        bind.linTrainSubject.setVisibility(train ? View.VISIBLE : View.GONE);
        bind.linTrainSeason.setVisibility(train ? View.VISIBLE : View.GONE);
        bind.linTrainStage.setVisibility(train ? View.VISIBLE : View.GONE);

        bind.linEducation.setVisibility(edu ? View.VISIBLE : View.GONE);
        bind.linEducationSchool.setVisibility(edu ? View.VISIBLE : View.GONE);
        bind.linEducationLevel.setVisibility(edu ? View.VISIBLE : View.GONE);
        bind.linEducationSubject.setVisibility(edu ? View.VISIBLE : View.GONE);
        bind.linEducationMajor.setVisibility(edu ? View.VISIBLE : View.GONE);
        bind.linEducationYear.setVisibility(edu ? View.VISIBLE : View.GONE);

        bind.linService.setVisibility(service ? View.VISIBLE : View.GONE);
        bind.linNameContract.setVisibility(service ? View.VISIBLE : View.GONE);

        bind.linNameFirst.setVisibility(train || service ? View.VISIBLE : View.GONE);
        bind.tvUnitAddress.setText(train ? "工作单位：" : "客户地址");
        bind.etUnit.setHint(train ? "请输入工作单位" : "请输入客户地址");
        bind.linMoneyBreak.setVisibility(train || service ? View.VISIBLE : View.GONE);

        bind.linTrainPerson.setVisibility(train ? View.VISIBLE : View.GONE);
        bind.linMoneyBack.setVisibility(service ? View.VISIBLE : View.GONE);
        bind.linDays.setVisibility(service ? View.VISIBLE : View.GONE);

        if (train) {
            addOrderPresenter.getIntentSubject(this, 1, isInspectEdit ? "/inspection/order/edit" : "/telemarketing/user/list");
        } else if (edu) {
            addOrderPresenter.getIntentSubject(this, 2, isInspectEdit ? "/inspection/order/edit" : "/telemarketing/user/list");
        }
    }

    /**
     * 获取针对于当前选中项目类型的合同模板数据
     */
    public void getContractTempLate() {
        // orderType is 1, 2 or 3 for training, education or service, and intentionId is the
        // matching choice field; for example, educationTypes is sent when education is checked.
        // contractId is always sent, so a new contract sends 0.
        showDialog();
        JsonObjectBean json = new JsonObjectBean();
        json.put("orderType", (bind.rbTrain.isChecked() ? 1 : (bind.rbEducation.isChecked() ? 2 : 3)));
        json.put("intentionId", bind.rbTrain.isChecked() ? intentIds :
                (bind.rbEducation.isChecked() ? educationTypes : serviceIds));
        json.put("roleType", roleType);
        json.put("contractId", contractId);
        RequestUtil.postRequest(this, isInspectEdit ? "/inspection/order/edit" : "/telemarketing/customer_contract/add",
                "/telemarketing/order_contract/contract_template_list", json, true)
                .execute(new MyStringCallback<BaseCallModel<List<ContractTemplateBean>>>(this) {
                    @Override
                    public void onResponseError(int error, String msg, BaseCallModel<List<ContractTemplateBean>> response) {
                        super.onResponseError(error, msg, response);
                        ContractAddActivity.this.hideDialog();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<ContractTemplateBean>>> response) {
                        super.onResponseSuccess(response);
                        ContractAddActivity.this.hideDialog();
                        templates = response.body().getData();
                        templateBottoms = Stream.of(templates).map(bdb -> new BottomDialogDataBean(bdb.getId(), bdb.getName())).toList();
                        // In edit mode the template whose id text equals the stored template id is
                        // selected. Message 0 is then posted, so the handler builds the party-A
                        // list after this callback.
                        if (info != null) {
                            Stream.of(templates).filter(js -> String.valueOf(js.getId()).equals(info.getTemplate_id()))
                                    .findFirst().ifPresent(contractTemplateBean -> {
                                templateSelect = contractTemplateBean;
                                bind.tvContractTemplate.setText(templateSelect.getName());
                                handler.sendEmptyMessage(0);
                            });
                        }
                    }
                });
    }

    @Override
    public void onRetry() {
    }

    /**
     * Only the class screen's result is handled. The returned list replaces the contents of
     * classList in place, and the entries still marked checked become the class choice; with none
     * checked, chooseClassBack keeps the previous text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent data is ignored.
        if (ObjectUtils.isEmpty(data)) return;
        if (requestCode == CodeUtil.CHOOSE_CLASS_BACK) {
            classList.clear();
            classList.addAll((List<BottomDialogDataBean>) data.getSerializableExtra("class"));
            List<BottomDialogDataBean> chooses = new ArrayList<>();
            for (BottomDialogDataBean b : classList) if (b.isCheck()) chooses.add(b);
            chooseClassBack(chooses);
        }
    }
}
