/*
 * Handles the full-screen events of an interstitial ad so that, however the ad ends, the user
 * lands on TipsFragment2 and another ad starts loading. On dismissal it shows the fragment
 * container in place of the main layout, then loads a new ad whose callback writes into
 * activity.interstitialAd, the field the option click listeners read. A failed show clears that
 * field and runs the same dismissal path, and a successful show clears it too, so a shown ad is
 * never offered twice.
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

public final class EighthInterstitialLoader extends FullScreenContentCallback {
    public final MainActivity activity;
    public final AdRequest adRequest;

    public EighthInterstitialLoader(MainActivity activity, AdRequest adRequest) {
        super();
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity mainActivity = this.activity;
        TipsFragment2 fragment = new TipsFragment2();
        mainActivity.showFragment(fragment);

        FragmentContainerView fragmentContainerView = (FragmentContainerView)this.activity.findCachedView(R.id.fragmentContainer);
        fragmentContainerView.setVisibility(View.VISIBLE);

        LinearLayout linearLayout = (LinearLayout)this.activity.findCachedView(R.id.linear);
        linearLayout.setVisibility(View.GONE);

        // The reload reuses the request given at construction; until it finishes, interstitialAd
        // stays null and option clicks navigate without showing an ad.
        MainActivity loadActivity = this.activity;
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        WelcomeAdLoadCallback loadCallback = new WelcomeAdLoadCallback(loadActivity);
        InterstitialAd.load(loadActivity, adUnitId, adRequest, loadCallback);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError it) {
        this.activity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.activity.interstitialAd = null;
    }


}
