/*
 * Key variant holding only its key bytes, exposed through getKeyValue.
 */
package app.ads;

public final class SingleKey implements KeyMessage {
    private final ByteString keyValue;

    public SingleKey(ByteString keyValue) {
        this.keyValue = keyValue;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
