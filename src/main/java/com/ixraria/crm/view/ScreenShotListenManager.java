/*
 * Reports new screenshots to a listener while listening. startListen records the start time and
 * registers one observer each on the internal and external image collections. Each change, handled
 * on the main thread, queries the newest image of that collection, and isScreenShot accepts it
 * only if it is not lastPath, is recent and has a keyword in its lowercased path. lastPath then
 * holds that path so repeated change callbacks for one image report it once. stopListen
 * unregisters both observers and clears the start time.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new screenshots while listening. A new image counts as a screenshot
 * when it was added after startListen, within the last 10 seconds, and its path holds one of the
 * usual screenshot words; the listener then gets its path once.
 */
public class ScreenShotListenManager {
    public static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    /**
     * Column order matters: handleMediaContentChange reads the path as column 0 and the added time
     * as column 1.
     */
    public static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};

    public Context mContext;
    public OnScreenShotListener mListener;
    public long mStartListenTime;
    public String lastPath;
    public ContentObserver mInternalObserver, mExternalObserver;
    /**
     * Both observers are built with this handler, so onChange and the query it triggers run on the
     * main thread.
     */
    public Handler mUiHandler = new Handler(Looper.getMainLooper());

    public ScreenShotListenManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        mStartListenTime = System.currentTimeMillis();
        mInternalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    public void stopListen() {
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
        mStartListenTime = 0;
    }

    /**
     * Reads the newest image of the changed collection and reports it if it is a new screenshot.
     */
    public void handleMediaContentChange(Uri contentUri) {
        // Sorting by DATE_ADDED descending makes the first row the newest image;
        // try-with-resources closes the cursor on every return.
        try (Cursor cursor = mContext.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) return;
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds; multiplying by 1000 gives milliseconds to compare with
            // currentTimeMillis.
            long addedMillis = cursor.getLong(1) * 1000;
            if (isScreenShot(path, addedMillis)) {
                lastPath = path;
                if (mListener != null) mListener.onShot(path);
            }
        }
    }

    public boolean isScreenShot(String path, long addedMillis) {
        // Example: a start time of 1000500 ms is floored to 1000000, so an image with DATE_ADDED
        // 1000 s (1000000 ms) passes, while one added more than 10000 ms before now fails; a
        // second notification for the same image fails at the lastPath check.
        if (path == null || path.equals(lastPath)) return false;
        // DATE_ADDED has whole seconds, so the start time is compared at that precision.
        if (addedMillis < mStartListenTime / 1000 * 1000 || System.currentTimeMillis() - addedMillis > 10000) return false;
        // Locale.ROOT keeps the lowercasing independent of the device language, so keyword
        // matching is the same everywhere.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) return true;
        }
        return false;
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    public class MediaObserver extends ContentObserver {
        public Uri mContentUri;

        public MediaObserver(Uri contentUri) {
            super(mUiHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each observer passes its own collection URI, so only the collection that changed is
            // queried.
            handleMediaContentChange(mContentUri);
        }
    }
}
