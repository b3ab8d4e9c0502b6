/*
 * Lists videos with a status icon and a progress text. The row matching the selected bean, set
 * through setPosition, shows its live play state. Every other row shows played or unplayed from
 * media_status. The progress comes from the play position NiceUtil saved under the video's name
 * and time.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.DatumVideoBeans;
import com.ixraria.crm.util.video.NiceUtil;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class WatchLivedAdapter extends BaseQuickAdapter<DatumVideoBeans, BaseViewHolder> {
    public WatchLivedAdapter(List<DatumVideoBeans> data) {
        super(R.layout.item_wacth_video, data);
    }

    public DatumVideoBeans bean;

    /**
     * Returns the index of the first item with this id, or -1 when none matches.
     */
    public int getPositionById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * State 0 uses itemTextColor, 1 uses color999, and any other state uses cf48a3f. The icon is
     * set only for states 0 to 4, so an unknown state changes the colors and leaves the icon as it
     * was.
     */
    public void setItemState(int state, BaseViewHolder helper) {
        int colorId;
        if (state == 0) {
            colorId = R.color.itemTextColor;
        } else if (state == 1) {
            colorId = R.color.color999;
        } else {
            colorId = R.color.cf48a3f;
        }
        helper.setTextColor(R.id.title_text, ContextCompat.getColor(mContext, colorId));
        helper.setTextColor(R.id.teacher_text, ContextCompat.getColor(mContext, colorId));
        switch (state) {
            //未播放
            case 0:
                helper.setImageResource(R.id.title_img, R.drawable.ic_video_play_no);
                break;
            //已播放
            case 1:
                helper.setImageResource(R.id.title_img, R.drawable.ic_video_played);
                break;
            case 2:
                helper.setImageResource(R.id.title_img, R.drawable.ic_playing);
                break;
            //暂停
            case 3:
                helper.setImageResource(R.id.title_img, R.drawable.ic_pause);
                break;
            //正在播放
            case 4:

                helper.setImageResource(R.id.title_img, R.drawable.ic_playing);
                break;
            default:

                break;

        }
    }

    /**
     * Stores the selected video and rebinds every row. It must be called before the first bind,
     * because convert reads bean.id unguarded.
     */
    public void setPosition(DatumVideoBeans bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, DatumVideoBeans item) {
        // Rows are not recycled, so colors and icons set for one video never show on another row's
        // holder.
        helper.setIsRecyclable(false);
        helper.setText(R.id.title_text, item.name);
        int percent;
        if (bean.id == item.id) {
            // For the selected row, isPlaying 0 is shown as state 3, the pause icon. Nonzero
            // values pass straight to setItemState.
            setItemState(bean.isPlaying == 0 ? 3 : bean.isPlaying, helper);
            // The selected bean replaces the row item, so its name and time are used to look up
            // the saved position.
            item = bean;
        } else {
            setItemState(item.media_status == 0 ? 0 : 1, helper);

        }
        int position = (int) NiceUtil.getSavedPlayPosition(mContext, item.name, item.time);
        // Saved values of 0 or 1 display as 0. For example, 37 shows "已观看至37%".
        percent = position > 1 ? position : 0;
        helper.setText(R.id.teacher_text, String.format(Locale.getDefault(), "已观看至%d%%", percent));
    }
}
