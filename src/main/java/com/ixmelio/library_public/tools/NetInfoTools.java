/*
 * Adapts NetSpeedTools callbacks to a single string listener. Start and stop are passed straight
 * through, and after stop a new listener must be set before results appear again.
 */
package com.ixmelio.library_public.tools;

import android.content.Context;

/**
 * 网络测速：由 NetSpeedTools 测量，把每次采样和最后的峰值以 KB/s 字符串传出。
 */
public class NetInfoTools {
    private final NetSpeedTools netSpeedTools;
    private OnNetSpeedListener onNetSpeedListener;

    public NetInfoTools(Context context) {
        netSpeedTools = new NetSpeedTools(context).setOnNetSpeedListener(new NetSpeedTools.OnNetSpeedListener() {
            @Override
            public void onSpeed(long speed, long speedSize) {
                // Only the per-sample speed is forwarded; speedSize is dropped here.
                sendSpeed(speed);
            }

            @Override
            public void onSpeedEnd(long speedSize) {
                // The final report carries speedSize, formatted like any sample.
                sendSpeed(speedSize);
            }
        });
    }

    private void sendSpeed(long speed) {
        // Read once into a local so a stopTestSpeed between the check and the call cannot null it
        // mid-use; e.g. 512 becomes "512KB/s", with no unit conversion.
        OnNetSpeedListener listener = onNetSpeedListener;
        if (listener != null) {
            listener.onSpeed(speed + "KB/s");
        }
    }

    public void setOnNetSpeedListener(OnNetSpeedListener onNetSpeedListener) {
        this.onNetSpeedListener = onNetSpeedListener;
    }

    public void startTestSpeed() {
        netSpeedTools.startTestSpeed();
    }

    /**
     * A test stopped by the caller reports nothing more, not even the peak of the cancelled
     * download.
     */
    public void stopTestSpeed() {
        onNetSpeedListener = null;
        netSpeedTools.stopTestSpeed();
    }

    public interface OnNetSpeedListener {
        void onSpeed(String speed);
    }
}
