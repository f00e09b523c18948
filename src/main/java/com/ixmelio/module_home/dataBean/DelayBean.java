/*
 * Holds a list of title and subtitle rows for a RecyclerView, plus one observable selected-IP
 * string. The adapter is built once, when the field is initialised, around the data list. It binds
 * each row by passing its ItemBean to the row binding's info variable. setData and clear change
 * that list and then call notifyDataSetChanged so the list redraws.
 */
package com.ixmelio.module_home.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.databinding.HomeDelayItemBinding;

import java.util.ArrayList;

public class DelayBean extends BaseObservable {

    private String selectedIp;

    public static class ItemBean {
        private String title;
        private String subTitle;

        public String getTitle() {
            return title;
        }

        public ItemBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public ItemBean setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }
    }

    private ArrayList<ItemBean> data = new ArrayList<>();

    private RVBaseAdapter adapter = new RVBaseAdapter<ItemBean, HomeDelayItemBinding>()
            .setData(data)
            .setLayout(R.layout.home_delay_item_)
            .setItemDataListener((position, item, binding) -> binding.setInfo(item));


    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Appends rather than replaces: two calls with two rows each leave four rows, so call clear()
     * first to swap the contents. A null argument makes addAll throw.
     */
    public DelayBean setData(ArrayList<ItemBean> data) {
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        return this;
    }

    public DelayBean clear() {
        data.clear();
        adapter.notifyDataSetChanged();
        return this;

    }

    @Bindable
    public String getSelectedIp() {
        return selectedIp;
    }

    /**
     * Notifying BR.selectedIp makes views bound to getSelectedIp refresh.
     */
    public DelayBean setSelectedIp(String selectedIp) {
        this.selectedIp = selectedIp;
        notifyPropertyChanged(BR.selectedIp);
        return this;
    }
}
