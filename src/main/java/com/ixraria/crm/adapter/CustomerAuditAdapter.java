/*
 * Fills customer order rows for three audit views chosen by tag. Each row shows the name, masked
 * phone, status in its color, money, order number, time and type, plus tag-specific buttons and a
 * birthday icon. Row views are reached through @BindView fields of the adapter itself, bound when
 * a holder is created and rebound in convert. Button clicks go to the item-child click listener.
 */
package com.ixraria.crm.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * ButterKnife binds the row views into fields of this adapter. They are rebound at the start of
 * convert, so they point at the row being converted.
 */
public class CustomerAuditAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    @BindView(R.id.tv_phone_edit)
    public TextView tvPhoneEdit;
    @BindView(R.id.tv_course_close)
    public TextView tvCourseClose;
    /**
     * Values 0, 1 and 2 select the view, and each value highlights the audit button for a
     * different status.
     */
    public int tag;
    @BindView(R.id.name_text)
    public TextView nameText;
    @BindView(R.id.status_text)
    public TextView statusText;
    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.record_type_text)
    public TextView recordTypeText;
    @BindView(R.id.class_name_text)
    public TextView classNameText;
    @BindView(R.id.money_text)
    public TextView moneyText;
    @BindView(R.id.order_num_text)
    public TextView orderNumText;
    @BindView(R.id.order_time_text)
    public TextView orderTimeText;
    @BindView(R.id.audit_text)
    public TextView auditText;

    public CustomerAuditAdapter(List<OrderBean> data, int tag) {
        super(R.layout.customer_audit_item_layout, data);
        this.tag = tag;

    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        ButterKnife.bind(this, view);
        return super.createBaseViewHolder(view);
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        // Rows are never reused. Branches below that set a view only one way, such as showing the
        // close-course button or graying it, therefore cannot leak into another order's row.
        helper.setIsRecyclable(false);
        ButterKnife.bind(this, helper.itemView);
        nameText.setText("姓名：" + item.getName());
        statusText.setText(item.getStatusMsg());

        phoneText.setText(item.getHidePhone());
        moneyText.setText(StringUtil.doubleFormat(item.getMoney()) + "元");
        orderNumText.setText(item.getOrderNum());
        orderTimeText.setText(item.getOrderTime());
        helper.setText(R.id.tv_type, StringUtil.getCourseOrderType(item.getOrderType()));

        int status = item.getStatus();
        // -1 means there is no color for this status, and the layout color stays.
        int color = Util.getColorByStatus(mContext, status);
        if (color != -1) {
            statusText.setTextColor(color);
        }

        // The audit button is highlighted only when the status matches the view: 1 for tag 0, 3
        // for tag 1 and 5 for tag 2. Otherwise it is gray.
        if (tag == 0) {
            auditText.setBackgroundResource(status == 1 ? R.drawable.btn_bg_21aefb : R.drawable.gray_btn_bg);

        } else if (tag == 1) {
            auditText.setBackgroundResource(status == 3 ? R.drawable.btn_bg_21aefb : R.drawable.gray_btn_bg);

        }  else if (tag == 2){

            auditText.setBackgroundResource(status == 5 ? R.drawable.btn_bg_21aefb : R.drawable.gray_btn_bg);
            // 指定的订单类型且为正式订单时显示申请关课按钮，其他类型隐藏
            if ((item.getOrderType() == 1 || item.getOrderType() == 2 || item.getOrderType() == 3
                    || item.getOrderType() == 5 || item.getOrderType() == 6 || item.getOrderType() == 12)) {
                // For a listed type that is not a formal order, the button keeps its layout
                // visibility.
                if (item.getFormalOrder() == 1) {
                    tvCourseClose.setVisibility(View.VISIBLE);
                }
            } else {
                tvCourseClose.setVisibility(View.GONE);
            }

            // 关课备注不为空或者closeTag > 0 时按钮置灰
            if (!TextUtils.isEmpty(item.getCloseCourseRemark()) || item.getCloseTag() > 0) {
                tvCourseClose.setBackgroundResource(R.drawable.gray_btn_bg);
            }

            // Only tag 2 shows the school row and the phone edit button.
            helper.setGone(R.id.lin_school, true);
            helper.setGone(R.id.tv_phone_edit, true);
            helper.setText(R.id.tv_school, item.getSchool());
        }

        helper.addOnClickListener(R.id.audit_text, R.id.tv_course_close, R.id.tv_phone_edit, R.id.phone_text);

        if (tag == 1 || tag == 2 ) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_birthday);
            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds. A birthday value of zero removes the icon.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.name_text)).setCompoundDrawables(null, null, item.getTodayBirthday() == 0 ? null : drawable, null);
        }
    }
}
