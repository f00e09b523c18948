/*
 * Runtime permission helper. startPermission checks each permission against the activity. If all
 * are held, it calls the listener at once with true and the full array. Otherwise it adds a
 * headless PermissionFragment that asks only for the missing ones, passes the combined result and
 * those permissions to the listener, and then removes itself.
 */
package com.torremex.weking.baselibrary.tools;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * 申请权限并回传结果：已有的权限直接回传，其余的由一个无界面的Fragment申请。
 */
public class ActivityResultTools {
    private static final String TAG = "ActivityResultTools";
    private final AppCompatActivity activity;

    public ActivityResultTools(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void startPermission(String[] permissions, int requestCode, OnPermissionListener listener) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermission(true, permissions);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        // commitNow attaches the fragment before the next line, since Fragment.requestPermissions
        // throws when the fragment is not attached.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public interface OnPermissionListener {
        void onPermission(boolean isGranted, String[] permissions);
    }

    public static class PermissionFragment extends Fragment {
        private OnPermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // An empty result, as when the request is cancelled, counts as refused; otherwise
            // every entry must be granted.
            boolean isGranted = grantResults.length > 0;
            for (int result : grantResults) {
                isGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // listener is set only by startPermission, so a fragment instance recreated by the
            // system has none.
            if (listener != null) {
                listener.onPermission(isGranted, permissions);
            }
            // State loss is allowed because the result can arrive after the activity has saved its
            // state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
