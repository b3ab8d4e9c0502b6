/*
 * Binds one exam season with its name and the names of all its classes joined into a single line.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.OpenCustomerOrderDetailBean;

import java.util.List;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

public class SeasonAndClassAdapter extends BaseQuickAdapter<OpenCustomerOrderDetailBean.ExamSeasonBean, BaseViewHolder> {

    public SeasonAndClassAdapter(List<OpenCustomerOrderDetailBean.ExamSeasonBean> data) {
        super(R.layout.item_season_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OpenCustomerOrderDetailBean.ExamSeasonBean item) {
        helper.setText(R.id.tv_season,"考季："+item.getName());
        // Class names are joined with commas in list order, e.g. classes A and B give "班次：A,B"; an
        // empty list gives just "班次：". getClasses must return a non-null list, since Stream.of
        // rejects null.
        String classes = Stream.of(item.getClasses()).map(OpenCustomerOrderDetailBean.ExamSeasonBean.ClassesBean::getName).collect(Collectors.joining(","));
        helper.setText(R.id.tv_class,"班次："+ classes);
    }
}
