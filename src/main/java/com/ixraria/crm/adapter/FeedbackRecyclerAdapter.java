/*
 * Shows a list of image URI strings as picture tiles, each with a delete button. The adapter owns
 * the list and passes it, together with itself, to each holder's bindTo. bindTo loads the image
 * through Glide and wires the clicks. Deleting removes the entry from the shared list and redraws
 * every row. A tap on the tile goes to the listener set through setOnItemClickListener, if there
 * is one.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixraria.crm.R;
import com.ixraria.crm.adapter.listener.OnItemClickListener;
import com.ixraria.crm.ui.activity.user.feedback.FeedbackActivity;

import java.util.Collections;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.annimon.stream.Optional;

public class FeedbackRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> uriList;
    public OnItemClickListener onItemClickListener;

    public FeedbackRecyclerAdapter() {
        // The item count stays zero until uriList is assigned a list that has entries.
        this(Collections.emptyList());
    }

    public FeedbackRecyclerAdapter(List<String> uriList) {
        this.uriList = uriList;
    }

    @Override
    public int getItemCount() {
        return uriList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ContainerViewHolder) holder).bindTo(this, uriList, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ContainerViewHolder.createFrom(parent);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ContainerViewHolder extends RecyclerView.ViewHolder {

        public ContainerViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills picImageView and delImageView from the item layout before the
            // holder is used.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @BindView(R.id.image_view)
        public ImageView picImageView;
        @BindView(R.id.delete_img)
        public ImageView delImageView;
        public View itemView;


        public static ContainerViewHolder createFrom(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_feedback_pic, parent, false);
            return new ContainerViewHolder(itemView);
        }

        public void bindTo(FeedbackRecyclerAdapter adapter, List<String> uriList, int position) {
            Context context = itemView.getContext();

            // Glide loads the URI string at this position and center-crops it into the picture
            // view.
            RequestBuilder<Drawable> request = Glide.with(context).load(uriList.get(position));
            request.apply(RequestOptions.centerCropTransform());
            request.into(picImageView);

            delImageView.setOnClickListener(v -> {
                // The list is the adapter's own, so removing here shrinks getItemCount.
                // notifyDataSetChanged then rebinds every row, so each holder gets its new
                // position.
                uriList.remove(position);
                adapter.notifyDataSetChanged();
                // Once fewer than three pictures remain, showCustomCounter is called on the
                // feedback activity; with any other context nothing more happens.
                if (context instanceof FeedbackActivity && uriList.size() < 3) {
                    ((FeedbackActivity) context).showCustomCounter();
                }
            });

            // The click is dropped when no listener is set. Otherwise the listener gets the
            // clicked view and the position captured at bind time.
            itemView.setOnClickListener(v -> Optional.ofNullable(adapter.onItemClickListener)
                    .ifPresent(listener -> listener.onItemClick(v, position)));
        }
    }
}
