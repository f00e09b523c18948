/*
 * Application entry point that, after the base class setup, initializes the AVOSCloud and Umeng
 * SDKs with their keys and turns on debug logging for both SDKs.
 */
package com.ixmelio.netquicken;

import com.torremex.weking.baselibrary.BaseApplication;
import com.avos.avoscloud.AVOSCloud;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends BaseApplication {



    @Override
    public void onCreate() {
        super.onCreate();
        AVOSCloud.initialize(this, "YOUR_AVOSCLOUD_APP_ID", "YOUR_AVOSCLOUD_APP_KEY");
        AVOSCloud.setDebugLogEnabled(true);



        // 配置AppKey和Channel并初始化
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET");
    }
}
