/*
 * Renders one card per order change record. Each card shows the order number, the editor and the
 * time, followed by a stack of inflated rows that list each changed field with its old value, then
 * a remark row.
 */
package com.ixraria.crm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderChangeRecordsBean;

import java.util.List;

public class OrderChangeRecordsAdapter extends BaseQuickAdapter<OrderChangeRecordsBean, BaseViewHolder> {
    public OrderChangeRecordsAdapter(List<OrderChangeRecordsBean> list) {
        super(R.layout.item_order_change_record, list);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderChangeRecordsBean item) {
        LinearLayout view_layout = helper.getView(R.id.layout_view);
        // Rows are rebuilt from scratch on each bind; without clearing, a recycled card would keep
        // the previous record's rows.
        view_layout.removeAllViews();

        helper.setText(R.id.tv_order, "订单编号：" + item.orderNum);
        helper.setText(R.id.tv_name, "修改人：" + item.trueName);
        helper.setText(R.id.tv_time, item.createDate);

        // One row per detail, plus a final row with the remark
        for (int i = 0; i < item.details.size() + 1; i++) {
            // Inflated with no parent, so the root layout params from the XML are dropped and the
            // LinearLayout supplies default ones.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_change_record_view, null);
            TextView tv_front = view.findViewById(R.id.tv_front);
            TextView tv_back = view.findViewById(R.id.tv_back);
            TextView tv_line = view.findViewById(R.id.tv_line);

            // With 2 details the loop runs for i = 0, 1, 2: rows 0 and 1 show each detail's
            // message and old value, and row 2 shows the last detail's remark with the front text
            // and divider hidden. With no details the single row shows an empty remark.
            if (i < item.details.size()) {
                OrderChangeRecordsBean.DetailsBean detailsBean = item.details.get(i);
                tv_front.setText(detailsBean.msg);
                tv_back.setText(detailsBean.oldMessage);
            } else if (i == item.details.size()) {
                tv_back.setText(i > 0 ? item.details.get(i - 1).remark : "");
                tv_front.setVisibility(View.GONE);
                tv_line.setVisibility(View.GONE);
            }

            view_layout.addView(view);
        }
    }
}
