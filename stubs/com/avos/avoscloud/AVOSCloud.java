/*
 * Stand-in for the cloud-storage SDK (com.avos.avoscloud, not served by any registry). It keeps
 * the app's id and key and reads rows from the server that the system property
 * "avoscloud.server" names (for example http://127.0.0.1:8080); with none set, every query fails.
 */
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    static String applicationId;
    static String clientKey;
    static boolean debugLog;

    public static void initialize(Context context, String applicationId, String clientKey) {
        AVOSCloud.applicationId = applicationId;
        AVOSCloud.clientKey = clientKey;
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLog = enabled;
    }

    static String server() {
        return System.getProperty("avoscloud.server");
    }
}
