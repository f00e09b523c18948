/*
 * Turns every broadcast it receives, whatever its action, into a NET_CHANGE event sent through
 * DataEvent.sendEventJub.
 */
package com.ixmelio.module_home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixmelio.library_public.tools.DataEvent;

public class NetStateReceiver extends BroadcastReceiver {
    public static final String NET_CHANGE = "net_change";

    @Override
    public void onReceive(Context context, Intent intent) {
        DataEvent.sendEventJub(NET_CHANGE);
    }
}
