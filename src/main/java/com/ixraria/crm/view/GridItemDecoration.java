package com.ixraria.crm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin grid lines for the home function grid: a line on the right and at the bottom of every
 * cell. It takes no space, the lines are drawn over the cell edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public Paint paint = new Paint();
    public float lineWidth;

    public GridItemDecoration(Context context) {
        lineWidth = Math.max(1f, context.getResources().getDisplayMetrics().density / 2);
        paint.setColor(0xFFEEEEEE);
        paint.setStrokeWidth(lineWidth);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float right = child.getRight() - lineWidth / 2;
            float bottom = child.getBottom() - lineWidth / 2;
            c.drawLine(right, child.getTop(), right, child.getBottom(), paint);
            c.drawLine(child.getLeft(), bottom, child.getRight(), bottom, paint);
        }
    }
}
