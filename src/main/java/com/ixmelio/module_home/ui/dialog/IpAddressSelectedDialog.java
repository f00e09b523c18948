/*
 * A styled, animated dialog that shows a list of IP address groups and reports the group the user
 * picks. intiData builds a new bean from IpAddressSelectedViewMode, binds it to the layout and
 * passes this dialog's item listener on to the bean, which is what delivers selections to the
 * caller.
 */
package com.ixmelio.module_home.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.torremex.weking.baselibrary.base.BaseDialog;
import com.ixmelio.library_public.Baseinterface.OnItemSelectedListener;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;
import com.ixmelio.module_home.databinding.HomeDialogIpAddressSelectedBinding;
import com.ixmelio.module_home.viewMode.IpAddressSelectedViewMode;

import java.util.Objects;

public class IpAddressSelectedDialog extends BaseDialog<HomeDialogIpAddressSelectedBinding> {
    private OnItemSelectedListener<IpAddressSelectedBean.JsonBean> onItemSelectedListener;

    /**
     * Returns this so calls can be chained. The bean receives whatever value this field holds when
     * intiData runs.
     */
    public IpAddressSelectedDialog setOnItemSelectedListener(OnItemSelectedListener<IpAddressSelectedBean.JsonBean> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    public IpAddressSelectedDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // Throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.dialogWindowAnim);
    }

    @Override
    public void show() {
        super.show();
        // setPading runs only after super.show.
        setPading();
    }

    @Override
    protected int intiView() {
        return R.layout.home_dialog_ip_address_selected;
    }

    @Override
    protected void intiData() {
        // A fresh bean and view model are made each time intiData runs.
        IpAddressSelectedBean dataBean = new IpAddressSelectedViewMode().getDataBean();
        bind.setInfo(dataBean);
        dataBean.setOnItemSelectedListener(onItemSelectedListener);
    }
}
