/*
 * Binds each OrderListBean in the list to one order row inflated from order_list_item_layout,
 * filling nine labelled TextViews. The adapter has a single view type, so onCreateViewHolder
 * always builds a MyView and onBindViewHolder can cast every holder to it. Rows read the list at
 * bind time, so callers that change the list need to notify the adapter.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderListBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<OrderListBean> list;

    public OrderListAdapter(Context context, List<OrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.order_list_item_layout,parent,false));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyView myView = (MyView) holder;
        OrderListBean orderListBean = list.get(position);
        myView.order_num_text.setText("订单编号：" + orderListBean.getOrderNumber());
        myView.order_date_text.setText("日期：" + orderListBean.getCreatDate());
        // The order total is not a bean field but the sum of received and unreceived money. For
        // example, 300.0 received plus 200.0 owed gives 500.0, which goes through
        // StringUtil.doubleFormat like the two amounts below.
        myView.order_money_text.setText("订单金额：" + StringUtil.doubleFormat(orderListBean.getReceivedMoney() + orderListBean.getUnreceivedMoney()) + "(元)");
        myView.receive_money_text.setText("实收金额：" + StringUtil.doubleFormat(orderListBean.getReceivedMoney()) + "(元)");
        myView.unreceive_money_text.setText("欠费金额：" + StringUtil.doubleFormat(orderListBean.getUnreceivedMoney()) + "(元)");
        myView.order_type_text.setText("订单类型：" + orderListBean.getRecordType());
        myView.expire_text.setText("产品有效期：" + orderListBean.getExpireDate());
        myView.order_status_text.setText("订单状态：" + orderListBean.getFormalOrder());
        myView.text_order_intention_names.setText("项目：" + orderListBean.getIntentionNames());
    }

    /**
     * Holds the row's TextViews, looked up once per inflated row so that binding does not search
     * the view tree again.
     */
    public class MyView extends RecyclerView.ViewHolder{
        public TextView order_num_text,order_date_text,order_money_text,receive_money_text,unreceive_money_text,
                order_type_text,expire_text,order_status_text,text_order_intention_names;
        public MyView(View itemView) {
            super(itemView);
            order_num_text = itemView.findViewById(R.id.order_num_text);
            order_date_text = itemView.findViewById(R.id.order_date_text);
            order_money_text = itemView.findViewById(R.id.order_money_text);
            receive_money_text = itemView.findViewById(R.id.receive_money_text);
            unreceive_money_text = itemView.findViewById(R.id.unreceive_money_text);
            order_type_text = itemView.findViewById(R.id.order_type_text);
            expire_text = itemView.findViewById(R.id.expire_text);
            order_status_text = itemView.findViewById(R.id.order_status_text);
            // The field is named text_order_intention_names, but the view id it reads is
            // order_intention_names.
            text_order_intention_names = itemView.findViewById(R.id.order_intention_names);
        }
    }
}
