/*
 * Shows one notice's time, content, author and title, and tells the server it has been read.
 * startSelf places the notice in a static field and in the Intent, and onCreate falls back to the
 * Intent copy when the field is empty. Every onStart refreshes the texts and sends the read
 * request again.
 */
package com.ixraria.crm.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.databinding.ActivityNoticeDetailBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.databinding.DataBindingUtil;
import androidx.core.app.ActivityOptionsCompat;

public class NoticeDetailActivity extends BaseActivity {
    public ActivityNoticeDetailBinding binding;
    /**
     * Handed over through this static field. It holds the same object as the list item, so
     * setReadState here also changes the list. The Intent carries a copy for a screen restored
     * after the process was killed.
     */
    public static NoticeBean.DatasBean noticeBeanS;

    /**
     * Opens the detail with a shared-element transition from the tapped view, using the transition
     * name from string resources.
     */
    public static void startSelf(Activity a, NoticeBean.DatasBean noticeBean, View view) {
        noticeBeanS = noticeBean;
        a.startActivity(new Intent(a, NoticeDetailActivity.class).putExtra("notice", noticeBean),
                ActivityOptionsCompat.makeSceneTransitionAnimation(a, view, a.getString(R.string.trans_name)).toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (noticeBeanS == null) {
            noticeBeanS = (NoticeBean.DatasBean) getIntent().getSerializableExtra("notice");
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "公告详情";
    }


    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_notice_detail);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();

        // The binding is taken from the status layout's content view, so it exists only after this
        // method has run.
        binding = (ActivityNoticeDetailBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.tvTime.setText(noticeBeanS != null ? noticeBeanS.getCreateDate() : "");
        // Each | in the content becomes a line break; for example, a|b is shown on two lines.
        String s = noticeBeanS.getContent().replace("|", "\n");
        binding.tvContent.setText(s);
        binding.tvPerson.setText(noticeBeanS.getCreateUser());
        binding.tvSubject.setText(noticeBeanS.getTitle());
        read();
    }

    public void read() {
        JSONObject o = new JSONObject();
        try {
            // The id goes out as a string; a JSONException here is also sent to crash reporting
            // along with the notice content.
            o.put("notice", noticeBeanS.getId() + "");
        } catch (JSONException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("noticeBeanS.toString: id 异常" + noticeBeanS.getContent()));
        }
        new MyHttpUtil().getDataNotSame(NoticeDetailActivity.this,
                "/system/notice/latest", "/system/notice/read", o,
                new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String msg) {


                    }

                    @Override
                    public void onSuccess(String json) {
                        // Only a confirmed read sets readState to 1 here; a failure leaves it
                        // unchanged.
                        noticeBeanS.setReadState(1);
                    }
                });

    }
}
