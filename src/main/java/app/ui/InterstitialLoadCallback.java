package app.ui;

import com.mivavio.mojarstatus.MainActivity;

public final class InterstitialLoadCallback extends r2.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void l(h2.j_2 error) {
        // On failure no ad is kept.
        activity.interstitialAd = null;
    }

    @Override
    public final void o(Object ad) {
        // The loaded object must be an r2.a_2, or the cast throws ClassCastException.
        activity.interstitialAd = (r2.a_2) ad;
    }
}
