/*
 * Binds video material rows, loading each cover through Glide with 5-pixel rounded corners and a
 * loading placeholder, and showing the name as the title.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.DatumVideoBeans;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DatumVideoAdapter extends BaseQuickAdapter<DatumVideoBeans, BaseViewHolder> {

    /**
     * A single options object, shared by every bind, that applies the rounded-corner transform.
     */
    public RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
    public RequestManager glide;

    public DatumVideoAdapter(Context context, List<DatumVideoBeans> data) {
        super(R.layout.item_datum_videos, data);
        // The request manager is tied to the given context, so Glide ties the loads to that
        // context's lifecycle.
        glide = Glide.with(context);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumVideoBeans item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        glide.load(item.coverImg).placeholder(R.drawable.ic_loading_square).apply(options).into(iv_cover);
        helper.setText(R.id.tv_title, item.name);
    }
}
