/*
 * Screen for creating an after-sale record: the user fills customer, duty person, state, question
 * type and school, and may attach up to five images each to the description and the record.
 * Submitting runs checkData, then either asks for a remark in SubmitRemarkActivity first (state id
 * "3") or goes straight on. When images are attached, postImg uploads them and its completion
 * callback joins the returned paths and calls submit, which posts the form. Image picking goes
 * through a storage-permission request whose success opens the selector, and imgCode decides which
 * grid receives the picks in onActivityResult.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.user.feedback.SubmitRemarkActivity;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn2;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 新增售后记录
 */
public class AddSaleAfterActivity extends BaseActivity implements IChooseBottomBackListener, OnPermissionResultListener {
    @BindView(R.id.recyclerView_desc)
    public RecyclerView recyclerViewDesc;
    @BindView(R.id.tin_desc)
    public TextInputLayout tinDesc;
    @BindView(R.id.recyclerView_record)
    public RecyclerView recyclerViewRecord;
    @BindView(R.id.tin_record)
    public TextInputLayout tinRecord;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_phone)
    public EditText tvPhone;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_person_duty)
    public EditText tvPersonDuty;
    @BindView(R.id.tv_desc)
    public TextInputEditText tvDesc;
    @BindView(R.id.tv_record)
    public TextInputEditText tvRecord;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_person_follow)
    public EditText tvPersonFollow;
    @BindView(R.id.tv_tip_school)
    public TextView tvTipSchool;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.view_split)
    public View viewSplit;
    @BindView(R.id.con_bottom)
    public ConstraintLayout conBottom;
    @BindView(R.id.tv_tip_person_follow)
    public TextView tvTipPersonFollow;
    /**
     * Says which grid the current image pick is for: 1 for the description, 2 for the record. It
     * also serves as the request code, so onActivityResult routes the picks back by it.
     */
    public int imgCode = 1;
    public GridImageAdapter descAdapter;
    public GridImageAdapter recordAdapter;
    /**
     * Chooser options. states and types come from Constant, while schoolBeans is assigned only
     * when the getSchool request succeeds.
     */
    public List<BottomDialogDataBean> states;
    public List<BottomDialogDataBean> types;
    public List<BottomDialogDataBean> schoolBeans;
    /**
     * Created lazily by showDialog and reused for every request on this screen.
     */
    public Dialog loadDialog;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "新增售后记录";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_add_sale_after);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();

        // The first entry of each list is the default shown; sureReset restores the same defaults.
        states = new Constant().getHandleState();
        types = new Constant().getQuestionType();

        tvState.setText(states.get(0).getName());
        tvType.setText(types.get(0).getName());

        //问题描述
        descAdapter = new GridImageAdapter(null);
        // Tapping the add cell records which grid asked before permissions are requested, because
        // the permission callback reads imgCode.
        AddOrderActivity.initImgSelect(this, recyclerViewDesc, descAdapter, view -> {
            imgCode = 1;
            getPermission();
        });
        //记录数据
        recordAdapter = new GridImageAdapter(null);
        AddOrderActivity.initImgSelect(this, recyclerViewRecord, recordAdapter, view -> {
            imgCode = 2;
            getPermission();
        });

        //分校ID为1时自行选择分校，否则隐藏分校并显示用户所属分校
        if (SPUserInfo.getUserInfo().schoolId == 1) {
            // Only users whose school id is 1 load the school list and may pick a school.
            getSchool();
        } else {
            // Other users cannot pick a school. The hidden field still holds their school name, so
            // the non-empty school check in checkData passes.
            tvTipSchool.setVisibility(View.GONE);
            tvSchool.setVisibility(View.GONE);
            tvSchool.setText(SPUserInfo.get("userinfo", new UserInfo()).school);
        }

        // The follower field is prefilled with the logged-in user's real name.
        tvPersonFollow.setText(SPUserInfo.get("userinfo", new UserInfo()).trueName );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setListener() {
        super.setListener();

        // Shared by both multiline inputs. While a finger is down or moving, the parent is told
        // not to intercept, so the text scrolls instead of the surrounding layout. The up event
        // triggers performClick, and returning false leaves normal text handling in place.
        View.OnTouchListener onTouchListener = (v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    v.performClick();
                    break;
                default:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
            return false;
        };
        // ScrollingMovementMethod lets long text scroll inside the field's own bounds.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDesc.setOnTouchListener(onTouchListener);

        tvRecord.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvRecord.setOnTouchListener(onTouchListener);
    }

    //动态申请读写权限
    private void getPermission() {
        // If both permissions are granted, onAllGranted opens the selector; a denial leads to
        // onDeined and a warning toast.
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(this, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker or the remark screen that returns no data ends here, so nothing is merged or
        // submitted.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        switch (requestCode) {
            case 1:
                ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
                // New picks are appended to the grid's data and the list is then deduplicated, so
                // picking an already attached image does not show it twice.
                descAdapter.getData().addAll(resultList);
                descAdapter.setNewData(Stream.of(descAdapter.getList()).distinct().toList());
                break;

            case 2:
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                recordAdapter.getData().addAll(result);
                recordAdapter.setNewData(Stream.of(recordAdapter.getList()).distinct().toList());
                break;

            default:
                break;
        }

        // A result code of 1001 comes back from the remark screen. The remark is stored for
        // submit, then the same upload-or-submit choice as in onViewClicked is made.
        if (resultCode == 1001) {
            submitRemark = data.getStringExtra("submitRemark");
            if (descAdapter.getList().isEmpty() && recordAdapter.getList().isEmpty()) {
                submit("", "");
            } else {
                // postImg is posted to the main looper rather than called directly, so it runs
                // after this callback returns.
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        postImg();
                    }
                });
            }
        }
    }

    @Override
    public void onAllGranted(String[] permissions) {
        //权限获取成功
        int max = 5 - (imgCode == 1 ? descAdapter.getList().size() : recordAdapter.getList().size());
        startActivityForResult(new Intent(AddSaleAfterActivity.this, ImageSelectorActivity.class)
                .putExtra("max_select_count", max)
                .putStringArrayListExtra("selected", null), imgCode);
    }

    @Override
    public void onDeined(String[] permissions) {
        Util.t(this, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        switch (type) {
            case 1:
                tvState.setText(list.get(0).getName());
                break;

            case 2:
                tvType.setText(list.get(0).getName());
                break;

            case 3:
                tvSchool.setText(list.get(0).getName());
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.tv_state,
            R.id.tv_type, R.id.tv_reset, R.id.tv_submit, R.id.tv_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                Util.showChooseDialog(tvState, 1, 1, states, getSupportFragmentManager());
                break;

            case R.id.tv_type:
                Util.showChooseDialog(tvType, 2, 1, types, getSupportFragmentManager());
                break;

            case R.id.tv_school:
                Util.showChooseDialog(tvState, 3, 1, schoolBeans, getSupportFragmentManager());
                break;

            case R.id.tv_reset:
                CustomDialogTipBtn2 dialogTipBtn2 = new CustomDialogTipBtn2(this);
                dialogTipBtn2.setTvTitle("重置后，该页面数据将清空");
                // The form is cleared only after the user confirms in the tip dialog.
                dialogTipBtn2.setActionListener(v -> {
                    sureReset();
                });
                dialogTipBtn2.show();
                break;

            case R.id.tv_submit:
                // checkData shows its own message, so a failed check just stops here.
                if (!checkData()) {
                    break;
                }

                // State id "3" needs a submitter remark first. The flow continues in
                // onActivityResult once SubmitRemarkActivity returns.
                if ("3".equals(StringUtil.getChooseId(tvState.getText().toString(), states))) {
                    startActivityForResult(new Intent(this, SubmitRemarkActivity.class), 1001);
                } else {
                    // With no images there is nothing to upload, so both URL fields are sent as
                    // empty strings.
                    if (descAdapter.getList().isEmpty() && recordAdapter.getList().isEmpty()) {
                        submit("", "");
                    } else {
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                postImg();
                            }
                        });
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Tags attached to each file so that uploaded paths can be sorted back into description URLs
     * and record URLs.
     */
    public String descTag = "desc";
    public String recordTag = "record";

    private void postImg() {
        showDialog();
        // Description files go first, then record files. Each file keeps its tag through the
        // upload.
        List<FileBean> fileList = Stream.of(descAdapter.getList()).map((Function<String, FileBean>) s -> new FileBean(descTag, s)).toList();
        fileList.addAll(Stream.of(recordAdapter.getList()).map((Function<String, FileBean>) s -> new FileBean(recordTag, s)).toList());
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        // The token is requested first; the upload itself starts in OnFileToken once the token
        // arrives.
        fileUploadUtil.getFileToken();

        List<FileBean> netPathList = new ArrayList<>();
        List<String> desList = new ArrayList<>();
        List<String> recordTagList = new ArrayList<>();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnFilePath(FileBean path) {
                LogUtil.d("ImageUrls path:" + path);
                netPathList.add(path);
            }

            @Override
            public void OnComplete() {
                // Paths are split back by tag and joined with commas. For example, description
                // uploads a and b give "a,b" for describeImageUrls.
                for (FileBean fileBean : netPathList) {
                    if (fileBean.getTag().equals(descTag)) {
                        desList.add(fileBean.getPath());
                    } else if (fileBean.getTag().equals(recordTag)) {
                        recordTagList.add(fileBean.getPath());
                    }
                }

                submit(StringUtil.appendString(desList, ","), StringUtil.appendString(recordTagList, ","));
            }

            @Override
            public void OnFileToken(PostFileBean fileBean) {
                // The upload receives the full tagged list built above.
                fileUploadUtil.postFileBean(fileBean, fileList);
            }

            @Override
            public void onFail(String msg) {
                // On failure the dialog is closed and nothing is submitted.
                Util.t(getApplicationContext(), msg, CodeUtil.TOAST_ERROR);
                hideDialog();
            }
        });
    }

    /**
     * Set only from the remark screen's result; otherwise it is still null when submit builds the
     * request.
     */
    public String submitRemark;

    public void submit(String desc, String record) {
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("trueName", tvName.getText());
        jsonObjectBean.put("contact", tvPhone.getText());
        jsonObjectBean.put("responsible", tvPersonDuty.getText());
        // Choice fields send ids, not the displayed names. getChooseId looks up the shown text in
        // the matching option list.
        jsonObjectBean.put("processing", StringUtil.getChooseId(tvState.getText().toString(), states));
        jsonObjectBean.put("questionType", StringUtil.getChooseId(tvType.getText().toString(), types));
        jsonObjectBean.put("questionDescribe", tvDesc.getText());
        jsonObjectBean.put("describeImageUrls", desc);
        jsonObjectBean.put("results", tvRecord.getText());
        jsonObjectBean.put("resultsImageUrls", record);
        jsonObjectBean.put("subbmitUserRemark", submitRemark);
        jsonObjectBean.put("school", StringUtil.getChooseId(tvSchool.getText().toString(), schoolBeans));

        // On success the server message is toasted and the screen closes. On error the dialog is
        // closed and the form stays filled for another try.
        RequestUtil.postRequest(this, "/customer_service/after_sale/add", "/customer_service/after_sale/add",
                jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel>(this) {
                    @Override
                    public void onResponseError(int code, String execption, BaseCallModel errorMsg) {
                        super.onResponseError(code, execption, errorMsg);
                        hideDialog();
                        ToastUtils.showShort(execption);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        ToastUtils.showShort(response.body().getMsg());
                        finish();
                    }
                });
    }


    public boolean checkData() {
        // Checks run in order and stop at the first failure, whose message is toasted. The method
        // returns true only when every check passes.
        if (TextUtils.isEmpty(tvName.getText().toString().trim())) {
            ToastUtils.showShort("请输入客户姓名");
        } else if (!RegexUtils.isZh(tvName.getText().toString())) {
            ToastUtils.showShort("请输入合法的客户姓名");
        } else if (TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
            ToastUtils.showShort("请输入联系方式");
        } else if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
            ToastUtils.showShort("请选择问题类型");
        } else if (TextUtils.isEmpty(tvPersonDuty.getText().toString().trim())) {
            ToastUtils.showShort("请输入责任人");
        } else if (TextUtils.isEmpty(tvState.getText().toString().trim())) {
            ToastUtils.showShort("请选择处理状态");
        } else if (TextUtils.isEmpty(tvDesc.getText().toString().trim())) {
            ToastUtils.showShort("请输入问题描述");
        } else if ("3".equals(StringUtil.getChooseId(tvState.getText().toString(), states)) && TextUtils.isEmpty(tvRecord.getText())) {
            ToastUtils.showShort("处理状态为已处理时，根据记录数据不能为空");
        } else if (TextUtils.isEmpty(tvSchool.getText().toString())) {
            ToastUtils.showShort("请选择责任分校");
        } else {
            return true;
        }

        return false;
    }

    private void sureReset() {
        // Clears the text fields and both image grids, and puts state and type back to their first
        // options. School, follower and duty person keep their values.
        tvName.setText("");
        tvPhone.setText("");
        tvState.setText(states.get(0).getName());
        tvType.setText(types.get(0).getName());
        tvDesc.setText("");
        descAdapter.setNewData(new ArrayList<>());

        tvRecord.setText("");
        recordAdapter.setNewData(new ArrayList<>());
    }

    public void getSchool() {
        showDialog();
        // The school list feeds both the school chooser and the id lookup in submit.
        RequestUtil.getRequest(this, "/customer_service/after_sale/add",
                "/organization/school/access_school", true)
                .execute(new MyStringCallback<BaseCallModel<List<SchoolBean>>>(this) {
                    @Override
                    public void onResponseError(int code, String execption, BaseCallModel<List<SchoolBean>> errorMsg) {
                        super.onResponseError(code, execption, errorMsg);
                        hideDialog();
                        ToastUtils.showShort(execption);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<SchoolBean>>> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        List<SchoolBean> result = response.body().getData();
                        // Each school becomes an option holding its id and name, the shape that
                        // both the chooser and getChooseId work with.
                        schoolBeans = Stream.of(result).map((Function<SchoolBean, BottomDialogDataBean>) schoolBean ->
                                new BottomDialogDataBean(schoolBean.getId(), schoolBean.getName())
                        ).toList();
                    }
                });
    }

    public void showDialog() {
        // The dialog is created once, so repeated calls show the same instance.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "提交中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        // Closing goes through Util.closeDialog, which receives the shared dialog field.
        Util.closeDialog(loadDialog);
    }
}
