package com.ixmelio.module_home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.DelayBean;

/**
 * Binding for R.layout.home_delay_item_. It has four views and one variable, info, typed as
 * DelayBean.ItemBean.
 */
public abstract class HomeDelayItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setInfo; getInfo returns null until then.
   */
  @Bindable
  protected DelayBean.ItemBean mInfo;

  /**
   * The view arguments are in alphabetical field order: icon, item, subtitle, title.
   */
  protected HomeDelayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llItem, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * DelayBean's adapter calls this once per row with that row's ItemBean. Null is allowed and
   * leaves the bound fields empty.
   */
  public abstract void setInfo(@Nullable DelayBean.ItemBean info);

  @Nullable
  public DelayBean.ItemBean getInfo() {
    return mInfo;
  }

  /**
   * When attachToRoot is true, the item is added to root. With a null root, its layout params are
   * ignored, which matters for list rows.
   */
  @NonNull
  public static HomeDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid incompatibilities with earlier version of the library.
   */
  @Deprecated
  @NonNull
  public static HomeDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDelayItemBinding>inflateInternal(inflater, R.layout.home_delay_item_, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's layout params from the layout apply only once it is
   * attached.
   */
  @NonNull
  public static HomeDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid incompatibilities with earlier version of the library.
   */
  @Deprecated
  @NonNull
  public static HomeDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDelayItemBinding>inflateInternal(inflater, R.layout.home_delay_item_, null, false, component);
  }

  /**
   * The view must be the root of an inflated home_delay_item_ layout.
   */
  public static HomeDelayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid incompatibilities with earlier version of the library.
   */
  @Deprecated
  public static HomeDelayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDelayItemBinding)bind(component, view, R.layout.home_delay_item_);
  }
}
