/*
 * Shows each contact's name next to a round letter avatar in the theme color.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.ContactsBean;
import com.ixraria.crm.view.contacts.indexbar.widget.TextDrawable;

import java.util.List;

import androidx.core.content.ContextCompat;

public class ContactsAdapter extends BaseQuickAdapter<ContactsBean, BaseViewHolder> {

    public ContactsAdapter(List<ContactsBean> data) {
        super(R.layout.contacts_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactsBean item) {
        helper.setText(R.id.name_text, item.getName());
        // The avatar letter is the first character of the name, so the name must be non-empty:
        // charAt(0) throws on an empty string.
        helper.setImageDrawable(R.id.name_img, TextDrawable.builder()
                .round().build(String.valueOf(item.getName().charAt(0)), ContextCompat.getColor(mContext, R.color.themeColor)));
    }
}
