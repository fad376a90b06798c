package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

/**
 * Counts clicks on the activity and either calls ad.e or opens SecondContentFragment.
 */
public final class SecondAdClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final h2.e_2 adRequest;

  public SecondAdClickListener(MainActivity activity, h2.e_2 adRequest) {
    this.activity = activity;
    this.adRequest = adRequest;
  }

  @Override
  public final void onClick(View it) {
    // Show the interstitial after enough clicks, otherwise open the page directly.
    int clicks = ++this.activity.clickCount;
    r2.a_2 ad = this.activity.interstitialAd;
    // clickCount resets only when ad.e runs. Without a loaded ad it keeps growing, so the first
    // click after an ad arrives can take the ad branch.
    if (ad != null && clicks >= this.activity.clicksBeforeAd) {
      ad.e(this.activity);
      this.activity.clickCount = 0;
    } else {
      this.activity.loadFragment(new SecondContentFragment());
      ((FragmentContainerView) this.activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
      ((LinearLayout) this.activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
    }
    // Re-reads the field after the branch and passes c a SeventhInterstitialLoader.
    r2.a_2 currentAd = this.activity.interstitialAd;
    if (currentAd != null) {
      currentAd.c(new SeventhInterstitialLoader(this.activity, this.adRequest));
    }
  }
}
