package objwrapreply;

import android.os.Parcel;

import objwrap.WrappedObject;
import objwrap.WrappedObjects;

/** Reads a wrapped object from a reply. */
public final class ReplyReader {
    private ReplyReader() {
    }

    /** Reads the wrapper's binder, then recycles the reply. */
    public static WrappedObject readWrappedObject(Parcel reply) {
        try {
            return WrappedObjects.fromBinder(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }
}
