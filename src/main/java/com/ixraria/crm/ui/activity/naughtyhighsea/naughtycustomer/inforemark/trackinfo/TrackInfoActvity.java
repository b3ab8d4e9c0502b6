/*
 * Hosts a track-info fragment in the activity's frame container and passes it the intent extras
 * "id" and "type", both defaulting to 0. It relays bottom-dialog choice results to the single
 * listener registered through setChooseListener. The status layout holds only content and is shown
 * immediately.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.trackinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.trackinfo.TrackInfoFragment;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;

public class TrackInfoActvity extends BaseActivity implements IChooseBottomBackListener {

    /**
     * Remains null until setChooseListener runs, and while it is null, choice results are ignored.
     */
    public IChooseBottomBackListener listener;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "信息备注";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.track_info_content_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        Fragment fragment = new TrackInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", getIntent().getIntExtra("id", 0));
        bundle.putInt("type", getIntent().getIntExtra("type", 0));
        fragment.setArguments(bundle);
        // Begin a fragment transaction, add the fragment to the container and commit it
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.frameLayout, fragment);
            ft.commit();
        }
    }


    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        if (null != listener) {
            listener.backChooseList(type, list);
        }
    }

    /**
     * Overwrites any previously registered listener.
     */
    public void setChooseListener(IChooseBottomBackListener listener) {
        this.listener = listener;
    }
}
