/*
 * Stand-in for the ad network's SDK (Google Mobile Ads), which cannot reach its network here: only
 * the classes and members that the app calls, under their real names.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
  private final String adUnitId;
  private FullScreenContentCallback fullScreenContentCallback;

  private InterstitialAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Answers on the main looper: an ad, or a network error when the device is offline. */
  public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
    LoadAdError error = adRequest.networkError(context, "interstitial " + adUnitId);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (error == null) callback.onAdLoaded(new InterstitialAd(adUnitId));
      else callback.onAdFailedToLoad(error);
    });
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.fullScreenContentCallback = callback;
  }

  public void show(Activity activity) {
    FullScreenContentCallback.show("interstitial " + adUnitId, () -> fullScreenContentCallback);
  }
}
