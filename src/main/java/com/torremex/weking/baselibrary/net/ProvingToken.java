/*
 * Lazily created singleton that reads the saved token from SPUtils and hands it to the listener
 * synchronously, on the caller's thread.
 */
package com.torremex.weking.baselibrary.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 取出登录时保存的令牌；登录不在本项目中，它把令牌存在 SPUtils 的 "token" 下。
 */
public class ProvingToken {
    public static final String KEY_TOKEN = "token";
    private static ProvingToken provingToken;

    private ProvingToken() {
    }

    public static ProvingToken getThis() {
        if (provingToken == null) {
            provingToken = new ProvingToken();
        }
        return provingToken;
    }

    public void provingToken(OnProvingListener onProvingListener) {
        String token = SPUtils.getInstance().getString(KEY_TOKEN);
        // A null or empty value both count as no token, so the listener gets provingErr instead of
        // proving.
        if (TextUtils.isEmpty(token)) {
            onProvingListener.provingErr(new IllegalStateException("no token saved, sign in first"));
        } else {
            onProvingListener.proving(token);
        }
    }

    public interface OnProvingListener {
        void proving(String token);

        void provingErr(Throwable throwable);
    }
}
