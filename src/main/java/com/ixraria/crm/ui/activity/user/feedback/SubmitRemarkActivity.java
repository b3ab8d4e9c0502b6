/*
 * Shows one text field and, on submit, returns its text under the key submitRemark with result
 * code 1001, then closes. startSelf uses plain startActivity, so a caller that needs the text must
 * start this screen for a result itself.
 */
package com.ixraria.crm.ui.activity.user.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseActivity;

/**
 * 类描述：审批
 */
public class SubmitRemarkActivity extends BaseActivity {



    @BindView(R.id.tv_content)
    public TextInputEditText tvContent;

    @Override
    public String titleString() {
        return "审批";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_submit_remark);
        statusLayoutManager = builder.build();
        // The content is shown at once, with no loading state.
        statusLayoutManager.showContent();
    }


    public static void startSelf(Context ctx) {
        Intent intent = new Intent(ctx, SubmitRemarkActivity.class);
        ctx.startActivity(intent);
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("submitRemark",tvContent.getText().toString());
        intent.putExtras(bundle);
        // The caller checks for result code 1001; it is set even when the field is empty.
        setResult(1001,intent);
        finish();
    }
}
