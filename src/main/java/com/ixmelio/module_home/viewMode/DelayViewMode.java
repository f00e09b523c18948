/*
 * Bridges the delay-test model to a bindable bean: the constructor builds a DelayMode with the
 * given loading listener and registers itself for results, getData forwards the chosen IP entries,
 * and each result list is written into dataBean.
 */
package com.ixmelio.module_home.viewMode;

import com.ixmelio.module_home.dataBean.DelayBean;
import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;
import com.ixmelio.module_home.mode.DelayMode;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class DelayViewMode implements OnCallReslutListener<ArrayList<DelayBean.ItemBean>> {
    private DelayBean dataBean = new DelayBean();
    public DelayBean getDataBean() {
        return dataBean;
    }

    private final DelayMode delayMode;

    public DelayViewMode(OnLoadingListener onLoadingListener) {

        delayMode = new DelayMode(onLoadingListener)
                .setOnCallReslutListener(this);
    }

    /**
     * The results arrive later through onResult, not as a return value.
     */
    public void getData(List<IpAddressSelectedBean.JsonBean.IpListBean> selectedItemList) {
        delayMode.getData(selectedItemList);
    }

    /**
     * The same bean instance is emptied, so a caller that kept the object from getDataBean sees it
     * cleared rather than replaced.
     */
    public void clearData() {
        dataBean.clear();
    }


    @Override
    public void onResult(ArrayList<DelayBean.ItemBean> t) {
        dataBean.setData(t);
    }

    @Override
    public void onCallErr(String tag, Exception error) {

    }
}
