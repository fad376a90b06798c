/*
 * Receives the result of an interstitial load and stores it in the activity's interstitialAd
 * field, which click handlers read before deciding to show an ad.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.mivavio.mojarstatus.MainActivity;

public final class InterstitialLoadHandler
        extends InterstitialAdLoadCallback {
    public InterstitialLoadHandler(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        // Clearing the field makes callers treat the ad as absent instead of showing an earlier
        // one.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialad) {
        activity.interstitialAd = interstitialad;
    }

    public final MainActivity activity;
}
