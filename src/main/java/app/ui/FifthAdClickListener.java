/*
 * Opens the fifth content page on click, or shows the loaded interstitial once the activity's
 * shared click counter reaches its retry limit. The dismissal callback attached afterwards,
 * SecondInterstitialLoader, opens the same page, so the user lands there either way.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class FifthAdClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final AdRequest adRequest;

  public FifthAdClickListener(MainActivity activity, AdRequest adRequest) {
    this.activity = activity;
    this.adRequest = adRequest;
  }

  @Override
  public final void onClick(View it) {
    // Show the interstitial after enough clicks, otherwise open the page directly.
    int clicks = ++this.activity.counter;
    InterstitialAd ad = this.activity.interstitialAd;
    // Both conditions are needed: with no ad loaded, the page opens directly and the count keeps
    // rising until an ad is available.
    if (ad != null && clicks >= this.activity.maxRetries) {
      ad.show(this.activity);
      this.activity.counter = 0;
    } else {
      this.activity.loadFragment(new FifthContentFragment());
      ((FragmentContainerView) this.activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
      ((LinearLayout) this.activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
    }
    // The callback goes on whichever ad the activity holds now.
    InterstitialAd currentAd = this.activity.interstitialAd;
    if (currentAd != null) {
      currentAd.setFullScreenContentCallback(new SecondInterstitialLoader(this.activity, this.adRequest));
    }
  }
}
