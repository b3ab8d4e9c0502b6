/*
 * Lists one finance order's payment entries in a nested list. Each row shows the payment method
 * label, made by StringUtil.getChooseString from the method and Constant's pay types. Each row
 * also has a button that previews that entry's payment images.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class TeamPayAdapter extends BaseQuickAdapter<OrderDetailBean.PaymentInfosBean, BaseViewHolder> {

    public TeamPayAdapter(List<OrderDetailBean.PaymentInfosBean> datas) {
        super(R.layout.item_pay, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.PaymentInfosBean bean) {
        helper.setText(R.id.tv_pay, "付款方式：" + StringUtil.getChooseString(bean.getPaymentMethod(), new Constant().getPayType()));
        helper.getView(R.id.tv_pay_see).setOnClickListener(v -> {
            ArrayList<Image> images = new ArrayList<>();
            // Each image URL is passed to Image both as its first and its third argument.
            for (String url : bean.getPaymentImage()){
                images.add(new Image(url, 0L, url, true));
            }
            // An entry with no images shows a toast instead of opening the preview.
            if (images.isEmpty()){
                ToastUtils.showShort("无数据！");
                return;
            }
            // The preview is started from ActivityUtils.getTopActivity() rather than from a
            // context held by this adapter.
            PreviewActivity.openActivity(ActivityUtils.getTopActivity(), images, -1, false, false);
        });


    }
}
