package com.torremex.weking.baselibrary;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

/**
 * 基础Application，初始化基类所需的工具。
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.getApp() and NetworkUtils need the application; BaseActivity's inject needs ARouter.
        Utils.init(this);
        ARouter.init(this);
    }
}
