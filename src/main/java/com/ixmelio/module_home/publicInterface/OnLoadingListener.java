package com.ixmelio.module_home.publicInterface;

/**
 * 加载对话框提示
 */
public interface OnLoadingListener {
    /**
     * 显示加载对话框
     */
     void onShowLoading();

    /**
     *  取消加载对话框
     */
     void onDismissLoading();
}
