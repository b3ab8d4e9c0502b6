/*
 * Binds customer rows for a batch-handling list, showing name, phone, a type label chosen from the
 * numeric state and the lock state. A check view's selected flag mirrors the item's check field,
 * so selection is kept in the data beans rather than in the views.
 */
package com.ixraria.crm.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.PersonCustomerBean;

import java.util.List;

public class HandleCustomerAdapter extends BaseQuickAdapter<PersonCustomerBean.DatasBean, BaseViewHolder> {
    public HandleCustomerAdapter(List<PersonCustomerBean.DatasBean> data) {
        super(R.layout.item_handle_customer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonCustomerBean.DatasBean item) {
        helper.setText(R.id.tv_name, "客户姓名：" + item.getName());
        helper.setText(R.id.tv_phone, "客户手机：" + item.getPhone());
        // States 0 to 6 each map to one type label. Any other value sets no type text during this
        // bind.
        switch (item.getState()) {
            case 0: {
                helper.setText(R.id.tv_type, "客户类型：未提取");
                break;
            }
            case 1: {
                helper.setText(R.id.tv_type, "客户类型：已被提取");
                break;
            }
            case 2: {
                helper.setText(R.id.tv_type, "客户类型：意向客户");
                break;
            }
            case 3: {
                helper.setText(R.id.tv_type, "客户类型：成交客户");
                break;
            }
            case 4: {
                helper.setText(R.id.tv_type, "客户类型：被跟踪过");
                break;
            }
            case 5: {
                helper.setText(R.id.tv_type, "客户类型：非公海客户");
                break;
            }
            case 6: {
                helper.setText(R.id.tv_type, "客户类型：不是自己的");
                break;
            }
        }
        helper.setText(R.id.tv_state, "锁定状态：" + item.getLockState());

        // The selected state drives the check view's look. Toggling selection means changing the
        // bean's check flag and rebinding.
        TextView check = helper.getView(R.id.iv_check);
        check.setSelected(item.isCheck());
    }
}
