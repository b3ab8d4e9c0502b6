/*
 * Binds each QuickBean to an item_quick row, showing its name and checking rb_check from its
 * isSelect flag, so a changed selection appears only once the row is rebound.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.QuickBean;

import java.util.List;

public class QuickAdapter extends BaseQuickAdapter<QuickBean, BaseViewHolder> {

    public QuickAdapter(List<QuickBean> data) {
        super(R.layout.item_quick, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickBean item) {
        helper.setChecked(R.id.rb_check, item.isSelect());
        helper.setText(R.id.tv_content, item.getName());
    }
}
