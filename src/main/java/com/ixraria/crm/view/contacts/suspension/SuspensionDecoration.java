/*
 * Draws letter headers for the contact list from the initials IndexBar.getTag gives.
 * getItemOffsets leaves mTitleHeight of space above each item whose tag differs from the previous
 * one, and onDraw paints a header into that space. onDrawOver paints the first visible item's
 * header over the top of the list. Positions index into mDatas, so it must be the list the adapter
 * shows, sorted by initial for one header per letter; setmDatas replaces it.
 */
package com.ixraria.crm.view.contacts.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.bean.ContactsBean;
import com.ixraria.crm.view.contacts.indexbar.widget.IndexBar;

import java.util.List;

/**
 * Letter headers of the contact list: a header above the first contact of each initial letter,
 * and the current letter pinned at the top while scrolling (pushed up by the next header).
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    public List<ContactsBean> mDatas;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mTitleHeight;
    public int mPaddingLeft;

    public SuspensionDecoration(Context context, List<ContactsBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // A 30 dp header and a 16 dp text inset, converted to pixels.
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (16 * density);
        mPaint.setColor(0xFFEEEEEE);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<ContactsBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    public String tagAt(int position) {
        return IndexBar.getTag(mDatas.get(position).getName());
    }

    public boolean isGroupFirst(int position) {
        // Position 0 always starts a group, later ones only when the tag changes; e.g. Anna, Amy,
        // Ben gives headers above Anna and Ben.
        return position == 0 || !tagAt(position).equals(tagAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The bounds check skips views whose adapter position is NO_POSITION and positions beyond
        // the current list.
        if (position >= 0 && position < mDatas.size() && isGroupFirst(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < mDatas.size() && isGroupFirst(position)) {
                int bottom = child.getTop();
                // The header fills the gap directly above the child's top edge.
                drawTitle(c, parent, bottom - mTitleHeight, bottom, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || position >= mDatas.size()) return;
        int top = parent.getPaddingTop();
        // The next group's header pushes the pinned one up.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        if (holder != null && position + 1 < mDatas.size() && isGroupFirst(position + 1)) {
            View child = holder.itemView;
            // Example: a 90 px header, no top padding and the group's last visible item ending at
            // 50 px give top -40, so the pinned header slides up with that item as the next header
            // arrives.
            if (child.getBottom() < top + mTitleHeight) {
                top = child.getBottom() - mTitleHeight;
            }
        }
        drawTitle(c, parent, top, top + mTitleHeight, tagAt(position));
    }

    public void drawTitle(Canvas c, RecyclerView parent, int top, int bottom, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // fm.top is negative, so this baseline centres the text between top and bottom.
        c.drawText(tag, parent.getPaddingLeft() + mPaddingLeft, (top + bottom - fm.top - fm.bottom) / 2, mTextPaint);
    }
}
