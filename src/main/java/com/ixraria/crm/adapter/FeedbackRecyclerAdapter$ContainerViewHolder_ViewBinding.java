/*
 * Binds the picture and delete ImageViews of a FeedbackRecyclerAdapter row holder to views in its
 * item layout, and nulls them again on a single unbind call.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

@SuppressWarnings("all")
public class FeedbackRecyclerAdapter$ContainerViewHolder_ViewBinding implements Unbinder {
  public FeedbackRecyclerAdapter.ContainerViewHolder target;

  public FeedbackRecyclerAdapter$ContainerViewHolder_ViewBinding(FeedbackRecyclerAdapter.ContainerViewHolder target,
      View source) {
    this.target = target;

    target.picImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'picImageView'", ImageView.class);
    target.delImageView = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'delImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackRecyclerAdapter.ContainerViewHolder target = this.target;
    // Because this.target is cleared first, a repeat call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImageView = null;
    target.delImageView = null;
  }
}
