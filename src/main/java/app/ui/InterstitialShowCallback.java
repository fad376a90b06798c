/*
 * Follows an interstitial ad through its full-screen display. The activity's interstitialAd field
 * is cleared once the ad shows or fails to show. Dismissal and failure both lead to the tips list
 * replacing the main view, and then a fresh load starts with the stored AdRequest.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final MainActivity activity;
    public final AdRequest adRequest;

    public InterstitialShowCallback(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad appears, because an interstitial can be shown only once.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        activity.interstitialAd = null;
        // Reuses the dismissal path, so the user still reaches the tips list and a new ad is still
        // requested.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {


        activity.showFragment(new TipsListFragment());
        activity.findCachedView(R.id.fragmentContainer).setVisibility(View.VISIBLE);
        activity.findCachedView(R.id.linear).setVisibility(View.GONE);

        // Load the next interstitial
        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this.adRequest, new InterstitialLoadCallback(this.activity));
    }
}
