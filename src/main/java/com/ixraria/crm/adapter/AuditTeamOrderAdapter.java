/*
 * Binds each team order to a row of ids, company, school, headcount, amount, state and dates. Its
 * audit and view buttons report taps through the adapter's child click listener.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class AuditTeamOrderAdapter extends BaseQuickAdapter<TeamOrderBean.DatasBean, BaseViewHolder> {

    public int tag;

    public AuditTeamOrderAdapter(int tag, List<TeamOrderBean.DatasBean> data) {
        super(R.layout.item_team_audit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamOrderBean.DatasBean item) {
        helper.setText(R.id.tv_id, "ID："+ item.getGroupCourseOrderId());
        helper.setText(R.id.tv_type, StringUtil.getCourseOrderType(item.getOrderType()));
        helper.setText(R.id.tv_company, item.getCompanyName());
        helper.setText(R.id.tv_department, item.getSchoolName());
        helper.setText(R.id.tv_person_submit, item.getCreateUser());
        helper.setText(R.id.tv_person_number, String.valueOf(item.getUserNumber()));
        helper.setText(R.id.tv_money_receive, StringUtil.doubleFormat(item.getPayMoney()));
        helper.setText(R.id.tv_state, StringUtil.getCustomerOrderType(item.getOrderLatestState()));
        helper.setText(R.id.tv_time_create, item.getCreateDate());
        helper.setText(R.id.tv_time_expire, item.getExpireDate());
        helper.setText(R.id.tv_number_child, String.valueOf(item.getGroupCourseOrderNumber()));
        // Only state 5 gets the highlighted audit background, and every other state gets the gray
        // one. Both branches set it because rows are recycled, and an earlier row's background
        // would otherwise stay.
        if(5 == item.getOrderLatestState()){
            helper.setBackgroundRes(R.id.tv_audit, R.drawable.btn_bg_44cef6);
        }else{
            helper.setBackgroundRes(R.id.tv_audit, R.drawable.gray_btn_bg);
        }
        // Both buttons are registered whatever the state, so a tap on a gray audit button still
        // reaches the listener.
        helper.addOnClickListener(R.id.tv_audit, R.id.tv_see);
    }
}
