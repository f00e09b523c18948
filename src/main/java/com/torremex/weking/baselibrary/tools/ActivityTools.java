/*
 * Static list of activities that callers add and remove; it keeps strong references until
 * removeActivity runs.
 */
package com.torremex.weking.baselibrary.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理存活的Activity
 */
public class ActivityTools {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removes one matching entry, so an activity added twice needs two removes.
        activities.remove(activity);
    }
}
