/*
 * Binds one after-sale audit record to a row of the item_sale_after_audit list. convert fills the
 * text fields from the bean and colours the two state labels through StringUtil. It also picks the
 * audit button background from the check state and registers the phone field as a child click
 * target, so the hosting screen's item-child listener receives those taps.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.SaleAfterAuditBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;

public class SaleAfterAuditAdapter extends BaseQuickAdapter<SaleAfterAuditBean.DatasBean,BaseViewHolder> {

    public SaleAfterAuditAdapter(List<SaleAfterAuditBean.DatasBean> datas) {
        super(R.layout.item_sale_after_audit, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleAfterAuditBean.DatasBean item) {
        // The follow-up person is replaced with an empty string when ObjectUtils.isEmpty reports
        // it empty; every other getter value is passed to setText as returned. Both state colours
        // come from StringUtil and use the adapter's context.
        helper.setText(R.id.tv_name,"姓名："+item.getUserTrueName())
                .setText(R.id.tv_state,item.getCheckStateMsg())
                .setText(R.id.tv_phone,item.getHideContact())
                .setText(R.id.tv_number,String.valueOf(item.getId()))
                .setText(R.id.tv_type,item.getQuestionTypeMsg())
                .setText(R.id.tv_time_create,item.getCreateDate())
                .setText(R.id.tv_person_duty,item.getThoseResponsible())
                .setText(R.id.tv_person_follow, ObjectUtils.isEmpty(item.getFollowUser())?"":item.getFollowUser())
                .setText(R.id.tv_school,item.getSchoolName())
                .setText(R.id.tv_state_handle,item.getProcessingStateMsg())
                .setText(R.id.tv_person_submit,item.getSubbmitName())
                .setText(R.id.tv_time_submit,item.getSubbmitDate())
                .setTextColor(R.id.tv_state_handle,StringUtil.getHandleStateColor(mContext,item.getProcessingState()))
                .setTextColor(R.id.tv_state,StringUtil.getCheckStateColor(mContext,item.getCheckState()));
        // Only check state 0 gets the highlighted background; every other value, including
        // unexpected codes, gets the gray one. Both branches set a background, so a recycled row
        // never keeps the previous item's look.
        if(item.getCheckState() == 0){
            helper.setBackgroundRes(R.id.tv_audit,R.drawable.btn_bg_44cef6);
        }else{
            helper.setBackgroundRes(R.id.tv_audit,R.drawable.gray_btn_bg);
        }
        // Only the phone field is registered, so it is the only child view whose taps reach the
        // screen's item-child click listener.
        helper.addOnClickListener(R.id.tv_phone);
    }
}
