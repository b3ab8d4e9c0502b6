/*
 * Supplies the profile screen's display strings as MutableLiveData for data binding. The
 * constructor reads the stored user once and overwrites each field's placeholder with a labelled
 * value. unMyCollect separately sends the version check request and exposes its raw reply.
 */
package com.ixraria.crm.ui.activity.user.userinfo;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.SPUserInfo;

import com.blankj.utilcode.util.AppUtils;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

public class UserViewModel extends BaseObservable {


    /**
     * Each initial value is only a placeholder; the constructor replaces all six before the object
     * is returned.
     */
    public MutableLiveData<String> name = new MutableLiveData<>("name");
    public MutableLiveData<String> userId = new MutableLiveData<>("roleId");
    public MutableLiveData<String> school = new MutableLiveData<>("school");
    public MutableLiveData<String> depart = new MutableLiveData<>("depart");
    public MutableLiveData<String> role = new MutableLiveData<>("role");
    public MutableLiveData<String> version = new MutableLiveData<>("version");


    public UserViewModel(Application application) {
        UserInfo info = SPUserInfo.getUserInfo();
        school.setValue("我的学校： "+info.school);
        depart.setValue("我的部门： "+info.department);
        role.setValue("我的角色： "+info.role);
        name.setValue("真实姓名： "+info.trueName);
        // Values are joined by string concatenation, so a null field in the stored user shows as
        // the text "null".
        userId.setValue("我的ID： "+ info.userId);
        version.setValue("版本号：      V"+AppUtils.getAppVersionName());

    }

    public LiveData<String> unMyCollect(Context context) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // The returned LiveData holds "123" until the request succeeds and then holds the whole
        // JSON reply; on failure it keeps "123".
        liveData.setValue("123");
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("versionCode", AppUtils.getAppVersionCode());
        bean.put("type", 1);

        new MyHttpUtil().getHomeData(context, bean, "/app_manage/version/check_edition", new OnHttpCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                liveData.setValue(json);
            }

            @Override
            public void onFail(String errorMsg) {
            }

        });
        return liveData;
    }

}
