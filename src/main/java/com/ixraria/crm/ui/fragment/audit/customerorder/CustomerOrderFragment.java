/*
 * Shows a paged, filterable list of course orders for one of three roles (finance, customer
 * service or inspection), picked by the "tag" argument, which also picks the server paths used for
 * the list, school and department requests. The customer order presenter reads search criteria
 * through getConditionBean and reports back through getListDataSuccess or showMsg. The page
 * counter, filter ids and orderNumber are fields shared by search, refresh, load-more and retry.
 * School, department and close-tag pickers report choices back through EventBus into receiveMs,
 * matched by event code, and the phone-edit and close-course actions trigger a refresh when they
 * succeed.
 */
package com.ixraria.crm.ui.fragment.audit.customerorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.CustomerAuditAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.bean.ScanCodeResultBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.RxToast;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomDialogOrderRemark;
import com.ixraria.crm.view.customdialog.CustomDialogOrderUpdatePhone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.annimon.stream.Exceptional;
import com.annimon.stream.Objects;
import com.lzy.okgo.request.base.Request;
import com.annimon.stream.Optional;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.Collectors;
import org.greenrobot.eventbus.Subscribe;

/**
 * 客服订单Fragment
 */
public class CustomerOrderFragment extends BaseFragment implements OnRetryListener, OnRefreshLoadMoreListener, CustomerOrderContract.ICustomerOrderView, View.OnClickListener, CallCenterContract.View {

    /**
     * JSON key of the request body sent when asking the server for the departments of one school.
     */
    public static final String KEY_SCHOOL_ID = "schoolId";

    //选择类型：学校
    public static final int TYPE_SCHOOL = 900;
    //选择类型：部门
    public static final int TYPE_DEPARTMENT = 901;
    /**
     * Event code for a close-tag choice; like TYPE_SCHOOL and TYPE_DEPARTMENT, the same number is
     * passed to Util.showChooseDialog and matched against EventBusBean.getCode in receiveMs, so
     * the two uses must stay equal.
     */
    public static final int TYPE_TAGS = 902;

    //标记：标识在三种类型的列表里面使用
    public int tag;//0 代表是finance的，1代表是客服的，2代表是课程审核
    //筛选项学校
    @BindView(R.id.search_school_text)
    public TextView schoolText;
    //学校id
    public int schoolId = -1;

    /**
     * Chosen department id, with -1 meaning none; set to -1 whenever a new school is picked, on
     * refresh and on retry, and sent as-is in getConditionBean.
     */
    public int departmentId = -1;

    //筛选项学部
    @BindView(R.id.search_department_text)
    public TextView departmentText;
    //电话号码
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    //学生姓名
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    //搜索
    @BindView(R.id.search_img)
    public ImageView searchImg;
    //控件-列表
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    //控件-刷新
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    //客服审核页面-适配器
    public CustomerAuditAdapter customerAuditAdapter;
    //客服审核-数据集合
    public List<OrderBean> customerAuditList = new ArrayList<>();
    //调用接口-页码
    public int page = 1;
    //控制key键盘操作的参数，true代表搜索框可以执行事件，false代表一开始加载页面时就执行了事件
    public boolean byUser = false;
    //电话
    public String phone = "";
    //学生姓名
    public String name = "";

    //学校列表
    public List<BottomDialogDataBean> schoolList = new ArrayList<>();
    //部门列表
    public List<BottomDialogDataBean> departmentList = new ArrayList<>();
    //关课标签列表
    public List<BottomDialogDataBean> closeClassTagsList = new ArrayList<>();
    /**
     * Created on the first showDialog call and reused afterwards, so its text is fixed by
     * whichever overload creates it first.
     */
    public Dialog loadDialog;
    //订单数据
    public OrderBean orderBean;
    /**
     * Created in initView with this fragment as its view; call results come back through
     * callCenterSuccess and callCenterFail.
     */
    public CallCenterPresenter callCenterPresenter;
    /**
     * Tag button of the most recently opened close-course dialog; receiveMs writes the chosen tag
     * name into it, so it must be set before a TYPE_TAGS event is handled.
     */
    public TextView tvClassTag;
    /**
     * Null until initView runs; refresh, load-more, retry and the 998 event check for null, so
     * their callbacks do nothing before then.
     */
    public CustomerOrderPresenter customerOrderPresenter;
    //课程单号
    public String orderNumber;

