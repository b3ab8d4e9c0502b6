/*
 * Shows each string of the given list as one text row; the list is held directly, so changes to it
 * need a notify call to appear.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> list;

    public EducationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyView.
        MyView myView = (MyView) holder;
        myView.text.setText(list.get(position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyView myView = new MyView(LayoutInflater.from(context).inflate(R.layout.education_item_layout, parent, false));
        return myView;
    }

    /**
     * Looks up the row's TextView once at creation so binding does not search for it again.
     */
    public class MyView extends RecyclerView.ViewHolder  {

        public TextView text;
        public MyView(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);

        }

    }

}
