/*
 * Binds the voice screen's widgets to fields of the activity and sends clicks from five buttons to
 * the activity's click handler. unbind undoes this binding. The constructor looks up each view in
 * the given root and stores it on the target. It also keeps each clickable view in its own field
 * so that unbind can detach the listeners later. unbind may run only once after construction; a
 * second call throws.
 */
package com.ixraria.crm.ui.activity.voice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoiceActivity_ViewBinding implements Unbinder {
  public VoiceActivity target;

  /**
   * The clickable views are kept here, apart from the target's typed fields, because unbind clears
   * the target's fields first and still needs these views to remove their listeners.
   */
  public View searchBtnView;

  public View startTimeBtnView;

  public View endTimeBtnView;

  public View callTypeBtnView;

  public View fxBtnView;

  /**
   * The search root is the window's decor view, so the activity must already have its content view
   * set, or the required lookups throw.
   */
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not in the layout, and the quoted text only names the
    // field in that error message.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    searchBtnView = view;
    // The search button calls the no-argument handler. The other four buttons pass the clicked
    // view, so one handler can tell them apart by id. The debouncing listener collapses rapid
    // repeated clicks into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    startTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    endTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_type, "field 'btnCallType' and method 'onViewClicked'");
    target.btnCallType = Utils.castView(view, R.id.btn_call_type, "field 'btnCallType'", TextView.class);
    callTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fx, "field 'btnFx' and method 'onViewClicked'");
    target.btnFx = Utils.castView(view, R.id.btn_fx, "field 'btnFx'", TextView.class);
    fxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297458, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoiceActivity target = this.target;
    // target is cleared first, so a second unbind fails at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.btnSearch = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.btnCallType = null;
    target.btnFx = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    startTimeBtnView.setOnClickListener(null);
    startTimeBtnView = null;
    endTimeBtnView.setOnClickListener(null);
    endTimeBtnView = null;
    callTypeBtnView.setOnClickListener(null);
    callTypeBtnView = null;
    fxBtnView.setOnClickListener(null);
    fxBtnView = null;
  }
}
