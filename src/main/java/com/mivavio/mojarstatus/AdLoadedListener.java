/*
 * Reacts to the banner finishing its load by hiding the placeholder layout and showing the AdView
 * that it reads from the activity's adView field at that moment.
 */
package com.mivavio.mojarstatus;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdLoadedListener extends AdListener {
  public final RelativeLayout layout;
  public final MainActivity activity;

  public AdLoadedListener(RelativeLayout layout, MainActivity activity) {
    this.layout = layout;
    this.activity = activity;
  }

  // Hides the placeholder layout and shows the banner
  @Override
  public void onAdLoaded() {
    // 8 is View.GONE and 0 is View.VISIBLE.
    this.layout.setVisibility(8);
    AdView adView = this.activity.adView;
    adView.setVisibility(0);
  }
}
