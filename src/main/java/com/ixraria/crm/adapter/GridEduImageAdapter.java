/*
 * Backs an image picker grid of path or URL strings, where a null entry stands for the add tile.
 * setNewData appends one null while fewer than max images are present. convert shows or hides the
 * image and remove buttons based on the item and the show-only flag. getList and getPathList
 * return the entries without that null.
 */
package com.ixraria.crm.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.RegexUtils;

public class GridEduImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * With max 5, a list of 3 paths becomes 3 paths plus one null tile, while a list of 5 gets
     * none.
     */
    public int max = 5;
    public boolean isOnlyShow = false;

    public GridEduImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    public ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        for (String file : getData()) {
            if (file != null) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * 获得选中的文件路径
     */
    public ArrayList<String> getPathList() {
        // Also leaves out entries that RegexUtils.isURL accepts.
        ArrayList<String> list = new ArrayList<>();
        for (String file : getData()) {
            if (file != null) {
                if (!RegexUtils.isURL(file)) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    public boolean isOnlyShow() {
        return isOnlyShow;
    }

    @Override
    public void setNewData(List<String> data) {
        if (data != null && data.size() < max) {
            // The null is added to the caller's list object itself before it is handed to the base
            // adapter.
            data.add(null);
        }
        super.setNewData(data);
    }

    public void setOnlyShow(boolean onlyShow) {
        isOnlyShow = onlyShow;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_image, R.id.iv_select, R.id.iv_remove);
        // The image view is visible for real items, and for the null tile only in show-only mode.
        helper.setGone(R.id.iv_image, item != null || isOnlyShow);
        helper.setGone(R.id.iv_remove, item != null && !isOnlyShow);
        if(item != null) {
            // For real items this replaces the rule above, so the remove button depends on
            // RegexUtils and show-only mode.
            helper.setGone(R.id.iv_remove, !isOnlyShow && !RegexUtils.isURL(item));
        }
        GlideUtil.loadObject(mContext, item, (AppCompatImageView) helper.getView(R.id.iv_image), null);
    }
}
