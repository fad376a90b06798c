package objwrap;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Wraps objects in local Binders and unwraps them in the same process. */
public final class WrappedObjects {
    private WrappedObjects() {
    }

    public static WrappedObject wrap(Object object) {
        return new Local(object);
    }

    /**
     * The wrapped object, or null for null; throws IllegalArgumentException for a wrapper made in
     * another process, whose object can't be reached.
     */
    public static Object unwrap(WrappedObject wrapped) {
        if (wrapped == null) {
            return null;
        }
        if (wrapped instanceof Local) {
            return ((Local) wrapped).object;
        }
        throw new IllegalArgumentException("Not a wrapper of this process: " + wrapped.asBinder());
    }

    /** The wrapper a binder stands for: the local one if there is one; null for null. */
    public static WrappedObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(WrappedObject.DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return () -> binder;
    }

    private static final class Local extends Binder implements WrappedObject {
        final Object object;

        Local(Object object) {
            this.object = object;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
