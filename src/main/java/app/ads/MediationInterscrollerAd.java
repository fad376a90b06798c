/*
 * Binder interface for an interscroller ad: its wrapped view and readiness.
 */
package app.ads;

import android.os.IInterface;

public interface MediationInterscrollerAd extends IInterface {
    objwrap.WrappedObject getWrappedView();

    boolean isReady();
}
