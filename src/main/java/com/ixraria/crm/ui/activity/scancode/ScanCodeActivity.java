/*
 * Scans a face-to-face sign-in code and posts it as a sign-in for the session id received in the
 * intent. Each onResume installs a fresh capture fragment, whose decoded text goes to
 * analyzeCallback. That callback either rejects the code and closes the screen, or calls signIn.
 * signIn's callbacks then show a success toast or a failure dialog, and both restart scanning by
 * calling onResume again.
 */
package com.ixraria.crm.ui.activity.scancode;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.api.MyStringExceptionCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.MD5Utils;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn;

import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.request.base.Request;
import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.FragmentTransaction;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanCodeActivity extends BaseActivity {

    /**
     * Read from the "faceScanId" extra, and 0 when the extra is absent.
     */
    public int faceScanId;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_scan_code);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        faceScanId = getIntent().getIntExtra("faceScanId", 0);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "面授扫码";
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new fragment replaces any existing one in fl_my_container, which is how scanning
        // restarts after each result.
        CaptureFragment fragment = new CaptureFragment();
        //设置自定义布局
        CodeUtils.setFragmentArgs(fragment, R.layout.my_camera);
        fragment.setAnalyzeCallback(analyzeCallback);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_my_container, fragment);
        fragmentTransaction.commit();
    }

    public CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Two shapes are accepted: payload&signature, or a plain integer. split drops trailing
            // empty parts, so "abc&" has one part and goes to the integer branch.
            String[] resultArr = result.split("&");
            if (resultArr.length == 2) {
                // 校验签名后提交
                if (MD5Utils.encode(resultArr[0] + "YOUR_SIGN_SALT").equals(resultArr[1])) {
                    signIn(faceScanId, result);
                } else {
                    onScanTip();
                }
            } else {
                //直接获取数字
                try {
                    // Text that is not a whole integer, such as "a&b&c" with three parts, ends in
                    // onScanTip. A number is sent in normalised form, so "007" becomes "7".
                    int userInfo = Integer.parseInt(result);
                    signIn(faceScanId, userInfo + "");
                } catch (Exception e) {
                    onScanTip();
                }
            }

        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode closes the screen instead of rescanning.
            ToastUtils.showShort("读取失败");
            finish();
        }
    };

    public void onScanSuccess(String content) {
        // Calling onResume directly swaps in a new capture fragment so the next code can be
        // scanned.
        onResume();
        View ts = View.inflate(this, R.layout.custom_tip, null);
        final TextView view = ts.findViewById(R.id.text_view);
        view.setText(content);
        ToastUtils.make().show(ts);
    }

    public void onScanFail(String content) {
        final CustomDialogTipBtn customDialogTipBtn = new CustomDialogTipBtn(ScanCodeActivity.this);
        customDialogTipBtn.getTvTitle().setGravity(Gravity.START);
        // The dialog cannot be closed by touching outside it; its action button leads back to
        // scanning.
        customDialogTipBtn.setCanceledOnTouchOutside(false);
        customDialogTipBtn.setTvTitle(content)
                .setActionListener(view -> onResume())
                .show();
    }

    public void onScanTip() {
        View ts = View.inflate(this, R.layout.custom_tip, null);
        final TextView view = ts.findViewById(R.id.text_view);
        view.setText("请勿扫码非面授签到二维码！");
        ToastUtils.make().show(ts);
        // A rejected code closes the screen instead of rescanning.
        finish();
    }

    public void signIn(int id, String info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("faceScanId", id);
            jsonObject.put("userInfo", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request requestCall = RequestUtil.postRequest(this, "/customer_service/face_scan/sign_in", "/customer_service/sign_info/sign_in", jsonObject, true);
        // When postRequest returns null, nothing is sent and no result is shown.
        if (requestCall != null) {
            requestCall.execute(new MyStringExceptionCallback(this) {
                @Override
                public void onResponseError(int code, String errorMsg, String result) {
                    super.onResponseError(code, errorMsg, result);
                    // For code 411, the response's data object carries the customer's name and
                    // phone, which are appended to the message. A missing phone shows as 0.
                    if (code == 411) {
                        try {
                            JSONObject resultObject = new JSONObject(result);
                            JSONObject jsonObject = resultObject.getJSONObject("data");
                            String name = jsonObject.optString("name");
                            long phone = jsonObject.optLong("phone");
                            errorMsg += "\n客户姓名：" + name + "\n客户手机号：" + phone;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    onScanFail(errorMsg);
                }

                @Override
                public void onResponseSuccess(Response<String> response) {
                    super.onResponseSuccess(response);
                    onScanSuccess("签到成功");
                }
            });

        }
    }
}
