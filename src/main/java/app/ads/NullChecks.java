package app.ads;

public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException when the reference is null. */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
