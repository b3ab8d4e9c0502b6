/*
 * Binds live-room chat messages using three layouts chosen by item type: 0 and 1 show name and
 * message, 2 shows only the name. Every type splits the message time into day and time-of-day
 * parts.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ChatEntity;

import java.util.List;

public class LivePublicChatAdapter extends BaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {

    public LivePublicChatAdapter(List data) {
        super(data);
        // The type numbers must match ChatEntity's getItemType() values. An unregistered type has
        // no layout here.
        addItemType(0, R.layout.item_chat_public);
        addItemType(1, R.layout.item_chat_me);
        addItemType(2, R.layout.item_chat_flower);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatEntity item) {
        // The time must contain a space: the first part goes to the day view and the second to the
        // time view, and a value without a space leaves no second element.
        String[] time = item.getTime().split(" ");
        helper.setText(R.id.tv_day, time[0]);
        helper.setText(R.id.tv_time, time[1]);
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_content, item.getMsg());
                helper.setText(R.id.tv_name, item.getUserName());
                break;
            case 1:
                helper.setText(R.id.tv_name, item.getUserName());
                helper.setText(R.id.tv_content, item.getMsg());
                break;
            // Type 2 rows have no message text, only the sender name.
            case 2:
                helper.setText(R.id.tv_name, item.getUserName());
                break;
        }
    }
}
