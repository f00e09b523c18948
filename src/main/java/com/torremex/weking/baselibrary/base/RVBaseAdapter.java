/*
 * Single-layout RecyclerView adapter configured by chained setters. onCreateViewHolder inflates
 * layout through data binding, and onBindViewHolder fetches that binding back from the row view
 * and hands position, item and binding to the listener. layout starts as 0, so setLayout must run
 * before the list first creates rows; data starts as an empty list, so the count is zero until
 * setData.
 */
package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 通用列表适配器：每行用同一个布局，行数据交给监听去绑定。
 */
public class RVBaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<Holder> {
    private ArrayList<T> data = new ArrayList<>();
    private int layout;
    private OnItemDataListener<T, B> itemDataListener;

    /**
     * The list is held by reference, so changes to it need a notify call to appear.
     */
    public RVBaseAdapter<T, B> setData(ArrayList<T> data) {
        this.data = data;
        return this;
    }

    public RVBaseAdapter<T, B> setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public RVBaseAdapter<T, B> setItemDataListener(OnItemDataListener<T, B> itemDataListener) {
        this.itemDataListener = itemDataListener;
        return this;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new Holder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // getBinding finds a binding because onCreateViewHolder inflated the row with
        // DataBindingUtil.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        if (itemDataListener != null) {
            itemDataListener.onItemData(position, data.get(position), binding);
        }
        // Runs pending updates now, so a recycled row shows the new item's values at once rather
        // than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemDataListener<T, B> {
        void onItemData(int position, T item, B binding);
    }
}
