/*
 * Binds customer rows that have made a deal: ID, name, styled phone, WeChat, project, exam season,
 * dates and state markers. The text colors come from isRed and isGrey, and a birthday icon and a
 * contact bubble are shown depending on flags. Four child views are registered as child clicks for
 * the host to handle. A phone tap either calls right away or first reveals the previous number,
 * and reports calls through onCallPhoneListener.
 */
package com.ixraria.crm.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ControlBean;
import com.ixraria.crm.util.OnCallPhoneListener;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ConvertUtils;

public class DealCustomerAdapter extends BaseQuickAdapter<ControlBean.DatasBean, BaseViewHolder> {

    /**
     * Optional; the phone tap handler checks it for null before calling.
     */
    public OnCallPhoneListener onCallPhoneListener;

    public DealCustomerAdapter(List<ControlBean.DatasBean> datasBeans) {
        super(R.layout.deal_customer_fragment_item_layout , datasBeans);
    }

    public void setOnItemCallPhoneListener(OnCallPhoneListener listener){
        onCallPhoneListener = listener;
    }



    @Override
    public void convert(BaseViewHolder helper, ControlBean.DatasBean bean) {
        helper.setText(R.id.id_text,"客户ID："+bean.getId());
        helper.setText(R.id.name_text,"客户姓名："+bean.getName());

        // Builds the label and the masked number as two 14sp spans in different colors, followed
        // by a line break.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("客户手机：");
        spanUtils.setFontSize(ConvertUtils.sp2px(14.0F));
        spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color333));
        spanUtils.append(bean.getHidePhone()+"");
        spanUtils.setFontSize(ConvertUtils.sp2px(14.0F));
        spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color21a));
        spanUtils.appendLine();
        helper.setText(R.id.phone_text,spanUtils.create());

        // The changed-phone notice shows only when isNew is 1.
        helper.setVisible(R.id.cd_notice_tip,bean.getChangePhone().getIsNew()==1);
        helper.setText(R.id.wechat_text,"客户微信："+bean.getWechat());
        helper.setText(R.id.intent_text,"项目："+bean.getIntentionName());
        helper.setText(R.id.tv_season, "考季："+bean.getExamSeasonName());
        String createDate = "最近成交时间："+bean.getCreateDate();
        helper.setText(R.id.time_text,createDate);
        String createDate1 = "课程到期时间："+bean.getExpireDate();
        helper.setText(R.id.tv_expire_time,createDate1);
        helper.setText(R.id.tv_time_study, bean.getCreateDate());
        //生日
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_birthday);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        TextView tv_name_text = helper.getView(R.id.name_text);
        // The birthday icon is hidden only when todayBirthday equals "0"; any other value, null
        // included, shows it.
        tv_name_text.setCompoundDrawables(null,null,("0".equals(bean.getTodayBirthday()))?null:drawable,null);

        helper.setTextColor(R.id.tv_time_study, ContextCompat.getColor(mContext,(bean.getIsRed()==1?R.color.colorered:R.color.color333)));
        helper.setTextColor(R.id.tv_expire_time, ContextCompat.getColor(mContext,(bean.getIsGrey()==1?R.color.color999:R.color.color333)));
        // This later call sets tv_time_study again and decides its color: grey when isGrey is 1,
        // otherwise red when isRed is 1, otherwise the default.
        helper.setTextColor(R.id.tv_time_study, ContextCompat.getColor(mContext,(bean.getIsGrey()==1?R.color.color999:(bean.getIsRed()==1?R.color.colorered:R.color.color333))));

        // These IDs are delivered through the adapter's child click callback rather than handled
        // here.
        helper.addOnClickListener(R.id.customer_info_view,R.id.tv_contract_add,R.id.new_order_text,R.id.more_text_view);

        TextView tv_bubble = helper.getView(R.id.tv_bubble);
        // When connect is 1 the bubble is shown and shifted left by the drawn width of the name
        // text minus its last character. For the text "客户姓名：AB" that width is the width of
        // "客户姓名：A".
        if (bean.getConnect() == 1) {
            tv_bubble.setVisibility(View.VISIBLE);
            TextView tv_name = helper.getView(R.id.name_text);
            Paint p = new Paint();// 获得一个画笔
            p.setTextSize(tv_name.getTextSize());// 设置要绘制的字体的尺寸
            //获得控件内容字符串的绘制后的实际宽度
            float charWidth = p.measureText(tv_name.getText().toString().substring(0,tv_name.getText().toString().length()-1));// 获得画笔绘制指定的一个字符串所使用的宽度
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tv_bubble.getLayoutParams();
            lp.setMargins((int) charWidth , 0, 0, 0);//4个参数按顺序分别是左上右下
        } else {
            tv_bubble.setVisibility(View.GONE);
        }

        TextView tv_old_phone = helper.getView(R.id.tv_old_phone);
        // Hidden on every bind, because a recycled row could still be showing the previous item's
        // original number.
        tv_old_phone.setVisibility(View.INVISIBLE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tv_old_phone != null){
                    tv_old_phone.setVisibility(View.INVISIBLE);
                }
            }
        });
        // If isNew is 0, a tap calls the masked number. Otherwise the first tap reveals the
        // original number, and a tap while it is visible calls getPhone().
        helper.getView(R.id.phone_text).setOnClickListener(view -> {
            if (bean.getChangePhone().getIsNew() == 0) {
                if (onCallPhoneListener != null) {
                    onCallPhoneListener.onCallPhone(bean.getHidePhone() + "");
                }
            } else {
                tv_old_phone.setText("原号码:" + bean.getChangePhone().getPhoneX());
                if (tv_old_phone.getVisibility() == View.VISIBLE) {
                    if (onCallPhoneListener != null) {
                        onCallPhoneListener.onCallPhone(bean.getPhone() + "");
                    }
                } else {
                    tv_old_phone.setVisibility(View.VISIBLE);
                }
            }
        });



    }
}
