/*
 * Renders one follow-up record of an after-sale case as text lines plus a nested five-column grid
 * of the record's images. Each bind builds a new GridImageAdapter in display-only mode and wires
 * its child clicks to open PreviewActivity over all images of that record. The adapter's context
 * is cast to Activity at tap time, so the list must be hosted in an Activity.
 */
package com.ixraria.crm.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.SaleAfterInfoBean;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

public class SaleAfterFollowRecordAdapter extends BaseQuickAdapter<SaleAfterInfoBean.FollowUpRecordsListBean, BaseViewHolder> {

    public SaleAfterFollowRecordAdapter(List<SaleAfterInfoBean.FollowUpRecordsListBean> datas) {
        super(R.layout.item_sale_after_follow, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleAfterInfoBean.FollowUpRecordsListBean item) {
        // setGone(id, true) shows a view, so the divider appears on every row but the last: with 3
        // items, positions 0 and 1 show it and position 2 hides it. The responsible-person line
        // appears only when getNewPerson is non-empty, which also requires getNewPerson to return
        // non-null.
        helper.setText(R.id.tv_desc, item.getResultsDescribe())
                .setText(R.id.tv_question_follow, "跟进人：" + item.getFrCreateUser())
                .setText(R.id.tv_question_time, "记录时间：" + item.getFrCreateDate())
                .setText(R.id.tv_person_duty, "责任人：" + item.getOldPerson() + "➝" + item.getNewPerson())
                .setGone(R.id.view_split, helper.getAdapterPosition() < getItemCount() - 1)
                .setGone(R.id.tv_person_duty, !item.getNewPerson().isEmpty());
        RecyclerView line = helper.getView(R.id.rec_desc);
        // The layout manager and inner adapter are replaced on every bind, so a recycled row never
        // shows the images of its previous record.
        line.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Each image entry is reduced to its string from getFollowUpRecordsImage, in list order;
        // the grid positions therefore match the preview positions.
        GridImageAdapter adapter = new GridImageAdapter(Stream.of(item.getFollowUpRecordsImageList())
                .map(SaleAfterInfoBean.FollowUpRecordsListBean.FollowUpRecordsImageListBean::getFollowUpRecordsImage)
                .toList());
        line.setAdapter(adapter);
        adapter.setOnlyShow(true);
        adapter.setOnItemChildClickListener((ad, v, pos) -> {
            // Any tap opens the preview with the whole image list, starting at the tapped position
            // pos.
            List<Image> list = Stream.of(adapter.getList()).map(s -> new Image(s, 0L, s, true)).collect(Collectors.toList());
            // The context cast throws ClassCastException on tap if the adapter was built with a
            // non-Activity context.
            PreviewActivity.openActivity((Activity) mContext,
                new ArrayList<>(list),
                pos,
                false,
                false);
        });
    }
}
