/*
 * Supplies one ImageView page per Image to a ViewPager. The image source is chosen in order:
 * bitmap, then drawable resource, then path through GlideUtil. The pager creates and removes pages
 * as needed, and each page's view is also its key object.
 */
package com.ixraria.crm.view.imageselector.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixraria.crm.util.GlideUtil;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.List;

/**
 * Pages of the preview: each image fitted to the screen. A tap on a page goes to the click
 * listener.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public Context mContext;
    public List<Image> mImgList;
    public View.OnClickListener mListener;

    public ImagePagerAdapter(Context context, List<Image> imgList) {
        this.mContext = context;
        this.mImgList = imgList;
    }

    /**
     * True for a non-empty text of digits only.
     */
    public static boolean isNumeric(String str) {
        // TextUtils.isEmpty is true for null and "", and isDigitsOnly checks that every character
        // is a digit. So "123" gives true, and "12a" or "" give false.
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mImgList == null ? 0 : mImgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so a page matches its key by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Image image = mImgList.get(position);
        if (image.getBitmap() != null) {
            imageView.setImageBitmap(image.getBitmap());
        } else if (image.getPathLocal() != 0) {
            imageView.setImageResource(image.getPathLocal());
        } else {
            GlideUtil.loadObject(mContext, image.getPath(), imageView, null);
        }
        // mListener may be null, which leaves the page without a click handler.
        imageView.setOnClickListener(mListener);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
