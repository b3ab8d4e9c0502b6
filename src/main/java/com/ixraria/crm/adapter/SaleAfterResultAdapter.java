/*
 * Binds one check record of an after-sale case. Submitter lines are always shown, and the state
 * text and colour come from StringUtil. The approver, opinion and approval-time lines appear only
 * when the state is not 0.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.SaleAfterInfoBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class SaleAfterResultAdapter extends BaseQuickAdapter<SaleAfterInfoBean.CheckRecordListBean,BaseViewHolder> {

    public SaleAfterResultAdapter(List<SaleAfterInfoBean.CheckRecordListBean> datas) {
        super(R.layout.item_sale_after_result, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleAfterInfoBean.CheckRecordListBean item) {
        // Labels are built by concatenation, so a null getter value shows as "null" after its
        // prefix. setGone(id, state != 0) hides the three approval lines for state 0 and shows
        // them for every other state, including on recycled rows.
        helper.setText(R.id.tv_person_submit,"提交人："+item.getSubbmitTrueName())
                .setText(R.id.tv_time_submit,"提交时间："+item.getSubbmitTime())
                .setText(R.id.tv_check,StringUtil.getCheckStateString(item.getState()))
                .setText(R.id.tv_check_person,"审批人："+item.getApprovalTrueName())
                .setText(R.id.tv_check_msg,"审批意见："+item.getRemark())
                .setText(R.id.tv_time_check,"审批时间："+item.getApprovalTime())
                .setText(R.id.tv_submit_remark,"提交备注："+item.getSubbmitUserRemark())
                .setTextColor(R.id.tv_check,StringUtil.getCheckStateColor(mContext,item.getState()))
                .setGone(R.id.tv_check_msg,item.getState() != 0)
                .setGone(R.id.tv_time_check,item.getState() != 0)
                .setGone(R.id.tv_check_person,item.getState() != 0);
    }
}
