/*
 * Shows a read-only summary of posting records, with order number, amount, type and approval time,
 * and no click handling.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.FinacePostBean;

import java.util.List;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 过账 详情
 */

public class FinanceMergeDetailListAdapter extends BaseQuickAdapter<FinacePostBean.DatasBean, BaseViewHolder> {

    public FinanceMergeDetailListAdapter(List<FinacePostBean.DatasBean> data) {
        super(R.layout.item_finace_merge_detail_list,data);
    }


    @Override
    public void convert(BaseViewHolder helper, FinacePostBean.DatasBean item) {
        helper.setText(R.id.tv_title,item.getOrder_number());

        helper.setText(R.id.tv_price,item.getPay_money()+"元");// 支付金额
        helper.setText(R.id.tv_tip,item.getOrder_type());
        // An empty check date is parsed as 0 millis; any other non-numeric text makes Long.valueOf
        // throw a NumberFormatException.
        helper.setText(R.id.tv_time,"审批时间："+ TimeUtils.millis2String(Long.valueOf(item.getCheck_date().isEmpty()?"0":item.getCheck_date())));
    }
}
