package com.ixraria.crm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Small floating window over the live screen holding the video or the document view. The given
 * view itself is put in the window (with a thin white frame and a close icon) and can be dragged.
 * removeView takes the window away, quit takes the close icon out of the view so the view can go
 * back into the page.
 */
public class LiveFloatingView {
    public WindowManager mWindowManager;
    public WindowManager.LayoutParams wmParams;
    public ViewGroup mLiveLayout;
    public ImageView closeImg;
    public boolean isShowing;

    /**
     * params null opens a window a third of the screen wide near the top right; otherwise the given
     * position and size are kept (the previous window's).
     */
    @SuppressLint("ClickableViewAccessibility")
    public LiveFloatingView(Context context, ViewGroup view, WindowManager.LayoutParams params) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mLiveLayout = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        int frame = (int) (2 * dm.density);
        mLiveLayout.setPadding(frame, frame, frame, frame);
        mLiveLayout.setBackgroundColor(Color.WHITE);

        closeImg = new ImageView(context);
        closeImg.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (24 * dm.density);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(size, size);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mLiveLayout.addView(closeImg, closeParams);

        if (params == null) {
            params = new WindowManager.LayoutParams();
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = dm.widthPixels / 3;
            params.height = params.width * 3 / 4;
            params.x = dm.widthPixels - params.width - (int) (10 * dm.density);
            params.y = (int) (200 * dm.density);
        }
        wmParams = params;
        mLiveLayout.setOnTouchListener(new DragListener());
        mWindowManager.addView(mLiveLayout, wmParams);
        isShowing = true;
    }

    public WindowManager.LayoutParams getWmParams() {
        return wmParams;
    }

    public ViewGroup getmLiveLayout() {
        return mLiveLayout;
    }

    public void setImgClick(android.view.View.OnClickListener listener) {
        closeImg.setOnClickListener(listener);
    }

    public void updateContainer(WindowManager.LayoutParams params) {
        wmParams = params;
        if (isShowing) {
            mWindowManager.updateViewLayout(mLiveLayout, wmParams);
        }
    }

    public void removeView() {
        if (isShowing) {
            mWindowManager.removeViewImmediate(mLiveLayout);
            isShowing = false;
        }
    }

    public void quit() {
        mLiveLayout.setOnTouchListener(null);
        mLiveLayout.removeView(closeImg);
    }

    /**
     * Moves the window with the finger.
     */
    public class DragListener implements android.view.View.OnTouchListener {
        public float lastX, lastY;

        @Override
        public boolean onTouch(android.view.View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    wmParams.x += (int) (event.getRawX() - lastX);
                    wmParams.y += (int) (event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    updateContainer(wmParams);
                    return true;
                default:
                    return false;
            }
        }
    }
}
