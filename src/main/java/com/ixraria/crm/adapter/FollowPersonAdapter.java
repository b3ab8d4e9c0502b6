/*
 * Lists follow-up people, one row per school with the follow-up person's name. Taps on the delete
 * icon, the school or the name go to the adapter's child click listener.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.AllowPersonInfoBean;

import java.util.List;

public class FollowPersonAdapter extends BaseQuickAdapter<AllowPersonInfoBean.FollowUpPeopleListBean, BaseViewHolder> {

    public FollowPersonAdapter(List<AllowPersonInfoBean.FollowUpPeopleListBean> data) {
        super(R.layout.item_follow_person, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllowPersonInfoBean.FollowUpPeopleListBean item) {
        helper.setText(R.id.tv_school, item.getSName());
        helper.setText(R.id.tv_service, item.getFollowUpPeopleTrueName());
        helper.addOnClickListener(R.id.iv_delete,
                R.id.tv_school, R.id.tv_service);
    }
}
