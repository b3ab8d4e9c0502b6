/*
 * Shows a customer's extended profile read-only: it asks the server for the record of the userId
 * passed in the launching intent, copies the JSON fields into one ExpandInfoBean, then writes them
 * into text views and switches the status layout from loading to content. The bean is the state
 * shared by parsing, display and the three photo-preview links, and each link opens an image
 * dialog only when its URL is non-empty. A failed request or an unparsable reply shows the error
 * layout, and a retry from there goes back to loading and sends the request again.
 */
package com.ixraria.crm.ui.activity.saleorder.customerinfo;

import android.view.View;
import android.widget.TextView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ExpandInfoBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.CustomDialogOrderImg;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;

/**
 * 不能修改的客户信息展示的activity
 */
public class NotChangeInfoActivity extends BaseActivity implements OnRetryListener, View.OnClickListener {
    /**
     * Filled by parseUserInfoJson and read by setData and onClick; it is reused across retries, so
     * each successful load overwrites every field it sets.
     */
    public ExpandInfoBean bean = new ExpandInfoBean();
    public TextView name_text, intent_text, phone_text, sex_text, native_place_text, birthday_text,
            marry_text, office_phone_text, email_text, company_name_text, home_address_text,
            id_card_text, emergency_contact_text, qq_text, wechat_text,
            preview_wechat_img_text, preview_oneinch_text, preview_idcard_text;

    /**
     * Needs findView, called from initData, to have run first; before that the three preview
     * fields are null.
     */
    @Override
    public void setListener() {
        super.setListener();
        preview_wechat_img_text.setOnClickListener(this);
        preview_oneinch_text.setOnClickListener(this);
        preview_idcard_text.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        findView();
    }

    /**
     * Each id must exist in not_change_info_content_layout, which initStatusLayout sets as the
     * content; a missing id leaves its field null and the later setText on it fails.
     */
    private void findView() {
        name_text = findViewById(R.id.name_text);
        intent_text = findViewById(R.id.intent_text);
        phone_text = findViewById(R.id.phone_text);
        sex_text = findViewById(R.id.sex_text);
        native_place_text = findViewById(R.id.native_place_text);
        birthday_text = findViewById(R.id.birthday_text);
        marry_text = findViewById(R.id.marry_text);
        office_phone_text = findViewById(R.id.office_phone_text);
        email_text = findViewById(R.id.email_text);
        company_name_text = findViewById(R.id.company_name_text);
        home_address_text = findViewById(R.id.home_address_text);
        id_card_text = findViewById(R.id.id_card_text);
        emergency_contact_text = findViewById(R.id.emergency_contact_text);
        qq_text = findViewById(R.id.qq_text);
        wechat_text = findViewById(R.id.wechat_text);
        preview_wechat_img_text = findViewById(R.id.preview_wechat_img_text);
        preview_oneinch_text = findViewById(R.id.preview_oneinch_text);
        preview_idcard_text = findViewById(R.id.preview_idcard_text);
    }

    /**
     * Reached from the error layout's retry, so it puts the loading layout back up before
     * repeating the same request.
     */
    @Override
    public void onRetry() {
        statusLayoutManager.showLoading();
        getUserInfo();
    }

    /**
     * Starts the first load; the loading layout shown in initStatusLayout stays up until setData
     * shows content or a failure shows the error layout.
     */
    @Override
    public void initView() {
        super.initView();
        getUserInfo();
    }

