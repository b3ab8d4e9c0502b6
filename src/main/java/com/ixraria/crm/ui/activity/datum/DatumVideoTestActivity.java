/*
 * Hosts a DatumTestFragment in a screen whose content layout is shown straight away under a base
 * title bar. On first creation it builds the fragment's arguments, a fixed TYPE of 599 plus the
 * VIDEOID taken from the launching intent, and adds the fragment to R.id.view.
 */
package com.ixraria.crm.ui.activity.datum;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.datum.DatumTestFragment;

public class DatumVideoTestActivity extends BaseActivity {
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_datum_video_test);
        statusLayoutManager = builder.build();
        // Only a content layout is configured, so there is no loading, empty or error state and no
        // retry path on this screen.
        statusLayoutManager.showContent();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "资料下载";
    }

    @Override
    public void initView() {
        super.initView();
        Fragment fragment = new DatumTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE",599);
        // When the launching intent has no VIDEOID extra, the fragment receives -1.
        bundle.putInt("VIDEOID",getIntent().getIntExtra("VIDEOID",-1));
        fragment.setArguments(bundle);
        FragmentManager manager=getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the fragment it added
        // before, so this check stops a second copy from being stacked in R.id.view. In that case
        // the fragment built above is simply discarded.
        if (manager.findFragmentById(R.id.view) == null) {
            FragmentTransaction transaction=manager.beginTransaction();
            transaction.add(R.id.view,fragment);
            transaction.commit();
        }
    }
}
