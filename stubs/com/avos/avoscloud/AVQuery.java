/*
 * Stand-in for the cloud-storage SDK's query (com.avos.avoscloud, not served by any registry):
 * reads every row of a class with GET <server>/1.1/classes/<class>, which answers
 * {"results":[{...}]}, and hands them to the callback on the main thread.
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AVQuery<T extends AVObject> {
    private final String className;

    public AVQuery(String className) {
        this.className = className;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(FindCallback<T> callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<T> rows = null;
            AVException error = null;
            try {
                rows = (List<T>) find();
            } catch (IOException | RuntimeException e) {
                error = new AVException("query of " + className + " failed", e);
                if (AVOSCloud.debugLog) {
                    Log.w("AVQuery", error.getMessage(), e);
                }
            }
            List<T> result = rows;
            AVException exception = error;
            mainThread.post(() -> callback.done(result, exception));
        }).start();
    }

    private List<AVObject> find() throws IOException {
        String server = AVOSCloud.server();
        if (server == null) {
            throw new IOException("no server set in avoscloud.server");
        }
        Request request = new Request.Builder()
                .url(server + "/1.1/classes/" + className)
                .header("X-LC-Id", String.valueOf(AVOSCloud.applicationId))
                .header("X-LC-Key", String.valueOf(AVOSCloud.clientKey))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            List<AVObject> rows = new ArrayList<>();
            for (JsonElement row : JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonArray("results")) {
                rows.add(new AVObject(row.getAsJsonObject()));
            }
            return rows;
        }
    }
}
