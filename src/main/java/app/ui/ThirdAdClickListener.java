package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

/**
 * Counts clicks on the activity and either calls ad.e or opens ThirdContentFragment.
 */
public final class ThirdAdClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final h2.e_2 adRequest;

  public ThirdAdClickListener(MainActivity activity, h2.e_2 adRequest) {
    this.activity = activity;
    this.adRequest = adRequest;
  }

  @Override
  public final void onClick(View it) {
    // Show the interstitial after enough clicks, otherwise open the page directly.
    int clicks = ++activity.clickCount;
    r2.a_2 ad = activity.interstitialAd;
    // clickCount resets only when ad.e runs. For example, with clicksBeforeAd at 2, every second
    // click takes the ad branch while an ad is loaded.
    if (ad != null && clicks >= activity.clicksBeforeAd) {
      ad.e(activity);
      activity.clickCount = 0;
    } else {
      activity.loadFragment(new ThirdContentFragment());
      ((FragmentContainerView) activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
      ((LinearLayout) activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
    }
    // Re-reads the field after the branch and passes c an EighthInterstitialLoader.
    r2.a_2 currentAd = activity.interstitialAd;
    if (currentAd != null) {
      currentAd.c(new EighthInterstitialLoader(activity, adRequest));
    }
  }
}
