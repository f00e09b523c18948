/*
 * Keeps a NetDataBean filled with network data: the constructor wires a NetDataMode to report
 * here, subscribes to the event bus and fetches once. Each NET_CHANGE event triggers another
 * fetch, and onDestroy unsubscribes and drops the model.
 */
package com.ixmelio.module_home.viewMode;

import com.ixmelio.library_public.tools.DataEvent;
import com.ixmelio.module_home.dataBean.NetDataBean;
import com.ixmelio.module_home.mode.NetDataMode;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;
import com.ixmelio.module_home.ui.NetStateReceiver;

import rx.Subscription;

public class NetViewMode implements OnCallReslutListener<NetDataBean> {
    private NetDataBean dataBean = new NetDataBean();
    public NetDataBean getDataBean() {
        return dataBean;
    }
    private final Subscription subscription;
    private NetDataMode netDataMode;
    public NetViewMode(OnLoadingListener onLoadingListener) {
        netDataMode = new NetDataMode().setOnCallReslutListener(this).setOnLoadingListener(onLoadingListener);
        // The lambda reads netDataMode when the event fires, not when the lambda is created.
        subscription = DataEvent.subscriptionJub(data -> {
            if (data.equals(NetStateReceiver.NET_CHANGE)) {
                netDataMode.getData();
            }
        });
        netDataMode.getData();
    }
    @Override
    public void onResult(NetDataBean t) {
        // dataState becomes true only after a result arrives, and nothing in this class sets it
        // back.
        dataBean.setData(t.getItemData())
                .setDataState(true);

    }

    @Override
    public void onCallErr(String tag, Exception error) {

    }

    public void onDestroy() {
        if (subscription != null) {
            DataEvent.unSubscrble(subscription);
        }
        if (netDataMode != null) {
            netDataMode = null;
        }
    }
}