    /**
     * Fills the fixed close-tag choices; each id (1 to 4) is what gets stored as the order's close
     * tag and sent as tagType, and the dialog shows entry closeTag - 1, e.g. tag 3 shows index 2,
     * "坏账".
     */
    public CustomerOrderFragment() {
        closeClassTagsList.add(new BottomDialogDataBean(1, "延期学习"));
        closeClassTagsList.add(new BottomDialogDataBean(2, "不交尾款"));
        closeClassTagsList.add(new BottomDialogDataBean(3, "坏账"));
        closeClassTagsList.add(new BottomDialogDataBean(4, "退费"));
    }

    /**
     * Sets the order-number filter for the next request; onClick and onRefresh clear it back to
     * null, while onRetry leaves it in place.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Reads the role tag (finance when absent) and an optional order number from the arguments,
     * which must be present; a non-empty argument overrides a value given earlier through
     * setOrderNumber.
     */
    @Override
    public void initData() {
        super.initData();
        tag = getArguments().getInt("tag", TAG_FINANCE);
        String orderNumber = getArguments().getString("orderNumber");
        if (!TextUtils.isEmpty(orderNumber)) {
            this.orderNumber = orderNumber;
        }

        // The isRegistered guard keeps a second initData call from registering twice; onDestroy
        // does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Fills the school picker in the background; until it answers the school list stays empty.
        getAccessibleSchoolList();
    }

