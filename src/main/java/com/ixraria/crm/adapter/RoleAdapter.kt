/*
 * Shows each role with its job, plus see, edit and delete buttons whose taps go to the adapter's
 * child-click listener.
 */
package com.ixraria.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixraria.crm.R
import com.ixraria.crm.bean.RoleBean

class RoleAdapter(list: List<RoleBean.DatasBean>?):BaseQuickAdapter<RoleBean.DatasBean, BaseViewHolder>(R.layout.item_role,list){

    override fun convert(helper: BaseViewHolder, item: RoleBean.DatasBean) {
        // Names longer than two characters are cut to two plus an ellipsis, so "Sales" becomes
        // "Sa..." while "HR" stays whole; the job name below follows the same rule.
        helper.setText(R.id.tv_role,"角色:"+if (item.getName().length<=2) item.getName() else(item.getName().substring(0, 2) + "..."))
        helper.setText(R.id.tv_post,"岗位:"+if (item.getJob().getName().length<=2) item.getJob().getName() else(item.getJob().getName().substring(0, 2) + "..."))
        helper.addOnClickListener(R.id.tv_see,R.id.tv_edit,R.id.tv_delete)
    }

}
