/*
 * Checks the home tab of MainActivity against the shared local server: page sizes, the intent and
 * shared bitmap a tapped row hands to the big view, the two shortcut rows, rebuilding the home
 * fragment's view, and how each page adapter handles a row rebound before its picture arrives.
 * setUp builds a fresh MainActivity for every test, and it opens on the home tab. The rebinding
 * test drives the adapters directly, without a RecyclerView, and checks the bitmap each ListBean
 * stores.
 */
package com.talvebex.mywapllaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talvebex.mywapllaper.MainActivity;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.TestSupport;
import com.talvebex.mywapllaper.adapter.ComicAdapter;
import com.talvebex.mywapllaper.adapter.NewstAdapter;
import com.talvebex.mywapllaper.adapter.RecommAdapter;
import com.talvebex.mywapllaper.adapter.SentiAdapter;
import com.talvebex.mywapllaper.bean.WallpaperListBean.WallpaperAddressPageInfoBean.ListBean;
import com.talvebex.mywapllaper.ui.fragment.RecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

/** The home tab: its wallpaper pages and its two shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void pageListsItsCategoryAndTapOpensTheBigView() {
        RecyclerView recommend = main.findViewById(R.id.rcl_one);
        // The recommend page holds 45 rows and comic 9; the first row must also show a downloaded
        // picture, not the placeholder, before it is tapped.
        TestSupport.waitFor("the first page", () -> recommend.getAdapter().getItemCount() == 45
                && recommend.getChildCount() > 0 && TestSupport.loaded(recommend.getChildAt(0)));
        RecyclerView comic = main.findViewById(R.id.rcl_comic);
        TestSupport.waitFor("the comic page", () -> comic.getAdapter().getItemCount() == 9);

        recommend.getChildAt(0).performClick();
        Intent big = shadowOf(main).getNextStartedActivity();
        assertEquals(BigWallpaperActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("1", big.getStringExtra("wallpaperId"));
        assertEquals(TestSupport.server().getBaseUrl() + "hd/1.png", big.getStringExtra("big"));
        // The tap stores the row's own bitmap in the static RecommendFragment.bitmap, the same
        // instance the row shows.
        assertNotNull(RecommendFragment.bitmap);
        assertSame(((BitmapDrawable) ((ImageView) recommend.getChildAt(0)).getDrawable()).getBitmap(), RecommendFragment.bitmap);

        // The big view takes that static bitmap when it starts, so its picture is the same
        // instance at once, without waiting for the hd address.
        BigWallpaperActivity screen = Robolectric.buildActivity(BigWallpaperActivity.class, big).setup().get();
        ImageView picture = screen.findViewById(R.id.img_bigImage);
        assertSame(RecommendFragment.bitmap, ((BitmapDrawable) picture.getDrawable()).getBitmap());
    }

    @Test
    public void shortcutsOpenHeadPortraitsAndBackgrounds() {
        main.findViewById(R.id.lly_headpoint).performClick();
        Intent heads = shadowOf(main).getNextStartedActivity();
        assertEquals(HeadPointListActivity.class.getName(), heads.getComponent().getClassName());
        assertEquals("12", heads.getStringExtra("headPointId"));

        // Idles the main looper so the debounce reset runs before the second shortcut click.
        TestSupport.waitFor("the click to settle", () -> true);
        main.findViewById(R.id.lly_background).performClick();
        Intent backgrounds = shadowOf(main).getNextStartedActivity();
        assertEquals(BackgroundListActivity.class.getName(), backgrounds.getComponent().getClassName());
        assertEquals("背景", backgrounds.getStringExtra("backgroundType"));
        assertEquals("16", backgrounds.getStringExtra("backgroundId"));
    }

    @Test
    public void pagesComeBackWhenTheHomeViewIsRebuilt() {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_action);
        // Detaching and reattaching with commitNow destroys and recreates the fragment's view, so
        // the wait looks rcl_one up again on each poll instead of keeping the old reference.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        TestSupport.waitFor("the rebuilt first page", () -> main.findViewById(R.id.rcl_one) != null
                && ((RecyclerView) main.findViewById(R.id.rcl_one)).getAdapter().getItemCount() == 45);
    }

    /** A row bound to another item before its picture came shows only the new item's picture. */
    @Test
    public void reboundRowDropsTheEarlierPicture() {
        // Each of the four adapters is built through the same (layout, list) constructor with the
        // same item layout and a two-item list.
        List<BiFunction<Integer, List<ListBean>, BaseQuickAdapter<ListBean, BaseViewHolder>>> kinds =
                Arrays.asList(RecommAdapter::new, NewstAdapter::new, ComicAdapter::new, SentiAdapter::new);
        // Ids keep counting across adapters, 30 and 31 for the first up to 36 and 37 for the last,
        // so no adapter sees a picture an earlier one already loaded.
        int id = 30;
        for (BiFunction<Integer, List<ListBean>, BaseQuickAdapter<ListBean, BaseViewHolder>> kind : kinds) {
            List<ListBean> items = Arrays.asList(item(id++), item(id++));
            BaseQuickAdapter<ListBean, BaseViewHolder> adapter = kind.apply(R.layout.recycle_wallpaper_item, items);
            // The FrameLayout only serves as the parent for inflation.
            BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            // Binding item 0 and then at once item 1 to the same holder starts two picture
            // requests for one row.
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 1);
            TestSupport.waitFor("the second picture", () -> items.get(1).getBitmap() != null);
            // After the second picture lands, 300 ms more gives the first request time to finish;
            // its item must still have no bitmap and the view must show only item 1's.
            long settled = System.currentTimeMillis() + 300;
            TestSupport.waitFor("the first request to settle", () -> System.currentTimeMillis() > settled);
            assertNull(items.get(0).getBitmap());
            ImageView picture = row.getView(R.id.oiv_wallpaper);
            assertSame(items.get(1).getBitmap(), ((BitmapDrawable) picture.getDrawable()).getBitmap());
        }
    }

    /**
     * Only id and highDefinition are set from the JSON; every other ListBean field keeps Gson's
     * default.
     */
    private static ListBean item(int id) {
        String hd = TestSupport.server().getBaseUrl() + "hd/" + id + ".png";
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"highDefinition\":\"" + hd + "\"}", ListBean.class);
    }
}
