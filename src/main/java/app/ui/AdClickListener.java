/*
 * Click handler that hands the activity's showPageOrAd a freshly built fragment together with a
 * full-screen ad callback. Which pair it sends depends only on variant, fixed at construction.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.mivavio.mojarstatus.MainActivity;

/**
 * Variant 0 opens page 4 (GalleryFragment) and any other value page 15 (EighthContentFragment),
 * with an interstitial shown every maxRetries clicks.
 */
public final class AdClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AdRequest adRequest;
    public final int variant;

    public AdClickListener(MainActivity activity, AdRequest adRequest, int variant) {
        this.activity = activity;
        this.adRequest = adRequest;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (variant == 0) {
            // Variant 0 passes GalleryFragment with PageAdCallback, given GalleryFragment::new so
            // it can build its own instance; any other variant, such as 1, passes
            // EighthContentFragment with FifthInterstitialLoader.
            activity.showPageOrAd(new GalleryFragment(), new PageAdCallback(activity, adRequest, GalleryFragment::new));
        } else {
            activity.showPageOrAd(new EighthContentFragment(), new FifthInterstitialLoader(activity, adRequest));
        }
    }
}
