/*
 * Collects written feedback and pictures, uploads the pictures, then posts the text together with
 * the uploaded paths. Pictures arrive in uriList from the launching intent (initData), from a
 * later intent sent to this single-top activity (onNewIntent), or from the picker result for
 * request 1024 (onActivityResult). The grid adapter shares that list, so each change is followed
 * by remove and insert notifications. Tapping the camera image requests storage permissions and
 * then opens the picker. Submitting checks login and non-empty text, then chains a file token, the
 * file uploads and the final post, with one loading dialog held across these steps.
 */
package com.ixraria.crm.ui.activity.user.feedback;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.MyApp;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FeedbackRecyclerAdapter;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.CustomDialogGraySee;
import com.ixraria.crm.view.imageselector.PictureUtil;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.annimon.stream.Collectors;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, OnPermissionResultListener {

    /**
     * Passed to PictureUtil.picturesNumber as its selection count, and also used as uriList's
     * starting capacity.
     */
    public static final int MAX_SELECT_COUNT = 5;
    /**
     * Sets the number of grid columns, and feeds the camera-tile size formula as MAX_COLUMN_COUNT
     * + 1.
     */
    public static final int MAX_COLUMN_COUNT = 3;
    public static final String KEY_URIS = "uriList";
    /**
     * The same list object goes to FeedbackRecyclerAdapter and to the uploader. After initView
     * hands it over, it is only cleared and refilled in place, never reassigned, so the adapter
     * keeps seeing the current pictures.
     */
    public List<String> uriList;
    @BindView(R.id.text_input_layout) public TextInputLayout textInputLayout;
    @BindView(R.id.ask_camera_image) public ImageView cameraImageView;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.counter_text_view) public TextView counterTextView;
    @BindView(R.id.submit_text) public TextView submit;
    @BindView(R.id.feedback_edit) public TextInputEditText feedbackEdit;

    public static void startSelf(Context ctx) {
        Intent intent = new Intent(ctx, FeedbackActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * With SINGLE_TOP, if this activity is already on top, the list is delivered through
     * onNewIntent instead of a new instance being created.
     */
    public static void startSelf(Context ctx, ArrayList<String> list) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_URIS, list);
        Intent intent = new Intent(ctx, FeedbackActivity.class)
                .putExtras(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }
    @Override
    public String titleString() {
        return "意见反馈";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }


    @Override
    public void initData() {
        super.initData();
        // Stays empty when the intent has no extras or no list under KEY_URIS; otherwise that
        // list's entries are added to uriList.
        uriList = new ArrayList<>(MAX_SELECT_COUNT);
        Optional.ofNullable(getIntent().getExtras())
                .map(b -> {
                    return b.getStringArrayList(KEY_URIS);
                })
                .stream()
                .limit(5L)
                .forEach(list -> {
                    uriList.addAll(list);
                });
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_feedback);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        ViewGroup.LayoutParams layoutParams = cameraImageView.getLayoutParams();
        // The camera tile is square, with a side of (screen width − 78dp) divided by 4. For
        // example, if Util.dip2px returns 234 on a 1080px-wide screen, the side is (1080 − 234) /
        // 4 = 211 after integer division.
        layoutParams.height = layoutParams.width = (Util.getScreenWidth(this) - Util.dip2px(this, 78)) / (MAX_COLUMN_COUNT + 1);
        // The adapter gets uriList itself, not a copy, which is why every later change sends it
        // notifications.
        recyclerView.setAdapter(new FeedbackRecyclerAdapter(uriList));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(this, MAX_COLUMN_COUNT));
        recyclerView.setNestedScrollingEnabled(false);  // 禁止RecyclerView滑动
    }

    @Override
    public void setListener() {
        super.setListener();
        submit.setOnClickListener(this);
        feedbackEdit.addTextChangedListener(new TextWatchM() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the edit field rather than s and shows its length over a fixed 300, so 42
                // typed characters show as "42 / 300".
                counterTextView.setText(String.format(Locale.getDefault(),"%d / 300", feedbackEdit.getText().toString().length()));
            }
        });
        ((FeedbackRecyclerAdapter) recyclerView.getAdapter())
                .setOnItemClickListener((view, position) -> {
                    // 点击进入图片预览界面
                    List<Image> streams = Stream.of(uriList)
                            .map((Function<String, Image>) s -> new Image(s, 0, s))
                            .collect(Collectors.toList());
                    // Each path becomes an Image using the path as both its first and third
                    // argument. The same list is passed as both the full set and the selected set,
                    // and the preview opens at the tapped position.
                    ArrayList<Image> selected = new ArrayList<>(streams);
                    PreviewActivity.openActivity(this, selected, selected, false,
                            selected.size(), position, false, false);
                });
        // Both storage permissions are requested on every tap, and the outcome arrives in
        // onAllGranted or onDeined.
        cameraImageView.setOnClickListener(v -> {
            new RTPermission.Builder()
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .start(this, this);
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old size is saved before clearing so the adapter learns exactly how many rows went
        // away and how many came back. For example, 3 old pictures and 2 new ones give remove(0,
        // 3) and then insert(0, 2).
        int previousSize = uriList.size();
        uriList.clear();
        recyclerView.getAdapter().notifyItemRangeRemoved(0, previousSize);
        Optional.ofNullable(intent.getExtras())
                .map(b -> {
                    return b.getStringArrayList(KEY_URIS);
                })
                .stream()
                .limit(5L)
                .forEach(list -> {
                    uriList.addAll(list);
                });
        recyclerView.getAdapter().notifyItemRangeInserted(0, uriList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code that writeExternalStorage passes to the picker.
        switch (requestCode) {
            case 1024:
                // A null result intent or a missing select_result list leaves the current pictures
                // as they are. Otherwise the picker's list replaces them, using the same
                // remove-then-insert notifications as onNewIntent.
                Optional.ofNullable(data)
                        .map(d -> {
                            return d.getStringArrayListExtra("select_result");
                        })
                        .ifPresent(p -> {
                            int previousSize = uriList.size();
                            uriList.clear();
                            recyclerView.getAdapter().notifyItemRangeRemoved(0, previousSize);
                            uriList.addAll(p);
                            recyclerView.getAdapter().notifyItemRangeInserted(0, uriList.size());
                            if (uriList.size() >= MAX_COLUMN_COUNT) hideCustomCounter();
                        });
            default:
                break;
        }
    }

    /**
     * Granting both permissions opens the picker; a refusal leads to onDeined, which only shows a
     * warning toast.
     */
    @Override
    public void onAllGranted(String[] permissions) {
        writeExternalStorage();
    }

    @Override
    public void onDeined(String[] permissions) {
        onPermissionDeniedForWriteExternalStorage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_text:
                submit();
                break;
        }
    }

    /**
     * Created on the first showLoading call and reused by later submits.
     */
    public Dialog loadDialog;

    private void showDialog() {
        CustomDialogGraySee customDialogSeeSee = new CustomDialogGraySee(this, "提交成功，感谢您提出的宝贵意见");
        customDialogSeeSee.setCancelable(false);
        customDialogSeeSee.setCanceledOnTouchOutside(false);
        // Back presses and outside touches cannot close the success dialog; dismissing it finishes
        // the activity.
        customDialogSeeSee.setOnDismissListener(c -> finish());
        customDialogSeeSee.show();
    }

    private void showLoading() {
        if (loadDialog == null) loadDialog = new LoadDialog().loadDialog(this, "提交中");
        loadDialog.show();
    }

    private void hideLoading() {
        // Does nothing when no dialog was ever created or it is already hidden, so both failure
        // paths can call it freely.
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
    }

    /**
     * Login and non-empty trimmed text are checked before any network work starts; if either check
     * fails, a toast is shown and no loading dialog appears.
     */
    private void submit() {
        if (!Util.getLogin(MyApp.getApplication())) {
            Util.t(this, "请先登录", CodeUtil.TOAST_NOMAL);
            return;
        }
        if (TextUtils.isEmpty(feedbackEdit.getText().toString().trim())) {
            Util.t(this, "请输入您的意见建议", CodeUtil.TOAST_NOMAL);
            return;
        }
        showLoading();
        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        List<String> netPathList = new ArrayList<>();
        // The upload chain runs through this listener: OnFileToken starts postFile with uriList,
        // OnFilePath collects each uploaded path, and OnComplete builds and posts the feedback.
        // Any onFail shows the message and closes the loading dialog.
        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void onFail(String msg) {
                Util.t(getApplicationContext(), msg, CodeUtil.TOAST_ERROR);
                hideLoading();
            }

            @Override
            public void OnFileToken(PostFileBean postFileBean) {
                fileUploadUtil.postFile(postFileBean, uriList);
            }

            @Override
            public void OnFilePath(String filePath) {
                netPathList.add(filePath);
            }

            @Override
            public void OnComplete() {
                // Joins the paths with commas and no trailing comma. For example, [a, b, c] gives
                // "a,b,c", and with no pictures the result is an empty string.
                String netPic = "";
                for(int i=0;i<netPathList.size();i++){
                    if(i==netPathList.size()-1){
                        netPic += netPathList.get(i);
                    }else{
                        netPic += netPathList.get(i)+",";
                    }
                }
                LogUtil.d("ImageUrls:" + netPic);
                JSONObject submitJson = new JSONObject();
                try {
                    submitJson.put("content", feedbackEdit.getText().toString().trim());
                    submitJson.put("imageUrls", netPic);
                    // The content is trimmed again here, so the text sent matches the text that
                    // the empty check tested.
                    submitJson.put("type", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On success the loading dialog closes before the thank-you dialog opens; on
                // failure only a toast is shown and the screen stays open.
                new MyHttpUtil().getDataNotSame(FeedbackActivity.this, "/system/auth/info", "/system/feedback_advice/add", submitJson, new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String msg) {
                        Util.t(FeedbackActivity.this, msg, CodeUtil.TOAST_NOMAL);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        hideLoading();
                        showDialog();
                    }
                });
            }
        });
    }

    /**
     * Hides the separate counter text and turns on TextInputLayout's built-in counter;
     * showCustomCounter does the reverse.
     */
    public void hideCustomCounter() {
        counterTextView.setVisibility(View.GONE);
        textInputLayout.setCounterEnabled(true);
    }

    /**
     * Opens the picker with request code 1024 and a new copy of uriList, so the list the adapter
     * shows changes only when onActivityResult applies the picker's result.
     */
    public void writeExternalStorage() {
        PictureUtil.picturesNumber(
                this,
                1024,
                false,
                MAX_SELECT_COUNT,
                new ArrayList<>(uriList)
        );
    }

    public void onPermissionDeniedForWriteExternalStorage() {
        Util.t(this, "申请权限失败，无法加载！", CodeUtil.TOAST_WRAN);
    }

    public void showCustomCounter() {
        counterTextView.setVisibility(View.VISIBLE);
        textInputLayout.setCounterEnabled(false);
    }
}
