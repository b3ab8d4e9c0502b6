package com.ixraria.crm.ui.activity.web;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseActivity;

/**
 * Shows the page of the extra "URL" (the agreements) in a WebView, titled by the extra "TITLE".
 * Links open in the same view, and back goes back in the page history first.
 */
public class WebActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_web);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        super.initView();
        webView = findViewById(R.id.webView);
        // The agreement pages are script-rendered.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    @Override
    public String titleString() {
        String title = getIntent().getStringExtra("TITLE");
        return TextUtils.isEmpty(title) ? "协议" : title;
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }
}
