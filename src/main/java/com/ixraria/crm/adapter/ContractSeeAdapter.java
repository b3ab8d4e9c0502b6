/*
 * A read-only contract list on the manage layout. It shows the same fields but takes the state
 * name from the check-state list, and it hides every action button except code, which appears for
 * state 3.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ContractManageBean;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.List;

import com.annimon.stream.Stream;

public class ContractSeeAdapter extends BaseQuickAdapter<ContractManageBean.DatasBean, BaseViewHolder> {
    public ContractSeeAdapter(List<ContractManageBean.DatasBean> data) {
        super(R.layout.item_contact_manage, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContractManageBean.DatasBean item) {
        helper.setText(R.id.tv_id, "合同ID：" + item.getId());
        helper.setText(R.id.tv_name, "合同名称：" + item.getContractName());
        helper.setText(R.id.tv_name_custom, "客户姓名：" + item.getCustomerName());
        helper.setText(R.id.tv_phone, "客户手机：" + item.getCustomerPhone());
        // get(0) needs a check-state entry whose id equals the contract state.
        helper.setText(R.id.tv_state,
                Stream.of(new Constant().getContractCheckState())
                        .filter(it -> it.getId() == item.getContractState())
                        .toList()
                        .get(0)
                        .getName());
        helper.setTextColor(R.id.tv_state, StringUtil.getColorByContractManager(mContext, item.getContractState()));

        // Edit, delete, return and sign again are always hidden here.
        helper.setGone(R.id.tv_edit, false);
        helper.setGone(R.id.tv_delete, false);
        helper.setGone(R.id.tv_return, false);
        helper.setGone(R.id.tv_code, item.getContractState() == 3);
        helper.setGone(R.id.tv_sign_again, false);

        // The ids match the manage list; hidden buttons receive no taps.
        helper.addOnClickListener(R.id.tv_see, R.id.tv_edit, R.id.tv_delete, R.id.tv_return, R.id.tv_code, R.id.tv_sign_again);
    }
}
