/*
 * Builds paged JSON requests for the customer-control lists and sends the replies back to one
 * ICustomerView. Each of the four methods puts pageNum, pageSize = Constant.PAGE_SIZE and its
 * filters into a JsonObjectBean. It then posts them with RequestUtil.postRequest, using a fixed
 * first path and the caller's url. Errors go to showMsg, and successes go to the matching
 * get...Success callback. Only getData checks its input before sending.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.content.Context;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BirthdayBean;
import com.ixraria.crm.bean.ControlBean;
import com.ixraria.crm.bean.ControlNoTrackBean;
import com.ixraria.crm.bean.IntentionBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.util.constants.Constant;

import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;

//客户管控
public class CustomerControlPresenter implements CustomerControlContract.ICustomerPresenter{
    /**
     * The view is set once in the constructor and is called from every network callback.
     */
    public CustomerControlContract.ICustomerView customerView;

    public CustomerControlPresenter(CustomerControlContract.ICustomerView customerView) {
        this.customerView = customerView;
    }

    /**
     * Only this method checks the phone number. A non-empty value that fails
     * RegexUtils.isMobileExact is reported through showMsg and no request is sent, while an empty
     * phone is let through as "no filter".
     */
    @Override
    public void getData(Context context, int pageNum, String phone, String userName, String examSeasonName, String intentionName, String subjectName,String url) {
        if (!ObjectUtils.isEmpty(phone)&&!RegexUtils.isMobileExact(phone)) {
            customerView.showMsg("手机号输入不合法！");
            return;
        }
        final JsonObjectBean bean = new JsonObjectBean();
        bean.put("pageNum", pageNum);
        bean.put("pageSize", Constant.PAGE_SIZE);
        bean.put("phone", phone);
        bean.put("userName", userName);
        bean.put("examSeasonName", examSeasonName);
        bean.put("intentionName", intentionName);
        bean.put("subjectName", subjectName);
        // sort is always sent as 0 with this request.
        bean.put("sort", 0);
        RequestUtil.postRequest(context, "/telemarketing/user/list",url, bean,true)
                .execute(new MyStringCallback<BaseCallModel<ControlBean>>(context) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<ControlBean> entityData) {
                        super.onResponseError(code, msg, entityData);
                        // The server message is handed on as it is; the view decides whether to
                        // roll back its page.
                        customerView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<ControlBean>> response) {
                        super.onResponseSuccess(response);
                        // The view receives only the data part of the body, which is typed as
                        // ControlBean.
                        customerView.getPageDataSuccess(response.body().getData());
                    }
                });
    }

    @Override
    public void getIntentData(Context context, int pageNum, String phone, String userName,String url) {
        // Unlike getData, this method sends the phone filter without checking its format.
        final JsonObjectBean bean = new JsonObjectBean();
        bean.put("pageNum", pageNum);
        bean.put("pageSize", Constant.PAGE_SIZE);
        bean.put("phone", phone);
        bean.put("userName", userName);
        RequestUtil.postRequest(context, "/telemarketing/user/list", url, bean,true)
                .execute(new MyStringCallback<BaseCallModel<IntentionBean>>(context) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<IntentionBean> entityData) {
                        super.onResponseError(code, msg, entityData);
                        customerView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<IntentionBean>> response) {
                        super.onResponseSuccess(response);
                        // The view receives the data part of the body, which is typed as
                        // IntentionBean.
                        customerView.getIntentSuccess(response.body().getData());
                    }
                });
    }

    @Override
    public void getTrack(Context context, int pageNum, String phone, String userName, String url) {
        final JsonObjectBean bean = new JsonObjectBean();
        bean.put("pageNum", pageNum);
        bean.put("pageSize", Constant.PAGE_SIZE);
        bean.put("phone", phone);
        bean.put("userName", userName);
        RequestUtil.postRequest(context, "/telemarketing/user/list", url, bean,true)
                .execute(new MyStringCallback<BaseCallModel<ControlNoTrackBean>>(context) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<ControlNoTrackBean> entityData) {
                        super.onResponseError(code, msg, entityData);
                        customerView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<ControlNoTrackBean>> response) {
                        super.onResponseSuccess(response);
                        // The view receives the data part of the body, which is typed as
                        // ControlNoTrackBean.
                        customerView.getTrackSuccess(response.body().getData());
                    }
                });
    }

    /**
     * Builds the same four-field body as getIntentData and getTrack. The type parameter T is not
     * tied to any argument, and the reply is parsed as BaseCallModel<BirthdayBean>.
     */
    @Override
    public <T extends BaseCallModel> void getBirthday(Context context, int pageNum, String phone, String userName, String url) {
        final JsonObjectBean bean = new JsonObjectBean();
        bean.put("pageNum", pageNum);
        bean.put("pageSize", Constant.PAGE_SIZE);
        bean.put("phone", phone);
        bean.put("userName", userName);
        RequestUtil.postRequest(context, "/telemarketing/user/list", url, bean,true)
                .execute(new MyStringCallback<BaseCallModel<BirthdayBean>>(context) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<BirthdayBean> entityData) {
                        super.onResponseError(code, msg, entityData);
                        customerView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<BirthdayBean>> response) {
                        super.onResponseSuccess(response);
                        // Unlike the other methods, this hands over the whole body, so the view
                        // must call getData() and cast the result to BirthdayBean itself.
                        customerView.getBirthSuccess(response.body());
                    }
                });
    }

}
