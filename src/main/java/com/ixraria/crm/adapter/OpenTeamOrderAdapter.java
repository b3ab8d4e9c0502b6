/*
 * Shows one team-order row per list entry, each with a detail link that opens OrderDetailActivity.
 * Rows get no per-item data. The holder wires its own click listener, and every tap starts the
 * same screen with team set to true and type 2, whichever row it came from.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;

import java.util.List;

public class OpenTeamOrderAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to start the detail activity when a row is tapped.
     */
    public Context context;
    public List<OrderBean> list;

    public OpenTeamOrderAdapter(Context context, List<OrderBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyView view = new MyView(LayoutInflater.from(context).inflate(R.layout.open_team_order_item_layout,parent,false));
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class MyView extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView order_detail_text;

        /**
         * The listener is set once when the holder is created, not on bind, so a recycled holder
         * keeps it.
         */
        public MyView(View itemView) {
            super(itemView);

            order_detail_text = itemView.findViewById(R.id.order_detail_text);
            order_detail_text.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the detail text has this holder as its listener, so the single case here is the
            // only one that can arrive.
            switch (v.getId()){
                case R.id.order_detail_text:
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // The extras tell the detail screen that it opens for a team order, with type
                    // 2.
                    intent.putExtra("team",true);
                    intent.putExtra("type",2);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
