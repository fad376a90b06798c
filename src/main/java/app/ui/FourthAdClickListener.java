/*
 * Opens the fourth content page on click, or shows the loaded interstitial when the activity's
 * shared click count reaches the retry limit. The attached dismissal callback,
 * FirstInterstitialLoader, opens the same page afterwards and requests the next ad.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class FourthAdClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final AdRequest adRequest;

  public FourthAdClickListener(MainActivity activity, AdRequest adRequest) {
    this.activity = activity;
    this.adRequest = adRequest;
  }

  @Override
  public final void onClick(View it) {
    // Show the interstitial after enough clicks, otherwise open the page directly.
    int clicks = ++this.activity.counter;
    InterstitialAd ad = this.activity.interstitialAd;
    if (ad != null && clicks >= this.activity.maxRetries) {
      ad.show(this.activity);
      // Resetting to zero starts a new cycle, so the next ad appears only after another full run
      // of clicks.
      this.activity.counter = 0;
    } else {
      this.activity.loadFragment(new FourthContentFragment());
      ((FragmentContainerView) this.activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
      ((LinearLayout) this.activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
    }
    // Read again after the branch so the callback goes on the ad the activity holds now.
    InterstitialAd currentAd = this.activity.interstitialAd;
    if (currentAd != null) {
      currentAd.setFullScreenContentCallback(new FirstInterstitialLoader(this.activity, this.adRequest));
    }
  }
}
