/*
 * Lets the user dial a number either from the device or through a call center. callCenter strips
 * spaces and dashes and validates the number. It then asks getPermissionKey which call-center
 * right the stored user holds for the operation type. With no right it dials from the device at
 * once; otherwise it offers a two-button dialog, whose call-center button maps the key to a server
 * path and hands the request to CallCenterModel, reporting the outcome back to the view.
 */
package com.ixraria.crm.ui.activity.callphone.contacts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.CustomDialogD;

import com.blankj.utilcode.util.ActivityUtils;

public class CallCenterPresenter implements CallCenterContract.Presenter {
    public CallCenterContract.View callView;
    public CallCenterContract.Model callModel;

    public CallCenterPresenter(CallCenterContract.View callView) {
        this.callView = callView;
        callModel = new CallCenterModel();
    }

    /**
     * Places a device call with ACTION_CALL only after CALL_PHONE is granted at runtime, using the
     * view's Activity for the request; if the permission is denied, nothing happens.
     */
    private void appCallPhone(String phone) {
        new RTPermission.Builder()
                .permissions(Manifest.permission.CALL_PHONE)
                .start(callView.getCallPhoneActivity(), new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] permissions) {
                        Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + phone));
                        ActivityUtils.startActivity(phoneIntent);

                    }

                    @Override
                    public void onDeined(String[] permissions) {

                    }
                });
    }

    /**
     * Maps an operation type and the flags of the user from SPUserInfo to one of four key strings
     * that callCenter switches on. Type 2 accepts any of the three rights, checked in a fixed
     * order, so a user with several gets the first. For example, type 2 with
     * isHaveCallCenterPermission 0 and isHaveServiceSaleCallCenter 1 yields
     * isHaveServiceSaleCallCenter.
     */
    private String getPermissionKey(int callOperationType) {
        String ret = "";
        UserInfo user = SPUserInfo.getUserInfo();
        //返回呼叫中心权限
        String isHaveCallCenterPermission = "isHaveCallCenterPermission";
        //售后呼叫中心
        String isHaveServiceSaleCallCenter = "isHaveServiceSaleCallCenter";
        //质检呼叫中心
        String isHaveInspectionCallCenter = "isHaveInspectionCallCenter";
        //暂无权限
        String notingPermission = "noting_permission";

        switch (callOperationType) {
            case 2:
                if (user.isHaveCallCenterPermission==1) {
                    ret = isHaveCallCenterPermission;
                } else if (user.isHaveServiceSaleCallCenter==1) {
                    ret = isHaveServiceSaleCallCenter;
                } else if (user.isHaveInspectionCallCenter==1) {
                    ret = isHaveInspectionCallCenter;
                } else {
                    ret = notingPermission;
                }
                break;
            // These types depend on isHaveCallCenterPermission alone; the other two flags are
            // ignored.
            case 3:
            case 4:
            case 5:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                if (user.isHaveCallCenterPermission==1){
                    ret = isHaveCallCenterPermission;
                }else{
                    ret = notingPermission;
                }


                break;
            // Types 6 and 7 depend on isHaveServiceSaleCallCenter alone.
            case 6:
            case 7:
                if (user.isHaveServiceSaleCallCenter==1) {
                    ret = isHaveServiceSaleCallCenter;
                } else {
                    ret = notingPermission;
                }
                break;
            // Types 11, 15 and 23 depend on isHaveInspectionCallCenter alone.
            case 11:
            case 15:
            case 23:
                    if (user.isHaveInspectionCallCenter==1) {
                        ret = isHaveInspectionCallCenter;
                    } else {
                        ret = notingPermission;
                    }
                break;
            // Any type not listed, such as 1 or 8, never offers the call-center option.
            default:
                ret = notingPermission;

        }


        return ret;
    }


    @Override
    public void callCenter(final Context mContext, String phone, final int callOperationType) {

        // Removes spaces and dashes, so "012-345 678" is checked and dialled as "012345678".
        phone = phone.replaceAll(" ", "").replaceAll("-", "");
        // An invalid number only shows an error toast; no dialog opens and no call is made.
        if (Util.isTel(phone.trim())) {

            // The button lambdas need an effectively final copy of the cleaned number.
            final String finalPhone = phone;
            CustomDialogD customDialogD = new CustomDialogD(mContext);
            customDialogD.setTvContent("请选择需要的拨号方式");
            customDialogD.setLeftText("本机呼叫");
            customDialogD.setRightText("呼叫中心");

            customDialogD.setLeftListener(v1 -> {
                appCallPhone(finalPhone);
            });
            // The call-center button shows the progress text, picks the server path for the user's
            // right, and then starts the request.
            customDialogD.setRightListener(v1 -> {

                callView.showDialog("执行中...");
                String uploadUrl = "";
                // The key is computed again when the button is tapped, from the user info stored
                // at that moment.
                switch (getPermissionKey(callOperationType)) {
                    case "isHaveCallCenterPermission":
                        uploadUrl = "/telemarketing/user/call_center";
                        break;
                    case "isHaveServiceSaleCallCenter":
                        uploadUrl = "/customer_service/call_center/customer_call_center";
                        break;
                    case "isHaveInspectionCallCenter":
                        uploadUrl = "/inspection/call_center/inspection_call_center";
                        break;
                    // noting_permission lands here and leaves the path empty.
                    default:
                        uploadUrl = "";
                        break;
                }

                callModel.callCenter(mContext, finalPhone, callOperationType, uploadUrl, new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String code) {
                        callView.callCenterFail(code);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        callView.callCenterSuccess(msg);
                    }
                });


            });

            // Users without a matching right skip the dialog and dial from the device straight
            // away.
            if (getPermissionKey(callOperationType) != "noting_permission") {
                customDialogD.show();
            } else {
                appCallPhone(phone);
            }


        } else {
            Util.t(mContext, "号码不合法！", CodeUtil.TOAST_ERROR);
        }


    }
}
