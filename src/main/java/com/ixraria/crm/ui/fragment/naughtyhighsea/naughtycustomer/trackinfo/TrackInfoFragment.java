/*
 * Lets a user record a customer follow-up: pick a progress stage from a fixed list, pick a
 * next-track date inside a range set by the server, add a remark and submit it through the
 * presenter. On start the loading layout shows while the presenter fetches the track-day count and
 * then the wechat-day count. Only when both arrive are the hint texts filled and the content
 * shown, and onRetry restarts the same chain. The host activity, chosen by type, gets this
 * fragment as its choose listener, and a successful submit posts an EventBus message carrying the
 * user id.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.trackinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.NoTitleViewPagerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.trackinfo.TrackInfoActvity;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtyhighsea.PersonPhoneRecordFragment;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.MyViewPager;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.listener.CustomListener;
import com.ixraria.crm.view.datepicker.listener.OnTimeSelectListener;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import com.gyf.immersionbar.ImmersionBar;

public class TrackInfoFragment extends BaseFragment implements OnRetryListener, TrackInfoContract.ITrackInfoView, View.OnClickListener, IChooseBottomBackListener {

    public TextView choose_progress_text, choose_date_text, submit_text;
    public EditText remark_edit;
    public TrackInfoPresenter trackInfoPresenter;
    public MyViewPager viewpager;
    public TimePickerView dateView;
    public Dialog loadDialog;
    public TextView track_day_text, tip_text;//默认跟进天数

    /**
     * Filled by initProgressList; each entry's id is its index in the name array.
     */
    public List<BottomDialogDataBean> progressList = new ArrayList<>();
    public List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Set from the server in getTrackDaySuccess and 0 until then, so a date picker built before
     * that would allow only today.
     */
    public Integer trackDay = 0;//默认跟进天数

    /**
     * Updated only after a successful submit, so it holds the last submitted progress text, not
     * the current selection.
     */
    public String progress = "";//跟进进度

    @Override
    public void initData() {
        super.initData();

        findView();
        initProgressList();
        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.fitsSystemWindows(true);
        systemBar.init();
    }

    private void findView() {
        choose_progress_text = findViewById(R.id.choose_progress_text);
        choose_date_text = findViewById(R.id.choose_date_text);
        submit_text = findViewById(R.id.submit_text);
        remark_edit = findViewById(R.id.remark_edit);
        viewpager = findViewById(R.id.viewpager);
        track_day_text = findViewById(R.id.track_day_text);
        tip_text = findViewById(R.id.tip_text);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.track_info_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // Content stays hidden until getWechatDaySuccess calls showContent.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        trackInfoPresenter = new TrackInfoPresenter(this);
        // Starts the two-step load; getTrackDaySuccess requests the wechat day in turn.
        trackInfoPresenter.getTrackDay();

        initFragment();
    }


    private void initProgressList() {

        String[] testname = {"已多次购买", "已成功购买",
                "交易条件磋商", "确认购买计划",
                "很好认同产品", "深入了解产品",
                "初步了解产品", "初步建立联系"};

        // The bound 8 must match the length of testname; every call appends, so a second call
        // would list each name twice.
        for (int i = 0; i < 8; i++) {
            BottomDialogDataBean bean = new BottomDialogDataBean();
            bean.setId(i);
            bean.setName(testname[i]);
            progressList.add(bean);
        }
    }

    private void initFragment() {
        Fragment personPhoneRecordFragment = new PersonPhoneRecordFragment();
        Bundle bundle = new Bundle();
        // The child fragment gets the same id and type this fragment read from its own arguments,
        // plus the person flag.
        bundle.putBoolean("person", true);
        bundle.putInt("id", getUserId());
        bundle.putInt("type", getType());
        personPhoneRecordFragment.setArguments(bundle);
        fragmentList.add(personPhoneRecordFragment);

        NoTitleViewPagerAdapter noTitleViewPagerAdapter = new NoTitleViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(noTitleViewPagerAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        submit_text.setOnClickListener(this);
        choose_date_text.setOnClickListener(this);
        choose_progress_text.setOnClickListener(this);

        // Types 0 and 2 expect a TrackInfoActvity host and type 1 a CustomerInfoActivity; a
        // different host makes the cast throw ClassCastException, and any other type registers no
        // listener, so backChooseList is never called from the activity.
        if (getType() == 0 || getType() == 2) {
            TrackInfoActvity trackInfoActvity = (TrackInfoActvity) requireActivity();
            trackInfoActvity.setChooseListener(this);
        } else if (getType() == 1) {
            CustomerInfoActivity customerInfoActivity = (CustomerInfoActivity) requireActivity();
            customerInfoActivity.setChooseTrackListener(this);
        }
    }

    private void chooseDate() {

        // The picker is built once and reused, so its range and default use the trackDay value at
        // first opening; a later retry that loads a new trackDay does not reach it.
        if (dateView == null) {

            // default selection: today plus the track days, at most 7 days ahead
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH) + (trackDay > 7 ? 7 : trackDay));

            Calendar startDate = Calendar.getInstance();

            Calendar endDate = Calendar.getInstance();
            // The range runs from now to today plus trackDay, with Calendar rolling day overflow
            // into the next month; for trackDay 10 the default is today plus 7 and the end today
            // plus 10, while for trackDay 3 both are today plus 3.
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH) + trackDay);


            dateView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String date, View v) {
                    // The model parses this text with the yyyy-MM-dd pattern, so the picker output
                    // must keep that form or the submit fails.
                    choose_date_text.setText(date);
                }
            }).setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = v.findViewById(R.id.sure_text);
                            TextView ivCancel = v.findViewById(R.id.cancel_text);

                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirm hands the picked value back through returnData
                                    // before closing; cancel only closes, leaving the previous
                                    // date text.
                                    dateView.returnData();
                                    dateView.dismiss();
                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dateView.dismiss();
                                }
                            });
                        }
                    })
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor))
                    .build();
        }
        if (dateView != null) {
            dateView.show();
        }
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> data) {
        if (data == null || data.size() == 0) {
            choose_progress_text.setText("");
            return;
        }
        choose_progress_text.setText(data.get(0).getName());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.choose_progress_text:
                Util.showChooseDialog(choose_progress_text, 0, 1, progressList, getChildFragmentManager());
                break;

            case R.id.choose_date_text:
                chooseDate();
                break;

            case R.id.submit_text:
                // Sends the displayed texts as they stand; the model rejects an empty progress
                // with a prompt, and leaves an empty date or remark out of the request.
                trackInfoPresenter.submit(choose_progress_text.getText().toString(), choose_date_text.getText().toString(), remark_edit.getText().toString());
                break;
        }
    }


    @Override
    public void submitSuccess() {

        try {

            // Assigned before the toast and the code-999 post, so it is kept even if either
            // throws; any exception in this block is swallowed.
            progress = choose_progress_text.getText().toString();

            Util.showToast(getContext(), "添加成功", CodeUtil.TOAST_SUCCESS);

            EventBusBean b = new EventBusBean();
            b.setCode(999);
            b.setId(getUserId());
            EventBus.getDefault().post(b);

        } catch (Exception ignored) {
        }
    }

    public String getProgress() {
        return progress;
    }

    @Override
    public void getTrackDaySuccess(Integer trackDay) {
        // Stores the server value and only then asks for the wechat day, so getWechatDaySuccess
        // always shows the newly loaded trackDay.
        this.trackDay = trackDay;
        trackInfoPresenter.getWechatDay();
    }

    @Override
    public void getWechatDaySuccess(Integer wechatDay) {
        track_day_text.setText("*默认" + trackDay + "天");
        tip_text.setText("*注：提交后请在" + wechatDay + "天内在“扩展信息”栏完善客户微信号+微信截图，否则该客户会自动释放。");
        statusLayoutManager.showContent();
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(getContext(), msg, statusLayoutManager);
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void showDialog() {
        // Created lazily on first use and reused for later submits.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "提交中");
        }
        loadDialog.show();
    }

    @Override
    public int getType() {
        // Arguments must be set before this runs; a missing type key falls back to 0, which
        // setListener treats as a TrackInfoActvity host.
        return getArguments().getInt("type", 0);
    }

    @Override
    public int getUserId() {
        // A missing id falls back to 0, which is then sent as the userId of every request.
        return getArguments().getInt("id", 0);
    }

    @Override
    public void onRetry() {
        // The presenter exists only after initView, so a retry before then does nothing.
        if (trackInfoPresenter != null) {
            statusLayoutManager.showLoading();
            trackInfoPresenter.getTrackDay();
        }
    }
}
