/*
 * Shows each service entry of an order as a row whose visible lines depend on its service type.
 * Type 1 shows project, exam season and class, type 2 shows school, major and level, and type 3
 * shows other services. Every text and every visibility is set on each bind, so a recycled row
 * keeps no lines from its previous item.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderCustomerDetailBean;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.List;

public class OtherProjectAdapter extends BaseQuickAdapter<OrderCustomerDetailBean.FinanceOrderBean.SendCourseBean, BaseViewHolder> {

    public OtherProjectAdapter( List<OrderCustomerDetailBean.FinanceOrderBean.SendCourseBean> data) {
        super(R.layout.item_other_project, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderCustomerDetailBean.FinanceOrderBean.SendCourseBean item) {
        // Type 1 is labelled 培训, type 2 学历 and any other value 服务, so a type such as 4 gets the 服务
        // label but none of the detail lines below.
        helper.setText(R.id.tv_other_type, "服务类别：" + (item.getServiceType() == 1 ? "培训" : item.getServiceType() == 2 ? "学历" : "服务"));

        helper.setText(R.id.tv_other_project, "项目：" + item.getIntention());
        helper.setText(R.id.tv_other_season, "考季：" + item.getExamSeason());
        helper.setText(R.id.tv_other_class, "班次：" + item.getClassX());
        // In this library setGone takes a visible flag, so these three lines show only for type 1.
        helper.setGone(R.id.tv_other_project, item.getServiceType() == 1);
        helper.setGone(R.id.tv_other_season, item.getServiceType() == 1);
        helper.setGone(R.id.tv_other_class, item.getServiceType() == 1);

        helper.setText(R.id.tv_other_school, "学校：" + item.getEducationSchoolX());
        helper.setText(R.id.tv_other_major, "专业：" + item.getEducationMajorX());
        helper.setText(R.id.tv_other_level, "层次：" + item.getSendEdu());
        helper.setGone(R.id.tv_other_school, item.getServiceType() == 2);
        helper.setGone(R.id.tv_other_major, item.getServiceType() == 2);
        helper.setGone(R.id.tv_other_level, item.getServiceType() == 2);

        helper.setText(R.id.tv_other_service, "其他服务：" + StringUtil.getChooseId(item.getOtherServiceX(), new Constant().getServiceType()));
        helper.setGone(R.id.tv_other_service, item.getServiceType() ==3);

    }
}
