/*
 * Updates a shared AggregateState under that object's monitor. releaseRef lowers the remaining
 * count and returns the new value, and setIfAbsent stores a set only while none is stored yet.
 */
package app.ads;

import java.util.Set;

public final class RefCountedSetHolder extends AggregateStateHelper {
    public RefCountedSetHolder() {
        super(null);
    }

    @Override
    public final int releaseRef(AggregateState state) {
        int remaining;
        synchronized (state) {
            remaining = state.remaining - 1;
            state.remaining = remaining;
        }
        return remaining;
    }

    @Override
    public final void setIfAbsent(AggregateState state, Set set) {
        synchronized (state) {
            if (state.seen == null) {
                state.seen = set;
            }
        }
    }
}
