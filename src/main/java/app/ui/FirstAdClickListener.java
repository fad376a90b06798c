/*
 * Opens the quote list page on click, except that every click reaching the activity's retry limit
 * while an interstitial is loaded shows the ad instead. The counter sits on the activity, so
 * clicks on all listeners of this kind add to one shared count.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class FirstAdClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AdRequest adRequest;

    public FirstAdClickListener(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onClick(View it) {
        // Show the interstitial after enough clicks, otherwise open the page directly.
        int clicks = ++activity.counter;
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null && clicks >= activity.maxRetries) {
            ad.show(activity);
            activity.counter = 0;
        } else {
            activity.loadFragment(new QuoteListFragment());
            ((FragmentContainerView) activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
            ((LinearLayout) activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
        }
        InterstitialAd currentAd = activity.interstitialAd;
        if (currentAd != null) {
            currentAd.setFullScreenContentCallback(new SixthInterstitialLoader(activity, adRequest));
        }
    }
}
