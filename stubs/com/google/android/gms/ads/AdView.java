/*
 * Stand-in for the ad network's SDK (Google Mobile Ads), which cannot reach its network here: only
 * the classes and members that the app calls, under their real names.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner's place in a layout; the stand-in shows no banner of its own. */
public final class AdView extends FrameLayout {
  private AdListener adListener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Tells the listener then set on the view, on the main looper. */
  public void loadAd(AdRequest adRequest) {
    LoadAdError error = adRequest.networkError(getContext(), "banner");
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener == null) return;
      if (error == null) adListener.onAdLoaded();
      else adListener.onAdFailedToLoad(error);
    });
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }
}
