package com.mivavio.mojarstatus;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Keeps a loaded app open ad and its load time in the manager; either outcome ends the load.
 */
public final class OpenAdLoadHandler extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication.AppOpenAdManager manager;

    public OpenAdLoadHandler(MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Log.d("APP_OPEN_AD_TAG", "onAdLoaded: ");
        manager.ad = ad;
        manager.isLoading = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("APP_OPEN_AD_TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
        manager.isLoading = false;
    }
}