    /**
     * 获取用户的信息
     */
    private void getUserInfo() {
        try {
            JSONObject object = new JSONObject();
            // A missing extra sends userId 0 to the server rather than failing here.
            object.put("userId", getIntent().getIntExtra("userId", 0));
            // Success hands the raw reply string to the parser, and any failure the helper reports
            // just swaps in the error layout.
            new MyHttpUtil().getDataNotSame(this, "/telemarketing/order/list", "/telemarketing/user/get_user_extend_info",
                    object, new OnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            parseUserInfoJson(data);
                        }

                        @Override
                        public void onFail(String msg) {
                            statusLayoutManager.showError();
                        }
                    }
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String titleString() {
        return "客户资料";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    /**
     * This class only ever switches to the content, error and loading layouts; retry taps on the
     * error layout reach onRetry through the listener set here.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.not_change_info_content_layout)
                .setEmptyLayout(R.layout.empty_data_layout)
                .setErrorLayout(R.layout.error_layout)
                .setLoadingLayoutId(R.layout.loading_layout)
                .setNetworkLayout(R.layout.network_error_layout)
                .setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    /**
     * 解析用户数据
     */
    private void parseUserInfoJson(String data) {
        try {
            // Only this constructor can throw here, because the opt getters return defaults
            // instead: a missing key gives an empty string for text fields and 0 for numbers. So
            // only a reply that is not a JSON object reaches the catch.
            JSONObject object = new JSONObject(data);
            bean.setBirthday(object.optString("birthday"));
            bean.setQq(object.optString("qq"));
            bean.setWechatImageUrl(object.optString("wechatImageUrl"));
            bean.setIdCard(object.optString("idCard"));
            bean.setEmergencyContact(object.optString("emergencyContact"));
            bean.setSex(object.optInt("sex"));
            bean.setWechat(object.optString("wechat"));
            bean.setIdCardPhotoUrl(object.optString("idCardPhotoUrl"));
            bean.setOfficePhone(object.optString("officePhone"));
            bean.setMarriage(object.optInt("marriage"));
            bean.setNativePlace(object.optString("nativePlace"));
            bean.setInchPhotoUrl(object.optString("inchPhotoUrl"));
            bean.setEmail(object.optString("email"));
            bean.setHomeAddress(object.optString("homeAddress"));
            bean.setCompany(object.optString("company"));
            bean.setIdCardPhotoId(object.optInt("idCardPhotoId"));
            bean.setInchPhotoId(object.optInt("inchPhotoId"));
            bean.setWechatImageId(object.optInt("wechatImageId"));

            bean.setName(object.optString("name"));
            bean.setIntentName(object.optString("intentionName"));
            // optLong plus string concatenation turns a numeric phone into text, e.g. 13800000000
            // becomes "13800000000"; a missing or non-numeric value becomes "0".
            bean.setPhone(object.optLong("phone") + "");
            bean.setIntentId(object.optString("intentionId"));
            //展示数据
            setData();
        } catch (JSONException e) {
            e.printStackTrace();
            statusLayoutManager.showError();
        }
    }

    //展示数据
    private void setData() {
        name_text.setText(bean.getName());
        intent_text.setText(bean.getIntentName());
        phone_text.setText(bean.getPhone());
        // Code 0 maps to none, 1 to male, and any other value to female; e.g. sex 2 and sex 5 both
        // show female.
        sex_text.setText(bean.getSex() == 0 ? "无" : (bean.getSex() == 1 ? "男" : "女"));
        native_place_text.setText(bean.getNativePlace());
        birthday_text.setText(bean.getBirthday());
        // 0 shows blank, 1 married, 2 divorced, and every other value unmarried; e.g. 3 shows
        // unmarried.
        marry_text.setText(bean.getMarriage() == 0 ? "" : (bean.getMarriage() == 1 ? "已婚" : (bean.getMarriage() == 2 ? "离异" : "未婚")));
        office_phone_text.setText(bean.getOfficePhone());
        email_text.setText(bean.getEmail());
        company_name_text.setText(bean.getCompany());
        home_address_text.setText(bean.getHomeAddress());
        id_card_text.setText(bean.getIdCard());
        emergency_contact_text.setText(bean.getEmergencyContact());
        qq_text.setText(bean.getQq());
        wechat_text.setText(bean.getWechat());
        // Content is revealed only after every view has its text, so the form never appears half
        // filled.
        statusLayoutManager.showContent();
    }

    @Override
    public void onClick(View v) {
        // Each case shows a warning toast and stops when its URL is empty, which is what optString
        // stores for a missing key. Otherwise it opens the image dialog with that URL and a label.
        switch (v.getId()) {
            case R.id.preview_oneinch_text: //一寸照
                if (bean.getInchPhotoUrl().isEmpty()) {
                    Util.showToast(this, "请先选择图片！", CodeUtil.TOAST_WRAN);
                    return;
                }
                new CustomDialogOrderImg(this, bean.getInchPhotoUrl(), "图片").show();
                break;
            case R.id.preview_wechat_img_text: //微信图片
                if (bean.getWechatImageUrl().isEmpty()) {
                    Util.showToast(this, "请先选择图片！", CodeUtil.TOAST_WRAN);
                    return;
                }
                new CustomDialogOrderImg(this, bean.getWechatImageUrl(), "微信").show();
                break;
            case R.id.preview_idcard_text: //身份证图片
                if (bean.getIdCardPhotoUrl().isEmpty()) {
                    Util.showToast(this, "请先选择图片！", CodeUtil.TOAST_WRAN);
                    return;
                }
                new CustomDialogOrderImg(this, bean.getIdCardPhotoUrl(), "身份证").show();
                break;
        }
    }
}
