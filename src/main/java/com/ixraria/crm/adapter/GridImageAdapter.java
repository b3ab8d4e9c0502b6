/*
 * Backs an image-picker grid whose entries are image strings, either URLs or local paths, plus an
 * optional trailing null cell used as the add-image slot. setNewData appends that null cell while
 * the list is shorter than max. convert shows or hides the image and remove views for each cell.
 * The getters drop the null cell and split URLs from local paths.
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
import com.annimon.stream.function.Predicate;
import com.annimon.stream.Stream;

public class GridImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Capacity checked by setNewData: a list of 3 with max 5 gets a trailing null cell (4 cells),
     * a list of 5 gets none.
     */
    public int max = 5;
    /**
     * When true, convert hides the remove button on every cell and keeps the image view shown even
     * for the null cell.
     */
    public boolean isOnlyShow = false;

    public GridImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    public ArrayList<String> getList() {
        return (ArrayList<String>) Stream.of(getData()).filter((Predicate<String>) s -> (s != null)).toList();
    }
    
    public ArrayList<String> getPathList() {
        // Non-null entries that RegexUtils does not match as URLs, treated as local file paths.
        return (ArrayList<String>) Stream.of(getData()).filter((Predicate<String>) s -> (s != null && !RegexUtils.isURL(s))).toList();
    }

    public ArrayList<String> getUrls() {
        return (ArrayList<String>) Stream.of(getData()).filter((Predicate<String>) RegexUtils::isURL).toList();
    }
    
    @Override
    public void remove(int position) {
        super.remove(position);
    }

    @Override
    public void setNewData(List<String> data) {
        // a trailing null entry is the "add image" slot
        if (data != null && data.size() < max) {
            // The null is added to the caller's own list, so it becomes part of getData() and is
            // later dropped by the filtering getters.
            data.add(null);
        }
        super.setNewData(data);
    }

    public void setOnlyShow(boolean onlyShow) {
        isOnlyShow = onlyShow;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // setGone shows the view when the flag is true, so the null add cell hides its image
        // unless the grid is display-only.
        helper.setGone(R.id.iv_image, (item != null) || isOnlyShow);
        helper.setGone(R.id.iv_remove, ((item != null) && !isOnlyShow));
        GlideUtil.loadObject(mContext, item, (AppCompatImageView) helper.getView(R.id.iv_image), null);
        helper.addOnClickListener(R.id.iv_image, R.id.iv_select, R.id.iv_remove);
    }

}
