/*
 * Tests two concurrency helpers. The first is a holder that counts down a shared aggregate state
 * and keeps only the first set stored in it. The second is an executor wrapper that passes
 * commands to a pool and turns a rejection into a failed pending result.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FutureHelpersTest {
    @Test
    public void refCountedSetHolderCountsDownAndKeepsFirstSet() {
        RefCountedSetHolder helper = new RefCountedSetHolder();
        // The count starts at 2; each releaseRef returns what remains, 2 to 1 to 0.
        AggregateState state = new AggregateState(2);
        assertEquals(1, helper.releaseRef(state));
        assertEquals(0, helper.releaseRef(state));
        Set first = Set.of("a");
        helper.setIfAbsent(state, first);
        helper.setIfAbsent(state, Set.of("b"));
        assertSame(first, state.seen);
    }

    @Test
    public void rejectedCommandFailsPendingResult() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        PendingResult result = new PendingResult();
        RejectionHandlingExecutor executor = new RejectionHandlingExecutor(pool, result);
        boolean[] ran = new boolean[1];
        executor.execute(() -> ran[0] = true);
        pool.shutdown();
        // Waiting for termination means the first task has run and the pool now rejects new work.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(ran[0]);
        assertFalse(result.isDone());
        executor.execute(() -> ran[0] = false);
        // execute itself did not throw; the rejection reaches the caller only through the result.
        ExecutionException e = assertThrows(ExecutionException.class, () -> result.get(5, TimeUnit.SECONDS));
        assertTrue(e.getCause() instanceof RejectedExecutionException);
        // Still true, so the rejected command never ran.
        assertTrue(ran[0]);
    }
}
