/*
 * Lets the user add an education course to an existing customer order. On start it loads education
 * categories through the presenter and fetches the course order's detail, then pre-fills the
 * customer and order fields and locks them. Categories, levels, divisions and school year are then
 * chosen step by step in bottom choosers, whose results come back through backChooseList keyed by
 * a stage code. On submit the chosen names are mapped back to ids and sent with the order detail
 * values. A successful add posts an event with code 998 and closes the activity.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OpenCustomerOrderDetailBean;
import com.ixraria.crm.bean.OrderRemarkBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.bean.QuickBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.databinding.FragmentAddCourseForEduBinding;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.customdialog.CustomQuickSelect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.annimon.stream.Collectors;

/**
 * 订单管理--添加课程（学历）
 */
public class AddCourseForEducationFragment extends BaseFragment implements OnRetryListener  , AddOrderContract.IAddOrderView , IChooseBottomBackListener {
    /**
     * Created in initView; onRetry does nothing while it is still null.
     */
    public AddOrderPresenter addOrderPresenter;
    /**
     * Filled by getIntentSuccess; each category's getList() holds its levels, which chooseEduType
     * and submit read.
     */
    public List<BottomDialogDataBean> eduTypeList = new ArrayList<>();
    /**
     * Divisions for the chosen level from the last getEduSubject call; null until the first fetch,
     * and used to map the division name to an id for submit and the quick-remark lookup.
     */
    public List<BottomDialogDataBean> eduSubject;
    /**
     * Levels of the selected categories flattened into one list; rebuilt on each category choice
     * and cleared on reset.
     */
    public List<BottomDialogDataBean> subjectList = new ArrayList<>();
    public FragmentAddCourseForEduBinding b;
    /**
     * Set when the order detail arrives; submit reads the expiry, unreceived money and payment
     * method and account from it.
     */
    public OpenCustomerOrderDetailBean detailBean;
    public List<BottomDialogDataBean> schoolYear;
    /**
     * Read from the fragment arguments under "bean"; supplies the customer fields and the ids used
     * in both requests.
     */
    public OrderToPayBean.DatasBean orderBean;
    /**
     * Created on the first showDialog call and reused after that.
     */
    public Dialog loadDialog;
    public CustomQuickSelect quickSelect;

    /**
     * The binding is taken from the manager's content view, so it can only be made after build();
     * the loading layout stays until getIntentSuccess shows the content.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_add_course_for_edu);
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
        schoolYear = new Constant().getSchoolYear();
        addOrderPresenter = new AddOrderPresenter(this);
        // Called after the presenter is created, so this first load passes onRetry's null check.
        onRetry();
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments must hold a parcelable under "bean"; setCustomerData and getOpenDetail
        // both dereference it.
        orderBean = getArguments().getParcelable("bean");
        setCustomerData();
    }

    @Override
    public void onRetry() {
        // Fires two independent requests: categories (argument 2) reveal the content on success,
        // and a failed detail request switches to the error layout, whose retry calls back here.
        if (addOrderPresenter != null) {
            statusLayoutManager.showLoading();
            addOrderPresenter.getIntentSubject(2);
            getOpenDetail();
        }
    }

    @OnClick({R.id.tv_education_type, R.id.tv_education, R.id.tv_education_subject, R.id.tv_education_year, R.id.reset_input_text, R.id.submit_text ,R.id.iv_quick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_quick:
                JsonObjectBean objectBean1 = new JsonObjectBean();
                //科类 id
                objectBean1.put("divisionId", StringUtil.getChooseId(b.edu.tvEducationSubject.getText().toString().trim(), eduSubject));
                objectBean1.put("orderType", 2);
                addOrderPresenter.getRemarkDetailList(objectBean1);
                break;
            //学历类别
            case R.id.tv_education_type:
                // An empty category list shows an error message and opens no chooser.
                if (eduTypeList.isEmpty()) {
                    Util.t(getcontext(), "没有学历类别数据！",CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(b.edu.tvEducationType,  CodeUtil.CHOOSE_EDU_TYPE,  1,  eduTypeList,getFragmentManager());
                break;
            //学校层次
            case R.id.tv_education:
                // Levels come from the chosen category, so a category must be picked first.
                if (TextUtils.isEmpty(b.edu.tvEducationType.getText().toString())) {
                    ToastUtils.showShort("请先选择学历类别!");
                } else {
                    if (subjectList.isEmpty()) {
                        Util.t(getcontext(), "没有层次数据！",CodeUtil.TOAST_ERROR);
                        return;
                    }
                    Util.showChooseDialog(b.edu.tvEducation,  CodeUtil.CHOOSE_EDU_LEVEL,  1,  subjectList,  getFragmentManager());
                }
                break;
            //学校科类
            case R.id.tv_education_subject:
                if (TextUtils.isEmpty(b.edu.tvEducation.getText().toString())) {
                    Util.t(getcontext(), "请先选择学历层次！",CodeUtil.TOAST_WRAN);
                    return;
                }
                // The level name is mapped to its id in subjectList, and the divisions for that
                // level are fetched fresh on every tap.
                String education = StringUtil.getChooseId(b.edu.tvEducation.getText().toString(), subjectList);
                getEduSubject(education);
                break;
            //学制
            case R.id.tv_education_year:
                Util.showChooseDialog(b.edu.tvEducationYear,  CodeUtil.CHOOSE_YEAR,  1,  schoolYear,getFragmentManager());
                break;
            //重置
            case R.id.reset_input_text:
                showResetDialog();
                break;
            //提交
            case R.id.submit_text:
                // submit runs only when every field checked by checkData is filled.
                if (checkData())
                    submit();
                break;
            default:
                break;
        }
    }

    /**
     * 设置客户信息相关信息
     */
    private void setCustomerData() {
        b.nameText.setText(orderBean.getName());
        // String.valueOf turns the phone value into text for the view.
        b.phoneText.setText(String.valueOf(orderBean.getPhone()));
        b.tvWeChat.setText(orderBean.getWeChat());
        b.etIdCard.setText(orderBean.getIdCard());
        b.etUnit.setText(orderBean.getCompany());
        // Customer fields plus school, major, order date and school year are locked; the last four
        // are filled from the order detail.
        setTextEnableFalse(b.nameText, b.phoneText, b.tvWeChat, b.etIdCard, b.etUnit, b.edu.tvSchool, b.edu.tvJob, b.orderDateText, b.edu.tvEducationYear);
    }

