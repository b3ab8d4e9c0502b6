/*
 * Binds one search result order, writing each field as a prefixed label. The order type comes from
 * StringUtil.getCourseOrderType and the paid amount from doubleFormat with a currency suffix. The
 * detail text is registered as the only child click target.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.SearchCustomerOrderBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class SearchCustomerOrderAdapter extends BaseQuickAdapter<SearchCustomerOrderBean.DatasBean, BaseViewHolder> {

    public SearchCustomerOrderAdapter(List<SearchCustomerOrderBean.DatasBean> datas) {
        super(R.layout.item_search_customer_order,datas);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchCustomerOrderBean.DatasBean item) {
        // Concatenated labels show "null" for null values. The amount line appends "元" after
        // formatting, e.g. a formatted value of 100.00 gives "实收金额：100.00元".
        helper.setText(R.id.tv_id,"ID："+item.getCourseOrderId())
                .setText(R.id.tv_order_number,"课程订单编号："+item.getOrderNumber())
                .setText(R.id.tv_create_time,"订单创建时间："+item.getCreateDate())
                .setText(R.id.tv_expire_time,"订单有效期："+item.getExpireDate())
                .setText(R.id.tv_record_type,"订单类别:"+ StringUtil.getCourseOrderType(item.getOrderType()))
                .setText(R.id.tv_pay_money,"实收金额："+StringUtil.doubleFormat(item.getPayMoney())+"元")
                .setText(R.id.tv_sale_name,"销售顾问："+item.getSaleTrueName())
                .setText(R.id.tv_sale_phone,"销售电话："+item.getSalePhone())
                .setText(R.id.tv_check_state,"审核状态："+item.getCheckStateMsg())
                .setText(R.id.tv_intention_name,"项目："+item.getIntentionName());
        // Only this view forwards taps to the item-child listener, which the host uses to open
        // order details.
        helper.addOnClickListener(R.id.order_detail_text);
    }
}
