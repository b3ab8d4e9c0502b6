/*
 * Binds FaceScanCodeActivity's views by id and routes clicks on the date text, intention text and
 * search icon to onViewClicked. unbind clears the target's fields and the click listeners, and it
 * may run only once per binding.
 */
package com.ixraria.crm.ui.activity.scancode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceScanCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public FaceScanCodeActivity target;

  /**
   * Clicked views are held here so unbind can detach their listeners after the target's fields are
   * nulled.
   */
  public View viewTvFaceTime;

  public View viewTvFaceProject;

  public View viewSearchImg;

  public FaceScanCodeActivity_ViewBinding(FaceScanCodeActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FaceScanCodeActivity_ViewBinding(final FaceScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_face_time, "field 'tvFaceTime' and method 'onViewClicked'");
    target.tvFaceTime = Utils.castView(view, R.id.tv_face_time, "field 'tvFaceTime'", TextView.class);
    viewTvFaceTime = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face_project, "field 'tvFaceProject' and method 'onViewClicked'");
    target.tvFaceProject = Utils.castView(view, R.id.tv_face_project, "field 'tvFaceProject'", TextView.class);
    viewTvFaceProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    viewSearchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaceScanCodeActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFaceTime = null;
    target.tvFaceProject = null;
    target.searchImg = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewTvFaceTime.setOnClickListener(null);
    viewTvFaceTime = null;
    viewTvFaceProject.setOnClickListener(null);
    viewTvFaceProject = null;
    viewSearchImg.setOnClickListener(null);
    viewSearchImg = null;
  }
}
