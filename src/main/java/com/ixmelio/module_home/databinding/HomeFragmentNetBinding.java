/*
 * Abstract binding for the network screen: it exposes the refresh layout, the RecyclerView and the
 * included header binding. It also holds the NetDataBean variable that the subclass observes and
 * binds.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixmelio.module_home.dataBean.NetDataBean;

/**
 * home_fragment_net布局绑定类：网络信息列表、刷新控件和吸顶标题。
 */
public abstract class HomeFragmentNetBinding extends ViewDataBinding {
    /**
     * The included home_net_item_title, used as the sticky header.
     */
    @NonNull
    public final HomeNetItemTitleBinding layoutTitle;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    /**
     * Written only through setInfo; getInfo returns the last value set, or null before any.
     */
    @Bindable
    protected NetDataBean mInfo;

    protected HomeFragmentNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     HomeNetItemTitleBinding layoutTitle, RecyclerView rvContent, SwipeRefreshLayout srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setInfo(@Nullable NetDataBean Info);

    @Nullable
    public NetDataBean getInfo() {
        return mInfo;
    }
}
