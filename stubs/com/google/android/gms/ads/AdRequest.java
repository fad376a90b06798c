/*
 * Stand-in for the ad network's SDK (Google Mobile Ads), which cannot reach its network here: only
 * the classes and members that the app calls, under their real names.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/** An ad request; the stand-in's loads answer from the device's network state. */
public final class AdRequest {
  public static final int ERROR_CODE_NETWORK_ERROR = 2;
  public static final String TAG = "Ads";

  private AdRequest() {}

  /** The stand-in's own: null when the device has a connected network, else the error a load gets. */
  public LoadAdError networkError(Context context, String what) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
    boolean online = network != null && network.isConnected();
    Log.d(TAG, "load " + what + (online ? ": loaded" : ": failed, no network"));
    return online ? null : new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error");
  }

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
