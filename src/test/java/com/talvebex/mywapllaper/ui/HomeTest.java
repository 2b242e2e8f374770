package com.talvebex.mywapllaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.mywapllaper.MainActivity;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.TestSupport;
import com.talvebex.mywapllaper.ui.fragment.RecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        TestSupport.waitFor("the first page", () -> recommend.getAdapter().getItemCount() == 45
                && recommend.getChildCount() > 0 && TestSupport.loaded(recommend.getChildAt(0)));
        RecyclerView comic = main.findViewById(R.id.rcl_comic);
        TestSupport.waitFor("the comic page", () -> comic.getAdapter().getItemCount() == 9);

        recommend.getChildAt(0).performClick();
        Intent big = shadowOf(main).getNextStartedActivity();
        assertEquals(BigWallpaperActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("1", big.getStringExtra("wallpaperId"));
        assertEquals(TestSupport.server().getBaseUrl() + "hd/1.png", big.getStringExtra("big"));
        assertNotNull(RecommendFragment.bitmap);
        assertSame(((BitmapDrawable) ((ImageView) recommend.getChildAt(0)).getDrawable()).getBitmap(), RecommendFragment.bitmap);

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

        TestSupport.waitFor("the click to settle", () -> true);
        main.findViewById(R.id.lly_background).performClick();
        Intent backgrounds = shadowOf(main).getNextStartedActivity();
        assertEquals(BackgroundListActivity.class.getName(), backgrounds.getComponent().getClassName());
        assertEquals("背景", backgrounds.getStringExtra("backgroundType"));
        assertEquals("16", backgrounds.getStringExtra("backgroundId"));
    }
}
