/*
 * Abstract binding that exposes four row views (an icon, a container, and title and subtitle
 * texts) plus the ItemBean variable that a concrete subclass binds into them.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmelio.module_home.dataBean.NetDataBean;

/**
 * Binding for R.layout.home_net_item_view, one value row of the network list.
 */
public abstract class HomeNetItemViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NetDataBean.ItemBean mInfo;

  /**
   * Fields are final and filled once from the views a subclass located, so they cannot be swapped
   * later.
   */
  protected HomeNetItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llItem, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable NetDataBean.ItemBean info);

  /**
   * Returns whatever was last stored in mInfo, or null before any set.
   */
  @Nullable
  public NetDataBean.ItemBean getInfo() {
    return mInfo;
  }
}
