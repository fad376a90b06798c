/*
 * Holds raw key bytes; the array is kept as passed, not copied.
 */
package app.ads;

public final class PlainKeyPrimitive {
    public final byte[] key;

    public PlainKeyPrimitive(byte[] key) {
        this.key = key;
    }
}
