/*
 * Reads the device's network type, carrier and IP addresses off the main thread and returns them
 * as one NetDataBean of list rows. Loading is shown before the read and dismissed after either
 * outcome. Listeners are optional and are set by chained setters before getData.
 */
package com.ixmelio.module_home.mode;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.NetDataBean;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 读取手机的网络信息：每组一行标题，每个值一行内容。
 */
public class NetDataMode {
    private OnCallReslutListener<NetDataBean> onCallReslutListener;
    private OnLoadingListener onLoadingListener;

    public NetDataMode setOnCallReslutListener(OnCallReslutListener<NetDataBean> onCallReslutListener) {
        this.onCallReslutListener = onCallReslutListener;
        return this;
    }

    public NetDataMode setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
        return this;
    }

    /**
     * The details are read on the io scheduler; the answer and the end of loading come on the
     * main thread.
     */
    public void getData() {
        // Called on the caller's thread, before any reading starts.
        if (onLoadingListener != null) onLoadingListener.onShowLoading();
        Observable.fromCallable(this::readNetInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Listeners are read when the result arrives, so if one is replaced in the
                    // meantime, the replacement is called.
                    if (onCallReslutListener != null) onCallReslutListener.onResult(bean);
                    if (onLoadingListener != null) onLoadingListener.onDismissLoading();
                }, throwable -> {
                    // Failures arrive with the label 网络信息 and the cause wrapped in an Exception;
                    // loading is dismissed on both paths.
                    if (onCallReslutListener != null) onCallReslutListener.onCallErr("网络信息", new Exception(throwable));
                    if (onLoadingListener != null) onLoadingListener.onDismissLoading();
                });
    }

    private NetDataBean readNetInfo() {
        ArrayList<NetDataBean.ItemBean> items = new ArrayList<>();
        // Yields six rows in order: the 网络 title, type, carrier, the IP title, IPv4 and IPv6.
        addGroup(items, "网络", R.drawable.home_ic_net,
                "网络类型", String.valueOf(NetworkUtils.getNetworkType()),
                "运营商", NetworkUtils.getNetworkOperatorName());
        addGroup(items, "IP", R.drawable.home_ic_ip,
                "IPv4地址", NetworkUtils.getIPAddress(true),
                "IPv6地址", NetworkUtils.getIPAddress(false));
        return new NetDataBean().setItemData(items);
    }

    /**
     * Adds the group's title row, then one row per title and value pair.
     */
    private void addGroup(ArrayList<NetDataBean.ItemBean> items, String group, int icon, String... titlesAndValues) {
        items.add(new NetDataBean.ItemBean().setItemType(NetDataBean.ItemBean.TYPE_TITLE)
                .setTitle(group).setTypeText(group));
        // Pairs are read two at a time: e.g. four arguments give i = 0 and 2, so two rows; an odd
        // count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titlesAndValues.length; i += 2) {
            // Every row, not only the title, carries the group name as typeText.
            items.add(new NetDataBean.ItemBean().setItemType(NetDataBean.ItemBean.TYPE_ITEM)
                    .setIcon(icon).setTitle(titlesAndValues[i]).setSubtitle(titlesAndValues[i + 1])
                    .setTypeText(group));
        }
    }
}
