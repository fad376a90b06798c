package app.ui;

import com.mivavio.mojarstatus.MainActivity;

public final class InterstitialLoadHandler
        extends r2.b_2 {
    public InterstitialLoadHandler(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void l(h2.j_2 loadError) {
        // On a load failure no ad is held, so clicks fall back to the tips list.
        activity.interstitialAd = null;
    }

    @Override
    public final void o(Object obj) {
        // Any result type other than r2.a_2 throws ClassCastException here.
        r2.a_2 interstitialad = (r2.a_2) obj;
        activity.interstitialAd = interstitialad;
    }

    public final MainActivity activity;
}
