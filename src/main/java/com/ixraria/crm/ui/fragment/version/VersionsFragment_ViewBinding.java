/*
 * Looks up the recycler and refresh views by id in the given root and assigns them to the
 * fragment's fields, failing at once if either is missing or of another type; unbind clears those
 * fields.
 */
package com.ixraria.crm.ui.fragment.version;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class VersionsFragment_ViewBinding implements Unbinder {
  public VersionsFragment target;

  public VersionsFragment_ViewBinding(VersionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VersionsFragment target = this.target;
    // unbind may run only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
