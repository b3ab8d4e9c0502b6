/*
 * Binds a customer's past orders, formatting payment amount and order type through StringUtil. A
 * detail button on each row opens OrderDetailActivity for that order's course.
 */
package com.ixraria.crm.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.CustomerOrderBean;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class HistoryOrderAdapter extends BaseQuickAdapter<CustomerOrderBean.DatasBean, BaseViewHolder> {

    public HistoryOrderAdapter(List<CustomerOrderBean.DatasBean> data) {
        super(R.layout.history_order_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerOrderBean.DatasBean item) {
        helper.setText(R.id.tv_name, String.format("姓名：%s", item.getUserName()));
        helper.setText(R.id.tv_phone, String.valueOf(item.getUserPhone()));
        helper.setText(R.id.tv_state, item.getOrderCheckRecord());
        helper.setText(R.id.tv_money, StringUtil.doubleFormat(item.getPayMoney()));
        helper.setText(R.id.tv_type, StringUtil.getFinanceOrderType(item.getOrderType()));
        helper.setText(R.id.tv_number, item.getCourseOrderNumber());
        helper.setText(R.id.tv_time, item.getCourseCreateDate());
        // A fresh listener is set on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.getView(R.id.tv_detail).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            // The detail screen receives type 5 and the course id, not the order number.
            intent.putExtra("type", 5);
            intent.putExtra("id", item.getCourseId());
            mContext.startActivity(intent);
        });
    }
}
