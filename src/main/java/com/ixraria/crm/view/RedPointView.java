/*
 * setRedPointVisible stores the flag and redraws; onDraw adds the dot only while the flag is set.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text button with an optional red dot at its top right corner (customer info not complete).
 */
public class RedPointView extends TextView {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean redPointVisible;

    public RedPointView(Context context) {
        this(context, null);
    }

    public RedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setRedPointVisible(boolean visible) {
        redPointVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing the text first keeps the dot on top of it.
        super.onDraw(canvas);
        if (redPointVisible) {
            float radius = 3 * getResources().getDisplayMetrics().density;
            // Centred one radius in from the top and right edges, the dot touches both; at density
            // 2 the radius is 6 px, so a 100 px wide view centres it at (94, 6).
            canvas.drawCircle(getWidth() - radius, radius, radius, paint);
        }
    }
}