    /**
     * 将控件设为不可点击并置灰文字颜色
     *
     * @param textViews 传过来的控件
     */
    private void setTextEnableFalse(TextView... textViews) {
        // Null views in the arguments are skipped.
        for (TextView textView : textViews) {
            if (null != textView) {
                textView.setEnabled(false);
                textView.setTextColor(ContextCompat.getColor(getcontext(), R.color.color999));
            }
        }
    }

    /**
     * 获取学校科类
     *
     * @param educationLevel 传入参数
     */
    private void getEduSubject(String educationLevel) {
        // The loading dialog stays up until either callback hides it.
        showDialog();
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("educationLevel", educationLevel);
        RequestUtil.postRequest(getcontext(), "/telemarketing/order/add", "/telemarketing/section/divisions_educationlevel", objectBean, true).execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(getcontext()) {
            @Override
            public void onResponseError(int code, String message, BaseCallModel<List<BottomDialogDataBean>> errorModel) {
                super.onResponseError(code, message, errorModel);
                hideDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                // The fetched list replaces eduSubject, so the division id is always looked up
                // against the divisions of the latest level.
                eduSubject = response.body().getData();
                if (!eduSubject.isEmpty()) {
                    // Preselects the current division by id, or passes -1 when the field is empty;
                    // for example, a shown name whose id in eduSubject is "12" preselects 12.
                    Util.showChooseDialog(CodeUtil.CHOOSE_EDU_SUBJECT, eduSubject, getFragmentManager(), (TextUtils.isEmpty(b.edu.tvEducationSubject.getText().toString())) ? -1 : Integer.parseInt(StringUtil.getChooseId(b.edu.tvEducationSubject.getText().toString(), eduSubject)));
                } else {
                    ToastUtils.showShort("暂无学历科类数据");
                }

            }
        });
    }

    /**
     * 弹出回调确认是否重置数据
     */
    private void showResetDialog() {
        // Only the right button resets; the left one just closes the dialog.
        new CustomDialog.Builder(requireActivity()).view().setText("重置后，该页面数据将清空！",  "取消",  "确定",  "").setClickListener(new CustomDialog.IClickListener() {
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
     * 重置若干个数据
     */
    private void sureReset() {
        // Clears category, level, division and both remarks; school, major, school year and order
        // date stay because they come from the order detail.
        subjectList.clear();
        b.edu.tvEducationType.setText("");
        b.edu.tvEducation.setText("");
        b.edu.tvEducationSubject.setText("");
        b.remarkEdit.setText("");
        b.tpRemarkReceipt.setText("");
    }

    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> intentType) {
        // The incoming list replaces the categories, and the content layout replaces the loading
        // one.
        eduTypeList = intentType;
        statusLayoutManager.showContent();
    }

    @Override
    public void getRemarkDetailList(List<OrderRemarkBean> beans) {
        LogUtil.d("----------------AddCourseForEducationFragment 模板:");
        // Each remark template becomes one QuickBean; null or empty results show a "no data"
        // message instead.
        if (!ObjectUtils.isEmpty(beans) && beans.size()!=0){
            List<QuickBean> beansList = new ArrayList<>();
            for (OrderRemarkBean bean:beans){
                beansList.add(new QuickBean(bean.detail));
            }
            quickSelect = new CustomQuickSelect(getContext(),beansList);
            //单选
            quickSelect.setSingle(true);
            // On confirm, the names of the selected items are joined with commas into the receipt
            // remark, e.g. "A" and "B" give "A,B".
            quickSelect.setRightListener(v -> b.tpRemarkReceipt.setText(Stream.of(quickSelect.getList()).filter(QuickBean::isSelect).map(QuickBean::getName).collect(Collectors.joining(","))));
            quickSelect.show();
        }else {
            ToastUtils.showShort("暂无数据");
        }
    }

    @Override
    public Context getcontext() {
        return requireActivity();
    }

    @Override
    public void showDialog() {
        // Created on the first call and reused on later calls.
        if(loadDialog == null){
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

    /**
     * 提交数据
     */
    private void submit() {
        // Parses the order date text in yyyy-MM-dd form using the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        JsonObjectBean objectBean = new JsonObjectBean();
        // childOrderType, orderType and recordType are fixed at 1 for this page.
        objectBean.put("childOrderType", 1);
        objectBean.put("financeOrderId", orderBean.getFinanceId());
        objectBean.put("wechat", orderBean.getWeChat());
        objectBean.put("trueName", orderBean.getName());
        objectBean.put("idCard", orderBean.getIdCard());
        objectBean.put("company", orderBean.getCompany());
        objectBean.put("orderType", 1);

        objectBean.put("courseExpireDate", detailBean.getExpireDate());
        objectBean.put("recordType", 1);
        objectBean.put("remark", b.remarkEdit.getText().toString().trim());
        try {
            // Sent as epoch milliseconds; if the text does not parse, the trace is printed,
            // expireDate is left out and the request still goes on.
            objectBean.put("expireDate", simpleDateFormat.parse(b.orderDateText.getText().toString()).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        objectBean.put("pcUUid", "");
        objectBean.put("unreceivedMoney", detailBean.getUnreceivedMoney());
        objectBean.put("paymentMethod", detailBean.getPaymentMethod());
        objectBean.put("paymentAccount",detailBean.getPaymentAccount());
        objectBean.put("educationSystme", b.edu.tvEducationYear.getText().toString().trim());
        // The level id is looked up only within the chosen category: with category id "3", the
        // first category whose id equals 3 supplies the list the level name is searched in.
        String educationType = StringUtil.getChooseId(b.edu.tvEducationType.getText().toString(), eduTypeList);
        objectBean.put("educationType", educationType);
        List<BottomDialogDataBean> subjectLists = Stream.of(eduTypeList).filter(p -> p.getId() == Integer.parseInt(educationType)).toList();
        objectBean.put("educationLevel", StringUtil.getChooseId(b.edu.tvEducation.getText().toString().trim(), subjectLists.get(0).getList()));
        // The division id comes from the eduSubject list fetched by the last getEduSubject call.
        objectBean.put("educationDivision", StringUtil.getChooseId(b.edu.tvEducationSubject.getText().toString().trim(), eduSubject));
        objectBean.put("educationSchool", b.edu.tvSchool.getText().toString().trim());
        objectBean.put("educationMajor", b.edu.tvJob.getText().toString().trim());
        objectBean.put("receiptRemark",b.tpRemarkReceipt.getText().toString().trim());
        // On success the presenter's reply reaches continueAddOrderSuccess.
        addOrderPresenter.continueAddOrder(objectBean);
    }

    /**
     * 展示回调的选择列表
     *
     * @param eduTypeList 选中的学历类别
     */
    private void chooseEduType(List<BottomDialogDataBean> eduTypeList) {
        // Null selections are ignored. A new category clears level and division and rebuilds
        // subjectList from the levels of every selected category.
        if (null != eduTypeList) {
            b.edu.tvEducation.setText("");
            b.edu.tvEducationSubject.setText("");
            subjectList.clear();
            for (BottomDialogDataBean bean : eduTypeList) {
                subjectList.addAll(bean.getList());
            }
            b.edu.tvEducationType.setText(StringUtil.getChooseListString(eduTypeList));
        }
    }

    /**
     * 获取订单的详情信息
     */
    private void getOpenDetail() {
        JsonObjectBean objectBean = new JsonObjectBean();
        // The detail is fetched by the order's course id.
        objectBean.put("courseOrderId", orderBean.getCourseId());
        RequestUtil.postRequest(getcontext(), "/telemarketing/order/list", "/telemarketing/order/detail", objectBean, true).execute(new MyStringCallback<BaseCallModel<OpenCustomerOrderDetailBean>>(getcontext()) {
            @Override
            public void onResponseError(int code, String message, BaseCallModel<OpenCustomerOrderDetailBean> errorModel) {
                super.onResponseError(code, message, errorModel);
                // Shows the error layout, whose retry repeats both requests in onRetry.
                statusLayoutManager.showError();
                ToastUtils.showShort(message);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<OpenCustomerOrderDetailBean>> response) {
                super.onResponseSuccess(response);
                // This only fills fields; the content layout is shown by getIntentSuccess, not
                // here.
                detailBean = response.body().getData();
                b.orderDateText.setText(detailBean.getExpireDate());
                b.remarkEdit.setText(detailBean.getSaleRemark());
                b.edu.tvSchool.setText(detailBean.getSchoolName());
                b.edu.tvJob.setText(detailBean.getEducationMajor());
                b.edu.tvEducationYear.setText(detailBean.getEducationSystme());
            }
        });
    }

    /**
     * 继续添加订单返回数据
     *
     * @param msg 提示
     */
    @Override
    public void continueAddOrderSuccess(String msg) {
        Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
        EventBusBean usersBean = new EventBusBean();
        // Code 998 is posted before the activity finishes, so subscribers learn of the new course.
        usersBean.setCode(998);
        EventBus.getDefault().post(usersBean);
        requireActivity().finish();

    }
    /**
     * 检测数据
     *
     * @return 是否检测通过
     */
    private boolean checkData() {
        // Fields are checked in screen order; the first empty one shows its message and stops the
        // check. Only emptiness is tested.
        if (TextUtils.isEmpty(b.edu.tvEducationType.getText().toString())) {
            ToastUtils.showShort("请选择学历类别！");
            return false;
        } else if (TextUtils.isEmpty(b.edu.tvSchool.getText().toString())) {
            ToastUtils.showShort("请输入学校！");
            return false;
        } else if (TextUtils.isEmpty(b.edu.tvEducation.getText().toString())) {
            ToastUtils.showShort("请选择学校层次！");
            return false;
        } else if (TextUtils.isEmpty(b.edu.tvEducationSubject.getText().toString())) {
            ToastUtils.showShort("请选择学校科类！");
            return false;
        } else if (TextUtils.isEmpty(b.edu.tvEducationYear.getText().toString())) {
            ToastUtils.showShort("请选择学制！");
            return false;
        } else if (TextUtils.isEmpty(b.edu.tvJob.getText().toString())) {
            ToastUtils.showShort("请输入专业！");
            return false;
        } else if (TextUtils.isEmpty(b.orderDateText.getText().toString())) {
            ToastUtils.showShort("请选择订单有效期！");
            return false;
        }
        return true;
    }

    @Override
    public void backChooseList(int stage, List<BottomDialogDataBean> list) {
        // Single-choice stages read only the first item; the category stage passes the whole
        // selection on. Other stage codes are ignored.
        switch (stage) {
            //学历类别回调
            case CodeUtil.CHOOSE_EDU_TYPE:
                chooseEduType(list);
                break;
            //学校层次
            case CodeUtil.CHOOSE_EDU_LEVEL:
                b.edu.tvEducation.setText(list.get(0).getName());
                b.edu.tvEducation.setText(list.get(0).getName());
                // The division depends on the level, so a new level clears it.
                b.edu.tvEducationSubject.setText("");
                break;
            //学校科类
            case CodeUtil.CHOOSE_EDU_SUBJECT:
                b.edu.tvEducationSubject.setText(list.get(0).getName());
                break;
            //学制
            case CodeUtil.CHOOSE_YEAR:
                b.edu.tvEducationYear.setText(list.get(0).getName());
                break;
        }
    }
}
