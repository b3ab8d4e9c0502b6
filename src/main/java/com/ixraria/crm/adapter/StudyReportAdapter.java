/*
 * Shows a two-level study report list: each group row shows a season name with an open or closed
 * icon, and each child row shows four sections (video, chapter questions, old exams, simulations)
 * as colored count text, a progress bar and a percentage. Rows are created and bound through
 * SecondaryListAdapter callbacks, which read from dataList; setDataList replaces that list and
 * passes it to notifyNewData. Which groups look open is tracked in fatherOpenList, which both
 * group binding and group clicks use, so a rebound row keeps the look set by the last click. A tap
 * on a child row's download text goes to iClickListener when one is set.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.DataTree;
import com.ixraria.crm.bean.StudyReportBean;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import androidx.core.content.ContextCompat;

public class StudyReportAdapter extends SecondaryListAdapter<StudyReportAdapter.GroupItemViewHolder, StudyReportAdapter.SubItemViewHolder> {
    public Context context;
    /**
     * Each entry is one group: its group item list supplies the season name and its sub items
     * supply the child rows bound in onSubItemBindViewHolder.
     */
    public List<DataTree<List<StudyReportBean>, StudyReportBean>> dataList = new ArrayList<>();
    /**
     * Positions of groups drawn as open, stored as decimal strings such as "2". Because they are
     * strings, remove(groupPosition+"") removes the matching entry rather than the element at that
     * index.
     */
    public List<String> fatherOpenList = new ArrayList<>();
    public IClickListener iClickListener;

    /**
     * Callback for the download text on a child row; it receives the bean of the row that was
     * tapped.
     */
    public interface IClickListener{
        void videoDownload(StudyReportBean studyReportBean);
    }

    public StudyReportAdapter(Context context){
        this.context = context;
    }

    /**
     * Colors the text in the theme color from just after the first occurrence of start up to the
     * first occurrence of unit, and includes unit only when it is "%". For "共12节，" with start "共"
     * and unit "节", the span runs from 1 to 3 and covers "12". For "正确率：75%" with "：" and "%", it
     * runs from 4 to 7 and covers "75%".
     */
    private SpannableStringBuilder getColorText(String totalText, String start, String unit){
        ForegroundColorSpan mForegroundColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.themeColor));
        SpannableStringBuilder mTitleStyle = new SpannableStringBuilder(totalText);
        mTitleStyle.setSpan(mForegroundColor, totalText.indexOf(start)+1, totalText.indexOf(unit)+(("%").equals(unit) ? 1 : 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mTitleStyle;
    }

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        return new GroupItemViewHolder(LayoutInflater.from(context).inflate(R.layout.study_report_father_item_layout, parent, false));
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, final int groupPosition) {
        GroupItemViewHolder groupItemViewHolder = (GroupItemViewHolder) holder;
        // A lone group is always drawn open: the open list is reset to hold only this position, so
        // earlier clicks have no effect on it.
        if (dataList.size() == 1){
            fatherOpenList.clear();
            fatherOpenList.add(groupPosition+"");
        }
        // Open groups get dark text and the open icon, all others grey text and the close icon;
        // onGroupItemClick applies the same two looks.
        if (fatherOpenList.contains(groupPosition + "")){
            groupItemViewHolder.father_name_text.setTextColor(ContextCompat.getColor(context, R.color.color333));
            groupItemViewHolder.father_open_img.setImageResource(R.drawable.study_list_open_icon);
        }else {
            groupItemViewHolder.father_name_text.setTextColor(Color.parseColor("#aeaeae"));
            groupItemViewHolder.father_open_img.setImageResource(R.drawable.study_list_close_icon);
        }
        // The name is read from the group item list at index groupPosition, so that list needs at
        // least groupPosition + 1 entries.
        groupItemViewHolder.father_name_text.setText(dataList.get(groupPosition).getGroupItem().get(groupPosition).getSeasonName());
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        return new SubItemViewHolder(LayoutInflater.from(context).inflate(R.layout.study_report_child_item_layout, parent, false));
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        SubItemViewHolder subItemViewHolder = (SubItemViewHolder) holder;
        // The click listener below captures this bean as well.
        final StudyReportBean bean = dataList.get(groupPosition).getSubItems().get(childPosition);

        //视频
        SpannableStringBuilder videoStringBuilder = getColorText("共"+bean.getMediaTotalNum()+"节，", "共", "节");
        // Two colored spans are joined, so a total of 10 and 4 watched give "共10节，已看4节" with "10"
        // and "4" colored.
        videoStringBuilder.append(getColorText("已看"+bean.getMediaStudyNum()+"节", "看", "节"));
        subItemViewHolder.video_text.setText(videoStringBuilder);
        // The bar uses the total as its max and the count done as its progress; the other three
        // sections follow the same pattern.
        subItemViewHolder.video_progress.setMax(bean.getMediaTotalNum());
        subItemViewHolder.video_progress.setProgress(bean.getMediaStudyNum());
        // Integer division truncates, so 4 of 7 gives 400/7 = 57 and shows "57%". A zero total
        // shows "0%" instead of dividing by zero.
        subItemViewHolder.video_progress_text.setText(bean.getMediaTotalNum() == 0 ? "0%" : (bean.getMediaStudyNum()*100/bean.getMediaTotalNum())+"%");

        //章节
        SpannableStringBuilder chapterStringBuilder = getColorText("共"+bean.getChapterTotal()+"题，", "共", "题");
        chapterStringBuilder.append(getColorText("已做"+bean.getChapterStudy()+"题", "做", "题"));
        subItemViewHolder.chapter_text.setText(chapterStringBuilder);
        // The correct rate below divides chapterRight by chapterTotal, not by chapterStudy, with
        // the same zero guard and truncation.
        subItemViewHolder.chapter_progress.setMax(bean.getChapterTotal());
        subItemViewHolder.chapter_progress.setProgress(bean.getChapterStudy());
        subItemViewHolder.chapter_progress_text.setText(bean.getChapterTotal() == 0 ? "0%" : (bean.getChapterStudy()*100/bean.getChapterTotal())+"%");
        //正确率
        subItemViewHolder.chapter_rate_text.setText(getColorText("正确率："+(bean.getChapterTotal() == 0 ? "0" : (bean.getChapterRight()*100/bean.getChapterTotal()))+"%", "：", "%"));

        //旧题
        SpannableStringBuilder oldExamStringBuilder = getColorText("共"+bean.getOldExamTotal()+"套，", "共", "套");
        // Old exams and simulations count sets ("套") in place of lessons or questions.
        oldExamStringBuilder.append(getColorText("已做"+bean.getOldExamStudy()+"套", "做", "套"));
        subItemViewHolder.old_exam_text.setText(oldExamStringBuilder);
        subItemViewHolder.old_exam_progress.setMax(bean.getOldExamTotal());
        subItemViewHolder.old_exam_progress.setProgress(bean.getOldExamStudy());
        subItemViewHolder.old_exam_progress_text.setText(bean.getOldExamTotal() == 0? "0%" : (bean.getOldExamStudy()*100/bean.getOldExamTotal())+"%");

        //模拟题
        SpannableStringBuilder simulationStringBuilder = getColorText("共"+bean.getSimulationTotal()+"套，", "共", "套");
        simulationStringBuilder.append(getColorText("已做"+bean.getSimulationStudy()+"套", "做", "套"));
        subItemViewHolder.simulation_text.setText(simulationStringBuilder);
        subItemViewHolder.simulation_progress.setMax(bean.getSimulationTotal());
        subItemViewHolder.simulation_progress.setProgress(bean.getSimulationStudy());
        subItemViewHolder.simulation_progress_text.setText(bean.getSimulationTotal() == 0 ? "0%" : (bean.getSimulationStudy()*100/bean.getSimulationTotal())+"%");

        // A new listener is set on every bind, so a recycled row reports its current bean. Taps do
        // nothing while iClickListener is null.
        subItemViewHolder.video_download_detail_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null){
                    iClickListener.videoDownload(bean);
                }
            }
        });
    }

    /**
     * Flips this group's entry in fatherOpenList and restyles the row right away, so the next bind
     * of this position shows the same look.
     */
    @Override
    public void onGroupItemClick(Boolean isExpand, GroupItemViewHolder groupViewHolder, int groupPosition) {
        if (fatherOpenList.contains(groupPosition+"")){
            groupViewHolder.father_name_text.setTextColor(Color.parseColor("#aeaeae"));
            groupViewHolder.father_open_img.setImageResource(R.drawable.study_list_close_icon);
            fatherOpenList.remove(groupPosition+"");
        }else {
            groupViewHolder.father_name_text.setTextColor(ContextCompat.getColor(context, R.color.color333));
            groupViewHolder.father_open_img.setImageResource(R.drawable.study_list_open_icon);
            fatherOpenList.add(groupPosition+"");
        }
    }

    /**
     * Child row taps need no handling here; downloads go through the listener set in
     * onSubItemBindViewHolder.
     */
    @Override
    public void onSubItemClick(SubItemViewHolder subViewHolder, int groupPosition, int subPosition) {

    }

    public class GroupItemViewHolder extends RecyclerView.ViewHolder {
        public TextView father_name_text;
        public ImageView father_open_img;
        public GroupItemViewHolder(View itemView) {
            super(itemView);
            father_name_text = itemView.findViewById(R.id.father_name_text);
            father_open_img = itemView.findViewById(R.id.father_open_img);
        }
    }

    /**
     * Holds the four sections' progress bars and count texts, the correct rate text and the
     * download text.
     */
    public class SubItemViewHolder extends RecyclerView.ViewHolder{
        public TextView video_text, chapter_text, old_exam_text, simulation_text, video_progress_text, chapter_progress_text, old_exam_progress_text, simulation_progress_text, chapter_rate_text, video_download_detail_text;
        public ZzHorizontalProgressBar video_progress, chapter_progress, old_exam_progress, simulation_progress;

        public SubItemViewHolder(View itemView) {
            super(itemView);
            video_progress = itemView.findViewById(R.id.video_progress);
            chapter_progress = itemView.findViewById(R.id.chapter_progress);
            old_exam_progress = itemView.findViewById(R.id.old_exam_progress);
            simulation_progress = itemView.findViewById(R.id.simulation_progress);

            video_text = itemView.findViewById(R.id.video_text);
            video_progress_text = itemView.findViewById(R.id.video_progress_text);
            chapter_text = itemView.findViewById(R.id.chapter_text);
            chapter_progress_text = itemView.findViewById(R.id.chapter_progress_text);
            old_exam_text = itemView.findViewById(R.id.old_exam_text);
            old_exam_progress_text = itemView.findViewById(R.id.old_exam_progress_text);
            simulation_text = itemView.findViewById(R.id.simulation_text);
            simulation_progress_text = itemView.findViewById(R.id.simulation_progress_text);
            chapter_rate_text = itemView.findViewById(R.id.chapter_rate_text);
            video_download_detail_text = itemView.findViewById(R.id.video_download_detail_text);
        }
    }

    /**
     * Stores the given list itself and passes the same list to notifyNewData. fatherOpenList is
     * not cleared, so open positions carry over to the new data.
     */
    public void setDataList(List dataList){
        this.dataList = dataList;
        notifyNewData(dataList);
    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }
}
