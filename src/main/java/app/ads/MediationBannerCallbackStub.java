/*
 * Receives banner callbacks across a binder and dispatches them by transaction code to the
 * BannerCallbackImpl this stub is cast to. Codes 1 and 4 store a loaded view or an interscroller
 * ad in the shared bannerState, then signal onAdLoaded. Code 2 reports the read message with error
 * code 0. Code 3 passes an error parcel to onAdError. Any other code returns false without writing
 * a reply. Each handled code ends by writing a no-exception reply and returning true.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

public abstract class MediationBannerCallbackStub extends BaseBinderStub implements BannerCallback {
    public MediationBannerCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            objwrap.WrappedObject wrappedView = objwraprequest.RequestReader.readWrappedObject(parcel, parcel);
            // The cast assumes the concrete object is a BannerCallbackImpl; any other subclass
            // throws ClassCastException here.
            BannerCallbackImpl callback = (BannerCallbackImpl) this;
            View view = (View) objwrap.WrappedObjects.unwrap(wrappedView);
            callback.bannerState.view = view;
            ((BannerLoadListener) callback.listenerHolder.listener).onAdLoaded();
        } else if (code == 2) {
            String readString = parcel.readString();
            ParcelHelper.checkFullyRead(parcel);
            ((BannerLoadListener) ((BannerCallbackImpl) this).listenerHolder.listener).onAdFailedToLoad(0, readString);
        } else if (code == 3) {
            aderror.AdErrorParcel adError = (aderror.AdErrorParcel) ParcelHelper.createParcelable(parcel, aderror.AdErrorParcel.CREATOR);
            ParcelHelper.checkFullyRead(parcel);
            ((BannerCallbackImpl) this).onAdError(adError);
        } else if (code != 4) {
            return false;
        } else {
            MediationInterscrollerAd interscrollerAd = null;
            IBinder readStrongBinder = parcel.readStrongBinder();
            // A null binder leaves interscrollerAd null, and that null is still stored and still
            // reported through onAdLoaded.
            if (!(readStrongBinder == null)) {
                // A binder from the same process yields its local object directly; otherwise a
                // proxy is built that forwards calls across the binder.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                if (queryLocalInterface instanceof MediationInterscrollerAd) {
                    interscrollerAd = (MediationInterscrollerAd) queryLocalInterface;
                } else {
                    interscrollerAd = new MediationInterscrollerAdProxy(readStrongBinder);
                }
            }
            ParcelHelper.checkFullyRead(parcel);
            BannerCallbackImpl callback = (BannerCallbackImpl) this;
            callback.bannerState.interscrollerAd = interscrollerAd;
            ((BannerLoadListener) callback.listenerHolder.listener).onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }
}
