/*
 * Pairs raw key bytes with an IV size; the array is kept as passed, not copied.
 */
package app.ads;

public final class IvCipherPrimitive {
    public final byte[] key;
    public final int ivSize;

    public IvCipherPrimitive(byte[] key, int ivSize) {
        this.key = key;
        this.ivSize = ivSize;
    }
}
