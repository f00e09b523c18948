/*
 * Robolectric tests of the home tab, the speed test and the push query. A MockWebServer answers by
 * path: the /1.1/classes query returns a row built from pushRow, /push.png returns a small PNG,
 * and any other request, reached through the HTTP proxy properties, gets a throttled 6 KB
 * download. The CountingTrafficStats shadow makes the received total grow on each read, so speed
 * samples are not zero. Tests set pushRow and step before launching MainActivity or calling the
 * tools directly.
 */
package com.ixmelio.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixmelio.library_public.tools.DataEvent;
import com.ixmelio.library_public.tools.NetSpeedTools;
import com.ixmelio.library_public.tools.PublicPush;
import com.ixmelio.module_home.ui.NetStateReceiver;
import com.ixmelio.module_home.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTabTest.CountingTrafficStats.class)
public class HomeTabTest {
    /** Robolectric's TrafficStats answers "unsupported"; this one counts {@code step} more per read. */
    @Implements(TrafficStats.class)
    public static class CountingTrafficStats {
        /**
         * These counters are static, so the count runs on across tests; only step is reset in
         * startServer.
         */
        private static long received;
        private static long step;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            // Returns the count without advancing it.
            return received;
        }

        @Implementation
        protected static long getTotalRxBytes() {
            // Each read adds step first: with step at 300 KB, the reads return 307200, then
            // 614400, and so on.
            return received += step;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private String pushRow = "{\"isPush\":false}";
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        // 300 KB per read gives speed samples far above the 1 KB per read used later for
        // comparison.
        CountingTrafficStats.step = 300 * 1024;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The dispatcher reads pushRow on each request, so a test can change it before
                // launching.
                if (request.getPath().endsWith("/1.1/classes/NetSpeedHuaWei")) {
                    return new MockResponse().setBody("{\"results\":[" + pushRow + "]}");
                }
                if (request.getPath().endsWith("/push.png")) {
                    return new MockResponse().setBody(picture());
                }
                // The speed test's fixed download, reached through the proxy setting.
                return new MockResponse().setBody(new Buffer().write(new byte[6 * 1024]))
                        .throttleBody(1024, 150, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        });
        server.start();
        // Points the avoscloud.server property at the mock server, without a trailing slash.
        System.setProperty("avoscloud.server", server.url("").toString().replaceAll("/$", ""));
        // With the proxy set, plain HTTP requests to other hosts reach the mock server, and each
        // request line carries the full URL.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // This operator name and the Wi-Fi network make up the expected "TestOp(NETWORK_WIFI)"
        // text.
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperatorName("TestOp");
        setNetwork(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void stopServer() throws Exception {
        // Cleared so later tests in the same JVM do not inherit the proxy or server setting.
        System.clearProperty("avoscloud.server");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static Buffer picture() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG, small but decodable, for the push picture.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return new Buffer().write(png.toByteArray());
    }

    private static void setNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type means no active network, which the home text is expected to show as
        // NETWORK_NO.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private MainActivity launch() {
        // setup runs create, start and resume; the controller is kept so a test can destroy the
        // activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 polls of 25 ms real time each, about 5 s in all, with the looper idled between
        // them.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void networkTextShowsOperatorAndTypeAndFollowsChangesUntilDestroyed() {
        MainActivity activity = launch();
        TextView networkInfo = activity.findViewById(R.id.tv_network_info);
        assertEquals("TestOp(NETWORK_WIFI)", networkInfo.getText().toString());

        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperatorName("NewOp");
        setNetwork(-1);
        // After the connectivity broadcast, the text is expected to show the new operator and no
        // network.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("NewOp(NETWORK_NO)", networkInfo.getText().toString());

        controller.pause().stop().destroy();
        // Destroying the activity must unregister its NetStateReceiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.getBroadcastReceiver() instanceof NetStateReceiver));
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // The net_change event after destroy must leave the text unchanged even though Wi-Fi is
        // back.
        DataEvent.sendEventJub("net_change");
        idle();
        assertEquals("NewOp(NETWORK_NO)", networkInfo.getText().toString());
    }

    @Test
    public void speedTestDownloadsAndShowsSamplesUntilStopped() throws Exception {
        // Granting storage permission up front lets the click start the test without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch();
        Button button = activity.findViewById(R.id.btn_accelerate);
        TextView speed = activity.findViewById(R.id.tv_speed_text);
        AnimationDrawable animation = (AnimationDrawable) activity.findViewById(R.id.iv_image_animan).getBackground();

        button.performClick();
        // The click is expected to start the animation and switch the button to its stop label.
        assertTrue(animation.isRunning());
        assertEquals("停止测速", button.getText().toString());
        List<Long> samples = new ArrayList<>();
        // The download is expected to be saved to this file; the wait ends once it holds all 6 KB.
        File downloaded = new File(Environment.getExternalStorageDirectory() + "/加速器", "testSpeed.config");
        idleUntil(() -> {
            String text = speed.getText().toString();
            // Only whole numbers followed by KB/s count as samples; other texts, such as the empty
            // start, are skipped.
            if (text.matches("\\d+KB/s")) {
                samples.add(Long.parseLong(text.replace("KB/s", "")));
            }
            return downloaded.length() == 6 * 1024;
        });
        // At least one sample above zero shows the counting shadow reached the speed readout.
        assertTrue(samples.stream().anyMatch(value -> value > 0));
        List<String> paths = new ArrayList<>();
        // Drains every recorded request so the download's request line can be searched.
        for (int i = server.getRequestCount(); i > 0; i--) {
            paths.add(server.takeRequest().getRequestLine());
        }
        // Through the proxy, the request line holds the absolute download URL, so its path is
        // matched there.
        assertTrue(paths.toString(), paths.stream().anyMatch(path -> path.contains("gdown.baidu.com/data/wisegame/")));
        // The end of the download stops the sampling and shows the peak.
        Thread.sleep(100);
        idle();
        String peak = speed.getText().toString();
        // After the download the text is expected to show the highest rate, so no sample may
        // exceed it.
        assertTrue(samples.stream().allMatch(value -> value <= Long.parseLong(peak.replace("KB/s", ""))));
        Thread.sleep(400);
        idle();
        // The text is unchanged 400 ms later, so sampling has stopped.
        assertEquals(peak, speed.getText().toString());

        button.performClick();
        idle();
        assertFalse(animation.isRunning());
        assertEquals("开始测速", button.getText().toString());
        // Stopping clears the speed text, and it is expected to stay empty 400 ms later.
        assertEquals("", speed.getText().toString());
        Thread.sleep(400);
        idle();
        assertEquals("", speed.getText().toString());
    }

