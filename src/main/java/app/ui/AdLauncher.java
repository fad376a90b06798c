/*
 * Acts as the full-screen callback for the activity's interstitial ad. Whether the ad is shown or
 * fails to show, the activity's interstitialAd reference is cleared. On dismissal, and also after
 * a failure to show, it opens a new QuotesFragment, shows the fragment container, hides the linear
 * layout and starts loading the next interstitial. The only shared state is
 * activity.interstitialAd, written by these callbacks and by the load callback.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class AdLauncher extends FullScreenContentCallback {
   public final MainActivity activity;
   public final AdRequest adRequest;

   public AdLauncher(MainActivity activity, AdRequest adRequest) {
      this.activity = activity;
      this.adRequest = adRequest;
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      this.activity.interstitialAd = null;
      // Reuses the dismissal path so a failed ad still leads to the quotes screen and a reload.
      onAdDismissedFullScreenContent();
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      this.activity.interstitialAd = null;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      this.activity.showFragment(new QuotesFragment());
      ((FragmentContainerView)this.activity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
      ((LinearLayout)this.activity.findCachedView(R.id.linear)).setVisibility(View.GONE);
      InterstitialAd.load(this.activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", this.adRequest, new InterstitialAdLoadCallback() {
         @Override
         public final void onAdLoaded(InterstitialAd interstitialAd) {
            AdLauncher.this.activity.interstitialAd = interstitialAd;
         }

         @Override
         public final void onAdFailedToLoad(LoadAdError loadAdError) {
            AdLauncher.this.activity.interstitialAd = null;
         }
      });
   }
}
