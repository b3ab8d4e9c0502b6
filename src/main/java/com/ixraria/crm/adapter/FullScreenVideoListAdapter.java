/*
 * Lists video titles and keeps a selected id that setPosition stores and getId returns. Setting
 * the id redraws every row.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.DatumVideoBeans;

import java.util.List;

public class FullScreenVideoListAdapter extends BaseQuickAdapter<DatumVideoBeans, BaseViewHolder> {

    /**
     * Stays 0 until setPosition is called.
     */
    public int id = 0;

    public int getId() {
        return id;
    }

    public FullScreenVideoListAdapter(List<DatumVideoBeans> data) {
        super(R.layout.item_video_full_list, data);
    }

    public void setPosition(int id) {
        this.id = id;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, DatumVideoBeans item) {
        helper.setText(R.id.tv_title, item.name);
    }

    public int getPositionById(int id) {
        return 0;
    }
}