    @Test
    public void aNewSpeedTestStartsFromNothingAndEndsTheEarlierSampling() throws Exception {
        // A synchronized list, so adds from another thread and the test's reads do not interleave.
        List<String> reports = java.util.Collections.synchronizedList(new ArrayList<>());
        NetSpeedTools tools = new NetSpeedTools(context()).setOnNetSpeedListener(new NetSpeedTools.OnNetSpeedListener() {
            @Override
            public void onSpeed(long speed, long speedSize) {
                reports.add("speed:" + speed);
            }

            @Override
            public void onSpeedEnd(long speedSize) {
                reports.add("end:" + speedSize);
            }
        });
        tools.startTestSpeed();
        idleUntil(() -> reports.stream().anyMatch(report -> report.startsWith("end:")));
        // The last report is "end:" plus the peak; substring(4) drops "end:", so "end:1200" gives
        // 1200.
        long firstPeak = Long.parseLong(reports.get(reports.size() - 1).substring(4));
        // Reads now grow by 1 KB instead of 300 KB, about 300 times less.
        CountingTrafficStats.step = 1024;
        reports.clear();
        tools.startTestSpeed();
        idleUntil(() -> reports.stream().anyMatch(report -> report.startsWith("end:")));
        long secondPeak = Long.parseLong(reports.get(reports.size() - 1).substring(4));
        // The second peak must fall below a tenth of the first, showing the new test did not start
        // from the earlier peak.
        assertTrue(firstPeak + " then " + secondPeak, secondPeak < firstPeak / 10);

        // Starting again while a test runs, then stopping, leaves no sampling behind.
        tools.startTestSpeed();
        tools.startTestSpeed();
        tools.stopTestSpeed();
        idle();
        reports.clear();
        Thread.sleep(700);
        idle();
        assertTrue(reports.toString(), reports.stream().noneMatch(report -> report.startsWith("speed:")));
    }

    @Test
    public void speedTestStartsNothingWhenPermissionIsRefused() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.btn_accelerate).performClick();
        // Without a grant, the click is expected to ask for storage permission through the
        // activity.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The refusal is delivered by hand with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Thread.sleep(400);
        idle();
        assertFalse(((AnimationDrawable) activity.findViewById(R.id.iv_image_animan).getBackground()).isRunning());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_speed_text)).getText().toString());
        // The server must have seen a single request in total; the test takes this as proof that
        // no download was sent.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void pushPictureShowsAndOpensItsLink() throws Exception {
        // pushRow is set before launch so the push query at startup returns it; pushUri points at
        // the mock picture.
        pushRow = "{\"isPush\":true,\"pushUri\":\"" + server.url("/push.png")
                + "\",\"pushContent\":\"https://example.org/offer\"}";
        View push = launch().findViewById(R.id.iv_push);
        // The picture is expected to become visible once loaded.
        idleUntil(() -> push.getVisibility() == View.VISIBLE);

        push.performClick();
        // The click is expected to start an ACTION_VIEW activity for pushContent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/offer", opened.getDataString());
    }

    @Test
    public void pushPictureStaysHiddenWhenNotPushedAndAnEmptyLinkOpensNothing() throws Exception {
        pushRow = "{\"isPush\":false,\"pushUri\":\"" + server.url("/push.png") + "\",\"pushContent\":\"\"}";
        View push = launch().findViewById(R.id.iv_push);
        // Two requests mean both the query and the picture fetch happened; the extra 300 ms gives
        // any late show a chance to run.
        idleUntil(() -> server.getRequestCount() >= 2);
        Thread.sleep(300);
        idle();
        assertEquals(View.GONE, push.getVisibility());

        push.performClick();
        // An empty link must start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedPushQueryReportsNoPush() throws Exception {
        // With the server down, the push query fails.
        server.shutdown();
        List<String> answers = new ArrayList<>();
        // Each answer is recorded as isPush|uri|content.
        PublicPush.builder().pushState((isPush, uri, content) -> answers.add(isPush + "|" + uri + "|" + content));
        idleUntil(() -> !answers.isEmpty());
        // A failure is expected to report false with an empty uri and content, which gives
        // "false||".
        assertEquals(List.of("false||"), answers);
    }
}
