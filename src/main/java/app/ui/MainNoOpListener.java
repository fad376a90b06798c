package app.ui;

/**
 * A shared stateless instance whose a() ignores the status it receives.
 */
public final class MainNoOpListener implements m2.b_2 {

    static final MainNoOpListener INSTANCE = new MainNoOpListener();

    @Override
    public final void a(m2.a_2 status) {
    }
}
