/*
 * Renders notice rows that dim once read and, in selection mode, show a checkable marker on each
 * row. The hosting screen switches the mode through setSelect and receives taps on the marker as
 * child clicks.
 */
package com.ixraria.crm.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.util.Util;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DatasBean, BaseViewHolder> {

    /**
     * Read by convert on every bind, so a change to the mode shows only after the list is
     * refreshed.
     */
    public boolean isSelect;

    public NoticeAdapter(List<NoticeBean.DatasBean> data) {
        super(R.layout.item_notice, data);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeBean.DatasBean item) {
        ConstraintLayout view = helper.getView(R.id.item_layout);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Only the first row gets a 10dp top margin; every other row is set back to 0 so a
        // recycled first-row view does not keep it.
        lp.setMargins(
                lp.getMarginStart(),
                helper.getLayoutPosition() == 0 ? Util.dip2px(view.getContext(), 10f) : 0,
                lp.getMarginEnd(),
                lp.bottomMargin
        );
        view.setLayoutParams(lp);

        // Read state 0 means unread and uses the darker colors; any other value dims both the
        // title and the time.
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, item.getReadState() == 0 ? R.color.color333 : R.color.color999));
        helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, item.getReadState() == 0 ? R.color.c84 : R.color.color999));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, "时间：".concat(item.getCreateDate()));
        helper.setGone(R.id.img_select, isSelect);
        // The marker's selected state mirrors the item's check flag, and is only set while the
        // marker is visible.
        if (isSelect) {
            ((TextView) helper.getView(R.id.img_select)).setSelected(item.isCheck());
        }
        helper.addOnClickListener(R.id.img_select);
    }
}
