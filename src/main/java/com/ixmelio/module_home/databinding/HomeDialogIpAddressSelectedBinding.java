/*
 * Declares the binding for the IP address selection dialog layout: it exposes the layout's
 * recycler view as a public field and holds the bean whose adapter fills it. A subclass implements
 * setInfo. The static inflate and bind methods create or attach an instance for that single layout
 * resource, and the short overloads pass the default binding component to the longer ones.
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

import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;

public abstract class HomeDialogIpAddressSelectedBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @Bindable
    protected IpAddressSelectedBean mInfo;

    protected HomeDialogIpAddressSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 android.support.v7.widget.RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }

    public abstract void setInfo(@Nullable IpAddressSelectedBean Info);

    @Nullable
    public IpAddressSelectedBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static HomeDialogIpAddressSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogIpAddressSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id decides which binding inflateInternal builds, so the cast holds
        // as long as this layout stays tied to this binding.
        return ((HomeDialogIpAddressSelectedBinding) (ViewDataBinding.<HomeDialogIpAddressSelectedBinding>inflateInternal(inflater, R.layout.home_dialog_ip_address_selected, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static HomeDialogIpAddressSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogIpAddressSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent until the caller adds it to one.
        return ((HomeDialogIpAddressSelectedBinding) (ViewDataBinding.<HomeDialogIpAddressSelectedBinding>inflateInternal(inflater, R.layout.home_dialog_ip_address_selected, null, false, bindingComponent)));
    }

    public static HomeDialogIpAddressSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDialogIpAddressSelectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout instead of creating new
        // views.
        return ((HomeDialogIpAddressSelectedBinding) bind(bindingComponent, view, R.layout.home_dialog_ip_address_selected));
    }
}
