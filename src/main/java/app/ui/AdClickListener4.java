/*
 * Counts each click on the activity and, once that count reaches the activity's maxRetries while
 * an interstitial is loaded, shows the interstitial and resets the count; otherwise it shows a
 * fragment, makes the fragment container visible and hides the linear layout. Variant 0 opens
 * QuotesFragment and any other variant opens MessagesFragment. After either outcome, a full-screen
 * content callback built from the same activity and ad request is attached to whichever
 * interstitial the activity then holds. Each variant uses a different callback class. The counter
 * lives on MainActivity, so all listeners sharing that activity advance the same count.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class AdClickListener4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 selects the quotes path, and every other value selects the
     * messages path.
     */
    public final int variant;
    public final MainActivity activity;
    /**
     * Kept so the callback attached after each click can be built with this same request.
     */
    public final AdRequest adRequest;

    public AdClickListener4(MainActivity mainActivity, AdRequest adRequest, int i) {
        this.variant = i;
        this.activity = mainActivity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = this.activity;
                AdRequest adRequest = this.adRequest;
                // The count is incremented before the check. With maxRetries 3 and counter 0, the
                // third click raises it to 3 and shows the ad instead of navigating.
                int i4 = mainActivity.counter + 1;
                mainActivity.counter = i4;
                InterstitialAd interstitialAd = mainActivity.interstitialAd;
                if (interstitialAd != null && i4 >= mainActivity.maxRetries) {
                    interstitialAd.show(mainActivity);
                    // The count restarts from zero, so another maxRetries clicks are needed before
                    // the ad is shown again.
                    mainActivity.counter = 0;
                } else {
                    mainActivity.showFragment(new QuotesFragment());
                    ((FragmentContainerView) mainActivity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
                    ((LinearLayout) mainActivity.findCachedView(R.id.linear)).setVisibility(View.GONE);
                }
                // The field is read again after the branch, so the callback goes onto whatever ad
                // the activity holds now, including when the click navigated instead of showing an
                // ad.
                InterstitialAd interstitialAd2 = mainActivity.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.setFullScreenContentCallback(new AdLauncher(mainActivity, adRequest));
                    return;
                }
                return;
            // The same counting rule applies here, but this path opens MessagesFragment and
            // attaches a FourthInterstitialLoader callback instead.
            default:
                MainActivity mainActivity2 = this.activity;
                AdRequest adRequest2 = this.adRequest;
                int i6 = mainActivity2.counter + 1;
                mainActivity2.counter = i6;
                InterstitialAd interstitialAd3 = mainActivity2.interstitialAd;
                if (interstitialAd3 != null && i6 >= mainActivity2.maxRetries) {
                    interstitialAd3.show(mainActivity2);
                    mainActivity2.counter = 0;
                } else {
                    mainActivity2.showFragment(new MessagesFragment());
                    ((FragmentContainerView) mainActivity2.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
                    ((LinearLayout) mainActivity2.findCachedView(R.id.linear)).setVisibility(View.GONE);
                }
                InterstitialAd interstitialAd4 = mainActivity2.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.setFullScreenContentCallback(new FourthInterstitialLoader(mainActivity2, adRequest2));
                    return;
                }
                return;
        }
    }
}
