/*
 * Covers MainActivity, reached through AppRun.menu. The tests exercise its fifteen plain page
 * buttons and their "b" twins, which count clicks and at a threshold show an interstitial first.
 * They also check the banner and interstitial state online and offline, the in-app update check on
 * resume, and the double-back exit. Fragment changes and ad callbacks are queued on the main
 * looper, so page idles before reading the fragment container. Interstitial loads succeed or fail
 * according to the active network.
 */
package com.mivavio.mojarstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.AdLauncher;
import app.ui.EighthContentFragment;
import app.ui.FeedFragment;
import app.ui.FifthContentFragment;
import app.ui.FirstTabFragment;
import app.ui.FourthContentFragment;
import app.ui.GalleryFragment;
import app.ui.MenuFragment;
import app.ui.MessageListFragment4;
import app.ui.MessageListFragment6;
import app.ui.MessagesFragment;
import app.ui.QuoteListFragment;
import app.ui.QuotesFragment;
import app.ui.TipsFragment;
import app.ui.TipsFragment2;
import app.ui.TipsListFragment;

/** The menu, its page buttons, the update check and back. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * BUTTONS, B_BUTTONS and PAGES are parallel arrays: index n of either button array opens
     * PAGES[n]. For example, index 2 (three or threeb) opens MenuFragment.
     */
    static final int[] BUTTONS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight,
            R.id.nine, R.id.ten, R.id.eleven, R.id.twelve, R.id.thirteen, R.id.fourteen, R.id.fifteen};
    static final int[] B_BUTTONS = {R.id.oneb, R.id.twob, R.id.threeb, R.id.fourb, R.id.fiveb, R.id.sixb, R.id.sevenb,
            R.id.eightb, R.id.nineb, R.id.tenb, R.id.elevenb, R.id.twelveb, R.id.thirteenb, R.id.fourteenb, R.id.fifteenb};
    static final Class<?>[] PAGES = {FirstTabFragment.class, QuotesFragment.class, MenuFragment.class, GalleryFragment.class,
            TipsListFragment.class, FeedFragment.class, TipsFragment.class, QuoteListFragment.class, MessageListFragment4.class,
            TipsFragment2.class, FourthContentFragment.class, FifthContentFragment.class, MessageListFragment6.class,
            MessagesFragment.class, EighthContentFragment.class};

    /**
     * Idling first lets a pending fragment transaction commit; reading the container before that
     * could return the previous page.
     */
    static Fragment page(MainActivity menu) {
        AppRun.idle(0);
        return menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void theMenuHidesItsBarShowsTheBannerAndPreloadsAnInterstitial() throws Exception {
        MainActivity menu = AppRun.menu().get();
        assertFalse(menu.getSupportActionBar().isShowing());
        // adstext is gone once the banner has loaded; offline it stays visible, as a later test
        // checks.
        assertEquals(View.GONE, menu.findViewById(R.id.adstext).getVisibility());
        assertEquals(View.VISIBLE, menu.adView.getVisibility());
        assertNotNull(menu.interstitialAd);
    }

    @Test
    public void buttonNOpensPageNAndHidesTheHomeArea() throws Exception {
        MainActivity menu = AppRun.menu().get();
        // The buttons are clicked one after another in the same activity, so each click must
        // replace the page left by the previous one.
        for (int n = 0; n < 15; n++) {
            menu.findViewById(BUTTONS[n]).performClick();
            assertEquals("button " + (n + 1), PAGES[n], page(menu).getClass());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.fragmentContainer).getVisibility());
            assertEquals(View.GONE, menu.findViewById(R.id.linear).getVisibility());
        }
    }

    @Test
    public void everyThirdBClickShowsTheAdWhoseDismissalOpensThePage() throws Exception {
        MainActivity menu = AppRun.menu().get();
        // The first two b clicks stay below the threshold and open their pages at once.
        menu.findViewById(R.id.oneb).performClick();
        assertSame(FirstTabFragment.class, page(menu).getClass());
        menu.findViewById(R.id.twob).performClick();
        assertSame(QuotesFragment.class, page(menu).getClass());
        InterstitialAd shown = menu.interstitialAd;
        // The third click takes the ad branch. The counter is reset to 0 at once, but the page
        // opens only when the queued dismissal callback runs during the following idle.
        menu.findViewById(R.id.threeb).performClick();
        assertEquals(0, menu.counter);
        AppRun.idle(0);
        assertSame(MenuFragment.class, page(menu).getClass());
        assertNotNull("the next ad is loaded", menu.interstitialAd);
        // The dismissal also starts loading a new interstitial, so a different object replaces the
        // shown one.
        assertNotSame(shown, menu.interstitialAd);
    }

    @Test
    public void eachBButtonsAdOpensItsOwnPage() throws Exception {
        MainActivity menu = AppRun.menu().get();
        for (int n = 0; n < 15; n++) {
            // Setting the counter one below maxRetries makes the next b click reach the threshold
            // whatever came before, so every button's ad branch is exercised. Each dismissal loads
            // the ad that the next iteration needs.
            menu.counter = menu.maxRetries - 1;
            assertNotNull(menu.interstitialAd);
            menu.findViewById(B_BUTTONS[n]).performClick();
            // Only the ad branch resets the counter, so a 0 proves it was taken.
            assertEquals("button " + (n + 1) + "b took the ad branch", 0, menu.counter);
            assertEquals("button " + (n + 1) + "b", PAGES[n], page(menu).getClass());
        }
    }

    @Test
    public void withoutAnAdEveryBClickOpensThePageAndTheCountGoesOn() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before launch makes every ad load fail, so no interstitial
        // is held and the banner placeholder stays visible.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity menu = AppRun.menu().get();
        assertNull(menu.interstitialAd);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.adstext).getVisibility());
        // Without an ad each click opens the page directly and the counter is never reset, so it
        // reaches 4 even past the threshold.
        for (int n = 0; n < 4; n++) {
            menu.findViewById(R.id.fiveb).performClick();
            assertSame(TipsListFragment.class, page(menu).getClass());
        }
        assertEquals(4, menu.counter);
    }

    @Test
    public void aShownAdIsDroppedAndAFailedShowStillOpensThePageAndLoadsTheNextAd() throws Exception {
        MainActivity menu = AppRun.menu().get();
        InterstitialAd held = menu.interstitialAd;
        // The AdLauncher's callbacks are called directly with the menu as its activity; this
        // launcher opens QuotesFragment.
        AdLauncher callback = new AdLauncher(menu, new AdRequest.Builder().build());
        // A shown ad is cleared from the activity at once.
        callback.onAdShowedFullScreenContent();
        assertNull(menu.interstitialAd);
        // The held ad is put back so the failure path has one to clear.
        menu.interstitialAd = held;
        // A failed show takes the same route as a dismissal: the ad is cleared, the page opens and
        // a new load starts, whose result arrives during page's idle.
        callback.onAdFailedToShowFullScreenContent(new AdError(0, "failed"));
        assertNull(menu.interstitialAd);
        assertSame(QuotesFragment.class, page(menu).getClass());
        assertNotNull("the next ad is loaded", menu.interstitialAd);
        assertNotSame(held, menu.interstitialAd);
    }

    @Test
    public void anAvailableImmediateUpdateStartsTheUpdateFlowOnResume() throws Exception {
        ActivityController<MainActivity> controller = AppRun.menu();
        MainActivity menu = controller.get();
        // The update flow is started with request code 100.
        assertEquals(100, menu.requestCode);

        FakeAppUpdateManager none = new FakeAppUpdateManager(menu);
        menu.appUpdateManager = none;
        // Pausing and resuming re-runs the check in onResume against the newly installed fake
        // manager, and the idle lets its task complete.
        controller.pause().resume();
        AppRun.idle(0);
        assertFalse(none.isImmediateFlowVisible());

        FakeAppUpdateManager flexibleOnly = new FakeAppUpdateManager(menu);
        // An update that allows only FLEXIBLE does not start the immediate flow.
        flexibleOnly.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        menu.appUpdateManager = flexibleOnly;
        controller.pause().resume();
        AppRun.idle(0);
        assertFalse(flexibleOnly.isImmediateFlowVisible());

        FakeAppUpdateManager available = new FakeAppUpdateManager(menu);
        // The single-argument form makes an update available that the immediate flow accepts, so
        // only this case shows the flow.
        available.setUpdateAvailable(2);
        menu.appUpdateManager = available;
        controller.pause().resume();
        AppRun.idle(0);
        assertTrue(available.isImmediateFlowVisible());
    }

    @Test
    public void theFirstBackWarnsAndItsFlagResetsAfter700Ms() throws Exception {
        MainActivity menu = AppRun.menu().get();
        // The first back shows a toast and sets exitPressedOnce instead of finishing.
        menu.onBackPressed();
        assertEquals("Double Tap To Exit", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.exitPressedOnce);
        assertFalse(menu.isFinishing());
        // The flag survives 699 ms and is cleared by a reset posted with a 700 ms delay, which is
        // checked at the exact boundary.
        AppRun.idle(699);
        assertTrue(menu.exitPressedOnce);
        AppRun.idle(1);
        assertFalse(menu.exitPressedOnce);
    }
}
