/*
 * Holds the Handler that SystemHandlerClock.createHandler builds, adding nothing.
 */
package app.ads;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
