/*
 * Data for the network management list: a list of ItemBean rows handed to an RVNetAdapter, and an
 * observable dataState flag. Each row carries an itemType of TYPE_TITLE or TYPE_ITEM, plus an
 * icon, a title, type text and a subtitle. setData replaces the list contents and tells the
 * adapter to redraw.
 */
package com.ixmelio.module_home.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.ui.adapter.RVNetAdapter;

import java.util.ArrayList;

/**
 * 网络管理绑定
 */
public class NetDataBean extends BaseObservable {

    /**
     * Setters return the item, so a row can be built in one chained expression.
     */
    public static class ItemBean {
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_ITEM = 1;
        private int itemType;
        private int icon;
        private String title;
        private String typeText;
        private String subtitle;


        public int getItemType() {
            return itemType;
        }

        public ItemBean setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public String getTypeText() {
            return typeText;
        }

        public ItemBean setTypeText(String typeText) {
            this.typeText = typeText;
            return this;
        }

        public int getIcon() {
            return icon;
        }

        public ItemBean setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ItemBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public ItemBean setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Applies a drawable resource id given as the icon attribute in a row layout.
         */
        @BindingAdapter(value = {"icon"})
        public static void icon(ImageView imageView, int iconRes) {
            imageView.setImageResource(iconRes);
        }
    }

    /**
     * Starts as true; setDataState notifies BR.dataState so bound views follow it.
     */
    private boolean isDataState = true;

    /**
     * Final, so the list object given to RVNetAdapter at construction is never swapped; setData
     * changes only its contents.
     */
    private final ArrayList<ItemBean> data = new ArrayList<>();

    private RVNetAdapter adapter = new RVNetAdapter(data);

    public NetDataBean setData(ArrayList<ItemBean> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Not passed to the adapter; it is only stored and returned.
     */
    private ArrayList<ItemBean> itemData;

    public RVNetAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the live list, not a copy, so changes made through it skip the notify call in
     * setData.
     */
    public ArrayList<ItemBean> getData() {
        return data;
    }

    public ArrayList<ItemBean> getItemData() {
        return itemData;
    }

    public NetDataBean setItemData(ArrayList<ItemBean> itemData) {
        this.itemData = itemData;
        return this;
    }

    @Bindable
    public boolean isDataState() {
        return isDataState;
    }

    public NetDataBean setDataState(boolean dataState) {
        isDataState = dataState;
        notifyPropertyChanged(BR.dataState);
        return this;
    }
}
