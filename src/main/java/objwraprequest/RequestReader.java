package objwraprequest;

import android.os.Parcel;

import app.ads.ParcelHelper;
import objwrap.WrappedObject;
import objwrap.WrappedObjects;

/** Reads a wrapped object that ends a request. */
public final class RequestReader {
    private RequestReader() {
    }

    /** Reads the wrapper's binder from parcel, then checks that request has nothing left unread. */
    public static WrappedObject readWrappedObject(Parcel parcel, Parcel request) {
        WrappedObject wrapped = WrappedObjects.fromBinder(parcel.readStrongBinder());
        ParcelHelper.checkFullyRead(request);
        return wrapped;
    }
}
