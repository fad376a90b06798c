package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

/**
 * Handles interstitial ad events for MainActivity and requests the next ad.
 */
public final class AdLauncher extends androidx.activity.result.c_2 {
   public final MainActivity activity;
   public final h2.e_2 adRequest;

   public AdLauncher(MainActivity activity, h2.e_2 adRequest) {
      this.activity = activity;
      this.adRequest = adRequest;
   }

   @Override
   public final void m(h2.a_2 adError) {
      // Drops the held ad after an error, leaving null until a later load succeeds.
      this.activity.interstitialAd = null;
   }

   @Override
   public final void p() {
      this.activity.interstitialAd = null;
   }

   @Override
   public final void k() {
      // Switches to the quotes screen first, then starts loading another interstitial.
      this.activity.showFragment(new QuotesFragment());
      ((FragmentContainerView)this.activity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
      ((LinearLayout)this.activity.findCachedView(R.id.linear)).setVisibility(View.GONE);
      r2.a_2.b(this.activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", this.adRequest, new r2.b_2() {
         @Override
         public final void o(Object interstitialAd) {
            AdLauncher.this.activity.interstitialAd = (r2.a_2)interstitialAd;
         }

         @Override
         public final void l(h2.j_2 loadAdError) {
            // A failed load leaves no ad held.
            AdLauncher.this.activity.interstitialAd = null;
         }
      });
   }
}
