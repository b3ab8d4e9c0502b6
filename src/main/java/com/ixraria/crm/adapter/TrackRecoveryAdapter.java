/*
 * Renders customer follow-up rows for one list mode, given by the type passed to the constructor.
 * The type decides which rows are hidden. Then the text rows are filled from the bean, a birthday
 * icon and a red point are set, and four child views are registered for the adapter's child-click
 * callback.
 */
package com.ixraria.crm.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ControlNoTrackBean;
import com.ixraria.crm.view.RedPointView;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class TrackRecoveryAdapter extends BaseQuickAdapter<ControlNoTrackBean.DatasBean, BaseViewHolder> {

    /**
     * Fixed per adapter, so views hidden for one mode never need to be shown again on recycled
     * rows.
     */
    public int type;

    public TrackRecoveryAdapter(List<ControlNoTrackBean.DatasBean> data, int type) {
        super(R.layout.track_recovery_fragment_item_layout, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, ControlNoTrackBean.DatasBean item) {
        // The audition button is shown only in mode 2.
        helper.setGone(R.id.tv_order_audition, type == 2);

        // Mode 1 hides the absolute and slide day rows. Mode 2 hides the absolute day, track
        // progress and track day rows. Any other mode hides only the audition button.
        if (type == 1) {
            helper.setGone(R.id.absolute_day_text, false);
            helper.setGone(R.id.slide_day_text, false);
        } else if (type == 2) {
            helper.setGone(R.id.absolute_day_text, false);
            helper.setGone(R.id.absolute_day_text, false);
            helper.setGone(R.id.track_progress_text, false);
            helper.setGone(R.id.track_day_text, false);
        }

        helper.setText(R.id.id_text, String.format("客户ID：%s", item.getId()));

        helper.setText(R.id.name_text, String.format("客户姓名：%s", item.getName()));
        helper.setText(R.id.phone_text, String.format("客户手机号：%s", item.getHidePhone()));
        helper.setText(R.id.wechat_text, String.format( "客户微信号：%s", item.getWechat()));
        helper.setText(R.id.company_text, String.format( "客户公司：%s", item.getCompany()));
        helper.setText(R.id.intent_text, String.format( "初始意向：%s", item.getIntentionName()));
        helper.setText(R.id.absolute_day_text, String.format( "绝对天数：%s", item.getAbsoluteDay()));
        // Unlike the other rows, the slide day uses %d, so getSlideDay must return an integer type
        // or String.format throws.
        helper.setText(R.id.slide_day_text, String.format(Locale.getDefault(), "滑动天数：%d", item.getSlideDay()));
        helper.setText(R.id.track_day_text, String.format("最后跟踪日期：%s", item.getCreateDate()));
        helper.setText(R.id.track_progress_text, String.format("当前跟踪进度：%s", item.getTrackProgress()));
        helper.setText(R.id.surplus_day_text, String.format("剩余跟踪天数：%s", item.getSurplusTrackDay()));

        // setCompoundDrawables draws the drawable within its own bounds, so they are set to its
        // minimum size first.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_birthday);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) helper.getView(R.id.name_text)).setCompoundDrawables(null, null, "0".equals(item.getTodayBirthday()) ? null : drawable, null);

        ((RedPointView)helper.getView(R.id.customer_info_view)).setRedPointVisible(item.getWechatImage() == 0);

        // Taps on these four views go to the adapter's item-child click listener, not the row
        // click listener.
        helper.addOnClickListener(R.id.customer_info_view, R.id.add_order_text, R.id.tv_order_audition, R.id.phone_text);

    }
}
