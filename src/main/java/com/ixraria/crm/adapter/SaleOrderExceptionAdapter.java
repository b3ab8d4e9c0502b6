/*
 * Binds one exception order row with texts for customer and order details. The deal flag decides
 * the button styling and whether editing is allowed, and four child views are registered so the
 * host screen can react to edit, detail, handle and phone taps.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.CustomerOrderBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class SaleOrderExceptionAdapter extends BaseQuickAdapter<CustomerOrderBean.DatasBean,BaseViewHolder> {

    public SaleOrderExceptionAdapter(List<CustomerOrderBean.DatasBean> datas) {
        super(R.layout.item_sale_order_exception, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerOrderBean.DatasBean item) {
        // A deal value of 0 gives both buttons the theme background and enables edit; any other
        // value grays both and disables edit. Only tv_edit changes its enabled state, so tv_handle
        // stays tappable while gray.
        helper.setText(R.id.tv_name,String.format("姓名：%s",item.getUserName()))
                .setText(R.id.tv_phone,String.valueOf(item.getHidePhone()))
                .setText(R.id.tv_state,item.getOrderCheckRecord())
                .setText(R.id.tv_money, StringUtil.doubleFormat(item.getPayMoney()))
                .setText(R.id.tv_type,StringUtil.getFinanceOrderType(item.getOrderType()))
                .setText(R.id.tv_number,item.getCourseOrderNumber())
                .setText(R.id.tv_time,item.getCourseCreateDate())
                .setBackgroundRes(R.id.tv_handle,item.getDeal()==0?R.drawable.theme_btn_bg:R.drawable.gray_btn_bg)
                .setBackgroundRes(R.id.tv_edit,item.getDeal()==0?R.drawable.theme_btn_bg:R.drawable.gray_btn_bg)
                .setEnabled(R.id.tv_edit,item.getDeal()==0);
        // A disabled tv_edit does not react to taps, so its listener only fires for rows whose
        // deal value is 0.
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.order_detail_text)
                .addOnClickListener(R.id.tv_handle)
                .addOnClickListener(R.id.tv_phone);
    }
}
