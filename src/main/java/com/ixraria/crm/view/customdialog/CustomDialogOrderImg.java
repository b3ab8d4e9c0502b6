/*
 * Shows an image with a title in a dialog dimmed to 0.2, loading the image through GlideUtil from
 * whatever object url holds. Tapping the action view wraps the same source in a single Image and
 * opens PreviewActivity from the stored activity.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixraria.crm.R;
import com.ixraria.crm.util.GlideUtil;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 自定义对话框：
 */
public class CustomDialogOrderImg extends Dialog {
    public Object url;
    public String title;
    /**
     * url stays an Object because the click handler treats it as either an Integer or a String.
     * Any other type still goes to GlideUtil but yields an Image with neither path set.
     */
    public CustomDialogOrderImg(Activity activity, Object url, String title) {
        super(activity);
        setContentView(R.layout.dialog_customer_order_img);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setDimAmount(0.2f); // 背景亮度
        this.url = url;
        this.title = title;
        this.activity = activity;
        tvTitle.setText(title);
        GlideUtil.loadObject(activity, url, imgView, null);
    }

    public Activity activity;

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getImgView() {
        return imgView;
    }


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.imgView)
    public PhotoView imgView;
    @BindView(R.id.tv_action)
    public TextView tvAction;


    @OnClick({R.id.tv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_action: {
                ArrayList<Image> images = new ArrayList<>();
                // The last argument is true for anything that is not an Integer. A String path
                // gives true, and a resource id gives false.
                Image image = new Image(null, 0L, title, !(url instanceof Integer));
                if (url instanceof Integer) {
                    // An Integer is unboxed to int for setPathLocal. A String goes to setPath.
                    image.setPathLocal((int) url);
                }else if (url instanceof String){
                    image.setPath((String) url);
                }
                images.add(image);
                PreviewActivity.openActivity(activity, images, -1, false, false);
                break;
            }
            default:
                break;
        }
    }
}
