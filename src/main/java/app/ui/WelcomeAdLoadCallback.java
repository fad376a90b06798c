/*
 * Receives the result of an interstitial load and stores it in activity.interstitialAd, where the
 * option click listeners look for an ad to show.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.mivavio.mojarstatus.MainActivity;

public final class WelcomeAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    @Override
    public final void onAdLoaded(InterstitialAd it) {
        this.activity.interstitialAd = it;
    }

    public WelcomeAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError it) {
        // Clearing the field makes the listeners skip the ad and navigate directly until a later
        // load succeeds.
        this.activity.interstitialAd = null;
    }
}
