/*
 * Shows dial keys as images and reports each press as a key string. A touch-down records the
 * pressed position and redraws every key, so bind can swap that key to its pressed image. It also
 * maps the position to 1–9, "*", "0" or "#". setPrePostion clears the highlight.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;

public class DialpadAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Normal images per key; pj holds the pressed images at the same indexes.
     */
    public int[] p;
    public int[] pj;
    public IClickItem iClickItem;

    /**
     * -1 means no key is highlighted.
     */
    public int prePostion = -1;

    /**
     * Clears the highlight and redraws every key.
     */
    public void setPrePostion() {
        prePostion = -1;
        notifyDataSetChanged();
    }

    public DialpadAdapter(Context context, int[] p, int[] pj) {
        this.context = context;
        this.p = p;
        this.pj = pj;
    }

    @Override
    public int getItemCount() {
        return p.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyView myView = (MyView) holder;
        myView.imageView.setImageResource(p[position]);
        //  如果按压的 position存在和当前的位置相等，则将图片替换成按压图片
        if (prePostion != -1 && prePostion == position) {
            myView.imageView.setImageResource(pj[prePostion]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyView myView = new MyView(LayoutInflater.from(context).inflate(R.layout.dialpad_item_layout, parent, false));
        return myView;
    }

    public class MyView extends RecyclerView.ViewHolder implements View.OnTouchListener {
        public ImageView imageView;

        public MyView(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageView.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (iClickItem != null) {
                    // The highlight and the report happen only when a callback is set; position +
                    // 1 gives the key, e.g. position 10 gives 11 and reports "0".
                    prePostion = getLayoutPosition();
                    notifyDataSetChanged();
                    int i = getLayoutPosition() + 1;
                    if (i == 10) {
                        iClickItem.clickItem("*");
                    } else if (i == 11) {
                        iClickItem.clickItem("0");
                    } else if (i == 12) {
                        iClickItem.clickItem("#");
                    } else {
                        iClickItem.clickItem(i + "");
                    }
                }
                // Touch-down is always consumed, so the rest of the gesture comes to this listener
                // as well.
                return true;
            }
            return false;
        }
    }

    public void setiClickItem(IClickItem iClickItem) {
        this.iClickItem = iClickItem;
    }

    public interface IClickItem {
        void clickItem(String position);
    }
}
