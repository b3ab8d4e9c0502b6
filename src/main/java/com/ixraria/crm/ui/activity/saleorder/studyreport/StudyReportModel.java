/*
 * Builds JSON request bodies for a customer's intentions and for a page of video download records,
 * sends them with MyHttpUtil and parses the reply strings into beans. Each public method passes
 * failures straight to the caller's callback. It hands the raw success string to a private parser,
 * which calls onSuccess with the parsed list. A JSONException, whether while building or while
 * parsing, is printed and ends the call without invoking either callback.
 */
package com.ixraria.crm.ui.activity.saleorder.studyreport;

import android.content.Context;

import com.ixraria.crm.bean.PopupBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.VideoDownloadBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudyReportModel implements StudyReportContract.IStudyReportModel {
    @Override
    public void getPopupData(Context context, int userId, OnHttpCallBack<List<PopupBean>> http) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The body holds a single field; for example, userId 42 gives {"userId":42}.
            jsonObject.put("userId", userId);
            new MyHttpUtil().getDataNotSame(context, "/telemarketing/order/studyReport", "/telemarketing/subject/get_intention_subject_by_userId", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onFail(String s) {
                    http.onFail(s);
                }

                @Override
                public void onSuccess(String result) {
                    parseIntentJson(result, http);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a top-level JSON array of intentions. Each has id, name, shortName and a "childs"
     * array of subjects with id and name. Missing scalar fields take the optInt and optString
     * defaults, but a missing "childs" array throws, and then no list is delivered at all. Only
     * the first intention is flagged clicked, so a reply of three intentions yields true, false,
     * false, matching the activity's default selection of index 0.
     */
    private void parseIntentJson(String result, OnHttpCallBack<List<PopupBean>> http) {
        try {
            List<PopupBean> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                PopupBean bean = new PopupBean();
                bean.setId(jo.optInt("id"));
                bean.setName(jo.optString("name"));
                bean.setShortName(jo.optString("shortName"));
                bean.setClick(i == 0 ? true : false);
                List<PopupBean> subjectList = new ArrayList<>();
                JSONArray childJsonArray = jo.getJSONArray("childs");
                for (int j = 0; j < childJsonArray.length(); j++) {
                    JSONObject childJsonObject = childJsonArray.getJSONObject(j);
                    PopupBean subjectBean = new PopupBean();
                    subjectBean.setId(childJsonObject.optInt("id"));
                    subjectBean.setName(childJsonObject.optString("name"));
                    subjectList.add(subjectBean);
                }
                bean.setList(subjectList);
                list.add(bean);
            }
            http.onSuccess(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVideoDownloadList(Context context, SearchConditionBean bean, OnHttpCallBack<List<VideoDownloadBean>> http) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", bean.getUserId());
            jsonObject.put("subjectId", bean.getSubjectId());
            jsonObject.put("examSeasonId", bean.getExamSeasonId());
            jsonObject.put("pageNum", bean.getPage());
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            new MyHttpUtil().getDataNotSame(context, "/telemarketing/order/studyReport", "/telemarketing/user/media_download_record_list", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onFail(String s) {
                    http.onFail(s);
                }

                @Override
                public void onSuccess(String result) {
                    parseVideoJson(result, http);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects an object whose "datas" array holds one record per download. mediaId becomes the
     * bean id, and the name fields fill video, intention, subject, season, section and chapter. A
     * missing "datas" key throws and no callback runs. An empty array is delivered as an empty
     * list.
     */
    private void parseVideoJson(String result, OnHttpCallBack<List<VideoDownloadBean>> http) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            List<VideoDownloadBean> list = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("datas");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                VideoDownloadBean bean = new VideoDownloadBean();
                bean.setId(jo.optInt("mediaId"));
                bean.setVideoName(jo.optString("mediaName"));
                bean.setIntentName(jo.optString("intentionName"));
                bean.setSubject(jo.optString("subjectName"));
                bean.setSeason(jo.optString("examSeasonName"));
                bean.setSection(jo.optString("sectionName"));
                bean.setChapter(jo.optString("chapterName"));
                list.add(bean);
            }
            http.onSuccess(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
