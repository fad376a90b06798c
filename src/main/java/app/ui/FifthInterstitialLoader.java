package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

/**
 * k() opens EighthContentFragment and requests a new ad. p() and m() clear interstitialAd.
 */
public final class FifthInterstitialLoader extends androidx.activity.result.c_2 {

    @Override
    public final void k() {
        // Open the page and load the next interstitial.
        activity.loadFragment(new EighthContentFragment());
        ((FragmentContainerView) activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
        // The result of this request overwrites the activity field. l clears it on error, and o
        // stores the loaded ad for the next click listener.
        r2.a_2.b(
                activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                new r2.b_2() {
                    @Override
                    public final void l(h2.j_2 error) {
                        activity.interstitialAd = null;
                    }

                    @Override
                    public final void o(Object ad) {
                        activity.interstitialAd = (r2.a_2) ad;
                    }
                });
    }

    public FifthInterstitialLoader(MainActivity activity, h2.e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;

    }

    @Override
    public final void p() {
        // While the field is null, every click listener skips the ad branch and opens its page
        // directly.
        activity.interstitialAd = null;
    }

    @Override
    public final void m(h2.a_2 adError) {
        activity.interstitialAd = null;
    }

    public final MainActivity activity;
    public final h2.e_2 adRequest;
}
