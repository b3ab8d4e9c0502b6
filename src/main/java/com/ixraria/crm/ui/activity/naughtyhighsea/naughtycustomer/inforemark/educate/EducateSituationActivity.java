/*
 * Lets a user view and edit one customer's education details: education level, major, certificates
 * and up to five photos. On start it loads in a fixed chain: education options, then certificate
 * options, then the customer's stored record. Each success callback starts the next request, and
 * only the last step replaces the loading layout with the content. The customer id and type come
 * from the launching Intent's "id" and "type" extras. Submitting either sends the form at once or,
 * when photos are present, uploads them first and sends their returned URLs.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.educate;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.EducationAdapter;
import com.ixraria.crm.adapter.GridEduImageAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EducationInfoBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * 教育情况
 */
public class EducateSituationActivity extends BaseActivity implements View.OnClickListener, OnRetryListener, EducateContract.IEducateView, IChooseBottomBackListener, OnPermissionResultListener {

    /**
     * Image grid bound through the ViewBinding class; the other views are looked up in findView.
     */
    @BindView(R.id.recyclerView_education)
    public RecyclerView recyclerViewEducation;
    public TextView choose_education_text, choose_certificate_text, submit_text;
    public EducatePresenter educatePresenter;
    public GridEduImageAdapter gridImageAdapter;
    /**
     * Request code for the image picker: 1 << 10 is 1024, and onActivityResult checks the same
     * value.
     */
    public int imgCode = 1 << 10;
    /**
     * Option lists for the two choice dialogs. The load chain fills them and replaces their
     * contents on each reload.
     */
    public List<BottomDialogDataBean> educateList = new ArrayList<>(), certificateList = new ArrayList<>();
    /**
     * Names of the chosen certificates. The list is shared with educationAdapter, so changes need
     * notifyDataSetChanged, and submit joins the names with commas.
     */
    public List<String> chooseCertificateList = new ArrayList<>();
    public EducationAdapter educationAdapter;
    public RecyclerView recyclerView;
    public EditText major_edit;
    /**
     * Created by the first showDialog call and reused afterwards.
     */
    public Dialog loadDialog;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "信息备注";
    }

    @Override
    public void initData() {
        super.initData();
        // Fills the plain view fields that setAdapter and setListener use.
        findView();
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        // Results of the choice dialogs arrive here, keyed by the type code that was passed to
        // showChooseDialog.
        switch (type) {
            case CodeUtil.HIGHSEA_CHOOSE_EDUCATION:
                setChooseText(choose_education_text, list);
                break;
            case CodeUtil.HIGHSEA_CHOOSE_CERTIFICATE:
                // The chosen certificates replace the previous selection rather than being added
                // to it.
                chooseCertificateList.clear();
                for (BottomDialogDataBean bean : list) {
                    chooseCertificateList.add(bean.getName());
                }
                educationAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void findView() {
        choose_education_text = findViewById(R.id.choose_education_text);
        choose_certificate_text = findViewById(R.id.choose_certificate_text);
        submit_text = findViewById(R.id.submit_text);
        major_edit = findViewById(R.id.major_edit);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.educate_situation_content_layout);    //内容布局
        builder.setEmptyLayout(R.layout.empty_data_layout);  //空数据布局
        builder.setErrorLayout(R.layout.error_layout);       //错误布局
        builder.setLoadingLayoutId(R.layout.loading_layout); //加载中布局
        builder.setNetworkLayout(R.layout.network_error_layout); //网络异常布局
        builder.setRetryListener(this);                      //错误时点击重试
        statusLayoutManager = builder.build();
        // The screen stays in the loading state until getUserEducationSuccess calls showContent.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        // setAdapter runs before the presenter starts loading, because the load chain ends by
        // notifying educationAdapter.
        setAdapter();
        educatePresenter = new EducatePresenter(this);
        // Starts the chain: education options, then certificate options, then the stored record.
        educatePresenter.getEducate();
        recyclerViewEducation.setLayoutManager(new GridLayoutManager(this, 3));
        gridImageAdapter = new GridEduImageAdapter(null);
        recyclerViewEducation.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image: {
                    // Wraps each current image path in an Image so the preview screen can show all
                    // of them.
                    List<Image> images = Stream.of(gridImageAdapter.getList()).map(pathsBean -> new Image(pathsBean, 0, pathsBean, true)).collect(Collectors.toList());
                    PreviewActivity.openActivity(this, new ArrayList<>(images), -1, false, false);
                    break;
                }
                case R.id.iv_select: {
                    // Resets the request code before asking for storage permission; the picker
                    // itself opens in onAllGranted.
                    imgCode = (1 << 10);
                    getPermission();
                    break;
                }
                case R.id.iv_remove: {
                    // Removes the tapped image, then resets the adapter data so the grid redraws.
                    gridImageAdapter.getData().remove(position);
                    gridImageAdapter.setNewData(gridImageAdapter.getList());
                    break;
                }
            }
        });
    }

    //选择图片
    private void getPermission() {
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(this, this);
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        educationAdapter = new EducationAdapter(this, chooseCertificateList);
        recyclerView.setAdapter(educationAdapter);
    }

    private void setChooseText(TextView chooseText, List<BottomDialogDataBean> dataList) {
        // Null or empty input clears the text, and one item shows its name. Several items show
        // each name followed by a comma, so A and B give "A,B,".
        if (dataList == null || dataList.size() == 0) {
            chooseText.setText("");
        } else if (dataList.size() == 1) {
            chooseText.setText(dataList.get(0).getName());
        } else {
            StringBuilder builder = new StringBuilder();
            for (BottomDialogDataBean bean : dataList) {
                builder.append(bean.getName());
                builder.append(",");
            }
            chooseText.setText(builder.toString());
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        submit_text.setOnClickListener(this);
        choose_education_text.setOnClickListener(this);
        choose_certificate_text.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_text:
                // With no photos the form is submitted directly with an empty image string;
                // otherwise showImg uploads the photos first.
                if (gridImageAdapter.getPathList().isEmpty()) {
                    // Certificates are joined with commas, so ["X","Y"] becomes "X,Y". The
                    // customer id defaults to 0 when the extra is missing.
                    educatePresenter.submit(getIntent().getIntExtra("id", 0), choose_education_text.getText().toString(), major_edit.getText().toString(), Stream.of(chooseCertificateList).collect(Collectors.joining(",")),"");
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            showImg();
                        }
                    });
                }
                break;
            case R.id.choose_education_text:
                // Offers the loaded education options; the choice comes back through
                // backChooseList with HIGHSEA_CHOOSE_EDUCATION.
                Util.showChooseDialog(choose_education_text, CodeUtil.HIGHSEA_CHOOSE_EDUCATION, 1, educateList, getSupportFragmentManager());
                break;
            case R.id.choose_certificate_text:
                Util.showChooseDialog(choose_certificate_text, CodeUtil.HIGHSEA_CHOOSE_CERTIFICATE, 5, certificateList, getSupportFragmentManager());
                break;
        }
    }

    private void showImg() {
        // The upload runs in steps through callbacks. getFileToken delivers a token to
        // OnFileToken, postFile then reports each uploaded URL through OnFilePath, and OnComplete
        // submits the form. The dialog opened here stays up through the submit, because the
        // presenter's showDialog reuses the same loadDialog.
        showDialog();
        FileUploadUtil2 uploadUtil = new FileUploadUtil2();
        uploadUtil.getFileToken();
        List<String> netPathList = new ArrayList<>();
        uploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void onFail(String msg) {
                hideDialog();
                Util.t(getApplicationContext(), msg, CodeUtil.TOAST_ERROR);
            }

            @Override
            public void OnFileToken(PostFileBean fileBean) {
                uploadUtil.postFile(fileBean, gridImageAdapter.getList());
            }

            @Override
            public void OnFilePath(String list) {
                // Collects uploaded URLs in the order they arrive; OnComplete joins them with
                // commas for educationImgUrls.
                netPathList.add(list);
            }

            @Override
            public void OnComplete() {
                LogUtil.d("ImageUrls:" + new Gson().toJson(netPathList));
                educatePresenter.submit(getIntent().getIntExtra("id", 0), choose_education_text.getText().toString(), major_edit.getText().toString(), Stream.of(chooseCertificateList).collect(Collectors.joining(",")),Stream.of(netPathList).collect(Collectors.joining(",")));
            }
        });
    }

    @Override
    public void getCertificateSuccess(List<BottomDialogDataBean> dataList) {
        // Stores the certificate options, then requests the customer's stored record as the final
        // step.
        certificateList.clear();
        certificateList.addAll(dataList);
        educatePresenter.getUserEducationInfo(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void getEducateSuccess(List<BottomDialogDataBean> list) {
        // Stores the education options, then requests the certificate options as the next step.
        educateList.clear();
        educateList.addAll(list);
        educatePresenter.getCertificate();
    }

    @Override
    public int getType() {
        // Read on every request. The model uses the value 2 to choose its permission path, and a
        // missing extra gives 0.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void getUserEducationSuccess(EducationInfoBean bean) {
        choose_education_text.setText(bean.getEducation());
        major_edit.setText(bean.getMajor());
        chooseCertificateList.clear();
        // Stored certificates are one comma-separated string, which is trimmed and then split, so
        // "A,B" gives A and B. A blank string leaves the selection empty.
        String certificate = bean.getCertificates().trim();
        if (!TextUtils.isEmpty(certificate)) {
            String[] arr = certificate.split(",");
            Collections.addAll(chooseCertificateList, arr);
            educationAdapter.notifyDataSetChanged();
        }
        statusLayoutManager.showContent();
        // Replaces the photo grid with the stored image URLs.
        gridImageAdapter.setNewData(Stream.of(bean.getEducationImageList()).map(EducationInfoBean.EducationImageListBean::getEducationImage).toList());
    }

    @Override
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "提交中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void onRetry() {
        // Retry acts only once the presenter exists, and it restarts the whole load chain from the
        // education options.
        if (educatePresenter != null) {
            statusLayoutManager.showLoading();
            educatePresenter.getEducate();
        }
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Override
    public void onAllGranted(String[] permissions) {
        //计算可选数
        int canSelect = 5 - gridImageAdapter.getList().size();
        // Five photos are allowed in total, so the picker may select 5 minus the current count;
        // with 2 already shown, 3 more can be picked.
        startActivityForResult(new Intent(this, ImageSelectorActivity.class)
                .putExtra("max_select_count", canSelect)
                .putStringArrayListExtra("selected", null), imgCode);
    }

    @Override
    public void onDeined(String[] permissions) {
        Util.t(this, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    @Override
    public Context getcontext() {
        return EducateSituationActivity.this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the result carries no Intent.
        if (ObjectUtils.isEmpty(data)) return;
        if (requestCode == 1 << 10) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            // New paths are appended and duplicates are removed, so choosing an image already in
            // the grid does not add it twice.
            gridImageAdapter.getData().addAll(paths);
            gridImageAdapter.setNewData(Stream.of(gridImageAdapter.getList()).distinct().toList());
        }
    }
}
