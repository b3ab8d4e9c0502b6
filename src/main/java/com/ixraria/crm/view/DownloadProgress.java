package com.ixraria.crm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixraria.crm.R;

/**
 * Download button of a file row: shows the state text, and while downloading fills its
 * background from the left up to the percentage.
 */
public class DownloadProgress extends TextView {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;

    public DownloadProgress(Context context) {
        this(context, null);
    }

    public DownloadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setColor(ContextCompat.getColor(context, R.color.themeColor));
        paint.setAlpha(80);
    }

    /**
     * Not started or queued: no fill, text such as "下载" or "等待".
     */
    public void notStartOrWaiting(String text) {
        progress = 0;
        setText(text);
        invalidate();
    }

    /**
     * Paused or failed: the fill stays where it was, text such as "继续" or "出错".
     */
    public void pauseOrError(String text) {
        setText(text);
        invalidate();
    }

    /**
     * Downloading, progress is 0 to 100.
     */
    public void start(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setText(this.progress + "%");
        invalidate();
    }

    public void finish() {
        progress = 100;
        setText("完成");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        super.onDraw(canvas);
    }
}
