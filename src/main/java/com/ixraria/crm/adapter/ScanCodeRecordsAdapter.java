/*
 * Binds one scan sign-in record, writing the state label and reason block from the numeric state.
 * The first bound state label's text colours are cached so state 1 can restore them. This is
 * needed because states 2 to 4 recolour that label, and recycled views would otherwise keep the
 * error colour.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ScanCodeRecordsBean;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;

public class ScanCodeRecordsAdapter extends BaseQuickAdapter<ScanCodeRecordsBean.DatasBean,BaseViewHolder> {

    /**
     * Holds the text colours taken from tv_state on the first bind. It is shared by all rows of
     * this adapter and is never reset.
     */
    private ColorStateList mDefaultStateColor;

    public ScanCodeRecordsAdapter(List<ScanCodeRecordsBean.DatasBean> datas) {
        super(R.layout.item_scan_code_records, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, ScanCodeRecordsBean.DatasBean item) {
        // The reason block is shown by default and tv_state first gets the section name; the
        // switch below then overrides both for known states.
        helper.setText(R.id.tv_id,"ID："+item.getId())
                .setText(R.id.tv_name,item.getUserName())
                .setText(R.id.tv_phone,""+item.getPhone())
                .setText(R.id.tv_time,item.getSignDate())
                .setText(R.id.tv_teacher,item.getTeacherName())
                .setText(R.id.tv_state,item.getSectionName())
                .setText(R.id.tv_reason,item.getErrorReason())
                .setGone(R.id.lin_reason,true);
        TextView tvState = helper.getView(R.id.tv_state);
        // The colours are captured only once, from the first view bound and before any switch
        // branch recolours it, so they are the layout's own colours.
        if (mDefaultStateColor == null) {
            mDefaultStateColor = tvState.getTextColors();
        }
        // A state outside 1 to 4 keeps the section name as text and whatever colour the reused
        // view already had.
        switch (item.getState()){
            case 1:
                // Only state 1 hides the reason block and restores the default color. Cases 2 to 4 use the error color.
                helper.setGone(R.id.lin_reason,false)
                        .setText(R.id.tv_state,"签到成功");
                tvState.setTextColor(mDefaultStateColor);
                break;
            case 2:
                helper.setText(R.id.tv_state,"开通课程但不包含面授")
                        .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.cd85874));
                break;
            case 3:
                helper.setText(R.id.tv_state,"开通课程已过期")
                        .setTextColor(R.id.tv_state,ContextCompat.getColor(mContext,R.color.cd85874));
                break;
            case 4:
                helper.setText(R.id.tv_state,"未开通对应课程")
                        .setTextColor(R.id.tv_state,ContextCompat.getColor(mContext,R.color.cd85874));
                break;
        }

    }
}
