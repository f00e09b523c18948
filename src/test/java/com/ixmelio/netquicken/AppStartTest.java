/*
 * Starts the app through the manifest's launcher intent, then checks the application class, the
 * toolbar title, the three bottom-menu items and which tab fragment is visible. launch runs before
 * each test and close destroys the activity after it. choose selects a menu item, idles the main
 * looper so the fragment switch commits, and returns the single visible tab fragment from shown.
 * The second test expects tab fragments to be reused across switches, and after a recreate it
 * expects exactly three tab fragments with home shown.
 */
package com.ixmelio.netquicken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.TextView;


import com.ixmelio.module_home.ui.fragment.DelayFragment;
import com.ixmelio.module_home.ui.fragment.HomeFragment;
import com.ixmelio.module_home.ui.fragment.NetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    /** Starts the manifest's launcher activity, as the phone's launcher does. */
    @SuppressWarnings("unchecked")
    @Before
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixmelio.netquicken");
        // The class comes from the intent's component, so the test starts whichever activity the
        // manifest declares. The unchecked cast assumes it is an AppCompatActivity.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        controller = Robolectric.buildActivity((Class<AppCompatActivity>) launcher, launch).setup();
        activity = controller.get();
        // Runs work posted during setup, such as the first fragment commit, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private String title() {
        // The title view's id comes from the base library's R, not the home module's.
        return ((TextView) activity.findViewById(com.torremex.weking.baselibrary.R.id.tv_title)).getText().toString();
    }

    private BottomNavigationView menu() {
        return activity.findViewById(com.ixmelio.module_home.R.id.bottom_menu);
    }

    /**
     * Only visible fragments whose tag ends in "Fragment" count as tabs; other fragments are
     * ignored. Two such fragments fail the assert, and none returns null.
     */
    private Fragment shown() {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getTag() != null && fragment.getTag().endsWith("Fragment")) {
                assertTrue("only one tab is shown", visible == null);
                visible = fragment;
            }
        }
        return visible;
    }

    private Fragment choose(int itemId) {
        menu().setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    @Test
    public void launcherStartsMainActivityThroughMyApplication() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals("迅捷极速", title());
        Menu items = menu().getMenu();
        assertEquals(3, items.size());
        assertEquals(com.ixmelio.module_home.R.id.menu_home, items.getItem(0).getItemId());
        assertEquals("网络", items.getItem(1).getTitle().toString());
        assertEquals("延迟", items.getItem(2).getTitle().toString());
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void menuSwitchesTabsAndKeepsEachFragment() {
        Fragment net = choose(com.ixmelio.module_home.R.id.menu_net);
        assertTrue(net instanceof NetFragment);
        assertEquals("网络", title());

        Fragment delay = choose(com.ixmelio.module_home.R.id.menu_delay);
        assertTrue(delay instanceof DelayFragment);
        assertEquals("延迟", title());
        // The tab that was left is hidden rather than removed, so the same instance is still held
        // here.
        assertFalse(net.isVisible());

        Fragment home = choose(com.ixmelio.module_home.R.id.menu_home);
        assertTrue(home instanceof HomeFragment);
        assertEquals("迅捷极速", title());

        // assertSame proves that coming back to a tab reuses the earlier fragment instead of
        // making a new one.
        assertSame(net, choose(com.ixmelio.module_home.R.id.menu_net));
        assertSame(delay, choose(com.ixmelio.module_home.R.id.menu_delay));

        // A rotation restores the three fragments; the restored ones are reused, not added again.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every fragment's tag is dereferenced here, so an untagged fragment would throw.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getTag().endsWith("Fragment")).count());
        assertTrue(shown() instanceof HomeFragment);
    }
}
