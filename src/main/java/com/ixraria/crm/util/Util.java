package com.ixraria.crm.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;
import com.ixraria.crm.ui.fragment.dialogfragment.ChooseBottomDialog;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constants;
import com.ixraria.crm.util.constants.KeyUtils;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用工具：提示、登录状态、加解密用的密钥、底部选择框等
 */
public class Util {
    private static final String NETWORK_ERROR = "网络异常，请检查网络";

    /**
     * 吐司. type: 0 error, 1 success, 2 info, 3 warning, 4 normal. Safe to call from any thread.
     */
    public static void t(Context context, CharSequence msg, int type) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void showToast(Context context, CharSequence msg, int type) {
        t(context, msg, type);
    }

    /**
     * Shows an error message; with no network the status layout switches to its network-error view.
     */
    public static void showMsg(Context context, String msg, StatusLayoutManager statusLayoutManager) {
        t(context, msg, CodeUtil.TOAST_ERROR);
        if (statusLayoutManager != null && !NetWorkUtil.isNetworkAvailable(context)) {
            statusLayoutManager.showNetworkError();
        }
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void refreshLoadMoreFinish(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Bottom chooser; the items whose names are in the view's text (comma separated) start chosen.
     * The choice comes back to the host activity's IChooseBottomBackListener.backChooseList(type, list).
     */
    public static void showChooseDialog(TextView textView, int type, int maxCount,
                                        List<BottomDialogDataBean> data, FragmentManager manager) {
        List<String> names = Arrays.asList(textView.getText().toString().split(","));
        List<BottomDialogDataBean> chosen = new ArrayList<>();
        for (BottomDialogDataBean bean : data) {
            if (names.contains(bean.getName())) {
                chosen.add(bean);
            }
        }
        showChooseDialog(type, data, chosen, maxCount, true, false, manager);
    }

    /**
     * Single choice; the item with checkId starts chosen.
     */
    public static void showChooseDialog(int type, List<BottomDialogDataBean> data, FragmentManager manager,
                                        int checkId) {
        List<BottomDialogDataBean> chosen = new ArrayList<>();
        for (BottomDialogDataBean bean : data) {
            if (bean.getId() == checkId) {
                chosen.add(bean);
            }
        }
        showChooseDialog(type, data, chosen, 1, true, false, manager);
    }

    /**
     * The items whose ids are in checkIds start chosen; with unSelectAble false they can't be
     * unchosen.
     */
    public static void showChooseDialogIds(int type, List<String> checkIds, List<BottomDialogDataBean> data,
                                           int maxCount, boolean unSelectAble, FragmentManager manager) {
        showChooseDialogIds(type, checkIds, data, maxCount, unSelectAble, manager, false);
    }

    /**
     * isShow shows the preview button of the chosen contract.
     */
    public static void showChooseDialogIds(int type, List<String> checkIds, List<BottomDialogDataBean> data,
                                           int maxCount, boolean unSelectAble, FragmentManager manager,
                                           boolean isShow) {
        List<BottomDialogDataBean> chosen = new ArrayList<>();
        for (BottomDialogDataBean bean : data) {
            if (checkIds != null && checkIds.contains(String.valueOf(bean.getId()))) {
                chosen.add(bean);
            }
        }
        showChooseDialog(type, data, chosen, maxCount, unSelectAble, isShow, manager);
    }

    private static void showChooseDialog(int type, List<BottomDialogDataBean> data, List<BottomDialogDataBean> chosen,
                                         int maxCount, boolean unSelectAble, boolean isShow,
                                         FragmentManager manager) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("maxCount", maxCount);
        bundle.putBoolean("unSelectAble", unSelectAble);
        bundle.putBoolean("ISSHOW", isShow);
        bundle.putSerializable("data", new ArrayList<>(data));
        bundle.putSerializable("list", new ArrayList<>(chosen));
        ChooseBottomDialog dialog = new ChooseBottomDialog();
        dialog.setArguments(bundle);
        dialog.show(manager, "ChooseBottomDialog");
    }

    /**
     * Audit states: 0 waiting (orange), 1 passed (green), 2 rejected (red); -1 for any other.
     */
    public static int getColorByStatus(Context context, int status) {
        switch (status) {
            case 0:
                return ContextCompat.getColor(context, R.color.cff9702);
            case 1:
                return ContextCompat.getColor(context, R.color.color009);
            case 2:
                return ContextCompat.getColor(context, R.color.colorered);
            default:
                return -1;
        }
    }

    /**
     * Removes all whitespace (Base64 text has line breaks); null gives "".
     */
    public static String replaceBlank(String str) {
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    /**
     * 6-18位的字母+数字组合
     */
    public static boolean confirmPwd(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,18}$");
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isTel(String phone) {
        return phone != null && phone.matches("^1[0-9]{10}$");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The app's own external files folder, or its internal one when there is no external storage.
     */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * Logged in when a token is stored.
     */
    public static boolean getLogin(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    /**
     * The token is stored AES encrypted under "token" in SPUserInfo; this returns it decrypted.
     */
    public static String getToken(Context context) {
        String token = SPUserInfo.get(context, KeyUtils.TOKEN, "");
        return TextUtils.isEmpty(token) ? "" : AESUtils.decrypt(context, token);
    }

    /**
     * The randomKey from the login token, joined into the sign of authorized requests.
     */
    public static String getRandomKey(Context context) {
        return SPUserInfo.get(context, KeyUtils.RANDOM_KEY, "");
    }

    public static String getMd5Key(Context context) {
        return Constants.MD5KEY;
    }

    /**
     * Must equal the key AESUtils.decrypt uses, so that what is encrypted can be read back.
     */
    public static String getAesKey(Context context) {
        return "AES_KEY_16_CHARS";
    }

    public static String getIV(Context context) {
        return "AES_IV__16_CHARS";
    }

    /**
     * Clears the stored login (keeping the last phone) and opens the login screen on a new task.
     */
    public static void loginAgain(Context context, String msg) {
        t(context, msg, CodeUtil.TOAST_WRAN);
        String prePhone = SPUserInfo.getUserInfo().phone;
        SPUserInfo.clear(context);
        if (prePhone != null) {
            SPUserInfo.put(context, KeyUtils.KEY_PRE_PHONE, prePhone);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * A user-facing text for a failed request; defaultMsg when the failure is not a network one.
     */
    public static String getExceptionMessage(Context context, Throwable e, String defaultMsg) {
        if (!NetWorkUtil.isNetworkAvailable(context) || e instanceof ConnectException
                || e instanceof UnknownHostException) {
            return NETWORK_ERROR;
        }
        if (e instanceof SocketTimeoutException) {
            return "连接超时，请稍后重试";
        }
        return defaultMsg;
    }

    /**
     * Wi-Fi proxy set on the device (Android exposes it as the http.proxy* properties).
     */
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    public static void LogJson(String json) {
        LogUtil.d(json);
    }
}
