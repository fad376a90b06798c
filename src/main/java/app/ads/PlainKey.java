/*
 * Key variant holding only its key bytes, exposed through getKeyValue.
 */
package app.ads;

public final class PlainKey implements KeyMessage {
    private final ByteString keyValue;

    public PlainKey(ByteString keyValue) {
        this.keyValue = keyValue;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
