/*
 * Shows DatumTitleBean names as chips, with the item at clickPos highlighted. setClickPos moves
 * the highlight, and convert draws each chip from its isCheck flag.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.DatumTitleBean;

import java.util.List;

import androidx.core.content.ContextCompat;

public class PopupAdapter extends BaseQuickAdapter<DatumTitleBean, BaseViewHolder> {
    public List<DatumTitleBean> list;
    /**
     * Index of the highlighted item. It starts at 0, so the first setClickPos call clears item 0.
     */
    public int clickPos = 0;
    public Context context;
    public PopupAdapter(Context context, List data) {
        super(R.layout.popup_item_layout, data);
        this.context = context;
        list = data;
    }

    /**
     * Checked chips use themeColor text on theme_circle_bg; other chips use color999 on
     * gray_circle_bg.
     */
    private void setTextColor(TextView textView, boolean isCheck){
        textView.setTextColor(ContextCompat.getColor(context, isCheck ? R.color.themeColor : R.color.color999));
        textView.setBackgroundResource(isCheck ? R.drawable.theme_circle_bg : R.drawable.gray_circle_bg);
    }

    /**
     * For example, with clickPos 0, setClickPos(2) clears item 0, checks item 2 and stores 2.
     * Passing the current position leaves that item checked. Both indexes must lie within the
     * list.
     */
    public void setClickPos(int pos) {
        list.get(clickPos).isCheck = false;
        list.get(pos).isCheck = true;
        clickPos = pos;
        notifyDataSetChanged();
    }


    @Override
    public DatumTitleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumTitleBean item) {
        helper.setText(R.id.textView, item.name);
        TextView textView = helper.getView(R.id.textView);
        setTextColor(textView, item.isCheck);
    }
}
