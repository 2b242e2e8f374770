/*
 * Checks the category tab's three grids and the wallpaper, head portrait and background list
 * screens they open, all fed by the shared local server. Grid tests read cell text straight from
 * the RecyclerView children and check the extras of the intent a tap would start, through
 * Robolectric's record of started activities. List tests drive SmartRefreshLayout's refresh and
 * load-more and wait for page sizes, empty views or the layout's idle state. Tests that point
 * Config.BASEURL at a dead address rely on setUp resetting it through TestSupport.server before
 * the next test.
 */
package com.talvebex.mywapllaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvebex.mywapllaper.MainActivity;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.TestSupport;
import com.talvebex.mywapllaper.http.Config;
import com.talvebex.mywapllaper.myview.BottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The category tab and the three list screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Reads the text of each laid-out cell; it assumes every child is a TextView, and cells not
     * yet laid out are absent.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** Taps the first item of the list once it is shown, and gives the screen it starts. */
    private static Intent tapFirst(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A child with no click listener is not bound yet, so tapping it would start nothing; the
        // wait covers both the row and its binding.
        TestSupport.waitFor("the list", () -> list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners());
        list.getChildAt(0).performClick();
        // Null when the tap started no screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridsLeaveOutTwoWallpaperCategoriesAndOpenTheirLists() {
        // Child 1 of the bottom bar is the category tab, and its fragment's views exist only after
        // the tab switch runs, hence the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        TestSupport.waitFor("the category tab", () -> main.findViewById(R.id.rcl_bizhi) != null);
        RecyclerView wallpapers = main.findViewById(R.id.rcl_bizhi);
        RecyclerView heads = main.findViewById(R.id.rcl_headPoint);
        TestSupport.waitFor("the grids", () -> wallpapers.getChildCount() > 0 && heads.getChildCount() > 0);
        // The asserted lists pin both the exact names and their positions in each grid.
        assertEquals(Arrays.asList("推荐", "最新", "文字", "动漫", "伤感", "风景", "星空"), names(wallpapers));
        assertEquals(Arrays.asList("头像", "情侣"), names(heads));
        assertEquals(Arrays.asList("背景", "纯色"), names(main.findViewById(R.id.rcl_background)));

        // Position 5 is the sixth name in the wallpaper list above, so the intent must carry that
        // name as wallpaperType together with its id.
        wallpapers.getChildAt(5).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("风景", list.getStringExtra("wallpaperType"));
        assertEquals("3", list.getStringExtra("wallpaperId"));
        Intent headList = tapFirst(main, R.id.rcl_headPoint);
        assertEquals(HeadPointListActivity.class.getName(), headList.getComponent().getClassName());
        assertEquals("12", headList.getStringExtra("headPointId"));
        Intent backgroundList = tapFirst(main, R.id.rcl_background);
        assertEquals(BackgroundListActivity.class.getName(), backgroundList.getComponent().getClassName());
        assertEquals("背景", backgroundList.getStringExtra("backgroundType"));
        assertEquals("16", backgroundList.getStringExtra("backgroundId"));
    }

    @Test
    public void listPagesLoadMoreAndRefresh() {
        // The first page holds 20 rows; one load-more adds 5 for 25, and a refresh replaces
        // everything with the first 20 again.
        HeadPointListActivity screen = TestSupport.open(HeadPointListActivity.class, "headPointId", "12");
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.rcl_head)).getAdapter();
        TestSupport.waitFor("the first page", () -> adapter.getItemCount() == 20);
        SmartRefreshLayout refresh = screen.findViewById(R.id.srl_headPoint);
        refresh.autoLoadMore();
        TestSupport.waitFor("the next page", () -> adapter.getItemCount() == 25);
        // The condition itself calls autoRefresh, which returns true only once it starts a
        // refresh, so the loop retries until load-more has finished.
        TestSupport.waitFor("load-more to finish", () -> refresh.autoRefresh());
        TestSupport.waitFor("the first page again", () -> adapter.getItemCount() == 20);
    }

    @Test
    public void loadMoreOnAnEmptyListEnds() {
        // Category 5 has no items on the server, as the empty view check in the last test also
        // shows, so each load-more must end and return its layout to RefreshState.None rather than
        // stay loading.
        Activity[] screens = {
                TestSupport.open(WallpaperListActivity.class, "wallpaperType", "星空", "wallpaperId", "5"),
                TestSupport.open(HeadPointListActivity.class, "headPointId", "5"),
                TestSupport.open(BackgroundListActivity.class, "backgroundType", "星空", "backgroundId", "5")};
        int[] refreshIds = {R.id.srl_wallpaper, R.id.srl_headPoint, R.id.srl_background};
        for (int i = 0; i < screens.length; i++) {
            SmartRefreshLayout refresh = screens[i].findViewById(refreshIds[i]);
            refresh.autoLoadMore();
            TestSupport.waitFor("load-more to end", () -> refresh.getState() == RefreshState.None);
        }
    }

    @Test
    public void rowTappedDuringAFailedRefreshOpensNothing() {
        HeadPointListActivity screen = TestSupport.open(HeadPointListActivity.class, "headPointId", "12");
        RecyclerView list = screen.findViewById(R.id.rcl_head);
        TestSupport.waitFor("the first page", () -> list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners());
        // The refresh goes to a dead address, and the stale first row is tapped before the failure
        // comes back; that tap must start no screen.
        Config.BASEURL = "http://127.0.0.1:1/";
        screen.onRefresh(screen.findViewById(R.id.srl_headPoint));
        list.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Once the failure arrives the list holds only the empty view, a single TextView.
        TestSupport.waitFor("the empty view", () -> list.getChildCount() == 1 && list.getChildAt(0) instanceof TextView);
    }

    @Test
    public void listScreensShowTitleAndOpenTheirBigViews() {
        // The title comes from the wallpaperType extra; this screen's RecyclerView has the id
        // rcl_background, like the background list's.
        WallpaperListActivity wallpapers = TestSupport.open(WallpaperListActivity.class, "wallpaperType", "风景", "wallpaperId", "3");
        assertEquals("风景", ((TextView) wallpapers.findViewById(R.id.set_title)).getText().toString());
        Intent big = tapFirst(wallpapers, R.id.rcl_background);
        assertEquals(BigWallpaperActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("101", big.getStringExtra("wallpaperId"));

        Intent head = tapFirst(TestSupport.open(HeadPointListActivity.class, "headPointId", "14"), R.id.rcl_head);
        assertEquals(BigHeadpointActivity.class.getName(), head.getComponent().getClassName());
        assertEquals("136", head.getStringExtra("bigHeadId"));
        // The bigHead extra is the server address of the row's picture, built from the same base
        // URL as hd/136.png.
        assertEquals(TestSupport.server().getBaseUrl() + "hd/136.png", head.getStringExtra("bigHead"));

        Intent background = tapFirst(TestSupport.open(BackgroundListActivity.class, "backgroundType", "纯色", "backgroundId", "17"), R.id.rcl_background);
        assertEquals(BigBackgroundActivity.class.getName(), background.getComponent().getClassName());
        assertEquals("166", background.getStringExtra("backgroundId"));
        assertEquals(TestSupport.server().getBaseUrl() + "hd/166.png", background.getStringExtra("bigBackground"));

        // Category 5 is empty, so the list shows one TextView with the no-data text instead of
        // rows.
        WallpaperListActivity empty = TestSupport.open(WallpaperListActivity.class, "wallpaperType", "星空", "wallpaperId", "5");
        RecyclerView none = empty.findViewById(R.id.rcl_background);
        TestSupport.waitFor("the empty view", () -> none.getChildCount() == 1
                && "暂无数据".equals(((TextView) none.getChildAt(0)).getText().toString()));
    }
}
