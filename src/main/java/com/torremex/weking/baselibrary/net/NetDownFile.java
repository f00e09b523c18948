/*
 * Downloads a URL with OkHttp into a named file under a given folder, reporting progress,
 * completion and errors through OnDownloadListener. download enqueues the request and returns the
 * Call, so the caller can cancel it. A transport failure or a non-success status goes to
 * onDownLoadErr, and a success hands the response to saveDownload. saveDownload streams the body
 * to disk in 2048-byte chunks. Listener calls are made on OkHttp's callback thread, not on the UI
 * thread, and a null listener is allowed.
 */
package com.torremex.weking.baselibrary.net;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 封装下载文件
 *
 */

public class NetDownFile {
    /**
     * Shared instance created lazily by buidler; it holds no other state, and each download builds
     * its own OkHttpClient.
     */
    private static NetDownFile downFile;

    private NetDownFile() {
    }

    public static NetDownFile buidler() {
        if (downFile == null) {
            downFile = new NetDownFile();
        }
        return downFile;
    }

    public interface OnDownloadListener {
        void onDownLoadErr(Throwable throwable);

        void onDownloadPreogess(long current, long max);

        void onDownloadComplete();
    }

    public Call download(String url, String fileName, String filePath, OnDownloadListener onDownloadListener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownLoadErr(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error status is reported as an error, and its body is not saved.
                if (!response.isSuccessful()) {
                    response.close();
                    // Going through onFailure gives error statuses the same null check and error
                    // callback; a 404, for example, reaches onDownLoadErr with the message HTTP
                    // 404.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                saveDownload(response, fileName, filePath, onDownloadListener);
            }
        });
        return call;
    }

    private void saveDownload(Response response, String fileName, String filePath, OnDownloadListener onDownloadListener) {
        ResponseBody responseBody = response.body();
        InputStream inputStream = responseBody.byteStream();
        int len;
        byte[] bytes = new byte[2048];
        long current = 0;
        Log.i("下载进度", "文件总大小: " + responseBody.contentLength());
        FileOutputStream fos = null;
        if (inputStream != null) {
            try {
                // mkdir creates only the last folder level; if a parent is missing, the
                // FileOutputStream below throws, and the catch reports it through onDownLoadErr.
                File folder = new File(filePath);
                Log.i("下载进度", "本地地址: " + folder.getAbsolutePath());
                if (!folder.exists()) {
                    folder.mkdir();
                }
                File file = new File(folder, fileName);
                // FileOutputStream truncates an existing file of the same name, so a repeated
                // download replaces the earlier file.
                fos = new FileOutputStream(file);
                while ((len = inputStream.read(bytes)) != -1) {
                    current += len;
                    fos.write(bytes, 0, len);
                    if (onDownloadListener != null) {
                        // The max value is contentLength, which is -1 when the server sends no
                        // length, so a percentage computed from it needs that case checked first.
                        onDownloadListener.onDownloadPreogess(current, responseBody.contentLength());
                    }
                    Log.i("下载进度", current + "  总大小：" + responseBody.contentLength());
                }
                fos.flush();
                // Completion is reported only after the whole body has been read and flushed; an
                // error partway through leaves a partial file on disk and calls onDownLoadErr
                // instead.
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
                fos.close();
            } catch (Exception e) {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownLoadErr(e);
                }
                e.printStackTrace();
                Log.i("下载进度", "下载进度err: " + e.toString());
            } finally {
                // The body and the file are closed whether the download ends or fails.
                responseBody.close();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
