/*
 * Binds one audition order row with name, phone, order number, project, subject, class and start
 * and end dates. It registers the study and phone views as child click targets for the hosting
 * screen.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderAuditionBean;

import java.util.List;

public class SaleOrderAuditionAdapter extends BaseQuickAdapter<OrderAuditionBean.DatasBean,BaseViewHolder> {

    public SaleOrderAuditionAdapter(List<OrderAuditionBean.DatasBean> datas) {
        super(R.layout.item_sale_order_audition,datas);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderAuditionBean.DatasBean item) {
        // String.format with %s writes "null" for a null name or phone, so those prefixed lines
        // never come out empty.
        helper.setText(R.id.tv_name,String.format("姓名：%s",item.getU_name()))
                .setText(R.id.tv_phone,String.format("手机号：%s",item.getU_phone()))
                .setText(R.id.tv_number,item.getSco_order_number())
                .setText(R.id.tv_project,item.getProject())
                .setText(R.id.tv_subject,item.getSubjects())
                .setText(R.id.tv_class,item.getClassX())
                .setText(R.id.tv_time_start,item.getSco_create_date())
                .setText(R.id.tv_time_end,item.getSco_expire_date());
        // Only these two views forward taps to the screen's item-child listener; the rest of the
        // row is handled by the normal item click, if one is set.
        helper.addOnClickListener(R.id.tv_study);
        helper.addOnClickListener(R.id.tv_phone);
    }
}
