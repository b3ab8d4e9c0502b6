/*
 * Shows exam results, one row per bean, with labelled year, project, subject and score; the list
 * is held directly, so changes to it need a notify call to appear.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.ExamResultBean;

import java.util.List;

public class ExamResultAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ExamResultBean> list;

    public ExamResultAdapter(Context context, List<ExamResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyView myView = (MyView) holder;
        ExamResultBean bean = list.get(position);
        // Each field gets a fixed label prefix, e.g. year 2020 shows as "年份：2020年".
        myView.year_text.setText("年份："+bean.getYear()+"年");
        myView.project_text.setText("项目："+bean.getIntentName());
        myView.subject_text.setText("科目："+bean.getSubject());
        myView.score_text.setText("分数："+bean.getScore());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyView myView = new MyView(LayoutInflater.from(context).inflate(R.layout.exam_result_item_layout, parent, false));
        return myView;
    }

    /**
     * Holds the four row TextViews, looked up once when the holder is created.
     */
    public class MyView extends RecyclerView.ViewHolder  {

        public TextView year_text,project_text,subject_text,score_text;

        public MyView(View itemView) {
            super(itemView);
            year_text = itemView.findViewById(R.id.year_text);
            project_text = itemView.findViewById(R.id.project_text);
            subject_text = itemView.findViewById(R.id.subject_text);
            score_text = itemView.findViewById(R.id.score_text);

        }

    }

}
