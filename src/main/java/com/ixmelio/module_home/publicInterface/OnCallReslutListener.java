package com.ixmelio.module_home.publicInterface;

/**
 * Reports either a typed result, or an error message with its exception.
 */
public interface OnCallReslutListener<T> {
    /**
     * 返回结果
     *
     * @param t
     */
    void onResult(T t);

    /**
     * 错误请求结果,这个可以进行统一处理
     *
     * @param errMessge
     * @param errExpetion
     */
    void onCallErr(String errMessge, Exception errExpetion);
}
