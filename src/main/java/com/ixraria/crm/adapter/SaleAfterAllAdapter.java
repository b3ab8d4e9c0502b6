/*
 * Binds after-sale case summaries to item_sale_after_all rows. Each row colors its status text by
 * check state and shows the lin_reduce block only for cases in state 0. The mobile text is
 * registered as a child click target, so the host's item-child click listener receives taps on it.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.SaleAfterAllBean;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.view.imageselector.adapter.ImagePagerAdapter;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ObjectUtils;

public class SaleAfterAllAdapter extends BaseQuickAdapter<SaleAfterAllBean.DatasBean, BaseViewHolder> {

    public SaleAfterAllAdapter(List<SaleAfterAllBean.DatasBean> data) {
        super(R.layout.item_sale_after_all, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleAfterAllBean.DatasBean item) {
        helper.setText(R.id.tv_name, "姓名：" + item.getUserTrueName());
        helper.setText(R.id.tv_state, item.getCheckStateMsg());
        helper.setText(R.id.tv_mobile, item.getHideContact());
        helper.setText(R.id.tv_number, String.valueOf(item.getId()));//编号
        helper.setText(R.id.tv_type, item.getQuestionTypeMsg());

        helper.setText(R.id.tv_time_create, item.getCreateDate());
        helper.setText(R.id.tv_person_duty, item.getThoseResponsible());
        // A missing follow-up user shows as an empty string instead of the bean's value.
        helper.setText(R.id.tv_person_follow, ObjectUtils.isEmpty(item.getFollowUser())? "": item.getFollowUser());
        helper.setText(R.id.tv_school, item.getSchoolName());

        helper.setText(R.id.tv_time_last, item.getLastModifyDate());
        helper.setTextColor(R.id.tv_state, StringUtil.getCheckStateColor(mContext, item.getCheckState()));

        // setGone shows lin_reduce only when the check state is 0.
        helper.setGone(R.id.lin_reduce, item.getCheckState() == 0);
        // A numeric backTime is shown in red with an h suffix, so "5" becomes "5h"; any other text
        // is shown unchanged in ced6f32.
        if (ImagePagerAdapter.isNumeric(item.getBackTime())) {
            helper.setTextColor(R.id.tv_time_reduce, ContextCompat.getColor(mContext, R.color.colorered));
            helper.setText(R.id.tv_time_reduce, item.getBackTime() + "h");
        } else {
            helper.setText(R.id.tv_time_reduce, item.getBackTime());
            helper.setTextColor(R.id.tv_time_reduce, ContextCompat.getColor(mContext, R.color.ced6f32));
        }

        helper.addOnClickListener(R.id.tv_mobile);
    }
}
