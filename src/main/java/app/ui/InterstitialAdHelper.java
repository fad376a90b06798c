/*
 * Reacts to the full-screen lifecycle of the activity's interstitial ad. A dismissal or a failed
 * show replaces the activity's screen with a new feed fragment and starts loading the next
 * interstitial. A successful show clears the activity's reference. The activity and ad request
 * given at construction are reused for every reload.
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

public final class InterstitialAdHelper extends FullScreenContentCallback {
    public final MainActivity activity;
    public final AdRequest adRequest;

    // Shows the feed and loads the next interstitial ad
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Swaps in a fresh feed, then shows its container in place of the linear layout.
        this.activity.showFragment(new FeedFragment());
        ((FragmentContainerView) this.activity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) this.activity.findCachedView(R.id.linear)).setVisibility(View.GONE);
        MainActivity mainActivity = this.activity;
        String str = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        AdRequest adRequest = this.adRequest;
        // Loading is asynchronous. A loaded ad replaces the activity's field, and a failure sets
        // it to null, so the field stays null until a load succeeds.
        InterstitialAd.load(mainActivity, str, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd interstitialAd) {
                mainActivity.interstitialAd = interstitialAd;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadError) {
                mainActivity.interstitialAd = null;
            }

        });
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // This callback and p() both clear the activity's ad; a failed show then goes on as k() does.
        this.activity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // An interstitial object can be shown only once, so the reference is dropped as soon as it
        // is displayed.
        this.activity.interstitialAd = null;
    }

    public InterstitialAdHelper(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }
}
