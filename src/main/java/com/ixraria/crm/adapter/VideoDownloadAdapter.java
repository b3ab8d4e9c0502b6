/*
 * Lists video download entries with a single row type. onCreateViewHolder inflates
 * video_download_item_layout into a MyView, which finds its six text views once. onBindViewHolder
 * fills those views from the VideoDownloadBean at that position, each with its prefixed label.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.VideoDownloadBean;

import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder must cast. The cast holds because
 * onCreateViewHolder creates only MyView.
 */
public class VideoDownloadAdapter extends RecyclerView.Adapter{

    public Context context;
    /**
     * Held by reference; the item count follows its size.
     */
    public List<VideoDownloadBean> list;

    public VideoDownloadAdapter(Context context, List<VideoDownloadBean> videoDownloadBeans) {
        this.context = context;
        this.list = videoDownloadBeans;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyView myView = (MyView) holder;
        VideoDownloadBean videoDownloadBean = list.get(position);
        myView.id_text.setText("视频详情ID："+videoDownloadBean.getId());
        myView.name_text.setText(videoDownloadBean.getVideoName());
        myView.season_text.setText("所属考季："+videoDownloadBean.getSeason());
        // Intent and subject are joined with a slash. For example, intent "A" and subject "B" show
        // as "意向/科目：A/B".
        myView.intent_subject_text.setText("意向/科目："+videoDownloadBean.getIntentName()+"/"+videoDownloadBean.getSubject());
        myView.section_text.setText("所属段次："+videoDownloadBean.getSection());
        myView.chapter_text.setText("所属章节："+videoDownloadBean.getChapter());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.video_download_item_layout,parent,false));
    }

    /**
     * Keeps the six view lookups from construction, so binding only sets text.
     */
    public class MyView extends RecyclerView.ViewHolder{
        public TextView id_text;
        public TextView name_text;
        public TextView season_text;
        public TextView intent_subject_text;
        public TextView section_text;
        public TextView chapter_text;
        public MyView(View itemView) {
            super(itemView);
            id_text = itemView.findViewById(R.id.id_text);
            name_text = itemView.findViewById(R.id.name_text);
            season_text = itemView.findViewById(R.id.season_text);
            intent_subject_text = itemView.findViewById(R.id.intent_subject_text);
            section_text = itemView.findViewById(R.id.section_text);
            chapter_text = itemView.findViewById(R.id.chapter_text);

        }
    }
}
