/*
 * Turns left swipes on rows into delete requests and taps into item clicks, both sent to the one
 * OnItemClickListener. An ItemTouchHelper attached in the constructor handles the swipe. A
 * GestureDetector fed from both onInterceptTouchEvent and onTouchEvent finds the tapped child
 * without consuming any event, so scrolling and the child views keep working.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.callback.OnItemClickListener;

/**
 * List whose rows are deleted by sliding them to the left: the slid row's position goes to
 * onDeleteClick, which removes it from the data. A tap on a row goes to onItemClick.
 */
public class SideslipRecyclerView extends RecyclerView {
    public OnItemClickListener mListener;
    public GestureDetector gestureDetector;

    public SideslipRecyclerView(Context context) {
        this(context, null);
    }

    public SideslipRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drag flags 0 and swipe flag LEFT: rows cannot be dragged and slide only to the left;
        // onMove returning false means no reordering.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION means the row is no longer bound to an adapter item, e.g. during a
                // data change, so there is nothing to delete.
                if (position == NO_POSITION) return;
                if (mListener != null) {
                    mListener.onDeleteClick(position);
                } else {
                    // Nobody removes the row, so it is put back.
                    getAdapter().notifyItemChanged(position);
                }
            }
        }).attachToRecyclerView(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    mListener.onItemClick(child, getChildAdapterPosition(child));
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The detector's result is ignored; whether to intercept is left to RecyclerView, so child
        // views still receive their touches.
        gestureDetector.onTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The touch-down has already passed through onInterceptTouchEvent.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // Once RecyclerView intercepts, e.g. while scrolling, the later events arrive here
            // instead of at onInterceptTouchEvent, so they are fed to the detector too.
            gestureDetector.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
