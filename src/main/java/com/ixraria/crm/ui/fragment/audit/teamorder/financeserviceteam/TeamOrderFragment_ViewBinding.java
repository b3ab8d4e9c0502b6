/*
 * Binds the team order fragment's search field, search button, list and refresh layout, wires the
 * button to onViewClicked, and undoes all of it on unbind.
 */
package com.ixraria.crm.ui.fragment.audit.teamorder.financeserviceteam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamOrderFragment_ViewBinding implements Unbinder {
  public TeamOrderFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  public View searchImgView;

  public TeamOrderFragment_ViewBinding(final TeamOrderFragment target, View source) {
    this.target = target;

    View view;
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    // The search view is looked up once and cast separately because it serves both the searchImg
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    searchImgView = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297458, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamOrderFragment target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameEdit = null;
    target.searchImg = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops a later click from calling onViewClicked on a fragment whose
    // views are null.
    searchImgView.setOnClickListener(null);
    searchImgView = null;
  }
}
