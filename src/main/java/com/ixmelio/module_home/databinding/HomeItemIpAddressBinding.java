/*
 * Abstract binding that exposes a row's checkbox and container and holds the JsonBean that the
 * subclass binds to them.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;

/**
 * Binding for R.layout.home_item_ip_address, one region row of the region dialog.
 */
public abstract class HomeItemIpAddressBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Observed: a change of its selected property checks or clears cbSelected.
   */
  @Bindable
  protected IpAddressSelectedBean.JsonBean mInfo;

  /**
   * Only the checkbox and container are public; the other bound views stay private to the
   * subclass.
   */
  protected HomeItemIpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.llItem = llItem;
  }

  /**
   * The subclass treats null as an empty row: unchecked, no title, icon 0.
   */
  public abstract void setInfo(@Nullable IpAddressSelectedBean.JsonBean info);

  @Nullable
  public IpAddressSelectedBean.JsonBean getInfo() {
    return mInfo;
  }
}
