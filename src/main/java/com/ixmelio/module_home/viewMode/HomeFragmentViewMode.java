/*
 * Feeds the home screen's bean with a network label, live speed text and push data. Field
 * initializers run in order, so the label is set at construction, callMode is created with this
 * object as both result and push listener, and an event subscription refreshes the label whenever
 * NET_CHANGE is published. start and stop bracket the speed test. onDestroy unsubscribes and drops
 * callMode, so start and stop must not be called after it.
 */
package com.ixmelio.module_home.viewMode;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixmelio.library_public.tools.DataEvent;
import com.ixmelio.module_home.dataBean.HomeFragmentMode;
import com.ixmelio.module_home.mode.HomeDataMode;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;
import com.ixmelio.module_home.ui.NetStateReceiver;

import rx.Subscription;

public class HomeFragmentViewMode implements OnCallReslutListener<String>, HomeDataMode.OnPushListener {
    private HomeFragmentMode dataBean = new HomeFragmentMode()
            .setNetworkInfo(NetworkUtils.getNetworkOperatorName() + "(" + NetworkUtils.getNetworkType() + ")");

    public HomeFragmentMode getDataBean() {
        return dataBean;
    }

    private OnLoadingListener onLoadingListener;

    public HomeFragmentViewMode setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
        callMode.setOnLoadingListener(onLoadingListener);
        return this;
    }
    /**
     * setOnLoadingListener hands its listener on to callMode.
     */
    private HomeDataMode callMode = new HomeDataMode(onLoadingListener, this, this);

    private Subscription subscription = DataEvent.subscriptionJub(data -> {
        if (data.equals(NetStateReceiver.NET_CHANGE)) {
            dataBean.setNetworkInfo(NetworkUtils.getNetworkOperatorName() + "(" + NetworkUtils.getNetworkType() + ")");
        }
    });

    public void start() {
            dataBean.setNetworkInfo(NetworkUtils.getNetworkOperatorName() + "(" + NetworkUtils.getNetworkType() + ")");
            callMode.netTestStart();//获取实时网速信息
    }

    public void stop() {
        callMode.netTestStop();
    }

    @Override
    public void onResult(String t) {
        // Each speed string from callMode replaces the previous one in the bean.
        dataBean.setNetSpeed(t);
    }

    @Override
    public void onCallErr(String tag, Exception error) {

    }


    @Override
    public void push(boolean isPush, String pushUri, String pushContent) {
            // All three push fields are set together from one callback.
            dataBean.setPush(isPush)
                    .setPushUri(pushUri)
                    .setPushContent(pushContent);
    }

    public void onDestroy() {
        if (subscription != null) {
            DataEvent.unSubscrble(subscription);
        }
        if (callMode != null) {
            callMode = null;
        }
    }
}
