/*
 * Counts a click on the activity; once the count reaches the activity's maxRetries and an
 * interstitial is loaded, it shows that ad and resets the count, otherwise it swaps the main
 * layout for a TipsListFragment. After either branch it attaches an InterstitialShowCallback to
 * whatever interstitial the activity still holds.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class AdClickListener3
        implements View.OnClickListener {
    public AdClickListener3(MainActivity mainactivity, AdRequest adrequest) {
        activity = mainactivity;
        adRequest = adrequest;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainactivity = activity;
        AdRequest adrequest = adRequest;
        mainactivity.counter = mainactivity.counter + 1;
        // Every maxRetries clicks the interstitial is shown; otherwise the tips list opens
        InterstitialAd interstitialad = mainactivity.interstitialAd;
        // Both checks are needed. With no loaded ad the counter is not reset, so it keeps
        // climbing, and the first click after an ad loads shows it.
        if (interstitialad != null && mainactivity.counter >= mainactivity.maxRetries) {
            interstitialad.show(mainactivity);
            mainactivity.counter = 0;
        } else {
            mainactivity.showFragment(new TipsListFragment());
            ((FragmentContainerView) mainactivity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
            ((LinearLayout) mainactivity.findCachedView(R.id.linear)).setVisibility(View.GONE);
        }
        InterstitialAd currentAd = mainactivity.interstitialAd;
        if (currentAd != null) {
            currentAd.setFullScreenContentCallback(new InterstitialShowCallback(mainactivity, adrequest));
        }
    }

    public final MainActivity activity;
    public final AdRequest adRequest;
}
