/*
 * Tests MainActivity's bottom bar and back key under Robolectric. shown() finds the visible
 * fragment in the fl_action container and titleColor reads a tab's title color. Together they
 * check that switching tabs swaps both fragment and colors, that the home fragment is reused, and
 * that a user id ends up stored.
 */
package com.talvebex.mywapllaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvebex.mywapllaper.fragment.CategoryFragment;
import com.talvebex.mywapllaper.fragment.HomeFragment;
import com.talvebex.mywapllaper.myview.BottomBar;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: bottom bar, user id, back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Scans every fragment the manager holds and keeps the last one that is added, not hidden and
     * in fl_action; it returns null if there is none.
     */
    private Fragment shown() {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_action) {
                visible = f;
            }
        }
        return visible;
    }

    private int titleColor(BottomBar bar, int item) {
        // Finds the title by its text inside the cell, with the tabs in the order 首页, 分类, 我的; an
        // item above 2 throws.
        return ((TextView) TestSupport.withText(bar.getChildAt(item), new String[]{"首页", "分类", "我的"}[item])).getCurrentTextColor();
    }

    @Test
    public void tabsSwitchFragmentsAndUserIdIsStored() {
        BottomBar bar = main.findViewById(R.id.bottomBar);
        assertEquals(3, bar.getChildCount());
        assertEquals(Color.parseColor("#000000"), titleColor(bar, 0));
        assertEquals(Color.parseColor("#CCCCCC"), titleColor(bar, 1));
        Fragment home = shown();
        assertTrue(home instanceof HomeFragment);

        bar.getChildAt(1).performClick();
        // Polled rather than asserted at once, because the switch reaches the fragment manager
        // through a committed transaction that may not have run yet.
        TestSupport.waitFor("the category tab", () -> shown() instanceof CategoryFragment);
        assertEquals(Color.parseColor("#000000"), titleColor(bar, 1));
        assertEquals(Color.parseColor("#CCCCCC"), titleColor(bar, 0));
        bar.getChildAt(0).performClick();
        TestSupport.waitFor("the home tab", () -> shown() == home);
        // Two children mean the home and category fragments are both still in the container, one
        // of them hidden, rather than one replacing the other.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.fl_action)).getChildCount());

        // The empty default keeps the wait going while the key is unset.
        TestSupport.waitFor("the user id", () -> !ShareRrefenceHelp.getString(main, "userId", "").isEmpty());
    }

    @Test
    public void firstBackOnlyShowsTheHint() {
        // A true return means the back key was consumed, so the first press only shows the hint.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次返回，退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
