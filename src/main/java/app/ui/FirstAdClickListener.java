package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

/**
 * Counts clicks on the activity and either calls ad.e or opens FirstContentFragment.
 */
public final class FirstAdClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final h2.e_2 adRequest;

    public FirstAdClickListener(MainActivity activity, h2.e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onClick(View it) {
        // Show the interstitial after enough clicks, otherwise open the page directly.
        int clicks = ++activity.clickCount;
        r2.a_2 ad = activity.interstitialAd;
        // clickCount is reset only when ad.e runs, so with no ad loaded it keeps growing past
        // clicksBeforeAd. For example, with clicksBeforeAd at 3, the third click takes the ad
        // branch.
        if (ad != null && clicks >= activity.clicksBeforeAd) {
            ad.e(activity);
            activity.clickCount = 0;
        } else {
            activity.loadFragment(new FirstContentFragment());
            ((FragmentContainerView) activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
            ((LinearLayout) activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
        }
        // Re-reads the field after the branch and passes c a SixthInterstitialLoader.
        r2.a_2 currentAd = activity.interstitialAd;
        if (currentAd != null) {
            currentAd.c(new SixthInterstitialLoader(activity, adRequest));
        }
    }
}
