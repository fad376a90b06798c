/*
 * Stand-in for the ad network's SDK (Google Mobile Ads), which cannot reach its network here: only
 * the classes and members that the app calls, under their real names.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenContentCallback {
  public void onAdClicked() {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}

  public void onAdImpression() {}

  public void onAdShowedFullScreenContent() {}

  /**
   * The stand-in's own show: on the main looper, the callback then set on the ad is told that the ad
   * showed, then that it was dismissed.
   */
  public static void show(String what, java.util.function.Supplier<FullScreenContentCallback> callback) {
    Log.d(AdRequest.TAG, "show " + what);
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> { if (callback.get() != null) callback.get().onAdShowedFullScreenContent(); });
    main.post(() -> {
      Log.d(AdRequest.TAG, "dismissed " + what);
      if (callback.get() != null) callback.get().onAdDismissedFullScreenContent();
    });
  }
}
