/*
 * Builds a paged JSON request for one user's records and chooses the first path from highOrControl
 * and the second path from the type flag. It then parses the response's "datas" array into
 * PersonPhoneRecordBean objects for the callback. The two parsers share the same structure but
 * fill different fields. Manual records carry track date, progress and remark, while phone records
 * carry start date, end date and talk time.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtyhighsea;

import android.content.Context;

import com.ixraria.crm.bean.PersonPhoneRecordBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordModel implements RecordContract.IRecordModel {
    @Override
    public void getRecordData(Context context, int page, boolean type, int id, boolean byUser, int highOrControl, OnHttpCallBack<List<PersonPhoneRecordBean>> onHttpCallBack) {
        try {
            // An id of 0 calls onSuccess at once with an empty list and sends no request.
            if (id == 0) {
                onHttpCallBack.onSuccess(new ArrayList<>());
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", page);
            // pageNum is the view's page number starting at 1, and the page size comes from
            // Constant.PAGE_SIZE.
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("userId", id);
            //公海
            String seaOrControl = "";
            // A value of 0 selects the pick path, 1 the list path and 2 the first_high_seas path.
            // The chosen path is passed to getDataNotSame as its first path argument.
            switch (highOrControl) {
                case 0:
                    seaOrControl = "/telemarketing/user/pick";
                    break;
                case 1:
                    seaOrControl = "/telemarketing/user/list";
                    break;
                case 2:
                    seaOrControl = "/telemarketing/user/first_high_seas";
                    break;

            }
            // True sends the manual record endpoint, parsed by parsePersonRecordJson. False sends
            // the phone record endpoint, parsed by parsePhoneRecordJson.
            if (type) {
                new MyHttpUtil().getDataNotSame(context, seaOrControl, "/telemarketing/user/get_user_artificial_record", jsonObject, new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        parsePersonRecordJson(result, onHttpCallBack);
                    }

                    @Override
                    public void onFail(String msg) {
                        onHttpCallBack.onFail(msg);
                    }
                });
            } else {
                new MyHttpUtil().getDataNotSame(context, seaOrControl, "/telemarketing/user/get_user_phone_record", jsonObject, new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        parsePhoneRecordJson(result, onHttpCallBack);
                    }

                    @Override
                    public void onFail(String msg) {
                        onHttpCallBack.onFail(msg);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON object with a "datas" array. Text that isn't JSON, or a missing "datas" key,
     * throws JSONException and becomes onFail with a fixed message, so the view rolls back a
     * load-more page. A missing field inside a record falls back to the optInt or optString
     * default instead of failing.
     */
    private void parsePersonRecordJson(String result, OnHttpCallBack<List<PersonPhoneRecordBean>> onHttpCallBack) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("datas");
            List<PersonPhoneRecordBean> recordList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject recordObject = jsonArray.getJSONObject(i);
                PersonPhoneRecordBean record = new PersonPhoneRecordBean();
                record.setId(recordObject.optInt("id"));
                record.setTime(recordObject.optString("createDate"));
                record.setTackTime(recordObject.optString("trackDate"));
                record.setTackProgress(recordObject.optString("trackProgress"));
                record.setPhone(recordObject.optString("phone"));
                record.setName(recordObject.optString("name"));
                record.setOperator(recordObject.optString("operateUser"));
                record.setRemark(recordObject.optString("remark"));
                recordList.add(record);
            }
            // onSuccess is called even when the array is empty. The view decides between the empty
            // layout and keeping its rows based on the page number.
            onHttpCallBack.onSuccess(recordList);
        } catch (JSONException e) {
            onHttpCallBack.onFail("访问出错");
        }
    }

    /**
     * Works like parsePersonRecordJson, but maps call start, end and talk time instead of track
     * fields and remark.
     */
    private void parsePhoneRecordJson(String result, OnHttpCallBack<List<PersonPhoneRecordBean>> onHttpCallBack) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("datas");
            List<PersonPhoneRecordBean> recordList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject recordObject = jsonArray.getJSONObject(i);
                PersonPhoneRecordBean record = new PersonPhoneRecordBean();
                record.setId(recordObject.optInt("id"));
                record.setTime(recordObject.optString("createDate"));
                record.setCallTime(recordObject.optString("startDate"));
                record.setEndTime(recordObject.optString("endDate"));
                record.setPhone(recordObject.optString("phone"));
                record.setName(recordObject.optString("name"));
                record.setOperator(recordObject.optString("operateUser"));
                record.setCallLength(recordObject.optString("talkTime"));
                recordList.add(record);
            }
            onHttpCallBack.onSuccess(recordList);
        } catch (JSONException e) {
            onHttpCallBack.onFail("访问出错");
        }
    }
}
