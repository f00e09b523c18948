/*
 * Checks that the generated home layout binding follows only the bean currently set. After
 * setDataInfo switches from first to second, writes to first must no longer reach the network text
 * view.
 */
package com.ixmelio.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ixmelio.module_home.dataBean.HomeFragmentMode;
import com.ixmelio.module_home.databinding.HomeFragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void boundViewsFollowOnlyTheCurrentBean() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeFragmentHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.home_fragment_home, null, false);
        TextView networkInfo = binding.getRoot().findViewById(R.id.tv_network_info);
        HomeFragmentMode first = new HomeFragmentMode();
        HomeFragmentMode second = new HomeFragmentMode();

        binding.setDataInfo(first);
        first.setNetworkInfo("one");
        // Idling the main looper runs the binding's scheduled rebind after the observable change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one", networkInfo.getText().toString());

        binding.setDataInfo(second);
        second.setNetworkInfo("two");
        // This write goes to the replaced bean after the switch, yet the view must still read
        // "two".
        first.setNetworkInfo("stale");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("two", networkInfo.getText().toString());
        // bind on a root that already has a binding returns that same instance.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
