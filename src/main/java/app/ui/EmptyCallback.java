package app.ui;

/**
 * Subclass whose a() does nothing, for callers that require an instance.
 */
public final class EmptyCallback extends h2.q_2.a_2 {
    @Override
    public final void a() {
        // No-op
    }
}
