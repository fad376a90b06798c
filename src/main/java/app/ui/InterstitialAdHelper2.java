/*
 * Binds the shared interstitial callback to page 7, so a dismissed or failed ad opens a new
 * TipsFragment.
 */
package app.ui;

import com.google.android.gms.ads.AdRequest;
import com.mivavio.mojarstatus.MainActivity;

/**
 * The interstitial's callback for page 7.
 */
public final class InterstitialAdHelper2 extends PageAdCallback {
    public InterstitialAdHelper2(MainActivity activity, AdRequest adRequest) {
        super(activity, adRequest, TipsFragment::new);
    }
}
