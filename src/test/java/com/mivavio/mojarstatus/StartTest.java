/*
 * Follows a cold start from the launcher activity through the splash and the native page to the
 * menu. It then checks how the splash's ad step behaves when no app-open ad is loaded. Both waits
 * are 3000 ms of main-looper time.
 */
package com.mivavio.mojarstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mivavio.mojarstatus.MyApplication.AppOpenAdManager;

/** The start, through the splash and the native page to the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesTheMenuThroughSplashAndNativePage() throws Exception {
        SplashActivity splash = (SplashActivity) AppRun.launch().get();
        // Until the 3000 ms wait ends the splash shows its loading text; afterwards it changes the
        // text and finishes.
        assertEquals("Loading...", splash.loadingTextView.getText().toString());
        AppRun.idle(3000);
        assertEquals("Loaded...", splash.loadingTextView.getText().toString());
        assertTrue(splash.isFinishing());

        NativePage page = AppRun.follow(NativePage.class).get();
        assertEquals("Checking Internet...", page.loadingView.getText().toString());
        // The result view stays hidden until the network check's delay has passed.
        assertFalse(page.resultView.isShown());
        AppRun.idle(3000);
        assertEquals(View.VISIBLE, page.resultView.getVisibility());
        assertEquals(View.INVISIBLE, page.loadingView.getVisibility());

        page.resultView.performClick();
        // Clicking the result starts the menu, whose first and last buttons are both shown.
        MainActivity menu = AppRun.follow(MainActivity.class).get();
        assertTrue(menu.findViewById(R.id.one).isShown());
        assertTrue(menu.findViewById(R.id.fifteenb).isShown());
    }

    @Test
    public void withNoAdLoadedTheSplashGoesOnAtOnceAndALoadStarts() throws Exception {
        AppOpenAdManager manager = AppRun.app().appOpenAdManager;
        SplashActivity splash = (SplashActivity) AppRun.launch().get();
        // Clearing the ad and the loading flag forces the no-ad path.
        manager.ad = null;
        manager.isLoading = false;
        boolean[] completed = new boolean[1];
        // With no ad, the completion runs synchronously and a load starts; idling delivers the
        // load's result, so the ad becomes available.
        manager.showAdIfAvailable(splash, () -> completed[0] = true);
        assertTrue(completed[0]);
        assertTrue(manager.isLoading);
        AppRun.idle(0);
        assertFalse(manager.isLoading);
        assertTrue(manager.isAdAvailable());
    }
}
