/*
 * Shows coupon cards: time, title, a usage condition and the amount drawn with a vertical
 * four-color gradient. Usable coupons may show a countdown, while used or expired ones are covered
 * by a mask with a status icon. Both the countdown and the mask are reset on every bind before the
 * state decides them.
 */
package com.ixraria.crm.adapter;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

public class DiscountCouponAdapter extends BaseQuickAdapter<DiscountCouponBean, BaseViewHolder> {


    public List<DiscountCouponBean> data;
    /**
     * Gradient colors read once from resources; the span uses them in this order.
     */
    public int[] colorsPrice;

    public DiscountCouponAdapter(List<DiscountCouponBean> data, Activity activity) {
        super(R.layout.item_discount_coupon1, data);
        this.data = data;
        colorsPrice = new int[]{activity.getResources().getColor(R.color.price_0), activity.getResources().getColor(R.color.price_1), activity.getResources().getColor(R.color.price_2), activity.getResources().getColor(R.color.price_3)};
    }

    @Override
    public void convert(BaseViewHolder helper, DiscountCouponBean item) {
        helper.setText(R.id.tv_time, item.couponTime);
        helper.setText(R.id.tv_content, item.title);
        // Type 2 has no minimum spend; other types show the minimum, e.g. "满100可用".
        helper.setText(R.id.tv_condition, (item.couponType == 2) ? "（无门槛）" : "满" + StringUtil.doubleFormat(item.statisfyMoney) + "可用");
        TextView tv_price = helper.getView(R.id.tv_price);
        String text = StringUtil.doubleFormat(item.couponMoney) + "元";
        SpannableString wordtoSpan = new SpannableString(text);
        wordtoSpan.setSpan(new LinearGradientFontSpan2(), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_price.setText(wordtoSpan);

        TextView countDownTextView = helper.getView(R.id.tv_count_down);
        // Reset here so a recycled card does not keep the previous coupon's countdown or mask.
        countDownTextView.setVisibility(View.INVISIBLE);

        RelativeLayout layout_masking = helper.getView(R.id.layout_masking);
        layout_masking.setVisibility(View.GONE);
        if (item.useStatus == 1) {//1:可用   2：已使用  3：已过期
            // endTime is in milliseconds and is passed in seconds, e.g. 3600000 becomes 3600; if
            // it is not positive, isCountDown shows a zero countdown instead.
            if (item.endTime > 0) {
                countDownTextView.setVisibility(View.VISIBLE);
                countDownTextView.setText("即将过期：" + StringUtil.changeSecond((int) (item.endTime / 1000)));
            } else if (item.isCountDown) {
                countDownTextView.setVisibility(View.VISIBLE);
                countDownTextView.setText("即将过期：00:00:00");
            }
        } else {
            layout_masking.setVisibility(View.VISIBLE);
            // Status 2 shows the used icon; any other non-usable status shows the expired icon.
            helper.setImageResource(R.id.iv_status, (item.useStatus == 2) ? R.drawable.ic_discount_sy : R.drawable.ic_discount_gq);
        }
    }

    public class LinearGradientFontSpan2 extends CharacterStyle
            implements UpdateAppearance {

        @Override
        public void updateDrawState(TextPaint tp) {
            // The four stops run from y = 0 to the text height (descent minus ascent), so the
            // gradient is vertical and repeats past that height.
            float[] pos = new float[]{0.0f, 0.5f, 0.8f, 1.0f};
            tp.setShader(new LinearGradient(0, 0, 0, tp.descent() - tp.ascent(), colorsPrice, pos, Shader.TileMode.REPEAT));
        }
    }
}
