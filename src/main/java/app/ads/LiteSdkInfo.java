/*
 * Callbacks go into a copy-on-write list, so iterating never throws
 * ConcurrentModificationException during a register; duplicates are kept.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the callbacks registered with it. */
public final class LiteSdkInfo {
    public final List<JsonCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(JsonCallback callback) {
        callbacks.add(callback);
    }
}
