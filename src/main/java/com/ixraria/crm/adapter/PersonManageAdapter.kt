/*
 * Shows one staff member per row with name, phone, school, department and role. The edit and
 * handle buttons report taps to the adapter's child-click listener.
 */
package com.ixraria.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixraria.crm.R
import com.ixraria.crm.bean.PersonManageBean

class PersonManageAdapter(list: List<PersonManageBean.DatasBean>?):BaseQuickAdapter<PersonManageBean.DatasBean, BaseViewHolder>(R.layout.item_person_manage,list){

    override fun convert(helper: BaseViewHolder, item: PersonManageBean.DatasBean) {
        helper.setText(R.id.tv_name,"姓名："+item.trueName)
        helper.setText(R.id.tv_phone,"手机号："+item.phone)
        // Reads name through school, department and role, so each of those nested objects must be
        // present on every item.
        helper.setText(R.id.tv_subject,"学校："+item.school.name)
        helper.setText(R.id.tv_depart,"部门："+item.department.name)
        helper.setText(R.id.tv_role,"角色："+item.role.name)
        helper.addOnClickListener(R.id.tv_edit,R.id.tv_handle)
    }
}
