/*
 * Lists app versions, each with its version name, update date and update log. The log's raw line
 * breaks and tabs are removed, and each pipe becomes a line break.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.VersionItemBean;

import java.util.List;

public class VersionAdapter extends BaseQuickAdapter<VersionItemBean.DatasBean, BaseViewHolder> {
    public VersionAdapter(List<VersionItemBean.DatasBean> data) {
        super(R.layout.item_version, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VersionItemBean.DatasBean item) {
        helper.setText(R.id.tv_title, "版本号：V" + item.getVersion_name());
        helper.setText(R.id.tv_time, "更新时间：" + item.getCreate_date());
        // The patterns match newline, tab and a literal pipe, in that order. For example, "Fix
        // A|\tFix B\n" becomes "Fix A", a line break, then "Fix B".
        helper.setText(R.id.tv_content, item.getUpdate_log().replaceAll("\\n","").replaceAll("\\t","").replaceAll("\\|","\n"));


    }
}
