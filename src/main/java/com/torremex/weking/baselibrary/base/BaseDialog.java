/*
 * Dialog base that inflates its data-binding layout in onCreate, sets it as content and then runs
 * subclass setup. bind therefore stays null until onCreate runs. Subclasses supply the layout id
 * and the setup.
 */
package com.torremex.weking.baselibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog基类：布局和数据在第一次显示时创建，此时调用者已设置好监听。
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {
    public T bind;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // intiView must return a data-binding layout; otherwise inflate gives null and
        // bind.getRoot() throws.
        bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), intiView(), null, false);
        setContentView(bind.getRoot());
        // intiData runs after setContentView, so bind's views are already attached when it runs.
        intiData();
    }

    /**
     * 去掉窗口内边距，让内容铺满宽度
     */
    public void setPading() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * 设置布局
     *
     * @return layoutId
     */
    protected abstract int intiView();

    /**
     * 初始化数据
     */
    protected abstract void intiData();
}
