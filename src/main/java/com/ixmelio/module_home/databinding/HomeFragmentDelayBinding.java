/*
 * Declares the binding for the delay fragment layout: it exposes a top item view and a loading
 * container as public fields and holds the delay bean that supplies the list's adapter. A subclass
 * implements setInfo. The static inflate and bind methods create or attach an instance for that
 * layout, and the short overloads pass the default binding component to the longer ones.
 */
package com.ixmelio.module_home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixmelio.library_public.view.ItemView;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.DelayBean;

/**
 * home_fragment_delay布局绑定类
 */
public abstract class HomeFragmentDelayBinding extends ViewDataBinding {
    @NonNull
    public final ItemView itemTop;
    @NonNull
    public final LinearLayout pvLoading;
    @Bindable
    protected DelayBean mInfo;

    protected HomeFragmentDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ItemView itemTop, LinearLayout pvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTop = itemTop;
        this.pvLoading = pvLoading;
    }

    public abstract void setInfo(@Nullable DelayBean Info);

    @Nullable
    public DelayBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static HomeFragmentDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id decides which binding inflateInternal builds, so the cast holds
        // while this layout stays tied to this binding.
        return ((HomeFragmentDelayBinding) (ViewDataBinding.<HomeFragmentDelayBinding>inflateInternal(inflater, R.layout.home_fragment_delay, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static HomeFragmentDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params until
        // the caller adds it somewhere.
        return ((HomeFragmentDelayBinding) (ViewDataBinding.<HomeFragmentDelayBinding>inflateInternal(inflater, R.layout.home_fragment_delay, null, false, bindingComponent)));
    }

    public static HomeFragmentDelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentDelayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout instead of creating new
        // views.
        return ((HomeFragmentDelayBinding) bind(bindingComponent, view, R.layout.home_fragment_delay));
    }
}
