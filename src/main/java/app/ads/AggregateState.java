package app.ads;

import java.util.Set;

/** The count of inputs still to finish and the set seen so far, updated by an AggregateStateHelper. */
public final class AggregateState {
    public volatile int remaining;
    public volatile Set seen;

    public AggregateState(int remaining) {
        this.remaining = remaining;
    }
}
