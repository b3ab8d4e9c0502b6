/*
 * Binds viewer rows for a live session with name, phone and WeChat, plus one yes/no state whose
 * meaning depends on whether the session has ended. The isEnd flag, fixed at construction, picks
 * which item field drives that state for every row.
 */
package com.ixraria.crm.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.LiveWatchingBean;

import java.util.List;

public class LiveWatchingAdapter extends BaseQuickAdapter<LiveWatchingBean.DatasBean, BaseViewHolder> {
    public boolean isEnd;

    public LiveWatchingAdapter(List<LiveWatchingBean.DatasBean> data, boolean isEnd) {
        super(R.layout.item_live_watching, data);
        this.isEnd = isEnd;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveWatchingBean.DatasBean item) {
        // Phone taps are reported through the adapter's child-click listener rather than handled
        // here.
        helper.addOnClickListener(R.id.tv_phone);
        // Status 0 shows the plain name; any other status appends a group marker.
        helper.setText(R.id.tv_name, "客户姓名：" + item.getUserName() + ((item.getStatus() == 0) ? "" : "（团）"));
        helper.setText(R.id.tv_phone, item.getUserPhone());
        helper.setText(R.id.tv_wechat, "客户微信：" + item.getUserWechat());

        // After the session ends the row reports the 30-minute study flag, and during it whether
        // the viewer is watching. In both cases a value of 0 is colored red and any other value
        // the 333 color, while the text reads yes only for 1.
        if (isEnd) {
            helper.setText(R.id.tv_tip_watching, "是否直播学习30分钟：");
            helper.setText(R.id.tv_state, item.getIsThirty() == 1 ? "是" : "否");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, item.getIsThirty() == 0 ? R.color.colorered : R.color.color333));
        } else {
            helper.setText(R.id.tv_tip_watching, "是否正在观看直播：");
            helper.setText(R.id.tv_state, item.getIsLook() == 1 ? "是" : "否");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, item.getIsLook() == 0 ? R.color.colorered : R.color.color333));
        }
    }
}
