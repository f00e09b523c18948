/*
 * Measures download speed by downloading a test file and sampling the device's received-byte
 * counter every 300 ms, reporting each interval's speed and the peak so far to an optional
 * listener. startTestSpeed resets the baseline fields, starts the download and begins sampling.
 * Sampling and the download share the peak field: the sampler raises it, and the download
 * callbacks report it as the final result. The download finishing, the download failing, or a call
 * to stopTestSpeed cancels both the request and the sampling.
 */
package com.ixmelio.library_public.tools;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Environment;
import android.util.Log;

import com.torremex.weking.baselibrary.net.NetDownFile;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class NetSpeedTools {
    /**
     * Baseline counter and time of the previous sample; each tick replaces them, so every reported
     * speed covers only the last interval.
     */
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    /**
     * Highest per-tick speed, in KB/s, since the last start; it is reported on every tick and once
     * more at the end.
     */
    private long speedSize = 0;
    private Context context;
    //监听网速
    private OnNetSpeedListener onNetSpeedListener;
    //测试包的下载请求
    private Call downloadCall;
    /**
     * Periodic sampling subscription, held so a restart or stopTestSpeed can end it.
     */
    private Subscription subscribe;

    public NetSpeedTools(Context context) {
        this.context = context;
        init();
    }

    private void init() {
    }

    public NetSpeedTools setOnNetSpeedListener(OnNetSpeedListener onNetSpeedListener) {
        this.onNetSpeedListener = onNetSpeedListener;
        return this;
    }


    public void startTestSpeed() {
        // A new test ends the earlier sampling and starts from its own peak, bytes and time.
        if (subscribe != null)
            subscribe.unsubscribe();
        speedSize = 0;
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        //开始下载
        testDownload();
        //开始获取速度
        subscribe = Observable.interval(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // getTotalRxBytes returns the whole device's received bytes in KB, or 0 when
                    // per-uid statistics are unsupported.
                    long totalRxBytes = getTotalRxBytes();
                    long timeStamp = System.currentTimeMillis();
                    // The KB delta times 1000 over the elapsed milliseconds gives KB/s; for
                    // example, 150 KB received in 300 ms gives 150 * 1000 / 300 = 500.
                    long networkSpeed = (totalRxBytes - lastTotalRxBytes) * 1000 / (timeStamp - lastTimeStamp);
                    if (networkSpeed > speedSize)
                        speedSize = networkSpeed;
                    // Moving the baseline forward keeps the next tick from counting this
                    // interval's bytes again.
                    lastTimeStamp = timeStamp;
                    lastTotalRxBytes = totalRxBytes;
                    // Because of observeOn, the listener is called on the main thread.
                    if (onNetSpeedListener != null) {
                        onNetSpeedListener.onSpeed(networkSpeed, speedSize);
                    }
                });
    }

    /**
     * 下载测试用的安装包
     */
    private void testDownload() {
        // The call is stored so stopTestSpeed can cancel it. Progress callbacks are ignored
        // because speed comes from the traffic counters, not from download progress.
        downloadCall = NetDownFile.buidler().download("http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk", "testSpeed.config",
                Environment.getExternalStorageDirectory() + "/加速器", new NetDownFile.OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Stopping first ends sampling, so the peak passed to onSpeedEnd can no
                        // longer change afterwards.
                        stopTestSpeed();
                        if (onNetSpeedListener != null) {
                            onNetSpeedListener.onSpeedEnd(speedSize);
                        }
                    }

                    @Override
                    public void onDownloadPreogess(long pos, long currentSize) {

                    }

                    @Override
                    public void onDownLoadErr(Throwable throwable) {
                        stopTestSpeed();
                        if (onNetSpeedListener != null) {
                            onNetSpeedListener.onSpeedEnd(speedSize);
                        }
                        Log.i("网络测速", "正在下载测试包err: " + throwable.toString());
                    }
                });
    }

    /**
     * The null checks allow this to run before any test has started; it is also called from the
     * download callbacks.
     */
    public void stopTestSpeed() {
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        if (subscribe != null)
            subscribe.unsubscribe();
        Log.i("网络测速", "测速停止了.......");
    }

    //获取接收的总流量
    private long getTotalRxBytes() {
        //将获取到的流量字节数转换为kb返回到信息
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
    }

    /**
     * onSpeed receives the current and the peak speed in KB/s on each tick; onSpeedEnd receives
     * the peak once the download completes or fails.
     */
    public interface OnNetSpeedListener {
        void onSpeed(long speed, long speedSize);

        void onSpeedEnd(long speedSize);
    }
}
