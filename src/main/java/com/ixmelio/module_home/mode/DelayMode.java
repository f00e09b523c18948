/*
 * Measures the response time of each address in a list, one address at a time. getData resets the
 * index and tests the first entry. The completion or error of each request advances ipsIndex and
 * starts the next test, so requests never overlap. Each success reports a one-item list with the
 * elapsed seconds and each failure a one-item list marked as failed, so the listener gets one
 * callback per address rather than a combined list. Loading is shown at the start and dismissed
 * after the last address. The list must be non-null and non-empty, because index 0 is read
 * unchecked.
 */
package com.ixmelio.module_home.mode;

import android.util.Log;

import com.torremex.weking.baselibrary.net.NetCall;
import com.ixmelio.module_home.dataBean.DelayBean;
import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

public class DelayMode {
    /**
     * Holds only the most recent request. Each testDelay call replaces it, and it is unsubscribed
     * after the final address.
     */
    private Subscription subscription;
    private OnLoadingListener onLoadingListener;
    private OnCallReslutListener<ArrayList<DelayBean.ItemBean>> onCallReslutListener;
    private List<IpAddressSelectedBean.JsonBean.IpListBean> ips;
    /**
     * Position of the address under test. The anonymous callbacks share it and advance it.
     */
    private int ipsIndex;

    public DelayMode(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }

    public DelayMode setOnCallReslutListener(OnCallReslutListener<ArrayList<DelayBean.ItemBean>> onCallReslutListener) {
        this.onCallReslutListener = onCallReslutListener;
        return this;
    }

    public void getData(List<IpAddressSelectedBean.JsonBean.IpListBean> ipAddressList) {
        if (onLoadingListener != null) onLoadingListener.onShowLoading();
        ipsIndex = 0;
        this.ips = ipAddressList;
        testDelay(ips.get(ipsIndex).getIp(), ips.get(ipsIndex).getName());
    }

    private void testDelay(String ip, String name) {
        Log.i("测试地址", "地址: " + ip);
        // The start time is captured per request and read later by onNext, so each delay covers
        // only its own request.
        long start = System.currentTimeMillis();
        subscription = NetCall.builder().callGetString(ip, "", new Observer<String>() {
            @Override
            public void onCompleted() {
                // The next address is started only from this callback or from onError, which keeps
                // the tests in list order.
                ipsIndex++;
                if (ipsIndex < ips.size()) {
                    testDelay(ips.get(ipsIndex).getIp(), ips.get(ipsIndex).getName());
                } else {
                    if (onLoadingListener != null) onLoadingListener.onDismissLoading();
                    subscription.unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("测试地址", "测试地址onError: " + e.toString());
                ArrayList<DelayBean.ItemBean> datas = new ArrayList<>();
                // A failure is reported as a zero time with a failure note, so the listener still
                // gets one entry for this address.
                datas.add(new DelayBean.ItemBean().setTitle(name).setSubTitle(ip + " time=0S 链接失败~"));
                if (onCallReslutListener != null) onCallReslutListener.onResult(datas);
                ipsIndex++;
                if (ipsIndex < ips.size()) {
                    testDelay(ips.get(ipsIndex).getIp(), ips.get(ipsIndex).getName());
                } else {
                    if (onLoadingListener != null) onLoadingListener.onDismissLoading();
                    subscription.unsubscribe();
                }
            }

            @Override
            public void onNext(String s) {
                Log.i("测试地址", "测试地址结果过: " + s);
                ArrayList<DelayBean.ItemBean> datas = new ArrayList<>();
                // Example: a response that arrives 1250 ms after the start yields delay 1250, and
                // 1250/1000f gives "time=1.25S".
                long delay = System.currentTimeMillis() - start;
                datas.add(new DelayBean.ItemBean().setTitle(name).setSubTitle(ip + "Delay time=" + ((float)delay/1000) + "S"));
                if (onCallReslutListener != null) onCallReslutListener.onResult(datas);
            }
        });
    }
}
