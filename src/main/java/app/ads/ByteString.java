/*
 * Clones on copyFrom and on toByteArray, so no caller shares the held array; a null array throws
 * NullPointerException.
 */
package app.ads;

/** Immutable bytes. */
public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
