/*
 * A Requester that, once the superclass is set up, registers its inherited callback with the given
 * LiteSdkInfo.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

@Deprecated
public final class LegacyRequester extends Requester {
    public LegacyRequester(Executor executor, WallClock clock, LiteSdkInfo liteSdkInfo, Capability capability, Context context) {
        super(executor, clock, capability, context);
        liteSdkInfo.register(callback);
    }
}
