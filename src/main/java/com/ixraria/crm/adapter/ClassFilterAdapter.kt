/*
 * Renders filter options from BottomDialogDataBean as rows that show each item's name.
 */
package com.ixraria.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixraria.crm.R
import com.ixraria.crm.bean.BottomDialogDataBean

class ClassFilterAdapter(list: List<BottomDialogDataBean>?):BaseQuickAdapter<BottomDialogDataBean, BaseViewHolder>(R.layout.item_class_filter,list){

    override fun convert(helper: BaseViewHolder, item: BottomDialogDataBean) {
        helper.setText(R.id.tv_name,item.name)
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selected look.
        if (item.isCheck){
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_corners3_bor_fc9702)
        }else{
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_border_r2_e1)
        }
    }
}
