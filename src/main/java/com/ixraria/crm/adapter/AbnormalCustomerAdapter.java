/*
 * Binds each OrderBean to an abnormal-order row and wires that row's audit button to open the
 * order detail screen.
 */
package com.ixraria.crm.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class AbnormalCustomerAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public AbnormalCustomerAdapter(List<OrderBean> data) {
        super(R.layout.abnormal_customer_order_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tv_customer_name, String.format("姓名：%s", item.getName()));
        helper.setText(R.id.tv_customer_phone, String.valueOf(item.getHidePhone()));
        helper.setText(R.id.tv_state, item.getStatusMsg());
        helper.setText(R.id.tv_money, StringUtil.doubleFormat(item.getPayMoney()));
        helper.setText(R.id.tv_type, StringUtil.getCourseOrderType(item.getOrderType()));
        helper.setText(R.id.tv_number, item.getOrderNum());
        helper.setText(R.id.tv_time, item.getOrderTime());

        // Sends type 4, tag 3 and the course order id as extras. The listener is set again on each
        // bind, so a recycled row opens the order now shown.
        helper.getView(R.id.audit_text).setOnClickListener(v -> {
            Intent abnormalIntent = new Intent(mContext, OrderDetailActivity.class);
            abnormalIntent.putExtra("type", 4);
            abnormalIntent.putExtra("tag", 3);
            abnormalIntent.putExtra("id", item.getCourseOrderId());
            mContext.startActivity(abnormalIntent);
        });

        // Phone taps are routed to the adapter's child click listener instead of being handled
        // here.
        helper.addOnClickListener(R.id.tv_customer_phone);
    }
}
