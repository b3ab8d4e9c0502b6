/*
 * Lists salespeople by trueName and marks the checked ones by text color rather than background.
 */
package com.ixraria.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixraria.crm.R
import com.ixraria.crm.bean.SaleBean
import androidx.core.content.ContextCompat as ContextColorUtil

class SalesFilterAdapter(list: List<SaleBean>?) :BaseQuickAdapter<SaleBean, BaseViewHolder>(R.layout.item_sales_filter,list){

    override fun convert(helper: BaseViewHolder, item: SaleBean) {
        helper.setText(R.id.tv_name,item.trueName)
        // Both cases set a color, so recycled rows reset; ContextColorUtil resolves the resource
        // against the adapter's mContext.
        helper.setTextColor(R.id.tv_name,ContextColorUtil.getColor(mContext, if (item.isCheck) R.color.cff9702 else R.color.color333))
    }

}
