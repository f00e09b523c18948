/*
 * Robolectric tests of ItemView. The first builds it from a full attribute set and checks the
 * icon, title text and colour, subtitle and divider margins. The second gives only a subtitle and
 * checks the expected defaults, then changes the view through its setters and a click. The helpers
 * read child views by id from the inflated item.
 */
package com.ixmelio.library_public.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixmelio.library_public.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemViewTest {
    /**
     * setup yields a resumed activity whose themed context inflates each ItemView.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static int icon(View item) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so icons are
        // compared by id.
        return shadowOf(((ImageView) item.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId();
    }

    private static FrameLayout.LayoutParams line(View item) {
        // The cast expects the divider to sit in a FrameLayout; its margins are read from the
        // layout params.
        return (FrameLayout.LayoutParams) item.findViewById(R.id.v_line).getLayoutParams();
    }

    @Test
    public void attributesSetIconTitleSubtitleAndLineMargins() {
        // Values are parsed as resources would be: "#FF0000" becomes Color.RED (0xFFFF0000), and
        // "5px" gives exactly 5 pixels with no density scaling.
        ItemView item = new ItemView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.icon, "@drawable/zhonggup")
                .addAttribute(R.attr.title, "Region")
                .addAttribute(R.attr.titleColor, "#FF0000")
                .addAttribute(R.attr.subtitle, "Beijing")
                .addAttribute(R.attr.visibleSubtitle, "true")
                .addAttribute(R.attr.lineMarginStart, "5px")
                .addAttribute(R.attr.lineMarginEnd, "7px")
                .build());
        assertEquals(R.drawable.zhonggup, icon(item));
        assertEquals("Region", text(item, R.id.tv_title));
        assertEquals(Color.RED, ((TextView) item.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals("Beijing", text(item, R.id.tv_subtitle));
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_subtitle).getVisibility());
        assertEquals(5, line(item).leftMargin);
        assertEquals(7, line(item).rightMargin);
    }

    @Test
    public void missingAttributesTakeTheDefaultsAndSettersChangeTheView() {
        // Only subtitle is set; without visibleSubtitle, the subtitle is expected to stay GONE
        // even though it has text.
        ItemView item = new ItemView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.subtitle, "hidden").build());
        assertEquals(R.mipmap.ic_launcher, icon(item));
        assertEquals(activity.getResources().getColor(R.color.colorPrimary),
                ((TextView) item.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(View.GONE, item.findViewById(R.id.tv_subtitle).getVisibility());
        // The default margin is expected to be 20dp on both sides, converted to pixels with
        // ConvertUtils.dp2px.
        assertEquals(ConvertUtils.dp2px(20), line(item).leftMargin);
        assertEquals(ConvertUtils.dp2px(20), line(item).rightMargin);

        item.setTitle("New");
        item.setSubTitle("Shown");
        item.setIcon(R.drawable.home_ic_ip);
        // A one-element array lets the lambda change the count.
        int[] clicks = {0};
        item.setOnItemClick(v -> clicks[0]++);
        item.findViewById(R.id.ll_item).performClick();
        assertEquals("New", text(item, R.id.tv_title));
        assertEquals("Shown", text(item, R.id.tv_subtitle));
        // setSubTitle is expected to make the hidden subtitle visible.
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_subtitle).getVisibility());
        assertEquals(R.drawable.home_ic_ip, icon(item));
        assertEquals(1, clicks[0]);
    }
}
