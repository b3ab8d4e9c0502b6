/*
 * Form screen for publishing a notice. On submit it checks that the title and content are both
 * non-empty, puts them into a JSON object and hands that to MyHttpUtil for "/system/notice/add".
 * On success it sets RESULT_OK and finishes. On failure it sets RESULT_CANCELED and stays open, so
 * the typed text is kept for a retry. A caller needs the requestCode overload of startSelf to
 * receive either result.
 */
package com.ixraria.crm.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import org.json.JSONObject;

import unnamed.ThrowingSupplier;

public class NoticeReleaseActivity extends BaseActivity {


    @BindView(R.id.title_text_view)
    public TextView titleTextView;
    @BindView(R.id.title_edit_text)
    public EditText titleEditText;
    @BindView(R.id.content_text_view)
    public TextView contentTextView;
    @BindView(R.id.content_edit_text)
    public EditText contentEditText;
    @BindView(R.id.submit_text_view)
    public TextView submitTextView;

    public static void startSelf(Context context) {
        Intent intent = new Intent(context, NoticeReleaseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a result, so the caller's onActivityResult sees RESULT_OK only after a
     * successful release.
     */
    public static void startSelf(Activity context, int requestCode) {
        Intent intent = new Intent(context, NoticeReleaseActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initStatusLayout() {
        // The content layout is shown at once with no loading state, since nothing has to be
        // fetched before the form is usable.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_release_notice);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        // Each label gets a leading asterisk span marking its field as required.
        titleTextView.setText(Html.fromHtml("<span style=\"color: red\">*</span>发布主题："));
        contentTextView.setText(Html.fromHtml("<span style=\"color: red\">*</span>公告内容："));
    }

    @Override
    public void setListener() {
        super.setListener();
        // While either field is empty a click only warns; a valid form calls releaseNotice again
        // on every click.
        submitTextView.setOnClickListener(view -> {
            if (isNoticeValid()) {
                releaseNotice();
            } else {
                Util.t(getApplicationContext(), "主题与内容不能为空", CodeUtil.TOAST_WRAN);
            }
        });
    }

    @Override
    public String titleString() {
        return "发布公告";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    private boolean isNoticeValid() {
        // The check uses isEmpty without trimming, so a field holding only spaces passes.
        return !titleEditText.getText().toString().isEmpty() && !contentEditText.getText().toString().isEmpty();
    }

    private void releaseNotice() {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put returns the same object, so the fields land in jsonObject itself, which
        // is the object passed to the request below.
        ThrowingSupplier.run(() -> {
            try {
                return jsonObject.put("title", titleEditText.getText().toString())
                        .put("content", contentEditText.getText().toString());
            } catch (Throwable thrown) {
                // The throw keyword only gives the compiler a return path; rethrow throws before
                // it can return anything.
                throw rethrow(thrown);
            }
        });

        MyHttpUtil myHttpUtil = new MyHttpUtil();
        myHttpUtil.getDataSame(getApplicationContext(), "/system/notice/add", jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                Util.t(getApplicationContext(), msg, CodeUtil.TOAST_ERROR);
                setResult(Activity.RESULT_CANCELED);
            }

            @Override
            public void onSuccess(String bean) {
                Util.t(getApplicationContext(), "发布成功", CodeUtil.TOAST_SUCCESS);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    // Rethrows any throwable unchanged, letting checked exceptions pass through the lambda.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as-is, and T is inferred as an unchecked type at the call site, which needs no throws
        // clause.
        throw (T) thrown;
    }

}
