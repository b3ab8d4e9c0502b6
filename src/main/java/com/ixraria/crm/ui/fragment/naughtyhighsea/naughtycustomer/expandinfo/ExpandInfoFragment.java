/*
 * Loads a customer's extended profile through ExpandInfoPresenter, shows it in a form, and saves
 * the edited form back. initView asks the presenter for the user; getInfoSuccess fills the views
 * and, in head mode, also loads intent options before the content layout is shown. On submit, any
 * picked WeChat, one-inch or ID-card photos go up first through postImg2, which leads to
 * getImgIdSuccess. Education images then go up through postImg, and saveUserInfo runs last, with
 * saveUserInfoSuccess closing the activity. The fields imgCode and type decide where image-picker
 * results are stored. isIdCard, set by the online ID check in checkIdCard, can block submit.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridEduImageAdapter;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.CheckIdCardBean;
import com.ixraria.crm.bean.ExpandInfoBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.expandinfo.ExpandInfoActivity;
import com.ixraria.crm.ui.activity.user.CodeActivity;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.CustomDialogOrderImg;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.view.TimePickerView;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.core.content.ContextCompat;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.RegexUtils;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.ToastUtils;
import com.annimon.stream.Collectors;

/**
 * 扩展信息提交
 */
public class ExpandInfoFragment extends BaseFragment implements View.OnClickListener, OnPermissionResultListener,
        OnRetryListener, ExpandInfoContract.IExpandInfoView, IChooseBottomBackListener {


    /**
     * These views are looked up by id in findView, not bound by ButterKnife, so they stay null
     * until initData has called findView.
     */
    public TextView choose_sex_text;
    public TextView choose_birthday_text;
    public TextView choose_marry_text;
    public TextView look_wechat_img_text;
    public TextView submit_text;
    public EditText native_place_edit;
    public EditText office_phone_edit;
    public EditText email_edit;
    public TextView company_name_text;
    public EditText home_address_edit;
    public EditText id_card_edit, emergency_contact_edit, qq_edit, wechat_edit;
    public TextView choose_intent_text, user_phone_text;
    public EditText user_name_edit;
    /**
     * Created on the first showDialog call and reused after that; hideDialog closes it through
     * Util.closeDialog.
     */
    public Dialog loadDialog;


    /**
     * RecycleView
     */
    @BindView(R.id.recyclerView_education)
    public RecyclerView recyclerViewEducation;
    /**
     * Comma-joined URLs of the uploaded education images, built in postImg's OnComplete and sent
     * through getBaseInfoBean.
     */
    public String eduUrls = "";
    public GridEduImageAdapter gridImageAdapter;
    public TimePickerView dateView;
    /**
     * Image-picker request code. 1024 means a single photo slot and 1025 means the education grid.
     * onClick sets it back to 1024, and the grid's select button sets 1025 before asking for
     * permission.
     */
    public int imgCode = 1024;
    /**
     * Options for the intent picker, replaced as a whole by getIntentDataSuccess.
     */
    public List<BottomDialogDataBean> intentList = new ArrayList<>();
    public ExpandInfoPresenter expandInfoPresenter;
    public LinearLayout head_layout;
    public LinearLayout head_title_layout;
    /**
     * Set only in saveUserInfoSuccess; getBackBean hands it out only in head mode.
     */
    public ExpandInfoBean backBean;
    /**
     * Photo slot the next 1024 picker result belongs to: 0 is WeChat, 1 is one-inch and 2 is ID
     * card. It is unrelated to the "type" argument read by getType.
     */
    public int type;
    public TextView choose_wechat_text;
    public TextView preview_oneinch_text;
    public TextView preview_idcard_text;
    public TextView choose_oneinch_text;
    public TextView choose_idcard_text;
    /**
     * Local paths picked for each slot and not yet uploaded. When any of these lists is non-empty,
     * submit goes through postImg2 instead of saving directly.
     */
    public ArrayList<String> wechatList = new ArrayList<>();
    public ArrayList<String> oneInchList = new ArrayList<>();
    public ArrayList<String> idCardList = new ArrayList<>();
    public List<BottomDialogDataBean> sexList = new ArrayList<>();
    public List<BottomDialogDataBean> marryList = new ArrayList<>();
    /**
     * Server IDs of the slot photos. getInfoSuccess loads them, getImgIdSuccess overwrites them
     * with any non-zero new IDs, and getBaseInfoBean sends them.
     */
    public int inchPhotoId = 0;
    public int wechatImageId = 0;
    public int idCardPhotoId = 0;
    /**
     * Comma-joined IDs of the chosen intents, written by backChooseList and sent only in head
     * mode.
     */
    public String intentId = "";
    /**
     * Preview source for each slot: the server URL from getInfoSuccess, or the first local path
     * picked in onActivityResult. An empty value makes the matching preview button show a warning.
     */
    public String wechatImageUrl = "";
    public String idCardPhotoUrl = "";
    public String inchPhotoUrl = "";

    /**
     * Shown only after the server accepts the ID number in checkIdCard.
     */
    @BindView(R.id.iv_check_id)
    public
    ImageView iv_check_id;
    public boolean isEditWechat = true;//是否可以修改微信号
    /**
     * Made visible in initData when the WeChat fields are locked.
     */
    public TextView tv_we_chat_enable;
    /**
     * Becomes true after the server rejects an ID card number and is cleared when a later check passes.
     */
    public boolean isIdCard = false;


    /**
     * The loading layout is shown first, so the form stays hidden until getInfoSuccess or
     * getIntentDataSuccess calls showContent. This fragment is the retry listener for the error
     * layouts.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.expand_info_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }
    @BindView(R.id.tv_reset)
    public TextView tvReset;//重置

    /**
     * findView has to run before the argument checks below, because they touch the looked-up
     * views. getArguments must be non-null here, and a missing "isEditWechat" flag counts as
     * editable.
     */
    @Override
    public void initData() {
        super.initData();
        findView();
        isEditWechat = getArguments().getBoolean("isEditWechat", true);
        if(!isEditWechat){
            wechat_edit.setEnabled(false);//禁止修改
            choose_wechat_text.setEnabled(false);
            tv_we_chat_enable.setVisibility(View.VISIBLE);
        }
        initBirthday();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
        // Three-column grid for the education images; the adapter starts with no data until
        // getInfoSuccess fills it.
        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 3);
        //初始化Recyclerview
        recyclerViewEducation.setLayoutManager(manager);
        gridImageAdapter = new GridEduImageAdapter(null);
        recyclerViewEducation.setAdapter(gridImageAdapter);
        //添加Item点击事件
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image:
                    // Wraps every grid URL in an Image so PreviewActivity can page through the
                    // whole set.
                    List<Image> imageList = Stream.of(gridImageAdapter.getList())
                            .map(m -> new Image(m, 0, m, true))
                            .collect(Collectors.toList());

                    PreviewActivity.openActivity(requireActivity(), new ArrayList<>(imageList), -1, false,
                                                 false);
                    break;

                case R.id.iv_remove:
                    // Removes the entry from the adapter's backing data, then resets the adapter
                    // from getList so the grid redraws.
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                case R.id.iv_select:
                    // Switches the picker request to grid mode; onAllGranted and onActivityResult
                    // branch on this value.
                    imgCode = 1025;
                    getPermission();
                    break;
            }
        });
        // Opens the QR page for idCardNumAddUrl. getInfoSuccess keeps this button invisible when
        // that URL is empty.
        iv_check_code.setOnClickListener(v -> {
            CodeActivity.startSelf(requireActivity(), "身份证验证码网站二维码", idCardNumAddUrl, true);
        });
    }

    /**
     * The request is answered through getInfoSuccess, or through showMsg on error.
     */
    @Override
    public void initView() {
        super.initView();
        expandInfoPresenter = new ExpandInfoPresenter(this);
        expandInfoPresenter.getUserInfo();

    }


    /**
     * The host activity must be ExpandInfoActivity or CustomerInfoActivity: any other host fails
     * the cast. Registering here is what routes picker results into backChooseList.
     */
    @Override
    public void setListener() {
        super.setListener();
        choose_wechat_text.setOnClickListener(this);
        look_wechat_img_text.setOnClickListener(this);
        choose_oneinch_text.setOnClickListener(this);
        choose_idcard_text.setOnClickListener(this);
        preview_oneinch_text.setOnClickListener(this);
        preview_idcard_text.setOnClickListener(this);
        choose_birthday_text.setOnClickListener(this);
        choose_marry_text.setOnClickListener(this);
        choose_sex_text.setOnClickListener(this);
        submit_text.setOnClickListener(this);
        choose_intent_text.setOnClickListener(this);
        if (requireActivity() instanceof ExpandInfoActivity) {
            ((ExpandInfoActivity) requireActivity()).setChooseListener(this);
        } else {
            ((CustomerInfoActivity) requireActivity()).setChooseListener(this);
        }
        // Fires on every edit, including the delayed setText in setUserInfo. Only a value that
        // passes the 18-digit ID pattern triggers the server check; any other value just hides the
        // tick.
        TextWatchM watchM = new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当身份证填写正确时 调取身份证核验接口
                if (RegexUtils.isIDCard18(id_card_edit.getText())) {
                    checkIdCard(user_phone_text.getText().toString(), user_name_edit.getText().toString(),
                                id_card_edit.getText().toString());
                } else {
                    iv_check_id.setVisibility(View.GONE);
                }
            }
        };
        id_card_edit.addTextChangedListener(watchM);
    }

    /**
     * 核验身份证信息是否有效
     */
    public void checkIdCard(String phone, String name, String idCard) {
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("name", name);
        jsonObjectBean.put("idCard", idCard);
        jsonObjectBean.put("phone", phone);
        String permission = "";
        if (getShowHead()) {
            permission = "/telemarketing/user/list";
        } else {
            permission = "/telemarketing/user/pick";
        }
        if (getType() == 2) {
            permission = "/telemarketing/user/first_high_seas";
        }
        RequestUtil.postRequest(requireActivity(), permission, "/telemarketing/user/check_idCard_isLegal", jsonObjectBean,
                                true)
                .execute(new MyStringCallback<BaseCallModel<CheckIdCardBean>>(requireActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }

                    @Override
                    public void onResponseError(int requestCode, String errMsg,
                                                BaseCallModel<CheckIdCardBean> errorBean) {
                        super.onResponseError(requestCode, errMsg, errorBean);
                        ToastUtils.showShort(errMsg);
                    }

                    @Override
                    public void onResponseSuccess(
                            Response<BaseCallModel<CheckIdCardBean>> response) {
                        super.onResponseSuccess(response);
                        // Only "000000" counts as a pass: it shows the tick and the submit button
                        // and clears the flag.
                        if ("000000".equals(response.body().getData().getRetCode())) {
                            iv_check_id.setVisibility(View.VISIBLE);
                            submit_text.setVisibility(View.VISIBLE);
                            isIdCard = false;
                        } else {
                            ToastUtils.showShort(response.body().getData().getRetMsg());
                            iv_check_id.setVisibility(View.INVISIBLE);
                            // Any other code sets isIdCard to true, which later blocks submit.
                            isIdCard = true;
                        }
                    }
                });
    }

    /**
     * Returns null outside head mode, and also before a save has succeeded.
     */
    public ExpandInfoBean getBackBean() {
        if (getShowHead()) {
            return backBean;
        }
        return null;
    }

    private void findView() {
        choose_wechat_text = findViewById(R.id.choose_wechat_text);
        look_wechat_img_text = findViewById(R.id.look_wechat_img_text);
        choose_oneinch_text = findViewById(R.id.choose_oneinch_text);
        choose_idcard_text = findViewById(R.id.choose_idcard_text);
        preview_oneinch_text = findViewById(R.id.preview_oneinch_text);
        preview_idcard_text = findViewById(R.id.preview_idcard_text);
        choose_sex_text = findViewById(R.id.choose_sex_text);
        choose_birthday_text = findViewById(R.id.choose_birthday_text);
        choose_marry_text = findViewById(R.id.choose_marry_text);
        submit_text = findViewById(R.id.submit_text);
        native_place_edit = findViewById(R.id.native_place_edit);
        office_phone_edit = findViewById(R.id.office_phone_edit);
        email_edit = findViewById(R.id.email_edit);
        home_address_edit = findViewById(R.id.home_address_edit);
        id_card_edit = findViewById(R.id.id_card_edit);
        emergency_contact_edit = findViewById(R.id.emergency_contact_edit);
        qq_edit = findViewById(R.id.qq_edit);
        wechat_edit = findViewById(R.id.wechat_edit);
        company_name_text = findViewById(R.id.company_name_text);
        user_name_edit = findViewById(R.id.user_name_edit);
        choose_intent_text = findViewById(R.id.choose_intent_text);
        user_phone_text = findViewById(R.id.user_phone_text);
        head_layout = findViewById(R.id.head_layout);
        head_title_layout = findViewById(R.id.head_title_layout);
        tv_we_chat_enable = findViewById(R.id.tv_we_chat_enable);
    }


    /**
     * Asks for storage read and write; the outcome arrives at onAllGranted or onDeined, because
     * this fragment is the listener.
     */
    private void getPermission() {
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                             Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(requireActivity(), this);
    }

    /**
     * Defaults to 0 when the "id" argument is missing.
     */
    @Override
    public int getUserId() {
        return getArguments().getInt("id", 0);
    }

    /**
     * Head mode, read from the "show" argument (default false). It controls which header layout
     * shows, whether name and intent are loaded and sent, and the permission path in checkIdCard.
     */
    @Override
    public boolean getShowHead() {
        return getArguments().getBoolean("show", false);
    }

    /**
     * The "type" argument, default 0; checkIdCard switches to the high-seas permission path when
     * it is 2.
     */
    @Override
    public int getType() {
        return getArguments().getInt("type", 0);
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    /**
     * Builds the result bean from the current view text rather than from server data, marks the
     * WeChat image as present, and finishes the activity. The result code is RESULT_CANCELED, so
     * callers must read the "bean" extra regardless of that code.
     */
    @Override
    public void saveUserInfoSuccess(String msg) {
        Util.t(getContext(), msg, CodeUtil.TOAST_SUCCESS);
        backBean = new ExpandInfoBean();
        backBean.setName(user_name_edit.getText().toString());
        backBean.setIntentName(choose_intent_text.getText().toString());
        backBean.setCompany(company_name_text.getText().toString());
        backBean.setWechat(wechat_edit.getText().toString());
        backBean.setHaveWeChatImg(true);
        Intent intent = new Intent();
        intent.putExtra("bean", backBean);
        requireActivity().setResult(Activity.RESULT_CANCELED, intent);
        requireActivity().finish();
    }

    /**
     * imgCode is reset first, so a grid pick made earlier cannot send a slot photo into the grid
     * branch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        imgCode = 1024;
        switch (v.getId()) {
            case R.id.choose_wechat_text:
                type = 0;
                getPermission();
                break;
            case R.id.look_wechat_img_text:
                // Each preview button needs a URL for its slot, from the server or from a local
                // pick, before it opens the image dialog.
                if (wechatImageUrl.isEmpty()) {
                    Util.t(requireActivity(), "请先选择图片！", CodeUtil.TOAST_WRAN);
                    return;
                }
                CustomDialogOrderImg customDialogOrderImg = new CustomDialogOrderImg(requireActivity(),
                                                                                     wechatImageUrl, "微信");
                customDialogOrderImg.show();
                break;
            case R.id.preview_oneinch_text:
                if (inchPhotoUrl.isEmpty()) {
                    Util.t(requireActivity(), "请先选择图片！", CodeUtil.TOAST_WRAN);
                    return;
                }
                CustomDialogOrderImg customDialogOrderImg1 = new CustomDialogOrderImg(requireActivity(),
                                                                                      inchPhotoUrl, "图片");
                customDialogOrderImg1.show();
                break;
            case R.id.preview_idcard_text:
                if (idCardPhotoUrl.isEmpty()) {
                    Util.t(requireActivity(), "请先选择图片！", CodeUtil.TOAST_WRAN);
                    return;
                }
                CustomDialogOrderImg customDialogOrderImg2 = new CustomDialogOrderImg(requireActivity(),
                                                                                      idCardPhotoUrl, "身份证");
                customDialogOrderImg2.show();
                break;
            // The slot pickers only record which slot is active; onActivityResult reads type later
            // to route the result.
            case R.id.choose_oneinch_text:
                type = 1;
                getPermission();
                break;
            case R.id.choose_idcard_text:
                type = 2;
                getPermission();
                break;
            case R.id.choose_sex_text:
                Util.showChooseDialog(choose_sex_text, CodeUtil.HIGHSEA_CHOOSE_SEX, 1, sexList, getChildFragmentManager());
                break;
            case R.id.choose_marry_text:
                Util.showChooseDialog(choose_marry_text, CodeUtil.HIGHSEA_CHOOSE_MARRY, 1, marryList, getChildFragmentManager());
                break;
            case R.id.choose_birthday_text:
                chooseBirthday();
                break;
            case R.id.choose_intent_text:
                Util.showChooseDialog(choose_intent_text, CodeUtil.CHOOSE_INTENT, 5, intentList, getChildFragmentManager());
                break;
            case R.id.submit_text:
                submit();
                break;
        }
    }

    /**
     * Turns the labels back into codes by text, not by picker id. Sex: empty is 0, "男" is 1,
     * anything else is 2. Marriage: empty is 0, "已婚" is 1, "离异" is 2, anything else is 3, so "未婚"
     * becomes 3. These match the reverse mapping in setUserInfo. Name and intent are added only in
     * head mode. Any exception shows a toast and returns null, and that null goes on to
     * saveUserInfo.
     */
    private ExpandInfoBean getBaseInfoBean() {
        try {
            ExpandInfoBean expandInfoBean = new ExpandInfoBean();
            String sex = choose_sex_text.getText().toString();
            expandInfoBean.setSex(TextUtils.isEmpty(sex) ? 0 : ("男".equals(sex) ? 1 : 2));
            expandInfoBean.setNativePlace(native_place_edit.getText().toString());
            expandInfoBean.setBirthday(choose_birthday_text.getText().toString());
            String marriageStr = choose_marry_text.getText().toString();
            int marriage = TextUtils.isEmpty(marriageStr) ? 0 : ("已婚".equals(marriageStr) ? 1 : ("离异".equals(marriageStr) ? 2 : 3));
            expandInfoBean.setMarriage(marriage);
            expandInfoBean.setOfficePhone(office_phone_edit.getText().toString());
            expandInfoBean.setEmail(email_edit.getText().toString());
            expandInfoBean.setCompany(company_name_text.getText().toString());
            expandInfoBean.setHomeAddress(home_address_edit.getText().toString());
            expandInfoBean.setIdCard(id_card_edit.getText().toString());
            expandInfoBean.setEmergencyContact(emergency_contact_edit.getText().toString());
            expandInfoBean.setQq(qq_edit.getText().toString());
            expandInfoBean.setWechat(wechat_edit.getText().toString());
            expandInfoBean.setWechatImageId(wechatImageId);
            expandInfoBean.setInchPhotoId(inchPhotoId);
            expandInfoBean.setIdCardPhotoId(idCardPhotoId);
            expandInfoBean.setEducationImgUrls(eduUrls);
            if (getShowHead()) {
                expandInfoBean.setIntentId(intentId);
                expandInfoBean.setName(user_name_edit.getText().toString());
            }
            return expandInfoBean;
        } catch (Exception e) {
            Util.t(getContext(), e.getMessage(), CodeUtil.TOAST_ERROR);
            return null;
        }
    }

    /**
     * In grid mode the limit is what is left of five: with 3 images already shown, maxCount is 2.
     * Slot mode allows one image, preselects that slot's current list, and always uses request
     * code 1024.
     */
    @Override
    public void onAllGranted(String[] permission) {
        if (imgCode == 1025) {
            int maxCount = 5 - gridImageAdapter.getList().size();
            startActivityForResult(new Intent(getContext(), ImageSelectorActivity.class).putExtra("max_select_count",
                                                                                                  maxCount)
                                           .putStringArrayListExtra("selected", null), imgCode);
        } else {
            startActivityForResult(new Intent(getContext(), ImageSelectorActivity.class).putExtra("max_select_count",
                                                                                                  1)
                                           .putExtra("is_single", false)
                                           .putStringArrayListExtra("selected", type == 0 ? wechatList :
                                                   (type == 1 ? oneInchList : idCardList)), 1024);
        }
    }

    @Override
    public void onDeined(String[] permission) {
        Util.t(getContext(), "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    /**
     * Runs only once the presenter exists, so a retry before initView does nothing.
     */
    @Override
    public void onRetry() {
        if (expandInfoPresenter != null) {
            statusLayoutManager.showLoading();
            expandInfoPresenter.getUserInfo();
        }
    }

    /**
     * IDs and URLs are copied before setUserInfo, because setUserInfo reads the URL fields to set
     * the "已有1张" labels. In head mode the content layout waits for getIntentDataSuccess; otherwise
     * it is shown at once.
     */
    @Override
    public void getInfoSuccess(ExpandInfoBean expandInfoBean) {
        inchPhotoId = expandInfoBean.getInchPhotoId();
        wechatImageId = expandInfoBean.getWechatImageId();
        idCardPhotoId = expandInfoBean.getIdCardPhotoId();
        wechatImageUrl = expandInfoBean.getWechatImageUrl();
        inchPhotoUrl = expandInfoBean.getInchPhotoUrl();
        idCardPhotoUrl = expandInfoBean.getIdCardPhotoUrl();
        intentId = expandInfoBean.getIntentId();
        setUserInfo(expandInfoBean);
        if (getShowHead()) {
            expandInfoPresenter.getIntentData();
        } else {
            statusLayoutManager.showContent();
        }
        List<String> imageUrlList = Stream.of(expandInfoBean.getEducationImageList())
                .map(ExpandInfoBean.EducationImageListBean::getEducationImage)
                .toList();
        gridImageAdapter.setNewData(imageUrlList);
        idCardNumAddUrl = expandInfoBean.getIdCardNumAddUrl();
        iv_check_code.setVisibility(ObjectUtils.isEmpty(expandInfoBean.getIdCardNumAddUrl()) ? View.INVISIBLE :
                                            View.VISIBLE);
        iv_check_id.setOnClickListener(null);
    }

    /**
     * QR target for the ID-check site, taken from getInfoSuccess.
     */
    public String idCardNumAddUrl;
    @BindView(R.id.iv_check_code)
    public ImageView iv_check_code;

    /**
     * A zero ID in the response keeps the old value, so a slot that was not uploaded this time
     * keeps its ID. After that it follows the same branch as submit: upload the grid images if
     * there are any, otherwise save directly.
     */
    @Override
    public void getImgIdSuccess(ExpandInfoBean bean) {
        if (bean.getWechatImageId() != 0) {
            wechatImageId = bean.getWechatImageId();
        }
        if (bean.getInchPhotoId() != 0) {
            inchPhotoId = bean.getInchPhotoId();
        }
        if (bean.getIdCardPhotoId() != 0) {
            idCardPhotoId = bean.getIdCardPhotoId();
        }
        boolean empty = ObjectUtils.isEmpty(gridImageAdapter.getPathList());
        if (!empty) {
            showDialog();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    postImg();
                }
            });
        } else {
            expandInfoPresenter.saveUserInfo(getBaseInfoBean());
        }
    }

    /**
     * With a null or empty option list, an error is reported and showContent is not called. The
     * layout stays in its loading state until a retry.
     */
    @Override
    public void getIntentDataSuccess(List<BottomDialogDataBean> intentLists) {
        if (intentLists == null || intentLists.size() == 0) {
            showMsg("访问出错");
            return;
        }
        intentList.clear();
        intentList.addAll(intentLists);
        statusLayoutManager.showContent();
    }

    /**
     * Goes through runOnUiThread, so it can be called from any thread.
     */
    @Override
    public void showMsg(String msg) {
        requireActivity().runOnUiThread(() -> Util.showMsg(getContext(), msg, statusLayoutManager));
    }
    @Override
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "提交中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * Sex and marriage take only the first chosen item. Intent joins every choice, so ids 3 and 7
     * give intentId "3,7", with the names joined the same way for display.
     */
    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> dataBeans) {
        switch (type) {
            case CodeUtil.HIGHSEA_CHOOSE_SEX:
                setChooseText(choose_sex_text, dataBeans);
                break;
            case CodeUtil.HIGHSEA_CHOOSE_MARRY:
                setChooseText(choose_marry_text, dataBeans);
                break;
            case CodeUtil.CHOOSE_INTENT:
                choose_intent_text.setText(Stream.of(dataBeans)
                                                   .map((Function<BottomDialogDataBean, String>) BottomDialogDataBean::getName)
                                                   .collect(Collectors.joining(",")));
                intentId = Stream.of(dataBeans)
                        .map(m -> String.valueOf(m.getId()))
                        .collect(Collectors.joining(","));
                break;
        }
    }

    /**
     * A null or empty selection clears the label.
     */
    private void setChooseText(TextView textView, List<BottomDialogDataBean> sexList) {
        if (sexList != null && sexList.size() != 0) {
            textView.setText(sexList.get(0).getName());
        } else {
            textView.setText("");
        }
    }

    /**
     * Head mode shows head_layout with name, intent and phone, and hides head_title_layout; the
     * other mode does the reverse. Sex 1 shows "男" and any other non-zero value "女". Marriage 1 is
     * "已婚", 2 is "离异" and any other non-zero value "未婚".
     */
    private void setUserInfo(ExpandInfoBean expandInfoBean) {
        head_layout.setVisibility(getShowHead() ? View.VISIBLE : View.GONE);
        head_title_layout.setVisibility(getShowHead() ? View.GONE : View.VISIBLE);
        if (getShowHead()) {
            user_name_edit.setText(expandInfoBean.getName());
            choose_intent_text.setText(expandInfoBean.getIntentName());
            user_phone_text.setText(expandInfoBean.getPhone());
        }
        choose_sex_text.setText(expandInfoBean.getSex() == 0 ? "" :
                                        ((expandInfoBean.getSex() == 1) ? "男" : "女"));
        native_place_edit.setText(expandInfoBean.getNativePlace());
        choose_birthday_text.setText(expandInfoBean.getBirthday());
        String marry = expandInfoBean.getMarriage() == 0 ? "" :
                (expandInfoBean.getMarriage() == 1 ? "已婚" :
                         (expandInfoBean.getMarriage() == 2 ? "离异" : "未婚"));
        choose_marry_text.setText(marry);
        office_phone_edit.setText(expandInfoBean.getOfficePhone());
        email_edit.setText(expandInfoBean.getEmail());
        company_name_text.setText(expandInfoBean.getCompany());
        home_address_edit.setText(expandInfoBean.getHomeAddress());
        // Setting the ID number 500 ms later fires the text watcher at that point, which runs the
        // server check on the loaded number.
        id_card_edit.postDelayed(() -> id_card_edit.setText(expandInfoBean.getIdCard()),500);

        emergency_contact_edit.setText(expandInfoBean.getEmergencyContact());
        qq_edit.setText(expandInfoBean.getQq());
        wechat_edit.setText(expandInfoBean.getWechat());
        if (!TextUtils.isEmpty(wechatImageUrl)) {
            choose_wechat_text.setText("已有1张");
        }
        if (!TextUtils.isEmpty(inchPhotoUrl)) {
            choose_oneinch_text.setText("已有1张");
        }
        if (!TextUtils.isEmpty(idCardPhotoUrl)) {
            choose_idcard_text.setText("已有1张");
        }

        // 若已过实名认证 不允许修改此处的身份证号
        id_card_edit.setEnabled(!expandInfoBean.getExpandInfoCustomerBean().isAuthIdCard());
        user_name_edit.setEnabled(!expandInfoBean.getExpandInfoCustomerBean().isAuthIdCard());
    }

    /**
     * Fills the sex and marriage option lists, clearing them first so repeated calls do not
     * duplicate entries. Only the option names matter later, because getBaseInfoBean maps by text.
     */
    private void initBirthday() {
        sexList.clear();
        marryList.clear();
        BottomDialogDataBean sexMan = new BottomDialogDataBean();
        sexMan.setId(0);
        sexMan.setName("男");
        BottomDialogDataBean sexWoman = new BottomDialogDataBean();
        sexWoman.setId(1);
        sexWoman.setName("女");
        sexList.add(sexMan);
        sexList.add(sexWoman);

        BottomDialogDataBean marryNo = new BottomDialogDataBean();
        marryNo.setId(0);
        marryNo.setName("未婚");
        BottomDialogDataBean marryYes = new BottomDialogDataBean();
        marryYes.setId(1);
        marryYes.setName("已婚");
        BottomDialogDataBean marryDivide = new BottomDialogDataBean();
        marryDivide.setId(2);
        marryDivide.setName("离异");

        marryList.add(marryNo);
        marryList.add(marryYes);
        marryList.add(marryDivide);
    }

    /**
     * The picker is built once and reused. Its range runs from this day 80 years ago up to now,
     * and it opens on today. The custom sure button calls returnData, which hands the choice to
     * the callback that writes the birthday text.
     */
    private void chooseBirthday() {
        if (dateView == null) {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            startDate.set(startDate.get(Calendar.YEAR) - 80, startDate.get(Calendar.MONTH),
                          startDate.get(Calendar.DAY_OF_MONTH));
            Calendar endDate = Calendar.getInstance();
            dateView = new TimePickerBuilder(getContext(), (data, view) -> {
                choose_birthday_text.setText(data);
            }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom,
                                                                                  v -> {
                                                                                      TextView tvSubmit = v.findViewById(
                                                                                              R.id.sure_text);
                                                                                      TextView ivCancel = v.findViewById(
                                                                                              R.id.cancel_text);

                                                                                      tvSubmit.setOnClickListener(v1 -> {
                                                                                          dateView.returnData();
                                                                                          dateView.dismiss();
                                                                                      });
                                                                                      ivCancel.setOnClickListener(
                                                                                              v1 -> dateView.dismiss());
                                                                                  })
                    .isCenterLabel(false).setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor))
                    .build();
        }
        if (dateView != null) {
            dateView.show();
        }
    }

    /**
     * Checks run in order: WeChat number is required; a non-empty ID must match the exact 18-digit
     * pattern and must not be flagged by the server check; a non-empty emergency contact must be a
     * mobile number. After that, picked slot photos go through postImg2, and getImgIdSuccess later
     * handles the grid. Without slot photos, the grid is uploaded or the form is saved directly.
     */
    private void submit() {
        ContextCompat.getDrawable(requireActivity(), R.drawable.ask_color_cusor);
        if (TextUtils.isEmpty(wechat_edit.getText().toString())) {
            Util.t(getContext(), "请输入微信号！", CodeUtil.TOAST_ERROR);
        } else if (!TextUtils.isEmpty(id_card_edit.getText()) && !RegexUtils.isIDCard18Exact(
                id_card_edit.getText()) || !TextUtils.isEmpty(id_card_edit.getText()) && isIdCard) {
            Util.t(getContext(), "请输入正确的身份证号!", CodeUtil.TOAST_ERROR);
        } else if (!TextUtils.isEmpty(emergency_contact_edit.getText()) && !RegexUtils.isMobileExact(
                emergency_contact_edit.getText())) {
            Util.t(getContext(), "请输入正确的紧急联系人电话!", CodeUtil.TOAST_ERROR);
        } else {
            //1.判断是否有选择的各种证书 如果有就上传
            if (wechatList.size() == 0 && oneInchList.size() == 0 && idCardList.size() == 0) {
                showDialog();
                boolean empty = ObjectUtils.isEmpty(gridImageAdapter.getPathList());
                if (!empty) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            postImg();
                        }
                    });
                } else {
                    expandInfoPresenter.saveUserInfo(getBaseInfoBean());
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        postImg2();
                    }
                });
            }

        }
    }

    /**
     * For request 1024 the result replaces that slot's list, and the first path becomes the
     * preview URL. For 1025 the paths are appended to the grid, and distinct drops repeats, so
     * picking the same image twice leaves one entry.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            if (type == 0) {
                addList(wechatList, list, choose_wechat_text);
                if (!list.isEmpty()) {
                    wechatImageUrl = list.get(0);
                }
            } else if (type == 1) {
                addList(oneInchList, list, choose_oneinch_text);
                if (!list.isEmpty()) {
                    inchPhotoUrl = list.get(0);
                }
            } else if (type == 2) {
                addList(idCardList, list, choose_idcard_text);
                if (!list.isEmpty()) {
                    idCardPhotoUrl = list.get(0);
                }
            }
        }
        // The grid branch below is reached only when data is present.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        if (requestCode == 1025) {
            ArrayList<String> tempList = data.getStringArrayListExtra("select_result");
            gridImageAdapter.getData().addAll(tempList);
            gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
        }
    }

    /**
     * Replaces the slot's list and updates its label; one picked image gives "已选1张".
     */
    private void addList(ArrayList<String> oldList, ArrayList<String> newList, TextView textView) {
        oldList.clear();
        oldList.addAll(newList);
        textView.setText("已选" + oldList.size() + "张");
    }

    /**
     * The token arrives asynchronously. All grid entries are uploaded with it, and each returned
     * URL is collected. OnComplete joins the URLs with commas into eduUrls and then saves. The
     * caller has already shown the load dialog, and onFail hides it on the main thread.
     */
    private void postImg() {
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        List<String> netPathList = new ArrayList<>();
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnFileToken(PostFileBean postFileBean) {
                fileUploadUtil.postFile(postFileBean, gridImageAdapter.getList());
            }

            @Override
            public void OnFilePath(String path) {
                LogUtil.d("ImageUrls path:" + path);
                netPathList.add(path);
            }

            @Override
            public void OnComplete() {
                eduUrls = Stream.of(netPathList).collect(Collectors.joining(","));
                expandInfoPresenter.saveUserInfo(getBaseInfoBean());
            }

            @Override
            public void onFail(String message) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Util.t(getContext(), message, CodeUtil.TOAST_ERROR);
                        hideDialog();
                    }
                });
            }
        });
    }

    /**
     * Each picked path is tagged with the name of the ID field it fills. beanPath is a one-element
     * array so that the anonymous listener can store the token path. In OnComplete, idsStr
     * collects the upload paths and pathStr collects the current ID for each tag, both ending in
     * '|'. One WeChat upload "a" with wechatImageId 12 gives "a|" and "12|". These strings go to
     * getImgId.
     */
    private void postImg2() {
        showDialog();
        //1.把图片、文件、视频按不同类型添加到列表集合
        List<FileBean> fileList = new ArrayList<>();
        for (String wechatPath : wechatList) {
            FileBean fileBean = new FileBean();
            fileBean.setTag("wechatImageId");
            fileBean.setPath(wechatPath);
            fileList.add(fileBean);
        }
        for (String inchPath : oneInchList) {
            FileBean fileBean = new FileBean();
            fileBean.setTag("inchPhotoId");
            fileBean.setPath(inchPath);
            fileList.add(fileBean);
        }
        for (String idCardPath : idCardList) {
            FileBean fileBean = new FileBean();
            fileBean.setTag("idCardPhotoId");
            fileBean.setPath(idCardPath);
            fileList.add(fileBean);
        }

        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        List<FileBean> netPathList = new ArrayList<>();
        String[] beanPath = {""};
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnFileToken(PostFileBean postFileBean) {
                beanPath[0] = postFileBean.path;
                fileUploadUtil.postFileBean(postFileBean, fileList);
            }

            @Override
            public void OnFilePath(FileBean path) {
                LogUtil.d("ImageUrls path:" + new Gson().toJson(path));
                netPathList.add(path);
            }

            @Override
            public void OnComplete() {
                StringBuffer idsStr = new StringBuffer();
                StringBuffer pathStr = new StringBuffer();
                for (FileBean pathBean : netPathList) {
                    String path = pathBean.getPath();
                    String tag = pathBean.getTag();
                    idsStr.append(path + "|");
                    pathStr.append((tag.equals("wechatImageId") ? wechatImageId :
                                            (tag.equals("inchPhotoId") ? inchPhotoId : idCardPhotoId)) + "|");
                }

                if (beanPath[0] != null) {
                    expandInfoPresenter.getImgId(beanPath[0], idsStr.toString(), pathStr.toString());
                }
            }

            @Override
            public void onFail(String message) {
                Util.t(getContext(), message, CodeUtil.TOAST_ERROR);
                hideDialog();
            }
        });

    }

    @Override
    public void getTokenSuccess(String token) {

    }

    @Override
    public void upImgFileSuccess(List<String> filePath) {

    }
    /**
     * Clears the form fields, the chosen intents, the picked slot photos and the slot IDs. Image
     * URLs, isIdCard and the education grid are left as they are.
     */
    @OnClick(R.id.tv_reset)
    public void onViewClicked() {
        //基本信息
        user_name_edit.setText("");//姓名
        // Clears the chosen intents, not the option list for the intent picker.
        choose_intent_text.setText("");
        intentId = "";
        choose_sex_text.setText("");//性别
        native_place_edit.setText("");//籍贯
        choose_birthday_text.setText("");//出生日期
        choose_marry_text.setText("");//婚姻状况
        //联系信息
        office_phone_edit.setText("");//办公电话
        company_name_text.setText("");//公司单位
        //个人信息
        home_address_edit.setText("");//家庭地址
        // Clearing the ID fires the text watcher, which hides the tick because empty text fails
        // the pattern.
        id_card_edit.setText("");//身份证
        emergency_contact_edit.setText("");//紧急联系人电话
        qq_edit.setText("");//QQ号
        wechat_edit.setText("");//微信号
        //选择图片
        wechatImageId = 0;
        inchPhotoId = 0;
        idCardPhotoId = 0;
        // The grid keeps its images, so a later submit uploads them again and rebuilds eduUrls.
        eduUrls = "";
        wechatList.clear();
        oneInchList.clear();
        idCardList.clear();
    }
}
