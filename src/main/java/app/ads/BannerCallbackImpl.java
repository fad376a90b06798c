package app.ads;

import android.view.View;

/** Keeps what a banner load delivers and tells its listener. */
public final class BannerCallbackImpl extends MediationBannerCallbackStub {
    public final ListenerHolder listenerHolder;
    public final BannerState bannerState = new BannerState();

    public BannerCallbackImpl(BannerLoadListener listener) {
        this.listenerHolder = new ListenerHolder(listener);
    }

    /** Reports the error's code and message to the listener. */
    public void onAdError(aderror.AdErrorParcel adError) {
        ((BannerLoadListener) listenerHolder.listener).onAdFailedToLoad(adError.code, adError.message);
    }

    public static final class ListenerHolder {
        public final Object listener;

        public ListenerHolder(Object listener) {
            this.listener = listener;
        }
    }

    /** The loaded banner's view or interscroller ad. */
    public static final class BannerState {
        public volatile View view;
        public volatile MediationInterscrollerAd interscrollerAd;
    }
}
