package com.ixmelio.module_home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixmelio.module_home.dataBean.NetDataBean;

/**
 * Binding for R.layout.home_net_item_title: a title row of the network list, also included as
 * the sticky header. Its root is the title view itself.
 */
public abstract class HomeNetItemTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NetDataBean.ItemBean mInfo;

  protected HomeNetItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable NetDataBean.ItemBean info);

  @Nullable
  public NetDataBean.ItemBean getInfo() {
    return mInfo;
  }
}
