/*
 * Lazily created singleton that asks a remote object class, through the avoscloud query API,
 * whether to show a push and with what address and content. pushState returns at once, and results
 * come later through the listener: one call per object found, or a false result when the query
 * fails.
 */
package com.ixmelio.library_public.tools;

import android.util.Log;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;

import java.util.List;

public class PublicPush {

    /**
     * volatile makes the double-checked locking in builder see a fully constructed instance.
     */
    private static volatile PublicPush publicPush = null;

    private PublicPush() {
    }

    /**
     * The unlocked check is a fast path once the instance exists; the second check inside the lock
     * stops two threads from each creating one.
     */
    public static PublicPush builder() {
        if (publicPush != null)
            return publicPush;
        synchronized (PublicPush.class) {
            if (publicPush == null)
                publicPush = new PublicPush();
            return publicPush;
        }
    }

    /**
     * 推送
     */
    public PublicPush pushState(OnPushListener onPushListener) {
        // findInBackground runs the query off the calling thread, so callers must handle results
        // in the listener rather than in the returned value.
        AVQuery<AVObject> query = new AVQuery<>("NetSpeedHuaWei");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                Log.i("广告推送", "done: " + e);
                // On error, the listener first gets false with empty strings, and execution then
                // falls through to the list checks below.
                if (e != null)
                    if (onPushListener != null)
                        onPushListener.isPush(false, "", "");
                // A null or empty list returns without notifying the listener, apart from any
                // error call above.
                if (list == null || list.size() < 1) {
                    return;
                } else {
                    // The listener is called once per object, in list order; a null entry ends the
                    // loop, so later entries are never reported.
                    for (AVObject avObject : list) {
                        if (avObject == null)
                            return;
                        boolean isPush = avObject.getBoolean("isPush");
                        String pushUri = avObject.getString("pushUri");
                        String pushContent = avObject.getString("pushContent");
                        Log.i("广告推送", "done: isPush=" + isPush + "  pushUri=" + pushUri + "   pushContent=" + pushContent);
                        if (onPushListener != null)
                            onPushListener.isPush(isPush, pushUri, pushContent);
                    }
                }
            }
        });
        return this;
    }

    public interface OnPushListener {
        /**
         * 是否推送
         *
         * @param isPush      是否推送
         * @param pushUri     推送地址
         * @param pushContent 推送内容
         */
        void isPush(boolean isPush, String pushUri, String pushContent);
    }

}
