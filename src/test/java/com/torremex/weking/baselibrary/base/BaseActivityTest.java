/*
 * Exercises the toolbar helpers called on a MainActivity in one ordered test. The test sets a
 * title with a back button and expects the back click to finish the activity. It shows and then
 * hides a subtitle, and sets a subtitle image with a click listener. It adds a custom view to
 * toolbar_layout, which hides the title, and finally hides the toolbar.
 */
package com.torremex.weking.baselibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmelio.module_home.ui.activity.MainActivity;
import com.torremex.weking.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Built in the field initializer; JUnit makes a new test instance per test method, so each
     * test gets its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void toolbarCallsShowAndHideTheirViews() {
        activity.setBackAndTitle(true, "Settings");
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        Toolbar toolbar = activity.toolbar;
        assertTrue(toolbar.getNavigationIcon() != null);
        View back = null;
        // The back button is the toolbar's ImageView child that is not the subtitle image, and the
        // last such child wins. If there is none, back stays null and the click throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView && toolbar.getChildAt(i).getId() != R.id.iv_subtitle_image) {
                back = toolbar.getChildAt(i);
            }
        }
        back.performClick();
        // isFinishing shows that the navigation click called finish.
        assertTrue(activity.isFinishing());

        TextView subtitle = activity.findViewById(R.id.tv_subtitle);
        activity.setSubTitle("Edit");
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("Edit", subtitle.getText().toString());
        // After visibleSubTitle, the subtitle is expected to be GONE.
        activity.visibleSubTitle();
        assertEquals(View.GONE, subtitle.getVisibility());

        // A one-element array lets the lambda change the count.
        int[] clicks = {0};
        activity.setSubImage(com.ixmelio.module_home.R.drawable.zhonggup, v -> clicks[0]++);
        ImageView image = activity.findViewById(R.id.iv_subtitle_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // The shadow records which resource id the drawable was made from.
        assertEquals(com.ixmelio.module_home.R.drawable.zhonggup, shadowOf(image.getDrawable()).getCreatedFromResId());
        image.performClick();
        assertEquals(1, clicks[0]);

        TextView added = new TextView(activity);
        activity.setAddToolarLayout(added);
        ViewGroup toolbarLayout = activity.findViewById(R.id.toolbar_layout);
        assertEquals(toolbarLayout, added.getParent());
        assertEquals(View.VISIBLE, toolbarLayout.getVisibility());
        // Adding a custom view shows toolbar_layout and hides the title text.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title).getVisibility());

        activity.visibleToolbar();
        assertEquals(View.GONE, toolbar.getVisibility());
    }
}
