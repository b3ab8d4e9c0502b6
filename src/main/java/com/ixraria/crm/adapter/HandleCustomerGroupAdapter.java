/*
 * Binds order-group rows for a batch-handling list, writing each order field behind a label. A
 * check view's selected state mirrors the bean's check flag.
 */
package com.ixraria.crm.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.PersonCustomerGroupBean;

import java.util.List;

public class HandleCustomerGroupAdapter extends BaseQuickAdapter<PersonCustomerGroupBean.DatasBean, BaseViewHolder> {
    public HandleCustomerGroupAdapter(List<PersonCustomerGroupBean.DatasBean> data) {
        super(R.layout.item_handle_group, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonCustomerGroupBean.DatasBean item) {
        helper.setText(R.id.tv_time_create, "订单创建时间：" + item.getCreateDate());
        helper.setText(R.id.tv_expire, "订单到期时间：" + item.getExpiryTime());
        helper.setText(R.id.tv_type, "服务类别：" + item.getOrderType());
        helper.setText(R.id.tv_company, "单位名称：" + item.getCompanyName());
        helper.setText(R.id.tv_person, "管理员名称：" + item.getTrueName());
        helper.setText(R.id.tv_state, "作废状态：：" + item.getCancellation());

        TextView check = helper.getView(R.id.iv_check);
        // Selection lives in the bean, so the view reflects it again on every rebind.
        check.setSelected(item.isCheck());
    }
}
