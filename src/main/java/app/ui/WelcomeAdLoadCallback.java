package app.ui;

import com.mivavio.mojarstatus.MainActivity;

/**
 * Writes the load outcome onto the activity: o keeps the ad, l clears it.
 */
public final class WelcomeAdLoadCallback extends r2.b_2 {
    public final MainActivity activity;

    @Override
    public final void o(Object value) {
        r2.a_2 it = (r2.a_2) value;
        this.activity.interstitialAd = it;
    }

    public WelcomeAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void l(h2.j_2 it) {
        this.activity.interstitialAd = null;
    }
}
