package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.a_2;
import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

import h2.e_2;

/**
 * Opens a fragment on most clicks but shows the loaded interstitial instead once the activity's
 * counter reaches maxRetries.
 */
public final class InterstitialClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final e_2 adRequest;
    public final int mode;



    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:


                MainActivity mainActivity = this.activity;
                e_2 adRequest = this.adRequest;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                a_2.k(mainActivity, "this$0");
                a_2.k(adRequest, "$adRequest");
                // The counter lives on the activity, so both modes and every listener sharing that
                // activity advance the same count.
                mainActivity.counter++;
                // Show the interstitial once enough clicks have accumulated, otherwise open the fragment
                if (mainActivity.interstitialAd == null || mainActivity.counter < mainActivity.maxRetries) {
                    mainActivity.showFragment(new MessagesFragment2());
                    ((FragmentContainerView) mainActivity.findCachedView(R.id.fragmentContainer)).setVisibility(0);
                    ((LinearLayout) mainActivity.findCachedView(R.id.linear)).setVisibility(8);
                } else {
                    // The click that shows the ad does not open the fragment. Resetting to zero
                    // restarts the count: with maxRetries of 3 and an ad loaded, clicks one and
                    // two open the fragment and the third shows the ad.
                    r2.a_2 interstitialAd = mainActivity.interstitialAd;
                    interstitialAd.e(mainActivity);
                    mainActivity.counter = 0;
                }
                // Runs after either branch, handing a new MessagesAdLoader with the same adRequest
                // to the ad whenever one exists.
                r2.a_2 interstitialAd2 = mainActivity.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.c(new MessagesAdLoader(mainActivity, adRequest));
                }
           break;

            // Any mode other than 0 follows the same steps with MessageListFragment6 and
            // ThirdInterstitialLoader.
            default:
                MainActivity mainActivity2 = this.activity;
                e_2 adRequest2 = this.adRequest;
                int defaultFlag2 = MainActivity.DEFAULT_FLAG;
                a_2.k(mainActivity2, "this$0");
                a_2.k(adRequest2, "$adRequest");
                mainActivity2.counter++;
                if (mainActivity2.interstitialAd == null || mainActivity2.counter < mainActivity2.maxRetries) {
                    mainActivity2.showFragment(new MessageListFragment6());
                    ((FragmentContainerView) mainActivity2.findCachedView(R.id.fragmentContainer)).setVisibility(0);
                    ((LinearLayout) mainActivity2.findCachedView(R.id.linear)).setVisibility(8);
                } else {
                    r2.a_2 interstitialAd3 = mainActivity2.interstitialAd;
                    interstitialAd3.e(mainActivity2);
                    mainActivity2.counter = 0;
                }
                r2.a_2 interstitialAd4 = mainActivity2.interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.c(new ThirdInterstitialLoader(mainActivity2, adRequest2));
                }
        }
    }

    public InterstitialClickListener(MainActivity mainActivity, e_2 adRequest, int i) {
      this.mode = i;
        this.activity = mainActivity;
        this.adRequest = adRequest;


    }
}
