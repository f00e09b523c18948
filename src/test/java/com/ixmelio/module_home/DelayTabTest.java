/*
 * Robolectric tests of the delay tab. The first drives MainActivity: it picks a region from the
 * dialog by its row, waits for the site probes to end and reads the results, then reopens the
 * dialog and picks another region by its check box. The second runs DelayViewMode against a
 * MockWebServer with a fast reply and a slow reply.
 */
package com.ixmelio.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmelio.library_public.view.ItemView;
import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;
import com.ixmelio.module_home.publicInterface.OnLoadingListener;
import com.ixmelio.module_home.ui.activity.MainActivity;
import com.ixmelio.module_home.viewMode.DelayViewMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DelayTabTest {
    /** Runs what the main looper has due, letting 20 ms pass for layout frames. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, sleeping 20 ms of real time so background threads progress and
        // then idling so their posted results run. After about 6 s the final assert fails with
        // "timed out".
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The texts of a view and its children, each followed by "|". */
    static String texts(View view) {
        // A TextView, including any subclass, ends the recursion with its own text. For example, a
        // title reading 中国 followed by a TextView with no text flattens to "中国||".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static List<String> rows(RecyclerView.Adapter<?> adapter) {
        List<String> rows = new ArrayList<>();
        // A detached FrameLayout gives each inflated row layout params, so rows can be built
        // without a list on screen.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> typed = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
            // Every position gets a fresh holder and bind, so rows that are not laid out on screen
            // are read too.
            RecyclerView.ViewHolder holder = typed.onCreateViewHolder(parent, typed.getItemViewType(i));
            typed.onBindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    private static RecyclerView findList(View view) {
        // Searches depth-first and returns the first RecyclerView found, or null when there is
        // none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean[] checks(RecyclerView list) {
        boolean[] checked = new boolean[list.getAdapter().getItemCount()];
        for (int i = 0; i < checked.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
            // every row must be on screen; callers idle first.
            checked[i] = ((CheckBox) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_selected)).isChecked();
        }
        return checked;
    }

    @Test
    public void choosingARegionProbesEachOfItsSitesInTurn() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting menu_delay in the bottom menu shows the delay tab.
        activity.<android.support.design.widget.BottomNavigationView>findViewById(R.id.bottom_menu)
                .setSelectedItemId(R.id.menu_delay);
        idle();
        ItemView top = activity.findViewById(R.id.item_top);
        View topItem = top.findViewById(com.ixmelio.library_public.R.id.ll_item);
        View loading = activity.findViewById(R.id.pv_loading);
        // The result list is searched for under the loading view's parent.
        RecyclerView results = findList((View) loading.getParent());

        topItem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle();
        RecyclerView regions = findList(dialog.getWindow().getDecorView());
        List<String> titles = rows(regions.getAdapter());
        // Five region rows are expected, each flattened by texts; position 2 is 上海.
        assertEquals(List.of("中国||", "成都||", "上海||", "北京||", "广州||"), titles);
        // The icon is expected to be the first child of the row's ll_item.
        ImageView icon = (ImageView) ((ViewGroup) regions.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.ll_item)).getChildAt(0);
        assertEquals(R.drawable.zhonggup, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Choose 上海 by its row.
        regions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_item).performClick();
        // Picking a row is expected to close the dialog, show the loading view and put the region
        // name into the top item.
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, loading.getVisibility());
        TextView topTitle = top.findViewById(com.ixmelio.library_public.R.id.tv_title);
        assertEquals("上海", topTitle.getText().toString());
        topItem.performClick();
        assertFalse("taps open nothing while probing", dialog.isShowing());

        // Waits until the loading view turns GONE, which marks the end of probing.
        idleUntil(() -> loading.getVisibility() == View.GONE);
        // Each of the four site rows expects time=0S and the failure text, so every probe is
        // expected to fail in this environment.
        assertEquals(List.of("Baidu|https://www.baidu.com time=0S 链接失败~|", "JD|https://www.jd.com time=0S 链接失败~|",
                "163|https://www.163.com time=0S 链接失败~|", "TaoBao|https://www.taobao.com time=0S 链接失败~|"),
                rows(results.getAdapter()));

        // Reopened, only 上海 is checked; choosing 北京 by its check box moves the check.
        topItem.performClick();
        // Reopening shows the same dialog instance, whose list keeps the earlier choice.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        idle();
        assertTrue(java.util.Arrays.equals(new boolean[]{false, false, true, false, false}, checks(regions)));
        regions.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cb_selected).performClick();
        idle();
        // The check moves to position 3 alone, the dialog closes and the title becomes 北京.
        assertTrue(java.util.Arrays.equals(new boolean[]{false, false, false, true, false}, checks(regions)));
        assertFalse(dialog.isShowing());
        assertEquals("北京", topTitle.getText().toString());
        idleUntil(() -> loading.getVisibility() == View.GONE);
        // Four rows, not eight, so the 上海 results are gone once the 北京 probes finish.
        assertEquals("old results are cleared", 4, results.getAdapter().getItemCount());
    }

    @Test
    public void answeredProbesShowTheirDelay() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queued replies are served in the order requests arrive: the first gets its body at once,
        // the second after a 200 ms delay.
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok").setBodyDelay(200, java.util.concurrent.TimeUnit.MILLISECONDS));
        server.start();
        List<IpAddressSelectedBean.JsonBean.IpListBean> sites = new ArrayList<>();
        for (String name : new String[]{"fast", "slow"}) {
            IpAddressSelectedBean.JsonBean.IpListBean site = new IpAddressSelectedBean.JsonBean.IpListBean();
            // Both sites point at the server; the trailing slash of its URL is stripped so the
            // stored address ends with the port.
            site.setIp(server.url("/").toString().replaceAll("/$", ""));
            site.setName(name);
            sites.add(site);
        }
        List<String> loading = new ArrayList<>();
        // Records each loading callback in order; exactly one show and then one dismiss are
        // expected.
        DelayViewMode mode = new DelayViewMode(new OnLoadingListener() {
            @Override
            public void onShowLoading() {
                loading.add("show");
            }

            @Override
            public void onDismissLoading() {
                loading.add("dismiss");
            }
        });
        mode.getData(sites);
        idleUntil(() -> loading.size() == 2);
        // The server is shut down only after the wait, since the probes need it until dismiss.
        server.shutdown();
        assertEquals(List.of("show", "dismiss"), loading);
        List<String> rows = rows(mode.getDataBean().getAdapter());
        assertEquals(2, rows.size());
        String address = sites.get(0).getIp();
        // The fast row must read its name, its address and "Delay time=" with a decimal number of
        // seconds; dots in the address are escaped for the regex.
        assertTrue(rows.get(0), rows.get(0).matches("fast\\|" + address.replace(".", "\\.") + "Delay time=\\d+\\.\\d+S\\|"));
        // The slow row must show at least 0.2 s and under one second: "Delay time=0.234S" matches,
        // "0.15S" does not.
        assertTrue(rows.get(1), rows.get(1).matches("slow\\|.*Delay time=0\\.[2-9]\\d*S\\|"));
    }
}
