/*
 * Full-screen callback for an interstitial: once the ad is dismissed or fails to show, it opens
 * the eighth content page and starts loading the next interstitial into the activity. The
 * activity's interstitialAd field is the shared slot that click listeners read, so clearing it on
 * show or failure makes them navigate directly until a new ad arrives.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class FifthInterstitialLoader extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Open the page and load the next interstitial.
        activity.loadFragment(new EighthContentFragment());
        ((FragmentContainerView) activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
        // Loading is asynchronous; until one of the two callbacks below runs, the slot stays null
        // from the earlier show or failure.
        InterstitialAd.load(
                activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        activity.interstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        activity.interstitialAd = ad;
                    }
                });
    }

    public FifthInterstitialLoader(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        // Reusing the dismissal path means an ad that fails to show still takes the user to the
        // page and still requests a replacement.
        onAdDismissedFullScreenContent();
    }

    public final MainActivity activity;
    public final AdRequest adRequest;
}
