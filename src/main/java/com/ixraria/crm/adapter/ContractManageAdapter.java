/*
 * Lists managed contracts with id, name, customer, and a state name and color. It also shows
 * action buttons chosen by the contract state, and button clicks go to the item-child click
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

public class ContractManageAdapter extends BaseQuickAdapter<ContractManageBean.DatasBean, BaseViewHolder> {
    public ContractManageAdapter(List<ContractManageBean.DatasBean> data) {
        super(R.layout.item_contact_manage, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContractManageBean.DatasBean item) {
        helper.setText(R.id.tv_id, "合同ID：" + item.getId());
        helper.setText(R.id.tv_name, "合同名称：" + item.getContractName());
        helper.setText(R.id.tv_name_custom, "客户姓名：" + item.getCustomerName());
        helper.setText(R.id.tv_phone, "客户手机：" + item.getCustomerPhone());
        // Looks the state name up in the manage-state list; get(0) needs an entry whose id equals
        // the contract state.
        helper.setText(R.id.tv_state,
                Stream.of(new Constant().getContractStateManage())
                        .filter(it -> it.getId() == item.getContractState())
                        .toList()
                        .get(0)
                        .getName());
        helper.setTextColor(R.id.tv_state, StringUtil.getColorByContractManager(mContext, item.getContractState()));

        // By state: 0 or 1 shows edit and delete, 2 shows return, 3 shows code and 5 shows sign
        // again. State 4, or any other value, leaves all five of these buttons hidden.
        helper.setGone(R.id.tv_edit, item.getContractState() == 0 || item.getContractState() == 1);
        helper.setGone(R.id.tv_delete, item.getContractState() == 0 || item.getContractState() == 1);
        helper.setGone(R.id.tv_return, item.getContractState() == 2);
        helper.setGone(R.id.tv_code, item.getContractState() == 3);
        helper.setGone(R.id.tv_sign_again, item.getContractState() == 5);

        // All six ids are registered; buttons that are hidden receive no taps.
        helper.addOnClickListener(R.id.tv_see, R.id.tv_edit, R.id.tv_delete, R.id.tv_return, R.id.tv_code, R.id.tv_sign_again);
    }
}
