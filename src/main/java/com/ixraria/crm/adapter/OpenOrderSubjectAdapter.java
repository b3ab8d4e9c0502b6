/*
 * Lists subjects as flat rows that reuse the order-detail child layout, each with a season label
 * and a fixed subject title. The list passed in is read directly on every count and bind, so
 * changes to it show after a notify call.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;

import java.util.List;

public class OpenOrderSubjectAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<BottomDialogDataBean> list;

    public OpenOrderSubjectAdapter(Context context, List<BottomDialogDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both texts are rewritten on each bind, so a recycled holder carries nothing over from its
     * previous row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyView view = (MyView) holder;
        view.subject_text.setText("考季：" + list.get(position).getName());
        view.subject_title_text.setText("科目：");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so RecyclerView adds the view itself
        // and the parent's layout params still apply.
        MyView view = new MyView(LayoutInflater.from(context).inflate(R.layout.open_order_detail_child_item_layout,parent,false));
        return view;
    }

    /**
     * Keeps the two text views so findViewById runs once per holder rather than on every bind.
     */
    public class MyView extends RecyclerView.ViewHolder {

        public TextView subject_text;
        public TextView subject_title_text;

        public MyView(View itemView) {
            super(itemView);

            subject_text = itemView.findViewById(R.id.subject_text);
            subject_title_text = itemView.findViewById(R.id.subject_title_text);
        }
    }
}
