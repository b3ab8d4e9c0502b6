/*
 * Makes the server calls for exam results: it checks and posts a new result, fetches one page of
 * results, and fetches every project with its subjects. Each method picks a permission path from
 * type, sends it with an endpoint and JSON parameters through MyHttpUtil.getDataNotSame, and turns
 * the string reply into the callback's type. A reply that does not parse is reported through
 * onFail with a fixed message.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.examresult;

import android.content.Context;
import android.text.TextUtils;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExamResultBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamResultModel implements ExamResultContract.IExamResultModel {
    @Override
    public void saveExamResult(Context context, int type, int userId, int subjectId, String year, String score,
                               OnHttpCallBack<String> callBack) {
        try {
            // Checks run in the order year, subject, score; the first one that fails is reported
            // and no request is sent.
            if (TextUtils.isEmpty(year)){
                callBack.onFail("请选择年份！");
                return;
            }
            // 0 is the value the activity keeps while no subject is chosen.
            if (subjectId == 0){
                callBack.onFail("请选择科目！");
                return;
            }
            if (TextUtils.isEmpty(score)){
                callBack.onFail("请输入成绩！");
                return;
            }
            JSONObject params = new JSONObject();
            params.put("userId",userId);
            params.put("subjectId",subjectId);
            // The displayed year has its 年 suffix removed, so a choice shown as "N年" is sent as
            // "N".
            params.put("year",year.replace("年",""));
            // The score is sent as the typed text; no check here makes sure it is a number.
            params.put("score",score);

            String permission;
            // Type 2 uses one permission path and every other type, including the activity's
            // default 0, uses the other.
            if (type == 2)
                permission = "/telemarketing/user/first_high_seas";
            else
                permission = "/telemarketing/user/pick";

            new MyHttpUtil().getDataNotSame(context, permission ,
                    "/telemarketing/user/add_user_exam_info", params, new OnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            callBack.onSuccess("提交成功");
                        }

                        @Override
                        public void onFail(String s) {
                            callBack.onFail(s);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getExamList(Context context, int type, boolean loadMore, int userId, int page, OnHttpCallBack<List<ExamResultBean>> callBack) {
        try {
            JSONObject params = new JSONObject();
            params.put("userId",userId);
            // pageNum is the activity's 1-based page and pageSize is the shared page size
            // constant.
            params.put("pageNum",page);
            params.put("pageSize",Constant.PAGE_SIZE);

            String permission;
            if (type == 2)
                permission = "/telemarketing/user/first_high_seas";
            else
                permission = "/telemarketing/user/pick";

            new MyHttpUtil().getDataNotSame(context, permission ,
                    "/telemarketing/user/get_user_exam_info", params, new OnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // Parsing happens inside the HTTP success callback, so a bad reply
                            // still ends in callBack.onFail.
                            parseJson(s,callBack);
                        }

                        @Override
                        public void onFail(String s) {
                            callBack.onFail(s);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getProject(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        String permission;
        if (type == 2)
            permission = "/telemarketing/user/first_high_seas";
        else
            permission = "/telemarketing/user/pick";

        new MyHttpUtil().getDataNotSame(context, permission ,
                "/telemarketing/subject/get_all_intention_subject", new JSONObject(), new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        parseProjectJson(s,callBack);
                    }

                    @Override
                    public void onFail(String s) {
                        callBack.onFail(s);
                    }
                });
    }

    /**
     * Expects an object with a "datas" array; if the array is missing or the text is not JSON,
     * onFail is called and no partial list is returned. Missing fields in an item become 0 or an
     * empty string through optInt and optString.
     */
    private void parseJson(String result,OnHttpCallBack<List<ExamResultBean>> callBack){
        try {
            JSONObject object = new JSONObject(result);
            JSONArray jsonArray = object.getJSONArray("datas");
            List<ExamResultBean> examResultBeans = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ExamResultBean ex = new ExamResultBean();
                ex.setScore(jsonObject.optInt("score"));
                ex.setYear(jsonObject.optString("year"));
                ex.setSubject(jsonObject.optString("subjectName"));
                ex.setIntentName(jsonObject.optString("intentionName"));
                examResultBeans.add(ex);
            }
            callBack.onSuccess(examResultBeans);
        } catch (JSONException e) {
            callBack.onFail("访问出错");
        }
    }

    /**
     * Expects a top-level array of projects, each holding its subjects in "childs"; each project's
     * ids and names fill the project dialog and its subjects are later copied into the activity's
     * subject list.
     */
    private void parseProjectJson(String result,OnHttpCallBack<List<BottomDialogDataBean>> callBack){
        try {
            List<BottomDialogDataBean> projectList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BottomDialogDataBean project = new BottomDialogDataBean();
                project.setId(jsonObject.optInt("id"));
                project.setName(jsonObject.optString("name"));
                // getJSONArray throws when "childs" is missing, so a single project without it
                // makes the whole load fail.
                JSONArray subjectArray = jsonObject.getJSONArray("childs");
                List<BottomDialogDataBean> list = new ArrayList<>();
                for (int j = 0; j < subjectArray.length(); j++) {
                    JSONObject object = subjectArray.getJSONObject(j);
                    BottomDialogDataBean subject = new BottomDialogDataBean();
                    subject.setId(object.optInt("id"));
                    subject.setName(object.optString("name"));
                    list.add(subject);
                }
                project.setList(list);
                projectList.add(project);
            }
            callBack.onSuccess(projectList);
        } catch (JSONException e) {
            callBack.onFail("访问出错");
        }
    }
}
