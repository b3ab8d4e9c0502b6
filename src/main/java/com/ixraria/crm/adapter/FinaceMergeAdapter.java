/*
 * Fills each finance merge row with the date range, person, total amount and posting time of a
 * FinaceMergeBean.DatasBean.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.FinaceMergeBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.TimeUtils;

public class FinaceMergeAdapter extends BaseQuickAdapter<FinaceMergeBean.DatasBean, BaseViewHolder> {
    public FinaceMergeAdapter(List<FinaceMergeBean.DatasBean> data) {
        super(R.layout.item_finace_merge,data);
    }


    @Override
    public void convert(BaseViewHolder helper, FinaceMergeBean.DatasBean item) {
        // The range shows month and day only. For example, start and end millis on the 3rd of May
        // and the 9th of June render as 05月03日-06月09日.
        SimpleDateFormat pattern= new SimpleDateFormat("MM月dd日", Locale.getDefault());
        helper.setText(R.id.tv_title,TimeUtils.millis2String(item.getStart_date(),pattern)+"-"+TimeUtils.millis2String(item.getEnd_date(),pattern));
        helper.setText(R.id.tv_person,item.getTrue_name());
        helper.setText(R.id.tv_price,item.getTotal_money()+"元");
        // The posting time uses TimeUtils' default pattern rather than the month-day pattern
        // above.
        helper.setText(R.id.tv_time,"过账时间:"+TimeUtils.millis2String(item.getCreate_date()));
    }
}
