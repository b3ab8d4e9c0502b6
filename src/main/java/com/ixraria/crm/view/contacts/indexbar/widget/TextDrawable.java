/*
 * Builds a filled oval or rectangle, chosen by Builder.round, with white text centred over it; the
 * text size follows the bounds at every draw.
 */
package com.ixraria.crm.view.contacts.indexbar.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

/**
 * Coloured badge with a short text in its centre, e.g. the first character of a contact's name:
 * TextDrawable.builder().round().build("张", color).
 */
public class TextDrawable extends ShapeDrawable {
    public String text;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(Builder builder, String text, int color) {
        super(builder.round ? new OvalShape() : new RectShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Half the shorter side: 80 x 60 bounds give 30 px text.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // ascent is negative, so subtracting the mean of descent and ascent puts the glyphs'
        // vertical middle on the centre line.
        float baseline = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.centerX(), baseline, textPaint);
    }

    public static class Builder {
        /**
         * false unless round() is called, giving a rectangle.
         */
        public boolean round;

        public Builder round() {
            round = true;
            return this;
        }

        public TextDrawable build(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
