/*
 * Looks up a customer by phone number and then shows either an entry form for adding them or their
 * paged order history. A successful search stores the result in customerBean. When state is 0 and
 * menuId is 112, a chain of presenter calls runs in order: intention subjects, high seas, data
 * source, then the WeChat day count. Each success callback starts the next call, and the last one
 * shows the content and closes the loading dialog. When state is 1, the order type is derived into
 * type, and onRefresh, onLoadMore and the radio buttons drive getListData with the shared page
 * counter.
 */
package com.ixraria.crm.ui.activity.entryintentioncustomer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.SearchCustomerOrderAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EntryIntentBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SearchCustomerBean;
import com.ixraria.crm.bean.SearchCustomerOrderBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail.TeamOrderDetailActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Collectors;
import com.lzy.okgo.model.Response;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Descrip: 客户检索
 */
public class SearchCustomerActivity extends BaseActivity implements OnRefreshLoadMoreListener,
        EntryInetentionContract.IEntryView,
        IChooseBottomBackListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Bound by ButterKnife.bind in initData, so these views are null before that call.
     */
    @BindView(R.id.et_phone)
    public AutoCompleteTextView etPhone;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_bac_top)
    public ImageView ivBacTop;
    @BindView(R.id.rg_order)
    public RadioGroup rgOrder;
    @BindView(R.id.tv_order_customer)
    public RadioButton tvOrderCustomer;
    @BindView(R.id.tv_order_team)
    public RadioButton tvOrderTeam;
    @BindView(R.id.tv_order_audition)
    public RadioButton tvOrderAudition;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tip_nodata)
    public TextView tvTipNodata;
    @BindView(R.id.lin_add)
    public LinearLayout linAdd;
    @BindView(R.id.customer_name_edit)
    public EditText customerNameEdit;
    @BindView(R.id.tip_text)
    public TextView tipText;
    @BindView(R.id.choose_intent_text)
    public TextView chooseIntentText;
    @BindView(R.id.choose_high_sea_text)
    public TextView chooseHighSeaText;
    @BindView(R.id.choose_source_text)
    public TextView chooseSourceText;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.lin_recycler)
    public ConstraintLayout linRecycler;
    /**
     * Created lazily on the first showDialog call and reused afterwards.
     */
    public Dialog loadDialog;
    public EntryInetentionPresenter entryInetentionPresenter;
    /**
     * Filled by the presenter callbacks and handed to Util.showChooseDialog as the choices for
     * each picker.
     */
    public List<BottomDialogDataBean> intentList = new ArrayList<>();
    public List<BottomDialogDataBean> highSeaList = new ArrayList<>();
    public List<BottomDialogDataBean> sourceList = new ArrayList<>();

    /**
     * Comma-joined ids of the chosen subjects, for example ids 3 and 7 give "3,7". highSeaId and
     * sourceId stay 0 when nothing is chosen, because setChooseText returns 0 for an empty choice.
     */
    public String intentId = "";
    public int highSeaId = 0;
    public int sourceId = 0;
    /**
     * One-based page number. onLoadMore increments it, and getListData steps it back when a later
     * page fails to load.
     */
    public int page = 1;
    public SearchCustomerOrderAdapter mAdapter;
    /**
     * 0 means there is no order list. Otherwise it selects the rgOrder child at index type - 1, is
     * sent to the server, and decides which detail screen an item opens. onCheckedChanged sets it
     * to 1, 2 or 3.
     */
    public int type = 0;
    /**
     * Null until the first successful search; onRefresh and onLoadMore skip the request while it
     * is null.
     */
    public SearchCustomerBean customerBean;
    /**
     * On page 1 this is replaced by the server's list object, and later pages are appended to that
     * same object.
     */
    public List<SearchCustomerOrderBean.DatasBean> newsList;
    /**
     * Read from the launching intent and defaults to 0. For a customer with state 0, 112 shows the
     * entry form, 198 shows the no-data tip, and any other value shows neither.
     */
    public int menuId;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "客户检索";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_search_customer);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initData() {
        super.initData();
        ButterKnife.bind(this);
        // menuId must be read here, before any search, because the search callback branches on it.
        menuId = getIntent().getIntExtra("menuId", 0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // type is still 0 here, so pull-to-refresh and load-more start disabled until a search
        // finds orders.
        refreshLayout.setEnableLoadMore(type != 0);
        refreshLayout.setEnableRefresh(type != 0);
        newsList = new ArrayList<>();
        mAdapter = new SearchCustomerOrderAdapter(newsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever the bound list is empty.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_layout_search_customer, recyclerView, false));
        // The back-to-top button appears once the first visible position is above 3, that is from
        // the fifth row down. It hides again when scrolled back near the top.
        recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int scrollPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (scrollPosition > 3) {
                ivBacTop.setVisibility(View.VISIBLE);
            } else {
                ivBacTop.setVisibility(View.GONE);
            }
        });
        entryInetentionPresenter = new EntryInetentionPresenter(this);
        // The order list stays hidden until getListData gets a successful response.
        linRecycler.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_search, R.id.tv_add, R.id.choose_intent_text,
            R.id.choose_high_sea_text, R.id.choose_source_text, R.id.iv_bac_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bac_top:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_search:
                String phone = etPhone.getText().toString();
                // Only the length and the first character are checked, so any 11-character string
                // starting with "1" is accepted.
                if (phone.length() == 11 && phone.startsWith("1")) {
                    getSearchData();
                } else {
                    Util.t(this, "手机号输入有误", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.tv_add:
                sure();
                break;
            case R.id.choose_intent_text://意向学科
                // The picked items come back later through backChooseList, with the code passed
                // here telling which picker they belong to.
                Util.showChooseDialog(chooseIntentText, CodeUtil.CHOOSE_INTENT, 5, intentList, getSupportFragmentManager());
                break;
            case R.id.choose_high_sea_text://公海；
                Util.showChooseDialog(chooseHighSeaText, CodeUtil.CHOOSE_HIGH_SEA, 1, highSeaList, getSupportFragmentManager());
                break;
            case R.id.choose_source_text://资料来源
                Util.showChooseDialog(chooseSourceText, CodeUtil.CHOOSE_SOURCE, 1, sourceList, getSupportFragmentManager());
                break;
        }
    }

    /**
     * Keeps only the first chosen item: it shows that item's name and returns its id. A null or
     * empty list clears the label and returns 0.
     */
    private int setChooseText(TextView textView, List<BottomDialogDataBean> list) {
        if (list == null || list.size() == 0) {
            textView.setText("");
            return 0;
        } else {
            textView.setText(list.get(0).getName());
            return list.get(0).getId();
        }
    }

    //添加客户
    private void sure() {
        // The phone is taken from tvPhone, the number returned by the last search, not from the
        // edit box.
        EntryIntentBean entryIntentBean = new EntryIntentBean();
        entryIntentBean.setName(customerNameEdit.getText().toString());
        entryIntentBean.setPhone(tvPhone.getText().toString());
        entryIntentBean.setHighSeasId(highSeaId);
        entryIntentBean.setDateSourceId(sourceId);
        //意向学科
        entryIntentBean.setIntentionId(intentId);
        // The presenter reports the outcome through addSureSuccess or showMsg.
        entryInetentionPresenter.sure(entryIntentBean, "/telemarketing/user/select");
    }

    @Override
    public void backChooseList(int code, List<BottomDialogDataBean> list) {
        switch (code) {
            case CodeUtil.CHOOSE_HIGH_SEA://公海
                highSeaId = setChooseText(chooseHighSeaText, list);
                break;
            case CodeUtil.CHOOSE_INTENT:
                // Names and ids are joined from the same list in the same order, so the label and
                // intentId line up position by position.
                chooseIntentText.setText(Stream.of(list)
                        .map((Function<BottomDialogDataBean, String>) BottomDialogDataBean::getName)
                        .collect(Collectors.joining(",")));
                intentId = Stream.of(list)
                        .map((Function<BottomDialogDataBean, String>)
                                bottomDialogDataBean -> String.valueOf(bottomDialogDataBean.getId()))
                        .collect(Collectors.joining(","));
                break;
            case CodeUtil.CHOOSE_SOURCE:
                sourceId = setChooseText(chooseSourceText, list);
                break;
        }
    }

    //公海
    @Override
    public void getHighSeaSuccess(List<BottomDialogDataBean> list) {
        // Only the label is set to the customer's current high seas name when one of the ids
        // matches.
        highSeaList = list;
        for (BottomDialogDataBean bean : highSeaList) {
            if (bean.getId() == customerBean.getHighSeasId()) {
                chooseHighSeaText.setText(customerBean.getHighSeas());
            }
        }
        // Second step of the chain: loading the data sources.
        entryInetentionPresenter.getSource("/telemarketing/user/select");
    }

    //来源
    @Override
    public void getSourceSuccess(List<BottomDialogDataBean> list) {
        sourceList = list;
        // Third step: fetching the day count for the tip.
        entryInetentionPresenter.getWechatDay("/telemarketing/user/select");
    }

    //微信截图审核所需天数
    @Override
    public void getWechatDaySuccess(Integer day) {
        tipText.setText("*注：导入后请在" + day + "天内完善客户微信号+微信截图，否则该客户会自动释放此页面单个录入或者批量录入的客户都会到自己的意向客户里");
        // Last step of the chain. The content is shown and the dialog opened in the state-0 search
        // branch is closed.
        statusLayoutManager.showContent();
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
        // Also ends any pending refresh or load-more so the spinner does not keep running after an
        // error.
        Util.refreshLoadMoreFinish(refreshLayout);
    }

    @Override
    public void addSureSuccess(String msg) {
        hideDialog();
        Util.t(getcontext(), msg, CodeUtil.TOAST_SUCCESS);
        // After the customer is added, the same number is searched again so the screen reflects
        // the customer's new state.
        etPhone.setText(etPhone.getText().toString());
        getSearchData();
    }

    @Override
    public void getIntentDataSuccess(List<BottomDialogDataBean> list) {
        intentList = list;
        // First step done; next it loads the high seas.
        entryInetentionPresenter.getHideSeaData("/telemarketing/user/select");//公海
    }

    @Override
    public void showDialog() {
        // Builds the dialog only once; later calls show the same instance again.
        if (loadDialog == null) {
            LoadDialog dialog = new LoadDialog();
            loadDialog = dialog.loadDialog(this, "加载中");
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
     * Posts the typed phone number. On success it fills the header fields and then branches on the
     * customer's state.
     */
    public void getSearchData() {
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("phone", etPhone.getText().toString());
        RequestUtil.postRequest(this,
                "/telemarketing/user/select", "/telemarketing/user/by_phone", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<SearchCustomerBean>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after either success or error, so the loading dialog is closed in
                        // both cases.
                        hideDialog();
                    }

                    @Override
                    public void onResponseError(int responseCode, String message, BaseCallModel<SearchCustomerBean> body) {
                        super.onResponseError(responseCode, message, body);
                        Util.t(SearchCustomerActivity.this, message, CodeUtil.TOAST_ERROR);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SearchCustomerBean>> response) {
                        super.onResponseSuccess(response);
                        // Replaces the previous result; the list callbacks and adapter clicks read
                        // the new customer from now on.
                        customerBean = response.body().getData();
                        tvTipNodata.setVisibility(View.GONE);
                        tvName.setText(customerBean.getName());
                        tvPhone.setText(customerBean.getPhone());
                        tvDesc.setText(customerBean.getHighSeas());
                        // Only the header fields are updated for states other than 0 and 1.
                        if (customerBean.getState() == 0) {
                            linRecycler.setVisibility(View.GONE);
                            if (menuId == 112) {
                                showDialog();
                                linAdd.setVisibility(View.VISIBLE);
                                customerNameEdit.setText(customerBean.getName());
                                // Starts the presenter chain that ends in getWechatDaySuccess.
                                entryInetentionPresenter.getIntentionData("/telemarketing/user/select");//意向学科
                            } else if (menuId == 198) {
                                tvTipNodata.setVisibility(View.VISIBLE);
                            }
                        } else if (customerBean.getState() == 1) {
                            // Resets paging so a new customer's history starts at the first page.
                            page = 1;
                            linAdd.setVisibility(View.GONE);
                            linRecycler.setVisibility(View.GONE);
                            // Takes the first non-zero value of courseOrder, groupCourseOrder and
                            // isAudition. For example, 0, 2 and 1 give type 2, so rgOrder child 1
                            // is checked.
                            type = customerBean.getCourseOrder() != 0 ? customerBean.getCourseOrder()
                                    : customerBean.getGroupCourseOrder() != 0 ? customerBean.getGroupCourseOrder()
                                    : customerBean.getIsAudition();
                            // Each radio button is visible only when its matching flag is
                            // non-zero.
                            tvOrderCustomer.setVisibility(customerBean.getCourseOrder() != 0 ? View.VISIBLE : View.GONE);
                            tvOrderTeam.setVisibility(customerBean.getGroupCourseOrder() != 0 ? View.VISIBLE : View.GONE);
                            tvOrderAudition.setVisibility(customerBean.getIsAudition() != 0 ? View.VISIBLE : View.GONE);
                            if (type != 0) {
                                // Checking a new button fires onCheckedChanged, which sets type
                                // itself and calls onRefresh. Checking the button that is already
                                // selected fires nothing.
                                rgOrder.check(rgOrder.getChildAt(type - 1).getId());
                            }
                            refreshLayout.setEnableLoadMore(type != 0);
                            refreshLayout.setEnableRefresh(type != 0);
                            if (type != 0) {
                                // Loads page 1 directly, which covers the case where the check
                                // above fired no listener.
                                onRefresh(refreshLayout);
                            }
                        }
                    }
                });
    }

    public void getListData() {
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        // Type 2 (team orders) queries by the group user id; the other types use the customer's
        // own user id.
        jsonObjectBean.put("userId", type == 2 ? customerBean.getGroupUserId() : customerBean.getUserId());
        jsonObjectBean.put("currentPage", page);
        jsonObjectBean.put("type", type);
        jsonObjectBean.put("pageSize", Constant.PAGE_SIZE);
        RequestUtil
                .postRequest(this, "/telemarketing/user/select",
                        "/telemarketing/order/get_user_history_order", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<SearchCustomerOrderBean>>(this) {
                    // Set only in onResponseSuccess, so onFinish can tell whether this request
                    // produced data.
                    private boolean loaded;

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                        // Undoes the increment from onLoadMore when the request fails. For
                        // example, if page 3 fails, page goes back to 2, and the next load-more
                        // asks for 3 again.
                        if (!loaded && page > 1) {
                            page--;
                        }
                        // Stops both the refresh and the load-more indicators, whichever one
                        // started this request.
                        Util.refreshLoadMoreFinish(refreshLayout);
                    }

                    @Override
                    public void onResponseError(int responseCode, String message, BaseCallModel<SearchCustomerOrderBean> body) {
                        super.onResponseError(responseCode, message, body);
                        hideDialog();
                        Util.t(SearchCustomerActivity.this, message, CodeUtil.TOAST_ERROR);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SearchCustomerOrderBean>> response) {
                        super.onResponseSuccess(response);
                        loaded = true;
                        // The list is revealed even when the page is empty, so the adapter's empty
                        // view can show.
                        linRecycler.setVisibility(View.VISIBLE);
                        hideDialog();
                        SearchCustomerOrderBean bean = response.body().getData();
                        List<SearchCustomerOrderBean.DatasBean> list = bean.getDatas();
                        // A non-empty page 1 replaces the list; a non-empty later page is appended
                        // to it.
                        if (list != null && list.size() != 0) {
                            if (page == 1) {
                                newsList = list;
                            } else {
                                newsList.addAll(list);
                            }
                            mAdapter.setNewData(newsList);
                        } else {
                            // An empty first page clears the adapter. An empty later page keeps
                            // the rows already shown and disables further load-more.
                            if (page == 1) {
                                newsList = list;
                                mAdapter.setNewData(newsList);
                            } else {
                                Util.t(SearchCustomerActivity.this, "没有数据了", CodeUtil.TOAST_NOMAL);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();

        // Types 1 and 3 open the course order detail with extra type 6, type 2 opens the team
        // order detail with -1, and type 0 does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (type == 1 || type == 3) {
                Intent intent = new Intent(SearchCustomerActivity.this, OrderDetailActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("id", mAdapter.getItem(position).getCourseOrderId());
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(SearchCustomerActivity.this, TeamOrderDetailActivity.class);
                intent.putExtra("type", -1);
                intent.putExtra("id", mAdapter.getItem(position).getCourseOrderId());
                startActivity(intent);
            }
        });

        // All three buttons share onCheckedChanged, which both restyles them and reloads the list.
        tvOrderCustomer.setOnCheckedChangeListener(this);
        tvOrderTeam.setOnCheckedChangeListener(this);
        tvOrderAudition.setOnCheckedChangeListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always resets to page 1, but only requests data once a customer has been found.
        page = 1;
        if (customerBean != null) {
            getListData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting it; getListData rolls this back if the page fails.
        page++;
        if (customerBean != null) {
            getListData();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An unchecked event leaves type unchanged, but it still restyles the button and calls
        // onRefresh below.
        if (buttonView == tvOrderCustomer && isChecked) {
            type = 1;
        } else if (buttonView == tvOrderTeam && isChecked) {
            type = 2;
        } else if (buttonView == tvOrderAudition && isChecked) {
            type = 3;
        }
        // The checked button is shown bold and the others normal, so the selected order type
        // stands out.
        buttonView.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
        onRefresh(refreshLayout);
    }
}
