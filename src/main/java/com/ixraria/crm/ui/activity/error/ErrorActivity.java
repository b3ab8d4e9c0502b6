/*
 * Shows an error screen titled "应用出错" that has a single content layout and no back_layout. Tapping
 * reboot_text opens MainActivity, while the back key ends the whole process instead of returning
 * to the previous screen. initData looks up the views, and setListener attaches the click handler
 * to reboot_text, so setListener needs initData to have run first.
 */
package com.ixraria.crm.ui.activity.error;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.main.MainActivity;

/**
 * 发生异常的界面
 */
public class ErrorActivity extends BaseActivity implements View.OnClickListener {

    public TextView reboot_text;
    public LinearLayout back_layout;

    @Override
    public void initData() {
        super.initData();
        reboot_text = findViewById(R.id.reboot_text);
        back_layout = findViewById(R.id.back_layout);
        // back_layout is hidden, so the back key handled in onKeyDown is the only way out apart
        // from reboot_text.
        back_layout.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        super.setListener();
        reboot_text.setOnClickListener(this);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.error_content_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "应用出错";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back ends the process with status 0 instead of finishing the activity. Any other key
            // returns false without calling super.
            System.exit( 0 );
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Starts MainActivity without finishing this activity and without any Intent flags.
        startActivity( new Intent( this, MainActivity.class ) );
    }
}
