/*
 * Key variant that carries its key bytes plus a Params object holding the IV size, so whatever
 * builds a cipher from it can read both.
 */
package app.ads;

/** A key whose parameters give the IV size its cipher uses. */
public final class IvSizedKey implements KeyMessage {
    private final ByteString keyValue;
    private final Params params;

    public IvSizedKey(ByteString keyValue, Params params) {
        this.keyValue = keyValue;
        this.params = params;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return params;
    }

    public static final class Params {
        private final int ivSize;

        public Params(int ivSize) {
            // The IV size is stored as given with no range check, so zero or negative values are
            // accepted.
            this.ivSize = ivSize;
        }

        public int getIvSize() {
            return ivSize;
        }
    }
}
