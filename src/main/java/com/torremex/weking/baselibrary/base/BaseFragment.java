/*
 * Base fragment that inflates its layout through data binding. onCreateView inflates the id
 * returned by setContent into binding, calls initData and then returns the binding's root, so
 * subclasses can set up views in initData with binding already filled.
 */
package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类，使用数据绑定加载布局。
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    //业务层更新视图的通道管理器
    protected T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, setContent(), container, false);
        initData();
        return binding.getRoot();
    }

    /**
     * 设置布局
     *
     * @return layoutId
     */
    protected abstract int setContent();

    /**
     * 初始化数据，binding已可用
     */
    protected abstract void initData();
}
