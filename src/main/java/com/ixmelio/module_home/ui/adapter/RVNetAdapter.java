/*
 * Feeds one RecyclerView from a list of NetDataBean items, showing title rows and value rows with
 * two data-bound layouts. The view type of each position is the item's own getItemType, which
 * onCreateViewHolder uses to inflate a layout and onBindViewHolder uses to pick which binding
 * class to recover from the row view.
 */
package com.ixmelio.module_home.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torremex.weking.baselibrary.base.Holder;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.NetDataBean;
import com.ixmelio.module_home.databinding.HomeNetItemTitleBinding;
import com.ixmelio.module_home.databinding.HomeNetItemViewBinding;

import java.util.ArrayList;

/**
 * One list mixes title rows (TYPE_TITLE) and value rows (any other type). Each item's getItemType
 * picks its layout.
 */
public class RVNetAdapter extends RecyclerView.Adapter<Holder> {
    /**
     * The constructor keeps the caller's list reference, so changes the caller makes to that list
     * show up after the adapter is notified.
     */
    private ArrayList<NetDataBean.ItemBean> mData;

    public RVNetAdapter(ArrayList<NetDataBean.ItemBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is the item's getItemType value, and every
        // value other than TYPE_TITLE gets the value layout.
        int layout;
        if (viewType == NetDataBean.ItemBean.TYPE_TITLE) {
            layout = R.layout.home_net_item_title;
        } else {
            layout = R.layout.home_net_item_view;
        }

        // Only the root view is kept in the Holder; onBindViewHolder recovers the binding from
        // that view with DataBindingUtil.bind.
        if (viewType == NetDataBean.ItemBean.TYPE_TITLE) {
            HomeNetItemTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
            return new Holder(binding.getRoot());
        } else {
            HomeNetItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
            return new Holder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // This branch has to match the one in onCreateViewHolder, so that bind is called on a view
        // inflated from the matching layout.
        if (getItemViewType(position) == NetDataBean.ItemBean.TYPE_TITLE) {
            HomeNetItemTitleBinding viewDataBinding = DataBindingUtil.bind(holder.itemView);
            // If no binding is found, the row is left showing whatever it held before.
            if (viewDataBinding != null) {
                viewDataBinding.setInfo(mData.get(position));
                // Applies the new item at once instead of on the next frame, so a recycled row
                // does not briefly show its old item.
                viewDataBinding.executePendingBindings();
            }
        } else {
            HomeNetItemViewBinding viewDataBinding = DataBindingUtil.bind(holder.itemView);
            if (viewDataBinding != null) {
                viewDataBinding.setInfo(mData.get(position));
                viewDataBinding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
