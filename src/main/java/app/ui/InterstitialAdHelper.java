package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class InterstitialAdHelper extends androidx.activity.result.c_2 {
    public final MainActivity activity;
    public final h2.e_2 adRequest;

    // Shows the feed and loads the next interstitial ad
    @Override
    public final void k() {
        this.activity.showFragment(new FeedFragment());
        ((FragmentContainerView) this.activity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) this.activity.findCachedView(R.id.linear)).setVisibility(View.GONE);
        MainActivity mainActivity = this.activity;
        String str = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        h2.e_2 adRequest = this.adRequest;
        // The load is asynchronous. activity.interstitialAd keeps its old value until one of these
        // callbacks runs.
        r2.a_2.b(mainActivity, str, adRequest, new r2.b_2() {
            @Override
            public final void o(Object interstitialAd) {
                mainActivity.interstitialAd = (r2.a_2) interstitialAd;
            }

            @Override
            public final void l(h2.j_2 loadError) {
                // A failed load clears the field, so an earlier ad is not kept.
                mainActivity.interstitialAd = null;
            }

        });
    }

    @Override
    public final void m(h2.a_2 error) {
        // This callback and p() both clear the activity's ad. Only k() requests a new one.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void p() {
        this.activity.interstitialAd = null;
    }

    public InterstitialAdHelper(MainActivity activity, h2.e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }
}
