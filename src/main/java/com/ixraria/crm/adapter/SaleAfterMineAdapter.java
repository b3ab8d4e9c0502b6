/*
 * Binds one entry of the user's own after-sale cases. It shows texts, a time field whose colour
 * and "h" suffix depend on whether the value is numeric, and a priority label looked up in levels.
 * It also sets the state colours, child click targets for add-allow, edit, level and phone, and a
 * drop-down arrow on the priority label.
 */
package com.ixraria.crm.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.SaleAfterMineBean;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.imageselector.adapter.ImagePagerAdapter;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtil;

public class SaleAfterMineAdapter extends BaseQuickAdapter<SaleAfterMineBean.DatasBean,BaseViewHolder> {

    /**
     * Built once per adapter instance from Constant.getLevel; convert matches each item's priority
     * against the ids in this list.
     */
    public List<BottomDialogDataBean> levels = new Constant().getLevel();

    public SaleAfterMineAdapter(List<SaleAfterMineBean.DatasBean> datas) {
        super(R.layout.item_sale_after_mine, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleAfterMineBean.DatasBean item) {
        helper.setText(R.id.tv_school,"责任分校："+item.getSchoolName());
        helper.setText(R.id.tv_name,"姓名："+item.getUserTrueName());
        helper.setText(R.id.tv_state,item.getCheckStateMsg());
        helper.setText(R.id.tv_phone,item.getHideContact());
        helper.setText(R.id.tv_number,String.valueOf(item.getId()));
        helper.setText(R.id.tv_type,item.getQuestionTypeMsg());
        helper.setText(R.id.tv_time_create,item.getCreateDate());
        helper.setText(R.id.tv_person_duty,item.getThoseResponsible());
        helper.setText(R.id.tv_person_follow,item.getFollowUser());
        helper.setText(R.id.tv_state_handle,item.getProcessingStateMsg());
        helper.setText(R.id.tv_time_last,item.getLastModifyDate());
        //checkState 不为 0 时隐藏时效部分
        helper.setGone(R.id.lin_reduce,item.getCheckState() == 0);
        //true 数字
        if(ImagePagerAdapter.isNumeric(item.getBackTime())){
            // When isNumeric accepts getBackTime, the value gets the red colour and an "h" suffix,
            // e.g. "12" shows as "12h".
            helper.setTextColor(R.id.tv_time_reduce, ContextCompat.getColor(mContext,R.color.colorered));
            helper.setText(R.id.tv_time_reduce,item.getBackTime()+"h");
        }else {
            // Non-numeric text is shown unchanged in the alternate colour; both branches set
            // colour, so recycled rows are always recoloured.
            helper.setText(R.id.tv_time_reduce, item.getBackTime());
            helper.setTextColor(R.id.tv_time_reduce, ContextCompat.getColor(mContext,R.color.ced6f32));
        }
        // The loop stops at the first entry whose id equals the priority. When no id matches,
        // tv_level is not set and keeps whatever text the recycled row or layout already had.
        for(BottomDialogDataBean bean : levels){
            if(bean.getId() == item.getPriority()){
                helper.setText(R.id.tv_level,bean.getName());
                break;
            }
        }
        // The add-allow button is visible only when isOrCanEditFollowPeople is true. The four
        // registered views deliver their taps to the screen's item-child listener.
        helper.setTextColor(R.id.tv_state_handle,StringUtil.getHandleStateColor(mContext,item.getProcessingState()))
                .setTextColor(R.id.tv_state,StringUtil.getCheckStateColor(mContext,item.getCheckState()))
                .setGone(R.id.tv_add_allow,item.isOrCanEditFollowPeople())
                .addOnClickListener(R.id.tv_add_allow)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_level)
                .addOnClickListener(R.id.tv_phone);
        // setCompoundDrawables uses the drawable's own bounds, so they are set explicitly to 9×5
        // dp first; without bounds the arrow would not be drawn at that size. getDrawable must
        // return non-null here, and a fresh drawable is fetched on each bind.
        Drawable right = ContextCompat.getDrawable(mContext, R.drawable.drop_down_icon);
        right.setBounds(0,0, DensityUtil.dp2px(9.0F),DensityUtil.dp2px(5.0F));
        TextView view = helper.getView(R.id.tv_level);
        view.setCompoundDrawables(null,null,right,null);
    }
}
