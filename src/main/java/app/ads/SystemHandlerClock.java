package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Real handlers, and time in the base that Handler messages are scheduled in. */
public final class SystemHandlerClock implements HandlerClock {
    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public long now() {
        return SystemClock.uptimeMillis();
    }
}
