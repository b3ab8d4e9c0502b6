/*
 * Binds each birthday customer to a row of labelled fields and marks customers whose birthday is
 * today with an icon next to the name.
 */
package com.ixraria.crm.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BirthdayBean;

import java.util.List;

import androidx.core.content.ContextCompat;

public class BirthdayCustomerAdapter extends BaseQuickAdapter<BirthdayBean.DatasBean, BaseViewHolder> {

    public BirthdayCustomerAdapter(List<BirthdayBean.DatasBean> data) {
        super(R.layout.birthday_customer_fragment_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BirthdayBean.DatasBean item) {
        helper.setText(R.id.id_text, "客户ID："+item.getId());
        helper.setText(R.id.name_text,"客户姓名："+item.getName());
        helper.setText(R.id.phone_text, "客户手机号："+item.getHidePhone());
        helper.setText(R.id.wechat_text, "客户微信号："+item.getWechat());
        helper.setText(R.id.company_text, "客户公司："+item.getCompany());
        helper.setText(R.id.intent_text, "初始意向："+item.getIntentionName());
        helper.setText(R.id.idcard_text,"身份证号："+item.getIdCard());

        Drawable position = ContextCompat.getDrawable(mContext, R.drawable.ic_birthday);
        //设置大小
        position.setBounds(0, 0, position.getMinimumWidth(), position.getMinimumHeight());
        TextView textView = helper.getView(R.id.name_text);
        // A todayBirthday of 0 clears the icon, and any other value shows it. The clearing branch
        // matters because recycled rows may still carry an earlier icon.
        textView.setCompoundDrawables(null, null, item.getTodayBirthday() == 0 ? null : position, null);
        // Phone, change and send-message taps go to the adapter's child click listener.
        helper.addOnClickListener(R.id.phone_text, R.id.change_text, R.id.send_msg_text);
    }
}
