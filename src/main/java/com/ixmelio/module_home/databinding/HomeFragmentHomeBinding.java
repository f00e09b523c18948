/*
 * Declares the binding for the home fragment layout: its button, images, container and speed text
 * become public fields, and it holds the data bean whose properties drive the images and texts. A
 * subclass implements setDataInfo. The static inflate and bind methods create or attach an
 * instance for that layout, and the short overloads pass the default binding component to the
 * longer ones.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.HomeFragmentMode;

/**
 * home_fragment_home布局绑定类
 */
public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAccelerate;
    @NonNull
    public final LinearLayout homeLinearlayout;
    @NonNull
    public final ImageView ivImageAniman;
    @NonNull
    public final ImageView ivPush;
    @NonNull
    public final TextView tvSpeedText;
    /**
     * The variable is named dataInfo, not info, so its id is BR.dataInfo for setVariable and
     * notifyPropertyChanged.
     */
    @Bindable
    protected HomeFragmentMode mDataInfo;

    protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnAccelerate, LinearLayout homeLinearlayout, ImageView ivImageAniman, ImageView ivPush, TextView tvSpeedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccelerate = btnAccelerate;
        this.homeLinearlayout = homeLinearlayout;
        this.ivImageAniman = ivImageAniman;
        this.ivPush = ivPush;
        this.tvSpeedText = tvSpeedText;
    }

    public abstract void setDataInfo(@Nullable HomeFragmentMode DataInfo);

    @Nullable
    public HomeFragmentMode getDataInfo() {
        return mDataInfo;
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id decides which binding inflateInternal builds, so the cast holds
        // while this layout stays tied to this binding.
        return ((HomeFragmentHomeBinding) (ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params until
        // the caller adds it to one.
        return ((HomeFragmentHomeBinding) (ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, bindingComponent)));
    }

    public static HomeFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout instead of creating new
        // views.
        return ((HomeFragmentHomeBinding) bind(bindingComponent, view, R.layout.home_fragment_home));
    }
}
