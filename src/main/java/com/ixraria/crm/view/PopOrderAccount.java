/*
 * Popup shown above an anchor that lists account names; tapping one adds it to a given EditText as
 * a comma-separated entry. The constructor fills the ButterKnife-bound RecyclerView right after
 * super(context), so it relies on onCreateContentView having bound that view inside the base
 * constructor. The adapter is built over mData, and the click listener reads the tapped name from
 * mData by position.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 账号弹窗
 */
public class PopOrderAccount extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ArrayList<String> mData;

    public PopOrderAccount(Context context, ArrayList<String> data, EditText editText) {
        super(context);
        this.mData = data;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final AccountAdapter adapter = new AccountAdapter(this.mData);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            String accountNames = editText.getText().toString();
            dismiss();
            // A name is skipped when the current text already lists it as a comma-separated entry,
            // so repeated taps do not duplicate it.
            if (!Arrays.asList(accountNames.trim().split("\\s*,\\s*")).contains(PopOrderAccount.this.mData.get(i))) {
                // Example: with text "a, b", tapping "c" gives "a, b,c". With empty text the
                // result is just "c", because splitting an empty string yields one empty entry
                // that matches no name.
                String str = "";
                if (!TextUtils.isEmpty(editText.getText().toString())) {

                    str = accountNames.concat(",").concat(PopOrderAccount.this.mData.get(i));
                } else {
                    str = PopOrderAccount.this.mData.get(i);
                }

                editText.setText(str);
                // Moves the cursor to the end so typing continues after the added name.
                editText.setSelection(str.length());
            }

        });
        recyclerView.setAdapter(adapter);
        setBackground(0);
        // Places the popup above the anchor view it is shown against.
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_pop_list_account);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows each account name string in the tv_title view of item_account.
     */
    public class AccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AccountAdapter(List<String> data) {
            super(R.layout.item_account, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_title, item);
        }
    }
}
