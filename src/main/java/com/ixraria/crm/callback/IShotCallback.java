/*
 * Single callback that hands over the captured Bitmap once capturing finishes.
 */
package com.ixraria.crm.callback;

import android.graphics.Bitmap;

/**
 * 截屏回调
 *
 */
public interface IShotCallback {
    void onShotComplete(Bitmap shotBitmap);
}