    /**
     * 获取学校列表（获取可以访问的学校）
     */
    private void getAccessibleSchoolList() {
        // The first path is the role's list path, the same value getConditionBean sends as the
        // authority URL, and the second is the school endpoint, called with no body.
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        myHttpUtil.getDataNotSame(requireContext(),
                tag == TAG_FINANCE ? "/financial/order/list" :
                        (tag == TAG_CUSTOM_SERVICE ? "/customer_service/order/audit_list" : "/inspection/order/list"),
                "/organization/school/access_school", null, new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // The response text is a JSON array of schools; only id and name are
                        // carried into the picker entries.
                        List<School> schoolBeans = new Gson().fromJson(o, new TypeToken<List<School>>() {
                        }.getType());

                        List<BottomDialogDataBean> tempSchoolList = Stream.of(schoolBeans)
                                .map(schoolBean -> new BottomDialogDataBean(schoolBean.getId(), schoolBean.getName(), 0, null))
                                .collect(Collectors.toList());

                        // Clearing first means a reload after refresh or retry replaces the
                        // previous schools rather than appending to them.
                        schoolList.clear();
                        schoolList.addAll(tempSchoolList);
                        if (!tempSchoolList.isEmpty()) {
                            schoolText.setHint("选择学校");
                        } else {
                            schoolText.setHint("暂无学校");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure only the hint changes; schoolList keeps whatever the last
                        // successful load put there.
                        schoolText.setHint("暂无学校");
                    }
                });
    }

    /**
     * 获取学校下的部门列表
     */
    private void getDepartmentListBySchoolId(final int schoolId) {
        // Builds the {"schoolId": id} body; a JSONException from put is logged through Logger
        // rather than thrown at this step.
        Exceptional<JSONObject> jsonObjectAttempt = Exceptional.of(() -> new JSONObject().put(KEY_SCHOOL_ID, schoolId));
        jsonObjectAttempt.ifException(throwable -> Logger.w(throwable.getMessage()));
        JSONObject jsonObject = jsonObjectAttempt.get();

        MyHttpUtil myHttpUtil = new MyHttpUtil();
        // Same role-dependent first path as the school request, with the department endpoint and
        // the body built above.
        myHttpUtil.getDataNotSame(requireContext(),
                tag == TAG_FINANCE ? "/financial/order/list" :
                        (tag == TAG_CUSTOM_SERVICE ? "/customer_service/order/audit_list" : "/inspection/order/list"),
                "/organization/department/get_by_school", jsonObject, new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        List<Department> departmentBeans = new Gson().fromJson(o, new TypeToken<List<Department>>(){}.getType());

                        List<BottomDialogDataBean> tempDepartmentList = Stream.of(departmentBeans)
                                .map(departmentBean -> new BottomDialogDataBean(departmentBean.getId(), departmentBean.getName(), 0, null))
                                .collect(Collectors.toList());

                        // Replaces the previous school's departments, so the department picker
                        // only ever offers the latest school's list.
                        departmentList.clear();
                        departmentList.addAll(tempDepartmentList);
                        if (!tempDepartmentList.isEmpty()) {
                            departmentText.setHint("选择部门");
                        } else {
                            departmentText.setHint("暂无部门");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure departmentList keeps its old entries; only the hint tells the
                        // user nothing was loaded.
                        departmentText.setHint("暂无部门");
                    }
                });
    }

    /**
     * Wraps the content in content, empty, error, loading and network-error layouts; this
     * fragment's onRetry serves as the retry handler for them.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.customer_order_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
    }

    /**
     * The adapter must exist before the first request, because getListDataSuccess calls
     * notifyDataSetChanged on it.
     */
    @Override
    public void initView() {
        super.initView();
        //调用设置适配器方法
        setAdapter();
        //初始化电话页面
        callCenterPresenter = new CallCenterPresenter(this);
        //初始化presenter层
        customerOrderPresenter = new CustomerOrderPresenter(this);
        // First load, with page 1, byUser still false and whatever filter values the fields hold
        // at this point.
        customerOrderPresenter.getListData();
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        //设置LinearLayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //设置适配器(finance/客服通用)
        customerAuditAdapter = new CustomerAuditAdapter(customerAuditList, tag);
        //设置list里面的控件点击事件
        customerAuditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //订单数据
            orderBean = customerAuditAdapter.getData().get(position);

            // orderBean is set to the tapped row before the switch; the phone and close-course
            // dialog listeners and receiveMs all read that field, so a later tap on another row
            // changes what they act on.
            switch (view.getId()) {
                case R.id.audit_text://审核

                    //订单详情界面
                    Intent intent = new Intent(requireActivity(), OrderDetailActivity.class);
                    // Detail screen type is 1 for finance, 2 for customer service and 3 for
                    // inspection; the course order id identifies the order.
                    intent.putExtra("type", tag == TAG_FINANCE ? 1 : (tag == TAG_CUSTOM_SERVICE ? 2 : 3));
                    intent.putExtra("id", orderBean.getCourseOrderId());
                    //列表类型
                    intent.putExtra("tag", tag);
                    startActivity(intent);
                    break;
                case R.id.tv_phone_edit: //修改手机号码
                    // The dialog starts with the row's current phone; its right button sends that
                    // old number and the edited text to updatePhone.
                    CustomDialogOrderUpdatePhone customDialogOrderUpdatePhone = new CustomDialogOrderUpdatePhone(requireActivity());
                    customDialogOrderUpdatePhone.getEtPhone().setText(orderBean.getPhone());
                    customDialogOrderUpdatePhone.setRightListener(v -> updatePhone(orderBean, customDialogOrderUpdatePhone.getEtPhone().getText().toString()));
                    customDialogOrderUpdatePhone.show();
                    break;
                // The third argument to callCenter is chosen by role: 12 for finance, 7 for
                // customer service and 15 for inspection.
                case R.id.phone_text://电话拨打
                    // A call is placed only when RegexUtils.isMobileExact accepts the phone.
                    // Otherwise the tap does nothing and shows no message.
                    if (RegexUtils.isMobileExact(orderBean.getPhone())) {
                        //进行呼叫操作
                        callCenterPresenter.callCenter(requireActivity(), orderBean.getPhone(),
                                tag == TAG_FINANCE ? 12 : (tag == TAG_CUSTOM_SERVICE ? 7 : 15));
                    }
                    break;
                case R.id.tv_course_close://关课
                    // Course state 5 makes the dialog read-only: the remark box is disabled and
                    // shows the stored close remark, both buttons are hidden, and the tag button
                    // ignores taps; any other state starts with an empty, editable remark.
                    CustomDialogOrderRemark customDialogOrderRemark = new CustomDialogOrderRemark(requireActivity(), 100);

                    customDialogOrderRemark.getEtRemark().setEnabled(orderBean.getCourseState() != 5);
                    customDialogOrderRemark.getEtRemark().setText(orderBean.getCourseState() == 5 ? orderBean.getCloseCourseRemark() : "");
                    customDialogOrderRemark.getTvLeft().setVisibility(orderBean.getCourseState() == 5 ? View.GONE : View.VISIBLE);
                    customDialogOrderRemark.getTvRight().setVisibility(orderBean.getCourseState() == 5 ? View.GONE : View.VISIBLE);
                    // Submits the typed remark together with the order's current close tag, which
                    // the tag picker may have changed through receiveMs after the dialog opened.
                    customDialogOrderRemark.setRightListener(v -> closeCourse(orderBean,
                            customDialogOrderRemark.getEtRemark().getText().toString()));
                    // Kept in a field so receiveMs can write the picked tag name into this button;
                    // a close tag above 0 shows entry closeTag - 1, while 0 or less leaves the
                    // dialog's own text.
                    tvClassTag = customDialogOrderRemark.getBtnTags();
                    if (orderBean.getCloseTag() > 0)
                        tvClassTag.setText(closeClassTagsList.get(orderBean.getCloseTag() - 1).getName());

                    tvClassTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read-only guard matching the state-5 setup above.
                            if (orderBean.getCourseState() == 5) return;
                            // The choice comes back as a TYPE_TAGS event and is stored on
                            // orderBean in receiveMs.
                            Util.showChooseDialog((TextView) v, TYPE_TAGS, 1, closeClassTagsList, requireFragmentManager());
                        }
                    });
                    // Falls into the empty default, which does nothing.
                    customDialogOrderRemark.show();
                default:
            }

        });
        recyclerView.setAdapter(customerAuditAdapter);
    }

    /**
     * Only the search icon is wired to this listener; clearing orderNumber keeps the typed filters
     * from being combined with an order number passed in earlier.
     */
    @Override
    public void onClick(View v) {
        //单号置为null
        orderNumber = null;
        //进行搜索
        search();
    }

    /**
     * 搜索
     */
    private void search() {
        //获取手机号
        phone = phoneEdit.getText().toString();
        //获取姓名
        name = nameEdit.getText().toString();
        //页码值
        page = 1;
        // Re-enables load-more after an earlier last page; byUser becomes true here and no code
        // path sets it back to false.
        refreshLayout.resetNoMoreData();
        //键盘操作
        byUser = true;
        //展示loading页面
        showDialog();
        //获取列表数据
        customerOrderPresenter.getListData();
    }

    /**
     * Code 998 reloads page 1 whenever the presenter exists, whatever the tab or resume state, and
     * then falls through to the checks below.
     */
    @Subscribe
    public void receiveMs(EventBusBean eventBusBean) {
        if (eventBusBean.getCode() == 998) {
            if (customerOrderPresenter != null) {
                page = 1;
                customerOrderPresenter.getListData();
            }
        }

        // Picker results are applied only while this fragment is resumed and the event's tab is 0,
        // so events arriving in any other case leave the filters untouched.
        if (!isResumed() || eventBusBean.getTab() != 0) return;

        switch (eventBusBean.getCode()) {
            case TYPE_SCHOOL://学校
                // An empty choice sets schoolId to -1 and leaves the department as it was; a real
                // choice clears the department and loads that school's departments, e.g. school 12
                // gives schoolId 12, departmentId -1, a blank department text and the body
                // {"schoolId":12}.
                int tempSchoolId = setUpChosenText(schoolText, eventBusBean.getList());
                schoolId = tempSchoolId;
                if (tempSchoolId != -1) {
                    departmentId = setUpChosenText(departmentText, null);
                    //获取部门
                    getDepartmentListBySchoolId(schoolId);
                }
                break;
            case TYPE_DEPARTMENT://部门
                // An empty choice clears the department back to -1.
                departmentId = setUpChosenText(departmentText, eventBusBean.getList());
                break;
            case TYPE_TAGS:
                //关闭标签
                if (tvClassTag == null || orderBean == null) return;
                // Stores the chosen tag id (-1 for an empty choice) on the order so closeCourse
                // sends it as tagType.
                orderBean.setCloseTag(setUpChosenText(tvClassTag, eventBusBean.getList()));
                break;
        }
    }

    /**
     * Wires search, refresh/load-more and both pickers.
     */
    @Override
    public void setListener() {
        super.setListener();
        //搜索点击事件
        searchImg.setOnClickListener(this);
        //刷新事件
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //学校
        schoolText.setOnClickListener(v ->
                Util.showChooseDialog((TextView) v, TYPE_SCHOOL, 1, schoolList, requireFragmentManager()));
        //学部
        departmentText.setOnClickListener(v -> {
            // The department picker refuses to open until a school has been chosen, since
            // departmentList is only loaded after a school choice.
            if (schoolId == -1) {
                RxToast.info(requireContext(), "请先选择学校", 0, true).show();
                return;
            }
            Util.showChooseDialog((TextView) v, TYPE_DEPARTMENT, 1, departmentList, requireFragmentManager());
        });
    }

    /**
     * Only the first entry is used; a null or empty list clears the text and returns -1, the same
     * "none" value schoolId and departmentId use, e.g. [(3, "坏账")] shows "坏账" and returns 3.
     */
    private int setUpChosenText(TextView textView, List<BottomDialogDataBean> list) {
        if (Objects.isNull(list) || list.isEmpty()) {
            textView.setText("");
            return -1;
        }
        textView.setText(list.get(0).getName());
        return list.get(0).getId();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh resets every filter, including orderNumber, before reloading page 1;
        // departmentList keeps its old entries, but the picker stays blocked until a school is
        // chosen again.
        refreshLayout.resetNoMoreData();
        //重置
        //单号置为null
        orderNumber = null;
        schoolId = -1;
        departmentId = -1;

        schoolText.setText("");
        departmentText.setText("");

        phoneEdit.setText("");
        nameEdit.setText("");


        // page is reset only when the presenter exists, together with the request that needs it.
        if (customerOrderPresenter != null) {
            page = 1;//页码初始化
            customerOrderPresenter.getListData();//网络接口调用
        }

        ((BaseActivity) requireActivity()).hideSoftKeyBoard();
        //获取学校
        getAccessibleSchoolList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; if the request fails, showMsg lowers it again,
        // e.g. a failed page 3 returns to 2 so the next load-more asks for 3 again.
        if (customerOrderPresenter != null) {
            //页码加1操作
            page = page + 1;
            //网络接口调用
            customerOrderPresenter.getListData();
        }
    }

    /**
     * Like onRefresh but shows the loading layout and keeps orderNumber; nothing at all happens
     * while the presenter is null.
     */
    @Override
    public void onRetry() {
        if (customerOrderPresenter != null) {
            schoolId = -1;
            departmentId = -1;

            schoolText.setText("");
            departmentText.setText("");

            phoneEdit.setText("");
            nameEdit.setText("");

            //页码初始化
            page = 1;
            //展示loading页面
            statusLayoutManager.showLoading();
            //网络接口调用
            customerOrderPresenter.getListData();

            getAccessibleSchoolList();
        }
    }

    /**
     * Builds the request criteria from the current fields and input boxes; it also copies the
     * boxes into name and phone, which getListDataSuccess later uses to choose its empty-list
     * message.
     */
    @Override
    public SearchConditionBean getConditionBean() {
        SearchConditionBean conditionBean = new SearchConditionBean();
        // true代表搜索框可以执行事件，false代表一开始加载页面时就执行了事件
        conditionBean.setByUser(byUser);
        //页码值
        conditionBean.setPage(page);
        //本界面多个接口公用了方法，所以区分地址
        conditionBean.setAuthorityUrl(tag == TAG_FINANCE ? "/financial/order/list" :
                (tag == TAG_CUSTOM_SERVICE ? "/customer_service/order/audit_list" : "/inspection/order/list"));
        // The visit path differs from the authority path only for customer service, where it is
        // the list path rather than the audit list.
        conditionBean.setVisitUrl(tag == TAG_FINANCE ? "/financial/order/list" :
                (tag == TAG_CUSTOM_SERVICE ? "/customer_service/order/list" : "/inspection/order/list"));
        //姓名
        conditionBean.setName(nameEdit.getText().toString());
        name = nameEdit.getText().toString();
        //电话号码
        conditionBean.setPhone(phoneEdit.getText().toString());
        phone = phoneEdit.getText().toString();
        //学校ID
        conditionBean.setSchoolId(schoolId);
        //学部ID
        conditionBean.setDepartmentId(departmentId);
        //单号
        conditionBean.setOrderNumber(orderNumber);
        return conditionBean;
    }

    /**
     * Page 1 replaces the list and scrolls to the top, later pages append, and a page shorter than
     * Constant.PAGE_SIZE (e.g. 7 rows against a size of 20) turns off load-more.
     */
    @Override
    public void getListDataSuccess(List<OrderBean> list){
        Util.refreshLoadMoreFinish(refreshLayout);
        statusLayoutManager.showContent();
        if (page == 1) {
            if (list.isEmpty()) {

                // A search counts as filtered when phone or name from the last request, or either
                // picker text, is non-empty; that picks "nothing found" over "no orders yet".
                boolean isDataExist = !TextUtils.isEmpty(phone) || !TextUtils.isEmpty(name)
                        || !TextUtils.isEmpty(schoolText.getText()) || !TextUtils.isEmpty(departmentText.getText());
                statusLayoutManager.showEmpty(0, isDataExist ? "没有搜索到相关内容": "你还没有订单数据！");

            } else {//list不为空
                customerAuditList.clear();
                customerAuditList.addAll(list);
            }
            recyclerView.scrollToPosition(0);
        } else {
            customerAuditList.addAll(list);
        }
        //通知刷新列表
        customerAuditAdapter.notifyDataSetChanged();
        //判断是否是最后一页
        if (list.size() < Constant.PAGE_SIZE)
            Optional.ofNullable(refreshLayout).ifPresent(SmartRefreshLayout::finishLoadMoreWithNoMoreData);
    }

    /**
     * Pairs with the registration in initData so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Closes the shared loading dialog used by searches, calls, phone edits and course closing.
     */
    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * Creates the dialog with the search text on first use; later calls reuse it as it is.
     */
    @Override
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(),"搜索中");
        }
        loadDialog.show();
    }

    /**
     * Error path for list requests: shows the message through the status layout, stops both
     * refresh animations, and steps a page above 1 back so the failed page is requested again.
     */
    @Override
    public void showMsg(String msg) {
        Util.showMsg(getContext(), msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(refreshLayout);
        if (page > 1) {
            page = page - 1;
        }
    }

    /**
     * Lets the presenter reach a Context without holding the fragment type.
     */
    @Override
    public Context getcontext() {
        return getContext();
    }

    /**
     * The message is used only when this call creates the dialog.
     */
    @Override
    public void showDialog(String message) {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), message);
        }
        loadDialog.show();
    }

    /**
     * Activity handed to the call-center flow.
     */
    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }

    /**
     * Closes the loading dialog before the success toast.
     */
    @Override
    public void callCenterSuccess(String message) {
        hideDialog();
        Util.showToast(requireActivity(), message, CodeUtil.TOAST_SUCCESS);
    }

    /**
     * Closes the loading dialog before the error toast.
     */
    @Override
    public void callCenterFail(String message) {
        hideDialog();
        Util.showToast(requireActivity(), message, CodeUtil.TOAST_ERROR);
    }

    //修改手机号
    public void updatePhone(OrderBean orderBean, String phone) {
        // Sends the row's current phone as oldPhone and the dialog text as newPhone; the authority
        // and action paths are inspection paths whatever the role tag is.
        showDialog("修改中");
        JSONObject j = new JSONObject();
        try {
            j.put("oldPhone", orderBean.getPhone());
            j.put("newPhone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When postRequest returns null, no request is sent.
        Request requestCall = RequestUtil.postRequest(requireActivity(), "/inspection/order/audit", "/inspection/order/modify_phone", j, true);
        if (requestCall != null) {
            requestCall.execute(new MyStringCallback<BaseCallModel<ScanCodeResultBean>>(requireActivity()) {
                @Override
                public void onResponseSuccess(Response<BaseCallModel<ScanCodeResultBean>> response) {
                    super.onResponseSuccess(response);
                    hideDialog();
                    ToastUtils.showShort("修改成功");
                    //刷新
                    refreshLayout.autoRefresh();
                }

                @Override
                public void onResponseError(int errorCode, String errorMsg, BaseCallModel<ScanCodeResultBean> response) {
                    super.onResponseError(errorCode, errorMsg, response);
                    hideDialog();
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
    }


    //关闭课程
    public void closeCourse(OrderBean orderBean, String remark) {
        // An empty remark is rejected before the loading dialog appears, so no dialog needs
        // closing.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入关课备注！");
            return;
        }
        showDialog();
        JSONObject j = new JSONObject();
        try {
            j.put("orderId", orderBean.getCourseOrderId());
            j.put("remark", remark);
            // tagType is the order's current close tag, either the value loaded with the row or
            // the one picked through receiveMs.
            j.put("tagType", orderBean.getCloseTag());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the body sent to the close-course endpoint.
        LogUtil.i("提交关课：" + new Gson().toJson(j));
        Request requestCall = RequestUtil.postRequest(requireActivity(), "/inspection/order/close_course", "/inspection/order/close_course", j, true);
        if (requestCall != null) {
            requestCall.execute(new MyStringCallback<BaseCallModel<ScanCodeResultBean>>(requireActivity()) {
                @Override
                public void onResponseSuccess(Response<BaseCallModel<ScanCodeResultBean>> response) {
                    super.onResponseSuccess(response);
                    hideDialog();
                    ToastUtils.showShort("关课成功");
                    //刷新
                    refreshLayout.autoRefresh();
                }

                @Override
                public void onResponseError(int errorCode, String errorMsg, BaseCallModel<ScanCodeResultBean> response) {
                    super.onResponseError(errorCode, errorMsg, response);
                    hideDialog();
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
    }

    /**
     * Role values for tag; in this class's ternaries, any value other than 0 or 1 is handled the
     * same way as inspection.
     */
    public static final int TAG_FINANCE = 0;
    public static final int TAG_CUSTOM_SERVICE = 1;
    public static final int TAG_INSPECTOR = 2;

    /**
     * Gson shape of one school from the access_school response; the JSON key isMySchool fills
     * mySchool, and only id and name are read in this class.
     */
    public static class School implements Serializable {

        public int id;
        public String name;
        public String area;
        public String opend;
        public String departments;
        public String tempCreateDate;
        public String tempLastModifyTime;
        public String createDate;
        public String lastModifyTime;
        public String systemUser;
        @SerializedName("isMySchool")
        public int mySchool;
        public String deleted;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getOpend() {
            return opend;
        }

        public void setOpend(String opend) {
            this.opend = opend;
        }

        public String getDepartments() {
            return departments;
        }

        public void setDepartments(String departments) {
            this.departments = departments;
        }

        public String getTempCreateDate() {
            return tempCreateDate;
        }

        public void setTempCreateDate(String tempCreateDate) {
            this.tempCreateDate = tempCreateDate;
        }

        public String getTempLastModifyTime() {
            return tempLastModifyTime;
        }

        public void setTempLastModifyTime(String tempLastModifyTime) {
            this.tempLastModifyTime = tempLastModifyTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public String getSystemUser() {
            return systemUser;
        }

        public void setSystemUser(String systemUser) {
            this.systemUser = systemUser;
        }

        public int getMySchool() {
            return mySchool;
        }

        public void setMySchool(int mySchool) {
            this.mySchool = mySchool;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }
    }


    /**
     * Gson shape of one department from the get_by_school response; id and name become the picker
     * entry.
     */
    public static class Department implements Serializable {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
