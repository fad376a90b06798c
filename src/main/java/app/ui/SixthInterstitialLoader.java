/*
 * Reacts to the lifecycle of a shown interstitial. It clears the activity's stored ad once shown,
 * and on dismissal or a failed show it switches the main layout to a QuoteListFragment and starts
 * loading the next interstitial through InterstitialLoadHandler.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class SixthInterstitialLoader
        extends FullScreenContentCallback {
    public SixthInterstitialLoader(MainActivity mainactivity, AdRequest adrequest) {
        activity = mainactivity;
        adRequest = adrequest;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Dropping the reference as soon as the ad appears keeps click handlers, which check for
        // null, from showing the same ad again.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        // Reusing the dismissal path means a failed show still opens the quote list and requests a
        // new ad.
        onAdDismissedFullScreenContent();
    }

    // Opens the quote list and loads the next interstitial
    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.showFragment(new QuoteListFragment());
        ((FragmentContainerView) activity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) activity.findCachedView(R.id.linear)).setVisibility(View.GONE);
        MainActivity mainactivity = activity;
        InterstitialAd.load(mainactivity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadHandler(mainactivity));
    }

    public final MainActivity activity;
    public final AdRequest adRequest;
}
