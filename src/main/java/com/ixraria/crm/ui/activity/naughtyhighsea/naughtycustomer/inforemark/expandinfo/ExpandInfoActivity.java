/*
 * Builds an extended-info fragment from the launching intent's extras and places it in the
 * activity's frame container. It also relays bottom-dialog choice results to whichever listener
 * has registered through setChooseListener. The status layout only has content, so there are no
 * loading, empty or error states. The intent keys "id" and "type" default to 0, "isEditWechat"
 * defaults to true and "show" defaults to false.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.expandinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo.ExpandInfoFragment;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;

public class ExpandInfoActivity extends BaseActivity implements IChooseBottomBackListener {


    /**
     * Holds at most one listener. It stays null until setChooseListener is called, and while it is
     * null, backChooseList drops results.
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
        // Only a content layout is configured and it is shown at once, so this screen never shows
        // a loading or error state itself.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.expand_info_content_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        Fragment fragment = new ExpandInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", getIntent().getIntExtra("id", 0));
        bundle.putInt("type", getIntent().getIntExtra("type", 0));
        bundle.putBoolean("isEditWechat", getIntent().getBooleanExtra("isEditWechat", true));
        bundle.putBoolean("show", getIntent().getBooleanExtra("show", false));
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
     * Replaces any earlier listener rather than adding to it.
     */
    public void setChooseListener(IChooseBottomBackListener listener) {
        this.listener = listener;
    }
}
