/*
 * Lists contract edit records, one row per DatasBean, showing editor, edit time and remark behind
 * fixed labels.
 */
package com.ixraria.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixraria.crm.R
import com.ixraria.crm.bean.ContractRecord

class ContractRecordAdapter(list: MutableList<ContractRecord.DatasBean>?) :
        BaseQuickAdapter<ContractRecord.DatasBean, BaseViewHolder>(R.layout.item_contract_record, list) {

    override fun convert(helper: BaseViewHolder, item: ContractRecord.DatasBean) {
        // Values are joined by string concatenation, so a null field shows as the text null.
        helper.setText(R.id.tv_person,"修改人："+item.editUserName)
        helper.setText(R.id.tv_time,"修改时间："+item.editTime)
        helper.setText(R.id.tv_remark,"修改备注："+item.editRemark)
    }

}
