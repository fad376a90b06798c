/*
 * Keeps one app-open ad manager for the process and tries to show its ad each time the app as a
 * whole comes to the foreground. onCreate registers this object for activity callbacks,
 * initializes MobileAds and observes the process lifecycle. onActivityStarted records the started
 * activity unless an ad is on screen, and the ON_START observer passes that activity to
 * AppOpenAdManager. The manager either shows a held ad that is still fresh and drops it when it is
 * dismissed or fails to show, or reports completion at once and starts a load if none is in
 * flight.
 */
package com.mivavio.mojarstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "APP_OPEN_AD_TAG";

    /**
     * Created in onCreate and kept for the life of the process; foreground events and
     * showAdIfAvailable both go through it.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The most recently started activity, used as the host for showing or loading the ad.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new InitListener());
        // ProcessLifecycleOwner reports ON_START for the process as a whole, not for each
        // activity, so onMoveToForGround runs when the app enters the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForGround() {
        // Uses whichever activity onActivityStarted recorded last.
        appOpenAdManager.showAdOnForeground(currentActivity);
    }

    /**
     * ActivityLifecycleCallbacks methods
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onActivityCreated: ");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Log.d(LOG_TAG, "onActivityStarted: ");
        // While an ad is showing, started activities are not recorded, so currentActivity keeps
        // the activity it held before the ad.
        if (appOpenAdManager.isShowingAd) return;
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.d(LOG_TAG, "onActivityResumed: ");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.d(LOG_TAG, "onActivityStopped: ");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.d(LOG_TAG, "onActivityPaused: ");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.d(LOG_TAG, "onActivityDestroyed: ");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Log.d(LOG_TAG, "onActivitySaveInstanceState: ");
    }

    /**
     * Shows an app open ad.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public final class AppOpenAdManager {

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        public long loadTime = 0;
        public AppOpenAd ad = null;
        public boolean isLoading = false;
        public boolean isShowingAd = false;

        /**
         * Check if ad exists and can be shown.
         */
        public boolean isAdAvailable() {
            // Elapsed milliseconds since loadTime must be below the constant. While loadTime is
            // still 0 the elapsed value equals the current epoch time, far above the limit, so
            // this returns false even with an ad held.
            return ad != null && (new Date().getTime() - this.loadTime < 0x36EE80 + 0x4);
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            // A second request while an ad is on screen returns without calling the listener.
            if (isShowingAd) {
                Log.d(LOG_TAG, "showAdIfAvailable: The app open ad is already showing...");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "showAdIfAvailable: The app open ad is not yet ready...");
                // The listener is told about completion right away, so the caller does not wait on
                // a load that is only now starting.
                onShowAdCompleteListener.onShowAdComplete();

                // isLoading keeps a load already in flight from being started again by the next
                // foreground event.
                if (!isLoading && !isAdAvailable()) {
                    isLoading = true;
                    AppOpenAd.load(activity, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new OpenAdLoadHandler(this));
                }
                return;
            }

            // Attached before show so that both dismissal and a show failure reach it; each of
            // those paths clears ad and isShowingAd before telling the listener.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(LOG_TAG, "onAdDismissedFullScreenContent: ");
                    // Dropping the used ad makes isAdAvailable false, so the next foreground event
                    // reports completion and starts a new load.
                    AppOpenAdManager.this.ad = null;
                    AppOpenAdManager.this.isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    AppOpenAdManager.this.ad = null;
                    AppOpenAdManager.this.isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(LOG_TAG, "onAdShowedFullScreenContent: ");
                }

                @Override
                public void onAdClicked() {
                    Log.d(LOG_TAG, "onAdClicked: ");
                }

                @Override
                public void onAdImpression() {
                    Log.d(LOG_TAG, "onAdImpression: ");
                }
            });
            // Set before show so that activities started while the ad is up are not recorded, and
            // a call that arrives meanwhile returns early.
            isShowingAd = true;
            ad.show(activity);
        }

        /**
         * Shows the ad with a listener that does nothing on completion.
         */
        public void showAdOnForeground(Activity activity) {
            showAdIfAvailable(activity, new NoOpAdCompleteListener());
        }
    }
}
