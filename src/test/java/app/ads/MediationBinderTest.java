/*
 * Drives a banner callback's Binder through real Parcels in one process and checks the proxy used
 * for interscroller ads. The call helper writes an interface token and arguments, transacts with a
 * code, records the reply size and rethrows any exception carried in the reply. The callback turns
 * codes into listener events, recorded in events, and into fields of its bannerState. LocalAd
 * stands in for the ad side, so the proxy's transactions get answers.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import aderror.AdErrorParcel;
import objwrap.WrappedObject;
import objwrap.WrappedObjects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediationBinderTest {
    private static final String BANNER = "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback";
    private static final String INTERSCROLLER = "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd";

    private final View view = new View(RuntimeEnvironment.getApplication());
    private final List<String> events = new ArrayList<>();
    /**
     * JUnit builds a new test instance for each test, so events and the callback's state start
     * empty every time.
     */
    private final BannerCallbackImpl callback = new BannerCallbackImpl(new BannerLoadListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode, String message) {
            // A failure is recorded as the error code, a space and the message.
            events.add(errorCode + " " + message);
        }
    });
    /**
     * Set by call, so a test can check that an unhandled code left the reply empty.
     */
    private int replySize;

    @Test
    public void bannerCallbackTakesWrappedViewFromParcel() throws RemoteException {
        // Code 1 carries a wrapped object's binder; the callback unwraps it back to the very same
        // View and reports loaded.
        assertTrue(call(1, BANNER, p -> p.writeStrongBinder(WrappedObjects.wrap(view).asBinder())));
        assertSame(view, callback.bannerState.view);
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void bannerCallbackReportsFailures() throws RemoteException {
        // Code 2 carries only a message and is reported with code 0. Code 3 carries a marker int 1
        // followed by a parcelled error, and is reported with that error's code, 3.
        assertTrue(call(2, BANNER, p -> p.writeString("no fill")));
        assertTrue(call(3, BANNER, p -> {
            p.writeInt(1);
            new AdErrorParcel(3, "timeout").writeToParcel(p, 0);
        }));
        assertEquals(List.of("0 no fill", "3 timeout"), events);
    }

    @Test
    public void bannerCallbackUsesLocalInterscrollerOrProxiesRemoteOne() throws RemoteException {
        LocalAd local = new LocalAd(true);
        // Code 4 with a binder that is a local ad keeps that object itself. A plain Binder gets a
        // proxy around it, and null clears the field. Every case still reports loaded.
        assertTrue(call(4, BANNER, p -> p.writeStrongBinder(local)));
        assertSame(local, callback.bannerState.interscrollerAd);
        Binder other = new Binder();
        assertTrue(call(4, BANNER, p -> p.writeStrongBinder(other)));
        assertTrue(callback.bannerState.interscrollerAd instanceof MediationInterscrollerAdProxy);
        assertSame(other, callback.bannerState.interscrollerAd.asBinder());
        assertTrue(call(4, BANNER, p -> p.writeStrongBinder(null)));
        assertNull(callback.bannerState.interscrollerAd);
        assertEquals(List.of("loaded", "loaded", "loaded"), events);
    }

    @Test
    public void bannerCallbackRejectsUnknownCodeWrongTokenAndUnreadData() {
        // A wrong token, and a string followed by an unread int, both throw before the listener is
        // reached.
        assertThrows(SecurityException.class, () -> call(2, INTERSCROLLER, p -> p.writeString("x")));
        assertThrows(BadParcelableException.class, () -> call(2, BANNER, p -> {
            p.writeString("x");
            p.writeInt(5);
        }));
        assertTrue(events.isEmpty());
    }

    @Test
    public void bannerCallbackLeavesUnknownCodeUnanswered() throws RemoteException {
        // An unknown code returns false and writes no reply, which is why call skips readException
        // then.
        assertFalse(call(99, BANNER, p -> p.writeInt(1)));
        assertEquals(0, replySize);
        assertTrue(events.isEmpty());
    }

    @Test
    public void interscrollerProxyTransactsWithAdBinder() {
        // Each proxy call goes through LocalAd's onTransact: code 1 gets the wrapped view, and any
        // other code gets the ready flag as an int.
        MediationInterscrollerAdProxy proxy = new MediationInterscrollerAdProxy(new LocalAd(true));
        assertTrue(proxy.isReady());
        assertSame(view, WrappedObjects.unwrap(proxy.getWrappedView()));
        assertFalse(new MediationInterscrollerAdProxy(new LocalAd(false)).isReady());
    }

    @Test
    public void interscrollerProxyThrowsWhatTheOtherSideReports() {
        MediationInterscrollerAdProxy proxy = new MediationInterscrollerAdProxy(new LocalAd(true) {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply) {
                // Writing an exception in place of a result makes the proxy rethrow it with the
                // same message.
                reply.writeException(new IllegalStateException("gone"));
                return true;
            }
        });
        assertEquals("gone", assertThrows(IllegalStateException.class, proxy::isReady).getMessage());
        // A wrapper from elsewhere can be passed on but not unwrapped.
        WrappedObject remote = () -> new Binder();
        assertThrows(IllegalArgumentException.class, () -> WrappedObjects.unwrap(remote));
    }

    /** Sends one call to the banner callback through its Binder, as a caller would. */
    private boolean call(int code, String token, Consumer<Parcel> args) throws RemoteException {
        // Both parcels come from the shared pool and go back in finally, even when the transaction
        // throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(token);
            args.accept(data);
            boolean handled = callback.asBinder().transact(code, data, reply, 0);
            replySize = reply.dataSize();
            if (handled) {
                // Rethrows an exception the callback wrote into the reply, so failures inside the
                // callback surface in the test.
                reply.readException();
            }
            return handled;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** The ad's side of MediationInterscrollerAd, in this process. */
    private class LocalAd extends BaseBinderStub implements MediationInterscrollerAd {
        private final boolean ready;

        LocalAd(boolean ready) {
            // The descriptor lets a lookup by the interscroller token find this object in the same
            // process.
            super(INTERSCROLLER);
            this.ready = ready;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply) {
            // The no-exception header must come before the result, because the proxy reads it
            // first.
            reply.writeNoException();
            if (code == 1) {
                reply.writeStrongBinder(getWrappedView().asBinder());
            } else {
                reply.writeInt(isReady() ? 1 : 0);
            }
            return true;
        }

        @Override
        public WrappedObject getWrappedView() {
            return WrappedObjects.wrap(view);
        }

        @Override
        public boolean isReady() {
            return ready;
        }
    }
}
