/*
 * Binds push messages to to-do rows showing an unread dot, title, content and time. getSpan builds
 * the title so that the part matching the message's colourTitle stands out in a color chosen by
 * approval state.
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
import com.blankj.utilcode.util.ConvertUtils;

public class PushMessageAdapter extends BaseQuickAdapter<PushMessageBean.DatasBean.MessageBean, BaseViewHolder> {
    public PushMessageAdapter(List<PushMessageBean.DatasBean.MessageBean> data) {
        super(R.layout.item_todo, data);
    }

    /**
     * Splits the title around the first occurrence of colourTitle into three 14sp pieces: the
     * middle one is colored and the outer ones use color666. For "Order 12 approved" with
     * colourTitle "approved", startIndex is 9 and the pieces are "Order 12 ", "approved" and "".
     * If colourTitle is absent, indexOf returns -1 and substring throws, so the catch renders the
     * title uncolored.
     */
    private SpannableStringBuilder getSpan(PushMessageBean.DatasBean.MessageBean item) {
        try {
            int startIndex = item.getTitle().indexOf(item.getColourTitle());
            // 高亮部分的颜色取决于审批状态
            int color = ContextCompat.getColor(mContext, item.getOrderCheckState() == 2 ? R.color.cfc9702 : R.color.colorered);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(item.getTitle().substring(0, startIndex));
            spanUtils.setFontSize(ConvertUtils.sp2px(14.0F));
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color666));
            spanUtils.append(item.getTitle().substring(startIndex, startIndex + item.getColourTitle().length()));
            spanUtils.setFontSize(ConvertUtils.sp2px(14.0F));
            spanUtils.setForegroundColor(color);
            spanUtils.append(item.getTitle().substring(startIndex + item.getColourTitle().length()));
            spanUtils.setFontSize(ConvertUtils.sp2px(14.0F));
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color666));
            return spanUtils.create();
        } catch (Exception e) {// 出错时整条标题按普通颜色显示
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(item.getTitle());
            spanUtils.setFontSize(ConvertUtils.sp2px(14.0F));
            spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color666));
            return spanUtils.create();
        }

    }

    @Override
    public void convert(BaseViewHolder helper, PushMessageBean.DatasBean.MessageBean item) {
        // The unread dot shows only when readState is 0.
        helper.setGone(R.id.cd_notice_tip, item.getReadState() == 0);
        helper.setText(R.id.tv_title, getSpan(item));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getTempCreateDate());
    }
}
