/*
 * Binds one customer course order row with name, masked phone, check status, formatted amount,
 * order type, number and dates. It decides whether the cancellation mark and the QR icon appear,
 * and registers four child views for item-child clicks handled by the host screen.
 */
package com.ixraria.crm.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.CustomerOrderBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class SaleOrderAdapter extends BaseQuickAdapter<CustomerOrderBean.DatasBean, BaseViewHolder> {

    public SaleOrderAdapter(List<CustomerOrderBean.DatasBean> data) {
        super(R.layout.sale_order_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerOrderBean.DatasBean item) {
        // The cancellation text is set only when courseCancellation is 1 and cleared otherwise, so
        // recycled rows do not keep it. The QR icon shows only when the check record equals that
        // exact status string and the payment address is non-empty. Calling equals on the literal
        // avoids a NullPointerException for a null record, and TextUtils.isEmpty treats null as
        // empty.
        helper.setText(R.id.tv_name, String.format("姓名：%s", item.getUserName()))
                .setText(R.id.tv_phone, String.valueOf(item.getHidePhone()))
                .setText(R.id.tv_state, item.getOrderCheckRecord())
                .setText(R.id.tv_money, StringUtil.doubleFormat(item.getPayMoney()))
                .setText(R.id.tv_type, StringUtil.getFinanceOrderType(item.getOrderType()))
                .setText(R.id.tv_number, item.getCourseOrderNumber())
                .setText(R.id.tv_time, item.getCourseCreateDate())
                .setText(R.id.tv_time_expire, item.getExpireDate())
                .setText(R.id.tv_cancellation,item.getCourseCancellation()==1?"（已作废）":"")
                .setGone(R.id.iv_qr,
                        "待分校财务审核".equals(item.getOrderCheckRecord())
                                && !TextUtils.isEmpty(item.getPaymentAddress()))
                .addOnClickListener(R.id.tv_info)
                .addOnClickListener(R.id.tv_detail)
                .addOnClickListener(R.id.tv_phone)
                .addOnClickListener(R.id.iv_qr);
    }
}
