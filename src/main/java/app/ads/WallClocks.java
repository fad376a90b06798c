/*
 * DEFAULT reads System.currentTimeMillis on each call; the private constructor blocks instances.
 */
package app.ads;

public final class WallClocks {
    /** The system's clock. */
    public static final WallClock DEFAULT = System::currentTimeMillis;

    private WallClocks() {
    }
}
