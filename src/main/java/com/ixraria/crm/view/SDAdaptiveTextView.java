package com.ixraria.crm.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * One-line text that shrinks its font until the whole text fits the view's width (the QR code's
 * address under the code).
 */
public class SDAdaptiveTextView extends TextView {

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /**
     * Call once the view has its width, e.g. from post(). Stops shrinking at 6px.
     */
    public void setAdaptiveText(String text) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        Paint paint = new Paint(getPaint());
        float size = getTextSize();
        paint.setTextSize(size);
        while (width > 0 && size > 6 && paint.measureText(text) > width) {
            size--;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        setText(text);
    }
}
