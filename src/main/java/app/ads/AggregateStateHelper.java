package app.ads;

import java.util.Set;

/** Updates an AggregateState atomically. */
public abstract class AggregateStateHelper {
    /** The argument is not used; subclasses pass null. */
    protected AggregateStateHelper(Object unused) {
    }

    /** Takes one from the count and returns what remains. */
    public abstract int releaseRef(AggregateState state);

    /** Sets the seen set unless one is already set. */
    public abstract void setIfAbsent(AggregateState state, Set set);
}
