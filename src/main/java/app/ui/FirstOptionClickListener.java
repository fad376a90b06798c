package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

/**
 * Opens FeedFragment on click, except when counter has reached maxRetries and an interstitial is
 * loaded.
 */
public final class FirstOptionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final h2.e_2 adRequest;

    public FirstOptionClickListener(MainActivity activity, h2.e_2 adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onClick(View it) {
        MainActivity this$0 = this.activity;
        h2.e_2 adRequest = this.adRequest;
        int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
        androidx.databinding.a_2.k(this$0, "this$0");
        androidx.databinding.a_2.k(adRequest, "$adRequest");

        // Incremented before the test: with maxRetries 3 the third click takes the ad branch.
        // While no ad is loaded it keeps growing, so the first click after a load takes it.
        this$0.counter = this$0.counter + 1;


        r2.a_2 interstitialAd1 = this$0.interstitialAd;
        if (interstitialAd1 != null && this$0.counter >= this$0.maxRetries) {

            interstitialAd1.e(this$0);


            // Reset only here, so counting restarts after each ad.
            this$0.counter = 0;
        } else {

            FeedFragment fragment = new FeedFragment();
            this$0.showFragment(fragment);

            FragmentContainerView fragmentContainerView = (FragmentContainerView) this$0.findCachedView(R.id.fragmentContainer);
            fragmentContainerView.setVisibility(View.VISIBLE);

            LinearLayout linearLayout = (LinearLayout) this$0.findCachedView(R.id.linear);
            linearLayout.setVisibility(View.GONE);
        }

        // Read again after the branch; the helper is attached whenever an interstitial exists, in
        // either branch.
        r2.a_2 interstitialAd = this$0.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.c(new InterstitialAdHelper(this$0, adRequest));
        }
    }
}
