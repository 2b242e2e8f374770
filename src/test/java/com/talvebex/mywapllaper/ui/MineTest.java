/*
 * Checks the mine tab's rows, the my collection screen's three tabs, feedback submission and the
 * two agreement screens, using the shared local server and Robolectric's record of started
 * activities and toasts. Collection tests log in as a fresh random user through the userId
 * preference and collect ids through TestSupport.collect, so only those items appear. The tap
 * helper and the settle waits idle the main looper once before a click, which lets consecutive
 * clicks pass the click debounce.
 */
package com.talvebex.mywapllaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvebex.mywapllaper.MainActivity;
import com.talvebex.mywapllaper.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvebex.mywapllaper.TestSupport;
import com.talvebex.mywapllaper.http.Config;
import com.talvebex.mywapllaper.myview.BottomBar;
import com.talvebex.mywapllaper.ui.mycollection.MyCollectionActivity;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/** The mine tab: its rows, my collection, feedback and the agreement texts. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Returns the intent the click started, or null when the row starts no screen, as with the
     * update row.
     */
    private static Intent tap(MainActivity main, int row) {
        TestSupport.waitFor("the click to settle", () -> true);
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Child 2 of the bottom bar is the mine tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        TestSupport.waitFor("the mine tab", () -> main.findViewById(R.id.lly_collection) != null);
        assertEquals(MyCollectionActivity.class.getName(), tap(main, R.id.lly_collection).getComponent().getClassName());
        assertEquals(FadeBackActivity.class.getName(), tap(main, R.id.lly_fankui).getComponent().getClassName());
        // The two agreement rows differ only in the xieyi extra, 0 or 1; getIntExtra gives -1 if
        // it is absent.
        assertEquals(0, tap(main, R.id.lly_xieyi).getIntExtra("xieyi", -1));
        assertEquals(1, tap(main, R.id.lly_zhengce).getIntExtra("xieyi", -1));
        // The update row starts nothing and only shows a toast.
        tap(main, R.id.lly_update);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionListsEachKindUnderItsTab() {
        String user = UUID.randomUUID().toString();
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "userId", user);
        // Id 112 is the one collected item; it shows up under the head portrait tab, leaving the
        // wallpaper and background tabs with their empty view.
        TestSupport.collect(user, "112");

        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView wallpapers = screen.findViewById(R.id.rcl_myWallpaper);
        RecyclerView heads = screen.findViewById(R.id.rcl_myHeadPoint);
        TestSupport.waitFor("the head portrait", () -> heads.getChildCount() == 1 && TestSupport.loaded(heads.getChildAt(0)));
        TestSupport.waitFor("the empty wallpaper tab", () -> wallpapers.getChildCount() == 1
                && wallpapers.getChildAt(0) instanceof TextView);
        ((ViewPager) screen.findViewById(R.id.vp_collection)).setCurrentItem(2);
        // The third tab's list exists only after moving to page 2, since ViewPager by default
        // creates only the pages next to the current one.
        TestSupport.waitFor("the empty background tab", () -> screen.findViewById(R.id.rcl_myBackground) != null
                && ((RecyclerView) screen.findViewById(R.id.rcl_myBackground)).getChildAt(0) instanceof TextView);

        // Tapping the head portrait opens BigBackgroundActivity with the backgroundId and
        // bigBackground extras; the test pins that screen and those extra names.
        heads.getChildAt(0).performClick();
        Intent big = shadowOf(screen).getNextStartedActivity();
        assertEquals(BigBackgroundActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("112", big.getStringExtra("backgroundId"));
        assertEquals(TestSupport.server().getBaseUrl() + "hd/112.png", big.getStringExtra("bigBackground"));
    }

    @Test
    public void failedRefreshEmptiesEachTabAndLoadMoreThenEnds() {
        String user = UUID.randomUUID().toString();
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "userId", user);
        // Ids 7, 112 and 150 give one item to each of the three tabs, as the waits below require.
        for (String worksId : new String[]{"7", "112", "150"}) {
            TestSupport.collect(user, worksId);
        }
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.vp_collection)).setOffscreenPageLimit(2);
        // The offscreen limit of 2 set above keeps all three pages' views alive at once, so
        // findViewById reaches every list without paging.
        int[] lists = {R.id.rcl_myWallpaper, R.id.rcl_myHeadPoint, R.id.rcl_myBackground};
        int[] refreshIds = {R.id.srl_myWallpaper, R.id.srl_myHeadPoint, R.id.srl_myBackground};
        for (int list : lists) {
            TestSupport.waitFor("the collected item", () -> screen.findViewById(list) != null
                    && TestSupport.loaded(((RecyclerView) screen.findViewById(list)).getChildAt(0)));
        }
        // From here each request goes to a dead address; a failed refresh must clear its tab to
        // the single empty view and leave the layout idle, and a later load-more must end as well.
        Config.BASEURL = "http://127.0.0.1:1/";
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = screen.findViewById(lists[i]);
            SmartRefreshLayout refresh = screen.findViewById(refreshIds[i]);
            refresh.autoRefresh();
            TestSupport.waitFor("the empty view", () -> list.getChildCount() == 1 && list.getChildAt(0) instanceof TextView);
            TestSupport.waitFor("the refresh to end", () -> refresh.getState() == RefreshState.None);
            refresh.autoLoadMore();
            TestSupport.waitFor("load-more to end", () -> refresh.getState() == RefreshState.None);
        }
    }

    @Test
    public void feedbackNeedsText() {
        FadeBackActivity screen = Robolectric.buildActivity(FadeBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etFeedBack)).setText("   ");
        // Text of only spaces counts as empty: the toast shows and the screen stays open.
        screen.findViewById(R.id.btnCommitFeed).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.etFeedBack)).setText("好看");
        // Idles the looper so the debounce reset lets the second click through; valid text then
        // shows the submitted toast and finishes the screen at once.
        TestSupport.waitFor("the click to settle", () -> true);
        screen.findViewById(R.id.btnCommitFeed).performClick();
        assertEquals("您的反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void agreementAndPrivacyTexts() {
        String[] titles = {"用户协议", "隐私政策"};
        int[] texts = {R.string.yhxy, R.string.yszc};
        // xieyi 0 gives the user agreement and 1 the privacy policy, each checked against its own
        // title and string resource.
        for (int xieyi = 0; xieyi < 2; xieyi++) {
            Intent intent = new Intent().putExtra("xieyi", xieyi);
            UserAgreementActivity screen = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
            assertEquals(titles[xieyi], ((TextView) screen.findViewById(R.id.set_title)).getText().toString());
            assertEquals(screen.getString(texts[xieyi]), ((TextView) screen.findViewById(R.id.tv_agreement)).getText().toString());
        }
    }
}
