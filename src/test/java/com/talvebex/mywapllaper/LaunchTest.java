/*
 * Tests the first screen the launcher opens, SPActivity, under Robolectric with TestSupport's
 * server running. One test accepts the agreement dialog and expects the splash to finish, store
 * isReadAgreement as 1 and start MainActivity. Another declines and expects a finish with nothing
 * stored and nothing started. The third stores the flag first and expects no dialog at all.
 */
package com.talvebex.mywapllaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;


import com.talvebex.mywapllaper.ui.SPActivity;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch screen: agreement on first launch, then the splash stand-in to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private SPActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talvebex.mywapllaper");
        // Checks the manifest's launcher entry, so the tests start the activity a real launch
        // would start.
        assertEquals(SPActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the dialog is already
        // showing when it returns.
        return Robolectric.buildActivity(SPActivity.class, launcher).setup().get();
    }

    @Test
    public void firstLaunchShowsPrivacyPolicyAndAgreeOpensMain() {
        SPActivity sp = launch();
        // Full screen is a window flag, so the test masks it: flags & FLAG_FULLSCREEN is nonzero
        // only when that bit is set.
        assertTrue((sp.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.tvUserAgreement);
        assertEquals(sp.getString(R.string.yszc), text.getText().toString());

        // The click is timed to show that it returns within a second; the splash then finishes on
        // its own, so waitFor polls for that.
        long clicked = System.currentTimeMillis();
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue("the click must not hold the UI thread", System.currentTimeMillis() - clicked < 1000);
        TestSupport.waitFor("the splash", sp::isFinishing);
        // The default of 0 makes an unset key fail this check.
        assertEquals(1, (int) ShareRrefenceHelp.getInt(sp, "isReadAgreement", 0));
        assertEquals(MainActivity.class.getName(),
                shadowOf(sp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesWithNothingStored() {
        SPActivity sp = launch();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(sp.isFinishing());
        // contains, rather than getInt, tells a key that was never stored apart from a stored 0.
        assertFalse(ShareRrefenceHelp.contains(sp, "isReadAgreement"));
        assertNull(shadowOf(sp).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        ShareRrefenceHelp.putInt(RuntimeEnvironment.getApplication(), "isReadAgreement", 1);
        SPActivity sp = launch();
        TestSupport.waitFor("the splash", sp::isFinishing);
        // Returns null here because this test created no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(shadowOf(sp).getNextStartedActivity());
    }
}
