/*
 * Shows three image buttons under a fixed title and routes each tap. The courses and live-room
 * entries open only after a stored permission flag is set, while the materials entry always opens.
 * When the flag is false, READ_PHONE_STATE is requested instead. A full grant sets up the live
 * engine if needed and saves the flag, but does not open the screen.
 */
package com.ixraria.crm.ui.activity.school;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.datum.DatumActivity;
import com.ixraria.crm.ui.activity.datum.DatumTestActivity2;
import com.ixraria.crm.util.SharedPreferencesUtils;

public class SchoolTypeActivity extends BaseActivity {
    @BindView(R.id.btn_kc)
    public ImageView btnKc;
    @BindView(R.id.btn_live)
    public ImageView btnLive;
    @BindView(R.id.btn_zl)
    public ImageView btnZl;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this)
                .setContentLayoutId(R.layout.activity_school_type);
        statusLayoutManager = builder.build();
        // The content is shown at once because this screen loads nothing before showing its
        // buttons.
        statusLayoutManager.showContent();
    }

    @Override
    public String titleString() {
        return "商学院";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }


    @OnClick({R.id.btn_kc, R.id.btn_live, R.id.btn_zl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_kc:///课程
                // Both gated entries read the same flag LiverRoomListActivity sets, so a grant on
                // either screen unlocks both.
                if (SharedPreferencesUtils.OpenAuthority.newInstance().getOpenAuthority()){
                    startActivity(new Intent(this, DatumActivity.class));
                } else {
                    gotoPermissions();
                }
                break;
            case R.id.btn_live:///直播
                if (SharedPreferencesUtils.OpenAuthority.newInstance().getOpenAuthority()){
                    startActivity(new Intent(this, LiverRoomListActivity.class));
                } else {
                    gotoPermissions();
                }

                break;
            case R.id.btn_zl:///资料
                // This entry has no permission check.
                startActivity(new Intent(this, DatumTestActivity2.class));
                break;
        }
    }

    private void gotoPermissions(){
        new RTPermission.Builder()
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .start(this, new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] grantedPermissions) {
                        //全部同意后调用
                        if (DWLiveEngine.getInstance()==null){
                            // The live engine is set up only when no instance exists yet.
                            DWLiveEngine.init(getApplication(), true);
                        }
                        // With the flag saved, the next tap on either gated button goes straight
                        // through; the user has to tap again after granting.
                        SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
                    }

                    @Override
                    public void onDeined(String[] deniedPermissions) {

                    }
                });
    }
}
