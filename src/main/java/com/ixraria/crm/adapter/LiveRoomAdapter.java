/*
 * Binds each live-room entry into an item_live_room row. A row gets a formatted start time when
 * its status is 0, a cover image loaded through Glide from a fixed base address plus the item's
 * cover path, and one status section chosen by the status code.
 */
package com.ixraria.crm.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.LiveRoomBean;
import com.ixraria.crm.view.imageselector.utils.DateUtils;

import java.util.List;

import com.bumptech.glide.Glide;

public class LiveRoomAdapter extends BaseQuickAdapter<LiveRoomBean.DatasBean, BaseViewHolder> {
    /**
     * Used only as the Glide request scope, so cover images load against this activity's
     * lifecycle.
     */
    public Activity activity;

    public LiveRoomAdapter(List<LiveRoomBean.DatasBean> data, Activity activity) {
        super(R.layout.item_live_room, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoomBean.DatasBean item) {
        int status = item.status;

        // Only status 0 sets a start time; rows with other statuses keep whatever text the
        // recycled view already holds, but that section is hidden for them below.
        if (status == 0) {
            helper.setText(R.id.tv_live_time, DateUtils.timeStamp2Date(item.start_date, "yyyy-MM-dd HH:mm"));
        }
        Glide.with(activity)
                .load("https://resources.example/" + item.cover)
                .into((ImageView) helper.getView(R.id.iv_cover));

        // Each setGone shows its view when the comparison holds and hides it otherwise, so
        // statuses 0, 1, 2 and 4 each show exactly one section and any other status shows none.
        helper.setGone(R.id.layout_live_time, status == 0)
                .setGone(R.id.layout_live_ing, status == 1)
                .setGone(R.id.tv_label_end, status == 2)
                .setGone(R.id.tv_prepare, status == 4);
    }
}
