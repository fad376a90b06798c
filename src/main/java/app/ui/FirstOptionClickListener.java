/*
 * Decides on each click of the first option whether to show the loaded interstitial or go straight
 * to FeedFragment, using a click counter and the ad reference shared through MainActivity. Ad
 * callbacks such as EighthInterstitialLoader then navigate once the ad ends.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AdRequest adRequest;

    public FirstOptionClickListener(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onClick(View it) {
        MainActivity this$0 = this.activity;
        AdRequest adRequest = this.adRequest;

        // The counter keeps rising while no ad is loaded, so the first click after an ad arrives
        // shows it at once. If maxRetries were 3, clicks 1 and 2 open FeedFragment and click 3
        // shows the ad, if one is loaded.
        this$0.counter = this$0.counter + 1;


        InterstitialAd interstitialAd1 = this$0.interstitialAd;
        if (interstitialAd1 != null && this$0.counter >= this$0.maxRetries) {

            interstitialAd1.show(this$0);


            // Resetting starts a new count, so the next ad needs maxRetries more clicks.
            this$0.counter = 0;
        } else {

            FeedFragment fragment = new FeedFragment();
            this$0.showFragment(fragment);

            FragmentContainerView fragmentContainerView = (FragmentContainerView) this$0.findCachedView(R.id.fragmentContainer);
            fragmentContainerView.setVisibility(View.VISIBLE);

            LinearLayout linearLayout = (LinearLayout) this$0.findCachedView(R.id.linear);
            linearLayout.setVisibility(View.GONE);
        }

        // This reads the field again rather than reusing interstitialAd1, so it attaches an
        // InterstitialAdHelper to whatever ad the activity holds now, even on the branch that did
        // not show one.
        InterstitialAd interstitialAd = this$0.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialAdHelper(this$0, adRequest));
        }
    }
}
