/*
 * Update prompt that shows the new version from a VersionBean argument and downloads and installs
 * the APK. initView binds the layout and fills the title and change log. It hides the "no" button
 * for forced updates. The back key sends the whole task to the background instead of closing the
 * prompt. Tapping update requests storage permissions through RTPermission. When all are granted,
 * the APK downloads to "update/crm.apk" under Util.getRootPath, the button shows the percentage,
 * and the button then becomes an install trigger that fires at once. A result with request code
 * 10012 checks the install-unknown-apps permission on Android O and later before asking for
 * storage permissions again.
 */
package com.ixraria.crm.ui.fragment.dialogfragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.VersionBean;
import com.ixraria.crm.databinding.UpdateDialogLayoutBinding;
import com.ixraria.crm.statuslayout.BaseDialogFragment;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import java.io.File;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import androidx.databinding.DataBindingUtil;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class UpdateDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener, OnPermissionResultListener, View.OnClickListener {
    public UpdateDialogLayoutBinding b;
    public VersionBean bean;

    @Override
    public int setLayoutId() {
        return R.layout.update_dialog_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // Binds to the root view inflated from setLayoutId, so the binding refers to the same
        // views the dialog displays.
        b = (UpdateDialogLayoutBinding) DataBindingUtil.bind(mRootView);
        getBundleBean();
    }

    private void getBundleBean() {
        bean = (VersionBean) getArguments().getSerializable("bean");
        // Without a "bean" argument the dialog dismisses itself. Nothing after this uses the bean
        // until a button is tapped.
        if (bean == null) {
            dismiss();
            return;
        }
        b.titleText.setText("是否升级到" + bean.getVersionNum() + "？");
        //替换掉指定字符为换行
        b.updateLogText.setText(bean.getVersionLog().replace("|", "\n"));
        // For a forced update only the update button remains, and the back key cannot close the
        // dialog either, so the user has no way to skip.
        if (bean.isForceUpdate()) {
            b.tvNo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getDialog().setOnKeyListener(this);
        b.updateText.setOnClickListener(this);
        b.tvNo.setOnClickListener(this);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only the back key's ACTION_DOWN is consumed; every other key and action returns false
        // for default handling.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Moving the task to the background keeps the dialog showing when the user returns.
            requireActivity().moveTaskToBack(true);
            return true;
        }
        return false;
    }

    private void getPermission() {
        // Results come back to this fragment as onAllGranted or onDeined, and only the first leads
        // to a download.
        new RTPermission.Builder()
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(requireActivity(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setLayout(mWidth, mHeight);
    }

    @Override
    public void onAllGranted(String[] strings) {
        startDownload();
    }

    @Override
    public void onDeined(String[] strings) {
        // A denial only shows a warning, and the dialog stays open so the user can tap update
        // again.
        Util.t(getContext(), "读写内存权限获取失败，无法更新！", CodeUtil.TOAST_WRAN);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_text:
                getPermission();
                break;
            case R.id.tv_no:
                dismiss();
                break;
        }
    }

    private void startDownload() {
        String path = Util.getRootPath(getContext()) + "/update";
        String apkPath = path + File.separator + "crm.apk";
        // mkdirs creates any missing parent folders, so the download target exists before OkGo
        // writes to it.
        if (!new File(path).exists()) {
            new File(path).mkdirs();
        }
        // Any earlier crm.apk is removed so the download does not reuse a stale file at apkPath.
        if (new File(apkPath).exists()) {
            new File(apkPath).delete();
        }
        OkGo.<File>get(bean.getUrl())
                .execute(new FileCallback(path, "crm.apk") {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // The top activity is used for the toast, and dismiss is guarded by
                        // isAdded, because the download can finish after this fragment has left
                        // its activity.
                        Util.t(ActivityUtils.getTopActivity(), "下载地址失效", CodeUtil.TOAST_ERROR);
                        if (isAdded()){
                            dismiss();
                        }

                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1 and is truncated after scaling, e.g. 0.457
                        // becomes 45 and shows "45%".
                        int current = (int) (progress.fraction * 100);
                        b.updateText.setText(current + "%");
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        b.updateText.setText("点击安装");
                        // Replacing the click listener means later taps install the downloaded
                        // file instead of asking for permissions and downloading again.
                        b.updateText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtils.installApp(apkPath);
                            }
                        });
                        // Starts the first install right away; the button stays wired for retries
                        // if the user backs out of the installer.
                        b.updateText.performClick();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10012) {
            // Devices below Android O skip the install-source check and go straight to the storage
            // permission request.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                if (requireActivity().getPackageManager().canRequestPackageInstalls()) {
                    getPermission();
                } else {
                    // If the app still may not install packages, an error toast is shown and no
                    // download starts.
                    Util.t(getContext(), "获取安装未知应用权限失败！", CodeUtil.TOAST_ERROR);
                }
            }else {
                getPermission();
            }
        }
    }
}
