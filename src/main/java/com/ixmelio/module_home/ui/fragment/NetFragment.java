/*
 * Network tab that binds NetViewMode's data bean and shows a sticky header naming the row just
 * above the first fully visible row of the list. The view model calls back through
 * OnLoadingListener to drive the SwipeRefreshLayout. onDestroy releases the view model.
 */
package com.ixmelio.module_home.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.NetDataBean;
import com.ixmelio.module_home.databinding.HomeFragmentNetBinding;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;
import com.ixmelio.module_home.viewMode.NetViewMode;

import java.util.ArrayList;

public class NetFragment extends BaseFragment<HomeFragmentNetBinding> implements OnLoadingListener {
    private NetViewMode viewMode;
    @Override
    protected int setContent() {
        return R.layout.home_fragment_net;
    }

    @Override
    protected void initData() {
        // Passes this fragment as the loading listener, so the view model drives onShowLoading and
        // onDismissLoading.
        viewMode = new NetViewMode(this);
        NetDataBean netDataBean = viewMode.getDataBean();
        binding.setInfo(netDataBean);
        // The sticky header starts hidden and appears only after the list scrolls past its first
        // row.
        binding.layoutTitle.tvTitle.setVisibility(View.GONE);
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Example: if position 3 is the first fully visible row, the header shows item
                    // 2. If no row is fully visible this is RecyclerView.NO_POSITION, which is -1,
                    // so the else branch hides the header.
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    ArrayList<NetDataBean.ItemBean> data = netDataBean.getData();
                    // Guards the data.get call below against a position that is past the end of
                    // the list.
                    if (firstVisibleItemPosition < data.size()) {
                        if (firstVisibleItemPosition > 0) {
                            if (binding.layoutTitle.tvTitle.getVisibility() == View.GONE) {
                                binding.layoutTitle.tvTitle.setVisibility(View.VISIBLE);
                            }
                            NetDataBean.ItemBean itemBean = data.get(firstVisibleItemPosition - 1);
                          binding.layoutTitle.setInfo(itemBean);
                        } else {
                            binding.layoutTitle.tvTitle.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onShowLoading() {
        // Shows the pull-to-refresh spinner while the view model loads.
        binding.srlRefresh.setRefreshing(true);
        Log.i("刷新监听", "onShowLoading: ");
    }

    @Override
    public void onDismissLoading() {
        Log.i("刷新监听", "onDismissLoading: ");
        // Disables the refresh layout after the first load finishes, so later pull gestures do not
        // start the spinner again.
        binding.srlRefresh.setEnabled(false);
        binding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field means the view model's onDestroy runs at most once.
        if(viewMode!=null){
            viewMode.onDestroy();
            viewMode=null;
        }
    }
}
