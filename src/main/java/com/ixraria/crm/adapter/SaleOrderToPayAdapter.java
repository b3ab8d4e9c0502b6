/*
 * Binds one order awaiting payment with name, masked phone, received and unreceived amounts
 * through StringUtil.doubleFormat, and type, number and dates. It starts ViewAnimUtil.startPulse
 * on the action button, chooses that button's background from existCourse, and registers four
 * child click targets.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

import unnamed.ViewAnimUtil;

public class SaleOrderToPayAdapter extends BaseQuickAdapter<OrderToPayBean.DatasBean,BaseViewHolder> {

    public SaleOrderToPayAdapter(List<OrderToPayBean.DatasBean> datas) {
        super(R.layout.item_sale_order_to_pay,datas);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderToPayBean.DatasBean item) {
        // Both money fields go through the same doubleFormat call, so received and unreceived
        // amounts share one display format.
        helper.setText(R.id.tv_name,String.format("姓名：%s",item.getName()))
                .setText(R.id.tv_phone,String.valueOf(item.getHidePhone()))
                .setText(R.id.tv_money,StringUtil.doubleFormat(item.getReceivedMoney()))
                .setText(R.id.tv_type,StringUtil.getFinanceOrderType(item.getOrderType()))
                .setText(R.id.tv_number,item.getOrderNumber())
                .setText(R.id.tv_time,item.getCreateDate())
                .setText(R.id.tv_time_expire,item.getExpireDate())
                .setText(R.id.tv_money_unreceive, StringUtil.doubleFormat(item.getUnreceivedMoney()));
        // startPulse is called on every bind for every row, whatever the item's state, including
        // each time a recycled view is reused.
        ViewAnimUtil.startPulse(helper.getView(R.id.tv_type_action));
        // An existCourse value of 1 gives the theme background; any other value gives gray. The
        // button stays clickable either way.
        helper.setBackgroundRes(R.id.tv_type_action,item.getExistCourse()==1?R.drawable.theme_btn_bg:R.drawable.gray_btn_bg);
        helper.addOnClickListener(R.id.tv_detail)
                .addOnClickListener(R.id.tv_type_action)
                .addOnClickListener(R.id.tv_study)
                .addOnClickListener(R.id.tv_phone);
    }
}
