/*
 * Shows a contract's HTML in a WebView and lets the user submit it for review, open it for
 * editing, or record an approval decision, depending on an integer type. Callers pass type,
 * contractId and contractState through static fields that startSelf or startSelfEdit set before
 * the activity starts. initView then reads them to choose which panels show, and either loads
 * htmlContent directly (type 1) or fetches the detail from the server. getDetail picks its paths
 * with getPermission and getVisit, fills the review panels, and loadWeb swaps the loading view for
 * the content. submit and audit post the form behind a blocking dialog and finish the screen on
 * success.
 */
package com.ixraria.crm.ui.activity.contract;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.ContractDetailBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.databinding.ActivityContractDetailBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;

import com.blankj.utilcode.util.ActivityUtils;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 合同预览 查看合同
 */
public class ContractDetailActivity extends BaseActivity implements OnRetryListener {

    /**
     * Read from the launching intent in initView, and false unless startSelfEdit passed true.
     * Being static, the value outlives this instance and is shared with any other instance.
     */
    public static boolean isEdit = false;
    /**
     * Created lazily by showDialog and reused for every later request made by this instance.
     */
    public Dialog loadDialog;

    /**
     * HTML shown without any request when type is 1. It also decides tvRecord's visibility in
     * initView, and onDestroy clears it.
     */
    public static String htmlContent;
    /**
     * Request body handed to submit, which adds operationType, remark and roleType to it before
     * posting.
     */
    public static JsonObjectBean json;
    /**
     * Set by startSelf or startSelfEdit before launch. type selects the visible panels, the
     * request paths and the title; for example, type 21 shows the audit panel, fetches from the
     * inspection paths and gets the 审核合同 title.
     */
    public static int type, contractId, contractState;
    /**
     * Bound to the status layout's content view in initStatusLayout, so it is null until that
     * runs.
     */
    public ActivityContractDetailBinding bind;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    /**
     * Maps a check state to a text colour. "0" and "1" each get their own colour, while "2" and
     * any other value fall back to color333. A null type also falls back to color333.
     */
    public static int getCheckColor(Context context, String type) {
        switch (type == null ? "" : type) {
            case "0":
                return ContextCompat.getColor(context, R.color.colorered);
            case "1":
                return ContextCompat.getColor(context, R.color.cff9702);
            case "2":
            default:
                return ContextCompat.getColor(context, R.color.color333);
        }
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_contract_detail);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // Starts in the loading state. loadWeb later switches to the content view, and a failed
        // getDetail switches to the error view.
        statusLayoutManager.showLoading();
        // The binding wraps the content view created by the status manager, so every later method
        // that touches bind relies on this having run.
        bind = (ActivityContractDetailBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    private void initWeb() {
        WebSettings webSettings = bind.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Wide viewport plus overview mode fits the page width to the screen. Pinch zoom stays
        // available even though the on-screen zoom controls are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        // 开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");

        // 启用混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check. ALWAYS_ALLOW
            // lets a secure page load insecure resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 屏蔽长按事件
        bind.webView.setOnLongClickListener(view -> true);
    }

    private void loadWeb(String content) {
        String message = "loadWeb:" + content;
        // A new client is installed on every call, replacing any earlier one. Both overrides only
        // defer to the default behaviour.
        bind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });
        //加载
        bind.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // The content view is shown right after loading starts, without waiting for the page to
        // finish rendering.
        statusLayoutManager.showContent();
    }

    /**
     * The parameters go into static fields rather than the intent, so they must be set before
     * startActivity. A later call overwrites them for any instance that is still open.
     */
    public static void startSelf(Context context, int type, int contractId, int contractState) {
        ContractDetailActivity.type = type;
        ContractDetailActivity.contractId = contractId;
        ContractDetailActivity.contractState = contractState;
        // NEW_TASK allows the activity to be started from a non-Activity context.
        context.startActivity(new Intent(context, ContractDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Works like startSelf, but also puts the edit flag into the intent as the extra isEdit.
     */
    public static void startSelfEdit(Context context, int type, int contractId, int contractState, boolean edit) {
        ContractDetailActivity.type = type;
        ContractDetailActivity.contractId = contractId;
        ContractDetailActivity.contractState = contractState;
        context.startActivity(new Intent(context, ContractDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isEdit", edit));
    }

    @Override
    public void initView() {
        super.initView();
        // The default of false covers launches through startSelf, which sets no extra.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        bind.tvTip.setText(isEdit ? "修改备注" : "提交备注");
        bind.tvSubmit.setText(isEdit ? "确认修改" : "提交审核");
        bind.tvRecord.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        bind.tvSubmit.setBackgroundColor(ContextCompat.getColor(this, isEdit ? R.color.color21a : R.color.cfc9702));

        // This line decides tvRecord's final visibility, overriding the isEdit-based value set
        // above: tvRecord shows only when htmlContent is null.
        bind.tvRecord.setVisibility(htmlContent == null ? View.VISIBLE : View.GONE);
        // Panels by type: the submit panel for 1 or 3, the audit panel for 20 or 21, the edit
        // button for 10, and the review history for every type except 1.
        bind.conSubmit.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);
        bind.conAudit.setVisibility(type == 20 || type == 21 ? View.VISIBLE : View.GONE);
        bind.tvEdit.setVisibility(type == 10 ? View.VISIBLE : View.GONE);
        bind.conCheck.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        initWeb();
        // Type 1 previews the static HTML with no request. Every other type fetches the detail;
        // for example, type 10 uses the contract_echo visit path.
        if (type == 1) {
            loadWeb(htmlContent);
        } else {
            getDetail(contractId);
        }
    }

    public void showDialog() {
        if (loadDialog == null) {
            // The dialog is anchored to the top activity reported by ActivityUtils, which need not
            // be this one.
            loadDialog = new LoadDialog().loadDialog(ActivityUtils.getTopActivity(), "加载中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.tv_submit, R.id.tv_edit, R.id.tv_audit})
    public void onViewClicked(View view) {
        // Each case matches one of the three ids wired in the view binding class.
        switch (view.getId()) {
            case R.id.tv_submit:
                submit(this, json);
                break;
            case R.id.tv_edit://修改合约
                // Opens the add screen in edit mode with the value 2 for this contract, then
                // closes this screen.
                ContractAddActivity.startEdit(this, contractId, 2);
                finish();
                break;
            case R.id.tv_audit:
                audit(this);
                break;
            default:
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // Each counter shows the current length over 100; for example, 12 typed characters gives
        // 已输入12/100. The limit itself is not enforced here.
        bind.etRemark.addTextChangedListener(new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bind.tvTipInput.setText("已输入" + bind.etRemark.getText().toString().length() + "/100");
            }
        });
        bind.etRemarkAudit.addTextChangedListener(new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bind.tvTipInputAudit.setText("已输入" + bind.etRemarkAudit.getText().toString().length() + "/100");
            }
        });
    }


    public void audit(Context context) {
        showDialog();
        JsonObjectBean object = new JsonObjectBean();
        object.put("contractId", contractId);
        // Approval sends checkState 1. Any other choice, including neither button checked, sends
        // 2.
        object.put("checkState", bind.rbYes.isChecked() ? 1 : 2);
        object.put("checkRemark", bind.etRemarkAudit.getText().toString().trim());
        // Even types post to the headmaster paths and odd types to the inspection paths; for
        // example, type 20 goes to /headmaster/contract_check/check and type 21 goes to
        // /inspection/order/check.
        String version = type % 2 == 0 ? "/headmaster/contract_check/check" : "/inspection/order/check";
        String permission = type % 2 == 0 ? "/contract/check/headmaster_contract_check" : "/contract/check/inspection_contract_check";
        RequestUtil.postRequest(context, version, permission, object, true).execute(new MyStringCallback<BaseCallModel>(context) {
            @Override
            public void onResponseError(int code, String responseString, BaseCallModel data) {
                super.onResponseError(code, responseString, data);
                hideDialog();
                ToastUtils.showShort(responseString);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel> response) {
                super.onResponseSuccess(response);
                hideDialog();
                ToastUtils.showShort(response.body().getMsg());
                // The screen closes only after a successful response; on error, the dialog closes
                // and the user stays on the form.
                finish();
            }
        });
    }

    public void submit(Context context, JsonObjectBean json) {
        showDialog();
        // Stores the passed body in the static json field, so the same object is shared with the
        // next submit.
        this.json = json;
        json.put("operationType", 2);
        json.put("remark", bind.etRemark.getText().toString());
        // roleType is 1 for a new submission and 2 in edit mode.
        json.put("roleType", !isEdit ? 1 : 2);
        LogUtil.i("提交审核 提交参数：" + new Gson().toJson(json));
        // A positive contractId updates an existing contract, using the inspection edit path in
        // edit mode and the telemarketing edit path otherwise. Zero or a negative id adds a new
        // one; for example, contractId 0 posts with the add and preview_contract paths.
        String permission = contractId > 0 ? (isEdit ? "/inspection/order/edit" : "/telemarketing/customer_contract/edit") : "/telemarketing/customer_contract/add";
        String visit = contractId > 0 ? "/telemarketing/order_contract/update_contract" : "/telemarketing/order_contract/preview_contract";
        RequestUtil.postRequest(context, permission, visit, json, true).execute(new MyStringCallback<BaseCallModel>(context) {
            @Override
            public void onResponseError(int code, String responseString, BaseCallModel data) {
                super.onResponseError(code, responseString, data);
                hideDialog();
                ToastUtils.showShort(responseString);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel> response) {
                super.onResponseSuccess(response);
                hideDialog();
                ToastUtils.showShort(response.body().getMsg());
                finish();
                // Also closes ContractAddActivity, so both the preview and the form that built the
                // contract are gone.
                ActivityUtils.finishActivity(ContractAddActivity.class);
            }
        });
    }

    public void getDetail(int contractId) {
        // Shows the loading view again in case content was already displayed.
        statusLayoutManager.showLoading();
        JsonObjectBean object = new JsonObjectBean();
        object.put("contractId", contractId);
        // Only the review types 20 to 23 send the extra type field: even types (20, 22) send 1,
        // and odd types (21, 23) send 2.
        if (type >= 20 && type <= 23) {
            object.put("type", type % 2 == 0 ? 1 : 2);//1:教培院长合同审批详细。2：督导主管合同审批详细
        }
        // Both paths come from the lookups below. A type missing from them yields empty paths.
        RequestUtil.postRequest(this, getPermission(type), getVisit(type), object, true).execute(new MyStringCallback<BaseCallModel<ContractDetailBean>>(this) {
            @Override
            public void onResponseError(int code, String responseString, BaseCallModel<ContractDetailBean> data) {
                super.onResponseError(code, responseString, data);
                statusLayoutManager.showError();
                ToastUtils.showShort(responseString);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<ContractDetailBean>> response) {
                super.onResponseSuccess(response);
                ContractDetailBean data = response.body().getData();
                // The listener captures this response's contract name, so it is replaced on every
                // load.
                bind.tvRecord.setOnClickListener(v -> ContractRecordActivity.Companion.startSelf(ContractDetailActivity.this, contractId, data.getContractName()));
                loadWeb(data.getContent());
                // When there are no records, the button is disabled and keeps its original text.
                // Otherwise it is relabelled and restyled.
                if (data.getExitsRecords() == 0) {
                    bind.tvRecord.setEnabled(false);
                } else {
                    bind.tvRecord.setText("修改记录");
                    bind.tvRecord.setBackgroundResource(R.drawable.btn_bg_44cef6);
                }

                bind.tvPerson.setText("创建人：" + data.getCreateContractUser());
                bind.tvTimeCreate.setText("创建时间：" + data.getCreateContractDate());

                bind.tvCheckSchool.setText(getCheckString(data.getHeadmasterCheckState()));
                bind.tvPersonSchool.setText("审核人：" + data.getHeadmasterCheckUser());
                bind.tvTimeSchool.setText("审核时间：" + data.getHeadmasterCheckDate());
                bind.tvRemarkSchool.setText("备注：" + data.getHeadmasterCheckRemark());
                bind.tvCheckSchool.setTextColor(getCheckColor(ContractDetailActivity.this, data.getHeadmasterCheckState()));
                bind.tvCheckInspect.setTextColor(getCheckColor(ContractDetailActivity.this, data.getInspectionCheckState()));

                bind.tvCheckInspect.setText(getCheckString(data.getInspectionCheckState()));
                bind.tvPersonInspect.setText("审核人：" + data.getInspectionCheckUser());
                bind.tvTimeInspect.setText("审核时间：" + data.getInspectionCheckDate());
                bind.tvRemarkInspect.setText("备注：" + data.getInspectionCheckRemark());

                bind.tvTimeSign.setText("客户签字时间：" + data.getCustomerSignDate());
                bind.tvTimeCancel.setText("合同作废时间：" + data.getCancellationDate());
                // Each review block is hidden while its state is "2", empty or null. For example,
                // a headmaster state of "2" hides all five headmaster views.
                ViewUtil.setVisibles(getCheckVisible(data.getHeadmasterCheckState()), bind.tvTipSchool, bind.tvCheckSchool, bind.tvPersonSchool, bind.tvTimeSchool, bind.tvRemarkSchool);
                ViewUtil.setVisibles(getCheckVisible(data.getInspectionCheckState()), bind.tvTipInspect, bind.tvCheckInspect, bind.tvPersonInspect, bind.tvTimeInspect, bind.tvRemarkInspect);
                // The signing and cancellation times appear only when their state is exactly "1".
                // A null state counts as not set.
                bind.tvTimeSign.setVisibility("1".equals(data.getCustomerSignState()) ? View.VISIBLE : View.GONE);
                bind.tvTimeCancel.setVisibility("1".equals(data.getCancellationState()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Turns a review state into a label: "1" gives 通过, "2" gives 待审核, null gives an empty string,
     * and anything else, including "", gives 未通过.
     */
    public String getCheckString(String state) {
        if (state == null) {
            return "";
        }
        switch (state) {
            case "1":
                return "通过";
            case "2":
                return "待审核";
            default:
                return "未通过";
        }

    }

    public int getCheckVisible(String state) {
        if (state == null) {
            return View.GONE;
        }
        switch (state) {
            case "2":
                return View.GONE;
            case "":
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * Maps type to the first request path. Types 2 and 31, and any unlisted value, give an empty
     * string.
     */
    public String getPermission(int type) {
        switch (type) {
            case 10:
            case 30:
                return "/telemarketing/customer_contract/list";
            case 2:

                return "";
            case 20:
            case 22:
                return "/headmaster/contract_check/check";
            case 21://督导主管合同审批
            case 23://督导主管 审核
                return "/inspection/order/contractaudit_listDetail";
            case 66:
                return "/telemarketing/order/add";

            default:
                return "";
        }

    }

    /**
     * Maps type to the second request path. Types 10, 30, 31 and 66 share the telemarketing echo
     * path, and the four review types share the check echo path.
     */
    public String getVisit(int type) {
        switch (type) {
            case 10:
            case 31:
            case 30:
            case 66:
                return "/telemarketing/order_contract/contract_echo";

            case 2:
                return "/telemarketing/order_contract/select_contract";
            case 20:
            case 22:
            case 21://督导主管合同审批
            case 23://督导主管 审核
                return "/contract/check/contract_echo";
            default:
                return "";
        }

    }

    @Override
    public String titleString() {
        // The title depends only on the static type; for example, 21 gives 审核合同, 4 gives 查看合同, and
        // 1 falls through to 合同预览.
        switch (type) {
            case 2:
                return "查看协议";
            case 21:
                return "审核合同";
            case 20:
            case 22:
            case 23:
            case 11:
            case 4:
                return "查看合同";
            default:
                return "合同预览";
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared HTML so a later instance does not reuse this preview's content, and
        // tvRecord's visibility is judged afresh.
        htmlContent = null;
    }
}
