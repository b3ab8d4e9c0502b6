/*
 * Shows to-do notices. Each row's title is styled text in which the pending count phrase (the
 * number followed by 张) is red and the rest is gray, all at 14dp, and the time comes from the
 * latest time. convert hides the tip and content views, so only the title and time show.
 */
package com.ixraria.crm.adapter;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.PushMessageBean;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtil;

public class ToDoAdapter extends BaseQuickAdapter<PushMessageBean.DatasBean.NeedsBean, BaseViewHolder> {
    public ToDoAdapter(List<PushMessageBean.DatasBean.NeedsBean> datas) {
        super(R.layout.item_todo, datas);
    }

    private SpannableStringBuilder getSpanable(PushMessageBean.DatasBean.NeedsBean item) {
        try {
            // The red part is the count followed by 张. For example, count 3 and content "有3张单据待审"
            // give "有" in gray, "3张" in red, a line break, then "单据待审" in gray.
            String colorStr = item.getNeedDealtNum() + "张";
            int index = item.getContent().indexOf(colorStr);

            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(item.getContent().substring(0, index));
            spanUtils.setFontSize(DensityUtil.dp2px(14.0F));
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color666));

            spanUtils.append(item.getContent().substring(index, index + colorStr.length()));
            spanUtils.setFontSize(DensityUtil.dp2px(14.0F));
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.colorered));
            // Puts the text after the count on its own line.
            spanUtils.appendLine();

            spanUtils.append(item.getContent().substring(index + colorStr.length()));
            spanUtils.setFontSize(DensityUtil.dp2px(14.0F));
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color666));

            return spanUtils.create();
        } catch (Exception e) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(item.getContent());
            spanUtils.setFontSize(DensityUtil.dp2px(14.0F));
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color666));
            return spanUtils.create();
        }

    }

    @Override
    public void convert(BaseViewHolder helper, PushMessageBean.DatasBean.NeedsBean item) {
        // setGone with false hides the view.
        helper.setGone(R.id.cd_notice_tip, false);
        helper.setGone(R.id.tv_content, false);
        helper.setText(R.id.tv_title, getSpanable(item));
        helper.setText(R.id.tv_time, item.getLatestTime());
    }

}
