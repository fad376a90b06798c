/*
 * Passed to MobileAds.initialize in MyApplication.onCreate; when initialization completes it only
 * logs a debug line under the app-open ad tag, and it never reads the status argument.
 */
package com.mivavio.mojarstatus;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
  public InitListener() {
  }

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {
    Log.d("APP_OPEN_AD_TAG", "onInitializationComplete: ");
  }
}
