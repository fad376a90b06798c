/*
 * Shared single instance for the completion of ads initialization; it ignores the status, so
 * nothing waits on or reacts to it.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainNoOpListener implements OnInitializationCompleteListener {

    public static final MainNoOpListener INSTANCE = new MainNoOpListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
