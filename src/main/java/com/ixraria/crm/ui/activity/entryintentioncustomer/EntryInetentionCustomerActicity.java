/*
 * Lets the user pick an intention, a high sea and a data source, type a name and phone number, and
 * submit them as a new intention customer. Loading is a strict chain. initView asks the presenter
 * for intentions, and each success callback stores its list and requests the next one: high seas,
 * then sources, then the WeChat day count. Only the last step switches the status layout from
 * loading to content. Picker results come back through backChooseList, which fills the selected
 * ids that sure() packs into an EntryIntentBean.
 */
package com.ixraria.crm.ui.activity.entryintentioncustomer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.api.HttpAddress;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EntryIntentBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Collectors;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

public class EntryInetentionCustomerActicity extends BaseActivity implements OnRetryListener, EntryInetentionContract.IEntryView, View.OnClickListener, IChooseBottomBackListener {
    /**
     * These view fields stay null until findView runs from initData, and setListener relies on
     * them being filled.
     */
    public TextView choose_intent_text;
    public TextView choose_high_sea_text;
    public TextView choose_source_text;
    public TextView sure_text;
    public TextView tip_text;
    public EditText customer_name_edit;
    public EditText phone_edit;
    /**
     * The option lists are filled by the load chain and handed to the choose dialogs by reference.
     * They are cleared and refilled rather than replaced, so any dialog that holds a list sees the
     * new data.
     */
    public List<BottomDialogDataBean> intentList = new ArrayList<>();
    public List<BottomDialogDataBean> highSeaList = new ArrayList<>();
    public List<BottomDialogDataBean> sourceList = new ArrayList<>();
    /**
     * A comma-joined list of intention ids, for example "3,7". An empty string means nothing is
     * chosen, and the model rejects it.
     */
    public String intentId = "";
    /**
     * Zero means no high sea or source has been picked; setChooseText returns 0 for an empty
     * selection, and the model rejects it.
     */
    public int highSeaId = 0;
    public int sourceId = 0;
    public EntryInetentionPresenter entryInetentionPresenter;
    public Dialog loadDialog;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "录入意向客户";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.entry_inetention_customer_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The screen starts in its loading state and stays there until getWechatDaySuccess, the
        // last link of the load chain, calls showContent.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initConfig() {
        super.initConfig();
        Window window = this.getWindow();
        // Window.setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.WHITE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        findView();
    }

    private void findView(){
        choose_intent_text = findViewById(R.id.choose_intent_text);
        choose_high_sea_text = findViewById(R.id.choose_high_sea_text);
        choose_source_text = findViewById(R.id.choose_source_text);
        sure_text = findViewById(R.id.sure_text);
        customer_name_edit = findViewById(R.id.customer_name_edit);
        phone_edit = findViewById(R.id.phone_edit);
        tip_text = findViewById(R.id.tip_text);
    }

    @Override
    public void initView() {
        super.initView();
        entryInetentionPresenter = new EntryInetentionPresenter(this);
        // Starts the load chain; each success callback below triggers the next request.
        entryInetentionPresenter.getIntentionData("/telemarketing/user/intention_user_add");
    }

    @Override
    public void setListener() {
        super.setListener();
        choose_intent_text.setOnClickListener(this);
        choose_high_sea_text.setOnClickListener(this);
        choose_source_text.setOnClickListener(this);
        sure_text.setOnClickListener(this);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this,msg,statusLayoutManager);
    }

    @Override
    public void showDialog() {
        // The dialog is created once, on the first submit, and reused on later ones.
        if (loadDialog == null){
            loadDialog = new LoadDialog().loadDialog(this, "录入中");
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

    @Override
    public void onRetry() {
        // The presenter is null until initView runs. Retrying restarts the whole chain from the
        // intention list, even when an earlier step had already succeeded.
        if (entryInetentionPresenter != null){
            statusLayoutManager.showLoading();
            entryInetentionPresenter.getIntentionData("/telemarketing/user/intention_user_add");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choose_intent_text:
                // Only the intention dialog receives 5 where the other two receive 1. Its result
                // is handled as a list that may hold several entries.
                Util.showChooseDialog(choose_intent_text,CodeUtil.CHOOSE_INTENT,5,intentList,getSupportFragmentManager());
                break;
            case R.id.choose_high_sea_text:
                Util.showChooseDialog(choose_high_sea_text,CodeUtil.CHOOSE_HIGH_SEA,1,highSeaList,getSupportFragmentManager());
                break;
            case R.id.choose_source_text:
                Util.showChooseDialog(choose_source_text,CodeUtil.CHOOSE_SOURCE,1,sourceList,getSupportFragmentManager());
                break;
            case R.id.sure_text:
                sure();
                break;
        }
    }

    /**
     * Sends the raw field text and whatever ids are currently selected. All checks for missing or
     * invalid values happen in the model.
     */
    private void sure(){
        EntryIntentBean entryIntentBean = new EntryIntentBean();
        entryIntentBean.setName(customer_name_edit.getText().toString());
        entryIntentBean.setPhone(phone_edit.getText().toString());
        entryIntentBean.setHighSeasId(highSeaId);
        entryIntentBean.setDateSourceId(sourceId);
        entryIntentBean.setIntentionId(intentId);
        entryInetentionPresenter.sure(entryIntentBean,"/telemarketing/user/intention_user_add");
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        switch (type){
            case CodeUtil.CHOOSE_INTENT:
                // Joins every selected id with commas; for example, ids 3 and 7 become "3,7". An
                // empty selection yields "", which the model then rejects.
                intentId = Stream.of(list).map(
                        new Function<BottomDialogDataBean, String>() {
                            @Override
                            public String apply(BottomDialogDataBean fromValue) {
                                return String.valueOf(fromValue.getId());
                            }
                        }).collect(Collectors.<String>joining(","));
                // Shows the selected names joined the same way, so "A" and "B" are displayed as
                // "A,B".
                choose_intent_text.setText(Stream.of(list).map(
                        new Function<BottomDialogDataBean, String>() {
                            @Override
                            public String apply(BottomDialogDataBean fromValue) {
                                return String.valueOf(fromValue.getName());
                            }
                        }).collect(Collectors.<String>joining(",")));
                break;
            case CodeUtil.CHOOSE_HIGH_SEA:
                highSeaId = setChooseText(choose_high_sea_text,list);
                break;
            case CodeUtil.CHOOSE_SOURCE:
                sourceId = setChooseText(choose_source_text,list);
                break;
        }
    }

    /**
     * Only the first entry of the list is used. A null or empty list clears the text and returns
     * 0, which sure() treats as nothing chosen.
     */
    private int setChooseText(TextView textView,List<BottomDialogDataBean> list){
        if (list == null || list.size() == 0){
            textView.setText("");
            return 0;
        }
        textView.setText(list.get(0).getName());
        return list.get(0).getId();
    }

    @Override
    public void getIntentDataSuccess(List<BottomDialogDataBean> dataBeans) {
        // Any failure in the chain goes to showMsg in the presenter, so later steps never run and
        // the content is not shown until onRetry succeeds.
        intentList.clear();
        intentList.addAll(dataBeans);
        entryInetentionPresenter.getHideSeaData("/telemarketing/user/intention_user_add");
    }

    @Override
    public void getHighSeaSuccess(List<BottomDialogDataBean> dataBeans) {
        highSeaList.clear();
        highSeaList.addAll(dataBeans);
        entryInetentionPresenter.getSource("/telemarketing/user/intention_user_add");
    }

    @Override
    public void getSourceSuccess(List<BottomDialogDataBean> dataBeans) {
        sourceList.clear();
        sourceList.addAll(dataBeans);
        entryInetentionPresenter.getWechatDay("/telemarketing/user/intention_user_add");
    }

    @Override
    public void getWechatDaySuccess(Integer day) {
        // The day count from the server is embedded into the notice; for example, 7 produces
        // "...在7天内...".
        tip_text.setText("*注：导入后请在"+day+"天内完善客户微信号+微信截图，否则该客户会自动释放此页面单个录入或者批量录入的客户都会到自己的意向客户里");
        statusLayoutManager.showContent();
    }

    @Override
    public void addSureSuccess(String success) {
        // The loading dialog was shown by the presenter when sure() started, so it is closed here
        // before the screen finishes.
        hideDialog();
        Util.showToast(getcontext(),success,CodeUtil.TOAST_SUCCESS);
        finish();
    }
}
