/*
 * Click handler that opens a fragment in MainActivity but sometimes shows the activity's loaded
 * interstitial ad instead. Each click raises the activity's counter. When an ad is loaded and
 * counter has reached maxRetries, the ad is shown and counter resets to 0; otherwise the fragment
 * opens. Mode 0 opens FirstTabFragment and attaches a MessagesAdLoader as the ad's full-screen
 * callback. Any other mode opens MessageListFragment6 and attaches a ThirdInterstitialLoader.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class InterstitialClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Only handed to the full-screen callback created on each click.
     */
    public final AdRequest adRequest;
    public final int mode;



    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:


                MainActivity mainActivity = this.activity;
                AdRequest adRequest = this.adRequest;
                // counter lives on the activity, so clicks in both modes count toward the same
                // threshold.
                mainActivity.counter++;
                // Show the interstitial once enough clicks have accumulated, otherwise open the fragment
                if (mainActivity.interstitialAd == null || mainActivity.counter < mainActivity.maxRetries) {
                    mainActivity.showFragment(new FirstTabFragment());
                    ((FragmentContainerView) mainActivity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
                    ((LinearLayout) mainActivity.findCachedView(R.id.linear)).setVisibility(View.GONE);
                } else {
                    InterstitialAd interstitialAd = mainActivity.interstitialAd;
                    interstitialAd.show(mainActivity);
                    mainActivity.counter = 0;
                }
                InterstitialAd interstitialAd2 = mainActivity.interstitialAd;
                // This runs whether or not the ad was just shown, and each call replaces the
                // previous callback, so the ad carries the one set by the latest click.
                if (interstitialAd2 != null) {
                    interstitialAd2.setFullScreenContentCallback(new MessagesAdLoader(mainActivity, adRequest));
                }
           break;

            default:
                MainActivity mainActivity2 = this.activity;
                AdRequest adRequest2 = this.adRequest;
                mainActivity2.counter++;
                // Same threshold rule as mode 0, counted on the same shared counter.
                if (mainActivity2.interstitialAd == null || mainActivity2.counter < mainActivity2.maxRetries) {
                    mainActivity2.showFragment(new MessageListFragment6());
                    ((FragmentContainerView) mainActivity2.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
                    ((LinearLayout) mainActivity2.findCachedView(R.id.linear)).setVisibility(View.GONE);
                } else {
                    InterstitialAd interstitialAd3 = mainActivity2.interstitialAd;
                    interstitialAd3.show(mainActivity2);
                    mainActivity2.counter = 0;
                }
                InterstitialAd interstitialAd4 = mainActivity2.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.setFullScreenContentCallback(new ThirdInterstitialLoader(mainActivity2, adRequest2));
                }
        }
    }

    public InterstitialClickListener(MainActivity mainActivity, AdRequest adRequest, int i) {
      this.mode = i;
        this.activity = mainActivity;
        this.adRequest = adRequest;


    }
}
