package app.ads;

import java.util.concurrent.CompletableFuture;

/** A result still to come, which can be failed. */
public final class PendingResult extends CompletableFuture<Object> {
    /** Fails this result; false if it was already complete. */
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
