package com.ixraria.crm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixraria.crm.R;

/**
 * "More" menu of a customer row: a first entry with the given text (e.g. 学习报告), then 开通试听课,
 * 历史订单 and 发放优惠券, all in the given colour. The caller sets what each entry does.
 */
public class SinglePopupWindow extends PopupWindow {
    public TextView textView;
    public TextView tv_audition;
    public TextView tvHistory;
    public TextView btnDiscount;

    public SinglePopupWindow(Context context, int color, String text) {
        super(LayoutInflater.from(context).inflate(R.layout.single_popup_window_layout, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        textView = view.findViewById(R.id.text_view);
        tv_audition = view.findViewById(R.id.tv_audition);
        tvHistory = view.findViewById(R.id.tv_history);
        btnDiscount = view.findViewById(R.id.btn_discount);
        textView.setText(text);
        for (TextView item : new TextView[]{textView, tv_audition, tvHistory, btnDiscount}) {
            item.setTextColor(color);
        }
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getTv_audition() {
        return tv_audition;
    }

    public TextView getTvHistory() {
        return tvHistory;
    }

    public TextView getBtnDiscount() {
        return btnDiscount;
    }

    /**
     * Opens under the anchor, right edges aligned.
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
