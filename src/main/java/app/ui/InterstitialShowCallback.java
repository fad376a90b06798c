package app.ui;

import android.view.View;

import androidx.activity.result.c_2;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class InterstitialShowCallback extends c_2 {
    public final MainActivity activity;
    public final h2.e_2 adRequest;

    public InterstitialShowCallback(MainActivity activity, h2.e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void p() {
        // Clearing leaves activity.interstitialAd null until InterstitialLoadCallback stores a
        // newly loaded ad.
        activity.interstitialAd = null;
    }

    @Override
    public final void m(h2.a_2 error) {
        activity.interstitialAd = null;
    }

    @Override
    public final void k() {


        // Opens the tips list, then loads the next ad with the same request.
        activity.showFragment(new TipsListFragment());
        activity.findCachedView(R.id.fragmentContainer).setVisibility(View.VISIBLE);
        activity.findCachedView(R.id.linear).setVisibility(View.GONE);

        // Load the next interstitial
        r2.a_2.b(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this.adRequest, new InterstitialLoadCallback(this.activity));
    }
}
