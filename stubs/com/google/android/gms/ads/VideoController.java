/*
 * Stand-in for the ad network's SDK (Google Mobile Ads), which cannot reach its network here: only
 * the classes and members that the app calls, under their real names.
 */
package com.google.android.gms.ads;

public final class VideoController {
  private VideoController() {}

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoEnd() {}
  }
}
