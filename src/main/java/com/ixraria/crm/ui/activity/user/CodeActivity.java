/*
 * Shows a string as a QR code image and, if asked, as text under it. Callers use startSelf, which
 * puts the title, the content and a show-text flag into the Intent. titleString reads the title
 * bar text from the title extra. After the status layout has inflated activity_code, initView
 * reads the content extra, renders it into the bound image view and fills the bound text view.
 */
package com.ixraria.crm.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseActivity;

import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CodeActivity extends BaseActivity {
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    @BindView(R.id.tv_title)
    public EditText tvTitle;

    /**
     * Stores the values under the keys "content", "title" and "showUrl", which titleString and
     * initView read back, then starts the activity from the given context.
     */
    public static void startSelf(Context context, String title, String content, boolean isShowUrl) {
        Intent intent = new Intent(context, CodeActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("showUrl", isShowUrl);
        context.startActivity(intent);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_code);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        super.initView();
        String content = getIntent().getStringExtra("content");
        // Encodes the content as a 400x400 QR bitmap, passing the app logo to CodeUtils along
        // with it.
        Bitmap bitmap = CodeUtils.createImage(content, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.ic_bac_logo));
        ivCode.setImageBitmap(bitmap);
        tvTitle.setText(content);
        // A missing showUrl extra defaults to false, so the text stays hidden unless the caller
        // passed true.
        tvTitle.setVisibility(getIntent().getBooleanExtra("showUrl", false) ? View.VISIBLE : View.GONE);
    }
}
