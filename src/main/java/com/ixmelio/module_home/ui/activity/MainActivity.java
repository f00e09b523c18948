/*
 * Hosts three tab fragments in one container and switches between them from the bottom navigation
 * menu. The three fragment fields are shared state: each stays null until its tab is first opened,
 * and after that addContent hides and shows the same instance instead of creating it again.
 * intiControl first recovers any fragments the manager restored by tag, then wires the menu and
 * opens the home tab. intiData registers the network receiver that onDestroy unregisters, and
 * onResume and onPause forward to MobclickAgent.
 */
package com.ixmelio.module_home.ui.activity;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.databinding.HomeActivityMainBinding;
import com.ixmelio.module_home.ui.NetStateReceiver;
import com.ixmelio.module_home.ui.fragment.DelayFragment;
import com.ixmelio.module_home.ui.fragment.HomeFragment;
import com.ixmelio.module_home.ui.fragment.NetFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class MainActivity extends BaseActivity<HomeActivityMainBinding> {
    /**
     * Tab codes passed to addContent; they only need to be distinct and to match its switch cases.
     */
    private static final int FRAGMENT_HOME = 1;
    private static final int FRAGMENT_NET = 2;
    private static final int FRAGMENT_DELAY = 3;
    private NetStateReceiver netWorkChangReceiver;
    private FragmentManager fragmentManager;
    /**
     * A non-null field means the fragment is already in the manager, so addContent shows it rather
     * than adding a second copy.
     */
    private HomeFragment homeFragment;
    private NetFragment netFragment;
    private DelayFragment delayFragment;

    @Override
    protected int setContent() {
        return R.layout.home_activity_main;
    }

    @Override
    protected void intiControl() {
        fragmentManager = getSupportFragmentManager();
        // After a rotation the fragment manager has restored the tabs; they are reused by tag.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getSimpleName());
        netFragment = (NetFragment) fragmentManager.findFragmentByTag(NetFragment.class.getSimpleName());
        delayFragment = (DelayFragment) fragmentManager.findFragmentByTag(DelayFragment.class.getSimpleName());
        // Returning true lets the menu mark the tapped item as selected; an item ID matching none
        // of the three branches changes no fragment but is still selected.
        bind.bottomMenu.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.menu_home) {
                addContent(FRAGMENT_HOME);
            } else if (item.getItemId() == R.id.menu_net) {
                addContent(FRAGMENT_NET);
            } else if (item.getItemId() == R.id.menu_delay) {
                addContent(FRAGMENT_DELAY);
            }
            return true;
        });
       // Opens the home tab at start; if homeFragment was restored by tag it is shown instead of
       // added.
       addContent(FRAGMENT_HOME);
    }

    /**
     * 添加或者处理事物
     * @param position
     */
    @SuppressLint("CommitTransaction")
    private void addContent(int position) {
        // One transaction hides every existing tab and then adds or shows the chosen one, so after
        // commit only the chosen tab is visible.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideContent(fragmentTransaction);
        // A position matching no case leaves a transaction that only hides, so every tab would be
        // hidden.
        switch (position) {
            case FRAGMENT_HOME:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // The tag is the simple class name, the same key intiControl looks up, so
                    // after a rotation this instance is found and not added twice.
                    fragmentTransaction.add(R.id.fl_home_content, homeFragment, homeFragment.getClass().getSimpleName());
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                setTvTitle("迅捷极速");
                break;
            case FRAGMENT_NET:
                if (netFragment == null) {
                    netFragment = new NetFragment();
                    fragmentTransaction.add(R.id.fl_home_content, netFragment, netFragment.getClass().getSimpleName());
                } else {
                    fragmentTransaction.show(netFragment);
                }
                setTvTitle("网络");
                break;
            case FRAGMENT_DELAY:
                if (delayFragment == null) {
                    delayFragment = new DelayFragment();
                    fragmentTransaction.add(R.id.fl_home_content, delayFragment, delayFragment.getClass().getSimpleName());
                } else {
                    fragmentTransaction.show(delayFragment);
                }
                setTvTitle("延迟");
                break;
        }
        // commit schedules the transaction on the main thread instead of running it at once.
        fragmentTransaction.commit();
    }

    /**
     * 隐藏已经存在的fragment事件
     * @param fragmentTransaction
     */
    private void hideContent(FragmentTransaction fragmentTransaction) {
        // The tab about to be shown is hidden here too, then shown again later in the same
        // transaction, which leaves it visible.
        if(homeFragment!=null){
            fragmentTransaction.hide(homeFragment);
        }
        if(netFragment!=null){
            fragmentTransaction.hide(netFragment);
        }
        if(delayFragment!=null){
            fragmentTransaction.hide(delayFragment);
        }
    }

    @Override
    protected void intiData() {
        setBackAndTitle(false, "迅捷极速");
        netWorkChangReceiver = new NetStateReceiver();
        IntentFilter filter = new IntentFilter();
        // These three actions make the receiver fire on Wi-Fi on and off, Wi-Fi connection changes
        // and general connectivity changes, and each broadcast becomes one NET_CHANGE event.
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, filter);
        // Reports the app start to the Umeng push agent.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in intiData.
        unregisterReceiver(netWorkChangReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are called as a pair so Umeng analytics can track
        // time spent on this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
