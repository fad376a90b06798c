/*
 * Stand-in for the ad network's SDK (Google Mobile Ads), which cannot reach its network here: only
 * the classes and members that the app calls, under their real names.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {}

  /** Completes on the main looper. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    Log.d(AdRequest.TAG, "initialize");
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
  }
}
