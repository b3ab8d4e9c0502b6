/*
 * Shows one customer's details in four swipeable tabs: extended info, tracking records, contracts
 * and coupons. Each tab's fragment gets the customer id from the launching intent's "userId"
 * extra. Choices made in a bottom dialog come in through backChooseList and are routed to one of
 * two listeners that the fragments may register. The title-bar back button and the hardware back
 * key both go through back(). back() reads the info bean from the first tab and the progress
 * string from the second, returns them as the activity result and finishes. It depends on the tab
 * order set up in initFragment.
 */
package com.ixraria.crm.ui.activity.customercontrol.customerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ExpandInfoBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.customercontrol.ContractsFragment;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.discountcounpon.DiscountCouponFragment;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo.ExpandInfoFragment;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.trackinfo.TrackInfoFragment;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoActivity extends BaseActivity implements IChooseBottomBackListener {

    @BindView(R.id.tablayout)
    public SlidingTabLayout       tablayout;
    @BindView(R.id.viewpager)
    public ViewPager              viewpager;
    /**
     * Tab titles, matched to fragmentList by position, so both lists must grow in the same order.
     */
    public List<String>           stringList   = new ArrayList<>();
    /**
     * back() casts index 0 to ExpandInfoFragment and index 1 to TrackInfoFragment, so reordering
     * these tabs breaks the returned result.
     */
    public List<Fragment>         fragmentList = new ArrayList<>();

    @Override
    public String titleString() {
        return "客户资料";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder build = StatusLayoutManager.newBuilder(this);
        build.setContentLayoutId(R.layout.customer_info_content_layout);
        // Only a content layout is configured, so this screen has no loading, empty or error state
        // and shows its content at once.
        statusLayoutManager = build.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        initFragment();
    }

    private void initFragment() {
        Fragment expandInfoFragment = new ExpandInfoFragment();
        Bundle expandInfoBundle = new Bundle();
        // A missing "userId" extra gives 0, and that value is passed as "id" to every tab;
        // "isEditWechat" defaults to true when absent.
        expandInfoBundle.putInt("id", getIntent().getIntExtra("userId", 0));
        expandInfoBundle.putBoolean("isEditWechat", getIntent().getBooleanExtra("isEditWechat", true));
        expandInfoBundle.putBoolean("show", true);
        expandInfoFragment.setArguments(expandInfoBundle);

        Fragment trackInfoFragment = new TrackInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", getIntent().getIntExtra("userId", 0));
        bundle.putInt("type", 1);
        trackInfoFragment.setArguments(bundle);

        Fragment discountCouponFragment = new DiscountCouponFragment();
        Bundle discountBundle = new Bundle();
        discountBundle.putInt("id", getIntent().getIntExtra("userId", 0));
        discountCouponFragment.setArguments(discountBundle);

        fragmentList.add(expandInfoFragment);
        fragmentList.add(trackInfoFragment);
        // The contracts tab is built through its own factory method instead of a hand-filled
        // Bundle, but it receives the same user id.
        fragmentList.add(ContractsFragment.getInstance(getIntent().getIntExtra("userId", 0)));
        fragmentList.add(discountCouponFragment);
        stringList.add("客户资料");
        stringList.add("添加跟踪记录");
        stringList.add("合同列表");
        stringList.add("优惠券");
        // The adapter must be set before the tab layout is attached, because the tab layout builds
        // its tabs from the pager's adapter.
        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, stringList));
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void backChooseList(int index, List<BottomDialogDataBean> bean) {
        // Index 0 goes to the track listener when one is registered. Any other index, or index 0
        // with no track listener, goes to the info listener. For example, index 2 goes to
        // infoListener. If the chosen listener is null, the choice is dropped.
        if (index == 0 && trackListener != null) {
            trackListener.backChooseList(index,bean);
        }else if (infoListener != null) {
            infoListener.backChooseList(index,bean);
        }
    }

    /**
     * Both start null and are set only through the two setters below, so either may still be null
     * when a choice arrives.
     */
    public IChooseBottomBackListener infoListener,trackListener;

    public void setChooseListener(IChooseBottomBackListener listener) {
        this.infoListener = listener;
    }

    public void setChooseTrackListener(IChooseBottomBackListener listener) {
        this.trackListener = listener;
    }

    @Override
    public void clickBack() {
        back();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed. Every other key returns false without calling the
        // superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else
            return false;
    }

    private void back() {
        try {
            // Any exception here, such as a failed cast or a failure inside either getter, is
            // swallowed. The activity then stays open and sets no result.
            ExpandInfoFragment fragmentExpandInfoFragment = (ExpandInfoFragment) fragmentList.get(0);
            TrackInfoFragment  trackInfoFragment          = (TrackInfoFragment) fragmentList.get(1);
            ExpandInfoBean     infoBean                   = fragmentExpandInfoFragment.getBackBean();
            String             progress                   = trackInfoFragment.getProgress();
            Intent             intent                     = new Intent();
            intent.putExtra("bean", infoBean);
            intent.putExtra("progress", progress);
            // The caller must check for this constant as the result code, since it is used in
            // place of a standard result code.
            setResult(CodeUtil.CUSTOMER_INFO_REQUEST_CODE, intent);
            finish();
        } catch (Exception ignored) {
        }
    }

}
