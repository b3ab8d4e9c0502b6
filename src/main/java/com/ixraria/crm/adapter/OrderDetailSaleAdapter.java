/*
 * Lists an order's sale handovers and labels each row by its place in the list. The first row is
 * the current sale, the last row is the initial handover, and every row between them is a historic
 * handover.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderCustomerDetailBean;

import java.util.List;

public class OrderDetailSaleAdapter extends BaseQuickAdapter<OrderCustomerDetailBean.FinanceOrderBean.OldSaleBean, BaseViewHolder> {
    public OrderDetailSaleAdapter(List<OrderCustomerDetailBean.FinanceOrderBean.OldSaleBean> data) {
        super(R.layout.item_sale_order_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderCustomerDetailBean.FinanceOrderBean.OldSaleBean item) {
        String title = "历史交接";
        int adapterPosition = helper.getAdapterPosition();
        // This check runs first, so a list with one item labels the name as current, while the
        // time label below still uses the start wording because position 0 is also the last.
        if (adapterPosition == 0) {
            title = "当前";
        } else if (adapterPosition == getData().size() - 1) {
            title = "初始交接";
        }

        helper.setText(R.id.tv_name, title
                .concat("销售姓名：")
                .concat(item.getSaleName()));

        // Only the first row's phone label carries the current prefix.
        helper.setText(R.id.tv_phone, (helper.getAdapterPosition() == 0 ? "当前" : "")
                .concat("手机号：")
                .concat(String.valueOf(item.getSalePhone())));

        // The last row's time is labeled as the start time, and every other row's as a handover
        // time.
        helper.setText(R.id.tv_time, (helper.getAdapterPosition() == getData().size() - 1 ? "开始" : "交接")
                .concat("时间：")
                .concat(item.getCreateDate()));
    }
}
