/*
 * Lists a customer's contracts with id, name, and a state name and color from the manage-state
 * list. It shows action buttons by contract state, and button clicks go to the item-child click
 * listener.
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

public class CustomerContractAdapter extends BaseQuickAdapter<ContractManageBean.DatasBean, BaseViewHolder> {
    public CustomerContractAdapter(List<ContractManageBean.DatasBean> data) {
        super(R.layout.item_customer_contact_fragment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContractManageBean.DatasBean item) {
        helper.setText(R.id.tv_id, "合同ID：" + item.getId());
        helper.setText(R.id.tv_name, "合同名称：" + item.getContractName());

        // get(0) needs a manage-state entry whose id equals the contract state.
        helper.setText(R.id.tv_state,
                Stream.of(new Constant().getContractStateManage())
                        .filter(it -> it.getId() == item.getContractState())
                        .toList()
                        .get(0)
                        .getName());
        helper.setTextColor(R.id.tv_state, StringUtil.getColorByContractManager(mContext, item.getContractState()));

        // Unlike the manage list, state 2 or 3 shows return and code moves to state 4. State 5
        // still shows sign again, and 0 or 1 shows edit and delete.
        helper.setGone(R.id.tv_edit, item.getContractState() == 0 || item.getContractState() == 1);
        helper.setGone(R.id.tv_delete, item.getContractState() == 0 || item.getContractState() == 1);
        helper.setGone(R.id.tv_return, item.getContractState() == 2 ||  item.getContractState() == 3);
        helper.setGone(R.id.tv_code, item.getContractState() == 4);
        helper.setGone(R.id.tv_sign_again, item.getContractState() == 5);

        // Hidden buttons are still registered but receive no taps.
        helper.addOnClickListener(R.id.tv_see, R.id.tv_edit, R.id.tv_delete, R.id.tv_return, R.id.tv_code, R.id.tv_sign_again);
    }
}
