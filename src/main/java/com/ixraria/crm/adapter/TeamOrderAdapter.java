/*
 * Binds team order rows with labelled order fields, and colors the check button when the order
 * state matches the list type given by tag.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class TeamOrderAdapter extends BaseQuickAdapter<TeamOrderBean.DatasBean, BaseViewHolder> {
    /**
     * Picks which order state counts as actionable: tag 0 pairs with state 1, tag 1 with state 3.
     */
    public int tag;
    public TeamOrderAdapter(int tag, List<TeamOrderBean.DatasBean> data) {
        super(R.layout.item_team_check_layout, data);
        this.tag = tag;
    }

    @Override
    public void convert(BaseViewHolder helper, TeamOrderBean.DatasBean item) {
        // Money goes through StringUtil.doubleFormat and the state code through
        // StringUtil.getCustomerOrderType before its label is added.
        helper.setText(R.id.tv_id_num, "ID："+item.getGroupCourseOrderId())
                .setText(R.id.tv_company, "单位名称："+ item.getCompanyName())
                .setText(R.id.tv_school, "来源分校："+ item.getSchoolName())
                .setText(R.id.tv_person, "提交人："+ item.getCreateUser())
                .setText(R.id.tv_team_persons, "团报人数："+item.getUserNumber())
                .setText(R.id.tv_money, "已收金额："+ StringUtil.doubleFormat(item.getPayMoney())+"元")
                .setText(R.id.tv_state, "审核状态："+ StringUtil.getCustomerOrderType(item.getOrderLatestState()))
                .setText(R.id.tv_time, "订单创建时间："+item.getCreateDate())
                .setText(R.id.tv_time_expire, "订单到期时间："+item.getExpireDate())
                .setText(R.id.tv_course_no, "子订单编号："+item.getGroupCourseOrderNumber());

        // Tag 0 with state 1, or tag 1 with state 3, gets the colored background; any other pair,
        // such as tag 0 with state 3, gets grey. Taps on tv_check are still reported either way,
        // so the click handler sees both kinds.
        if ((1 == item.getOrderLatestState() && tag == 0) || (3 == item.getOrderLatestState() && tag == 1) ){
            helper.setBackgroundRes(R.id.tv_check, R.drawable.btn_bg_44cef6);
        }else {
            helper.setBackgroundRes(R.id.tv_check, R.drawable.gray_btn_bg);
        }
        helper.addOnClickListener(R.id.tv_check);
    }
}
