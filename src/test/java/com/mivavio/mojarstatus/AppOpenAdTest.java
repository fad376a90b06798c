/*
 * Tests the app-open ad that MyApplication's AppOpenAdManager loads on the first start and shows
 * when the process returns to the foreground. Each test launches the app through AppRun and then
 * idles the main looper, because ad loads, shows and dismissals are answered by tasks posted
 * there. The manager's fields are then read directly. Loads fail once the active network is
 * cleared. The last test drives the generated lifecycle adapter by hand to pin down when it
 * forwards ON_START.
 */
package com.mivavio.mojarstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import com.mivavio.mojarstatus.MyApplication.AppOpenAdManager;

/** The app-open ad when the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void comingBackToTheForegroundShowsTheLoadedAdThenDropsIt() throws Exception {
        AppOpenAdManager manager = AppRun.app().appOpenAdManager;
        ActivityController<? extends Activity> splash = AppRun.launch();
        // idle(0) runs the posted load result; without it the ad would still be pending.
        AppRun.idle(0);
        assertTrue("the first start loads an ad", manager.isAdAvailable());

        // Stopping the only activity and idling past the delay that lifecycle-process waits before
        // reporting ON_STOP marks the app as backgrounded. The restart's ON_START then counts as
        // coming back.
        splash.pause().stop();
        AppRun.idle(1000);
        splash.restart().resume();
        // The show is requested synchronously on restart, while its showed and dismissed callbacks
        // are still queued.
        assertTrue(manager.isShowingAd);
        Robolectric.buildActivity(NativePage.class).setup();
        // An activity created while the ad shows is not recorded as currentActivity, so the splash
        // stays the recorded one.
        assertSame("not recorded while the ad shows", splash.get(), AppRun.app().currentActivity);

        // Running the queued callbacks delivers the dismissal, which clears the showing flag and
        // drops the used ad.
        AppRun.idle(0);
        assertFalse(manager.isShowingAd);
        assertNull(manager.ad);
    }

    @Test
    public void offlineTheLoadFailsAndNothingShows() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the ad request reports a network error, so the load started on
        // launch fails when its result runs.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppOpenAdManager manager = AppRun.app().appOpenAdManager;
        AppRun.launch();
        AppRun.idle(0);
        assertFalse(manager.isLoading);
        assertNull(manager.ad);
        // 3000 ms covers the splash's wait. With no ad to show it still moves on, and follow
        // asserts that NativePage was started next.
        AppRun.idle(3000);
        assertFalse(manager.isShowingAd);
        AppRun.follow(NativePage.class);
    }

    @Test
    public void anAdIsUsableForLessThan3600004Ms() throws Exception {
        AppOpenAdManager manager = AppRun.app().appOpenAdManager;
        AppRun.launch();
        AppRun.idle(0);
        // loadTime is set relative to a single clock reading. This gives ad ages of 3_600_003 ms,
        // which is still usable, and 3_600_004 ms, which is too old.
        long now = new Date().getTime();
        manager.loadTime = now - 3_600_003;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = now - 3_600_004;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void theAdapterCallsOnStartOncePerLoggedEventAndNothingElse() {
        // A one-element array lets the anonymous subclass count calls from inside its override.
        int[] calls = new int[1];
        MyApplication app = new MyApplication() {
            // The override keeps the real foreground handling from running, so only the adapter's
            // dispatch is counted.
            @Override
            public void onMoveToForGround() {
                calls[0]++;
            }
        };
        MyApplication_LifecycleAdapter adapter = new MyApplication_LifecycleAdapter(app);
        MethodCallsLogger logger = new MethodCallsLogger();
        // One MethodCallsLogger approves a method only once per event, so the second ON_START
        // through the same logger is swallowed.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, calls[0]);
        // With onAny true, or for ON_STOP, the ON_START method is not called. A null logger lets
        // the next ON_START through again.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP, false, null);
        assertEquals(1, calls[0]);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
        assertEquals(2, calls[0]);
    }
}
