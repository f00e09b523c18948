/*
 * Abstract binding of layout_item_view that exposes its five id-bearing views as final fields for
 * callers to fill and style directly; it declares no variables, so nothing is bound from data.
 */
package com.ixmelio.library_public.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.layout_item_view. Its views are found by id and it has no variables.
 */
public abstract class LayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The subclass passes in the views it located, so each field is set once here and never
   * reassigned.
   */
  protected LayoutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llItem, TextView tvSubtitle, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }
}
