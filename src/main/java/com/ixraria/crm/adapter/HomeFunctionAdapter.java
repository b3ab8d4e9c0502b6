/*
 * Shows a grid of home-screen function entries, each an icon loaded by GlideUtil and a name. Taps
 * go through an optional listener that receives the tapped entry's id. The context passed in is
 * used both to inflate rows and to load images.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.FunctionBean;
import com.ixraria.crm.util.GlideUtil;

import java.util.List;

public class HomeFunctionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FunctionBean> list;

    public HomeFunctionAdapter(Context context, List<FunctionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each holder registers its click listener once here in its constructor, not in
        // onBindViewHolder.
        MyView myView = new MyView(inflater.inflate(R.layout.home_function_item_layout, parent, false));
        return myView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyView myView = (MyView) holder;

        myView.function_text.setText(list.get(position).getName());
        // 如果是网络图片
        GlideUtil.loadObject(context, list.get(position).getUrl(), myView.function_img, null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyView extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView function_img;
        public TextView function_text;
        public LinearLayout item_layout;

        public MyView(View itemView) {
            super(itemView);
            function_img = itemView.findViewById(R.id.function_img);
            function_text = itemView.findViewById(R.id.function_text);

            item_layout = itemView.findViewById(R.id.item_layout);
            item_layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (iClickItem != null) {
                // getLayoutPosition is read at tap time, so the entry looked up matches the row's
                // current place. The callback gets that bean's getId() value, not the position.
                iClickItem.clickItem(list.get(getLayoutPosition()).getId());
            }
        }
    }


    /**
     * Optional. When null, taps do nothing.
     */
    public IClickItem iClickItem;

    public void setiClickItem(IClickItem iClickItem) {
        this.iClickItem = iClickItem;
    }

    public interface IClickItem {
        void clickItem(int pos);
    }
}
