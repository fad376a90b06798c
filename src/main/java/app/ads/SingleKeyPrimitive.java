/*
 * Holds raw key bytes; the array is kept as passed, not copied.
 */
package app.ads;

public final class SingleKeyPrimitive {
    public final byte[] key;

    public SingleKeyPrimitive(byte[] key) {
        this.key = key;
    }
}
