/*
 * Ads initialization completion listener with one shared instance that discards the reported
 * status, so callers never act on the result.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NativeNoOpListener implements OnInitializationCompleteListener {

    public static final NativeNoOpListener INSTANCE = new NativeNoOpListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
