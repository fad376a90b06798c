package app.ui;

/**
 * A shared stateless instance whose a() ignores the status it receives.
 */
public final class NativeNoOpListener implements m2.b_2 {

    static final NativeNoOpListener INSTANCE = new NativeNoOpListener();

    @Override
    public final void a(m2.a_2 status) {
    }
}
