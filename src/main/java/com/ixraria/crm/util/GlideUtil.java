/*
 * Loads any Glide model into an image view, using shared default options, showing a small
 * thumbnail first and swallowing any exception the load throws. Both overloads do the same work;
 * Java picks the AppCompatImageView one when the argument's static type is that class.
 */
package com.ixraria.crm.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixraria.crm.R;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

public class GlideUtil {
    /**
     * The same drawable serves as placeholder and error image. RGB_565 decoding uses 2 bytes per
     * pixel instead of 4, requests run at low priority, and both source and transformed images are
     * cached on disk.
     */
    public static RequestOptions optionsMe = new RequestOptions()
            .placeholder(R.drawable.sign_in_logo)
            .error(R.drawable.sign_in_logo)
            .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
            .priority(Priority.LOW)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    //加载图片+缩放
    public static void loadObject(Context context, Object userImg, ImageView imageView, RequestOptions options) {
        if (options == null) options = optionsMe;
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(userImg);
            // A thumbnail at 1% of the target size loads first, so a 400 by 400 view gets a 4 by 4
            // preview.
            requestBuilder.thumbnail(0.01f);
            requestBuilder.apply(options).into(imageView);
        } catch (Exception e) {

        }
    }

    //加载图片+缩放
    public static void loadObject(Context context, Object userImg, AppCompatImageView imageView, RequestOptions options) {
        if (options == null) options = optionsMe;
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(userImg);
            requestBuilder.thumbnail(0.01f);
            requestBuilder.apply(options).into(imageView);
        } catch (Exception e) {

        }
    }
}
