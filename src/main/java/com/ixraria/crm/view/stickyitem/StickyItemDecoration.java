package com.ixraria.crm.view.stickyitem;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the title row of the section being scrolled pinned at the top of the list. Title rows are
 * the items whose view carries the tag true (content rows carry false). The pinned copy is a
 * holder of the title type bound to that title; the next title pushes it up.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    public SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();
    public RecyclerView.Adapter adapter;

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter current = parent.getAdapter();
        if (current == null || !(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        if (current != adapter) {
            adapter = current;
            holders.clear();
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int sticky = -1;
        for (int i = first; i >= 0 && i < adapter.getItemCount(); i--) {
            if (isSticky(parent, i)) {
                sticky = i;
                break;
            }
        }
        if (sticky < 0) return;
        RecyclerView.ViewHolder holder = holders.get(adapter.getItemViewType(sticky));
        adapter.onBindViewHolder(holder, sticky);
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > sticky && Boolean.TRUE.equals(child.getTag()) && child.getTop() > top) {
                top = Math.min(top, child.getTop() - header.getMeasuredHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        header.draw(c);
        c.restore();
    }

    /**
     * A holder of each view type is made once; its view's tag tells whether that type is a title.
     */
    public boolean isSticky(RecyclerView parent, int position) {
        int type = adapter.getItemViewType(position);
        RecyclerView.ViewHolder holder = holders.get(type);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(parent, type);
            holders.put(type, holder);
        }
        return Boolean.TRUE.equals(holder.itemView.getTag());
    }
}
