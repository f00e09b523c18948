/*
 * Robolectric tests for the network tab of MainActivity. openNetTab fakes a connected wifi network
 * through the ConnectivityManager shadow, builds the activity, picks the tab in the bottom menu
 * and waits until the list rows come back from their background read. It also fills the controller
 * and activity fields, so each test calls it first. One test checks the group and value rows and a
 * sticky header that shows only after the list scrolls past the first group. The other checks that
 * a connectivity broadcast reloads the list, and that a "net_change" event after destroy causes no
 * reload.
 */
package com.ixmelio.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixmelio.library_public.tools.DataEvent;
import com.ixmelio.module_home.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h260dp")
public class NetTabTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Passing false leaves no active network at all, not a disconnected one. It has to run before
     * the activity reads connectivity, or that read sees the old state.
     */
    private static void setWifi(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Waits for the io-thread read to come back and the list to be laid out. */
    private void awaitRows(RecyclerView list, String text) throws InterruptedException {
        // Polls up to 200 times with a 20 ms sleep, about 4 seconds, idling in between so posted
        // results get bound. Row 1 is the first value row under the group header at row 0.
        for (int i = 0; i < 200 && !rowText(list, 1).contains(text); i++) {
            Thread.sleep(20);
            DelayTabTest.idle();
        }
        // The row's text is the failure message, so a timeout shows what the row held instead.
        assertTrue(rowText(list, 1), rowText(list, 1).contains(text));
    }

    /**
     * Returns "" when the position has no view holder (not laid out yet, or scrolled off), so
     * contains and startsWith checks fail rather than throw.
     */
    private static String rowText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : DelayTabTest.texts(holder.itemView);
    }

    private RecyclerView openNetTab() throws InterruptedException {
        // Wifi is set before setup so that the first load reports NETWORK_WIFI.
        setWifi(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        DelayTabTest.idle();
        activity.<android.support.design.widget.BottomNavigationView>findViewById(R.id.bottom_menu)
                .setSelectedItemId(R.id.menu_net);
        // Runs the tab switch's fragment transaction now, so the fragment's views exist for the
        // lookups below.
        activity.getSupportFragmentManager().executePendingTransactions();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_refresh);
        assertTrue("spinner shows during the first load", refresh.isRefreshing());
        // The list is taken as the refresh layout's first child.
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        awaitRows(list, "NETWORK_WIFI");
        // Once loaded, the spinner stops and the refresh layout is disabled, so pull-to-refresh is
        // off.
        assertTrue(!refresh.isRefreshing() && !refresh.isEnabled());
        return list;
    }

    @Test
    public void listShowsGroupsAndValuesWithAStickyHeader() throws InterruptedException {
        RecyclerView list = openNetTab();
        TextView header = activity.findViewById(R.id.layout_title);
        assertEquals(View.GONE, header.getVisibility());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(first instanceof TextView);
        assertEquals("网络|", rowText(list, 0));
        assertEquals("网络类型|NETWORK_WIFI|", rowText(list, 1));
        assertTrue(rowText(list, 2).startsWith("运营商|"));
        assertEquals("IP|", rowText(list, 3));
        // On the short 260dp screen set by the class qualifier, rows 4 and 5 are only bound after
        // this scroll.
        list.scrollToPosition(5);
        DelayTabTest.idle();
        assertTrue(rowText(list, 4).startsWith("IPv4地址|"));
        assertTrue(rowText(list, 5).startsWith("IPv6地址|"));

        list.scrollToPosition(0);
        DelayTabTest.idle();
        assertEquals(View.GONE, header.getVisibility());
        // Scrolls by the heights of rows 0 and 1 plus 4 px. The top 4 px of row 2 are then hidden,
        // so row 3 (the "IP" group row) is the first fully visible one. The header then shows the
        // title of the group scrolled past.
        list.scrollBy(0, list.findViewHolderForAdapterPosition(1).itemView.getHeight()
                + list.findViewHolderForAdapterPosition(0).itemView.getHeight() + 4);
        DelayTabTest.idle();
        int firstShown = ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition();
        assertEquals(3, firstShown);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("网络", header.getText().toString());

        // An overshoot that clamps at the top, where the header hides again.
        list.scrollBy(0, -10000);
        DelayTabTest.idle();
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void networkChangeReloadsTheListUntilDestroyed() throws InterruptedException {
        RecyclerView list = openNetTab();
        // With wifi gone, the broadcast makes the list reload and report NETWORK_NO.
        setWifi(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitRows(list, "NETWORK_NO");

        // The observer is registered only after that reload, so it counts just the changes that
        // follow.
        AtomicInteger reloads = new AtomicInteger();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads.incrementAndGet();
            }
        });
        // After destroy, the event is sent and 300 ms plus an idle are allowed. The test expects
        // no onChanged, meaning the destroyed tab no longer reloads on the event.
        controller.pause().stop().destroy();
        DataEvent.sendEventJub("net_change");
        Thread.sleep(300);
        DelayTabTest.idle();
        assertEquals(0, reloads.get());
    }
}
