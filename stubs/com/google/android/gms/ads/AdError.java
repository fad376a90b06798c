/*
 * Stand-in for the ad network's SDK (Google Mobile Ads), which cannot reach its network here: only
 * the classes and members that the app calls, under their real names.
 */
package com.google.android.gms.ads;

public class AdError {
  private final int code;
  private final String message;

  public AdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
