package com.ixraria.crm.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixraria.crm.R;

import unnamed.ImageFormat;
import unnamed.ImageOptions;
import unnamed.ImageManager;
import unnamed.ImagePriority;
import unnamed.ImageDiskCache;
import unnamed.ImageRequest;

public class GlideUtil {
    public static ImageOptions optionsMe = new ImageOptions()
            .placeholder(R.drawable.sign_in_logo)
            .error(R.drawable.sign_in_logo)
            .apply(new ImageOptions().format(ImageFormat.PREFER_RGB_565))
            .priority(ImagePriority.LOW)
            .diskCache(ImageDiskCache.DEFAULT_CACHE);

    //加载图片+缩放
    public static void loadObject(Context context, Object userImg, ImageView imageView, ImageOptions options) {
        if (options == null) options = optionsMe;
        try {
            ImageRequest<Drawable> requestBuilder = ImageManager.with(context)
                    .load(userImg);
            requestBuilder.thumbnail(0.01f);
            requestBuilder.apply(options).into(imageView);
        } catch (Exception e) {

        }
    }

    //加载图片+缩放
    public static void loadObject(Context context, Object userImg, AppCompatImageView imageView, ImageOptions options) {
        if (options == null) options = optionsMe;
        try {
            ImageRequest<Drawable> requestBuilder = ImageManager.with(context)
                    .load(userImg);
            requestBuilder.thumbnail(0.01f);
            requestBuilder.apply(options).into(imageView);
        } catch (Exception e) {

        }
    }
}
