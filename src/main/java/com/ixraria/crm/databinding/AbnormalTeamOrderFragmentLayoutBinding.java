/*
 * Data-binding class for the abnormal_team_order_fragment_layout layout, holding one final
 * reference per view with an id. Its static inflate and bind factories route through the
 * ViewDataBinding library, so callers get the generated subclass typed as this abstract class. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take it explicitly. The fields are set once in the constructor and never
 * change afterwards.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

public abstract class AbnormalTeamOrderFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCheckStatusText;

  @NonNull
  public final TextView chooseSchoolText;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the generated subclass this is the root view itself, taken from bindings slot 0 rather than
   * found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final EditText tvPhone;

  /**
   * Called by the generated subclass with views already located in the inflated tree;
   * _localFieldCount is the number of observed objects the base class tracks.
   */
  public AbnormalTeamOrderFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseCheckStatusText, TextView chooseSchoolText,
      EditText companyNameEdit, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView searchImg, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCheckStatusText = chooseCheckStatusText;
    this.chooseSchoolText = chooseSchoolText;
    this.companyNameEdit = companyNameEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchImg = searchImg;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static AbnormalTeamOrderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root, attaching only when attachToRoot is true; with a null root
   * there is nothing to attach to.
   */
  @NonNull
  @Deprecated
  public static AbnormalTeamOrderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbnormalTeamOrderFragmentLayoutBinding>inflateInternal(inflater, R.layout.abnormal_team_order_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AbnormalTeamOrderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static AbnormalTeamOrderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbnormalTeamOrderFragmentLayoutBinding>inflateInternal(inflater, R.layout.abnormal_team_order_fragment_layout, null, false, component);
  }

  public static AbnormalTeamOrderFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from
   * abnormal_team_order_fragment_layout.
   */
  @Deprecated
  public static AbnormalTeamOrderFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AbnormalTeamOrderFragmentLayoutBinding)bind(component, view, R.layout.abnormal_team_order_fragment_layout);
  }
}
