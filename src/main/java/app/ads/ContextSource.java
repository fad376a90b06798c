/*
 * Gives the same Context on every provide() call; getContext returns that same reference, so both
 * paths see one object.
 */
package app.ads;

import android.content.Context;

public final class ContextSource implements InstanceSource {
    private final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object provide() {
        return context;
    }
}
