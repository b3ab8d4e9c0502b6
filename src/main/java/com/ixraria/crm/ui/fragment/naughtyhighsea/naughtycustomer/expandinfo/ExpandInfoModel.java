/*
 * Carries out the network work for the customer extended-info screen and reports results through
 * OnHttpCallBack. Each backend call goes through MyHttpUtil.getDataNotSame with two paths. The
 * first is chosen from type: 2 gives first_high_seas, otherwise pick, or list when the boolean
 * flag is set. The second is the target endpoint. Responses are parsed with org.json into beans by
 * the private parse methods. Image files are uploaded with UploadManager using the token from
 * getToken, and upImgFile reports the stored keys. getImgId posts urls and ids and returns photo
 * ids, and saveUserInfo sends such ids along with the form fields.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExpandInfoBean;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpandInfoModel implements ExpandInfoContract.IExpandInfoModel {
    @Override
    public void getIntentData(Context context, int tag,
            final OnHttpCallBack<List<BottomDialogDataBean>> onHttpCallBack) {
        // Example: tag 2 gives "/telemarketing/user/first_high_seas", and tag 1 gives
        // "/telemarketing/user/pick"; no body is posted.
        String url = tag == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
        // The raw response string goes to parseIntentJson, and a failure message is passed through
        // unchanged.
        new MyHttpUtil().getDataNotSame(context, url, "/telemarketing/intention/get_all_intention", null,
                new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String msg) {
                        onHttpCallBack.onFail(msg);
                    }

                    @Override
                    public void onSuccess(String value) {
                        parseIntentJson(value, onHttpCallBack);
                    }
                });
    }

    @Override
    public void getToken(Context context, int tag, final OnHttpCallBack<String> onHttpCallBack) {
        // Same path choice as getIntentData; parseTokenJson extracts the token.
        String url = tag == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
        new MyHttpUtil().getDataNotSame(context, url, "/telemarketing/user/get_image_upload_token", null,
                new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String msg) {
                        onHttpCallBack.onFail(msg);
                    }

                    @Override
                    public void onSuccess(String value) {
                        parseTokenJson(value, onHttpCallBack);
                    }
                });
    }

    @Override
    public void upImgFile(Context context, int tag, String token, List<FileBean> list,
            final OnHttpCallBack<List<String>> onHttpCallBack) {
        // Files above 1 MB are sent in 512 KB chunks over HTTPS; connections time out after 10 s
        // and responses after 60 s.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build();
        // Filled from the completion callbacks in completion order, not list order; an empty
        // string marks a failed upload.
        final List<String> keyList = new ArrayList<>();
        // With an empty list the loop does nothing, and neither callback runs.
        for (FileBean fileBean : list) {
            File file = new File(fileBean.getPath());
            // A missing file reports failure and ends the loop, so later files in the list are not
            // uploaded.
            if (!file.exists()) {
                onHttpCallBack.onFail("文件不存在！");
                return;
            }
            // The key joins tag, a timestamp whose hour field is 12-hour (hh), and the file name
            // with hyphens. Example: tag 3 and photo.jpg give "3-<yyyyMMddhhmmss>-photo.jpg".
            String key = "" + fileBean.getTag() + "-" + new SimpleDateFormat("yyyyMMddhhmmss")
                    .format(new Date(System.currentTimeMillis())) + "-" + file.getName();
            // Each file gets its own UploadManager and upload; completion arrives asynchronously,
            // so the loop returns before any result.
            new UploadManager(config).put(file, key, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        keyList.add(key);
                        // Success fires once, when the last key arrives and no failure was
                        // recorded. Example with three files: OK, OK, OK gives size 3 with no
                        // empty entry, so onSuccess runs. If the second fails, the list becomes
                        // [k1, "", k3] and only onFail has run.
                        if (keyList.size() == list.size() && !keyList.contains("")) {
                            onHttpCallBack.onSuccess(keyList);
                        }
                    } else {
                        // The empty placeholder keeps the count in step, so later successes cannot
                        // reach onSuccess.
                        keyList.add("");
                        onHttpCallBack.onFail("上传文件失败");
                    }
                }
            }, null);
        }
    }

    @Override
    public void getImgId(final String tag, Context context, int type, String urlList, String ids,
            final OnHttpCallBack<ExpandInfoBean> onHttpCallBack) {
        try {
            // The body carries the url list and ids as given; tag is kept for parseImgId to build
            // its lookup keys.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("urls", urlList);
            jsonObject.put("ids", ids);
            String url = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
            new MyHttpUtil().getDataNotSame(context, url, "/other/image_enclosure/add_user_image", jsonObject,
                    new OnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {
                            parseImgId(tag, value, onHttpCallBack);
                        }

                        @Override
                        public void onFail(String msg) {
                            onHttpCallBack.onFail(msg);
                        }
                    });
        } catch (JSONException e) {
            // A JSONException while building the body is only printed, and no callback runs.
            e.printStackTrace();
        }

    }

    @Override
    public void getUserInfo(Context context, int tag, int id, boolean isFromList,
            final OnHttpCallBack<ExpandInfoBean> onHttpCallBack) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", id);
            // tag 2 takes precedence over the flag; otherwise isFromList picks the list path.
            // Example: tag 1 with isFromList true uses "/telemarketing/user/list".
            String url = tag == 2 ? "/telemarketing/user/first_high_seas"
                    : isFromList ? "/telemarketing/user/list" : "/telemarketing/user/pick";
            new MyHttpUtil().getDataNotSame(context, url, "/telemarketing/user/get_user_extend_info",
                    jsonObject, new OnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {
                            parseUserInfoJson(value, onHttpCallBack);
                        }

                        @Override
                        public void onFail(String msg) {
                            onHttpCallBack.onFail(msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //保存用户信息
    @Override
    public void saveUserInfo(Context context, int type, ExpandInfoBean infoBean, int id,
            boolean isFromList, final OnHttpCallBack<String> onHttpCallBack) {
        try {
            // A null bean fails at once with the submit-failed message.
            if (infoBean == null) {
                onHttpCallBack.onFail("提交失败！");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            // Only the list flow sends name and intention, and it requires a non-empty name.
            if (isFromList) {
                if (TextUtils.isEmpty(infoBean.getName())) {
                    onHttpCallBack.onFail("请输入客户姓名！");
                    return;
                }
                jsonObject.put("name", infoBean.getName());
                jsonObject.put("intentionId", infoBean.getIntentId());
            }
            jsonObject.put("userId", id);
            jsonObject.put("sex", infoBean.getSex());
            jsonObject.put("nativePlace", infoBean.getNativePlace());
            jsonObject.put("birthday", infoBean.getBirthday());
            jsonObject.put("marriage", infoBean.getMarriage());
            jsonObject.put("officePhone", infoBean.getOfficePhone());
            jsonObject.put("email", infoBean.getEmail());
            jsonObject.put("homeAddress", infoBean.getHomeAddress());
            jsonObject.put("idCard", infoBean.getIdCard());
            jsonObject.put("emergencyContact", infoBean.getEmergencyContact());
            jsonObject.put("qq", infoBean.getQq());
            jsonObject.put("wechat", infoBean.getWechat());
            jsonObject.put("wechatImageId", infoBean.getWechatImageId());
            jsonObject.put("inchPhotoId", infoBean.getInchPhotoId());
            jsonObject.put("idCardPhotoId", infoBean.getIdCardPhotoId());
            jsonObject.put("company", infoBean.getCompany());
            jsonObject.put("educationImgUrls", infoBean.getEducationImgUrls());

            // Same path rule as getUserInfo.
            String url = type == 2 ? "/telemarketing/user/first_high_seas"
                    : isFromList ? "/telemarketing/user/list"
                            : "/telemarketing/user/pick";
            // The list flow updates existing user info, and the other flow adds extended info.
            String aimUrl = isFromList ? "/telemarketing/user/update_user_info"
                    : "/telemarketing/user/add_user_extend_info";

            new MyHttpUtil().getDataNotSame(context, url, aimUrl, jsonObject,
                    new OnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {
                            // The server body is ignored; the caller always gets the fixed
                            // submit-succeeded text.
                            onHttpCallBack.onSuccess("提交成功");
                        }

                        @Override
                        public void onFail(String msg) {
                            onHttpCallBack.onFail(msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //解析意向
    private void parseIntentJson(String value, OnHttpCallBack<List<BottomDialogDataBean>> onHttpCallBack) {
        try {
            // Expects a top-level array of objects with id and name; a missing id becomes 0 and a
            // missing name an empty string. Malformed JSON reports the access-error message.
            JSONArray jsonArray = new JSONArray(value);
            List<BottomDialogDataBean> listBean = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BottomDialogDataBean bean = new BottomDialogDataBean();
                bean.setId(jsonObject.optInt("id"));
                bean.setName(jsonObject.optString("name"));
                listBean.add(bean);
            }
            onHttpCallBack.onSuccess(listBean);
        } catch (JSONException e) {
            onHttpCallBack.onFail("访问出错");
        }
    }

    //解析Token
    private void parseTokenJson(String value, OnHttpCallBack<String> onHttpCallBack) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            // A missing imageUploadToken key yields an empty string, which is still passed on as
            // success.
            onHttpCallBack.onSuccess(jsonObject.optString("imageUploadToken"));
        } catch (JSONException e) {
            onHttpCallBack.onFail("访问出错");
        }
    }

    //解析用户详细信息
    private void parseUserInfoJson(String value, OnHttpCallBack<ExpandInfoBean> onHttpCallBack) {
        try {
            JSONObject object = new JSONObject(value);
            ExpandInfoBean bean = new ExpandInfoBean();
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
            // optLong returns 0 for a missing phone, so the string becomes "0".
            bean.setPhone("" + object.optLong("phone"));
            bean.setIntentId(object.optString("intentionId"));
            bean.setIdCardNumAddUrl(object.optString("idCardNumAddUrl"));

            // optString returns the array's JSON text for Gson to parse; an absent key gives an
            // empty string, which Gson turns into null.
            bean.setEducationImageList(
                    new Gson().fromJson(object.optString("educationImageList"),
                            new TypeToken<List<ExpandInfoBean.EducationImageListBean>>() {
                            }
                                    .getType()));

            // Gson also maps the whole response onto the customer sub-bean.
            bean.setExpandInfoCustomerBean(
                    new Gson().fromJson(value, ExpandInfoBean.ExpandInfoCustomerBean.class));

            onHttpCallBack.onSuccess(bean);

        } catch (JSONException e) {
            onHttpCallBack.onFail("访问出错");
        }
    }

    //解析图片Id
    private void parseImgId(String tag, String value, OnHttpCallBack<ExpandInfoBean> onHttpCallBack) {
        try {
            ExpandInfoBean infoBean = new ExpandInfoBean();
            JSONArray jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Ids are looked up under tag-prefixed keys; for example, tag "1" reads
                // "1inchPhotoId".
                String fileIdType = tag + "inchPhotoId";
                int fileId = jsonObject.optInt(fileIdType);
                // Zero counts as absent, so it never overwrites; a later element with a non-zero
                // id replaces an earlier one.
                if (fileId != 0) {
                    infoBean.setInchPhotoId(fileId);
                }

                fileIdType = tag + "wechatImageId";
                fileId = jsonObject.optInt(fileIdType);
                if (fileId != 0) {
                    infoBean.setWechatImageId(fileId);
                }

                fileIdType = tag + "idCardPhotoId";
                fileId = jsonObject.optInt(fileIdType);
                if (fileId != 0) {
                    infoBean.setIdCardPhotoId(fileId);
                }
            }
            // Ids not found in any element are left unset on the returned bean.
            onHttpCallBack.onSuccess(infoBean);
        } catch (JSONException e) {
            onHttpCallBack.onFail("上传图片失败");
        }

    }
}
