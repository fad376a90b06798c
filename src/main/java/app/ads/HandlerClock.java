/*
 * Creates handler wrappers for a looper and callback, reads the current time, and exposes a shared
 * default.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public interface HandlerClock {
    public static final SystemHandlerClock DEFAULT_FACTORY = new SystemHandlerClock();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

    long now();
}
