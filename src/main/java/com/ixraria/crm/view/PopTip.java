/*
 * Popup that shows a single message string in its ButterKnife-bound tv_tip view.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixraria.crm.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提示
 */
public class PopTip extends BasePopupWindow {
    @BindView(R.id.tv_tip)
    public TextView tvTip;

    public PopTip(Context context, String msg) {
        super(context);
        // tvTip is filled by ButterKnife.bind in onCreateContentView, which must therefore have
        // run inside super(context).
        tvTip.setText(msg);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_pop_tip);
        ButterKnife.bind(this, view);
        return view;

    }
}
