/*
 * Lists posting records, showing order number, posted state, amount, type, approval time and
 * applicant, with an optional select marker on each row. The check flag turns the markers on or
 * off for all rows at once. Taps on a marker are reported through the adapter's child click
 * listener.
 */
package com.ixraria.crm.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.FinacePostBean;

import java.util.List;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 过账
 */

public class FinacePostAdapter extends BaseQuickAdapter<FinacePostBean.DatasBean, BaseViewHolder> {
    /**
     * When true, every row shows its select marker; change it through setCheck so the rows redraw.
     */
    public boolean check;
    public FinacePostAdapter(List<FinacePostBean.DatasBean> data) {
        super(R.layout.item_finace_post,data);
    }


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, FinacePostBean.DatasBean item) {
        TextView tvSelectCheck = helper.getView(R.id.tv_item_select);
        helper.setGone(tvSelectCheck.getId(),check);
        // The selected state comes from the item itself, so each row's choice is kept in the data.
        tvSelectCheck.setSelected(item.isCheck());

        helper.setText(R.id.tv_title,item.getOrder_number());
        helper.setText(R.id.tv_state,"1".equals(item.getPass_state())?"已过账":"未过账");//是否过账（1：已过账，0：未过账）
        helper.setText(R.id.tv_price,item.getPay_money()+"元");// 支付金额
        helper.setText(R.id.tv_tip,item.getOrder_type());
        // An empty check date becomes "0" before parsing, so the row shows the local time of epoch
        // millis 0 instead of failing.
        helper.setText(R.id.tv_time,"审批时间："+ TimeUtils.millis2String(Long.valueOf(item.getCheck_date().isEmpty()?"0":item.getCheck_date())));
        helper.setText(R.id.tv_person,item.getApply_user());
        helper.addOnClickListener(tvSelectCheck.getId());
    }

}
