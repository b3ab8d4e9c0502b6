/*
 * Shows the signed-in user's profile along with two tools: a panel for overriding the server
 * address and an app update check. initStatusLayout builds the status layout and creates the data
 * binding on its content view. initView then fills the address fields and attaches a
 * UserViewModel, so the binding must exist before initView runs. Clicks arrive through
 * onViewClicked. The version action sends a check request and, when a newer build is reported,
 * offers a dialog that hands the parsed result to UpdateDialogFragment. showDialog and hideDialog
 * share one lazily created loading dialog.
 */
package com.ixraria.crm.ui.activity.user.userinfo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.api.HttpAddress;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.VersionBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.databinding.ActivityUserInfoContentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.dialogfragment.UpdateDialogFragment;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn2;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.AppUtils;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import unnamed.ViewAnimUtil;

public class UserInfoActivity extends BaseActivity {

    /**
     * Created on the first showDialog call and reused afterwards; hideDialog closes it through
     * Util.
     */
    public Dialog loadDialog;
    public ActivityUserInfoContentLayoutBinding binding;
    /**
     * Preference store opened in initView under the "SP_URL_SETTINGS" file name; the tv_url click
     * writes the typed address into it under a key of the same name.
     */
    public SPUtils urlSetting;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "个人资料";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_user_info_content_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        // Binds to the content view the manager inflated instead of calling setContentView, so the
        // bound views live inside the status layout.
        binding =  (ActivityUserInfoContentLayoutBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        urlSetting = SPUtils.getInstance("SP_URL_SETTINGS");
        // The tip field only lists fixed candidate addresses for the user to copy; the editable
        // field below starts from the address HttpAddress currently returns.
        binding.etTipUrl.setText("http://192.168.10.80:8082\nhttps://testcrm.crm-host.example/api\nhttps://crm.crm-host.example/api");
        binding.etUrl.setText(HttpAddress.getUrl());
        UserViewModel model = new UserViewModel(getApplication());
        // setLifecycleOwner lets the layout observe the model's MutableLiveData fields and refresh
        // when they change.
        binding.setViewModel(model);
        binding.setLifecycleOwner(this);
    }


    @OnClick({R.id.tv_url, R.id.tv_version_action, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_text:
                int viewId = view.getId();
                NoDoubleClick.isFastClick(viewId);
                // Tapping the title hides the server address panel.
                binding.linSettingUrl.setVisibility(View.GONE);
                break;
            case R.id.tv_url:
                ViewAnimUtil.scaleViews(new View[]{view},new float[]{0.50F});
                // Stores whatever text is in the address field, including an empty string; this
                // method does not pass it to HttpAddress.
                urlSetting.put("SP_URL_SETTINGS",binding.etUrl.getText().toString());
                break;
            case R.id.tv_version_action:
                getVersion();
                break;

        }
    }

    /**
     * 版本更新
     */
    public void getVersion() {
        showDialog();
        // A version code of 0 stops the check before any request is sent.
        if (AppUtils.getAppVersionCode() == 0) {
            return;
        }
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("versionCode", AppUtils.getAppVersionCode());
        bean.put("type", 1);

        new MyHttpUtil().getHomeData(this, bean, "/app_manage/version/check_edition", new OnHttpCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    VersionBean bean = new VersionBean();
                    bean.setVersionLog(jsonObject.optString("updateLog"));
                    // forceUpdate and newState count as true only when they equal 1; a missing key
                    // reads as 0 through optInt and so counts as false.
                    bean.setForceUpdate(jsonObject.optInt("forceUpdate") == 1);
                    bean.setVersionNum(jsonObject.optString("versionName"));
                    bean.setUrl(jsonObject.optString("url"));
                    bean.setUpdate(jsonObject.optInt("newState") == 1);
                    // newState equal to 1 is taken as no update needed: the user sees a short
                    // "already the latest version" toast and no dialog opens.
                    if (bean.isUpdate()) {

                        ToastUtils.showShort("已是最新版本");
                        return;
                    }
                    CustomDialogTipBtn2 btn = new CustomDialogTipBtn2(UserInfoActivity.this);
                    btn.getTvTitle().setText("发现新版本v" + bean.getVersionNum());
                    btn.getSureText().setText("立即更新");
                    btn.getCancelText().setText("暂不更新");
                    btn.setActionListener(v -> {
                        UpdateDialogFragment fragment = new UpdateDialogFragment();
                        Bundle bundle = new Bundle();
                        // The VersionBean reaches the fragment as a Serializable under the "bean"
                        // key, which is where UpdateDialogFragment has to read it.
                        bundle.putSerializable("bean", bean);
                        fragment.setArguments(bundle);
                        fragment.show(getSupportFragmentManager(), fragment.getTag());
                    });
                    btn.show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The loading dialog is closed on both outcomes, so a failed request does not
                // leave it on screen.
                hideDialog();
                ToastUtils.showShort(errorMsg);
            }

        });
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

}
