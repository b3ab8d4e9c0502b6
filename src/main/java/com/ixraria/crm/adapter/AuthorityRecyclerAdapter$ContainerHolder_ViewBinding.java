/*
 * Looks up a holder's image and text views by id when constructed and stores them on the target.
 * unbind clears them again.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class AuthorityRecyclerAdapter$ContainerHolder_ViewBinding implements Unbinder {
  public AuthorityRecyclerAdapter.ContainerHolder target;

  public AuthorityRecyclerAdapter$ContainerHolder_ViewBinding(AuthorityRecyclerAdapter.ContainerHolder target,
      View source) {
    this.target = target;

    // Throws if either required view is missing or has another type, and the message names the
    // field.
    target.authorityImageView = Utils.findRequiredViewAsType(source, R.id.authority_image_view, "field 'authorityImageView'", ImageView.class);
    target.authorityTextView = Utils.findRequiredViewAsType(source, R.id.authority_text_view, "field 'authorityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorityRecyclerAdapter.ContainerHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorityImageView = null;
    target.authorityTextView = null;
  }
}
