package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mivavio.mojarstatus.MainActivity;

import java.util.function.Supplier;

import androidx.fragment.app.Fragment;

/**
 * An interstitial's callback for a page: dismissal, or a failed show, opens the page and loads the
 * next ad; a shown or failed ad is dropped.
 */
public class PageAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;
    public final AdRequest adRequest;
    public final Supplier<Fragment> page;

    public PageAdCallback(MainActivity activity, AdRequest adRequest, Supplier<Fragment> page) {
        this.activity = activity;
        this.adRequest = adRequest;
        this.page = page;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.showPage(page.get());
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(activity));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
