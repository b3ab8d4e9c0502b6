/*
 * Shows a static page with two text entries, each opening WebActivity on a fixed web page passed
 * in the URL extra.
 */
package com.ixraria.crm.ui.fragment.version;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.web.WebActivity;

public class XyFragment extends BaseFragment {
    @BindView(R.id.tv_yh)
    public TextView tvYh;
    @BindView(R.id.tv_ys)
    public TextView tvYs;

    /**
     * Only a content layout is set up and shown at once, so this page has no loading, empty or
     * error state.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_xy);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    /**
     * Both ids reach this method through the binding class. The view id picks the page to open,
     * and any other id does nothing.
     */
    @OnClick({R.id.tv_yh, R.id.tv_ys})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_yh:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("URL", "https://crm.example/#/ServiceAgreement");
                startActivity(intent);
                break;
            case R.id.tv_ys:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("URL", "https://crm.example/#/PrivacyAgreement");
                startActivity(intent);
                break;
        }
    }
}
