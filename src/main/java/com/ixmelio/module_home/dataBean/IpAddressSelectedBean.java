/*
 * Backs a single-choice list of IP address groups shown in a dialog. Each JsonBean is an
 * observable row with a title, an icon, a selected flag and a list of IpListBean entries. The
 * outer class owns the row list, a RecyclerView adapter built around it and an optional selection
 * listener. Tapping a row or its check box marks that row selected, clears every other row and
 * reports the row and its position to the listener.
 */
package com.ixmelio.module_home.dataBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.ixmelio.library_public.Baseinterface.OnItemSelectedListener;
import com.ixmelio.module_home.BR;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.databinding.HomeItemIpAddressBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * ip地址选择 弹窗绑定
 */
public class IpAddressSelectedBean {


    public static class JsonBean extends BaseObservable {

        private String title;
        private int icon;
        private boolean isSelected;
        private List<IpListBean> ipList;

        public int getIcon() {
            return icon;
        }

        public JsonBean setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Layouts give an icon attribute holding a drawable resource id, and this applies it with
         * setImageResource.
         */
        @BindingAdapter(value = {"icon"})
        public static void icon(ImageView imageView, int iconRes) {
            imageView.setImageResource(iconRes);
        }

        @Bindable
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Notifies BR.selected so the row's bound check box follows the flag.
         */
        public JsonBean setSelected(boolean selected) {
            isSelected = selected;
            notifyPropertyChanged(BR.selected);
            return this;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<IpListBean> getIpList() {
            return ipList;
        }

        public void setIpList(List<IpListBean> ipList) {
            this.ipList = ipList;
        }

        public static class IpListBean {

            private String ip;
            private String name;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    private ArrayList<JsonBean> data = new ArrayList<>();

    private OnItemSelectedListener<JsonBean> onItemSelectedListener;

    private RVBaseAdapter adapter = new RVBaseAdapter<JsonBean, HomeItemIpAddressBinding>()
            .setData(data)
            .setLayout(R.layout.home_item_ip_address)
            .setItemDataListener((position, item, binding) -> {
                binding.setInfo(item);
                // A row tap reports to the listener before changing the selection, so inside
                // onItem every row still has its old flag.
                binding.llItem.setOnClickListener(v -> {
                    if (onItemSelectedListener != null) {
                        // position is the value captured when this row was last bound.
                        onItemSelectedListener.onItem(item, position);
                    }
                    // Compares by identity: with rows A, B and C and B tapped, the flags become
                    // false, true, false.
                    for (JsonBean datum : data) {
                        datum.setSelected(datum == item);
                    }

                });

                // A check box tap runs the same two steps in reverse order, so here the listener
                // already sees the new selection.
                binding.cbSelected.setOnClickListener(v -> {
                    for (JsonBean datum : data) {
                        datum.setSelected(datum == item);
                    }
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItem(item, position);
                    }
                });
            });


    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    public IpAddressSelectedBean setOnItemSelectedListener(OnItemSelectedListener<JsonBean> listener) {
        this.onItemSelectedListener = listener;
        return this;
    }

    /**
     * Replaces the contents while keeping the same list object that was given to the adapter at
     * construction.
     */
    public IpAddressSelectedBean setData(ArrayList<JsonBean> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Kept apart from data and never read by the adapter, so setting it changes nothing on screen.
     */
    private List<JsonBean> json;


    public List<JsonBean> getJson() {
        return json;
    }

    public void setJson(List<JsonBean> json) {
        this.json = json;
    }
}
