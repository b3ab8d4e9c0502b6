/*
 * Lists the people assigned to a role, one DatasBean per row: name, phone, department taken from
 * dName and last login time, each after a label. No click targets are registered.
 */
package com.ixraria.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixraria.crm.R
import com.ixraria.crm.bean.RolePersonBean

class RolePersonAdapter(list: MutableList<RolePersonBean.DatasBean>?):BaseQuickAdapter<RolePersonBean.DatasBean, BaseViewHolder>(R.layout.item_role_person,list){
    override fun convert(helper: BaseViewHolder, item: RolePersonBean.DatasBean) {
        helper.setText(R.id.tv_name,"姓名："+item.trueName)
        helper.setText(R.id.tv_phone,"手机号："+item.phone)
        helper.setText(R.id.tv_depart,"所属部门："+item.dName)
        helper.setText(R.id.tv_time,"最近登录时间："+item.lastLoginTime)
    }

}
