/*
 * Holds a response's code and message, exposed only through getters.
 */
package com.torremex.weking.baselibrary.base;

/**
 * 接口返回的公共字段
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
