/*
 * Binds intention-customer cards: ID, name with a birthday icon, a two-colour phone span, contact
 * and tracking fields, a red-point marker and an order button. Several child views are routed to
 * the adapter's child-click handling. The phone view gets its own two-step tap logic: when the
 * number has changed, the first tap reveals the old number and a later tap while it is shown dials
 * the current one. Calls go out through an optional OnCallPhoneListener.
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
import com.ixraria.crm.bean.IntentionBean;
import com.ixraria.crm.util.OnCallPhoneListener;
import com.ixraria.crm.view.RedPointView;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.SizeUtils;

public class IntentCustomerAdapter extends BaseQuickAdapter<IntentionBean.DatasBean, BaseViewHolder> {


    public IntentCustomerAdapter(List<IntentionBean.DatasBean> data) {
        super(R.layout.intent_customer_fragment_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntentionBean.DatasBean item) {
        helper.setText(R.id.id_text, String.format("客户ID：%s", item.getId()));
        helper.setText(R.id.name_text, "客户姓名：" + item.getName());

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_birthday);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) helper.getView(R.id.name_text)).setCompoundDrawables(null, null, item.getTodayBirthday() == 0
                ? null : drawable, null);
        // The label and the masked number are appended as separate spans. Each gets the same 14dp
        // size converted to pixels, and each has its own colour.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("客户手机：");
        spanUtils.setFontSize(SizeUtils.dp2px(14.0F));
        spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color333));
        spanUtils.append(item.getHidePhone());
        spanUtils.setFontSize(SizeUtils.dp2px(14.0F));
        spanUtils.setForegroundColor(ContextCompat.getColor(mContext, R.color.color21a));
        spanUtils.appendLine();
        helper.setText(R.id.phone_text, spanUtils.create());
        helper.setText(R.id.wechat_text,"客户微信号：" +item.getWechat());
        helper.setText(R.id.company_text,"客户公司：" + item.getCompany());
        helper.setText(R.id.intent_text,"初始意向：" + item.getIntentionName());
        helper.setText(R.id.absolute_day_text,"绝对天数：" + item.getAbsoluteDay());
        helper.setText(R.id.slide_day_text,"滑动天数：" + item.getSlideDay());
        helper.setText(R.id.track_day_text,"最后跟踪日期：" + item.getCreateDate());
        helper.setText(R.id.track_progress_text, "当前跟踪进度：" + item.getTrackProgress());
        ((RedPointView) helper.getView(R.id.customer_info_view)).setRedPointVisible(item.getWechatImage() == 0);

        // Background and enabled state both key off getShowPlaceOrder() == 0: blue and tappable
        // when 0, grey and disabled otherwise.
        helper.setBackgroundRes(R.id.add_order_text, item.getShowPlaceOrder() == 0 ? R.drawable.btn_bg_21aefb
                : R.drawable.gray_btn_bg);
        helper.setEnabled(R.id.add_order_text, item.getShowPlaceOrder() == 0);

        helper.addOnClickListener(R.id.tv_contract_add, R.id.customer_info_view,
                R.id.add_order_text, R.id.phone_text, R.id.more_text_view);
        // The notice tip appears only when the phone number is flagged as new (getIsNew() == 1).
        helper.setVisible(R.id.cd_notice_tip, item.getChangePhone().getIsNew() == 1);
        TextView tvBubble = helper.getView(R.id.tv_bubble);
        // When getConnect() is 1, the bubble is offset left by the pixel width of the name text
        // without its last character. A 7-character text is measured on its first 6, placing the
        // bubble near the end of the name.
        if (item.getConnect() == 1) {
            tvBubble.setVisibility(View.VISIBLE);
            TextView tvName = helper.getView(R.id.name_text);
            // A standalone Paint with the name view's text size measures the text before the view
            // has been laid out.
            Paint paint = new Paint();//定义一个新画笔
            paint.setTextSize(tvName.getTextSize());//字体大小
            float textWidth = paint.measureText(tvName.getText().toString().substring(0, tvName.getText().toString().length() - 1));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvBubble.getLayoutParams();
            layoutParams.setMargins((int) textWidth, 0, 0, 0);
        } else {
            tvBubble.setVisibility(View.GONE);
        }
        TextView tvOldPhone = helper.getView(R.id.tv_old_phone);
        // Each bind starts with the old number hidden, so a recycled card never carries over a
        // revealed state.
        tvOldPhone.setVisibility(View.INVISIBLE);
        // Tapping anywhere else on the card hides the old number again, resetting the two-step
        // phone flow.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOldPhone.setVisibility(View.INVISIBLE);
            }
        });

        helper.getView(R.id.phone_text).setOnClickListener(v -> {
            // Unchanged numbers dial at once with the masked value. Changed numbers need a first
            // tap to reveal the old one, then a second tap while it is visible dials getPhone().
            if (item.getChangePhone().getIsNew() == 0) {
                if (onCallPhoneListener != null) {
                    onCallPhoneListener.onCallPhone(item.getHidePhone());
                }
            } else {
                tvOldPhone.setText("原号码:" + item.getChangePhone().getPhoneX());
                if (tvOldPhone.getVisibility() == View.VISIBLE) {
                    if (onCallPhoneListener != null) {
                        // Concatenating with an empty string turns the phone value into the String
                        // the listener expects.
                        onCallPhoneListener.onCallPhone(item.getPhone() + "");
                    }
                } else {
                    tvOldPhone.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public OnCallPhoneListener onCallPhoneListener;

    public void setOnItemCallPhoneListener(OnCallPhoneListener onCallPhoneListener) {
        this.onCallPhoneListener = onCallPhoneListener;
    }

}
