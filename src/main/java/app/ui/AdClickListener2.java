/*
 * Click handler that hands the activity's showPageOrAd a new MenuFragment along with a
 * PageAdCallback.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.mivavio.mojarstatus.MainActivity;

/**
 * Opens page 3 (MenuFragment), with an interstitial shown every maxRetries clicks.
 */
public final class AdClickListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final AdRequest adRequest;

    public AdClickListener2(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onClick(View view) {
        // PageAdCallback receives MenuFragment::new so it can build its own MenuFragment instead
        // of the one passed first.
        activity.showPageOrAd(new MenuFragment(), new PageAdCallback(activity, adRequest, MenuFragment::new));
    }
}
