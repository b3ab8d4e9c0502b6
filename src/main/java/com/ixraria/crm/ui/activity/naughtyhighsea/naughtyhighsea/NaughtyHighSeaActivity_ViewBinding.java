/*
 * Connects a NaughtyHighSeaActivity to its layout. The constructor looks up each required view
 * under a root, casts it and stores it in the activity's fields. Clicks on the blue, phone and
 * refresh views are routed to the activity's onViewClicked. Those three clickable views are also
 * kept here so that unbind can detach their listeners. unbind then clears every field the
 * constructor filled, and it may run only once per binding.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtyhighsea;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NaughtyHighSeaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as cleared.
   */
  public NaughtyHighSeaActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners later.
   */
  public View viewTvBlue;

  public View viewTvPhone;

  public View viewIvRefresh;

  public NaughtyHighSeaActivity_ViewBinding(NaughtyHighSeaActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NaughtyHighSeaActivity_ViewBinding(final NaughtyHighSeaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field when the id is absent, rather than
    // handing back null.
    view = Utils.findRequiredView(source, R.id.tv_blue, "field 'tvBlue' and method 'onViewClicked'");
    target.tvBlue = Utils.castView(view, R.id.tv_blue, "field 'tvBlue'", TextView.class);
    viewTvBlue = view;
    // The debouncing listener drops a click that arrives while another is being handled, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
            target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, 2131297928, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, 2131297984, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, 2131297984, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
            target.onViewClicked(v);
      }
    });
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.conTableGone = Utils.findRequiredViewAsType(source, R.id.con_table_gone, "field 'conTableGone'", ConstraintLayout.class);
    target.conTable = Utils.findRequiredViewAsType(source, R.id.con_table, "field 'conTable'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'iv_refresh' and method 'onViewClicked'");
    // The refresh view is cast to TextView, so the view at that id must be a TextView or the cast
    // fails.
    target.iv_refresh = Utils.castView(view, R.id.iv_refresh, "field 'iv_refresh'", TextView.class);
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
            target.onViewClicked(v);
      }
    });
    target.tvTipBlue = Utils.findRequiredViewAsType(source, R.id.tv_tip_blue, "field 'tvTipBlue'", TextView.class);
  }

  @Override
  public void unbind() {
    NaughtyHighSeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the exception above.
    this.target = null;

    target.tvBlue = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPhoneTip = null;
    target.tvCompany = null;
    target.tvEmail = null;
    target.tvIntent = null;
    target.conTableGone = null;
    target.conTable = null;
    target.iv_refresh = null;
    target.tvTipBlue = null;

    // Listeners are removed because each anonymous listener holds the activity. Leaving them would
    // keep it reachable from the views.
    viewTvBlue.setOnClickListener(null);
    viewTvBlue = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
  }
}
