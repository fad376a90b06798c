/*
 * BannerCallbackImpl reports load errors here through onAdFailedToLoad, passing code and message.
 */
package app.ads;

public interface BannerLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String message);
}
