/*
 * Starts loading the selectable IP address list as soon as it is constructed and stores the result
 * in its bean.
 */
package com.ixmelio.module_home.viewMode;

import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;
import com.ixmelio.module_home.mode.IpAddessSelectedMode;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;

import java.util.ArrayList;

public class IpAddressSelectedViewMode implements OnCallReslutListener<ArrayList<IpAddressSelectedBean.JsonBean>> {
    private IpAddressSelectedBean dataBean = new IpAddressSelectedBean();

    public IpAddressSelectedBean getDataBean() {
        return dataBean;
    }


    /**
     * onResult reads this field when the result arrives, so a bean swapped in before then receives
     * the list instead of the original one.
     */
    public IpAddressSelectedViewMode setDataBean(IpAddressSelectedBean dataBean) {
        this.dataBean = dataBean;
        return this;
    }


    public IpAddressSelectedViewMode() {
        new IpAddessSelectedMode().setOnCallReslutListener(this).getData();
    }

    @Override
    public void onResult(ArrayList<IpAddressSelectedBean.JsonBean> t) {
        dataBean.setData(t);
    }

    @Override
    public void onCallErr(String tag, Exception error) {

    }
}
