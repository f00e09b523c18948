/*
 * Connects a home screen to push state and network speed testing. The constructor registers a
 * push-state callback that forwards each update to OnPushListener. netTestStart lazily creates one
 * NetInfoTools whose speed readings go to the result listener. netTestStop stops and discards that
 * instance, then sends an empty string so the display can clear.
 */
package com.ixmelio.module_home.mode;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.ixmelio.library_public.tools.NetInfoTools;
import com.ixmelio.library_public.tools.PublicPush;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;

public class HomeDataMode {
    private OnLoadingListener onLoadingListener;
    private OnCallReslutListener<String> onCallReslutListener;
    private OnPushListener onPushListener;
    private NetInfoTools infoTools;

    public HomeDataMode(OnLoadingListener onLoadingListener, OnCallReslutListener<String> onCallReslutListener, OnPushListener onPushListener) {
        this.onLoadingListener = onLoadingListener;
        this.onCallReslutListener = onCallReslutListener;
        this.onPushListener = onPushListener;
        // Push registration runs last, so the listeners are already assigned when the first
        // callback arrives.
        push();
    }

    public HomeDataMode setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
        return this;
    }

    private void push(){
        PublicPush.builder().pushState((isPush, pushUri, pushContent) -> {
            if(onPushListener!=null) onPushListener.push(isPush,pushUri,pushContent);
        });
    }

    public void netTestStart(){
        // The instance is reused across start calls, so starting twice without a stop restarts the
        // same tester.
        if(infoTools==null) {
            infoTools = new NetInfoTools(Utils.getApp());
            infoTools.setOnNetSpeedListener(speed -> {
                Log.i("网络测速", "网络速度: " + speed);
                if (onCallReslutListener != null) onCallReslutListener.onResult(speed);
            });
        }
        infoTools.startTestSpeed();
    }

    public void netTestStop(){
        if(infoTools!=null) {
            infoTools.stopTestSpeed();
            // Nulling the field lets the next start build a new tester. A stop without a start
            // does nothing and sends no empty result.
            infoTools = null;
            if(onCallReslutListener!=null) onCallReslutListener.onResult("");
        }
    }



    /**
     * Callback for push state, fed from the PublicPush registration made in the constructor.
     */
    public interface OnPushListener{
        void push(boolean isPush, String pushUri, String pushContent);
    }
}
