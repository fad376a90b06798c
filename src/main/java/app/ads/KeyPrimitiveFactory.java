/*
 * Turns a key message into a cryptographic primitive, choosing both the key type and the primitive
 * class by the keyVariant fixed at construction.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class KeyPrimitiveFactory extends PrimitiveCreator {
    public final int keyVariant;

    public KeyPrimitiveFactory(Class cls, int i) {
        super(cls);
        this.keyVariant = i;
    }

    @Override
    public final Object createPrimitive(KeyMessage key) throws GeneralSecurityException {
        // Variant 0 casts to IvSizedKey and also passes its IV size. Variant 1 casts to SingleKey.
        // Any other value falls to PlainKey. A key of the wrong type for the variant throws
        // ClassCastException.
        switch (this.keyVariant) {
            case 0:
                IvSizedKey ivSizedKey = (IvSizedKey) key;
                return new IvCipherPrimitive(ivSizedKey.getKeyValue().toByteArray(), ivSizedKey.getParams().getIvSize());
            case 1:
                SingleKey singleKey = (SingleKey) key;
                return new SingleKeyPrimitive(singleKey.getKeyValue().toByteArray());
            default:
                PlainKey plainKey = (PlainKey) key;
                return new PlainKeyPrimitive(plainKey.getKeyValue().toByteArray());
        }
    }
}
