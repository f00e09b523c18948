/*
 * Delay tab that lists results from DelayViewMode and lets the user switch the target IP group
 * through IpAddressSelectedDialog. The view model calls back into this fragment through
 * OnLoadingListener, which shows and hides the progress view and sets isLoading. While isLoading
 * is true, taps on the top item do not open the dialog, so a new group cannot be picked mid-load.
 */
package com.ixmelio.module_home.ui.fragment;

import android.view.View;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.databinding.HomeFragmentDelayBinding;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;
import com.ixmelio.module_home.ui.dialog.IpAddressSelectedDialog;
import com.ixmelio.module_home.viewMode.DelayViewMode;

import java.util.Objects;

public class DelayFragment extends BaseFragment<HomeFragmentDelayBinding> implements OnLoadingListener {
    private IpAddressSelectedDialog dialog;
    /**
     * Set by onShowLoading and cleared by onDismissLoading; while true, the selector dialog is not
     * shown.
     */
    private boolean isLoading;

    @Override
    protected int setContent() {
        return R.layout.home_fragment_delay;
    }

    @Override
    protected void initData() {
        DelayViewMode mode = new DelayViewMode(this);
        binding.setInfo(mode.getDataBean());
        binding.itemTop.setOnItemClick(view -> {
            // The dialog is built once on the first tap and reused; its listener captures this
            // call's mode and binding.
            if (dialog == null) {
                dialog = new IpAddressSelectedDialog(Objects.requireNonNull(getContext()));
                dialog.setOnItemSelectedListener((object, position) -> {
                    binding.itemTop.setTitle(object.getTitle());
                    binding.itemTop.setIcon(object.getIcon());
                    // Old results are cleared before the chosen group's IP list is loaded, so
                    // results from two groups are not mixed.
                    mode.clearData();
                    mode.getData(object.getIpList());
                    dialog.dismiss();
                });
            }
            if(!isLoading) {
                dialog.show();
            }
        });
    }

    @Override
    public void onShowLoading() {
        isLoading=true;
        binding.pvLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissLoading() {
        isLoading=false;
        binding.pvLoading.setVisibility(View.GONE);
    }
}
