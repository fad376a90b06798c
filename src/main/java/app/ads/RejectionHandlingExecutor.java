/*
 * Wraps an executor so that a task it rejects fails the given PendingResult instead of throwing to
 * the caller. Any other exception from the delegate still reaches the caller.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlingExecutor implements Executor {
    public final Executor delegate;
    public final PendingResult rejectionHandler;

    public RejectionHandlingExecutor(Executor delegate, PendingResult rejectionHandler) {
        this.delegate = delegate;
        this.rejectionHandler = rejectionHandler;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            this.rejectionHandler.setException(e);
        }
    }
}
