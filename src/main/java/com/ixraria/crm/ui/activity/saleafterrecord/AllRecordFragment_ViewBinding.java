/*
 * Connects the all-records fragment's six views to its fields and sends clicks on the search icon
 * to its onViewClicked. The constructor needs every id to be present in the given root view.
 * unbind sets the fields to null, removes the listener, and may run only once.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllRecordFragment_ViewBinding implements Unbinder {
  public AllRecordFragment target;

  /**
   * Kept so unbind can remove the search icon's listener after the target's fields are nulled.
   */
  public View ivSearchView;

  /**
   * The caller passes the fragment's inflated root view; all lookups search inside it.
   */
  public AllRecordFragment_ViewBinding(final AllRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    ivSearchView = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(ivSearchView, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // ButterKnife's debouncing listener drops a rapid repeat tap before passing one on to
    // onViewClicked.
    ivSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conMenu = Utils.findRequiredViewAsType(source, R.id.con_menu, "field 'conMenu'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AllRecordFragment target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivSearch = null;
    target.conMenu = null;
    target.tvName = null;
    target.tvPhone = null;

    // Removes the listener, which holds the fragment, so the view no longer keeps the fragment
    // reachable.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
