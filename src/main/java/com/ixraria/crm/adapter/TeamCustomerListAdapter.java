/*
 * Binds team customer rows that show name, phone and WeChat. The edit-phone and close buttons
 * appear only in audit mode, and only for customers whose closeCourse is 1.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.TeamCustomerBean;

import java.util.List;

public class TeamCustomerListAdapter extends BaseQuickAdapter<TeamCustomerBean.DatasBean, BaseViewHolder> {
    public boolean isAudit;

    public TeamCustomerListAdapter(List<TeamCustomerBean.DatasBean> data, boolean isAudit) {
        super(R.layout.team_customer_list_item_layout, data);
        this.isAudit = isAudit;
    }
    /**
     * With setGone, true means visible and false means gone. The close button is colored when
     * close is not 1 and grey when it is 1. Both buttons are registered as child clicks, so their
     * taps reach the adapter's item child click listener.
     */
    @Override
    public void convert(BaseViewHolder helper, TeamCustomerBean.DatasBean item) {
        helper.setText(R.id.name_text, "姓名："+item.getTrueName())
                .setText(R.id.phone_text, String.valueOf(item.getPhone()))
                .setText(R.id.wechat_text, item.getWechat())
                .setGone(R.id.tv_phone_edit, isAudit && item.getCloseCourse() == 1)
                .setGone(R.id.tv_close, isAudit && item.getCloseCourse() == 1)
                .setBackgroundRes(R.id.tv_close, item.getClose() != 1 ? R.drawable.btn_bg_e0583f : R.drawable.gray_btn_bg);

        helper.addOnClickListener(R.id.tv_phone_edit);
        helper.addOnClickListener(R.id.tv_close);
    }
}
