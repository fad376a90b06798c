/*
 * Client side of the interscroller ad: transaction 1 returns the wrapped view and transaction 2
 * reports readiness, both with empty request parcels.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationInterscrollerAdProxy extends BaseBinderProxy implements MediationInterscrollerAd {
    public MediationInterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final objwrap.WrappedObject getWrappedView() {
        return objwrapreply.ReplyReader.readWrappedObject(transactAndGetReply(1, obtainRequestParcel()));
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transactAndGetReply(2, obtainRequestParcel());
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        boolean z = true;
        // Any nonzero int in the reply counts as ready. The reply is recycled before returning, so
        // nothing may read it afterwards.
        if (reply.readInt() == 0) {
            z = false;
        }
        reply.recycle();
        return z;
    }
}
