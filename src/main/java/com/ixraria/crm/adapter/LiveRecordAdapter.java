/*
 * Binds live-broadcast records: room, schedule, season, subject, project, paid or free, a state
 * label and an attendance line. Two child views are registered for child-click handling.
 * Attendance shows either the attended count alone or a rate with both counts, depending on
 * whether the live has ended and the item's showAttendance flag.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.LiveRecordBean;

import java.util.List;

public class LiveRecordAdapter extends BaseQuickAdapter<LiveRecordBean.DatasBean, BaseViewHolder> {
    public LiveRecordAdapter(List<LiveRecordBean.DatasBean> data) {
        super(R.layout.item_live_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRecordBean.DatasBean item) {
        helper.addOnClickListener(R.id.tv_see_live, R.id.tv_percent);
        helper.setText(R.id.tv_name, "直播名称：" + item.getRoomName());
        String[] time = item.getEndDate().split(" ");
        // Only the time-of-day part of the end date follows the full start date. An end value
        // without a space is shown whole.
        helper.setText(R.id.tv_time, "直播时间：" + item.getStartDate() + " - " + (time.length > 1 ? time[1] : time[0]));
        helper.setText(R.id.tv_season, "考季：" + item.getSeasonName());
        helper.setText(R.id.tv_subject, "科目：" + item.getSubjectName());
        helper.setText(R.id.tv_project, "项目：" + item.getIntentionName());
        // Nature 0 reads as free. Any other value reads as paid.
        helper.setText(R.id.tv_nature, "直播性质：" + (item.getNature() == 0 ? "免费" : "付费"));
        // isEnd values 0 to 3 map to labels. Any other value sets no state text during this bind.
        switch (item.getIsEnd()) {
            case 0: {
                helper.setText(R.id.tv_state, "直播状态：未开始");
                break;
            }
            case 1: {
                helper.setText(R.id.tv_state, "直播状态：直播中");
                break;
            }
            case 2: {
                helper.setText(R.id.tv_state, "直播状态：已结束");
                break;
            }
            case 3: {
                helper.setText(R.id.tv_state, "直播状态：准备中");
                break;
            }
        }
        // Integer division truncates: 7 attended of 9 expected gives 700 / 9 = 77. A zero expected
        // count yields 0 and avoids dividing by zero.
        int percent = item.getCountNum() == 0 ? 0 : item.getUserNum() * 100 / item.getCountNum();
        String person = "(" + item.getUserNum() + "/" + item.getCountNum() + ")";
        // 如果没结束并且没设置显示出勤率：实到人数
        helper.setText(R.id.tv_attendance, (item.getIsEnd() != 2 && !item.isShowAttendance())
                ? "实到人数:" + item.getUserNum()
                : "出勤率（实到人数/应到人数）：" + percent + "%  " + person);
    }
}
