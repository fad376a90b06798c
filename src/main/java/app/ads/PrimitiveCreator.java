/*
 * Subclasses turn a KeyMessage into an instance of primitiveClass; createPrimitive declares
 * GeneralSecurityException for keys it cannot use.
 */
package app.ads;

import java.security.GeneralSecurityException;

/** Creates primitives of one class from keys. */
public abstract class PrimitiveCreator {
    public final Class primitiveClass;

    public PrimitiveCreator(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object createPrimitive(KeyMessage key) throws GeneralSecurityException;
}
