/*
 * Shows one after-sales case, fetched by afterSaleId, and lets the user act on it according to
 * fromType and checkState. initView reads the intent extras and then calls getData. getData posts
 * to an endpoint chosen by fromType and passes the result to setInfoData. setInfoData fills the
 * text and image lists and decides which action controls are visible. The actions are adding a
 * follow record (with an optional image upload first), passing or refusing an audit, and
 * confirming the case as handled after a remark screen returns; each posts a request and then
 * refreshes the page or closes the activity.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.adapter.SaleAfterFollowRecordAdapter;
import com.ixraria.crm.adapter.SaleAfterResultAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.bean.SaleAfterInfoBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.user.feedback.SubmitRemarkActivity;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.annimon.stream.Collectors;
import androidx.core.content.ContextCompat;
import com.lzy.okgo.model.Response;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Also acts as the status layout's retry listener and as the storage-permission callback for
 * picking follow-up images.
 */
public class SaleAfterInfoActivity extends BaseActivity implements OnRetryListener, OnPermissionResultListener {

    @BindView(R.id.rec_desc)
    public RecyclerView recDesc;
    @BindView(R.id.tv_question_follow)
    public TextView tvQuestionFollow;
    @BindView(R.id.tv_question_time)
    public TextView tvQuestionTime;
    @BindView(R.id.rec_record)
    public RecyclerView recRecord;
    @BindView(R.id.iv_edit_follow)
    public ImageView ivEditFollow;
    @BindView(R.id.et_follow)
    public EditText etFollow;
    @BindView(R.id.et_follow_desc)
    public TextInputEditText etFollowDesc;
    @BindView(R.id.rec_follow_img)
    public RecyclerView recFollowImg;
    @BindView(R.id.con_follow_add)
    public ConstraintLayout conFollowAdd;
    @BindView(R.id.tv_follow_save)
    public TextView tvFollowSave;
    @BindView(R.id.con_result)
    public ConstraintLayout conResult;
    @BindView(R.id.con_check)
    public ConstraintLayout conCheck;
    @BindView(R.id.et_check_remark)
    public TextInputEditText etCheckRemark;
    @BindView(R.id.con_bottom)
    public ConstraintLayout conBottom;
    @BindView(R.id.tv_add_record)
    public TextView tvAddRecord;
    @BindView(R.id.rec_result)
    public RecyclerView recResult;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.scroll_content)
    public NestedScrollView scrollContent;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_question_type)
    public TextView tvQuestionType;
    @BindView(R.id.tv_person_duty)
    public TextView tvPersonDuty;
    @BindView(R.id.tv_person_follow)
    public TextView tvPersonFollow;
    @BindView(R.id.tv_state_handle)
    public TextView tvStateHandle;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.view_split_record)
    public View viewSplitRecord;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    /**
     * All three are read from intent extras in initView and default to 0 when absent. fromType
     * selects the endpoints and the set of visible controls, and checkState gates the submit and
     * audit controls in setInfoData.
     */
    public int afterSaleId, fromType, checkState;
    /**
     * addAdapter holds local image paths picked for a new follow record. questionAdapter is
     * rebuilt read-only on every setInfoData call to show the case's own images.
     */
    public GridImageAdapter addAdapter, questionAdapter;
    public SaleAfterFollowRecordAdapter followRecordAdapter;
    public SaleAfterResultAdapter resultAdapter;
    /**
     * Created lazily by showDialog and reused for every later request, so a show/hide pair always
     * acts on the same dialog instance.
     */
    public Dialog loadDialog;

    @Override
    public void initStatusLayout() {
        // Wires the content, empty, error, loading and network layouts and starts in the loading
        // state; getData switches to content or error once its request answers.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_sale_after_info);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "售后详情";
    }

    @Override
    public void initView() {
        super.initView();
        // These extras come from startSelf; a missing extra becomes 0, which setInfoData treats as
        // no known fromType and so hides every action control.
        afterSaleId = getIntent().getIntExtra("afterSaleId", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        checkState = getIntent().getIntExtra("checkState", 0);
        // Follow-up images are shown three per row and start from an empty list, so the save
        // button treats an empty list as "no images to upload".
        recFollowImg.setLayoutManager(new GridLayoutManager(this, 3));
        addAdapter = new GridImageAdapter(null);
        addAdapter.setNewData(new ArrayList<>());
        recFollowImg.setAdapter(addAdapter);
        addAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_select:
                    // The select cell asks for storage permissions first; the picker itself opens
                    // only from onAllGranted.
                    getPermission();
                    break;
                case R.id.iv_remove:
                    // Removes the path at the tapped position and then resets the adapter data so
                    // the grid redraws without it.
                    addAdapter.getData().remove(position);
                    addAdapter.setNewData(addAdapter.getList());
                    break;
                case R.id.iv_image:
                    // Wraps each local path as an Image and opens the preview with position -1,
                    // unlike the question images, which pass the tapped position.
                    List<Image> mediaList = Stream.of(addAdapter.getList())
                            .map(k -> new Image(k, 0, k, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(this, new ArrayList<>(mediaList), -1, false, false);
                    break;
            }
        });
        getData();
    }

    private void getPermission() {
        // The result comes back through this activity's onAllGranted or onDeined, because the
        // activity is passed as the listener.
        new RTPermission.Builder()
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .start(SaleAfterInfoActivity.this, SaleAfterInfoActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the image picker started in onAllGranted; every other request code,
        // including 1001 from the submit button, goes to the default branch.
        switch (requestCode) {
            case 1:
                // A cancelled picker can return no intent, so there is nothing to merge.
                if (ObjectUtils.isEmpty(data)) {
                    return;
                }
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                // New picks are appended and then deduplicated, keeping the first occurrence of
                // each path: existing [a, b] plus picked [b, c] becomes [a, b, c].
                addAdapter.getData().addAll(result);
                addAdapter.setNewData(Stream
                        .of(addAdapter.getList())
                        .distinct()
                        .toList());
                break;
            default:
                // Result code 1001 means the remark screen returned a remark, which is then sent
                // by sureSubmit; any other result just reloads the case so edits made elsewhere
                // show up.
                if (resultCode == 1001) {
                    sureSubmit(data.getStringExtra("submitRemark"));
                } else {
                    getData();
                }
                break;
        }
    }

    @Override
    public void onAllGranted(String[] permissions) {
        // Caps the whole selection at five images: with 2 already chosen, the picker may add at
        // most 3 more.
        int maxSelectImageCount = 5 - addAdapter.getList().size();
        Intent intent = new Intent(SaleAfterInfoActivity.this, ImageSelectorActivity.class)
                .putExtra("max_select_count", maxSelectImageCount)
                .putStringArrayListExtra("selected", null);
        // The result is handled in case 1 of onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDeined(String[] permissions) {
        Util.t(this, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    @OnClick({R.id.iv_edit_follow, R.id.tv_follow_save, R.id.tv_edit, R.id.tv_add_record
            , R.id.tv_pass
            , R.id.tv_refuse
            , R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the screen for editing the people allowed to follow the case.
            case R.id.tv_edit:
                EditAllowPersonActivity.startSelf(this, afterSaleId);
                break;
            case R.id.iv_edit_follow:
                // Unlocks the responsible-person field that tv_add_record locked, and hides the
                // pencil so it cannot be tapped twice.
                ivEditFollow.setVisibility(View.GONE);
                etFollow.setTextColor(ContextCompat.getColor(this, R.color.color333));
                etFollow.setEnabled(true);
                break;
            case R.id.tv_follow_save:
                // A responsible person is required. With images, they are uploaded first and
                // postImg calls addRecord when the upload completes; without images, the record is
                // sent directly with an empty image string.
                if (TextUtils.isEmpty(etFollow.getText())) {
                    ToastUtils.showShort("请填写责任人");
                } else if (!addAdapter.getList().isEmpty()) {
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            postImg();
                        }
                    });
                } else {
                    showDialog();
                    addRecord("");
                }
                break;
            case R.id.tv_add_record:
                // Opens the follow form with the responsible field locked and greyed out until the
                // pencil is tapped.
                ivEditFollow.setVisibility(View.VISIBLE);
                conFollowAdd.setVisibility(View.VISIBLE);
                tvAddRecord.setVisibility(View.GONE);
                etFollow.setTextColor(ContextCompat.getColor(this, R.color.color999));
                etFollow.setEnabled(false);
                // The scroll is delayed because the form has only just been made visible and
                // conFollowAdd.getBottom() is not measured yet.
                scrollContent.postDelayed(() -> {
                    scrollContent.smoothScrollTo(0, conFollowAdd.getBottom());
                }, 200);
                break;
            case R.id.tv_refuse:
                // passState 2 is refuse and 1 is pass; check sends this value as the audit result.
                check(2);
                break;
            case R.id.tv_pass:
                check(1);
                break;
            case R.id.tv_submit:
                // The remark screen's result comes back to the default branch of onActivityResult
                // with result code 1001.
                startActivityForResult(new Intent(SaleAfterInfoActivity.this, SubmitRemarkActivity.class), 1001);
                break;
        }
    }

    /**
     * Uploads every image in addAdapter and then saves the follow record with the returned URLs.
     * The callbacks run in this order: a token arrives, each file reports its remote path, and
     * then completion fires.
     */
    private void postImg() {
        showDialog();
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        // Collects remote paths in the order OnFilePath reports them; this list is local to one
        // upload run.
        List<String> netPathList = new ArrayList<>();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnFileToken(PostFileBean postPathBean) {
                // Uploads the current list from addAdapter at the moment the token arrives.
                fileUploadUtil.postFile(postPathBean, addAdapter.getList());
            }

            @Override
            public void OnFilePath(String path) {
                LogUtil.d("ImageUrls path:" + path);
                netPathList.add(path);
            }

            @Override
            public void OnComplete() {
                // Joins the paths with commas: uploads returning "u1" and "u2" send "u1,u2" as
                // resultsImageUrls.
                addRecord(Stream.of(netPathList).collect(Collectors.joining(",")));
            }

            @Override
            public void onFail(String info) {
                // Any upload failure stops the flow here and no record is saved.
                Util.t(getApplicationContext(), info, CodeUtil.TOAST_ERROR);
                hideDialog();
            }
        });
    }

    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "提交中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * images is either "" or a comma-joined URL list from postImg. The responsible and results
     * fields take the current text of the two edit boxes.
     */
    public void addRecord(String images) {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("afterSaleId", afterSaleId);
        bean.put("responsible", etFollow.getText());
        bean.put("results", etFollowDesc.getText());
        bean.put("resultsImageUrls", images);
        RequestUtil.postRequest(getBaseContext(), "/customer_service/after_sale/edit"
                , "/customer_service/after_sale/add_follow_record", bean, true)
                .execute(new MyStringCallback<BaseCallModel<SaleAfterInfoBean>>(getBaseContext()) {
                    @Override
                    public void onResponseError(int errorCode, String errorDesc, BaseCallModel<SaleAfterInfoBean> data) {
                        super.onResponseError(errorCode, errorDesc, data);
                        ToastUtils.showShort(errorDesc);
                        hideDialog();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SaleAfterInfoBean>> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort(response.body().getMsg());
                        // The server returns the refreshed case, so the page is redrawn from the
                        // response without calling getData. setInfoData also hides the follow form
                        // again.
                        setInfoData(response.body().getData());
                        etFollowDesc.setText("");
                        hideDialog();
                    }
                });
    }

    /**
     * Sends the audit decision for the quality-check view (fromType 3). state comes from
     * onViewClicked, where 1 means pass and 2 means refuse.
     */
    public void check(int state) {
        String remark = etCheckRemark.getText().toString().trim();
        // A blank or whitespace-only remark blocks the request and scrolls to the bottom bar so
        // the remark box is in view.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入审核备注");
            scrollContent.smoothScrollTo(0, conBottom.getBottom());
            return;
        }
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("id", afterSaleId);
        bean.put("remark", etCheckRemark.getText());
        bean.put("passState", state);
        RequestUtil.postRequest(getBaseContext(), "/inspection/order/audit"
                , "/inspection/order/inspection_pass_after_sales", bean, true)
                .execute(new MyStringCallback<BaseCallModel<SaleAfterInfoBean>>(getBaseContext()) {
                    @Override
                    public void onResponseError(int errorCode, String errorDesc, BaseCallModel<SaleAfterInfoBean> data) {
                        super.onResponseError(errorCode, errorDesc, data);
                        ToastUtils.showShort(errorDesc);
                        hideDialog();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SaleAfterInfoBean>> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort(response.body().getMsg());
                        hideDialog();
                        // After a successful audit the screen closes instead of reloading.
                        finish();
                    }
                });
    }

    public void getData() {
        // The loading layout is shown on every call, including retries and reloads after returning
        // from another screen.
        statusLayoutManager.showLoading();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("afterSaleId", afterSaleId);
        // fromType 3 uses the inspection audit endpoints; every other value uses the
        // customer-service detail endpoints.
        RequestUtil.postRequest(this,
                fromType == 3 ? "/inspection/order/afterAudit" : "/customer_service/after_sale/detail"
                , fromType == 3 ? "/inspection/order/inspection_after_sales_detail" : "/customer_service/all_after_sale/all_after_sale_detail", bean, true)
                .execute(new MyStringCallback<BaseCallModel<SaleAfterInfoBean>>(this) {
                    @Override
                    public void onResponseError(int errorCode, String errorDesc, BaseCallModel<SaleAfterInfoBean> data) {
                        super.onResponseError(errorCode, errorDesc, data);
                        // The error layout's retry calls onRetry, which runs this method again.
                        statusLayoutManager.showError();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SaleAfterInfoBean>> response) {
                        super.onResponseSuccess(response);
                        statusLayoutManager.showContent();
                        setInfoData(response.body().getData());
                    }
                });
    }

    public static void startSelf(Context context, int afterSaleId, int checkState, int fromType) {
        // NEW_TASK lets a non-Activity context (the push receiver) start this screen.
        context.startActivity(new Intent(context, SaleAfterInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("afterSaleId", afterSaleId)
                .putExtra("checkState", checkState)
                .putExtra("fromType", fromType)//3：品控审核
        );
    }

    @Override
    public void onRetry() {
        getData();
    }

    /**
     * Rebuilds the whole page from a response. It runs after the first load and after each added
     * record, so adapters are created anew each time instead of being updated.
     */
    public void setInfoData(SaleAfterInfoBean bean) {
        SaleAfterInfoBean.AfterSaleDetailBean info = bean.getAfterSaleDetail();
        // Closes the follow form, so a successful addRecord returns the page to its read-only
        // state.
        conFollowAdd.setVisibility(View.GONE);
        tvId.setText("ID：" + info.getID());
        tvName.setText("客户姓名：" + info.getUserTrueName());
        tvContact.setText("联系方式：" + info.getContact());
        tvSchool.setText("学校：" + info.getSName());
        tvQuestionType.setText("问题类别：" + info.getQuestionType());
        tvPersonDuty.setText("责任人：" + info.getThoseResponsible());
        // Joins the names of all follow-up people with commas, for example two people A and B show
        // as A,B.
        tvPersonFollow.setText("跟进人：" + Stream.of(info.getFollowUpPeopleList())
                .map(SaleAfterInfoBean.AfterSaleDetailBean.FollowUpPeopleListBean::getFollowUpPeopleTrueName)
                .collect(Collectors.joining(",")));
        tvStateHandle.setText("处理状态：" + info.getProcessingState());
        tvDesc.setText(info.getQuestionDescribe());
        // Question images are shown five per row and cannot be edited; tapping one previews the
        // full list starting at that image.
        recDesc.setLayoutManager(new GridLayoutManager(this, 5));
        questionAdapter = new GridImageAdapter(Stream
                .of(info.getQuestionImageList())
                .map(SaleAfterInfoBean.AfterSaleDetailBean.QuestionImageListBean::getQuestionImage)
                .toList());
        questionAdapter.setOnlyShow(true);
        recDesc.setAdapter(questionAdapter);
        questionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<Image> mediaList = Stream.of(questionAdapter.getList())
                    .map(k -> new Image(k, 0, k, true))
                    .collect(Collectors.toList());
            PreviewActivity.openActivity(this, new ArrayList<>(mediaList), position, false, false);
        });
        tvQuestionFollow.setText("跟进人：" + info.getFrCreateUser());
        tvQuestionTime.setText("记录时间：" + info.getFrCreateDate());
        recRecord.setLayoutManager(new LinearLayoutManager(this));
        followRecordAdapter = new SaleAfterFollowRecordAdapter(bean.getFollowUpRecordsList());
        recRecord.setAdapter(followRecordAdapter);
        // Prefills the responsible field with the current value, so a follow record keeps the same
        // person unless the pencil is used to edit it.
        etFollow.setText(info.getThoseResponsible());
        // The audit results section appears only when the case has at least one check record.
        if (bean.getCheckRecordList().isEmpty()) {
            conResult.setVisibility(View.GONE);
        } else {
            conResult.setVisibility(View.VISIBLE);
            recResult.setLayoutManager(new LinearLayoutManager(this));
            resultAdapter = new SaleAfterResultAdapter(bean.getCheckRecordList());
            recResult.setAdapter(resultAdapter);
        }
        // Every action control is hidden first, so the fromType switch below only has to turn
        // controls on; any fromType other than 1, 2 or 3 leaves them all hidden.
        tvEdit.setVisibility(View.GONE);
        tvAddRecord.setVisibility(View.GONE);
        conCheck.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        conBottom.setVisibility(View.GONE);
        switch (fromType) {
            // Customer-service views. Edit and add-record depend on server flags. The submit
            // button is active only for a negative checkState: -1 shows it orange and enabled, 0
            // shows it grey as in review if the server allows submitting, and any positive value
            // hides it.
            case 1:
            case 2:
                tvEdit.setVisibility(bean.getOrCan().isOrCanEditFollowPeople() ? View.VISIBLE : View.GONE);
                tvAddRecord.setVisibility(bean.getOrCan().isOrCanAddFollowRecords() ? View.VISIBLE : View.GONE);
                tvSubmit.setEnabled(checkState < 0);
                tvSubmit.setBackgroundColor(ContextCompat.getColor(this, checkState < 0 ? R.color.cfc9702 : R.color.color999));
                tvSubmit.setText(checkState < 0 ? "确认处理完毕" : "审核中");
                tvSubmit.setVisibility(checkState > 0 || !bean.getOrCan().isOrCanSubbmitCheck() ? View.GONE : View.VISIBLE);
                break;
            // The quality-check view shows the remark box and the pass/refuse bar only while
            // checkState is 0.
            case 3:
                conCheck.setVisibility(checkState == 0 ? View.VISIBLE : View.GONE);
                conBottom.setVisibility(checkState == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Called from onActivityResult with the remark typed on SubmitRemarkActivity. It marks the
     * case as handled and closes this screen when the request succeeds.
     */
    public void sureSubmit(String submitRemark) {
        JsonObjectBean param = new JsonObjectBean();
        param.put("afterSaleId", afterSaleId);
        param.put("subbmitUserRemark",submitRemark);
        RequestUtil.postRequest(getBaseContext(), "/customer_service/after_sale/edit"
                , "/customer_service/after_sale/confirm_handle", param, true)
                .execute(new MyStringCallback<BaseCallModel<SaleAfterInfoBean>>(getBaseContext()) {
                    @Override
                    public void onResponseError(int errorCode, String errorDesc, BaseCallModel<SaleAfterInfoBean> data) {
                        super.onResponseError(errorCode, errorDesc, data);
                        ToastUtils.showShort(errorDesc);
                        hideDialog();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SaleAfterInfoBean>> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort(response.body().getMsg());
                        hideDialog();
                        finish();
                    }
                });
    }
}
