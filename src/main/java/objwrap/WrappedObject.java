package objwrap;

import android.os.IInterface;

/** An object passed through a Binder; see WrappedObjects. */
public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
