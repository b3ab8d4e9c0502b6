/*
 * Lists contracts for review with id, name, customer and a colored state, plus see, check and edit
 * buttons. Which buttons appear depends on schoolOrInspect and on the item's check and contract
 * states. Button clicks go to the item-child click listener.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ContractAuditBean;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.List;

import com.annimon.stream.Stream;

public class ContractAuditAdapter extends BaseQuickAdapter<ContractAuditBean.DatasBean, BaseViewHolder> {

    /**
     * true reads the headmaster check state; false reads the inspection check state.
     */
    public boolean schoolOrInspect;

    public ContractAuditAdapter(List<ContractAuditBean.DatasBean> data, boolean schoolOrInspect) {
        super(R.layout.item_contact_audit, data);
        this.schoolOrInspect = schoolOrInspect;
    }

    @Override
    public void convert(BaseViewHolder helper, ContractAuditBean.DatasBean item) {


        helper.setText(R.id.tv_id, "合同ID：" + item.getId());
        helper.setText(R.id.tv_name, "合同名称：" + item.getContractName());
        helper.setText(R.id.tv_name_custom, "客户姓名：" + item.getCustomerName());
        helper.setText(R.id.tv_phone, "客户手机：" + item.getCustomerPhone());

        // The state name is the first entry of the check-state list whose id equals the contract
        // state; get(0) needs such an entry.
        helper.setText(
                R.id.tv_state,
                Stream.of(new Constant().getContractCheckState())
                        .filter(it -> it.getId() == item.getContractState())
                        .toList()
                        .get(0)
                        .getName()
        );

        helper.setTextColor(
                R.id.tv_state,
                StringUtil.getColorByContractAudit(mContext, item.getContractState())
        );

        // setGone shows the view when the flag is true. Check appears when the chosen check state
        // is 2, for example in school mode with a headmaster state of 2.
        helper.setGone(
                R.id.tv_check,
                schoolOrInspect && item.getHeadmasterCheckState() == 2
                        || (!schoolOrInspect && item.getInspectionCheckState() == 2)
        );

        // Edit appears only in inspection mode, for contract state 3.
        helper.setGone(R.id.tv_edit, !schoolOrInspect && item.getContractState() == 3);

        helper.addOnClickListener(R.id.tv_see, R.id.tv_check, R.id.tv_edit);
    }
}
